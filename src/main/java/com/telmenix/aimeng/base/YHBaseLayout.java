/*
 * Base for screen sections built as FrameLayouts. The constructor inflates the subclass layout
 * into this view, fills @ViewInject fields by reflection, then calls initViews, initData and
 * initEvents in that order. Those hooks therefore run before the subclass constructor body and
 * before its field initializers, which would overwrite anything the hooks assigned to a field that
 * has an initializer. Event-bus registration follows window attachment.
 */
package com.telmenix.aimeng.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lidroid.xutils.view.annotation.ViewInject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.lang.reflect.Field;

import setup.EventBusUtils;

/**
 * 页面基类：加载布局，注入 @ViewInject 控件，然后依次 initViews、initData、initEvents
 */
public abstract class YHBaseLayout extends FrameLayout {

    public YHBaseLayout(@NonNull Context context) {
        this(context, null);
    }

    public YHBaseLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors delegate here, so every instance inflates and initializes exactly
     * once.
     */
    public YHBaseLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        injectViews();
        initViews();
        initData();
        initEvents();
    }

    private void injectViews() {
        // Walks from the concrete class up to, but not including, YHBaseLayout, so annotated
        // fields in intermediate subclasses are filled too.
        for (Class<?> c = getClass(); c != YHBaseLayout.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                ViewInject inject = field.getAnnotation(ViewInject.class);
                if (inject == null) continue;
                try {
                    field.setAccessible(true);
                    // When the id is missing from the inflated layout, findViewById returns null
                    // and the field is simply set to null.
                    field.set(this, findViewById(inject.value()));
                } catch (IllegalAccessException e) {
                    // Rethrown unchecked so construction fails instead of leaving a field unset.
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    public abstract int getLayoutId();

    public abstract void initViews();

    public void initData() {
    }

    public abstract void initEvents();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventType.Type type) {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered only while attached, so a detached view receives no events.
        EventBusUtils.registerIfNeeded(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        EventBusUtils.unregisterIfNeeded(this);
        super.onDetachedFromWindow();
    }
}
