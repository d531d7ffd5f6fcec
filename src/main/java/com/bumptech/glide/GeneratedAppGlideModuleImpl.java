/*
 * Forwards Glide's setup hooks (options, component registration, manifest parsing) to one
 * MyAppGlideModule instance, excludes no other modules and supplies a factory whose
 * RequestManagers are AppRequestManager instances.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.telmenix.aimeng.app.AppRequestManager;
import com.telmenix.aimeng.app.MyAppGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * The glue Glide loads by reflection in place of its annotation processor's output: it applies
 * MyAppGlideModule and makes Glide.with(..) return AppRequestManager.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final MyAppGlideModule appGlideModule = new MyAppGlideModule();

    /**
     * The context argument is not used; the module field is already built when the constructor
     * runs.
     */
    public GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        // An empty set means no other registered module is skipped.
        return Collections.emptySet();
    }

    @NonNull
    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // The constructor reference fits the factory's build(glide, lifecycle, treeNode, context)
        // method through AppRequestManager's four-argument constructor.
        return AppRequestManager::new;
    }
}
