/*
 * Asks the user to accept the terms before signup goes on: a checkbox whose label holds a
 * clickable terms link, a continue button and a cancel button. ButterKnife.bind attaches the
 * generated binder so each checkbox change reaches onCheckBoxCheckedChanged, which enables
 * continue only while the box is checked.
 */
package com.melvatia.android.withframework.ui.dialogs

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox

import butterknife.ButterKnife
import butterknife.OnCheckedChanged

import com.melvatia.android.R
import com.melvatia.android.withframework.ui.SpannableUtils

class SignupTosAcceptanceDialog(context: Context, private val onTosLinkClickedListener: SpannableUtils.Action, private val onContinueButtonClickListener: View.OnClickListener) : AlertDialog(context, R.style.MelvatiaAlertDialog) {

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_signup_tos_acceptance)
        // Must come after setContentView, because the binder looks up the required checkbox in the
        // inflated layout.
        ButterKnife.bind(this)

        val checkBox = findViewById<CheckBox>(R.id.signup_tos_acceptance_checkbox)
        val message = context.getString(R.string.register_accept_tos)
        val linkText = context.getString(R.string.register_tos_link)
        SpannableUtils.setClickableText(context, checkBox, message, linkText, SpannableUtils.Action { onTosLinkClickedListener.perform() })
        val continueButton = findViewById<Button>(R.id.signup_tos_acceptance_dialog_continue_button)
        // The dialog is dismissed before the caller's listener runs.
        continueButton.setOnClickListener { v ->
            dismiss()
            onContinueButtonClickListener.onClick(v)
        }
        val cancelButton = findViewById<Button>(R.id.signup_tos_acceptance_dialog_cancel_button)
        cancelButton.setOnClickListener { v -> dismiss() }
    }

    @OnCheckedChanged(R.id.signup_tos_acceptance_checkbox)
    fun onCheckBoxCheckedChanged(isChecked: Boolean) {
        val continueButton = findViewById<Button>(R.id.signup_tos_acceptance_dialog_continue_button)
        continueButton.isEnabled = isChecked
    }
}
