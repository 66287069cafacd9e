package com.pribebex.intermodal.http.okgo;

/**
 * The server's answer: code 200 means success, msg tells why otherwise.
 */
public class McResponse<T> {
    public static final int SUCCESS = 200;

    /**
     * Gson leaves code at 0 when the key is absent, which counts as failure.
     */
    public int code;
    public String msg;
    public T data;
}
