/* Stand-in for MobSDK's com.mob.MobSDK (not served here): keeps the privacy-policy answer and hands out the application context. */
package com.mob;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

public class MobSDK {
    private static boolean policyGranted;

    public static Context getContext() {
        return Utils.getApp();
    }

    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        policyGranted = granted;
        if (callback != null) callback.onComplete(null);
    }
}
