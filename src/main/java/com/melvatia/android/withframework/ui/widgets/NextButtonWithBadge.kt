/*
 * Next button variant that can carry a badge icon. Like NextButton, it inflates its layout into
 * itself, applies an optional text attribute and exposes setText. showBadge and hideBadge swap the
 * compound drawables of the same inner text view that holds the label.
 */
package com.melvatia.android.withframework.ui.widgets

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.melvatia.android.R

class NextButtonWithBadge @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = -1)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater
                .from(context)
                .inflate(R.layout.button_melvatia_next_with_badge, this, true)

        attrs?.let { applyAttributes(attrs, defStyleAttr) }
    }

    private fun applyAttributes(attrs: AttributeSet, defStyleAttr: Int) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.NextButtonWithBadge, defStyleAttr, 0)
        try {
            val buttonText = ta.getString(R.styleable.NextButtonWithBadge_next_button_with_badge_text)
            if (buttonText != null) setText(buttonText)
        } finally {
            ta.recycle()
        }
    }

    fun setText(buttonText: String) {
        val messageView = findViewById<TextView>(R.id.next_button_text)
        messageView.text = buttonText
    }

    /**
     * Places the badge at the right end of the label text; the same call clears the left, top and
     * bottom drawables.
     */
    fun showBadge() {
        findViewById<TextView>(R.id.next_button_text).setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_melvatia_notification_badge,
                0)
    }

    /**
     * Clears all four compound drawables, so any drawable the layout set on the label is removed
     * too.
     */
    fun hideBadge() {
        findViewById<TextView>(R.id.next_button_text).setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                0)
    }
}
