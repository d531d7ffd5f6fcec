/*
 * Connects MyOrderActivity's annotated view fields and its back-button click handler to the views
 * of a layout, and undoes both in unbind. The constructor finds each id in the source view, which
 * must exist with the given type. The back image also gets a click listener that forwards to
 * onEventClick.
 */
package com.telmenix.aimeng.module.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telmenix.aimeng.R;

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  /**
   * Held so that unbind can remove the click listener after the target's field has been cleared.
   */
  private View backView;

  /**
   * Uses the activity window's decor view as the source, so ids are looked up in everything that
   * setContentView installed.
   */
  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.id_back_img, "field 'backImgView' and method 'onEventClick'");
    target.backImgView = Utils.castView(view, R.id.id_back_img, "field 'backImgView'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before forwarding them to the
    // activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClick(p0);
      }
    });
    target.mMainTitleView = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title, "field 'mMainTitleView'", TextView.class);
    target.mPullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_my_order_refreshLayout, "field 'mPullRefreshLayout'", SmartRefreshLayout.class);
    target.mCategoryRecycleView = Utils.findRequiredViewAsType(source, R.id.id_recycle_my_order, "field 'mCategoryRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImgView = null;
    target.mMainTitleView = null;
    target.mPullRefreshLayout = null;
    target.mCategoryRecycleView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
