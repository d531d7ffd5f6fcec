package com.telmenix.aimeng;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import app.net.ServerRedirectInterceptor;
import server.AppServer;

/**
 * Test helpers: the app's server from stubs/server started in-process on a free port, with the
 * setting that points the app at it; a fresh process state for App; waiting for replies.
 */
public final class TestSupport {
    private static AppServer server;

    private TestSupport() {
    }

    public static synchronized AppServer server() {
        if (server == null) {
            try {
                server = AppServer.start(0, Paths.get("stubs/server/data.json"));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty(ServerRedirectInterceptor.PROPERTY, "http://127.0.0.1:" + server.port());
        }
        return server;
    }

    /** Robolectric creates App for every test in one JVM; a new process would have no EventBus yet. */
    public static void newProcess() {
        server();
        try {
            Field field = EventBus.class.getDeclaredField("defaultInstance");
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds (replies arrive from other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
