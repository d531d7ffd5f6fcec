/*
 * Adds no behavior of its own; it is the RequestManager type the app's Glide factory creates.
 */
package com.telmenix.aimeng.app;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * The app's request manager, which Glide.with(..) returns (see GeneratedAppGlideModuleImpl).
 */
public class AppRequestManager extends RequestManager {

    /**
     * Parameter order matches the factory's build method so that AppRequestManager::new can serve
     * as that factory.
     */
    public AppRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                             @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }
}
