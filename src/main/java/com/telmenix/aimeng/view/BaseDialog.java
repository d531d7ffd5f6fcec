/*
 * Base dialog that builds itself when it is created: it sets the subclass's layout, then calls the
 * subclass hooks that find views, attach listeners and fill in data, in that order.
 */
package com.telmenix.aimeng.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

/**
 * 对话框基类：onCreate 中设置布局，再 findViews、bindListeners、bindData
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content must be set before findViews, and both later hooks depend on the views that
        // findViews has found.
        setContentView(getLayoutId());
        findViews();
        bindListeners();
        bindData();
    }

    public abstract void findViews();

    public abstract void bindListeners();

    public abstract void bindData();

    public abstract int getLayoutId();
}
