package com.telmenix.aimeng.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.c_2;
import com.bumptech.glide.request.g_2;

public class GlideImageLoader {
    /**
     * width is passed for both size arguments. This builds the same request as
     * loadBitmapPlaceholder.
     */
    public void loadBitmap(Context context, int width, Drawable placeholderResId, ImageView imageView, Uri mUri){
        c_2.e(context).c()
                .a(mUri)
                .a(((g_2) new g_2().a(width, width).c(placeholderResId)).b())
                .a(imageView);
    }
    
    
    /**
     * Identical to loadBitmap, including the placeholder and both size values.
     */
    public void loadBitmapPlaceholder(Context context, int width, Drawable placeholderResId,
                                      ImageView imageView, Uri mUri){
        c_2.e(context).c()
                .a(mUri)
                .a(((g_2) new g_2().a(width, width).c(placeholderResId)).b())
                .a(imageView);
    }
    
    
    /**
     * Uses the same size and Priority.HIGH options as loadImageSized; only the .f() step after
     * c_2.e(context) differs.
     */
    public void loadGifSized(Context context, int width, int height, ImageView imageView, Uri mUri){
        c_2.e(context).f()
                .a(mUri)
                .a(((g_2) new g_2().a(width, height).a(Priority.HIGH)).h())
                .a(imageView);
    }
    
    public void loadImageSized(Context context, int width, int height, ImageView imageView, Uri mUri){
        c_2.e(context)
                .a(mUri)
                .a(((g_2) new g_2().a(width, height).a(Priority.HIGH)).h())
                .a(imageView);
    }
    
    
    /**
     * Always returns true.
     */
    public boolean isAvailable(){
        return true;
    }
}
