/*
 * Opens activities from the current top activity, but for a target class annotated with BindLogin
 * while no user is logged in, it opens the login screen instead. The Class overloads build an
 * Intent and pass it to startActivity(Intent), which makes the final login check and then
 * launches.
 */
package com.telmenix.aimeng.utils;

import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.telmenix.aimeng.manager.LoginUserManager;
import com.telmenix.library.annotion.BindLogin;

import log.Logger;

public class ActivityJumper {
    /**
     * Same as startActivity(destination, bundle) with no extras.
     */
    public static void startActivity(Class destination) {
        startActivity(destination, null);
    }

    public static void startActivity(Class destination, Bundle bundle) {
        if (destination.getClass().isAnnotationPresent(BindLogin.class)) {
            if (!LoginUserManager.getInstance().isLoggedIn()) {
                LoginUserManager.getInstance().startLoginActivity();
                return;
            }
        }
        // The top activity serves as the Intent's Context, so callers need no Context of their
        // own.
        Intent intent = new Intent(ActivityUtils.getTopActivity(), destination);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public static void startActivity(Intent intent) {

        try {
            Logger.info("jumpActivity", "预跳转的Intent Class==" + Class.forName(intent.getComponent().getClassName()));
            // The target class is loaded by the component's class name; if it cannot be found, the
            // stack trace is printed and the launch still goes ahead without a login check.
            if (Class.forName(intent.getComponent().getClassName()).isAnnotationPresent(BindLogin.class)) {
                if (!LoginUserManager.getInstance().isLoggedIn()) {
                    LoginUserManager.getInstance().startLoginActivity();
                    return;
                }
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        ActivityUtils.getTopActivity().startActivity(intent);
    }
}
