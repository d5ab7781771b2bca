/*
 * Adds a fixed gap before each RecyclerView item along the given orientation. It can skip the
 * first item so that nothing pads the leading edge.
 */
package com.meldeno.android.framework.widgets

import android.graphics.Rect
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.LinearLayout

class SpacingItemDecoration(private val orientation: Int,
                            private val spacing: Int,
                            private val includeEdge: Boolean) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (!includeEdge && parent.getChildAdapterPosition(view) == 0) {
            return
        }

        // Only the left or top side is offset. Any other orientation value leaves outRect as
        // passed in.
        when (orientation) {
            LinearLayout.HORIZONTAL -> outRect.set(spacing, 0, 0, 0)
            LinearLayout.VERTICAL -> outRect.set(0, spacing, 0, 0)
        }
    }
}
