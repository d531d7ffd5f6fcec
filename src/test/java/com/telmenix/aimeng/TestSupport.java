package com.telmenix.aimeng;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;

/**
 * Test helpers. Robolectric creates App for every test in one JVM, while EventBus keeps its default
 * instance in a static field; App installs its index once per process, so each test starts with
 * none, as a new process would.
 */
public final class TestSupport {
    private TestSupport() {
    }

    public static void newProcess() {
        try {
            Field field = EventBus.class.getDeclaredField("defaultInstance");
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
