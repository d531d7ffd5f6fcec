/*
 * Two requests built with RxHttp: each parses the response into its type, switches to the Android
 * main thread and hands either the value or the error to the caller's ResultCallback.
 */
package api;

import com.telmenix.aimeng.app.AppApiUrls;
import com.telmenix.aimeng.bean.UserHeadMasterBean;
import com.telmenix.library.base.ResultCallback;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import rxhttp.wrapper.param.RxHttp;

/**
 * 用户：修改昵称；是否校长
 */
public class UserApi {

    /**
     * Posts the nickname as form field nick; the success value is the response parsed as a String.
     */
    public static void updateNickName(String nick, ResultCallback callback) {
        RxHttp.postForm(AppApiUrls.changeNickUrl)
                .add("nick", nick)
                .asResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onSuccess, callback::onFailure);
    }

    /**
     * Sends the username as parameter phone; a successful reply arrives as a UserHeadMasterBean.
     */
    public static void checkHeadMaster(String username, ResultCallback callback) {
        RxHttp.get(AppApiUrls.checkPrincipalUrl)
                .add("phone", username)
                .asResponse(UserHeadMasterBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onSuccess, callback::onFailure);
    }
}
