/*
 * Static toast helpers gated by a public enabled flag. Plain toasts show text or a string resource
 * with a long or caller-chosen duration. Custom toasts create an empty short toast and write text,
 * and optionally a size, into the first child of its view.
 */
package com.telmenix.aimeng.utils;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class ToastUtils2 {

    private ToastUtils2() {
        /* cannot be instantiated */
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * Public and mutable; setting it to false makes every method do nothing.
     */
    public static boolean enabled = true;

    public static void showToast(Context context, CharSequence content) {
        // Uses the long duration unless the overload that takes a duration is called.
        if (enabled)
            Toast.makeText(context, content, Toast.LENGTH_LONG).show();
    }

    public static void showCustomToast(Context context, CharSequence content) {
        if (enabled) {
            // Created with empty text; the content is then set on the toast's own TextView, taken
            // as the first child of its view cast to LinearLayout.
            Toast toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
            LinearLayout layout = (LinearLayout) toast.getView();
            TextView textView = (TextView) layout.getChildAt(0);
            textView.setText(content);
            toast.show();
        }
    }

    public static void showToast(Context context, int resId) {
        if (enabled)
            Toast.makeText(context, resId, Toast.LENGTH_LONG).show();
    }

    public static void showToast(Context context, CharSequence content, int duration) {
        if (enabled)
            Toast.makeText(context, content, duration).show();
    }

    public static void showToast(Context context, int resId, int duration) {
        if (enabled)
            Toast.makeText(context, resId, duration).show();
    }

    public static void showCustomToast(Context context, int resId) {
        if (enabled) {
            Toast toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
            LinearLayout layout = (LinearLayout) toast.getView();
            TextView textView = (TextView) layout.getChildAt(0);
            // Sets the text from a string resource id.
            textView.setText(resId);
            toast.show();
        }
    }

    public static void showCustomToastWithSize(Context context, CharSequence content, int textSize) {
        if (enabled) {
            Toast toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
            LinearLayout layout = (LinearLayout) toast.getView();
            TextView textView = (TextView) layout.getChildAt(0);
            // The one-argument setTextSize treats the value as sp.
            textView.setTextSize(textSize);
            textView.setText(content);
            toast.show();
        }
    }
}
