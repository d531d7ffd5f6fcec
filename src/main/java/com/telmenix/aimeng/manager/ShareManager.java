/*
 * Opens ShareSDK's one-key share menu filled with a title, text, image link and target link, and
 * reports the outcome only as a log line and a toast. The single instance is created lazily
 * through a holder class and keeps no state between calls, so each showShare builds its own
 * OnekeyShare.
 */
package com.telmenix.aimeng.manager;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.mob.MobSDK;

import java.util.HashMap;

import log.Logger;

/**
 * 分享管理类
 */
public class ShareManager {

    private static final String TAG = "ShareManager";


    public static ShareManager getInstance() {
        return ShareManagerHolder.INSTANCE;
    }

    private static final class ShareManagerHolder {
        private static final ShareManager INSTANCE = new ShareManager();
    }

    private ShareManager() {
    }

    /**
     * 显示分享菜单
     *
     * @param context  上下文
     * @param title    分享标题
     * @param text     分享文本
     * @param imageUrl 分享图片链接
     * @param url      分享链接
     */
    public void showShare(Context context, String title, String text, String imageUrl, String url) {
        // A new OnekeyShare per call keeps settings from one share out of the next.
        OnekeyShare oks = new OnekeyShare();

        // 分享标题
        oks.setTitle(title);
        // 分享文本
        oks.setText(text);
        // 分享图片链接
        oks.setImageUrl(imageUrl);
        // 分享链接，为空时使用默认链接
        oks.setUrl(StringUtils.isEmpty(url) ? "http://app.example/" : url);

        // The callback has no way to return the result to the caller; success, error and cancel
        // each only log the platform name and toast.
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Logger.log("ShareSDK", "三方分享 onComplete============" + platform.getName());
                ToastUtils.showShort("分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Logger.log("ShareSDK", "三方分享 onError================" + platform.getName());
                ToastUtils.showShort("分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Logger.log("ShareSDK", "三方分享 onCancel===============" + platform.getName());
                ToastUtils.showShort("取消分享");
            }
        });


        // 启动分享GUI
        oks.show(MobSDK.getContext());
    }
}
