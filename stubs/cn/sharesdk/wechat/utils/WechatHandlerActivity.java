/* Stand-in for ShareSDK's cn.sharesdk.wechat.utils.WechatHandlerActivity (not served here): the activity WeChat returns to. */
package cn.sharesdk.wechat.utils;

import android.app.Activity;

public class WechatHandlerActivity extends Activity {
}
