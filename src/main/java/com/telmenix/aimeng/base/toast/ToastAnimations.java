/*
 * Builds animations for a toast overlay: a horizontal shake for any view, enter and exit
 * AnimatorSets chosen by one of four style codes, and a nested Animation that resizes a view's
 * height. The enter and exit sets all target the FrameLayout from ToastLayout.getLayout, so
 * createLayout must have run. The layout should also be measured first, because the slide styles
 * read its measured height. Each exit style runs its enter style's properties in reverse over the
 * same 500 ms, and no factory starts what it returns.
 */
package com.telmenix.aimeng.base.toast;

import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.telmenix.aimeng.R;

public class ToastAnimations {

    /**
     * Any animationStyle other than these four values takes the TYPE_FADE branch in both
     * factories.
     */
    public static final int TYPE_FADE = 0;
    public static final int TYPE_SLIDE_TOP = 1;
    public static final int TYPE_SCALE = 2;
    public static final int TYPE_SLIDE_BOTTOM = 3;


    public static ObjectAnimator shake(View view) {
        // The amplitude is the space_8 dimension in whole pixels, so the shake distance follows
        // screen density.
        int offset = view.getResources().getDimensionPixelOffset(R.dimen.space_8);
        Property<View, Float> translationX = View.TRANSLATION_X;
        PropertyValuesHolder animator;
        // Keyframes are fractions of the 800 ms run. With a 16 px offset the view is at -16 at 80
        // ms and +16 at 208 ms, then alternates every 128 ms until +16 at 720 ms, and returns to 0
        // at 800 ms. Both ends force translationX to 0, replacing any earlier offset.
        animator = PropertyValuesHolder.ofKeyframe(translationX
                , Keyframe.ofFloat(0, 0)
                , Keyframe.ofFloat(0.1f, -offset)
                , Keyframe.ofFloat(0.26f, offset)
                , Keyframe.ofFloat(0.42f, -offset)
                , Keyframe.ofFloat(0.58f, offset)
                , Keyframe.ofFloat(0.74f, -offset)
                , Keyframe.ofFloat(0.90f, offset)
                , Keyframe.ofFloat(1f, 0));
        ObjectAnimator oa = ObjectAnimator.ofPropertyValuesHolder(view, animator).setDuration(800);
        return oa;
    }

    /**
     * 创建进入动画
     */
    public static AnimatorSet enterAnimator(ToastLayout layout, int animationStyle) {
        switch (animationStyle) {
            // Slides in from one measured height above while fading in: a 200 px tall layout moves
            // from translationY -200 to 0. If the layout has not been measured, the height is 0
            // and only the fade shows.
            case TYPE_SLIDE_TOP: {
                AnimatorSet set = new AnimatorSet();
                set.playTogether(
                        ObjectAnimator.ofFloat(
                                layout.getLayout(),
                                "translationY",
                                -layout.getLayout().getMeasuredHeight(),
                                0
                        ),
                        ObjectAnimator.ofFloat(
                                layout.getLayout(),
                                "alpha",
                                0,
                                1
                        )
                );
                set.setDuration(500);
                return set;
            }

            // Grows both axes from 0 to 1 around the view's pivot, which View puts at its center
            // unless set; alpha keeps its current value.
            case TYPE_SCALE: {
                AnimatorSet set = new AnimatorSet();
                set.playTogether(
                        ObjectAnimator.ofFloat(
                                layout.getLayout(),
                                "scaleX",
                                0,
                                1
                        ),
                        ObjectAnimator.ofFloat(
                                layout.getLayout(),
                                "scaleY",
                                0,
                                1
                        )
                );
                set.setDuration(500);
                return set;
            }

            // Same as the top slide but starting one measured height below, for example +200 to 0.
            case TYPE_SLIDE_BOTTOM: {
                AnimatorSet set = new AnimatorSet();
                set.playTogether(
                        ObjectAnimator.ofFloat(
                                layout.getLayout(),
                                "translationY",
                                layout.getLayout().getMeasuredHeight(),
                                0
                        ),
                        ObjectAnimator.ofFloat(
                                layout.getLayout(),
                                "alpha",
                                0,
                                1
                        )
                );
                set.setDuration(500);
                return set;
            }

            // Also reached for every unrecognized style; only alpha changes.
            case TYPE_FADE:
            default: {
                AnimatorSet set = new AnimatorSet();
                set.play(
                        ObjectAnimator.ofFloat(
                                layout.getLayout(),
                                "alpha",
                                0,
                                1
                        )
                );
                set.setDuration(500);
                return set;
            }
        }
    }

    /**
     * 创建退出动画
     */
    public static AnimatorSet exitAnimator(ToastLayout layout, int animationStyle) {
        // Each exit ends where the matching enter begins and leaves the layout hidden at alpha 0
        // or scale 0. The enter sets give explicit start values, so running one again restores the
        // layout.
        switch (animationStyle) {
            // Moves up one measured height while fading out, for example 0 to -200 for a 200 px
            // layout.
            case TYPE_SLIDE_TOP: {
                AnimatorSet set = new AnimatorSet();
                set.playTogether(
                        ObjectAnimator.ofFloat(
                                layout.getLayout(),
                                "translationY",
                                0,
                                -layout.getLayout().getMeasuredHeight()
                        ),
                        ObjectAnimator.ofFloat(
                                layout.getLayout(),
                                "alpha",
                                1,
                                0
                        )
                );
                set.setDuration(500);
                return set;
            }

            case TYPE_SCALE: {
                AnimatorSet set = new AnimatorSet();
                set.playTogether(
                        ObjectAnimator.ofFloat(
                                layout.getLayout(),
                                "scaleX",
                                1,
                                0
                        ),
                        ObjectAnimator.ofFloat(
                                layout.getLayout(),
                                "scaleY",
                                1,
                                0
                        )
                );
                set.setDuration(500);
                return set;
            }

            // Moves down one measured height while fading out.
            case TYPE_SLIDE_BOTTOM: {
                AnimatorSet set = new AnimatorSet();
                set.playTogether(
                        ObjectAnimator.ofFloat(
                                layout.getLayout(),
                                "translationY",
                                0,
                                layout.getLayout().getMeasuredHeight()
                        ),
                        ObjectAnimator.ofFloat(
                                layout.getLayout(),
                                "alpha",
                                1,
                                0
                        )
                );
                set.setDuration(500);
                return set;
            }

            case TYPE_FADE:
            default: {
                AnimatorSet set = new AnimatorSet();
                set.play(
                        ObjectAnimator.ofFloat(
                                layout.getLayout(),
                                "alpha",
                                1,
                                0
                        )
                );
                set.setDuration(500);
                return set;
            }
        }
    }

    /**
     * Animates a view's height from its initial height to the target height.
     */
    public static class HeightAnimation extends Animation {

        /**
         * The view whose LayoutParams height is rewritten; it must already have layout params, as
         * a view added to a parent does.
         */
        View view;
        int targetHeight;
        /**
         * Set only in initialize, which the framework calls with the animated view's current size
         * before the first frame.
         */
        int startHeight;
        int width;

        public HeightAnimation(View view, int targetHeight) {
            this.view = view;
            this.targetHeight = targetHeight;
        }

        @Override
        protected void applyTransformation(final float interpolatedTime, final Transformation t) {
            // Resizing is posted to the view's queue rather than done here, so setLayoutParams and
            // the layout pass it requests run outside the drawing pass that calls this method. The
            // final interpolatedTime keeps each frame's own value.
            view.post(new Runnable() {
                @Override
                public void run() {
                    // Truncated linear step: from 100 to 300 px, time 0.5 gives 200 and time 0.333
                    // gives 100 + (int) 66.6 = 166. A smaller target shrinks the view the same
                    // way.
                    int newHeight = startHeight + (int) ((targetHeight - startHeight) * interpolatedTime);
                    ViewGroup.LayoutParams params = view.getLayoutParams();
                    params.height = newHeight;
                    view.setLayoutParams(params);
                }
            });
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            startHeight = height;
            this.width = width;
            super.initialize(width, height, parentWidth, parentHeight);
        }

        @Override
        public boolean willChangeBounds() {
            // Reports to the framework that the view's bounds change during the run.
            return true;
        }
    }

}
