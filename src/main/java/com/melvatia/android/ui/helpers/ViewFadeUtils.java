/*
 * Shows and hides views, either at once by changing visibility or through a 200 ms alpha fade.
 * Each fade sets visibility at the matching end of its animation: fadeIn makes the view VISIBLE as
 * it starts so the fade can be seen, and fadeOut sets GONE only when it ends. show and hide leave
 * alpha as it is, so a view left at alpha 0 by fadeOut stays transparent after show.
 */
package com.melvatia.android.ui.helpers;

import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListenerAdapter;
import android.view.View;
import android.view.animation.Interpolator;

@SuppressWarnings("deprecation")
@Deprecated
public class ViewFadeUtils {
    /**
     * Both interpolators are shared by every fade in this class.
     */
    private static final Interpolator showInterpolator = new android.support.v4.view.animation.FastOutSlowInInterpolator();
    private static final Interpolator hideInterpolator = new android.support.v4.view.animation.LinearOutSlowInInterpolator();

    public static void show(View view) {
        if (!isVisible(view)) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void fadeIn(View view) {
        ViewCompat.animate(view)
                .alpha(1f)
                .setDuration(200L)
                .setInterpolator(showInterpolator)
                .setListener(new ViewPropertyAnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(View view) {
                        view.setVisibility(View.VISIBLE);
                    }
                })
                .start();
    }

    public static void hide(View view) {
        if (!isHidden(view)) {
            view.setVisibility(View.GONE);
        }
    }

    public static void fadeOut(View view) {
        ViewCompat.animate(view)
                .alpha(0f)
                .setDuration(200L)
                .setInterpolator(hideInterpolator)
                .setListener(new ViewPropertyAnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(View view) {
                        view.setVisibility(View.GONE);
                    }
                })
                .start();
    }

    private static boolean isVisible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    /**
     * Counts only GONE as hidden. An INVISIBLE view therefore counts as neither hidden nor visible
     * here, and hide still sets it to GONE.
     */
    public static boolean isHidden(View view) {
        return view.getVisibility() == View.GONE;
    }
}
