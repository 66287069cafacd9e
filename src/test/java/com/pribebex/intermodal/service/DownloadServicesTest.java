package com.pribebex.intermodal.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.pribebex.intermodal.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class DownloadServicesTest {
    private MockWebServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private Intent download(String path) {
        return new Intent().putExtra(BaseDownLoadService.EXTRA_URL, server.url(path).toString());
    }

    @Test
    public void gameDownloadSavesFileAndOffersInstall() throws Exception {
        byte[] apk = new byte[20000];
        for (int i = 0; i < apk.length; i++) {
            apk[i] = (byte) i;
        }
        server.enqueue(new MockResponse().setBody(new Buffer().write(apk)));

        Robolectric.buildService(DownLoadService.class, download("/games/demo.apk")).create().startCommand(0, 1);
        TestServer.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);

        assertArrayEquals(apk, Files.readAllBytes(new File(app.getFilesDir(), "demo.apk").toPath()));
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getData().toString().endsWith("/demo.apk"));
    }

    @Test
    public void updateFailureToastsAndStops() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(404));

        UpDataAppService service = Robolectric.buildService(UpDataAppService.class, download("/app/new.apk"))
                .create().startCommand(0, 1).get();
        TestServer.waitFor(() -> shadowOf(service).isStoppedBySelf());

        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
