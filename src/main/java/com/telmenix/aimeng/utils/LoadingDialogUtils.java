/*
 * Shows and hides a single shared loading dialog kept in a static field.
 */
package com.telmenix.aimeng.utils;

import android.content.Context;
import android.graphics.Color;

import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

public class LoadingDialogUtils {

    private static ZLoadingDialog loadingDialog;

    public static void showLoading(Context context, boolean cancelable, String msg) {
        // Only the first call after a dismiss builds the dialog, so the context, cancelable flag
        // and msg of later calls are ignored until dismissLoading runs; those calls only show the
        // existing dialog again.
        if (loadingDialog == null) {
            loadingDialog = new ZLoadingDialog(context);
            loadingDialog
                    .setLoadingBuilder(Z_TYPE.LEAF_ROTATE)
                    .setLoadingColor(Color.BLACK)
                    .setHintText(msg)
                    .setCanceledOnTouchOutside(cancelable)
                    .setCancelable(cancelable)
                    // 设置字体大小
                    .setHintTextSize(14.0F);
        }
        loadingDialog.show();
    }


    public static void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Clearing the field lets the next showLoading build a fresh dialog for its own
            // context.
            loadingDialog = null;
        }
    }
}
