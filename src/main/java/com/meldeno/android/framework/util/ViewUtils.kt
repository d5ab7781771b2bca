package com.meldeno.android.framework.util

import android.view.View

fun View.show() {
    this.visibility = View.VISIBLE
}

fun View.hide() {
    // GONE frees the view's layout space, unlike INVISIBLE.
    this.visibility = View.GONE
}

/**
 * The same helpers for callers that use them as static methods of ViewUtils.
 */
object ViewUtils {
    @JvmStatic fun show(view: View) = view.show()
    @JvmStatic fun hide(view: View) = view.hide()
    @JvmStatic fun showView(view: View) = view.show()
    @JvmStatic fun hideView(view: View) = view.hide()
}
