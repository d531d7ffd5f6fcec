/*
 * Draws a filled blue wave that scrolls sideways without end. onMeasure derives amplitude and
 * baseline from the measured size, builds one closed path spanning from -4 to +2 widths, and
 * starts a repeating animator. Each frame of the animator shifts the canvas by up to four widths,
 * which is exactly one wave period, so the loop repeats seamlessly. Attach and detach start and
 * cancel that animator.
 */
package com.telmenix.aimeng.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class MyWaveView extends View {
    private Paint paint;
    private float width;//view宽度
    private float waveLength;
    private float offsetX;
    private float amplitude;
    private float height;
    private float baseY;
    private Path wavePath;
    private float phase;
    public MyWaveView(Context context) {
        super(context);
    }

    /**
     * Each quadTo spans two widths. Its control point sits 2*amplitude off the baseline, which
     * puts the curve's midpoint one amplitude off. Alternating up and down gives a full period of
     * four widths.
     */
    private void buildPath() {
        paint = new Paint();
        //抗锯齿
        paint.setAntiAlias(true);
        //填充色
        paint.setColor(Color.BLUE);
        //样式属于描边还是填充
        paint.setStyle(Paint.Style.FILL);
//绘制贝塞尔曲线
        wavePath = new Path();
        //左移4倍宽度的位置作为初始位置，以满足平移时有填充色覆盖屏幕
        wavePath.moveTo(-4*width, baseY);
        wavePath.quadTo(-3*width, baseY-amplitude*2, -2*width, baseY);
        wavePath.quadTo(-width, baseY+amplitude*2, 0, baseY);
        wavePath.quadTo(width, baseY-amplitude*2, width*2, baseY);
//右下
        wavePath.lineTo(width*2, height);
//左下
        wavePath.lineTo(-4*width, height);
        // Closing the path down to the view height lets the FILL style paint the whole area under
        // the curve.
        wavePath.close();
    }

    public MyWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyWaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Shifts the path right by offsetX, which runs from 0 to 4*width. At both ends the visible
        // strip shows the same phase of the wave.
        canvas.translate(offsetX,0);
        canvas.drawPath(wavePath, paint);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Size-derived values and the path are rebuilt on every measure pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //获取view 宽和高
        width=getMeasuredWidth();
        height=getMeasuredHeight();
        //知道宽度后，可以确定其他值
        //摆动幅度，设置为宽度的0.4倍
        amplitude=(float) (width*0.4);
        //波长，为宽度四倍
        waveLength=width*4;
        //基准线，距底部两倍振幅
        baseY=height-amplitude*2;
        //把以上几个值带入下一步，计算出所有点的位置，并划线
        buildPath();
        //下一步，启动一个valueAnimation，让波浪动起来
        startAnimation();
    }

    // The running animator: one per view, from its measure (or its return to a window, once
    // measured) until it leaves the window.
    private ValueAnimator valueAnimator;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // width stays 0 until the first onMeasure, before which no path exists. Restarting here
        // only covers a view that is re-attached after being measured.
        if (width > 0) {
            startAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling stops updates from invalidating a detached view. Setting the field to null
        // lets a later attach or measure create a fresh animator.
        if (valueAnimator != null) {
            valueAnimator.cancel();
            valueAnimator = null;
        }
    }

    private void startAnimation() {
        if (valueAnimator != null) {
            return;
        }
//ValueAnimator动画，0 到1循环就好了
        valueAnimator = ValueAnimator.ofFloat(0, 1);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value=Float.parseFloat(animation.getAnimatedValue().toString());
                // For example, value 0.5 with width 400 gives an offset of 800px.
                offsetX=value*width*4;
                invalidate();
            }
        });
        //设置线性插值器，匀速变化
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setDuration(1000);
        //设置重复次数
        valueAnimator.setRepeatCount(Integer.MAX_VALUE);
        //重复模式，每次结束后从0重新开始
        valueAnimator.setRepeatMode(ValueAnimator.RESTART);
        valueAnimator.start();
    }
}
