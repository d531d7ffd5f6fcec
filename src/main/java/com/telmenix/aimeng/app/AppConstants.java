/*
 * Keys for locally stored flags and settings, integer event codes and the WeChat app id, all as
 * implicit static constants.
 */
package com.telmenix.aimeng.app;

/**
 * 本地数据静态值
 */
public interface AppConstants {
    String spUserInfoKey = "SP_KEY_USERINFO";//用户信息
    String choosePageKey="isChoosePage";//选择页
    String guidePageKey="isShowGuidePage";//引导页
    String agreeKey="agreeOK";//是否同意了协议
    /**
     * None of these event code values overlaps ManagerUrls' codes 4000 to 4004.
     */
    int eventCode2020 = 2020;
    int eventCode4040=4040;
    int eventCode2030=2030;
    int eventCode2031=2031;
    String wxAppId = "YOUR_WX_APP_ID";//微信appId
    String eyeProtectionModeKey = "KEY_OPEN_EYE_PROTECTION_MODEL";
    String payCheckValidModeKey = "KEY_OPEN_PAY_CHECK_VALID_MODEL";
    String darkModeKey = "KEY_OPEN_DARK_MODEL";
}
