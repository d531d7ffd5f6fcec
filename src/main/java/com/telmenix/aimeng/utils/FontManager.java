/*
 * Lazily created singleton that loads a custom typeface from the app's assets on the first request
 * and returns that same Typeface afterwards.
 */
package com.telmenix.aimeng.utils;

import android.graphics.Typeface;

import com.telmenix.library.base.BaseApplication;

public class FontManager {

    public static FontManager getInstance(){
        // The holder class creates the instance when it is first accessed here.
        return SingletonHolder.instance;
    }

    private static class SingletonHolder{
        private static final FontManager instance = new FontManager();
    }

    private Typeface typeface = null;

    public Typeface getTypeface(){
        if (typeface == null){
            typeface = Typeface.createFromAsset(BaseApplication.getContext().getAssets(),"font/font_guide.ttf");
        }
        return typeface;
    }

    private FontManager(){}
}
