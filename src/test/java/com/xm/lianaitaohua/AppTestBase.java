/*
 * Gives app tests a shared backend: one BackendServer per test class, started on port 0 with the
 * seed data file and stopped after the class. Before each test, RxhttpUtil is pointed at the port
 * the server actually got. waitUntil is static, so RxhttpUtilTest uses it without extending this
 * class.
 */
package com.xm.lianaitaohua;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.hx.lib_common.http.RxhttpUtil;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/** Starts stubs/server on a free port and points the app at it through RxhttpUtil's own setter. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.start(0, Paths.get("stubs/server/seed.json"));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void pointAppAtServer() {
        // This runs before every test because other tests, such as RxhttpUtilTest, re-init
        // RxhttpUtil with a different base URL.
        RxhttpUtil.init(false, "http://127.0.0.1:" + server.getPort() + "/");
    }

    /** Runs the main looper until the condition holds: replies arrive from RxJava's io threads. */
    public static void waitUntil(BooleanSupplier condition) {
        // The deadline is 10 seconds; each pass idles the main looper, checks the condition, then
        // sleeps 20 ms before trying again.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt is turned into an AssertionError so that the waiting test fails
                // instead of continuing.
                throw new AssertionError(e);
            }
        }
    }
}
