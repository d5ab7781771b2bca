package com.melvatia.android.ui.helpers;

import android.support.v4.view.s;
import android.support.v4.view.y;
import android.view.View;
import android.view.animation.Interpolator;

/**
 * Visibility helpers, with and without animation.
 */
@SuppressWarnings("deprecation")
@Deprecated
public class ViewFadeUtils {
    private static final Interpolator showInterpolator = new android.support.v4.view.b.c_2();
    private static final Interpolator hideInterpolator = new android.support.v4.view.b.a_2();

    /**
     * show and hide change visibility only when it differs, so repeated calls do nothing.
     */
    public static void show(View view) {
        if (!isVisible(view)) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The listener's override sets VISIBLE, so a view that was GONE ends up shown.
     */
    public static void fadeIn(View view) {
        s.j(view)
                .a(1f)
                .a(200L)
                .a(showInterpolator)
                .a(new y() {
                    @Override
                    public void a(View view) {
                        view.setVisibility(View.VISIBLE);
                    }
                })
                .c();
    }

    public static void hide(View view) {
        if (!isHidden(view)) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * The listener ends the view as GONE, so it no longer takes layout space after fading.
     */
    public static void fadeOut(View view) {
        s.j(view)
                .a(0f)
                .a(200L)
                .a(hideInterpolator)
                .a(new y() {
                    @Override
                    public void b(View view) {
                        view.setVisibility(View.GONE);
                    }
                })
                .c();
    }

    private static boolean isVisible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    public static boolean isHidden(View view) {
        return view.getVisibility() == View.GONE;
    }
}
