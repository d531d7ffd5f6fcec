/*
 * Requests payment parameters for a course order by posting course_id as a form field to one of
 * two order endpoints, chosen by isWxPay. The reply is parsed into the matching bean and handed
 * asynchronously to the ResultCallback through RxHttp and the shared scheduler transformer.
 */
package app.net;

import com.telmenix.aimeng.bean.CourseInfoAliPayParamsBean;
import com.telmenix.aimeng.bean.CourseInfoWeiXinPayParamsBean;
import com.telmenix.library.base.ResultCallback;

import scheduler.RxSchedulers;

import rxhttp.wrapper.param.RxHttp;

public class CoursePayApi {

    /**
     * 查询订单支付参数
     */
    public static void requestPayOrder(String courseId,boolean isWxPay, ResultCallback resultCallback) {

        // true posts to generateOrder and yields a CourseInfoWeiXinPayParamsBean, while false
        // posts to generateAliOrder and yields a CourseInfoAliPayParamsBean, so the type of the
        // object passed to onSuccess depends on this flag.
        if (isWxPay) {
            RxHttp.postForm("https://appapi.example/app/pay/generateOrder")
                    .add("course_id", courseId)
                    .asResponse(CourseInfoWeiXinPayParamsBean.class)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(courseInfoWeiXinPayParamsBean -> {
                        // A null callback still sends the request; only delivery of the result or
                        // error is skipped.
                        if (resultCallback != null)
                            resultCallback.onSuccess(courseInfoWeiXinPayParamsBean);
                    }, throwable -> {
                        if (resultCallback != null)
                            resultCallback.onFailure(throwable);
                    });

        }else {
            RxHttp.postForm("https://appapi.example/app/pay/generateAliOrder")
                    .add("course_id", courseId)
                    .asResponse(CourseInfoAliPayParamsBean.class)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(courseInfoAliPayParamsBean -> {
                        if (resultCallback != null)
                            resultCallback.onSuccess(courseInfoAliPayParamsBean);
                    }, throwable -> {
                        if (resultCallback != null)
                            resultCallback.onFailure(throwable);
                    });

        }

    }
}
