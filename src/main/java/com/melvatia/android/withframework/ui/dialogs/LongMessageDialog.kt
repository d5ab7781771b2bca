/*
 * Builds a modal dialog with a title, a long message, an optional image loaded with Glide, and one
 * or two buttons. Callers set the nested Builder's fields and call build, which passes them
 * through the private constructor. Nothing is bound until onCreate, which inflates the layout,
 * fills the text and image views and sets up the buttons. Every button dismisses the dialog when
 * clicked, after running its listener if there is one.
 */
package com.melvatia.android.withframework.ui.dialogs

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.melvatia.android.R
import com.meldeno.android.framework.util2.ViewVisibilityAnimator

class LongMessageDialog(context: Context, private val title: CharSequence?, private val message: CharSequence?, private val imageUrl: CharSequence?, private val buttonText: CharSequence?, private val buttonListener: View.OnClickListener?, private val dismissListener: DialogInterface.OnDismissListener?) : AlertDialog(context, R.style.MelvatiaAlertDialog) {

    private constructor(builder: Builder) : this(builder.context, builder.title, builder.message, builder.imageUrl, builder.buttonText, builder.buttonListener, builder.dismissListener) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_long_message)

        // findViewById may return null if the layout lacks an id; bindText and the other helpers
        // skip binding a null view.
        bindText(findViewById(R.id.dialog_long_message_title), title)
        bindText(findViewById(R.id.dialog_long_message_message), message)
        loadImage(findViewById(R.id.dialog_long_message_image), imageUrl)
        setupButtons(buttonListener, buttonText)

        // The listener is attached in onCreate, so it is only in place once the dialog has been
        // created by showing it.
        setOnDismissListener(dismissListener)
    }

    class Builder(val context: Context) {
        var title: CharSequence? = null
        var message: CharSequence? = null
        var imageUrl: CharSequence? = null
        var buttonText: CharSequence? = null
        var buttonListener: View.OnClickListener? = null
        var dismissListener: DialogInterface.OnDismissListener? = null

        fun build(): LongMessageDialog {
            return LongMessageDialog(this)
        }
    }

    private fun bindText(textView: TextView?, text: CharSequence?) {
        if (textView != null) {
            textView.text = text
            ViewVisibilityAnimator.showIfHidden(textView)
        }
    }

    private fun bindButton(button: Button?, buttonText: CharSequence?, buttonListener: View.OnClickListener?) {
        if (buttonText != null && button != null) {
            button.text = buttonText
            // The optional listener runs first and the dialog is always dismissed afterwards, so a
            // null listener gives a plain close button.
            button.setOnClickListener { v ->
                if (buttonListener != null) buttonListener!!.onClick(v)
                dismiss()
            }
            ViewVisibilityAnimator.showIfHidden(button)
        } else {
            // This branch runs when either the text or the view is null, so hideIfVisible can
            // receive a null button.
            ViewVisibilityAnimator.hideIfVisible(button)
        }
    }

    private fun loadImage(imageView: ImageView?, imageUrl: CharSequence?) {
        // Without a URL the image view is left in its layout state; this method never hides it.
        if (imageUrl != null && imageView != null) {
            com.bumptech.glide.Glide.with(context).load(imageUrl).into(imageView)
            ViewVisibilityAnimator.showIfHidden(imageView)
        }
    }

    // With a button text, shows a "find out more" button next to the close button; otherwise only the close button
    private fun setupButtons(buttonListener: View.OnClickListener?, buttonText: CharSequence?) {
        // An empty text counts as none: buttonText "" puts "close" on the primary button, ignores
        // buttonListener and leaves the secondary button untouched.
        if (buttonText == null || buttonText.length == 0) {
            bindButton(findViewById(R.id.dialog_long_message_primary_button), context.getString(R.string.close), null)
        } else {
            val primaryButton = findViewById<Button>(R.id.dialog_long_message_primary_button)
            bindButton(primaryButton, context.getString(R.string.find_out_more), buttonListener)
            val secondaryButton = findViewById<Button>(R.id.dialog_long_message_secondary_button)
            bindButton(secondaryButton, context.getString(R.string.close), null)
        }
    }

    companion object
}
