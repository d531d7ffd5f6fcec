/*
 * Draws one fixed text string many times, each copy turned 45 degrees counter-clockwise, as a grey
 * outlined overlay. Positions are computed in onSizeChanged: six fixed points on a diagonal, plus
 * one random point inside the view. onDraw then only reads that list. The list is created in
 * onSizeChanged, so onDraw relies on a size pass having run first.
 */
package com.telmenix.aimeng.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Random;

@SuppressLint("AppCompatCustomView")
public class LiveIdView  extends View {
    private String displayText="张三  13800000000";//展示文本
    private Paint paint=null;
    private float margin=0;
    private float maxX=0,maxY=0;//x、y坐标最大值
    private int width =0;
    private Bitmap bitmap=null;
    private ArrayList<TextPoint> points=null;
    public LiveIdView(Context context) {
        super(context);
        initPaint();
    }

    public LiveIdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public LiveIdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public LiveIdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPaint();
    }
    /**
     * Grey, anti-aliased, stroke-style paint at 40px text size, so glyphs are drawn as outlines
     * rather than filled.
     */
    private void initPaint(){
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.GRAY);
        paint.setStyle(Paint.Style.STROKE);
        paint.setTextSize(40);
    }
    /**
     * Multiplies by the screen density and adds 0.5 before truncating to round to the nearest
     * pixel; 10dp at density 2.75 gives 27.5 + 0.5 = 28px.
     */
    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
    /**
     * Inverse of dpToPx with the same rounding: 28px at density 2.75 gives 10.18 + 0.5, truncated
     * to 10dp.
     */
    public static int pxToDp(Context context, float px) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (px / scale + 0.5f);
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        // Each copy rotates the canvas -45 degrees around its own anchor, draws, then rotates back
        // by +45. That way the next point is placed on an unrotated canvas.
        for(TextPoint point:points){
            canvas.rotate(-45, point.x, point.y);
            canvas.drawText(displayText,point.x,point.y,paint);
            canvas.rotate(45, point.x, point.y);
        }

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float rectWidth=paint.measureText(displayText);
        width =w;
        // maxX subtracts the measured text width so that the random x leaves room for the
        // unrotated text to fit inside the view.
        maxX=w-rectWidth;
        maxY=h;
        points=new ArrayList<>();
        points.clear();
        // Fixed anchors step 100px on both axes: (220,20), (320,120) and so on up to (720,520).
        for(int i=0;i<6;++i) {
            points.add(new TextPoint(220+i*100,20+i*100));
        }
        // The seventh anchor is random, with x in [0, maxX) and y in [0, height).
        points.add(new TextPoint(new Random().nextInt((int)maxX),new Random().nextInt((int)maxY)));
        invalidate();
    }
    class TextPoint{
        private int x,y;
        public TextPoint(int x,int y){
            this.x=x;
            this.y=y;
        }

        public int getY() {
            return y;
        }

        public int getX() {
            return x;
        }

        public void setY(int y) {
            this.y = y;
        }

        public void setX(int x) {
            this.x = x;
        }
    }
}
