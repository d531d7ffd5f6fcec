/*
 * Binds HelpActivity's two lists and its WebView by id, and sends clicks on the view kept in
 * servicePhoneView to onViewClicked through a debouncing listener. That view is kept so unbind can
 * remove its listener. unbind also nulls the three fields and throws if the bindings were already
 * cleared.
 */
package com.telmenix.aimeng.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmenix.aimeng.R;

public class HelpActivity_ViewBinding implements Unbinder {
    private HelpActivity target;

    private View servicePhoneView;

    @UiThread
    public HelpActivity_ViewBinding(HelpActivity target) {
        // Searches from the decor view, which covers the whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HelpActivity_ViewBinding(final HelpActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recycler_view_1, "field 'recyclerView1'", RecyclerView.class);
        target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recycler_view_2, "field 'recyclerView2'", RecyclerView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.help_webview, "field 'webView'", WebView.class);
        // No field receives this view; it is looked up only to attach the click handler.
        view = Utils.findRequiredView(source, R.id.activity_help_kefudianhua, "method 'onViewClicked'");
        servicePhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HelpActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView1 = null;
        target.recyclerView2 = null;
        target.webView = null;

        servicePhoneView.setOnClickListener(null);
        servicePhoneView = null;
    }
}
