/*
 * Text view that stays GONE until setToastMsg sets text and shows it; dismiss hides it again
 * without clearing the text.
 */
package com.telmenix.aimeng.base.toast;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 提示文字
 */
public class YHToastView extends AppCompatTextView {

    public YHToastView(Context context) {
        super(context);
        setVisibility(View.GONE);
    }

    public void setToastMsg(String msg) {
        setText(msg);
        setVisibility(View.VISIBLE);
    }

    public void dismiss() {
        setVisibility(View.GONE);
    }
}
