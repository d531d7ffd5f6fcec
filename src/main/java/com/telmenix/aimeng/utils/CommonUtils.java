/*
 * Small UI helpers: a span builder, px/dp/sp conversions based on the context's display metrics,
 * and three loadImage overloads. Each loadImage fetches an image as a bitmap through Glide and
 * sizes the ImageView to a given width while keeping the image's aspect ratio. The overloads
 * differ only in whether the Glide request is bound to a Context, an Activity or a Fragment.
 */
package com.telmenix.aimeng.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.AppUtils;
import com.telmenix.aimeng.app.GlideUtils;

import log.Logger;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

public class CommonUtils {

    /**
     * start and end are character offsets into showWords, and colorId goes to ForegroundColorSpan
     * as a color value. The clickable span is INCLUSIVE_EXCLUSIVE, so text inserted at start joins
     * it; the color span is EXCLUSIVE_EXCLUSIVE.
     */
    public static SpannableString makeClickableSpan(String showWords, ClickableSpan clickableSpan, int start, int end, int colorId) {
        SpannableString spannableString = new SpannableString(showWords);
        spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(colorId),
                start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static float px2dp(Context context, float pxValue) {
        // Divides by density with no rounding; for example, 90 px at density 3.0 gives 30 dp.
        float scale = context.getResources().getDisplayMetrics().density;
        return (pxValue / scale);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 sp
     */
    public static float px2sp(Context context, float pxValue) {
        // scaledDensity includes the user's font scale, so the same px value gives a smaller sp
        // when the system font is enlarged.
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (pxValue / fontScale);
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dp2px2(Context context, float dpValue) {
        // The int cast truncates; for example, 3.5 dp at density 1.5 is 5.25 px and returns 5. The
        // body is identical to dp2px.
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    public static int sp2px(Context context, float spValue) {
        // SP applies scaledDensity, so the result follows the user's font size, and the int cast
        // truncates as in dp2px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue,
                context.getResources().getDisplayMetrics());
    }


    public static int dp2px(Context context, float dpValue) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }


    public static void loadImage(@NonNull Context mActivity, ImageView imageView, int maxWidth, String imageUrl) {

        // The request is tied to a plain Context through GlideUtils.getGlideRequests.
        GlideUtils.getGlideRequests(mActivity).asBitmap().load(imageUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                int imgWidth = resource.getWidth();
                int imgHeight = resource.getHeight();
                Logger.debug("LoadImage", "imgWidth===== " + imgWidth);
                Logger.debug("LoadImage", "imgHeight===== " + imgHeight);
                int ivVWidth = maxWidth;
                // Height keeps the aspect ratio using integer division; for example, maxWidth 600
                // and a 400x300 image give 600*300/400 = 450. maxWidth is used even when the image
                // is narrower, so small images are enlarged.
                int ivVHeight = (ivVWidth * imgHeight) / imgWidth;
                // The view must already have LayoutParams, because they are changed in place and
                // set back to trigger a relayout.
                ViewGroup.LayoutParams lp = imageView.getLayoutParams();
                lp.width = ivVWidth;
                lp.height = ivVHeight;
                imageView.setLayoutParams(lp);
                // The bitmap is set directly, so how it fills the resized view depends on the
                // ImageView's scaleType.
                imageView.setImageBitmap(resource);
            }
        });
    }

    public static void loadImage(@NonNull Activity mActivity, ImageView imageView, int maxWidth, String imageUrl) {

        // Same sizing as the Context overload, with the request going through
        // GlideUtils.with(Activity).
        GlideUtils.with(mActivity).asBitmap().load(imageUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                int imgWidth = resource.getWidth();
                int imgHeight = resource.getHeight();
                Logger.debug("LoadImage", "imgWidth===== " + imgWidth);
                Logger.debug("LoadImage", "imgHeight===== " + imgHeight);
                int ivVWidth = maxWidth;
                int ivVHeight = (ivVWidth * imgHeight) / imgWidth;
                ViewGroup.LayoutParams lp = imageView.getLayoutParams();
                lp.width = ivVWidth;
                lp.height = ivVHeight;
                imageView.setLayoutParams(lp);
                imageView.setImageBitmap(resource);
            }
        });
    }

    public static void loadImage(@NonNull Fragment mActivity, ImageView imageView, int maxWidth, String imageUrl) {

        // Same sizing again, with the request going through GlideUtils.with(Fragment).
        GlideUtils.with(mActivity).asBitmap().load(imageUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                int imgWidth = resource.getWidth();
                int imgHeight = resource.getHeight();
                Logger.debug("LoadImage", "imgWidth===== " + imgWidth);
                Logger.debug("LoadImage", "imgHeight===== " + imgHeight);
                int ivVWidth = maxWidth;
                int ivVHeight = (ivVWidth * imgHeight) / imgWidth;
                ViewGroup.LayoutParams lp = imageView.getLayoutParams();
                lp.width = ivVWidth;
                lp.height = ivVHeight;
                imageView.setLayoutParams(lp);
                imageView.setImageBitmap(resource);
            }
        });
    }





    /**
     * Passes WeChat's package name to AppUtils.isAppInstalled and returns its result unchanged.
     */
    public static boolean isWeChatInstalled() {
        return AppUtils.isAppInstalled("com.tencent.mm");
    }

}
