/*
 * Static entry point over Glide. The cache-directory lookups and the init, install and teardown
 * calls pass straight through to Glide. Every with and getGlideRequests overload returns Glide's
 * request manager cast to AppRequestManager. The cast throws ClassCastException unless the manager
 * Glide returns is of that type.
 */
package com.telmenix.aimeng.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

/**
 * 通过Glide获取图片的入口
 */
public final class GlideUtils {
    /**
     * Private, so the class is used only through its static methods.
     */
    private GlideUtils() {

    }

    @Nullable
    public static File getPhotoCacheFile(@NonNull Context context, @NonNull String key) {
        // Resolves a subdirectory named key under Glide's disk cache, or null when no cache
        // directory is available.
        return Glide.getPhotoCacheDir(context, key);
    }

    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context) {
        return Glide.getPhotoCacheDir(context);
    }

    @NonNull
    public static AppRequestManager getGlideRequests(@NonNull Context context) {
        return (AppRequestManager) Glide.with(context);
    }

    /**
     * Gives the same result as getGlideRequests(Context).
     */
    @NonNull
    public static AppRequestManager with(@NonNull Context context) {
        return (AppRequestManager) Glide.with(context);
    }

    @Deprecated
    @SuppressLint({"VisibleForTests"})
    @VisibleForTesting
    public static void install(Glide glide) {
        // Replaces Glide's singleton with the given instance; deprecated in favour of init.
        Glide.init(glide);
    }

    @SuppressLint({"VisibleForTests"})
    @VisibleForTesting
    public static void init(@NonNull Context context, @NonNull GlideBuilder builder) {
        Glide.init(context, builder);
    }

    @SuppressLint({"VisibleForTests"})
    @VisibleForTesting
    public static void tearDown() {
        // Clears the singleton so that a later call builds a fresh instance; like init and
        // install, it is marked for tests.
        Glide.tearDown();
    }

    @NonNull
    public static AppRequestManager with(@NonNull Activity activity) {
        // The Activity, Fragment and View overloads tie the requests to that host's lifecycle, so
        // loads pause and are cleared along with it.
        return (AppRequestManager) Glide.with(activity);
    }

    @NonNull
    public static AppRequestManager with(@NonNull FragmentActivity activity) {
        return (AppRequestManager) Glide.with(activity);
    }

    @NonNull
    public static AppRequestManager with(@NonNull Fragment fragment) {
        return (AppRequestManager) Glide.with(fragment);
    }

    @Deprecated
    @NonNull
    public static AppRequestManager with(@NonNull android.app.Fragment fragment) {
        // Variant for the platform android.app.Fragment, deprecated along with that class.
        return (AppRequestManager) Glide.with(fragment);
    }

    @NonNull
    public static AppRequestManager with(@NonNull View view) {
        return (AppRequestManager) Glide.with(view);
    }
}
