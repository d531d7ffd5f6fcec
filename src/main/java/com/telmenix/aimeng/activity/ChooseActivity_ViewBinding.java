/*
 * Connects ChooseActivity's layout views to the activity's fields. The two image views have their
 * clicks sent to onEventClick through debouncing listeners. The constructor finds each view by id
 * and stores it in the target. unbind() reverses this by clearing the fields and listeners, and it
 * can run only once per binding.
 */
package com.telmenix.aimeng.activity;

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

public class ChooseActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity. unbind() sets it to null, and that null is how a second unbind()
   * call is detected.
   */
  private ChooseActivity target;

  private View viewBoyImage;

  private View viewGirlImage;

  @UiThread
  public ChooseActivity_ViewBinding(ChooseActivity target) {
    // Uses the window's decor view as the root for finding views, so the activity's content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseActivity_ViewBinding(final ChooseActivity target, View source) {
    this.target = target;

    // The lookup fails with an exception naming the field if the id is missing from the layout or
    // the view has another type.
    target.mStudyItemView = Utils.findRequiredViewAsType(source, R.id.study_item_view, "field 'mStudyItemView'", LinearLayout.class);
    View view;
    // The description names both the field and the click method, so an error from a missing view
    // reports both uses.
    view = Utils.findRequiredView(source, R.id.id_boy_third_img, "field 'mBoyImageView' and method 'onEventClick'");
    target.mBoyImageView = Utils.castView(view, R.id.id_boy_third_img, "field 'mBoyImageView'", ImageView.class);
    // Kept so unbind() can remove the click listener from this view later.
    viewBoyImage = view;
    // A debouncing listener drops rapid repeated clicks, so onEventClick is not run twice for one
    // burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onEventClick(clickedView);
      }
    });
    target.mBoyTextView = Utils.findRequiredViewAsType(source, R.id.id_boy_third_text, "field 'mBoyTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_girl_six_img, "field 'mGirlImageView' and method 'onEventClick'");
    target.mGirlImageView = Utils.castView(view, R.id.id_girl_six_img, "field 'mGirlImageView'", ImageView.class);
    viewGirlImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onEventClick(clickedView);
      }
    });
    target.mGirlTextView = Utils.findRequiredViewAsType(source, R.id.id_girl_six_text, "field 'mGirlTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseActivity target = this.target;
    // The target is cleared before the fields are, so any later call reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStudyItemView = null;
    target.mBoyImageView = null;
    target.mBoyTextView = null;
    target.mGirlImageView = null;
    target.mGirlTextView = null;

    // Removing the listeners ends the views' references to the activity through the anonymous
    // classes.
    viewBoyImage.setOnClickListener(null);
    viewBoyImage = null;
    viewGirlImage.setOnClickListener(null);
    viewGirlImage = null;
  }
}
