/*
 * Thin wrappers over Glide that load a Uri into an ImageView at a fixed decode size. The two
 * bitmap methods request a square of width x width, center-cropped, with a placeholder drawable.
 * The sized methods request width x height, fit-centered at high priority: one as an animated GIF,
 * the other letting Glide choose the resource type.
 */
package com.telmenix.aimeng.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class GlideImageLoader {
    /**
     * Both bitmap methods have identical bodies; override uses width for both sides, so the center
     * crop yields a square.
     */
    public void loadBitmap(Context context, int width, Drawable placeholderResId, ImageView imageView, Uri mUri){
        // asBitmap decodes even an animated source as a single still frame.
        Glide.with(context).asBitmap()
                .load(mUri)
                .apply(new RequestOptions().override(width, width).placeholder(placeholderResId).centerCrop())
                .into(imageView);
    }
    
    
    public void loadBitmapPlaceholder(Context context, int width, Drawable placeholderResId,
                                      ImageView imageView, Uri mUri){
        Glide.with(context).asBitmap()
                .load(mUri)
                .apply(new RequestOptions().override(width, width).placeholder(placeholderResId).centerCrop())
                .into(imageView);
    }
    
    
    /**
     * Uses the same size and Priority.HIGH options as loadImageSized; only the asGif() step after
     * Glide.with(context) differs.
     */
    public void loadGifSized(Context context, int width, int height, ImageView imageView, Uri mUri){
        Glide.with(context).asGif()
                .load(mUri)
                .apply(new RequestOptions().override(width, height).priority(Priority.HIGH).fitCenter())
                .into(imageView);
    }
    
    public void loadImageSized(Context context, int width, int height, ImageView imageView, Uri mUri){
        // Without asBitmap or asGif, Glide loads a Drawable, so animated GIFs can play here too.
        Glide.with(context)
                .load(mUri)
                .apply(new RequestOptions().override(width, height).priority(Priority.HIGH).fitCenter())
                .into(imageView);
    }
    
    
    public boolean isAvailable(){
        // Always returns true without checking anything.
        return true;
    }
}
