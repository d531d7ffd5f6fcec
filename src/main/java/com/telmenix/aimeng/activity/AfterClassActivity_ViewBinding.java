/*
 * Binds AfterClassActivity's WebView field to its layout view and nulls it on unbind, failing if
 * the view is missing or unbind runs twice.
 */
package com.telmenix.aimeng.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmenix.aimeng.R;

public class AfterClassActivity_ViewBinding implements Unbinder {
    private AfterClassActivity target;

    @UiThread
    public AfterClassActivity_ViewBinding(AfterClassActivity target) {
        // The decor view is the search root, so this needs the content view already set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AfterClassActivity_ViewBinding(AfterClassActivity target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.after_class_activity_webview, "field 'webView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AfterClassActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once cleared, onDestroy's null check skips destroying the WebView.
        target.webView = null;
    }
}
