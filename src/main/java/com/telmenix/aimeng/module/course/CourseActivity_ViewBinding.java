/*
 * Connects the course screen's layout to the CourseActivity fields, and sends clicks on five views
 * to the activity's single onEventClick handler. The constructor looks up every view by id,
 * throwing if one is missing or has the wrong type. The five clickable views are also kept in this
 * binder's own fields. unbind first clears the activity's fields, then detaches the listeners
 * through those kept references. A second unbind throws because the target is already gone.
 */
package com.telmenix.aimeng.module.course;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmenix.aimeng.R;
import com.telmenix.aimeng.view.TabLayout;

public class CourseActivity_ViewBinding implements Unbinder {
    private CourseActivity target;

    /**
     * These hold the views that received click listeners, so unbind can remove the listeners even
     * after the activity's own fields are nulled.
     */
    private View viewBackImg;
    private View viewPlayBack;
    private View viewPlayStart;
    private View viewPlayShare;
    private View viewFullscreen;

    @UiThread
    public CourseActivity_ViewBinding(CourseActivity target) {
        // Uses the window's decor view as the root, so views anywhere in the activity's content
        // are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CourseActivity_ViewBinding(final CourseActivity target, View source) {
        this.target = target;

        View view;
        target.mTopRelativeView = Utils.findRequiredViewAsType(source, R.id.id_relative_top, "field 'mTopRelativeView'", RelativeLayout.class);
        // For clickable views, the lookup and the cast are separate steps: the untyped View is
        // needed to hold the listener, and the cast copy goes into the activity field.
        view = Utils.findRequiredView(source, R.id.id_back_img, "field 'backImgView' and method 'onEventClick'");
        target.backImgView = Utils.castView(view, R.id.id_back_img, "field 'backImgView'", ImageView.class);
        viewBackImg = view;
        // DebouncingOnClickListener drops clicks that follow too quickly after the previous one,
        // so a double tap does not call onEventClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) { target.onEventClick(p0); }
        });

        // The playback back button shares onEventClick with the toolbar back icon; the handler has
        // to tell them apart by the view passed in.
        view = Utils.findRequiredView(source, R.id.id_play_back, "field 'mControlbackImgView' and method 'onEventClick'");
        target.mControlbackImgView = Utils.castView(view, R.id.id_play_back, "field 'mControlbackImgView'", ImageView.class);
        viewPlayBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) { target.onEventClick(p0); }
        });
        target.mMainTitleView = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title, "field 'mMainTitleView'", TextView.class);
        target.mCourseRelativeView = Utils.findRequiredViewAsType(source, R.id.tv_play_relative_view, "field 'mCourseRelativeView'", RelativeLayout.class);
        target.tvActivityControlRl = Utils.findRequiredViewAsType(source, R.id.id_play_control_rl, "field 'tvActivityControlRl'", RelativeLayout.class);
        target.tvActivityDefaultImgView = Utils.findRequiredViewAsType(source, R.id.id_play_default_img, "field 'tvActivityDefaultImgView'", ImageView.class);
        target.mCourseSurfaceView = Utils.findRequiredViewAsType(source, R.id.id_play_surface_view, "field 'mCourseSurfaceView'", SurfaceView.class);
        target.mCourseProgressSeekbar = Utils.findRequiredViewAsType(source, R.id.tv_progress_seekbar, "field 'mCourseProgressSeekbar'", SeekBar.class);
        target.mCourseProgressTv = Utils.findRequiredViewAsType(source, R.id.tv_activity_progress_tv, "field 'mCourseProgressTv'", TextView.class);

        // The play button is both a field on the activity and a click source, bound the same way
        // as the back buttons.
        view = Utils.findRequiredView(source, R.id.id_play_start, "field 'mCoursePlayBtn' and method 'onEventClick'");
        target.mCoursePlayBtn = Utils.castView(view, R.id.id_play_start, "field 'mCoursePlayBtn'", ImageView.class);
        viewPlayStart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) { target.onEventClick(p0); }
        });

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tv_sub_title_tab, "field 'mTabLayout'", TabLayout.class);
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.id_course_viewpager, "field 'mViewpager'", ViewPager.class);
        target.mLoadingVideoView = Utils.findRequiredViewAsType(source, R.id.id_loading_video, "field 'mLoadingVideoView'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.id_play_share, "field 'mShareImageView' and method 'onEventClick'");
        target.mShareImageView = Utils.castView(view, R.id.id_play_share, "field 'mShareImageView'", ImageView.class);
        viewPlayShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) { target.onEventClick(p0); }
        });

        // The fullscreen view is only a click source, with no activity field, so it exists only in
        // viewFullscreen and is reached in onEventClick through the view argument.
        view = Utils.findRequiredView(source, R.id.id_play_fullscreen, "method 'onEventClick'");
        viewFullscreen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) { target.onEventClick(p0); }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseActivity target = this.target;
        // Reading the target into a local before clearing it lets the rest of unbind write to the
        // activity while this binder is already marked as cleared.
        if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
        this.target = null;

        // These fifteen fields are set to null here. Activity code running after unbind must check
        // them for null.
        target.mTopRelativeView = null;
        target.backImgView = null;
        target.mControlbackImgView = null;
        target.mMainTitleView = null;
        target.mCourseRelativeView = null;
        target.tvActivityControlRl = null;
        target.tvActivityDefaultImgView = null;
        target.mCourseSurfaceView = null;
        target.mCourseProgressSeekbar = null;
        target.mCourseProgressTv = null;
        target.mCoursePlayBtn = null;
        target.mTabLayout = null;
        target.mViewpager = null;
        target.mLoadingVideoView = null;
        target.mShareImageView = null;

        // Removing the listeners drops the anonymous classes that hold the activity, so the views
        // no longer keep it reachable.
        viewBackImg.setOnClickListener(null); viewBackImg = null;
        viewPlayBack.setOnClickListener(null); viewPlayBack = null;
        viewPlayStart.setOnClickListener(null); viewPlayStart = null;
        viewPlayShare.setOnClickListener(null); viewPlayShare = null;
        viewFullscreen.setOnClickListener(null); viewFullscreen = null;
    }
}
