/*
 * Stacks a MelvatiaToolbar above a progress bar in a vertical layout inflated from one resource.
 * The XML attributes given to this view reach both children. The toolbar reads its navigation icon
 * from them through applyAttributes. This view then reads its own styleable for the starting
 * progress. Finally, the progress background is tinted pale grey on API levels above 21.
 * setProgress updates the same bar afterwards.
 */
package com.melvatia.android.withframework.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Build
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.melvatia.android.R

class MelvatiaToolbarWithProgressBar @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = -1
) : LinearLayout(context, attrs, defStyleAttr) {

    //region Initialization

    init {

        LayoutInflater.from(context).inflate(R.layout.melvatia_toolbar_with_progressbar, this, true)

        orientation = LinearLayout.VERTICAL

        // Relies on the inflated layout putting a MelvatiaToolbar first. Any other first child
        // makes this cast throw ClassCastException.
        val toolbar = getChildAt(0) as MelvatiaToolbar

        // A white colour resource replaces the background the toolbar set in its own init.
        toolbar.background = ContextCompat.getDrawable(context, R.color.white)

        //region MelvatiaToolbar

        if (attrs != null) {
            // The inner toolbar already applied its own attributes from the layout file during its
            // init. This runs afterwards, so an icon code 0 or 1 set on the wrapper wins. A
            // missing code leaves the toolbar's icon as it was.
            toolbar.applyAttributes(attrs, -1)
        }

        //endregion

        //region Progress bar

        if (attrs != null) {

            val a = context.obtainStyledAttributes(attrs, R.styleable.MelvatiaToolbarWithProgressBar, defStyleAttr, 0)

            try {
                // Index 0 is the progress attribute. When it is absent, the progress starts at 0.
                setProgress(a.getInteger(0, 0))

            } finally {
                a.recycle()
            }
        }

        //endregion

        tintProgressBackground()
    }


    //region Progress bar

    private fun tintProgressBackground() {

        val progressBar = findViewById<ProgressBar>(R.id.melvatia_toolbar_progressbar)

        // The check is strictly greater than 21, so API 21 itself keeps the default background
        // tint. SRC_OVER draws the grey over the track drawable.
        if (Build.VERSION.SDK_INT > 21) {
            val palGreyColor = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.melvatia_pale_grey))
            progressBar.progressBackgroundTintList = palGreyColor
            progressBar.progressBackgroundTintMode = PorterDuff.Mode.SRC_OVER
        }
    }

    /**
     * ProgressBar clamps the value to its own range. For example, 150 with a maximum of 100 shows
     * a full bar.
     */
    fun setProgress(progress: Int) {
        val progressBar = findViewById<ProgressBar>(R.id.melvatia_toolbar_progressbar)
        progressBar.progress = progress
    }

    //endregion
}
