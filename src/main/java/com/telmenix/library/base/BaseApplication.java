/*
 * Application base class that stores itself in a static field during onCreate, so getInstance and
 * getContext can reach it from anywhere. MultiDex is installed when the base context is attached.
 * initLib starts location, touch effects, a library initializer and crash reporting, and it must
 * be called explicitly.
 */
package com.telmenix.library.base;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.lky.toucheffectsmodule.TouchEffectsManager;
import com.lky.toucheffectsmodule.types.TouchEffectsViewType;
import com.lky.toucheffectsmodule.types.TouchEffectsWholeType;

import setup.CrashReporter;
import setup.LibInitializer;
import setup.LocationHelper;

import log.Logger;

public class BaseApplication extends Application {
    /** 单例调用 **/
    public static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    /** 提供全局的Context **/
    public static Context getContext() {
        // Throws NullPointerException if called before onCreate has set instance.
        return instance.getApplicationContext();
    }

    /**
     * 解决方法数超出方法数限制问题
     */

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext, before onCreate, so classes in secondary dex files can load
        // from the start.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * 初始化相关的第三方库
     */
    public void initLib(boolean isDebug) {
        Logger.debug("BaseApplication","initLib，init======>");
        LocationHelper.getInstance().start(true);
        // Scale feedback is the default for all view types; lists and the 4.0f aspect-ratio
        // setting use ripple.
        TouchEffectsManager.build(TouchEffectsWholeType.SCALE).addViewType(TouchEffectsViewType.ALL).setListWholeType(TouchEffectsWholeType.RIPPLE).setAspectRatioType(4.0f,TouchEffectsWholeType.RIPPLE);
        LibInitializer.getInstance().init();
        // The debug flag is used only by the crash reporter.
        CrashReporter.getInstance().init(isDebug);
    }
}
