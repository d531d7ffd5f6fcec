/*
 * Fetches one course's detail by id and hands the result or the error to the callback on the main
 * thread.
 */
package net;

import com.telmenix.aimeng.app.AppApiUrls;
import com.telmenix.aimeng.bean.CourseInfoBean;
import com.telmenix.library.base.ResultCallback;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import rxhttp.wrapper.param.RxHttp;

/**
 * 课程详情
 */
public class CourseInfoApi {

    public static void getCourseInfo(String courseId, ResultCallback callback) {
        RxHttp.get(AppApiUrls.courseDetailUrl)
                .add("course_id", courseId)
                .asResponseList(CourseInfoBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onSuccess, callback::onFailure);
    }
}
