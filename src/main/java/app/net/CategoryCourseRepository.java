/*
 * Fetches the course list of one category and delivers it to a ResultCallback on the Android main
 * thread.
 */
package app.net;

import com.telmenix.aimeng.app.AppApiUrls;
import com.telmenix.aimeng.bean.CourseInfoBean;
import com.telmenix.library.base.ResultCallback;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import rxhttp.wrapper.param.RxHttp;

/**
 * 分类下的课程
 */
public class CategoryCourseRepository {

    /**
     * Id and name are sent as parameters catagory_id and catagory, spelled that way; the reply is
     * parsed as a list of CourseInfoBean.
     */
    public static void getCoursesByCategory(String categoryId, String categoryName, ResultCallback callback) {
        RxHttp.get(AppApiUrls.coursesByCategoryUrl)
                .add("catagory_id", categoryId)
                .add("catagory", categoryName)
                .asResponseList(CourseInfoBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onSuccess, callback::onFailure);
    }
}
