/*
 * Stores two on/off app settings, eye protection and pay-check validation, as "1" or "0" strings
 * in preferences through PrefsUtils. The single instance is created once, when getInstance first
 * loads the holder class.
 */
package com.telmenix.aimeng.manager;

import com.telmenix.aimeng.utils.PrefsUtils;

/**
 * App设置管理类
 */
public class AppSettingManager {

    public static AppSettingManager getInstance() {
        return AppSettingHolder.INSTANCE;
    }

    private static final class AppSettingHolder {
        private static final AppSettingManager INSTANCE = new AppSettingManager();
    }

    private AppSettingManager() {
    }

    public boolean isEyeProtectionOn() {
        // A missing value defaults to "1", so the mode counts as on until it is turned off; any
        // stored string other than "1" reads as off.
        return "1".equalsIgnoreCase(PrefsUtils.getString("KEY_OPEN_EYE_PROTECTION_MODEL", "1"));
    }

    public void setEyeProtectionOn(boolean isOn) {
        PrefsUtils.putString("KEY_OPEN_EYE_PROTECTION_MODEL", isOn ? "1" : "0");
    }

    public boolean isPayCheckValid() {
        // Uses the same default-on rule as eye protection, with its own key.
        return "1".equalsIgnoreCase(PrefsUtils.getString("KEY_OPEN_PAY_CHECK_VALID_MODEL", "1"));
    }

    public void setPayCheckValid(boolean isOn) {
        PrefsUtils.putString("KEY_OPEN_PAY_CHECK_VALID_MODEL", isOn ? "1" : "0");
    }
}
