/*
 * Shows a horizontal banner with an icon and HTML-formatted text. Its background and text colour
 * follow a numeric message type: 0 is alert, 1 confirmation, 2 error, and any other value advice.
 * Construction first binds the spacing dimension through ButterKnife, then inflates the layout and
 * pads it. It then applies the XML attributes: the text, the icon (an explicit drawable takes
 * priority over the type's default icon) and the type's colours. Subclasses change the icon and
 * styling later through the protected setIcon and setTextAndMessageType.
 */
package com.melvatia.android.withframework.ui.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindDimen
import butterknife.ButterKnife
import com.melvatia.android.R

open class MessageBanner @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        LinearLayout(context, attrs, defStyleAttr) {

    //region General

    @BindDimen(R.dimen.spacing_medium_new)
    @JvmField
    var spacingMedium: Int = 0

    //endregion


    //region Initialization

    init {
        // This must run before setPadding, which reads spacingMedium. If binding came later, the
        // padding would use the field's starting value of 0.
        ButterKnife.bind(this)

        LayoutInflater.from(context).inflate(R.layout.widget_message_banner, this, true)

        orientation = LinearLayout.HORIZONTAL
        setPadding(spacingMedium, spacingMedium, spacingMedium, spacingMedium)

        if (attrs != null) {

            // The indices follow the styleable's order: 0 is the icon, 1 the text and 2 the
            // message type.
            val a = context.obtainStyledAttributes(attrs, R.styleable.MessageBanner, 0, 0)

            try {
                val text = a.getString(1)
                val icon = a.getDrawable(0)
                // -1 stands for a missing type. applyIcon then only sets an icon when one was
                // given explicitly. setTextAndMessageType still treats -1 as advice, so a banner
                // inflated from XML gets advice styling when no type is set.
                val messageType = a.getInteger(2, -1)

                if (text != null) {
                    setText(text)
                }

                // An explicit icon attribute wins. Without one, the type's default icon is used.
                applyIcon(icon, messageType)
                setTextAndMessageType(messageType)

            } finally {
                a.recycle()
            }
        }
    }

    //endregion


    //region Properties

    fun setText(text: String) {
        val textView = findViewById<TextView>(R.id.widget_message_banner_text)
        // The text is parsed as HTML, so tags are rendered and characters such as < and & are read
        // as markup.
        textView.text = Html.fromHtml(text)
    }

    fun setText(textRes: Int) {
        val text = context.getString(textRes)
        setText(text)
    }

    protected fun setIcon(icon: Drawable?) {
        // Passing -1 as the type means a null icon changes nothing, instead of falling back to a
        // type's default icon.
        applyIcon(icon, -1)
    }

    private fun applyIcon(icon: Drawable?, messageType: Int) {

        if (icon != null) {
            setDrawableLeft(icon)

        } else if (messageType != -1) {

            // Worked example: type 2 with no explicit icon gives ic_update_error, while type 5
            // gives the advice icon.
            val drawableResId = when (messageType) {

                0 ->  R.drawable.ic_update_alert

                1 ->  R.drawable.ic_update_confirmation

                2 ->  R.drawable.ic_update_error

                else -> R.drawable.ic_update_advice
            }

            setDrawableLeft(ContextCompat.getDrawable(context, drawableResId))
        }
    }

    private fun setDrawableLeft(drawable: Drawable?) {
        // A null drawable, for example a failed lookup, is ignored, and the previous image stays.
        if (drawable != null) {
            val imageView = findViewById<ImageView>(R.id.widget_message_banner_icon)
            imageView.setImageDrawable(drawable)
        }
    }

    // Message types: 0 alert, 1 confirmation, 2 error, anything else advice
    protected fun setTextAndMessageType(messageType: Int) {

        // The advice resources are the defaults. They are kept for every type other than 0, 1 and
        // 2, including -1.
        var backgroundId = R.drawable.bg_update_msg_advice
        var textColor = R.color.melvatia_purple

        when (messageType) {
            0 ->  {
                backgroundId = R.drawable.bg_update_msg_alert
                textColor = R.color.melvatia_orange
            }

            1 ->  {
                backgroundId = R.drawable.bg_update_msg_confirmation
                textColor = R.color.melvatia_teal
            }

            2 ->  {
                backgroundId = R.drawable.bg_update_msg_error
                textColor = R.color.melvatia_pink
            }
        }

        // The background is replaced entirely, which drops any background that was set earlier.
        background = ContextCompat.getDrawable(context, backgroundId)

        val textView = findViewById<TextView>(R.id.widget_message_banner_text)
        textView.setTextColor(ContextCompat.getColor(context, textColor))

    }

    companion object {
    }

    //endregion
}
