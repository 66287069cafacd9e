package com.pribebex.intermodal;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.net.InetAddress;
import java.util.function.BooleanSupplier;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * The platform server for a test: a MockWebServer at the address that the build gives the app
 * (the mc.server property).
 */
public final class TestServer {
    private TestServer() {
    }

    public static MockWebServer start() throws IOException {
        MockWebServer server = new MockWebServer();
        // Bound to the port named by mc.server, so the app's HttpCom addresses reach this server.
        // mc.server must be set.
        server.start(InetAddress.getByName("127.0.0.1"), HttpUrl.get(System.getProperty("mc.server")).port());
        return server;
    }

    public static MockResponse json(String body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
    }

    /** Runs the main looper until the condition holds, for answers that arrive from OkHttp's threads. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Gives up after 250 rounds of 20 ms, about 5 seconds, without failing; callers assert
        // afterward.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            // Callbacks are posted to the main looper, which Robolectric runs only when idled.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
