/*
 * Vertical contact card for a driver or an owner. The XML role attribute picks the title, and
 * setContactInfo fills the name, phone and email lines. The phone and email lines become tappable,
 * opening the dialer or an email app with the shown value.
 */
package com.melvatia.android.withframework.ui.widgets

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.melvatia.android.R
import com.meldeno.android.framework.util.show

class UserContactInfoWidget @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = -1)
    : LinearLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater
                .from(context)
                .inflate(R.layout.widget_user_contact_info, this, true)

        orientation = VERTICAL

        attrs?.let { applyAttributes(attrs, defStyleAttr) }
    }

    private fun applyAttributes(attrs: AttributeSet, defStyleAttr: Int) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.UserContactInfoWidget, defStyleAttr, 0)
        try {
            // -1 marks a missing role; it, and any value other than 0 or 1, falls through to the
            // default title.
            val role  = ta.getInteger(R.styleable.UserContactInfoWidget_role, -1)
            val titleStringId = when (role) {
                0 -> R.string.user_contact_info_title_driver
                1 -> R.string.user_contact_info_title_owner
                else -> R.string.user_contact_info_title_default
            }

            findViewById<TextView>(R.id.widget_user_contact_info_title).text = context.getString(titleStringId)
        } finally {
            ta.recycle()
        }
    }

    fun setContactInfo(name: String?, phone: String?, emailAddress: String?) {
        // A null argument leaves its line untouched, so a value from an earlier call stays shown;
        // each non-null value is written and its view shown.
        name?.let { findViewById<TextView>(R.id.widget_user_contact_name).showContactValue(it) }
        phone?.let { setPhoneNumber(it) }
        emailAddress?.let { setEmail(it) }
    }

    private fun TextView.showContactValue(value: String) {
        text = value
        show()
    }

    private fun setPhoneNumber(phone: String) {
        findViewById<TextView>(R.id.widget_user_contact_phone).showContactValue(phone)
        // Each call sets a new click listener that captures this number, replacing the one from
        // any earlier call.
        findViewById<TextView>(R.id.widget_user_contact_phone).setOnClickListener {
            dial(phone)
        }
    }

    private fun setEmail(email: String) {
        findViewById<TextView>(R.id.widget_user_contact_email).showContactValue(email)
        findViewById<TextView>(R.id.widget_user_contact_email).setOnClickListener {
            composeEmail(email)
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; no call is placed. If no app
     * handles the intent, startActivity throws ActivityNotFoundException.
     */
    private fun dial(phoneNumber: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:" + phoneNumber)
        context.startActivity(intent)
    }

    private fun composeEmail(email: String) {
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:$email")
        context.startActivity(intent)
    }

    companion object
}
