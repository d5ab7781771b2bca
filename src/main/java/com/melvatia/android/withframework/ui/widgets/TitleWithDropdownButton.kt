/*
 * Dropdown toggle made of two text views, a down arrow and an up arrow, which clicks keep to one
 * visible at a time. Tapping the down arrow expands, tapping the up arrow collapses, and each
 * switch then notifies the registered listener. The arrow labels come from XML attributes, and the
 * listener is optional and set after construction.
 */
package com.melvatia.android.withframework.ui.widgets

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.melvatia.android.R
import com.meldeno.android.framework.util.hide
import com.meldeno.android.framework.util.show

class TitleWithDropdownButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = -1)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    interface DropdownButtonListener {
        fun onExpand()
        fun onCollapse()
    }

    /**
     * Holds at most one listener, which setDropdownButtonListener replaces; clicks before any is
     * set only switch the arrows.
     */
    private var listener: DropdownButtonListener? = null

    init {
        LayoutInflater
                .from(context)
                .inflate(R.layout.button_dropdown, this, true)

        // Attributes are applied before the click listeners are attached. A missing text attribute
        // leaves that arrow with null text.
        attrs?.let { applyAttributes(attrs, defStyleAttr) }

        findViewById<TextView>(R.id.dropdown_text_down_arrow).setOnClickListener {
            expand()
        }

        findViewById<TextView>(R.id.dropdown_text_up_arrow).setOnClickListener {
            collapse()
        }
    }

    private fun applyAttributes(attrs: AttributeSet, defStyleAttr: Int) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.TitleWithDropdownButton, defStyleAttr, 0)
        try {
            val buttonText = ta.getString(R.styleable.TitleWithDropdownButton_dropdown_down_arrow_text)

            findViewById<TextView>(R.id.dropdown_text_down_arrow).text = buttonText
            findViewById<TextView>(R.id.dropdown_text_up_arrow).text = ta.getString(R.styleable.TitleWithDropdownButton_dropdown_up_arrow_text)

        } finally {
            ta.recycle()
        }
    }

    fun setDropdownButtonListener(dropdownButtonListener: DropdownButtonListener) {
        this.listener = dropdownButtonListener
    }

    /**
     * The views are switched before the listener runs, so onExpand sees the up arrow already
     * showing.
     */
    private fun expand() {
        findViewById<TextView>(R.id.dropdown_text_down_arrow).hide()
        findViewById<TextView>(R.id.dropdown_text_up_arrow).show()

        listener?.onExpand()
    }

    private fun collapse() {
        findViewById<TextView>(R.id.dropdown_text_down_arrow).show()
        findViewById<TextView>(R.id.dropdown_text_up_arrow).hide()

        listener?.onCollapse()
    }

}
