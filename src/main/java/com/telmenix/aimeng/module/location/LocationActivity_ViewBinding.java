/*
 * Binds each view field of LocationActivity to the view with the matching id, and clears those
 * fields again on unbind. Each lookup uses Utils.findRequiredViewAsType. It throws, naming the
 * field, when the id is missing or the view has another type, so a layout that drops an id fails
 * at bind time. The one-argument constructor searches the window's decor view, and the
 * two-argument one takes any root view. target is the only state, and unbind both checks and
 * clears it.
 */
package com.telmenix.aimeng.module.location;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telmenix.aimeng.R;

public class LocationActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private LocationActivity target;

  @UiThread
  public LocationActivity_ViewBinding(LocationActivity target) {
    // The decor view is the window's root, so this finds views in whatever layout setContentView
    // installed; it must run after that call.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationActivity_ViewBinding(LocationActivity target, View source) {
    this.target = target;

    // The quoted string is used only in the error message when a lookup fails. A new @BindView
    // field needs a line here and a matching null in unbind.
    target.backImgView = Utils.findRequiredViewAsType(source, R.id.id_back_img, "field 'backImgView'", ImageView.class);
    target.mMainTitleView = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title, "field 'mMainTitleView'", TextView.class);
    target.mDisableLocationItemView = Utils.findRequiredViewAsType(source, R.id.id_disable_location_relative, "field 'mDisableLocationItemView'", RelativeLayout.class);
    target.mDisableLocationImageView = Utils.findRequiredViewAsType(source, R.id.id_disable_location_img, "field 'mDisableLocationImageView'", ImageView.class);
    target.mSwitchLocationView = Utils.findRequiredViewAsType(source, R.id.id_disable_location_switch, "field 'mSwitchLocationView'", TextView.class);
    target.mEnableLocationItemView = Utils.findRequiredViewAsType(source, R.id.id_enable_location_relative, "field 'mEnableLocationItemView'", RelativeLayout.class);
    target.mChangeCityItemView = Utils.findRequiredViewAsType(source, R.id.change_city_item_view, "field 'mChangeCityItemView'", LinearLayout.class);
    target.mChangeCityIconView = Utils.findRequiredViewAsType(source, R.id.change_city_icon_view, "field 'mChangeCityIconView'", ImageView.class);
    target.mChangeCityRecycleView = Utils.findRequiredViewAsType(source, R.id.change_city_recycle_view, "field 'mChangeCityRecycleView'", RecyclerView.class);
    target.mCityView = Utils.findRequiredViewAsType(source, R.id.location_city_view, "field 'mCityView'", TextView.class);
    target.mLocationSchoolContentView = Utils.findRequiredViewAsType(source, R.id.id_location_content_view, "field 'mLocationSchoolContentView'", LinearLayout.class);
    target.mSchoolPullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_category_refreshLayout, "field 'mSchoolPullRefreshLayout'", SmartRefreshLayout.class);
    target.mDistanceSchoolValueView = Utils.findRequiredViewAsType(source, R.id.id_distance_last_school_value, "field 'mDistanceSchoolValueView'", TextView.class);
    target.mDistanceSchoolPhoneView = Utils.findRequiredViewAsType(source, R.id.id_distance_last_school_phone, "field 'mDistanceSchoolPhoneView'", ImageView.class);
    target.mDistanceSchoolNameView = Utils.findRequiredViewAsType(source, R.id.id_distance_last_school_name, "field 'mDistanceSchoolNameView'", TextView.class);
    target.mDistanceSchoolDescView = Utils.findRequiredViewAsType(source, R.id.id_distance_last_school_desc, "field 'mDistanceSchoolDescView'", TextView.class);
    target.mOtherSchoolLinearView = Utils.findRequiredViewAsType(source, R.id.id_other_linear, "field 'mOtherSchoolLinearView'", LinearLayout.class);
    target.mOtherSchoolRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleview_other_school_view, "field 'mOtherSchoolRecycleView'", RecyclerView.class);
    target.mLoadingDataView = Utils.findRequiredViewAsType(source, R.id.id_loading_data_view, "field 'mLoadingDataView'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationActivity target = this.target;
    // A second unbind throws, because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the check above fails on any later call.
    this.target = null;

    // Every reference is dropped, so the activity must not use these fields after unbind.
    target.backImgView = null;
    target.mMainTitleView = null;
    target.mDisableLocationItemView = null;
    target.mDisableLocationImageView = null;
    target.mSwitchLocationView = null;
    target.mEnableLocationItemView = null;
    target.mChangeCityItemView = null;
    target.mChangeCityIconView = null;
    target.mChangeCityRecycleView = null;
    target.mCityView = null;
    target.mLocationSchoolContentView = null;
    target.mSchoolPullRefreshLayout = null;
    target.mDistanceSchoolValueView = null;
    target.mDistanceSchoolPhoneView = null;
    target.mDistanceSchoolNameView = null;
    target.mDistanceSchoolDescView = null;
    target.mOtherSchoolLinearView = null;
    target.mOtherSchoolRecycleView = null;
    target.mLoadingDataView = null;
  }
}
