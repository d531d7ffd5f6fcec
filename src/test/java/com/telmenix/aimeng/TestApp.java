package com.telmenix.aimeng;

import com.telmenix.aimeng.app.App;

/** App as a new process creates it (see TestSupport.newProcess). */
public class TestApp extends App {
    @Override
    public void onCreate() {
        TestSupport.newProcess();
        super.onCreate();
    }
}
