/*
 * Application start-up: after the base class initializes, it installs the EventBus index, then
 * sets up RxHttp, skinning, other libraries and the utility library, in that order.
 */
package com.telmenix.aimeng.app;

import com.blankj.utilcode.util.Utils;
import com.telmenix.aimeng.BuildInfo;
import com.telmenix.aimeng.SubscriberIndex;
import com.telmenix.aimeng.manager.HttpClientManager;
import com.telmenix.library.base.BaseApplication;

import setup.EventBusUtils;
import setup.SkinHelper;

/**
 * 应用入口：初始化 EventBus 索引、网络、换肤、三方库与工具库
 */
public class App extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        // The index must be installed before anything calls EventBus.getDefault().
        EventBusUtils.installIndex(new SubscriberIndex());
        // BuildInfo.DEBUG is passed to both the RxHttp setup and initLib.
        HttpClientManager.getInstance().initRxHttp(BuildInfo.DEBUG);
        SkinHelper.getInstance().init(this);
        initLib(BuildInfo.DEBUG);
        Utils.init(this);
    }
}
