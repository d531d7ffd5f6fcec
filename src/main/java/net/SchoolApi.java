/*
 * Two school queries that report on the main thread: the list of cities that have schools, and the
 * schools in one city together with the caller's current coordinates.
 */
package net;

import com.telmenix.aimeng.app.AppApiUrls;
import com.telmenix.aimeng.bean.SchoolCityListBean;
import com.telmenix.aimeng.bean.SchoolInfoBean;
import com.telmenix.library.base.ResultCallback;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import rxhttp.wrapper.param.RxHttp;
import setup.LocationHelper;

/**
 * 学校：有学校的城市列表；某城市的学校，按与当前位置的距离
 */
public class SchoolApi {

    public static void getCityList(ResultCallback callback) {
        // Takes no parameters; the whole city list comes back as SchoolCityListBean elements.
        RxHttp.get(AppApiUrls.schoolListUrl)
                .asResponseList(SchoolCityListBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onSuccess, callback::onFailure);
    }

    public static void getSchoolList(String city, ResultCallback callback) {
        RxHttp.get(AppApiUrls.schoolGisUrl)
                .add("city", city)
                .add("latitude", LocationHelper.getInstance().getLatitude())
                .add("longitude", LocationHelper.getInstance().getLongitude())
                .asResponseList(SchoolInfoBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onSuccess, callback::onFailure);
    }
}
