/*
 * Stand-in for skin-support's skin.support.SkinCompatManager (not served here). It keeps the
 * inflaters and switches, remembers the last skin loaded, and hands a loaded skin (the night skin)
 * on to AppCompat's night mode; restoring the default theme hands back to day mode. loadSkin()
 * reloads the remembered skin, as at start-up.
 */
package skin.support;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;

import java.util.ArrayList;
import java.util.List;

import skin.support.app.SkinLayoutInflater;

/**
 * Unlike skin-support, which loads the named skin's resources and re-skins views through its
 * inflaters, this stub only saves the skin name and strategy to preferences and switches AppCompat
 * night mode; the inflaters and the status-bar and window-background flags are kept but never
 * read.
 */
public class SkinCompatManager {
    public static final int SKIN_LOADER_STRATEGY_BUILD_IN = 1;
    public static final int SKIN_LOADER_STRATEGY_PREFIX_BUILD_IN = 2;
    private static final String KEY_SKIN_NAME = "skin-name";
    private static final String KEY_SKIN_STRATEGY = "skin-strategy";

    private static SkinCompatManager instance;
    private final SharedPreferences prefs;
    private final List<SkinLayoutInflater> inflaters = new ArrayList<>();
    private boolean skinStatusBarColorEnable = true;
    private boolean skinWindowBackgroundEnable = true;

    private SkinCompatManager(Context context) {
        prefs = context.getSharedPreferences("meta-data", Context.MODE_PRIVATE);
    }

    public static SkinCompatManager withoutActivity(Application application) {
        instance = new SkinCompatManager(application);
        return instance;
    }

    public static SkinCompatManager getInstance() {
        return instance;
    }

    public SkinCompatManager addInflater(SkinLayoutInflater inflater) {
        inflaters.add(inflater);
        return this;
    }

    public SkinCompatManager setSkinStatusBarColorEnable(boolean enable) {
        skinStatusBarColorEnable = enable;
        return this;
    }

    public SkinCompatManager setSkinWindowBackgroundEnable(boolean enable) {
        skinWindowBackgroundEnable = enable;
        return this;
    }

    public void loadSkin() {
        String name = prefs.getString(KEY_SKIN_NAME, "");
        if (name.isEmpty()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        } else {
            loadSkin(name, prefs.getInt(KEY_SKIN_STRATEGY, SKIN_LOADER_STRATEGY_BUILD_IN));
        }
    }

    public void loadSkin(String skinName, int strategy) {
        prefs.edit().putString(KEY_SKIN_NAME, skinName).putInt(KEY_SKIN_STRATEGY, strategy).commit();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
    }

    public void restoreDefaultTheme() {
        prefs.edit().remove(KEY_SKIN_NAME).remove(KEY_SKIN_STRATEGY).commit();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }
}
