/*
 * Builds a Toolbar that draws its title in its own inflated TextView rather than the built-in
 * title. During construction it sets a fixed id, a minimum height, a background and, on API 21 and
 * above, zero elevation. When created from XML, it reads the MelvatiaToolbar styleable to pick a
 * navigation icon. applyAttributes is public so that a wrapping view can pass its own attribute
 * set through the same path. The notification badge is the end compound drawable of the title
 * view: showing the badge sets it and hiding it clears it.
 */
package com.melvatia.android.withframework.ui.widgets

import android.content.Context
import android.content.res.TypedArray
import android.os.Build
import android.support.v4.content.ContextCompat
import android.support.v7.widget.Toolbar
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.melvatia.android.R

class MelvatiaToolbar @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = -1
) : Toolbar(context, attrs, defStyleAttr) {

    //region Initialization

    init {

        LayoutInflater.from(context).inflate(R.layout.melvatia_toolbar, this, true)

        // The View constructor has already read android:id by this point, so this replaces any id
        // from XML. Every instance ends up with the same id.
        id = R.id.toolbar

        val minimumHeight = resources.getDimensionPixelSize(R.dimen.melvatia_toolbar_height)
        this.setMinimumHeight(minimumHeight)

        background = ContextCompat.getDrawable(context, R.drawable.bg_melvatia_toolbar)

        // View elevation only exists from API 21, so older versions skip this call.
        if (Build.VERSION.SDK_INT >= 21) {
            elevation = 0.0f
        }

        // A toolbar created in code has no attributes, so it gets no navigation icon here.
        if (attrs != null) {
            applyAttributes(attrs, defStyleAttr)
        }
    }

    companion object {

    }

    //endregion


    //region Styled attributes

    fun applyAttributes(attrs: AttributeSet, defStyleAttr: Int) {

        // defStyleAttr is passed through as received. The wrapper passes -1.
        val a = context.obtainStyledAttributes(attrs, R.styleable.MelvatiaToolbar, defStyleAttr, 0)

        // The finally block recycles the TypedArray even if reading it throws. Once recycled, it
        // must not be read again.
        try {
            setNavigationIconFromAttribute(a)

        } finally {
            a.recycle()
        }
    }

    private fun setNavigationIconFromAttribute(styledAttributes: TypedArray) {

        // Index 0 is the first attribute of the MelvatiaToolbar styleable. When it is absent, -1
        // leaves the navigation icon unset.
        val navIcon = styledAttributes.getInteger(0, -1)

        applyNavigationIcon(navIcon)
    }

    /**
     * Code 0 gives the back arrow and 1 gives the close icon. Any other value, including the -1
     * for a missing attribute, leaves the current icon as it was.
     */
    fun applyNavigationIcon(iconType: Int) {
        when (iconType) {
            0 -> setNavigationIcon(R.drawable.ic_toolbar_back_arrow)
            1 -> setNavigationIcon(R.drawable.ic_toolbar_close)

            // Do nothing
            else -> {
            }
        }
    }

    fun showNotificationBadge() {
        val titleView = findViewById<TextView>(R.id.melvatia_toolbar_title)
        // Only the end slot gets the badge. The other three slots are passed as 0, so any drawable
        // already there is cleared.
        titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_melvatia_notification_badge, 0)
    }

    fun hideNotificationBadge() {
        val titleView = findViewById<TextView>(R.id.melvatia_toolbar_title)
        // Clears all four compound drawables, which removes the badge along with anything else set
        // on the title.
        titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }

    //endregion


    //region Title

    override fun setTitle(title: CharSequence?) {

        // The text goes to the custom title view inside the inflated layout, not to the Toolbar's
        // built-in title.
        val titleTextView = findViewById<TextView>(R.id.melvatia_toolbar_title)

        titleTextView.text = title
    }

    override fun setTitle(resId: Int) {
        // getText keeps any styling spans in the resource, then passes the result to the
        // CharSequence overload above.
        setTitle(context.getText(resId))
    }

    //endregion
}
