/*
 * Wraps the live-stream and course-video HTTP endpoints behind one shared instance. Each request
 * method builds an RxHttp call and decodes the body as plain text, one enveloped object or an
 * enveloped list. It then switches delivery to the Android main thread and passes the value or the
 * error to an optional ResultCallback. pickPlayUrl is the one local step: it chooses a playable
 * address from the video info that the address methods return.
 */
package com.telmenix.aimeng.utils;

import com.telmenix.aimeng.bean.CommentBean;
import com.telmenix.aimeng.bean.CourseLessonVideoBean;
import com.telmenix.aimeng.bean.LiveBean;
import com.telmenix.aimeng.bean.LiveNewBean;
import com.telmenix.library.base.ResultCallback;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import rxhttp.wrapper.param.RxHttp;

public class LiveApi {

    public static final String PLAY_TYPE_LIVE = "PLAY_TYPE_LIVE";
    public static final String PLAY_TYPE_LIVE_LOOKBACK = "PLAY_TYPE_LIVE_LOOKBACK";

    /**
     * Status codes offered to callers; STATUS_OK equals the 200 that the Response parsers require.
     */
    public static final int CODE_PENDING = 300;
    public static final int STATUS_OK = 200;
    public static final int CODE_ENDED = 600;

    /**
     * The instance is built once, the first time this loads SingletonHolder.
     */
    public static LiveApi getInstance() {
        return SingletonHolder.instance;
    }


    private static final class SingletonHolder {
        private static final LiveApi instance = new LiveApi();
    }

    private LiveApi() {
    }

    public void changeCurrentLesson(String courseId, String lessonOrder, ResultCallback callback) {
        RxHttp.postForm("https://appapi.example/app/course/changeLessonCurrent")
                .add("course_id", courseId)
                .add("lesson_order", lessonOrder)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // callback may be null; the request is still sent and its result is dropped.
                    if (null != callback) {
                        callback.onSuccess(response);
                    }
                }, throwable -> {
                    if (null != callback) {
                        callback.onFailure(throwable);
                    }
                });
    }

    public void getLessonVideoAddress(String lessonVideoId, ResultCallback callback) {
        RxHttp.get("https://appapi.example/app/course/getaddressbyvideoid")
                .add("lesson_video_id", lessonVideoId)
                .asResponse(CourseLessonVideoBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(videoPlayInfoBean -> {
                    if (null != callback) {
                        callback.onSuccess(videoPlayInfoBean);
                    }
                }, throwable -> {
                    if (null != callback) {
                        callback.onFailure(throwable);
                    }
                });
    }

    public void getLiveList(ResultCallback callback) {
        RxHttp.get("https://appapi.example/app/live/getlive")
                .asResponseList(LiveNewBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liveBeans -> {
                    if (null != callback) {
                        callback.onSuccess(liveBeans);
                    }
                }, throwable -> {
                    if (null != callback) {
                        callback.onFailure(throwable);
                    }
                });
    }

    public void getLiveUrl(String liveId, ResultCallback callback) {
        RxHttp.get("https://appapi.example/app/live/geturl")
                .add("live_id", liveId)
                .asResponse(LiveBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liveBeans -> {
                    if (null != callback) {
                        callback.onSuccess(liveBeans);
                    }
                }, throwable -> {
                    if (null != callback) {
                        callback.onFailure(throwable);
                    }
                });
    }

    public void getLookBackAddress(String liveId, ResultCallback callback) {
        RxHttp.get("https://appapi.example/app/live/getLookBackAddressByLiveId")
                .add("live_id", liveId)
                .asResponse(CourseLessonVideoBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(videoPlayInfoBean -> {
                    if (null != callback) {
                        callback.onSuccess(videoPlayInfoBean);
                    }
                }, throwable -> {
                    if (null != callback) {
                        callback.onFailure(throwable);
                    }
                });
    }

    public String pickPlayUrl(CourseLessonVideoBean courseLessonVideoBean) {
        String result = "";
        // Only entries with status "normal" count, compared without case. The first normal mp4 is
        // returned at once; otherwise the last normal m3u8 wins, and with neither the empty string
        // comes back. For example, normal m3u8 A then normal mp4 B gives B, and two normal m3u8
        // entries A then C give C.
        for (int i = 0; i < courseLessonVideoBean.getPlayInfoList().size(); i++) {
            CourseLessonVideoBean.PlayInfoListBean item = courseLessonVideoBean.getPlayInfoList().get(i);
            if ("normal".equalsIgnoreCase(item.getStatus())) {
                if ("mp4".equalsIgnoreCase(item.getFormat())) {
                    return item.getPlayURL();
                } else if ("m3u8".equalsIgnoreCase(item.getFormat())) {
                    result = item.getPlayURL();
                }
            }
        }
        return result;
    }

    public void getLiveComments(String liveId, ResultCallback callback) {
        // Comments are fetched by form POST and parsed as a list of CommentBean.
        RxHttp.postForm("https://appapi.example/app/live/getTalkContent")
                .add("live_id", liveId)
                .asResponseList(CommentBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liveBeans -> {
                    if (null != callback) {
                        callback.onSuccess(liveBeans);
                    }
                }, throwable -> {
                    if (null != callback) {
                        callback.onFailure(throwable);
                    }
                });
    }

    public void submitLiveComment(String liveId, String content, ResultCallback callback) {
        // The response body is handed back as text, so callers must read any status from it
        // themselves.
        RxHttp.postForm("https://appapi.example/app/live/submitTalkContent")
                .add("live_id", liveId)
                .add("content", content)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liveBeans -> {
                    if (null != callback) {
                        callback.onSuccess(liveBeans);
                    }
                }, throwable -> {
                    if (null != callback) {
                        callback.onFailure(throwable);
                    }
                });
    }

}
