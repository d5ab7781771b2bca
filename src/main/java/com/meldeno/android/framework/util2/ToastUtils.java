package com.meldeno.android.framework.util2;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts for messages given as string resources.
 */
public final class ToastUtils {

    public static void show(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
