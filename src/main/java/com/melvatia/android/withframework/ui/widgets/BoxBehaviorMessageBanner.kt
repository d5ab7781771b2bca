/*
 * Shows a message banner whose icon, text and tap action are chosen from a BoxBehavior value. It
 * builds on MessageBanner and always starts with message type 0 styling, which gives the alert
 * background and orange text. After that, setBoxBehavior picks the resources and attaches a click
 * listener. Each tap builds and shows a new explanation dialog.
 */
package com.melvatia.android.withframework.ui.widgets

import android.content.Context
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import com.melvatia.android.R
import com.melvatia.android.withframework.models.BoxBehavior
import com.melvatia.android.withframework.ui.dialogs.MelvatiaAlertDialog

class BoxBehaviorMessageBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MessageBanner(context, attrs, defStyleAttr) {

    init {
        // Runs after MessageBanner's init has finished, so a messageType given in XML is always
        // replaced here by type 0.
        setTextAndMessageType(0)
    }

    fun setBoxBehavior(boxBehavior: BoxBehavior?) {
        // -1 means nothing was chosen. A null BoxBehavior, or any value not matched below, leaves
        // both at -1, so the icon, text and click listener keep what they had before the call.
        var icon = -1
        var text = -1

        when (boxBehavior) {
            BoxBehavior.CLASSIC -> {
                // This replaces any earlier listener, so calling again with another behavior
                // changes which dialog a tap opens.
                setOnClickListener { showClassicBoxDialog() }
                icon = R.drawable.ic_mobile_orange
                text = R.string.box_behavior_message_banner_classic_box_text
            }

            // ACCESS and BOXLESS share one icon, one text and the key-exchange dialog.
            BoxBehavior.ACCESS, BoxBehavior.BOXLESS -> {
                setOnClickListener { showKeyExchangeDialog() }
                icon = R.drawable.ic_key_orange
                text = R.string.box_behavior_message_banner_key_exchange_text
            }

            // Do nothing
            else -> Unit
        }

        if (icon != -1) {
            setIcon(ContextCompat.getDrawable(context, icon))
        }
        if (text != -1) {
            val string = context.getString(text)
            setText(string)
        }
    }

    private fun showClassicBoxDialog() {
        MelvatiaAlertDialog.Builder(context)
            .setTitle(R.string.box_behavior_message_banner_dialog_title)
            .setMessage(R.string.box_behavior_message_banner_dialog_classic_box_text)
            .setPrimaryButton(R.string.close, null)
            .build()
            .show()
    }

    private fun showKeyExchangeDialog() {
        MelvatiaAlertDialog.Builder(context)
            .setTitle(R.string.box_behavior_message_banner_dialog_title)
            .setMessage(R.string.box_behavior_message_banner_dialog_key_exchange_text)
            .setPrimaryButton(R.string.close, null)
            .build()
            .show()
    }
}
