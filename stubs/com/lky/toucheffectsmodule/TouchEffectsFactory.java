/* Stand-in for TouchEffects' com.lky.toucheffectsmodule.TouchEffectsFactory: per-activity set-up; the stand-in draws no effects. */
package com.lky.toucheffectsmodule;

import android.app.Activity;

public class TouchEffectsFactory {
    public static void initTouchEffects(Activity activity) {
    }
}
