/*
 * Draws repeated, rotated text over an activity or as a view group's background. A single shared
 * instance holds the text, color, size and rotation, and the chainable setters change it. Each
 * attach call copies the current values into a new WatermarkDrawable, so later setter calls leave
 * already attached watermarks as they were. The drawable tiles the text in staggered rows out to
 * the view's diagonal length.
 */
package com.telmenix.aimeng.view;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 加水印的工具类
 */

public class WatermarkBuilder {


    private String text = "";
    private int color = 0x26FFFFFF; // 由透明度，十六进制颜色
    private float textSize = 46.0F; // 文字的大小
    private float rotation = -30.0F; // 设置文字旋转的角度，倾斜

    private static WatermarkBuilder instance;

    private WatermarkBuilder(){}

    /**
     * Settings live on this one object, so a change made by any caller applies to every later
     * attach.
     */
    public static WatermarkBuilder getInstance(){

        if(instance == null){
            synchronized (WatermarkBuilder.class){
                instance = new WatermarkBuilder();
            }
        }
        return instance;
    }

    /**
     * 设置文字的大小
     */
    public  WatermarkBuilder setTextSize(float textSize) {
        this.textSize = textSize;
        return instance;
    }

    /**
     * 设置显示的文字
     */
    public  WatermarkBuilder setText(String text) {
        this.text = text;
        return instance;
    }

    /**
     * 设置显示的颜色
     */
    public  WatermarkBuilder setColor(int color) {
        this.color = color;
        return instance;
    }

    /**
     * 设置画布旋转的角度
     */
    public  WatermarkBuilder setRotation(float rotation) {
        this.rotation = rotation;
        return instance;
    }

    public void attachTo(Activity activity){

        attachTo(activity,text);
    }

    /**
     * 把水印盖到 activity上
     */
    public void attachTo(Activity activity,String text){

        WatermarkDrawable drawable = new WatermarkDrawable();
        drawable.text = text;
        drawable.color = color;
        drawable.textSize = textSize;
        drawable.rotation = rotation;

        // The overlay is added as the last child of the content view, so it draws over everything
        // already there; each call adds another layer.
        ViewGroup rootView = activity.findViewById(android.R.id.content);

        FrameLayout watermarkLayout = new FrameLayout(activity);
        watermarkLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        watermarkLayout.setBackground(drawable);

        rootView.addView(watermarkLayout);

    }

    public void setWatermarkBackground(ViewGroup viewGroup,String watermarkText) {

        WatermarkDrawable drawable = new WatermarkDrawable();
        drawable.text = watermarkText;
        drawable.color = color;
        drawable.textSize = textSize;
        drawable.rotation = rotation;
        viewGroup.setBackground(drawable);
    }

    private class WatermarkDrawable extends Drawable {

        private String text; // 文字的内容
        private int color; // 画笔的颜色
        private float textSize; // 文字的大小
        private float rotation; // 旋转的角度
        private Paint paint;

        public WatermarkDrawable() {
            paint = new Paint();
        }

        // 这里模拟平铺多行的样式
        @Override
        public void draw(@NonNull Canvas canvas) {

            // right and bottom serve as width and height, which matches the view size when the
            // bounds start at 0, as they do for a background.
            int width = getBounds().right;
            int height = getBounds().bottom;

            // 为了确保旋转后依然能填满整屏，取对角线长度
            int max = (int) Math.sqrt(width * width + height * height);

            paint.setColor(color);
            paint.setTextSize(textSize);
            paint.setAntiAlias(true);

            float textWidth = paint.measureText(text);

            // 文字宽度或行距为 0 时无法平铺，避免死循环
            if (textWidth <= 0 || max / 10 <= 0) {
                return;
            }

            // 首先要将整个画布透明化
            canvas.drawColor(Color.TRANSPARENT);

            // 顺时针旋转画板处理文字
            canvas.rotate(rotation);

            int index = 0; // 当前的行数
            // Rows sit max / 10 apart, from y = max / 10 up to max. For example, 1080 by 1920
            // gives max 2202, so rows fall every 220 px at y = 220 through 2200, ten rows in all.
            for (int y = max / 10; y <= max; y += max / 10) {
                float x = -width;
                // 奇偶行错开半个间隔绘制
                float k = (index++) % 2 * textWidth;
                // Odd rows start one text width further right, and each row steps by two text
                // widths, so copies alternate with equal gaps. With textWidth 100 and width 1080,
                // row 0 draws at x = -1080, -880, and so on, and row 1 at -980, -780, and so on.
                x += k;

                while (x < width) {
                    canvas.drawText(text, x, y, paint);
                    x += textWidth * 2;
                }

            }

            // Turns the canvas back, so what draws after the background is upright.
            canvas.rotate(-rotation);
            canvas.save();
            canvas.restore();

        }

        /**
         * Alpha and color filter requests are ignored; transparency comes only from the alpha in
         * color.
         */
        @Override
        public void setAlpha(@IntRange(from = 0L, to = 255L) int alpha) {}

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {}

        /**
         * TRANSLUCENT tells the view system that the drawable does not hide what lies beneath it.
         */
        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
