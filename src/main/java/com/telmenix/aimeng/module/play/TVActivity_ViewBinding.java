/*
 * Connects a TVActivity to the views of its layout and sends their clicks back to it. The
 * constructor looks up each view by id under a root view and stores it in the activity's fields.
 * For ten clickable views it installs a debouncing listener that calls the activity's single
 * onViewClicked(View), and it keeps those ten views in its own fields. unbind may run only once,
 * after construction: it clears the activity's fields and detaches the ten listeners, so it needs
 * the kept views.
 */
package com.telmenix.aimeng.module.play;

import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmenix.aimeng.R;

public class TVActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks this binding as already
   * released.
   */
  private TVActivity target;

  /**
   * The ten View fields below hold the clickable views only so unbind can remove their listeners.
   * startView, likeView and downloadView are also reachable through the activity's fields, but the
   * other seven are not.
   */
  private View startView;

  private View likeView;

  private View downloadView;

  private View homeworkView;

  private View sendGifView;

  private View backView;

  private View screenCastView;

  private View lastView;

  private View nextView;

  private View fullScreenView;

  @UiThread
  public TVActivity_ViewBinding(TVActivity target) {
    // Uses the window's decor view as the search root, so every id in the activity's content can
    // be found; the content view must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TVActivity_ViewBinding(final TVActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup here is required: if an id is missing from the layout, or a typed lookup finds
    // a view of another class, ButterKnife throws an IllegalStateException whose message includes
    // the quoted description. A layout change therefore fails at bind time instead of as a later
    // NullPointerException.
    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surface_view, "field 'surfaceView'", SurfaceView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.bg_view, "field 'relativeLayout'", RelativeLayout.class);
    target.tvProgressSeekbar = Utils.findRequiredViewAsType(source, R.id.tv_progress_seekbar, "field 'tvProgressSeekbar'", SeekBar.class);
    target.tvActivityProgressTv = Utils.findRequiredViewAsType(source, R.id.tv_activity_progress_tv, "field 'tvActivityProgressTv'", TextView.class);
    target.recyclerViewComment = Utils.findRequiredViewAsType(source, R.id.recycler_view_comment, "field 'recyclerViewComment'", RecyclerView.class);
    target.tvActivityControlRl = Utils.findRequiredViewAsType(source, R.id.tv_activity_control_rl, "field 'tvActivityControlRl'", RelativeLayout.class);
    target.tvActivityTvView = Utils.findRequiredViewAsType(source, R.id.tv_activity_tv_view, "field 'tvActivityTvView'", RelativeLayout.class);
    // A view that is both a field and a click target is looked up once untyped and cast for the
    // activity's field. That same instance is then kept here and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_activity_start, "field 'tvActivityStart' and method 'onViewClicked'");
    target.tvActivityStart = Utils.castView(view, R.id.tv_activity_start, "field 'tvActivityStart'", ImageView.class);
    startView = view;
    // DebouncingOnClickListener ignores taps on any view bound this way until it re-enables itself
    // on the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same method, so onViewClicked must tell the
        // buttons apart by v.getId().
        target.onViewClicked(v);
      }
    });
    target.tvActivityEt = Utils.findRequiredViewAsType(source, R.id.tv_activity_et, "field 'tvActivityEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_activity_like, "field 'tvActivityLike' and method 'onViewClicked'");
    target.tvActivityLike = Utils.castView(view, R.id.tv_activity_like, "field 'tvActivityLike'", ImageView.class);
    likeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_title, "field 'tvActivityTitle'", TextView.class);
    target.tvActivityLabel1 = Utils.findRequiredViewAsType(source, R.id.tv_activity_label_1, "field 'tvActivityLabel1'", TextView.class);
    target.tvActivityLabel2 = Utils.findRequiredViewAsType(source, R.id.tv_activity_label_2, "field 'tvActivityLabel2'", TextView.class);
    target.tvActivityLabel3 = Utils.findRequiredViewAsType(source, R.id.tv_activity_label_3, "field 'tvActivityLabel3'", TextView.class);
    target.tvActivityTeacherImg = Utils.findRequiredViewAsType(source, R.id.tv_activity_teacher_img, "field 'tvActivityTeacherImg'", ImageView.class);
    target.tvActivityTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_activity_teacher_name, "field 'tvActivityTeacherName'", TextView.class);
    target.tvActivityStartTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_start_time, "field 'tvActivityStartTime'", TextView.class);
    target.recyclerViewGif = Utils.findRequiredViewAsType(source, R.id.recycler_view_gif, "field 'recyclerViewGif'", RecyclerView.class);
    target.activityTvCommentBottomLl = Utils.findRequiredViewAsType(source, R.id.activity_tv_comment_bottom_ll, "field 'activityTvCommentBottomLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_activity_download, "field 'tvActivityDownload' and method 'onViewClicked'");
    target.tvActivityDownload = Utils.castView(view, R.id.tv_activity_download, "field 'tvActivityDownload'", ImageView.class);
    downloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvActivitySeekbarTimeLl = Utils.findRequiredViewAsType(source, R.id.tv_activity_seekbar_time_ll, "field 'tvActivitySeekbarTimeLl'", LinearLayout.class);
    target.mLoadingVideoView = Utils.findRequiredViewAsType(source, R.id.id_loading_video, "field 'mLoadingVideoView'", ImageView.class);
    target.tvActivityDefaultImgView = Utils.findRequiredViewAsType(source, R.id.id_play_default_img, "field 'tvActivityDefaultImgView'", ImageView.class);
    // From here on, the clickable views have no matching field in the activity. The local variable
    // only carries each view from lookup to its kept field and listener.
    view = Utils.findRequiredView(source, R.id.tv_activity_zuoye_iv, "method 'onViewClicked'");
    homeworkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_send_gif, "method 'onViewClicked'");
    sendGifView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_touping, "method 'onViewClicked'");
    screenCastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_last, "method 'onViewClicked'");
    lastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_next, "method 'onViewClicked'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_quanping, "method 'onViewClicked'");
    fullScreenView = view;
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
    // Copies target into a local before clearing the field, so the activity's fields can still be
    // nulled through it, while a second call sees null and throws.
    TVActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest means any later unbind is refused, even if a step below
    // throws.
    this.target = null;

    // Nulling the activity's fields drops its references to the released layout's views; activity
    // code that touches them after unbind gets null.
    target.surfaceView = null;
    target.relativeLayout = null;
    target.tvProgressSeekbar = null;
    target.tvActivityProgressTv = null;
    target.recyclerViewComment = null;
    target.tvActivityControlRl = null;
    target.tvActivityTvView = null;
    target.tvActivityStart = null;
    target.tvActivityEt = null;
    target.tvActivityLike = null;
    target.tvActivityTitle = null;
    target.tvActivityLabel1 = null;
    target.tvActivityLabel2 = null;
    target.tvActivityLabel3 = null;
    target.tvActivityTeacherImg = null;
    target.tvActivityTeacherName = null;
    target.tvActivityStartTime = null;
    target.recyclerViewGif = null;
    target.activityTvCommentBottomLl = null;
    target.tvActivityDownload = null;
    target.tvActivitySeekbarTimeLl = null;
    target.mLoadingVideoView = null;
    target.tvActivityDefaultImgView = null;

    // Listeners are removed as well as references dropped because each anonymous listener holds
    // the activity as target. A view that outlives this call would otherwise keep the activity
    // reachable.
    startView.setOnClickListener(null);
    startView = null;
    likeView.setOnClickListener(null);
    likeView = null;
    downloadView.setOnClickListener(null);
    downloadView = null;
    homeworkView.setOnClickListener(null);
    homeworkView = null;
    sendGifView.setOnClickListener(null);
    sendGifView = null;
    backView.setOnClickListener(null);
    backView = null;
    screenCastView.setOnClickListener(null);
    screenCastView = null;
    lastView.setOnClickListener(null);
    lastView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    fullScreenView.setOnClickListener(null);
    fullScreenView = null;
  }
}
