/*
 * Stand-in for TouchEffects' com.lky.toucheffectsmodule.TouchEffectsManager (not served here): keeps
 * the global touch-effect settings; the stand-in draws no effects.
 */
package com.lky.toucheffectsmodule;

import com.lky.toucheffectsmodule.types.TouchEffectsWholeType;

import java.util.ArrayList;
import java.util.List;

public class TouchEffectsManager {
    /**
     * The settings are stored but never read in this stub, unlike the library, which applies them
     * to views.
     */
    private final TouchEffectsWholeType wholeType;
    private final List<String> viewTypes = new ArrayList<>();
    private TouchEffectsWholeType listWholeType;
    private float aspectRatio;
    private TouchEffectsWholeType aspectRatioType;

    private TouchEffectsManager(TouchEffectsWholeType wholeType) {
        this.wholeType = wholeType;
    }

    public static TouchEffectsManager build(TouchEffectsWholeType wholeType) {
        return new TouchEffectsManager(wholeType);
    }

    public TouchEffectsManager addViewType(String viewType) {
        viewTypes.add(viewType);
        return this;
    }

    public TouchEffectsManager setListWholeType(TouchEffectsWholeType type) {
        listWholeType = type;
        return this;
    }

    public TouchEffectsManager setAspectRatioType(float ratio, TouchEffectsWholeType type) {
        aspectRatio = ratio;
        aspectRatioType = type;
        return this;
    }
}
