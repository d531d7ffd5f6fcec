/*
 * Connects MineFragment's bound fields and its onViewClicked handler to views inside the inflated
 * layout. Each id is looked up in source and cast to the field's type. Clickable ids get a
 * DebouncingOnClickListener that forwards the tapped view to target.onViewClicked. The clickable
 * views are kept in fields so unbind can detach their listeners. unbind then nulls the fragment's
 * fields and may run only once.
 */
package com.telmenix.aimeng.module.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmenix.aimeng.R;
import com.telmenix.aimeng.view.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null value marks the bindings as already cleared.
   */
  private MineFragment target;

  /**
   * Each view that got a click listener is kept here so unbind can remove it. Views bound only as
   * fields (user name, user id, dark mode) have no entry.
   */
  private View settingView;
  private View headImgView;
  private View storeOrderView;
  private View parentView;
  private View aboutUsView;
  private View privacyView;
  private View userAgreementView;
  private View callMeView;
  private View logoutView;
  private View userAreaView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source. The description string names the
    // field and method for that error.
    view = Utils.findRequiredView(source, R.id.fragment_mine_setting, "field 'fragmentMineSetting' and method 'onViewClicked'");
    target.fragmentMineSetting = Utils.castView(view, R.id.fragment_mine_setting, "field 'fragmentMineSetting'", ImageView.class);
    settingView = view;
    // All ten click listeners forward to the same onViewClicked, which tells them apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_head_img, "field 'fragmentMineHeadImg' and method 'onViewClicked'");
    target.fragmentMineHeadImg = Utils.castView(view, R.id.fragment_mine_head_img, "field 'fragmentMineHeadImg'", CircleImageView.class);
    headImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Found and cast in one step, because no listener needs the raw View.
    target.fragmentMineUserName = Utils.findRequiredViewAsType(source, R.id.fragment_mine_user_name, "field 'fragmentMineUserName'", TextView.class);
    target.fragmentMineUserId = Utils.findRequiredViewAsType(source, R.id.fragment_mine_user_id, "field 'fragmentMineUserId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_mine_store_order_ll, "field 'relativeLayoutMyOrder' and method 'onViewClicked'");
    target.relativeLayoutMyOrder = Utils.castView(view, R.id.fragment_mine_store_order_ll, "field 'relativeLayoutMyOrder'", LinearLayout.class);
    storeOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_parent_ll, "field 'relativeLayoutParentModel' and method 'onViewClicked'");
    target.relativeLayoutParentModel = Utils.castView(view, R.id.fragment_mine_parent_ll, "field 'relativeLayoutParentModel'", LinearLayout.class);
    parentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_about_us_ll, "field 'relativeLayoutAboutUs' and method 'onViewClicked'");
    target.relativeLayoutAboutUs = Utils.castView(view, R.id.fragment_mine_about_us_ll, "field 'relativeLayoutAboutUs'", LinearLayout.class);
    aboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_privacy_ll, "field 'relativeLayoutPrivacy' and method 'onViewClicked'");
    target.relativeLayoutPrivacy = Utils.castView(view, R.id.fragment_mine_privacy_ll, "field 'relativeLayoutPrivacy'", LinearLayout.class);
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_useragreement_ll, "field 'relativeLayoutUserAgreement' and method 'onViewClicked'");
    target.relativeLayoutUserAgreement = Utils.castView(view, R.id.fragment_mine_useragreement_ll, "field 'relativeLayoutUserAgreement'", LinearLayout.class);
    userAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_call_me_ll, "field 'relativeLayoutCallMe' and method 'onViewClicked'");
    target.relativeLayoutCallMe = Utils.castView(view, R.id.fragment_mine_call_me_ll, "field 'relativeLayoutCallMe'", LinearLayout.class);
    callMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound without a listener; its click is set in MineFragment.initListeners.
    target.relativeLayoutDarkModel = Utils.findRequiredViewAsType(source, R.id.fragment_mine_dark_model, "field 'relativeLayoutDarkModel'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fragment_mine_logout, "field 'relativeLayoutLogout' and method 'onViewClicked'");
    target.relativeLayoutLogout = Utils.castView(view, R.id.fragment_mine_logout, "field 'relativeLayoutLogout'", LinearLayout.class);
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The user area has a click handler but no field, yet it is still stored so unbind can detach
    // its listener.
    view = Utils.findRequiredView(source, R.id.fragment_mine_user_area, "method 'onViewClicked'");
    userAreaView = view;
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
    MineFragment target = this.target;
    // A second unbind call fails here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so even a partial failure leaves the binding marked as
    // used.
    this.target = null;

    target.fragmentMineSetting = null;
    target.fragmentMineHeadImg = null;
    target.fragmentMineUserName = null;
    target.fragmentMineUserId = null;
    target.relativeLayoutMyOrder = null;
    target.relativeLayoutParentModel = null;
    target.relativeLayoutAboutUs = null;
    target.relativeLayoutPrivacy = null;
    target.relativeLayoutUserAgreement = null;
    target.relativeLayoutCallMe = null;
    target.relativeLayoutDarkModel = null;
    target.relativeLayoutLogout = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // target.
    settingView.setOnClickListener(null);
    settingView = null;
    headImgView.setOnClickListener(null);
    headImgView = null;
    storeOrderView.setOnClickListener(null);
    storeOrderView = null;
    parentView.setOnClickListener(null);
    parentView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    userAgreementView.setOnClickListener(null);
    userAgreementView = null;
    callMeView.setOnClickListener(null);
    callMeView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    userAreaView.setOnClickListener(null);
    userAreaView = null;
  }
}
