/*
 * Connects UserInfoActivity's annotated fields and its click handler to the views of its layout,
 * and undoes that link on unbind. The constructor looks up four views into the activity's fields.
 * It also puts a debouncing listener on five views, and each listener forwards the click to
 * onViewClicked. It keeps its own reference to each of those five views so that unbind can remove
 * the listeners. unbind clears everything once; a second call throws, because target is already
 * null.
 */
package com.telmenix.aimeng.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmenix.aimeng.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  private View viewClearEdit;

  private View viewBack;

  private View viewSelectSex;

  private View viewShengri;

  private View viewCommit;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Searches the whole window decor view, so setContentView must already have run or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.userinfoEditUsername = Utils.findRequiredViewAsType(source, R.id.userinfo_edit_username, "field 'userinfoEditUsername'", EditText.class);
    // The clear button is both a field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.userinfo_clear_edit_iv, "field 'userinfoClearEditIv' and method 'onViewClicked'");
    target.userinfoClearEditIv = Utils.castView(view, R.id.userinfo_clear_edit_iv, "field 'userinfoClearEditIv'", ImageView.class);
    viewClearEdit = view;
    // The debouncing listener drops further clicks until its reset is posted on the main thread,
    // so a fast double tap on commit sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.userinfoSexTv = Utils.findRequiredViewAsType(source, R.id.userinfo_sex_tv, "field 'userinfoSexTv'", TextView.class);
    target.userinfoShengriTv = Utils.findRequiredViewAsType(source, R.id.userinfo_shengri_tv, "field 'userinfoShengriTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.userinfo_activity_back_img, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.userinfo_select_sex_ll, "method 'onViewClicked'");
    viewSelectSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.userinfo_shengri_ll, "method 'onViewClicked'");
    viewShengri = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.userinfo_activity_commit, "method 'onViewClicked'");
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // Guards against a second unbind; target is set to null first so the next call is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userinfoEditUsername = null;
    target.userinfoClearEditIv = null;
    target.userinfoSexTv = null;
    target.userinfoShengriTv = null;

    // Listeners are removed before the references are dropped, so a view that lives on cannot keep
    // the activity reachable through its anonymous listener.
    viewClearEdit.setOnClickListener(null);
    viewClearEdit = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSelectSex.setOnClickListener(null);
    viewSelectSex = null;
    viewShengri.setOnClickListener(null);
    viewShengri = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
