package com.meldeno.android.framework.util

import android.view.View

fun View.show() {
    this.visibility = View.VISIBLE
}

fun View.hide() {
    // GONE frees the view's layout space, unlike INVISIBLE.
    this.visibility = View.GONE
}
