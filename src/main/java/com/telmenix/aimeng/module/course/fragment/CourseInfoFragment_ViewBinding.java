/*
 * Connects CourseInfoFragment's view fields to views in an inflated layout and wires its pay
 * button to the fragment's onClick. The constructor looks up each view by id, checks its type and
 * stores it on the target. unbind later clears those fields and the click listener, and it may run
 * only once per binding.
 */
package com.telmenix.aimeng.module.course.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmenix.aimeng.R;

public class CourseInfoFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the binding as cleared.
   */
  private CourseInfoFragment target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View payButtonView;

  @UiThread
  public CourseInfoFragment_ViewBinding(final CourseInfoFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws IllegalStateException when the id is missing from source
    // or has another view type; the quoted string names the field in that message.
    target.mCourseInfoTitleView = Utils.findRequiredViewAsType(source, R.id.id_course_info_title, "field 'mCourseInfoTitleView'", TextView.class);
    target.mCourseInfoLessonCountView = Utils.findRequiredViewAsType(source, R.id.id_course_lesson_count, "field 'mCourseInfoLessonCountView'", TextView.class);
    target.mCourseInfoRemainView = Utils.findRequiredViewAsType(source, R.id.item_course_remaining, "field 'mCourseInfoRemainView'", TextView.class);
    target.mCourseTag1View = Utils.findRequiredViewAsType(source, R.id.item_course_label_1, "field 'mCourseTag1View'", TextView.class);
    target.mCourseTag2View = Utils.findRequiredViewAsType(source, R.id.item_course_label_2, "field 'mCourseTag2View'", TextView.class);
    target.mCourseTag3View = Utils.findRequiredViewAsType(source, R.id.item_course_label_3, "field 'mCourseTag3View'", TextView.class);
    target.mCourseInfoNewPriceView = Utils.findRequiredViewAsType(source, R.id.item_course_new_price, "field 'mCourseInfoNewPriceView'", TextView.class);
    target.mCourseInfoOldPriceView = Utils.findRequiredViewAsType(source, R.id.item_course_old_price, "field 'mCourseInfoOldPriceView'", TextView.class);
    target.mCourseTeacherIconView = Utils.findRequiredViewAsType(source, R.id.id_course_teacher_icon, "field 'mCourseTeacherIconView'", ImageView.class);
    target.mCourseTeacherNameView = Utils.findRequiredViewAsType(source, R.id.id_course_teacher_name, "field 'mCourseTeacherNameView'", TextView.class);
    target.mCourseTeacherDescView = Utils.findRequiredViewAsType(source, R.id.id_course_teacher_desc, "field 'mCourseTeacherDescView'", TextView.class);
    target.mCourseInfoImageView = Utils.findRequiredViewAsType(source, R.id.id_course_desc_info, "field 'mCourseInfoImageView'", ImageView.class);
    // The pay button is first looked up as a plain view, because it serves both as a field and as
    // the click source.
    view = Utils.findRequiredView(source, R.id.id_course_btn_pay, "field 'mCourseInfoBuyView' and method 'onClick'");
    target.mCourseInfoBuyView = Utils.castView(view, R.id.id_course_btn_pay, "field 'mCourseInfoBuyView'", TextView.class);
    payButtonView = view;
    // The debouncing listener filters rapid repeat taps, so a quick double tap reaches onClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseInfoFragment target = this.target;
    // A second unbind fails here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views of a layout that is gone.
    target.mCourseInfoTitleView = null;
    target.mCourseInfoLessonCountView = null;
    target.mCourseInfoRemainView = null;
    target.mCourseTag1View = null;
    target.mCourseTag2View = null;
    target.mCourseTag3View = null;
    target.mCourseInfoNewPriceView = null;
    target.mCourseInfoOldPriceView = null;
    target.mCourseTeacherIconView = null;
    target.mCourseTeacherNameView = null;
    target.mCourseTeacherDescView = null;
    target.mCourseInfoImageView = null;
    target.mCourseInfoBuyView = null;

    // Removes the listener so the button no longer refers to this fragment through it.
    payButtonView.setOnClickListener(null);
    payButtonView = null;
  }
}
