/*
 * Six parameterless GET requests for the home screen share one delivery path: each public loader
 * picks a URL and a parsed type, and deliver moves the result to the main thread and calls the
 * callback. Five loaders parse a list; loadMyCourses parses a single HomeMyCourseBean. No loader
 * keeps state, so each call starts a fresh request.
 */
package app.net;

import com.telmenix.aimeng.app.AppApiUrls;
import com.telmenix.aimeng.bean.BannerBean;
import com.telmenix.aimeng.bean.HeadMasterLiveBean;
import com.telmenix.aimeng.bean.HomeContentBean;
import com.telmenix.aimeng.bean.HomeCourseShowDataBean;
import com.telmenix.aimeng.bean.HomeMyCourseBean;
import com.telmenix.library.base.ResultCallback;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import rxhttp.wrapper.param.RxHttp;

/**
 * 首页、我的课程、校长直播与课程秀的数据
 */
public class HomeDataRepository {

    public static void loadBanners(ResultCallback callback) {
        deliver(RxHttp.get(AppApiUrls.rotationUrl).asResponseList(BannerBean.class), callback);
    }

    public static void loadHomeContent(ResultCallback callback) {
        deliver(RxHttp.get(AppApiUrls.contentUrl).asResponseList(HomeContentBean.class), callback);
    }

    public static void loadMyCourses(ResultCallback callback) {
        // The only loader whose success value is one object rather than a list.
        deliver(RxHttp.get(AppApiUrls.mineCourseUrl).asResponse(HomeMyCourseBean.class), callback);
    }

    public static void loadHeadMasterLive(ResultCallback callback) {
        deliver(RxHttp.get(AppApiUrls.nowLiveUrl).asResponseList(HeadMasterLiveBean.class), callback);
    }

    /**
     * Differs from loadHeadMasterLive only in its URL; both parse HeadMasterLiveBean lists.
     */
    public static void loadHeadMasterLookBack(ResultCallback callback) {
        deliver(RxHttp.get(AppApiUrls.downLiveUrl).asResponseList(HeadMasterLiveBean.class), callback);
    }

    public static void requestCourseShowData(ResultCallback callback) {
        deliver(RxHttp.get(AppApiUrls.courseContentUrl).asResponseList(HomeCourseShowDataBean.class), callback);
    }

    /**
     * Subscribing here starts the request at once; onSuccess receives the parsed value and
     * onFailure the error, both on the main thread.
     */
    private static <T> void deliver(Observable<T> observable, ResultCallback callback) {
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onSuccess, callback::onFailure);
    }
}
