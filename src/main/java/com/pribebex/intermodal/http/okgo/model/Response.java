package com.pribebex.intermodal.http.okgo.model;

/**
 * A request's outcome: the parsed body, or the exception that stopped it.
 */
public class Response<T> {
    /**
     * JsonCallback sets exactly one of body and exception. Check getException first.
     */
    private final T body;
    private final Throwable exception;

    public Response(T body, Throwable exception) {
        this.body = body;
        this.exception = exception;
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return exception;
    }
}
