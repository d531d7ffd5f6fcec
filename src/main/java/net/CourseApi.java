/*
 * Fetches the lessons of one course by id and delivers either the parsed list or the error to the
 * callback on the main thread.
 */
package net;

import com.telmenix.aimeng.app.AppApiUrls;
import com.telmenix.aimeng.bean.CourseLessonInfoBean;
import com.telmenix.library.base.ResultCallback;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import rxhttp.wrapper.param.RxHttp;

/**
 * 课程的课节列表
 */
public class CourseApi {

    public static void getLessonList(String courseId, ResultCallback callback) {
        // Each list element is parsed as a CourseLessonInfoBean.
        RxHttp.get(AppApiUrls.lessonsByCourseUrl)
                .add("course_id", courseId)
                .asResponseList(CourseLessonInfoBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onSuccess, callback::onFailure);
    }
}
