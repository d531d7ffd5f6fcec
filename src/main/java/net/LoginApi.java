/*
 * The two steps of a code login: the first asks the server to text a code to a phone, and the
 * second posts the phone with that code and yields a UserBean. Both report to the callback on the
 * main thread.
 */
package net;

import com.telmenix.aimeng.app.AppApiUrls;
import com.telmenix.aimeng.bean.UserBean;
import com.telmenix.library.base.ResultCallback;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import rxhttp.wrapper.param.RxHttp;

/**
 * 登录：发送短信验证码，验证码登录
 */
public class LoginApi {

    /**
     * The callback gets the raw JSON text of the reply; its msg is "success" when the code was sent.
     */
    public static void sendSmsCode(String phone, ResultCallback callback) {
        RxHttp.get(AppApiUrls.sendCodeUrl)
                .add("phone", phone)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onSuccess, callback::onFailure);
    }

    public static void loginWithCode(String phone, String code, ResultCallback callback) {
        // Sent as a form POST, so the phone and code travel in the request body, unlike the GET
        // that requests the code.
        RxHttp.postForm(AppApiUrls.loginUrl)
                .add("phone", phone)
                .add("code", code)
                .asResponse(UserBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onSuccess, callback::onFailure);
    }
}
