/*
 * Shows one course: on every resume it fetches the course info and fills a two-page ViewPager with
 * an info fragment and a lesson-list fragment. When an EventBus lesson-start event arrives, it
 * fetches that lesson's play URL and plays it in an AliPlayer drawn on a SurfaceView. The path
 * runs playLesson, then setPlayerSource, then the prepared callback, which registers with
 * PlayControlManager and calls startPlayback. Player info callbacks store the play and buffer
 * positions, and a main-looper handler redraws the seekbar and time text from them once a second.
 * The fields isPlaying, needReplay, controlsVisible and durationMs are shared by the click
 * handler, the gestures, the lifecycle methods and the player callbacks.
 */
package com.telmenix.aimeng.module.course;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.source.UrlSource;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.telmenix.aimeng.R;
import com.telmenix.aimeng.activity.BaseActivity;
import com.telmenix.aimeng.bean.CourseInfoBean;
import com.telmenix.aimeng.bean.CourseLessonInfoBean;
import com.telmenix.aimeng.bean.CourseLessonVideoBean;
import com.telmenix.aimeng.event.CourseEvent;
import com.telmenix.aimeng.manager.PlayControlManager;
import com.telmenix.aimeng.manager.ShareManager;
import com.telmenix.aimeng.module.course.adapter.CourseInfoPageAdapter;
import com.telmenix.aimeng.module.course.fragment.CourseInfoFragment;
import com.telmenix.aimeng.module.course.fragment.CourseListFragment;
import com.telmenix.aimeng.utils.ClickUtils;
import com.telmenix.aimeng.utils.CommonUtils;
import com.telmenix.aimeng.utils.LiveApi;
import com.telmenix.aimeng.view.TabLayout;
import com.telmenix.library.annotion.BindLogin;
import com.telmenix.library.base.ResultCallback;

import net.CourseInfoApi;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import setup.EventBusUtils;

import log.Logger;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.exception.ParseException;

/**
 * Implements PlayControlListener so PlayControlManager can call pause() and play() while this
 * activity is registered. Registration happens when playback starts from the play button or after
 * prepare. Unregistration happens when the play button pauses and in onDestroy.
 */
@BindLogin
public class CourseActivity extends BaseActivity implements PlayControlManager.PlayControlListener{
    private static final String TAG = "CourseActivity";

    @BindView(R.id.id_back_img)
    ImageView backImgView;
    @BindView(R.id.id_toolbar_title)
    TextView mMainTitleView;

    //component
    @BindView(R.id.tv_sub_title_tab) public TabLayout mTabLayout;
    @BindView(R.id.id_course_viewpager) public ViewPager mViewpager;

    //mRelativeView
    @BindView(R.id.tv_play_relative_view)
    RelativeLayout mCourseRelativeView;
    @BindView(R.id.id_play_default_img)
    ImageView tvActivityDefaultImgView;
    @BindView(R.id.id_relative_top) RelativeLayout mTopRelativeView;
    @BindView(R.id.id_loading_video)
    ImageView mLoadingVideoView;
    @BindView(R.id.id_play_back) ImageView mControlbackImgView;
    @BindView(R.id.id_play_share)
    ImageView mShareImageView;
    @BindView(R.id.id_play_start)
    ImageView mCoursePlayBtn;
    @BindView(R.id.id_play_control_rl)
    RelativeLayout tvActivityControlRl;
    @BindView(R.id.tv_progress_seekbar)
    SeekBar mCourseProgressSeekbar;
    @BindView(R.id.tv_activity_progress_tv) TextView mCourseProgressTv;

    @BindView(R.id.id_play_surface_view)
    SurfaceView mCourseSurfaceView;
    /**
     * Created lazily in surfaceCreated, so it stays null until the surface first exists.
     * setPlayerSource and the seek gestures dereference it without a check, so they depend on the
     * surface having been created first.
     */
    AliPlayer player;

    /**
     * Filled from the "courseId" intent extra. It stays "" when there are no extras and becomes
     * null if the bundle lacks the key; StringUtils.isEmpty treats both as empty.
     */
    private String courseId = "";

    /**
     * isPlaying records whether start or pause was issued last, and the play button branches on
     * it. needReplay is set on completion so the next startPlayback seeks back to 0.
     */
    private boolean isPlaying = false;
    private boolean isSeeking = false;
    private boolean isLoading = false;
    private boolean needReplay = false;
    private boolean controlsVisible = true;
    /**
     * Duration from MediaInfo, set in the prepared callback. It is 0 until then, which is why the
     * progress tick skips its divisions while it is zero.
     */
    private int durationMs = 0;
    private boolean isControlsEnabled = true;
    /**
     * Millisecond target of the last seek. It is derived from a 0–100 percentage: for example, 40%
     * of a 150000 ms video gives 60000.
     */
    private long seekPositionMs = 0;
    private MediaInfo mediaInfo;
    /**
     * The array's length decides how many fragments and tab views are built. Index 0 is always the
     * info fragment and index 1 the lesson list, and onPageSelected casts by those same indexes.
     */
    private String[] tabTitles = {"详情","课程"};
    private List<Fragment> fragments = new ArrayList<>();
    private CourseInfoPageAdapter pageAdapter = null;
    /**
     * Formats a millisecond count as a time of day. initViews sets it to GMT so that 0 ms prints
     * 00:00:00 instead of the local offset; for example, 90500 ms prints 00:01:30.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
    /**
     * screenWidth and screenHeight are stored as portrait dimensions even when the activity starts
     * in landscape; initScreenMetrics swaps them back.
     */
    private int screenWidth;
    private int screenHeight;
    /**
     * portraitWidth and portraitHeight give the 16:9 player size restored when returning to
     * portrait.
     */
    private int portraitWidth;
    private int portraitHeight;


    private String currentVideoId = "";
    private String playUrl = "";
    /**
     * The lesson last loaded successfully. reportLessonProgress reads its order when playback
     * completes.
     */
    private CourseLessonInfoBean currentLesson = null;
    /**
     * playPositionMs and bufferedPositionMs are written by the player's info listener and read by
     * the once-a-second tick, in milliseconds.
     */
    private int playPositionMs = 0;
    private int bufferedPositionMs = 0;

    /**
     * Gesture state for the control bar: the raw down position, the horizontal drag so far, and
     * the percentage step the drag maps to.
     */
    private float touchDownX = 0;
    private float touchDownY = 0;
    private float touchDeltaX;
    private int seekStepPercent;

    /**
     * Stays null until loadCourseInfo succeeds, so sharing does nothing before then.
     */
    private CourseInfoBean courseInfo = null;

    /**
     * Set to null after cancel, so the next startLoadingAnimation builds a fresh animator.
     */
    private ObjectAnimator loadingAnimator = null;

    /**
     * Runs on the main looper. Message 200 is the progress tick and reschedules itself every 1000
     * ms until something removes it. Message 300 hides the control bar. The field is set to null
     * in onDestroy, so every sender checks it first.
     */
    private Handler progressHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 200: {
                    Logger.debug(TAG,"aliYunVodPlayer：当前播放位置==="+playPositionMs);
                    //设置进度条时间
                    if (durationMs > 0) {
                        // Converts positions to a 0–100 scale; for example, 30000 of 120000 ms
                        // gives 25. The buffered position fills the secondary progress the same
                        // way.
                        mCourseProgressSeekbar.setProgress(playPositionMs * 100 / durationMs);
                        mCourseProgressSeekbar.setSecondaryProgress(bufferedPositionMs * 100 / durationMs);
                        mCourseProgressTv.setText(String.format("%s/%s", timeFormat.format(playPositionMs),
                                timeFormat.format(durationMs)));
                    }
                    // Keeps ticking whether playing or paused; only onStop, completion and
                    // onDestroy remove message 200.
                    progressHandler.sendEmptyMessageDelayed(200,1000);
                    break;
                }
                // Posted by showControls 5000 ms after the bar is shown.
                case 300: {
                    // 5s 隐藏播放器控制界面
                    tvActivityControlRl.setVisibility(View.INVISIBLE);
                    controlsVisible = false;
                    break;
                }
            }
        }
    };

    /**
     * Views are bound before initScreenMetrics and initViews because both touch bound views.
     * EventBus registration comes last, so lesson events only arrive once the pager and surface
     * callback are in place.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course);
        ButterKnife.bind(this);

        initScreenMetrics();
        readCourseId();
        initViews();

        EventBusUtils.registerIfNeeded(this);
    }

    /**
     * Stops and releases the player and drops the PlayControlManager registration.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 释放播放器
        if (player != null) {
            player.stop();
            player.release();
        }

        // 释放service
        stopPlaybackService();

        if (progressHandler != null) {
            // A null token clears messages 200 and 300 and any runnables posted by pause() or
            // play(). The field is then set to null so late callbacks skip their handler work.
            progressHandler.removeCallbacksAndMessages(null);
            progressHandler = null;
        }
        if (loadingAnimator != null) {
            loadingAnimator.cancel();
            loadingAnimator = null;
        }
        EventBusUtils.unregisterIfNeeded(this);
    }

    /**
     * One handler for the fullscreen, both back buttons, share and play/pause buttons.
     */
    @OnClick({R.id.id_play_fullscreen,R.id.id_back_img,R.id.id_play_back,R.id.id_play_share,R.id.id_play_start})
    public void onEventClick(View view){
        switch (view.getId()){
            case R.id.id_play_fullscreen://全屏
                toggleOrientation();
                break;
            case R.id.id_back_img://返回
            case R.id.id_play_back:
                // In landscape, back first returns to portrait; only in portrait does it close the
                // activity.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    toggleOrientation();
                }else{
                    finish();
                }
                break;
            case R.id.id_play_share://分享
                // Nothing to share until the course has loaded.
                if (courseInfo == null) return;
                ShareManager.getInstance().showShare(this
                        ,courseInfo.getCourse_title()
                        ,courseInfo.getCourse_desc()
                        ,courseInfo.getCourse_pop_imgurl()
                        ,"");
                break;
            case R.id.id_play_start:
                // Both values are required; playUrl is only set after a lesson's address has been
                // fetched successfully.
                if (StringUtils.isEmpty(courseId)||StringUtils.isEmpty(playUrl)) {
                    ToastUtils.showShort("请选择要播放的课时");
                    return;
                }
                // Pausing also unregisters from PlayControlManager, so its pause/play calls stop
                // reaching this activity until playback is started again here.
                if (isPlaying) {
                    stopPlaybackService();
                    pausePlayback();
                } else {
                    bindPlaybackService();
                    startPlayback();
                }
                break;
            default:break;
        }
    }

    /**
     * Requests the opposite fixed orientation, which then stays locked. The window flags and
     * player size for the new orientation are applied in onConfigurationChanged.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    private void toggleOrientation() {
        Logger.debug(TAG,"showTVScreen==============================================");
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 当前是横屏，切换到竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            // 当前是竖屏，切换到横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * Delivered on the main thread. Only the start-play key does anything.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCourseLessonEvent(CourseEvent event) {
        switch (event.getCurEventKey()) {
            case "EB_KEY_LESSON_START_PLAY": {
                // 播放相应Lesson
                Logger.debug(TAG, "==============>CourseEvent.EB_KEY_LESSON_START_PLAY");
                if (event.getCurEventObject()==null) return;
                CourseLessonInfoBean curLesson = (CourseLessonInfoBean)event.getCurEventObject();
                // A lesson whose video id matches the current one, ignoring case, is not reloaded,
                // so tapping the playing lesson again has no effect.
                if (StringUtils.isEmpty(currentVideoId)||!currentVideoId.equalsIgnoreCase(curLesson.getLesson_video_id())) {
                    playLesson(curLesson);
                }
                break;
            }
            case "EB_KEY_LESSON_STOP_PLAY": {
                // 停止播放当前课程
                //...暂无处理
                break;
            }
        }
    }

    /**
     * Reads the real display size, including system bars, and normalizes it to portrait. For
     * example, a landscape 2340x1080 reading becomes width 1080 and height 2340. The 16:9 portrait
     * height is computed with integer division first: 1080 / 16 = 67, times 9 = 603.
     */
    private void initScreenMetrics() {
        // 取得窗口属性
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        // 窗口的宽度
        screenWidth = dm.widthPixels;
        // 窗口高度
        screenHeight = dm.heightPixels;
        //如果是横屏  宽度高度需要调换
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            screenWidth = dm.heightPixels;
            screenHeight = dm.widthPixels;
        }
        Logger.debug(TAG, "initScreenSurfaceParams================= width===" + screenWidth + "==height==" + screenHeight);
        portraitWidth = screenWidth;
        portraitHeight = screenWidth / 16 * 9;
        // Covers an activity that is created while already in landscape; portrait keeps the
        // layout's own size.
        applyLandscapeLayout();
    }

    /**
     * Applies fullscreen and a black background only when the current orientation is landscape.
     */
    private void applyLandscapeLayout() {
        Logger.debug(TAG, "进来设置横 1为竖屏   2为横屏 " + getResources().getConfiguration().orientation + "===width===" + screenWidth + "==height==" + screenHeight);
        // 设置全屏
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(attrs);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            getWindow().getDecorView().setBackgroundColor(Color.BLACK);


            ViewGroup.LayoutParams layoutParams = mCourseRelativeView.getLayoutParams();
            // The container takes the long side by the short side; for example, with the portrait
            // values 1080x2340 it becomes 2340 wide and 1080 high.
            layoutParams.width = screenHeight;
            layoutParams.height = screenWidth;
            // Insets the control bar on the left and right by the status bar height.
            tvActivityControlRl.setPadding(ClickUtils.getStatusBarHeight(getApplicationContext()), 0, ClickUtils.getStatusBarHeight(getApplicationContext()), 0);
            mCourseRelativeView.setLayoutParams(layoutParams);
        }
    }

    /**
     * With no extras, courseId keeps its default "".
     */
    private void readCourseId() {
        Bundle bundle = getIntentExtras();
        if (bundle==null) return;
        courseId = bundle.getString("courseId");
    }

    /**
     * Sets up the GMT time format and the surface callback, then the tabs and the page listener.
     */
    private void initViews() {
        timeFormat.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        setupSurfaceCallback();
        // The tabs get their custom views from setupTabs, which setupFragments calls again once
        // the adapter exists.
        mTabLayout.setupWithViewPager(mViewpager);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                setTabSelectedColor(view);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                setTabUnselectedColor(view);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        setupTabs();
        //viewpager 切换监听
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Page 0 tells the info fragment to reload; page 1 hands the current video id to the
            // list fragment. Both cast by index, matching the order in which setupFragments adds
            // them.
            @Override
            public void onPageSelected(int position) {
                Logger.debug("showFragment",this+"===mViewpager====>onPageSelected===>"+position);
                if (position==0){
                    ((CourseInfoFragment)fragments.get(position)).reload();
                }else if (position==1){
                    ((CourseListFragment)fragments.get(position)).showCourse(currentVideoId);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Uses the application context, so the player does not hold the activity.
     */
    private void createPlayer() {
        player = AliPlayerFactory.createAliPlayer(getApplicationContext());
    }

    /**
     * The player is created, wired and given the display on the first surface creation.
     */
    private void setupSurfaceCallback() {
        mCourseSurfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                Logger.debug(TAG, "surfaceView---surfaceCreated");
                // On a later surface creation the player already exists, so it seeks to the stored
                // playPositionMs. The display is attached again in surfaceChanged, which follows
                // surfaceCreated.
                if (player==null) {
                    createPlayer();
                    setupPlayerListeners();
                    // 设置渲染视图
                    player.setDisplay(holder);
                } else {
                    player.seekTo(playPositionMs);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                Logger.debug(TAG, "surfaceView---surfaceChanged");
                // Redraws and reattaches the display for the new holder.
                player.redraw();
                //重新设置得display
                if (player!=null) {
                    player.setDisplay(holder);
                }
            }
            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                Logger.debug(TAG, "surfaceView---surfaceDestroyed");
                // Pauses and detaches the display when the surface goes away. isPlaying is left to
                // onPause.
                player.pause();
                player.setDisplay(null);
            }
        });
    }

    /**
     * Called once, right after the player is created. It wires the touch gestures, the player
     * callbacks and the seekbar.
     */
    private void setupPlayerListeners() {
        // 设置surfaceView点击
        mCourseSurfaceView.setOnTouchListener((v, event) -> {
            // A tap on the video toggles the control bar on ACTION_UP. Returning true consumes the
            // whole gesture.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (controlsVisible) {
                    controlsVisible = false;
                    showControls(false);
                } else {
                    controlsVisible = true;
                    showControls(true);
                }
            }
            return true;
        });

        // 播放器的区域监听
        tvActivityControlRl.setOnTouchListener((view, motionEvent) -> {
            // Records where the finger went down so the move and up events can measure the
            // horizontal drag.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                touchDownX = motionEvent.getRawX();
                touchDownY = motionEvent.getRawY();
            }
            if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                touchDeltaX = motionEvent.getRawX() - touchDownX;
                if (getResources().getConfiguration().orientation ==
                        Configuration.ORIENTATION_LANDSCAPE) //横屏
                {
                    //横屏
                    if (touchDeltaX > 100 || touchDeltaX < -100) {
                        // A drag longer than 100 px maps to half its share of the width, as a
                        // percentage. For example, 300 px over 1080 gives 27.7 * 0.5, which
                        // truncates to 13. Both branches divide by the same value, because
                        // portraitWidth equals screenWidth.
                        seekStepPercent = (int) (((touchDeltaX / screenWidth) * 100) * 0.5);
                    }
                } else {//竖屏
                    if (touchDeltaX > 100 || touchDeltaX < -100) {
                        seekStepPercent = (int) (((touchDeltaX / portraitWidth) * 100) * 0.5);
                    }
                }


            }
            // On release, a drag past the threshold seeks; anything shorter counts as a tap, which
            // only hides a visible bar.
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                if (touchDeltaX > 100 || touchDeltaX < -100) {
                    int progress = mCourseProgressSeekbar.getProgress() + seekStepPercent;
                    // Clamps to 0–100. For example, progress 95 plus a step of 13 gives 108, which
                    // becomes 100.
                    if (progress <= 0) {
                        progress = 0;
                    }
                    if (progress >= 100) {
                        progress = 100;
                    }
                    mCourseProgressSeekbar.setProgress(progress);
                    // Converts the percentage to milliseconds; for example, 63 of a 200000 ms
                    // video gives 126000.
                    seekPositionMs = progress * durationMs / 100;
                    player.seekTo(seekPositionMs);
                } else {
                    if (controlsVisible) {
                        controlsVisible = false;
                        showControls(false);
                    }
                }
            }
            return true;
        });
        // Acts only when isPlaying is true. It shows the controls, pauses, stops the tick, and
        // sets needReplay so the next play starts from 0.
        player.setOnCompletionListener(() -> {
            if (isPlaying) {
                controlsVisible = true;
                mCoursePlayBtn.setBackgroundResource(R.mipmap.icon_tv_start);
                showControls(true);
                player.pause();
                isPlaying = false;
                needReplay = true;
                seekPositionMs = 0;
                mCourseProgressTv.setText(timeFormat.format(seekPositionMs) + "/" + timeFormat.format(durationMs));
                //重头来
                playPositionMs = 0;
                bufferedPositionMs = 0;
                mCourseProgressSeekbar.setProgress(playPositionMs);
                mCourseProgressSeekbar.setSecondaryProgress(bufferedPositionMs);
                if (progressHandler != null) {
                    progressHandler.removeMessages(200);
                }
                // Reports the finished lesson's order to the server.
                reportLessonProgress();
            }
            Logger.debug(TAG, "aliYunVodPlayer：播放完成事件");
        });
        player.setOnErrorListener(error -> Logger.debug(TAG, "aliYunVodPlayer：出错事件" + error.getMsg() + "22" + error.getCode() + "22" + error.getExtra()));
        // Reads the duration, then registers with PlayControlManager and starts playback, so a
        // lesson begins as soon as it is prepared, without a button press.
        player.setOnPreparedListener(() -> {
            mediaInfo = player.getMediaInfo();
            Logger.debug(TAG, "aliYunVodPlayer：准备成功事件" + mediaInfo.getDuration());
            durationMs = mediaInfo.getDuration();
            mCourseProgressTv.setText(timeFormat.format(seekPositionMs) + "/" + timeFormat.format(durationMs));

            bindPlaybackService();
            startPlayback();
        });
        player.setOnVideoSizeChangedListener((width, height) -> Logger.debug(TAG, "aliYunVodPlayer：视频分辨率变化回调"));
        // The spinner started by playLesson stays visible until the first frame is rendered.
        player.setOnRenderingStartListener(() -> {
            Logger.debug(TAG, "aliYunVodPlayer：首帧渲染显示事件");
            //首帧渲染再取消转动圈
            stopLoadingAnimation();
        });
        player.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
                Logger.debug(TAG, "aliYunVodPlayer：缓冲开始");
            }

            @Override
            public void onLoadingEnd() {
                Logger.debug(TAG, "aliYunVodPlayer：缓冲结束");
            }

            @Override
            public void onLoadingProgress(int i, float v) {
                //显示缓冲的百分比
                Logger.debug(TAG, "aliYunVodPlayer：缓冲进度 percent==" + i);
            }

        });
        player.setOnSeekCompleteListener(() -> Logger.debug(TAG, "aliYunVodPlayer：拖动结束"));
        player.setOnStateChangedListener(newState -> Logger.debug(TAG, "aliYunVodPlayer：播放器状态改变事件===" + newState));
        // The extra values of CurrentPosition and BufferedPosition are stored, cast to int, for
        // the once-a-second tick to draw.
        player.setOnInfoListener(infoBean -> {
            Logger.debug(TAG, "aliYunVodPlayer：setOnInfoListener===" + infoBean.getCode());
            switch (infoBean.getCode()) {
                case CurrentPosition: {
                    playPositionMs = (int) infoBean.getExtraValue();
                    break;
                }
                case BufferedPosition: {
                    Logger.debug(TAG, "aliYunVodPlayer：当前缓冲位置===" + infoBean.getExtraValue());
                    bufferedPositionMs = (int) infoBean.getExtraValue();
                    break;
                }
            }
        });
        Logger.debug(TAG, "1=" + player.getDuration() + "2=" + player.getSpeed());

        // Only the end of a drag seeks; intermediate progress changes are ignored. For example,
        // releasing at 25 on a 120000 ms video seeks to 30000.
        mCourseProgressSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            //拖动进度条进度改变时调用
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {}
            //拖动进度条开始拖动时调用
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            //拖动进度条停止拖动时调用
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seekPositionMs = seekBar.getProgress() * durationMs / 100;
                player.seekTo(seekPositionMs);
            }
        });
    }

    /**
     * Both branches start playback, switch the button to its pause icon and hide the controls. The
     * replay branch first seeks to 0 and clears needReplay. It then sends an immediate tick so the
     * bar updates right away.
     */
    private void startPlayback() {
        mCourseProgressTv.setText(timeFormat.format(seekPositionMs)+"/"+timeFormat.format(durationMs));
        if (needReplay) {
            needReplay = false;
            seekPositionMs = 0;
            player.seekTo(0);
            player.start();
            isPlaying = true;
            mCoursePlayBtn.setBackgroundResource(R.mipmap.icon_tv_stop);
            controlsVisible = false;
            showControls(false);
        } else {
            player.start();
            isPlaying = true;
            mCoursePlayBtn.setBackgroundResource(R.mipmap.icon_tv_stop);
            controlsVisible = false;
            showControls(false);
        }
        if (progressHandler!=null) {
            progressHandler.sendEmptyMessage(200);
        }
    }

    /**
     * Showing the controls also schedules them to hide again after 5 s. The tick is sent again so
     * the bar reflects the paused position.
     */
    private void pausePlayback() {
        controlsVisible = true;
        mCoursePlayBtn.setBackgroundResource(R.mipmap.icon_tv_start);
        showControls(true);
        player.pause();
        isPlaying = false;
        if (progressHandler!=null) {
            progressHandler.sendEmptyMessage(200);
        }
    }

    /**
     * Pauses and updates the button but keeps the PlayControlManager registration, unlike the
     * pause button.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Skipped when already paused, so isPlaying still gates the play button correctly
        // afterwards.
        if (isPlaying) {
            isPlaying = false;
            player.pause();

            mCoursePlayBtn.setBackgroundResource(R.mipmap.icon_tv_start);
            showControls(true);
        }
    }

    /**
     * Keeps the screen on while the activity is visible. It reloads the course info on every
     * resume, which rebuilds the fragments each time.
     */
    @Override
    protected void onResume() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onResume();
        // Runs again after returning from any other screen, not just on first launch.
        loadCourseInfo();
    }

    @Override
    protected void onStop() {
        // The buffered position is reset and the tick is stopped. playPositionMs stays, so a
        // re-created surface seeks back to where playback was.
        super.onStop();
        Logger.info(TAG, "onStop===============================================================>");
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        bufferedPositionMs = 0;
        if (progressHandler != null) {
            progressHandler.removeMessages(200);
        }

        if (player!=null){
            player.pause();
        }
    }

    /**
     * Called by PlayControlManager. The work is posted to the main-looper handler so
     * pausePlayback's view changes run on the main thread. It does nothing once onDestroy has set
     * the handler to null.
     */
    @Override
    public void pause() {
        if (progressHandler != null) {
            progressHandler.post(() -> pausePlayback());
        }
    }

    /**
     * Plays only when this activity is the top activity, so a play request does not resume audio
     * behind another screen.
     */
    @Override
    public void play() {
        if (progressHandler != null) {
            Activity activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
            if (activity != this) return;
            progressHandler.post(() -> startPlayback());
        }
    }

    /**
     * Inflates the tab item layout and sets its title from tabTitles at the same index.
     */
    private View createTabView(int position) {
        View view = View.inflate(this, R.layout.layout_tab_course_item, null);
        TextView tv = view.findViewById(R.id.tab_item_textview);
        tv.setText(tabTitles[position]);
        return view;
    }
    /**
     * Showing removes any pending hide message and schedules a new one 5000 ms later, so only the
     * latest show counts. Hiding leaves the timer alone.
     */
    private void showControls(boolean show) {
        tvActivityControlRl.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        if (progressHandler!=null) {
            if (show) {
                progressHandler.removeMessages(300);
                progressHandler.sendEmptyMessageDelayed(300, 5000);
            }
        }
    }

    /**
     * Builds one fragment per tab title from the loaded course.
     */
    private void setupFragments(CourseInfoBean courseInfo){
        // The list is cleared and refilled in place; the same list object was handed to the
        // adapter when it was created.
        if(fragments !=null||!fragments.isEmpty()){
            fragments.clear();
        }
        for (int i=0;i<tabTitles.length;i++){
            if (i==0){
                fragments.add(new CourseInfoFragment(courseInfo));
            }else if (i==1){
                fragments.add(new CourseListFragment(courseInfo));
            }
        }
        // The adapter is created on the first load; later loads only notify it.
        if (pageAdapter==null) {
            pageAdapter = new CourseInfoPageAdapter(getSupportFragmentManager(), fragments);
            mViewpager.setAdapter(pageAdapter);
        }else {
            pageAdapter.notifyDataSetChanged();
        }
        //更新tabTitle
        setupTabs();
        // After a rebuild the pager returns to the info page.
        if (fragments.size() > 0) {
            // 默认显示第一个
            if (mViewpager.getCurrentItem() != 0) {
                mViewpager.setCurrentItem(0, true);
            }
        }
    }

    private void setupTabs(){
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(createTabView(i));
            }
        }
        // Calls setRadiusSize on the custom TabLayout with 10, then colours tab 0 as selected. It
        // returns early if no tabs exist yet.
        mTabLayout.setRadiusSize(10);
        if (mTabLayout.getTabAt(0)==null) return;
        setTabSelectedColor(mTabLayout.getTabAt(0).getCustomView());
    }

    private void setTabSelectedColor(View view){
        if(view!=null) {
            TextView tabTextView = view.findViewById(R.id.tab_item_textview);
            tabTextView.setTextColor(getResources().getColor(R.color.home_course_show_tab_title_select_color));
        }
    }

    private void setTabUnselectedColor(View view) {
        if (view!=null) {
            TextView tabTextView = view.findViewById(R.id.tab_item_textview);
            tabTextView.setTextColor(getResources().getColor(R.color.home_course_show_tab_title_unselect_color));
        }
    }

    /**
     * Shows the loading state while the course info is fetched for courseId.
     */
    private void loadCourseInfo(){
        showLoading();
        CourseInfoApi.getCourseInfo(courseId, new ResultCallback() {
            @Override
            public void onFailure(Object success) {
                hideLoading();
                // Only a ParseException shows a toast and closes the activity; other failure
                // objects just hide the loading state.
                if (success instanceof ParseException) {
                    ToastUtils.showShort(((ParseException)success).getMessage());
                    CourseActivity.this.finish();
                }
            }

            @Override
            public void onSuccess(Object success) {
                hideLoading();
                List<CourseInfoBean> courseInfoBeans = (List<CourseInfoBean>)success;
                // An empty result leaves the screen as it was; otherwise only the first course is
                // used.
                if (courseInfoBeans==null||courseInfoBeans.isEmpty()) return;
                bindCourseInfo(courseInfoBeans.get(0));
            }
        });
    }

    /**
     * Stores the course for sharing, sets the title and cover image, and rebuilds the pages.
     */
    private void bindCourseInfo(CourseInfoBean courseInfoBean) {
        this.courseInfo = courseInfoBean;
        mMainTitleView.setText(courseInfoBean.getCourse_title());
        CommonUtils.loadImage(this, tvActivityDefaultImgView, ScreenUtils.getScreenWidth(), courseInfoBean.getCourse_pop_spread_imgurl());
        setupFragments(courseInfoBean);
    }

    /**
     * Fetches the play addresses for the lesson's video id. currentVideoId changes only on
     * success, so a failed lesson can be requested again.
     */
    private void playLesson(CourseLessonInfoBean courseLessonInfoBean) {
        showLoading();
        LiveApi.getInstance().getLessonVideoAddress(courseLessonInfoBean.getLesson_video_id(), new ResultCallback() {
            @Override
            public void onFailure(Object success) {
                hideLoading();
                if (success instanceof ParseException) {
                    ToastUtils.showShort(((ParseException)success).getMessage());
                }
            }

            @Override
            public void onSuccess(Object success) {
                hideLoading();
                CourseLessonVideoBean courseLessonVideoBean = (CourseLessonVideoBean)success;
                // A missing result or empty play list reuses onFailure with a ParseException
                // carrying code "1000".
                if(courseLessonVideoBean==null||courseLessonVideoBean.getPlayInfoList()==null
                        ||courseLessonVideoBean.getPlayInfoList().isEmpty()) {
                    // Every failure path goes through onFailure with a ParseException so the same
                    // toast is shown.
                    onFailure(new ParseException("1000","获取播放失败，请稍后重试",null));
                    return;
                }
                // pickPlayUrl chooses one URL from the returned play info list.
                playUrl = LiveApi.getInstance().pickPlayUrl(courseLessonVideoBean);
                if (!StringUtils.isEmpty(playUrl)) {
                    currentLesson = courseLessonInfoBean;
                    currentVideoId = currentLesson.getLesson_video_id();
                    // 更新观看中的状态
                    if (mViewpager!=null&&mViewpager.getChildCount() > 1) {
                        ((CourseListFragment)fragments.get(1)).setPlayingVideoId(currentVideoId);
                    }
                    // The spinner covers the gap until the first frame renders, and
                    // setPlayerSource needs the player that surfaceCreated built.
                    startLoadingAnimation();
                    setPlayerSource();
                } else {
                    onFailure(new ParseException("1000","获取播放失败，请稍后重试",null));
                }
            }
        });
    }

    /**
     * Loads the URL into the player and prepares it; playback starts from the prepared callback.
     */
    private void setPlayerSource(){
        Logger.debug(TAG,"initData 设置路径==>"+playUrl);
        UrlSource source = new UrlSource();
        source.setUri(playUrl);
        player.setDataSource(source);
        player.prepare();
    }

    private void startLoadingAnimation(){
        mCoursePlayBtn.setVisibility(View.GONE);
        mLoadingVideoView.setVisibility(View.VISIBLE);
        // Rotates the loading image a full turn every 1000 ms, repeating without end, and hides
        // the play button and the default cover image.
        if (loadingAnimator==null) {
            loadingAnimator = ObjectAnimator.ofFloat(mLoadingVideoView, "rotation", 0f, 360f);
            loadingAnimator.setDuration(1000).setRepeatCount(ValueAnimator.INFINITE);
            loadingAnimator.setRepeatMode(ValueAnimator.RESTART);
        }
        loadingAnimator.start();
        tvActivityDefaultImgView.setVisibility(View.GONE);
    }

    /**
     * Cancels and drops the animator, hides the spinner and brings back the play button.
     */
    private void stopLoadingAnimation(){
        if (loadingAnimator != null) {
            loadingAnimator.cancel();
            loadingAnimator = null;
        }
        mLoadingVideoView.setVisibility(View.GONE);
        mCoursePlayBtn.setVisibility(View.VISIBLE);
    }

    /**
     * stopPlaybackService and bindPlaybackService unregister and register this activity with the
     * PlayControlManager singleton.
     */
    private void stopPlaybackService(){
        PlayControlManager.getInstance().unregister();
    }
    private void bindPlaybackService(){
        PlayControlManager.getInstance().register(this);
    }

    /**
     * Runs when the rotation requested by toggleOrientation arrives. It uses the screen sizes
     * measured in onCreate, which are not measured again here.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Logger.debug(TAG, "onConfigurationChanged" + newConfig.orientation + "===>width===>" + screenWidth + "===height==>" + screenHeight);
        // 取消全屏
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Back in portrait, fullscreen and no-limits layout are cleared and the background
            // turns white.
            WindowManager.LayoutParams attr = getWindow().getAttributes();
            attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attr);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            getWindow().getDecorView().setBackgroundColor(Color.WHITE);
        }

        // 设置全屏
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // In landscape, the window goes fullscreen with a black background, as in
            // applyLandscapeLayout.
            WindowManager.LayoutParams attr = getWindow().getAttributes();
            attr.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(attr);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            getWindow().getDecorView().setBackgroundColor(Color.BLACK);
        }

        ViewGroup.LayoutParams layoutParams = mCourseRelativeView.getLayoutParams();
        // Portrait restores the 16:9 size with no padding. Landscape uses the long side by the
        // short side, with status-bar padding on the left and right.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            layoutParams.width = portraitWidth;
            layoutParams.height = portraitHeight;
            tvActivityControlRl.setPadding(0,0,0,0);
        } else {
            layoutParams.width = screenHeight;
            layoutParams.height = screenWidth;
            tvActivityControlRl.setPadding(ClickUtils.getStatusBarHeight(getApplicationContext()),0,ClickUtils.getStatusBarHeight(getApplicationContext()),0);
        }
        Logger.debug(TAG,"layoutParams.width==="+layoutParams.width);
        Logger.debug(TAG,"layoutParams.height==="+layoutParams.height);
        mCourseRelativeView.setLayoutParams(layoutParams);

    }

    /**
     * Called on completion. It sends the course id and the finished lesson's order; both result
     * callbacks ignore the outcome.
     */
    private void reportLessonProgress(){
        // Does nothing when no lesson has been loaded successfully.
        if (currentLesson==null) return;
        LiveApi.getInstance().changeCurrentLesson(courseId
                , currentLesson.getLesson_order()
                , new ResultCallback() {
                    @Override
                    public void onFailure(Object success) {

                    }

                    @Override
                    public void onSuccess(Object success) {

                    }
                });
    }

}
