package com.telmenix.aimeng;

import android.content.Context;
import android.widget.Toast;
import android.widget.ToastPresenter;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * Robolectric's toast as the platform builds it for this app: Android gives a text toast its
 * default view (a LinearLayout with the message TextView) to apps that target SDK 29 or lower,
 * which ToastUtils2 fills in; Robolectric's own toast never has one. Installed for every test by
 * robolectric.properties.
 */
@Implements(Toast.class)
public class TargetSdkToast extends ShadowToast {

    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        Toast toast = ShadowToast.makeText(context, text, duration);
        if (RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion <= 29) {
            toast.setView(ToastPresenter.getTextToastView(context, text));
        }
        return toast;
    }
}
