/*
 * Plays a live stream, or its recorded look-back, on a SurfaceView through an AliPlayer, with a
 * controls bar, a server-polled comment list, a GIF emoji panel and favourite and download
 * requests. onCreate binds the views, measures the screen and runs initData, which reads the
 * intent's live bean, sets mVid, mPlayType and the watermark, then calls initView. initView hooks
 * the surface and fetches the play address, after a live-list lookup when only an id was given.
 * The player is built in surfaceCreated, and preparePlayer needs it; once prepared, the prepared
 * listener registers with PlayControlManager and starts playback. The main-looper mHandler carries
 * three codes shared across methods: 200 ticks the progress bar each second, 300 hides the
 * controls and 600 refetches comments.
 */
package com.telmenix.aimeng.module.play;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.source.UrlSource;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.Gson;
import com.telmenix.aimeng.R;
import com.telmenix.aimeng.activity.BaseActivity;
import com.telmenix.aimeng.adapter.CommentAdapter;
import com.telmenix.aimeng.adapter.GifAdapter;
import com.telmenix.aimeng.app.ManagerUrls;
import com.telmenix.aimeng.bean.AddLikeBean;
import com.telmenix.aimeng.bean.CommentBean;
import com.telmenix.aimeng.bean.CourseLessonVideoBean;
import com.telmenix.aimeng.bean.HeadMasterLiveBean;
import com.telmenix.aimeng.bean.LiveBean;
import com.telmenix.aimeng.bean.LiveNewBean;
import com.telmenix.aimeng.manager.LoginUserManager;
import com.telmenix.aimeng.manager.PlayControlManager;
import com.telmenix.aimeng.utils.LiveApi;
import com.telmenix.aimeng.utils.SoftInputAdjuster;
import com.telmenix.aimeng.utils.ToastUtils2;
import com.telmenix.aimeng.utils.ClickUtils;
import com.telmenix.aimeng.view.WatermarkBuilder;
import com.telmenix.library.annotion.BindLogin;
import com.telmenix.library.base.ResultCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import app.net.OkHttpUtil;
import auth.AuthStore;

import log.Logger;

import rxhttp.wrapper.exception.ParseException;

/**
 * Implements PlayControlListener: once registerController has run, PlayControlManager drives
 * playback through pause() and play(), and both are posted onto mHandler.
 */
@BindLogin
public class TVActivity extends BaseActivity implements PlayControlManager.PlayControlListener {

    private static final String TAG = "TVActivity";
    /**
     * Names listed in the GIF panel. A tapped cell sends GIF_FILE_NAMES[position] as a comment, so
     * the adapter must be built from this same array in this same order.
     */
    private static String[] GIF_FILE_NAMES = {"01.gif", "02.gif", "03.gif", "04.gif", "06.gif",
        "07.gif", "08.gif", "09.gif", "15.gif", "16.gif"};

    /**
     * Spinner rotated by mObjectAnimator from the moment the address load begins until the address
     * fails or the first frame renders.
     */
    @BindView(R.id.id_loading_video)
    ImageView mLoadingVideoView;

    @BindView(R.id.surface_view)
    SurfaceView surfaceView;

    @BindView(R.id.tv_activity_control_rl)
    RelativeLayout tvActivityControlRl;

    //播放/暂停
    @BindView(R.id.tv_activity_start)
    ImageView tvActivityStart;
    //进度条
    @BindView(R.id.tv_progress_seekbar)
    SeekBar tvProgressSeekbar;
    /**
     * Shows "elapsed/total" in HH:mm:ss through timeFormat.
     */
    @BindView(R.id.tv_activity_progress_tv)
    TextView tvActivityProgressTv;
    /**
     * Video container. It is resized to the 16:9 portrait box or to the full screen, depending on
     * orientation.
     */
    @BindView(R.id.tv_activity_tv_view)
    RelativeLayout tvActivityTvView;

    @BindView(R.id.tv_activity_title)
    TextView tvActivityTitle;

    @BindView(R.id.tv_activity_label_1)
    TextView tvActivityLabel1;
    @BindView(R.id.tv_activity_label_2)
    TextView tvActivityLabel2;
    @BindView(R.id.tv_activity_label_3)
    TextView tvActivityLabel3;
    /**
     * Background view that receives the watermark from checkWaterMark or showWaterMark.
     */
    @BindView(R.id.bg_view)
    RelativeLayout relativeLayout;

    //主播
    @BindView(R.id.tv_activity_teacher_img)
    ImageView tvActivityTeacherImg;
    @BindView(R.id.tv_activity_teacher_name)
    TextView tvActivityTeacherName;
    @BindView(R.id.tv_activity_start_time)
    TextView tvActivityStartTime;
    @BindView(R.id.tv_activity_like)
    ImageView tvActivityLike;
    @BindView(R.id.tv_activity_download)
    ImageView tvActivityDownload;

    //评论列表
    @BindView(R.id.recycler_view_comment)
    RecyclerView recyclerViewComment;
    /**
     * Created lazily by the first refreshComments call over the shared comments list.
     */
    CommentAdapter commentAdapter;
    @BindView(R.id.recycler_view_gif)
    RecyclerView recyclerViewGif;
    GifAdapter gifAdapter;
    //评论输入框
    @BindView(R.id.tv_activity_et)
    EditText tvActivityEt;
    @BindView(R.id.activity_tv_comment_bottom_ll)
    LinearLayout activityTvCommentBottomLl;
    /**
     * Hidden together with the download button when the intent's flag_hide_download is "true".
     */
    @BindView(R.id.tv_activity_seekbar_time_ll)
    LinearLayout tvActivitySeekbarTimeLl;
    @BindView(R.id.id_play_default_img)
    ImageView tvActivityDefaultImgView;

    /**
     * Rotation animator for the spinner. It is built once and set to null again by
     * hideVideoLoading and onDestroy.
     */
    private ObjectAnimator mObjectAnimator = null;
    AliPlayer aliYunVodPlayer;
    /**
     * True between a start call and the next pause. It chooses between pausing and starting when
     * the play button is tapped.
     */
    private boolean isPlaying = false;
    private boolean isGifVisible = false;
    private boolean mIsReady = false;
    /**
     * Set on completion so that the next startVideo seeks to 0 before starting.
     */
    private boolean mIsReplay = false;
    /**
     * True while the controls bar is shown, so the next tap on the video hides it. It becomes
     * false once the bar is hidden, either by a tap or by the 300 message, so the next tap shows
     * it.
     */
    private boolean isHiding        = true;
    MediaInfo mediaInfo;
    /**
     * Media length in ms, read in the prepared listener. While it is still 0, the 200 tick returns
     * before dividing by it.
     */
    private int durationMs = 0;
    /**
     * screenWidth always holds the short side of the display and screenHeight the long side,
     * whatever the current orientation; initScreenSize sets both.
     */
    private int screenWidth;
    private int screenHeight;
    /**
     * The portrait player box is screenWidth wide and screenWidth/16*9 high.
     */
    private int portraitWidth;
    private int portraitHeight;
    /**
     * Target of the last seek in ms. The time label also shows it before playback starts.
     */
    private long mPositionMs = 0L;
    /**
     * Formats millisecond counts as clock times. Because initData sets the zone to GMT, 65000
     * prints as 00:01:05 with no local offset.
     */
    SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
    /**
     * Id of the live. It keys the address, comment, favourite and download requests.
     */
    private String mVid = "";
    private String mLiveRoomId = "";
    private String mPlayUrl = "";
    /**
     * Chooses the address request in loadPlayAddress. Only "PLAY_TYPE_LIVE" and
     * "PLAY_TYPE_LIVE_LOOKBACK" trigger a load.
     */
    private String mPlayType = "";
    private String mDownloadUrl = "";
    /**
     * Positions in ms, written by the player's info listener and read by the 200 tick and by
     * surface recreation.
     */
    private int mCurrentPosition = 0;
    private int mBufferedPosition = 0;

    /**
     * Set from the intent's videoBean, or replaced by lookUpLive. bindLiveInfo dereferences it, so
     * it must be non-null before initView runs.
     */
    private HeadMasterLiveBean mLiveBean = null;

    /**
     * The same list object is shared with the adapter. fetchComments replaces its contents and
     * sendComment appends to it.
     */
    private List<CommentBean> comments = new ArrayList<>();
    /**
     * Runs on the main looper, so every message updates views on the UI thread. onDestroy sets it
     * to null, and the late callbacks check for null before posting.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                //控件隐藏
                case 300:
                    tvActivityControlRl.setVisibility(View.INVISIBLE);
                    isHiding = false;
                    break;
                //进度条
                case 200:
                    Logger.log(TAG, "aliYunVodPlayer：当前播放位置===" + mCurrentPosition);
                    if (durationMs == 0) {
                        return;
                    }
                    // Progress is a percentage of the duration: position 30000 with duration
                    // 120000 gives 30000*100/120000 = 25.
                    tvProgressSeekbar.setProgress(mCurrentPosition * 100 / durationMs);
                    tvProgressSeekbar.setSecondaryProgress(mBufferedPosition * 100 / durationMs);
                    tvActivityProgressTv.setText(
                            "" + timeFormat.format(mCurrentPosition) + '/' + timeFormat.format(durationMs));
                    // The tick re-posts itself every second, so a single send keeps it running
                    // until removeMessages(200) is called.
                    mHandler.sendEmptyMessageDelayed(200, 1000);

                    break;
                //刷新评论
                case 600:
                    // The success and failure callbacks of fetchComments post this code again,
                    // which keeps the polling going.
                    fetchComments();
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Touch state for the controls-bar gesture: the down point, the horizontal drag so far, and
     * the progress step derived from it.
     */
    private float mTouchDownX = 0;
    private float mTouchDownY = 0;
    private float mTouchDeltaX;
    int mSeekStep;

    private void initPlayer() {
        aliYunVodPlayer = AliPlayerFactory.createAliPlayer(getApplicationContext());
    }

    /**
     * Points the player at mPlayUrl and prepares it asynchronously. Playback itself starts from
     * the prepared listener.
     */
    private void preparePlayer() {
        Logger.log(TAG, "initData 设置路径==>" + mPlayUrl);
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(mPlayUrl);
        aliYunVodPlayer.setDataSource(urlSource);
        aliYunVodPlayer.prepare();
    }

    private void initView() {
        // On the first creation the surface builds the player, registers its listeners and
        // attaches the display. On any later creation it only seeks back to mCurrentPosition.
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                Logger.log(TAG, "surfaceView---surfaceCreated");
                //创建
                if (aliYunVodPlayer == null) {
                    //初始化播放器
                    initPlayer();
                    initListener();
                    aliYunVodPlayer.setDisplay(holder);
                } else {
                    //surface重新创建后seek到之前的位置
                    aliYunVodPlayer.seekTo(mCurrentPosition);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                // Re-attaches the display whenever the surface size changes, for example on
                // rotation.
                Logger.log(TAG, "surfaceView---surfaceChanged");
                //界面大小改变
                aliYunVodPlayer.redraw();
                if (aliYunVodPlayer != null) {
                    aliYunVodPlayer.setDisplay(holder);
                }
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // The player is paused and detached from the surface but kept, so a recreated
                // surface can resume from the saved position.
                Logger.log(TAG, "surfaceView---surfaceDestroyed");
                //销毁
                aliYunVodPlayer.pause();
                //surface销毁要设置成null
                aliYunVodPlayer.setDisplay(null);
            }
        });

        // The header is filled from the intent's bean first. lookUpLive may refill it later.
        bindLiveInfo();
        // The spinner stays up until the address fails or the first frame renders.
        showVideoLoading();
        // A live opened by its id alone is looked up in the live list first.
        if (getIntentExtras() != null && getIntentExtras().containsKey("liveid")) {
            lookUpLive();
        } else {
            loadPlayAddress();
        }
    }

    /**
     * Any other mPlayType fetches nothing and leaves the spinner running.
     */
    private void loadPlayAddress() {
        switch (mPlayType) {
            case "PLAY_TYPE_LIVE_LOOKBACK":
                getLiveVodAddress();
                break;
            case "PLAY_TYPE_LIVE":
                //拉直播视频播放地址
                getLiveAddress();
                break;
        }
    }

    /**
     * Fills mLiveBean from the live list's entry with this id and plays it as a live while it is
     * on air (status 1), else as its look-back; an id the list lacks keeps the bean initData built.
     */
    private void lookUpLive() {
        LiveApi.getInstance().getLiveList(new ResultCallback() {
            @Override
            public void onSuccess(Object o) {
                // Every entry whose id matches mVid is applied. If several match, the last one
                // wins.
                for (LiveNewBean live : (List<LiveNewBean>) o) {
                    if (String.valueOf(live.getId()).equals(mVid)) {
                        // A Gson round trip copies the fields whose JSON names match into a
                        // HeadMasterLiveBean. Fields with no matching name keep their default
                        // values.
                        mLiveBean = new Gson().fromJson(new Gson().toJson(live), HeadMasterLiveBean.class);
                        mLiveBean.setLiveLesson(live.getStatus() == 1);
                        mLiveRoomId = mLiveBean.getLive_roomid();
                        mPlayType = mLiveBean.isLiveLesson() ? "PLAY_TYPE_LIVE" : "PLAY_TYPE_LIVE_LOOKBACK";
                        bindLiveInfo();
                    }
                }
                // The address is loaded after the loop whether or not a match was found.
                loadPlayAddress();
            }

            @Override
            public void onFailure(Object o) {
                // A failed lookup still plays, using the id-only bean built in initData.
                loadPlayAddress();
            }
        });
    }

    private void bindLiveInfo() {
        tvActivityTeacherName.setText("主讲:" + mLiveBean.getLecturer_name());
        tvActivityStartTime.setText(mLiveBean.getLive_starttime());
        tvActivityLabel1.setText(mLiveBean.getLive_tag());
        tvActivityLabel2.setText(mLiveBean.getLive_keyword());
        tvActivityLabel3.setText(mLiveBean.getLive_desc());
        tvActivityTitle.setText(mLiveBean.getLive_title());
    }

    /**
     * 拉取评论列表，失败2秒后重试，成功20秒后再次刷新
     */
    private void fetchComments() {
        // A null or empty result posts no further 600 message, so polling stops until onResume
        // calls this again.
        LiveApi.getInstance().getLiveComments(mVid, new ResultCallback() {
            @Override
            public void onFailure(Object o) {
                if (mHandler != null) {
                    mHandler.sendEmptyMessageDelayed(600, 2000L);
                }
            }

            @Override
            public void onSuccess(Object o) {
                List<CommentBean> dataArr = (List<CommentBean>) o;
                if (dataArr != null && !dataArr.isEmpty()) {
                    // The contents are replaced rather than the list itself, because the adapter
                    // holds this same list object.
                    if (!comments.isEmpty()) {
                        comments.clear();
                    }
                    comments.addAll(dataArr);
                    refreshComments();
                    if (mHandler != null) {
                        mHandler.sendEmptyMessageDelayed(600, 20000L);
                    }
                }
            }
        });
    }


    private void initData() {
        // GMT makes timeFormat print plain durations instead of local clock times.
        timeFormat.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        Bundle bundle = getIntentExtras();
        if (bundle != null) {
            //根据参数隐藏下载按钮和进度时间
            if ("true".equals(bundle.getString("flag_hide_download"))) {
                tvActivityDownload.setVisibility(View.INVISIBLE);
                tvActivitySeekbarTimeLl.setVisibility(View.INVISIBLE);
            }


            // Lists that know only the live's id put "liveid": lookUpLive fills the rest from the
            // live list; until then, and for an id the list lacks, the bean holds the id alone and
            // plays as a live stream when the download is hidden (current lives), else as a look-back.
            if (bundle.containsKey("liveid")) {
                // A bean holding only the id is stored under videoBean, so the block below treats
                // it like a bean passed in full.
                HeadMasterLiveBean live = new HeadMasterLiveBean();
                live.setId(bundle.getString("liveid"));
                live.setLiveLesson("true".equals(bundle.getString("flag_hide_download")));
                bundle.putSerializable("videoBean", live);
            }
            if (bundle.containsKey("videoBean")) {
                // A missing or null bean leaves mVid empty and mPlayType empty, so loadPlayAddress
                // will not start a load.
                mLiveBean = (HeadMasterLiveBean) bundle.getSerializable("videoBean");
                if (mLiveBean != null) {
                    mVid = mLiveBean.getId();
                    mLiveRoomId = mLiveBean.getLive_roomid();
                    //PlayType播放类型根据是否是直播还是回看决定的
                    mPlayType = mLiveBean.isLiveLesson() ? "PLAY_TYPE_LIVE"
                            : "PLAY_TYPE_LIVE_LOOKBACK";
                    // The watermark is applied only once a bean is known.
                    checkWaterMark();
                }
            }
        }

        //初始化播放器
        initView();
        //初始化评论列表
        refreshComments();

        //初始化GIF表情
        gifAdapter = new GifAdapter(Arrays.asList(GIF_FILE_NAMES), getApplicationContext());
        // Four-column grid of GIF cells.
        recyclerViewGif.setLayoutManager(new GridLayoutManager(this, 4, LinearLayoutManager.VERTICAL, false));
        recyclerViewGif.setAdapter(gifAdapter);
        // A tap closes the panel and sends the file name with type "1".
        gifAdapter.setOnItemClickListener((adapter, view, position) -> {
            toggleGifPanel();
            sendComment(GIF_FILE_NAMES[position], "1");
        });

        // Multi-line input of up to 4 lines, with Send as the keyboard action.
        tvActivityEt.setImeOptions(EditorInfo.IME_ACTION_SEND);
        tvActivityEt.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);

        tvActivityEt.setSingleLine(false);
        tvActivityEt.setMaxLines(4);

        // Enter on key-up sends the trimmed text with type "0" and clears the field. Blank text
        // returns false, so the key continues to its default handling.
        tvActivityEt.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                if (tvActivityEt.getText().toString().trim().length() > 0) {
                    sendComment(tvActivityEt.getText().toString().trim(), "0");
                    tvActivityEt.setText("");
                    return true;
                }
            }
            return false;
        });
    }
    /**
     * A user with a stored personal watermark gets that one; any other user gets the default
     * watermark.
     */
    private void checkWaterMark() {
        // The logged-in username is the key for the watermark lookups.
        String userId = LoginUserManager.getInstance().getUserInfo().getUsername();
        boolean hasWatermark = AuthStore.getInstance().hasWatermark(userId);
        Logger.log(TAG, "checkWaterMark==" + hasWatermark);
        //是单独的水印的人
        if (hasWatermark) {
            String watermark = AuthStore.getInstance().getWatermark(userId);
            relativeLayout.setVisibility(View.VISIBLE);
            WatermarkBuilder.getInstance().setWatermarkBackground(relativeLayout, watermark);
        } else {
            showWaterMark(userId);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The views must be bound before initScreenSize, because applyFullscreenLayout touches
        // them, and before initData, which fills them.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tv);
        ButterKnife.bind(this);

        // Registers the soft-input adjustment for the comment box on this activity.
        SoftInputAdjuster.assistActivity(this);
        initScreenSize();
        initData();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops and releases the player when the activity is destroyed.
        if (aliYunVodPlayer != null) {
            aliYunVodPlayer.stop();
            aliYunVodPlayer.release();
        }
        //注销播放控制监听
        unregisterController();
        // Drops the cached comments.
        comments.clear();
        if (mHandler != null) {
            // Removes every pending 200, 300 and 600 message. Setting the field to null makes late
            // network callbacks skip their rescheduling.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }

        // Stops the spinner animation if it is still running.
        if (mObjectAnimator != null) {
            mObjectAnimator.cancel();
            mObjectAnimator = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In landscape, Back rotates to portrait and is consumed instead of leaving the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            toggleOrientation();
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return false;
    }

    /**
     * 横竖屏切换
     * 屏幕旋转
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // Portrait turns fullscreen off, uses a white background and shows the comment bar.
        // Landscape turns fullscreen on, lets the layout extend past the system bars, uses black
        // and hides the comment bar.
        super.onConfigurationChanged(newConfig);

        // 通过设置或者取消 FLAG_FULLSCREEN，切换全屏或者非全屏模式
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(params);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            getWindow().getDecorView().setBackgroundColor(Color.WHITE);
            activityTvCommentBottomLl.setVisibility(View.VISIBLE);
        }
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(attrs);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            getWindow().getDecorView().setBackgroundColor(Color.BLACK);
            activityTvCommentBottomLl.setVisibility(View.GONE);
        }

        // 通过不同的方向，来设置播放器的比例
        ViewGroup.LayoutParams lp = tvActivityTvView.getLayoutParams();
        // Because screenWidth holds the short side, a 1080x2340 display gives a landscape box of
        // 2340x1080 and a portrait box of 1080x603.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // 切换为非全屏
            lp.width = portraitWidth;
            lp.height = portraitHeight;
            tvActivityControlRl.setPadding(0, 0, 0, 0);
        } else {
            // 切换为全屏
            lp.width = screenHeight;
            lp.height = screenWidth;
            //底部控件
            tvActivityControlRl.setPadding(ClickUtils.getStatusBarHeight(getApplicationContext()), 0
                , ClickUtils.getStatusBarHeight(getApplicationContext()), 0);
        }
        tvActivityTvView.setLayoutParams(lp);
        Log.i("devtag-----11111", "进来设置横1   2 " + newConfig.orientation);
    }

    /**
     * Applies AuthStore's default watermark text to the background view.
     */
    public void showWaterMark(String userId) {

        String watermark = AuthStore.getInstance().getDefaultWatermark();
        relativeLayout.setVisibility(View.VISIBLE);
        WatermarkBuilder.getInstance().setWatermarkBackground(relativeLayout, watermark);
    }

    private void initListener() {
        // A horizontal drag of more than 100 px seeks. A shorter gesture is a tap, which hides the
        // bar if it is shown.
        tvActivityControlRl.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mTouchDeltaX = 0;
                mTouchDownX = event.getRawX();
                mTouchDownY = event.getRawY();
            }
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                mTouchDeltaX = event.getRawX() - mTouchDownX;
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    if (mTouchDeltaX > 100 || mTouchDeltaX < -100) {
                        // The step is half the drag as a percentage of the width: 540 px over
                        // screenWidth 1080 gives 540/1080*100*0.5 = 25 points of progress.
                        mSeekStep = (int) ((mTouchDeltaX / screenWidth) * 100 * 0.5);
                    }
                } else {
                    if (mTouchDeltaX > 100 || mTouchDeltaX < -100) {
                        mSeekStep = (int) ((mTouchDeltaX / portraitWidth) * 100 * 0.5);
                    }
                }
            }
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (mTouchDeltaX > 100 || mTouchDeltaX < -100) {
                    // The new progress is clamped to 0..100 and turned into ms: 60 with a duration
                    // of 120000 seeks to 72000.
                    int newSeekProgress = tvProgressSeekbar.getProgress() + mSeekStep;
                    if (newSeekProgress <= 0) {
                        newSeekProgress = 0;
                    }
                    if (newSeekProgress >= 100) {
                        newSeekProgress = 100;
                    }
                    tvProgressSeekbar.setProgress(newSeekProgress);
                    mPositionMs = newSeekProgress * durationMs / 100;
                    aliYunVodPlayer.seekTo(mPositionMs);
                } else {
                    // On a tap, the bar is hidden only while it is shown. A tap on a hidden bar
                    // does nothing here.
                    if (isHiding) {
                        isHiding = false;
                        tvActivityControlRl.setVisibility(View.GONE);
                    }
                }
            }
            // Every event is consumed so that the move and up events keep arriving after the down.
            return true;
        });

        //点击画面显示或隐藏控制栏
        surfaceView.setOnTouchListener((v, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                if (isHiding) {
                    isHiding = false;
                    showControls(false);
                } else {
                    isHiding = true;
                    showControls(true);
                }
            }
            return true;
        });
        //注册播放器各种回调

        //设置播放结束事件监听
        aliYunVodPlayer.setOnCompletionListener(() -> {
            // Acts only while playing. It returns the screen to the start state, stops the tick
            // and sets mIsReplay, so that the play button restarts from 0.
            if (isPlaying) {
                isHiding = true;
                tvActivityStart.setBackgroundResource(R.mipmap.icon_tv_start);
                aliYunVodPlayer.pause();
                isPlaying = false;
                mIsReplay = true;
                mPositionMs = 0L;
                mCurrentPosition = 0;
                mBufferedPosition = 0;
                tvActivityProgressTv.setText(timeFormat.format(mPositionMs) + "/" + timeFormat.format(durationMs));
                showControls(true);
                tvProgressSeekbar.setProgress(mCurrentPosition);
                tvProgressSeekbar.setSecondaryProgress(mBufferedPosition);
                if (mHandler != null) {
                    //停止进度条定时刷新
                    mHandler.removeMessages(200);
                }
            }
            Logger.log(TAG, "aliYunVodPlayer：播放完成事件");
        });
        //设置播放错误事件监听
        aliYunVodPlayer.setOnErrorListener(errorInfo -> {
            Logger.log(TAG, "aliYunVodPlayer：出错事件" + errorInfo.getMsg() + "22" + errorInfo.getCode() + "22" + errorInfo.getExtra());
            ToastUtils.showShort("视频播放出错，IO异常");
            hideVideoLoading();
        });
        //设置准备成功事件监听
        aliYunVodPlayer.setOnPreparedListener(() -> {
            mediaInfo = aliYunVodPlayer.getMediaInfo();
            durationMs = mediaInfo.getDuration();
            tvActivityProgressTv.setText(timeFormat.format(mPositionMs) + "/" + timeFormat.format(durationMs));
            Logger.log(TAG, "aliYunVodPlayer：准备成功事件" + mediaInfo.getDuration());
            //注册播放控制监听并开始播放
            registerController();
            startVideo();
        });
        //设置分辨率变化事件监听
        aliYunVodPlayer.setOnVideoSizeChangedListener((width, height) -> {
            Logger.log(TAG, "aliYunVodPlayer：视频分辨率变化回调");
        });
        //首帧显示事件
        aliYunVodPlayer.setOnRenderingStartListener(() -> {
            Logger.log(TAG, "aliYunVodPlayer：首帧渲染显示事件");
            //首帧渲染再取消转动圈
            hideVideoLoading();
        });
        //缓冲监听器
        aliYunVodPlayer.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
                Logger.log(TAG, "aliYunVodPlayer：缓冲开始");
            }

            @Override
            public void onLoadingProgress(int percent, float kbps) {
                Logger.log(TAG, "aliYunVodPlayer：缓冲进度 percent==" + percent);
            }

            @Override
            public void onLoadingEnd() {
                Logger.log(TAG, "aliYunVodPlayer：缓冲结束");
            }
        });
        //拖动结束事件监听
        aliYunVodPlayer.setOnSeekCompleteListener(() -> {
            Logger.log(TAG, "aliYunVodPlayer：拖动结束");
        });
        //播放器状态改变事件监听
        aliYunVodPlayer.setOnStateChangedListener(i -> {
            Logger.log(TAG, "aliYunVodPlayer：播放器状态改变事件===" + i);
        });

        //播放器信息监听
        aliYunVodPlayer.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                Logger.log(TAG, "aliYunVodPlayer：setOnInfoListener===" + infoBean.getCode());
                switch (infoBean.getCode()) {
                    case BufferedPosition:
                        Logger.log(TAG, "aliYunVodPlayer：当前缓冲位置===" + infoBean.getExtraValue());
                        mBufferedPosition = (int) infoBean.getExtraValue();
                        break;
                    case CurrentPosition:
                        mCurrentPosition = (int) infoBean.getExtraValue();
                        break;
                    default:
                        break;
                }
            }
        });
        Logger.log(TAG, "1=" + aliYunVodPlayer.getDuration() + "2=" + aliYunVodPlayer.getSpeed());
        //SeekBar拖动监听
        tvProgressSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The bar's percentage is converted to ms: 40 of 90000 gives 36000.
                mPositionMs = seekBar.getProgress() * durationMs / 100;
                aliYunVodPlayer.seekTo(mPositionMs);
            }
        });
    }

    /**
     * 显示或隐藏控制栏，显示时5秒后自动隐藏
     */
    private void showControls(boolean show) {
        // Hiding leaves any pending 300 message in place.
        tvActivityControlRl.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        // Only showing schedules the 5 s auto-hide, in place of any earlier pending one. Hiding
        // leaves a pending hide in place.
        if (mHandler != null && show) {
            mHandler.removeMessages(300);
            mHandler.sendEmptyMessageDelayed(300, 5000L);
        }
    }

    /**
     * The first call creates the adapter and the grid. Later calls hand the same list back to the
     * adapter, scroll to the last comment and redraw.
     */
    private synchronized void refreshComments() {
        if (commentAdapter == null) {
            commentAdapter = new CommentAdapter(comments, getApplicationContext());
            recyclerViewComment.setLayoutManager(
                    new GridLayoutManager(this, 1, LinearLayoutManager.VERTICAL, false));
            recyclerViewComment.setAdapter(commentAdapter);
        } else {
            commentAdapter.replaceData(comments);
            recyclerViewComment.scrollToPosition(comments.size() - 1);
            commentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 注册播放控制监听
     */
    private void registerController() {
        // Once registered, PlayControlManager can call pause() and play() on this activity.
        PlayControlManager.getInstance().register(this);
    }

    /**
     * 注销播放控制监听
     */
    private void unregisterController() {
        PlayControlManager.getInstance().unregister();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only a playing video is paused. The play icon and the controls are shown so the paused
        // state is visible.
        if (isPlaying) {
            isPlaying = false;
            aliYunVodPlayer.pause();
            tvActivityStart.setBackgroundResource(R.mipmap.icon_tv_start);
            tvActivityControlRl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        //保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onResume();
        // Each resume restarts the comment polling.
        fetchComments();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The buffered position is zeroed and the tick stopped. The player is paused but kept for
        // surface recreation, which seeks back to mCurrentPosition.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The buffered position is zeroed and the tick stopped. The player is paused but kept for
        // surface recreation, which seeks back to mCurrentPosition.
        mBufferedPosition = 0;
        if (mHandler != null) {
            mHandler.removeMessages(200);
        }
        if (aliYunVodPlayer != null) {
            aliYunVodPlayer.pause();
        }
    }

    /**
     * Both branches start the player, show the pause icon and hide the controls. After a
     * completion the replay branch first seeks to 0.
     */
    private void startVideo() {
        tvActivityProgressTv
                .setText(timeFormat.format(mPositionMs) + "/" + timeFormat.format(durationMs));
        if (mIsReplay) {
            //重新开始
            mIsReplay = false;
            mPositionMs = 0L;
            aliYunVodPlayer.seekTo(0);
            aliYunVodPlayer.start();
            isPlaying = true;
            tvActivityStart.setBackgroundResource(R.mipmap.icon_tv_stop);
            isHiding = false;
            showControls(false);
        } else {
            aliYunVodPlayer.start();
            isPlaying = true;
            tvActivityStart.setBackgroundResource(R.mipmap.icon_tv_stop);
            isHiding = false;
            //开始播放后隐藏控制面板
            showControls(false);
        }
        if (mHandler != null) {
            //进度条定时刷新
            mHandler.sendEmptyMessage(200);
        }

    }

    /**
     * Pauses the player, shows the play icon and the controls (which schedules their 5 s
     * auto-hide), and sends a 200 tick so the bar and time show the paused position.
     */
    private void stopVideo() {
        isHiding = true;
        tvActivityStart.setBackgroundResource(R.mipmap.icon_tv_start);
        showControls(true);
        aliYunVodPlayer.pause();
        isPlaying = false;

        if (mHandler != null) {
            //进度条定时刷新
            mHandler.sendEmptyMessage(200);
        }

    }

    /**
     * 竖屏横屏旋转
     * 切换横屏和竖屏
     */
    @SuppressLint("SourceLockedOrientationActivity")
    private void toggleOrientation() {
        // Requests the opposite fixed orientation to the current one. The matching layout switch
        // is done in onConfigurationChanged.
        Logger.log(TAG, "showTVScreen==============================================");
        if (getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE) {
            //竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            //横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * Fetches the live stream URL for mVid. On failure the spinner is hidden, and a toast is shown
     * only for a ParseException.
     */
    private void getLiveAddress() {
        LiveApi.getInstance().getLiveUrl(mVid, new ResultCallback() {
            @Override
            public void onFailure(Object o) {
                hideVideoLoading();
                if (o instanceof ParseException) {
                    ToastUtils.showShort(((ParseException) o).getMessage());
                }
            }

            @Override
            public void onSuccess(Object o) {
                LiveBean liveAddressData = (LiveBean) o;
                // A null result returns with the spinner still running.
                if (liveAddressData == null) {
                    return;
                }
                // An empty URL skips preparing, leaving the spinner running.
                mPlayUrl = liveAddressData.getBOFANG();
                if (!StringUtils.isEmpty(mPlayUrl)) {
                    preparePlayer();
                }
            }
        });
    }
    private void hideKeyboard() {
        // Hides the keyboard for the comment box's window, if the input service is available.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            //隐藏软键盘
            imm.hideSoftInputFromWindow(tvActivityEt.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Submits the text or GIF name as a comment on mVid. On success the comment is appended
     * locally instead of refetching the list.
     */
    private void sendComment(String content, String type) {
        hideKeyboard();

        LiveApi.getInstance().submitLiveComment(mVid, content, new ResultCallback() {
            @Override
            public void onSuccess(Object o) {
                CommentBean commentBean = new CommentBean();
                commentBean.setMember_id(LoginUserManager.getInstance().getMemberId());
                commentBean.setNick(LoginUserManager.getInstance().getUserInfo().getNick());
                commentBean.setAva(LoginUserManager.getInstance().getUserInfo().getAva());
                commentBean.setTalk_content(content);

                // The local comment is stamped with the device time as yyyy-MM-dd HH:mm:ss.
                commentBean.setCreated_at(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
                comments.add(commentBean);
                refreshComments();
            }

            @Override
            public void onFailure(Object o) {
                if (o instanceof Throwable) {
                    ToastUtils.showShort(((Throwable) o).getMessage());
                }
            }
        });
    }

    /**
     * Fetches the look-back play info for mVid. An empty list or an empty chosen URL both go
     * through onFailure with a ParseException, so the spinner is hidden and the message is shown.
     */
    private void getLiveVodAddress() {
        LiveApi.getInstance().getLookBackAddress(mVid, new ResultCallback() {
            @Override
            public void onFailure(Object o) {
                hideVideoLoading();
                if (o instanceof ParseException) {
                    ToastUtils.showShort(((ParseException) o).getMessage());
                }
            }

            @Override
            public void onSuccess(Object o) {
                CourseLessonVideoBean playInfoBean = (CourseLessonVideoBean) o;
                if (playInfoBean != null && playInfoBean.getPlayInfoList() != null && !playInfoBean
                        .getPlayInfoList().isEmpty()) {

                    // LiveApi chooses the URL to play from the returned play info list.
                    mPlayUrl = LiveApi.getInstance().pickPlayUrl(playInfoBean);

                    if (!StringUtils.isEmpty(mPlayUrl)) {
                        // Unlike the live path, the spinner is hidden before preparing.
                        hideVideoLoading();
                        preparePlayer();
                    } else {
                        onFailure(new ParseException("1000", "获取播放失败，请稍后重试", null));
                    }
                    return;
                }
                onFailure(new ParseException("1000", "获取播放失败，请稍后重试", null));
            }
        });
    }

    /**
     * Cancels and drops the animator so the next showVideoLoading can reuse or rebuild it, then
     * swaps the spinner back for the play button.
     */
    private void hideVideoLoading() {
        if (mObjectAnimator != null) {
            //停止加载图标旋转
            mObjectAnimator.cancel();
            mObjectAnimator = null;
        }
        mLoadingVideoView.setVisibility(View.GONE);
        //重新显示播放按钮
        tvActivityStart.setVisibility(View.VISIBLE);
    }

    /**
     * Swaps the play button for the spinner and starts its rotation.
     */
    private void showVideoLoading() {
        //隐藏播放按钮
        tvActivityStart.setVisibility(View.GONE);

        //播放按钮消失时进度加载图标出现。
        mLoadingVideoView.setVisibility(View.VISIBLE);
        // The animator is built once and reused: one full turn per second, repeating without end.
        // hideVideoLoading cancels it and drops the reference.
        if (mObjectAnimator == null) {
            mObjectAnimator = ObjectAnimator.ofFloat(mLoadingVideoView, "rotation", 0, 360);
            //设置动画持续时间
            mObjectAnimator.setDuration(1000).setRepeatCount(ObjectAnimator.INFINITE);
            //设置动画执行模式  重新从头开始  RESTART  倒序播放  REVERSE
            mObjectAnimator.setRepeatMode(ObjectAnimator.RESTART);
        }
        mObjectAnimator.start();
    }

    /**
     * 底部按钮事件
     */
    @OnClick({R.id.tv_activity_back, R.id.tv_activity_last, R.id.tv_activity_start,
            R.id.tv_activity_next, R.id.tv_activity_quanping, R.id.tv_activity_send_gif,
            R.id.tv_activity_like, R.id.tv_activity_download,
    })
    public void onViewClicked(View view) {
        // Back in landscape rotates to portrait, and in portrait closes the screen. The previous
        // and next buttons only show a toast.
        switch (view.getId()) {
            case R.id.tv_activity_back:
                //横屏时竖屏显示
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    toggleOrientation();
                } else {
                    finish();
                }
                break;
            case R.id.tv_activity_quanping:
                //旋转横竖屏
                toggleOrientation();
                break;
            case R.id.tv_activity_last:
                ToastUtils2.showCustomToast(this, "上一个");
                break;
            case R.id.tv_activity_start:
                //开始和暂停
                if (isPlaying) {
                    unregisterController();
                    stopVideo();
                } else {
                    //重新注册控制
                    registerController();
                    startVideo();
                }
                break;
            case R.id.tv_activity_next:
                ToastUtils2.showCustomToast(this, "下一个");
                break;
            case R.id.tv_activity_send_gif:
                toggleGifPanel();
                break;
            case R.id.tv_activity_like:
                // The favourite request carries the member id and mVid as query parameters.
                addToMemberList(ManagerUrls.favoriteCreateUrl + "?memberid=" + LoginUserManager.getInstance().getMemberId() + "&id=" + mVid);
                break;
            case R.id.tv_activity_download:

                // The download request is built the same way and sent through the same GET as the
                // favourite.
                prepareDownload();
                startDownload();

                break;
            default:
                break;
        }
    }

    private void prepareDownload() {
        // The download URL carries the member id and mVid as query parameters.
        mDownloadUrl = ManagerUrls.downloadCreateUrl + "?memberid=" + LoginUserManager.getInstance().getMemberId() + "&id=" + mVid;
    }



    private void startDownload() {
        // Sends the download URL built by prepareDownload.
        addToMemberList(mDownloadUrl);
    }

    /**
     * Adds the playing live to one of the member's lists (favourites, downloads) and shows the
     * server's answer.
     */
    private void addToMemberList(String url) {
        // Issues a GET. On success it shows the msg field of the JSON parsed as AddLikeBean; on
        // error it shows the error text.
        OkHttpUtil.getInstance().requestGet(url, new OkHttpUtil.StringCallback() {
            @Override
            public void onSuccess(String json) {
                ToastUtils.showShort(new Gson().fromJson(json, AddLikeBean.class).getMsg());
            }

            @Override
            public void onError(String error) {
                ToastUtils.showShort(error);
            }
        });
    }

    private void resetState() {

    }

    private void clearPlayback() {

    }

    private void cleanupListeners() {
    }

    private void hideGifPanel() {

    }

    @Override
    public void pause() {
        // Runs stopVideo on the main looper whatever thread PlayControlManager calls from.
        mHandler.post(this::stopVideo);
    }

    @Override
    public void play() {
        // Runs startVideo on the main looper whatever thread PlayControlManager calls from.
        mHandler.post(this::startVideo);
    }

    private void initScreenSize() {
        DisplayMetrics metrics = new DisplayMetrics();
        // Real metrics include the system bars, so the sizes cover the full display.
        getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        // In landscape the sides are swapped, so screenWidth still holds the portrait width.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            screenWidth = metrics.heightPixels;
            screenHeight = metrics.widthPixels;
        }
        Logger.log(TAG, "initScreenSurfaceParams================= width===" + screenWidth + "==height==" + screenHeight);
        portraitWidth = screenWidth;
        // Integer division floors first: 1080/16 = 67, times 9 gives 603 rather than 607.5.
        portraitHeight = screenWidth / 16 * 9;
        // Applies the landscape layout here for a screen that starts in landscape, since
        // onConfigurationChanged handles only later changes.
        applyFullscreenLayout();
    }

    /**
     * Flips the GIF panel between shown and gone, keeping isGifVisible in step with it.
     */
    private void toggleGifPanel() {
        if (isGifVisible) {
            isGifVisible = false;
            recyclerViewGif.setVisibility(View.GONE);
        } else {
            recyclerViewGif.setVisibility(View.VISIBLE);
            isGifVisible = true;
        }
    }


    /**
     * Applies the same landscape flags, sizes and padding as onConfigurationChanged. In portrait
     * it changes nothing, so the layout's own sizes remain.
     */
    private void applyFullscreenLayout() {
        Logger.log(TAG, "进来设置横 1为竖屏   2为横屏 " + getResources()
                .getConfiguration().orientation + "width=" + screenWidth+"height"+screenHeight);
        if ((getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE)) {
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(attrs);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            getWindow().getDecorView().setBackgroundColor(Color.BLACK);
            activityTvCommentBottomLl.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams = tvActivityTvView.getLayoutParams();
            layoutParams.width = screenHeight;
            layoutParams.height = screenWidth;
            //底部控件
            tvActivityControlRl.setPadding(ClickUtils.getStatusBarHeight(getApplicationContext()), 0
                    , ClickUtils.getStatusBarHeight(getApplicationContext()), 0);
            tvActivityTvView.setLayoutParams(layoutParams);
        }

    }
}
