/*
 * Process-wide, in-memory map from phone number to the last AuthBean saved for it, used to look up
 * a per-user watermark with a fixed fallback.
 */
package auth;

import com.telmenix.aimeng.bean.AuthBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 直播授权，按用户手机号保存；授权中带有的水印用于播放页
 */
public class AuthStore {
    private static final String DEFAULT_WATERMARK = "爱萌滔课";
    private final Map<String, AuthBean> auths = new HashMap<>();

    public static AuthStore getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Holder idiom: the instance is created when getInstance first runs, and class initialization
     * makes that happen once.
     */
    private static final class Holder {
        private static final AuthStore INSTANCE = new AuthStore();
    }

    private AuthStore() {
    }

    /**
     * Saving again for the same phone replaces the earlier entry.
     */
    public void saveAuth(String phone, AuthBean bean) {
        auths.put(phone, bean);
    }

    /**
     * True only when an entry exists and its watermark is non-null and non-empty; getWatermark
     * returns null in every other case.
     */
    public boolean hasWatermark(String phone) {
        AuthBean bean = auths.get(phone);
        return bean != null && bean.getWatermark() != null && !bean.getWatermark().isEmpty();
    }

    public String getWatermark(String phone) {
        return hasWatermark(phone) ? auths.get(phone).getWatermark() : null;
    }

    public String getDefaultWatermark() {
        return DEFAULT_WATERMARK;
    }
}
