/*
 * Measures the app's internal and external cache directories together as readable text, and
 * empties both caches.
 */
package com.telmenix.aimeng.utils;

import android.content.Context;

import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;

/**
 * 缓存大小与清理（内部与外部缓存目录）
 */
public class CacheUtils {

    public static String getCacheSize(Context context) {
        long size = FileUtils.getLength(context.getCacheDir());
        // The external cache directory can be null, for example when shared storage is
        // unavailable; then only the internal size counts.
        if (context.getExternalCacheDir() != null) {
            size += FileUtils.getLength(context.getExternalCacheDir());
        }
        // The total is shown in the best-fitting unit with one decimal place, so 1536 bytes comes
        // out as 1.5 in kilobytes.
        return ConvertUtils.byte2FitMemorySize(size, 1);
    }

    public static void clearCache(Context context) {
        CleanUtils.cleanInternalCache();
        CleanUtils.cleanExternalCache();
    }
}
