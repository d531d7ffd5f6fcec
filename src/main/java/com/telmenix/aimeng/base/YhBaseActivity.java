/*
 * Base activity that runs initWindow before setContentView, binds ButterKnife views once the
 * layout exists, then calls initViews and initData, so both hooks can use bound fields.
 */
package com.telmenix.aimeng.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * 引导与选择页的基类：initWindow 在设置布局之前调用
 */
public abstract class YhBaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        setContentView(getLayoutResId());
        // Must follow setContentView, since binding looks views up in the layout just set.
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    public void initWindow() {
    }

    public abstract void initViews();

    public abstract void initData();

    public abstract int getLayoutResId();
}
