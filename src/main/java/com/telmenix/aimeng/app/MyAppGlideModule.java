package com.telmenix.aimeng.app;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Glide的配置
 */
@GlideModule
public final class MyAppGlideModule extends AppGlideModule {


}
