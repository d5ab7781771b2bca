/*
 * Each method shows a short toast. showToast and showMessage only pass on to the resource-id show,
 * so all four use the same duration and text handling.
 */
package com.meldeno.android.framework.util2;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts for messages given as string resources or text.
 */
public final class ToastUtils {

    public static void show(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int resId) {
        show(context, resId);
    }

    public static void showMessage(Context context, int resId) {
        show(context, resId);
    }
}
