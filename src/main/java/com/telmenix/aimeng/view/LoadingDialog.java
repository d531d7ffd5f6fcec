/*
 * A cancelable loading dialog that shows an animated GIF, loaded through GlideUtils into the
 * layout's image view, and is closed by dismissLoading through cancel. setDismissCallback hooks
 * both cancel and dismiss, so the caller hears onFailure(null) when the dialog goes away, whether
 * by back key, outside touch or dismissLoading.
 */
package com.telmenix.aimeng.view;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.telmenix.aimeng.R;
import com.telmenix.aimeng.app.GlideUtils;
import com.telmenix.aimeng.base.ResultListener;

public class LoadingDialog extends BaseDialog {
    private ImageView loadingImage = null;
    private TextView loadingText = null;
    private Context context = null;

    public LoadingDialog(Context context) {
        super(context,R.style.x_dialog);
        this.context = context;
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    /**
     * A null callback makes both listeners do nothing; calling this again replaces the listeners
     * set earlier.
     */
    public void setDismissCallback(ResultListener callback) {
        this.setOnCancelListener(dialog -> {
            if (callback != null) {
                callback.onFailure(null);
            }
        });
        this.setOnDismissListener(dialog -> {
            if (callback != null) {
                callback.onFailure(null);
            }
        });
    }

    @Override
    public void findViews(){
        loadingImage = findViewById(R.id.id_loading_img);
        loadingText = findViewById(R.id.id_loading_text);
        // The null check keeps the dialog usable when the layout has no image view; the GIF then
        // simply does not appear.
        if (loadingImage != null) {
            GlideUtils.getGlideRequests(context).asGif().load(R.mipmap.ic_loading).into(loadingImage);
        }
    }

    @Override
    public void bindListeners() {

    }

    @Override
    public void bindData() {
    }

    public void dismissLoading(){
        cancel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.custom_dialog_progress;
    }
}
