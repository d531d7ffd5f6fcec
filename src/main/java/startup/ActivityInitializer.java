/*
 * Hands the activity to TouchEffectsFactory so the library's tap effects apply to its views.
 */
package startup;

import android.app.Activity;

import com.lky.toucheffectsmodule.TouchEffectsFactory;

/**
 * 每个页面创建前的初始化（点击效果）
 */
public class ActivityInitializer {

    public static void init(Activity activity) {
        TouchEffectsFactory.initTouchEffects(activity);
    }
}
