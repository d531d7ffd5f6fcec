/*
 * Keeps the current user for the app through a lazily created singleton: the UserBean is held in
 * memory and, when absent, parsed from the JSON stored under SP_KEY_USERINFO. Every accessor for
 * member id, username, token and permissions goes through getUserInfo, returning "" or false when
 * no user is found. Being logged in needs both a user and a non-empty token, and requireLogin
 * opens LoginActivity over the top activity otherwise. Third-party login goes through the ShareSDK
 * WeChat platform and reports its outcome only by logging and toasts.
 */
package com.telmenix.aimeng.manager;

import android.content.Intent;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.telmenix.aimeng.bean.UserBean;
import com.telmenix.aimeng.module.login.LoginActivity;
import com.telmenix.aimeng.utils.PrefsUtils;

import java.util.HashMap;
import java.util.Map;

import log.Logger;

/**
 * 用户信息管理
 */
public class LoginUserManager {

    /**
     * 三方登录平台
     */
    public enum ThirdPlatform {
        WEIXIN("Wechat"),
        ;

        ThirdPlatform(String type) {
        }
    }

    public static LoginUserManager getInstance() {
        return LoginUserManagerHolder.INSTANCE;
    }

    /*用户年龄段*/
    public static final String ageGroup3To6 = "3~6岁";
    public static final String ageGroup6To8 = "6~8岁";

    /**
     * Null means not yet loaded or cleared, and makes getUserInfo retry the preference read.
     */
    private UserBean userInfo = null;

    private String thirdPartyId = "";

    public void setUserInfo(UserBean userInfo) {
        // Only replaces the in-memory copy; nothing is written to preferences here, so after a
        // restart getUserInfo reads whatever JSON was last stored.
        this.userInfo = userInfo;
    }

    public void clearUserInfo() {
        // Writing "" rather than leaving the old JSON means a later getUserInfo finds nothing and
        // returns null.
        PrefsUtils.putString("SP_KEY_USERINFO", "");
        PrefsUtils.putBoolean("isChoosePage", false);
        this.thirdPartyId = "";
        this.userInfo = null;
    }

    public String getThirdPartyId() {
        return thirdPartyId;
    }

    public UserBean getUserInfo() {
        if (userInfo == null) {
            String userInfoStr = PrefsUtils.getString("SP_KEY_USERINFO", "");
            // With no stored JSON, userInfo stays null and each later call reads preferences
            // again.
            if (!StringUtils.isEmpty(userInfoStr)) {
                userInfo = GsonUtils.fromJson(userInfoStr, UserBean.class);
            }
        }
        return userInfo;
    }

    public String getMemberId() {
        // The first getUserInfo call loads the cache, so the second returns the same object.
        return getUserInfo() != null ? getUserInfo().getMember_id() : "";
    }

    /*获取当前登录的用户账号*/
    public String getUsername() {
        return getUserInfo() != null ? getUserInfo().getUsername() : "";
    }

    /*获取当前登录用户的Token*/
    public String getToken() {
        return getUserInfo() != null ? getUserInfo().getToken() : "";
    }

    public boolean hasLivePermission() {
        return getUserInfo() != null && getUserInfo().isHasLivePermission();
    }

    public boolean hasLookbackPermission() {
        return getUserInfo() != null && getUserInfo().isHaslookbackPermission();
    }

    /*是否是校长*/
    public boolean isHeadMaster() {
        return getUserInfo() != null && getUserInfo().isHeadMaster();
    }

    /**
     * 当前用户是否已登录。
     */
    public boolean isLoggedIn() {
        // A stored user whose token is "" counts as logged out, e.g. isLoggedIn returns false even
        // though getUserInfo is non-null.
        return getUserInfo() != null && !StringUtils.isEmpty(getToken());
    }

    public void startLoginActivity() {
        Intent intent = new Intent();
        // The top activity is both the Intent's context and the one that starts LoginActivity.
        intent.setClass(ActivityUtils.getTopActivity(), LoginActivity.class);
        ActivityUtils.getTopActivity().startActivity(intent);
    }

    private LoginUserManager() {
    }

    private static final class LoginUserManagerHolder {
        private static final LoginUserManager INSTANCE = new LoginUserManager();
    }

    public void requireLogin() {
        if (!isLoggedIn()) {
            startLoginActivity();
        }
    }

    public void setThirdPartyId(String thirdPartyId) {
        this.thirdPartyId = thirdPartyId;
    }

    /**
     * 使用三方账号登录
     *
     * @param platform 三方平台
     */
    public void loginWithThirdPlatform(ThirdPlatform platform) {
        String platformStr;
        // WEIXIN is the only constant, so both branches select Wechat.NAME.
        switch (platform) {
            case WEIXIN:
                platformStr = Wechat.NAME;
                break;
            default:
                platformStr = Wechat.NAME;
                break;
        }
        Platform authPlatform = ShareSDK.getPlatform(platformStr);
        // 删除三方平台的授权信息，会触发重新授权。
        authPlatform.removeAccount(true);
        authPlatform.SSOSetting(false);
        authPlatform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Logger.log("ShareSDK", "三方登录 onComplete============" + platform.getName());
                ToastUtils.showShort("登录成功");
                if (hashMap != null) {
                    for (Map.Entry<String, Object> entry : hashMap.entrySet()) {
                        Logger.log("ShareSDK", "三方登录 onComplete============" + entry.getKey() + " ---- " + entry.getValue());
                    }
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Logger.log("ShareSDK", "三方登录 onError================" + platform.getName());
                ToastUtils.showShort("登录失败。" + throwable.getMessage());
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Logger.log("ShareSDK", "三方登录 onCancel===============" + platform.getName());
                ToastUtils.showShort("登录被取消");
            }
        }); // 设置监听器
        // Starts the authorization; its result arrives later through the listener set above, not
        // as a return value.
        authPlatform.showUser(null);
    }
}
