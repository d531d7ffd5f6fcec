/*
 * Glide bitmap transformation that redraws a loaded bitmap with rounded corners of a fixed radius.
 * The radius is given in dp and converted to pixels once, at construction. transform draws the
 * source through a shader onto a bitmap of the same size. The radius is also part of the disk
 * cache key, so images with different radii are cached separately.
 */
package com.telmenix.aimeng.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

/**
 * 圆角矩形
 */
public class CircleTransformation extends BitmapTransformation {

    /**
     * Each instance keeps the radius it was made with.
     */
    private final float radius;

    public CircleTransformation(Context context, int radius) {
        super();
        // Scales by the system display density rather than the passed Context; for example, radius
        // 8 at density 3.0 gives 24 px.
        this.radius = Resources.getSystem().getDisplayMetrics().density * radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool mBitmapPool, Bitmap bitmap, int outWidth, int outHeight) {
        // outWidth and outHeight are ignored, so the result always keeps the source's own size.
        return circleCrop(mBitmapPool, bitmap);
    }

    private Bitmap circleCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;
        // Reuses a pooled ARGB_8888 bitmap of the source's size when the pool returns one, and
        // otherwise allocates a new one.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        // The CLAMP shader maps source pixels one-to-one onto the canvas, and only pixels inside
        // the rounded rectangle are painted.
        canvas.drawRoundRect(rectF, radius, radius, paint);

        return result;
    }

    public String getId() {
        // Rounding means radii of 24.2 and 24.4 px give the same id, ending in 24, and so share
        // cached entries.
        return CircleTransformation.class.getName() + Math.round(radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(getId().getBytes());
    }
}
