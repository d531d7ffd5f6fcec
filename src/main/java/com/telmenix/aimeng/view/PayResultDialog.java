/*
 * Shows a payment result with a close icon and an OK button, each of which closes the dialog and
 * then notifies the ResultCallback from setCallback. findViews must run before bindListeners,
 * which dereferences both views it stores. Back key and outside touch also cancel, but only the
 * two buttons notify the callback.
 */
package com.telmenix.aimeng.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.telmenix.aimeng.R;
import com.telmenix.aimeng.manager.AppSettingManager;
import com.telmenix.aimeng.utils.ColorUtils;
import com.telmenix.library.base.ResultCallback;

/**
 * 支付结果
 */

public class PayResultDialog extends BaseDialog {

    /**
     * Payment result dialog. Both cancel; close reports onFailure(null) and OK reports
     * onSuccess(null), which finishes the pay page.
     */
    private Context mContext = null;

    private ImageView closeImage = null;

    private TextView okButton = null;

    private ResultCallback callback = null;

    public PayResultDialog(Context context) {
        super(context, R.style.x_dialog);
        mContext = context;
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void findViews() {

        FrameLayout contentLayout = findViewById(R.id.eye_content);
        // The background follows the eye protection setting at the time findViews runs; the off
        // case sets a fully transparent color.
        if (AppSettingManager.getInstance().isEyeProtectionOn()) {
            contentLayout.setBackgroundColor(ColorUtils.getLevelColor(35));
        } else {
            contentLayout.setBackgroundColor(0x00000000);
        }

        closeImage = findViewById(R.id.id_img_close);
        okButton = findViewById(R.id.id_btn_ok);

    }

    @Override
    public void bindListeners() {
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling before the callback means the dialog is already closed when the
                // caller reacts.
                cancel();
                if (callback != null) {
                    callback.onFailure(null);
                }
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }
        });
    }

    /**
     * Left empty: no view in this dialog takes data.
     */
    @Override
    public void bindData() {

    }

    /**
     * A null callback is allowed; the buttons then only close the dialog.
     */
    public void setCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getLayoutId() {
        return R.layout.custom_dialog_pay_result;
    }

}
