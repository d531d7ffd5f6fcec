package com.telmenix.aimeng;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.content.Intent;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.telmenix.aimeng.bean.UserBean;
import com.telmenix.aimeng.manager.LoginUserManager;
import com.telmenix.aimeng.utils.ClickUtils;
import com.telmenix.aimeng.utils.PrefsUtils;
import com.telmenix.library.base.ResultCallback;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.net.ServerRedirectInterceptor;
import net.LoginApi;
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
        }
        // Each Robolectric sandbox (one per graphics mode) has its own server: point the app at it.
        System.setProperty(ServerRedirectInterceptor.PROPERTY, "http://127.0.0.1:" + server.port());
        return server;
    }

    /**
     * Robolectric creates App for every test in one JVM, where the app's singletons keep their
     * state: a new process would have no EventBus yet, no cached preferences or user, no
     * open activities (utilcode's and AppCompat's lists) and no last click (the app's and ButterKnife's, whose re-enabling was queued
     * on the last test's looper).
     */
    public static void newProcess() {
        server();
        setStatic(EventBus.class, "defaultInstance", null);
        setStatic(ClickUtils.class, "lastClickTime", -1000L);
        setStatic(PrefsUtils.class, "prefs", null);
        setStatic(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        try {
            Field delegates = androidx.appcompat.app.AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
            delegates.setAccessible(true);
            ((java.util.Collection<?>) delegates.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        LoginUserManager.getInstance().setUserInfo(null);
        try {
            Class<?> lifecycle = Class.forName("com.blankj.utilcode.util.UtilsActivityLifecycleImpl");
            Field instance = lifecycle.getDeclaredField("INSTANCE");
            Field activities = lifecycle.getDeclaredField("mActivityList");
            instance.setAccessible(true);
            activities.setAccessible(true);
            ((java.util.List<?>) activities.get(instance.get(null))).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void setStatic(Class<?> type, String name, Object value) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Logs a phone in through the server, as LoginActivity does, and stores the user. */
    public static UserBean login(String phone) {
        AppServer server = server();
        Object[] result = new Object[1];
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                result[0] = data;
            }

            @Override
            public void onFailure(Object error) {
                result[0] = error;
            }
        };
        LoginApi.sendSmsCode(phone, callback);
        waitFor(() -> result[0] != null);
        result[0] = null;
        LoginApi.loginWithCode(phone, server.codeFor(phone), callback);
        waitFor(() -> result[0] != null);
        UserBean user = (UserBean) result[0];
        PrefsUtils.putString("SP_KEY_USERINFO", GsonUtils.toJson(user));
        LoginUserManager.getInstance().setUserInfo(null);
        return user;
    }

    /** The class name of the next activity the app started, or null. */
    public static String nextStarted() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    public static Intent nextIntent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Runs the main looper until the condition holds (replies arrive from other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps row i of a list, as a finger would once the list is laid out. */
    public static void clickItem(RecyclerView list, int i) {
        waitFor(() -> list.findViewHolderForAdapterPosition(i) != null);
        click(list.findViewHolderForAdapterPosition(i).itemView);
    }

    /** A tap, a moment after the previous one (the app drops taps within 500 ms). */
    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue("not clickable: " + view, view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the last toast shown (utilcode's ToastUtils shows it in a view of its own). */
    public static String lastToast() {
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) return null;
        if (toast.getView() != null) {
            android.widget.TextView message = toast.getView().findViewById(android.R.id.message);
            if (message != null) return message.getText().toString();
        }
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /**
     * Marks a course paid for a member in the server, as a payment that completed would; only
     * tests do this (payment never completes here).
     */
    public static AppServer.Order payCourse(String phone, String courseId) {
        AppServer.Order order = new AppServer.Order();
        order.id = "T" + System.nanoTime();
        order.memberId = server().member(phone).memberId;
        order.courseId = courseId;
        order.priceCents = 19900;
        order.created = "2026-12-17 10:00:00";
        order.paid = true;
        order.paidAt = "2026-12-17 10:05:00";
        synchronized (server()) {
            server().orders().add(order);
        }
        return order;
    }

    /** The device gives the activity its video surface (Robolectric's surface never calls back). */
    public static void createSurface(android.view.SurfaceView view) {
        org.robolectric.shadows.ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(view).getFakeSurfaceHolder();
        for (android.view.SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
    }

    /**
     * As a device does, gives every activity that holds this video surface its surface as soon as
     * it is created, before any reply can arrive.
     */
    public static void createSurfacesOnCreate(int surfaceViewId) {
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new android.app.Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityPostCreated(android.app.Activity activity, android.os.Bundle state) {
                View view = activity.findViewById(surfaceViewId);
                if (view instanceof android.view.SurfaceView) createSurface((android.view.SurfaceView) view);
            }

            @Override public void onActivityCreated(android.app.Activity a, android.os.Bundle b) { }
            @Override public void onActivityStarted(android.app.Activity a) { }
            @Override public void onActivityResumed(android.app.Activity a) { }
            @Override public void onActivityPaused(android.app.Activity a) { }
            @Override public void onActivityStopped(android.app.Activity a) { }
            @Override public void onActivitySaveInstanceState(android.app.Activity a, android.os.Bundle b) { }
            @Override public void onActivityDestroyed(android.app.Activity a) { }
        });
    }
}
