/*
 * Compound Next button: the constructor inflates a fixed layout into itself and, when XML
 * attributes are given, copies the next_button_text attribute into the inner text view. setText
 * does the same at run time, so both paths write to one TextView.
 */
package com.melvatia.android.withframework.ui.widgets

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.melvatia.android.R

class NextButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = -1)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater
                .from(context)
                .inflate(R.layout.button_melvatia_next, this, true)

        // Only XML inflation passes attrs. A button built in code keeps the layout's own text
        // until setText is called.
        attrs?.let { applyAttributes(attrs, defStyleAttr) }
    }

    private fun applyAttributes(attrs: AttributeSet, defStyleAttr: Int) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.NextButton, defStyleAttr, 0)
        try {
            val buttonText = ta.getString(R.styleable.NextButton_next_button_text)
            buttonText?.let { setText(it) }
        } finally {
            ta.recycle()
        }
    }

    fun setText(buttonText: String) {
        val messageView = findViewById<TextView>(R.id.next_button_text)
        messageView.text = buttonText
    }

}
