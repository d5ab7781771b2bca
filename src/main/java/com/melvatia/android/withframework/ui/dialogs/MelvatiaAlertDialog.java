/*
 * Configurable alert dialog. Builder collects type, title, message, up to two buttons and a
 * dismiss listener into one Params object, and build hands it to the private constructor. Nothing
 * is applied until onCreate, which inflates the layout, binds the views and then reads Params. A
 * missing type hides the header icon, a null title or message hides its text view, and a button
 * without text is hidden. Each visible button runs its optional listener and then dismisses the
 * dialog.
 */
package com.melvatia.android.withframework.ui.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvatia.android.R;

import static com.meldeno.android.framework.util2.ViewVisibilityAnimator.hideIfVisible;
import static com.meldeno.android.framework.util2.ViewVisibilityAnimator.showIfHidden;

/**
 * Universal alert dialog.
 */
public final class MelvatiaAlertDialog extends AlertDialog
{
    /**
     * Params is read only in onCreate and is the same object the Builder holds, so Builder changes
     * made after build but before the dialog is created still take effect, and two dialogs built
     * from one Builder share it.
     */
    private final Params params;

    @BindView(R.id.melvatia_dialog_header_icon) ImageView headerIconImageView;

    @BindView(R.id.melvatia_dialog_title) TextView titleTextView;

    @BindView(R.id.melvatia_dialog_message) TextView messageTextView;

    @BindView(R.id.melvatia_dialog_primary_button) Button primaryButton;

    @BindView(R.id.melvatia_dialog_secondary_button) Button secondaryButton;

    private MelvatiaAlertDialog(Context context, Params params)
    {
        super(context, R.style.MelvatiaAlertDialog);
        this.params = params;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // setContentView must precede ButterKnife.bind because the views are looked up in the
        // inflated layout. The steps after bind use the bound fields, so they must come after it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_melvatia);
        ButterKnife.bind(this);

        updateHeaderIcon();
        // Set message and title texts.
        setTextOrHide(titleTextView, params.title);
        setTextOrHide(messageTextView, params.message);

        configureButton(primaryButton, params.primaryButtonText, params.primaryButtonListener);
        configureButton(secondaryButton, params.secondaryButtonText, params.secondaryButtonListener);

        setCancelable(params.cancelable);
        setOnDismissListener(params.dismissListener);
    }

    private void updateHeaderIcon()
    {
        if (params.type != null)
        {
            int drawableResId;
            // The default branch can't be reached with the three current constants; it fails
            // loudly if a constant is added without an icon here.
            switch (params.type)
            {
                case SUCCESS:
                    drawableResId = R.drawable.ic_melvatia_dialog_success;
                    break;
                case WARNING:
                    drawableResId = R.drawable.ic_melvatia_dialog_warning;
                    break;
                case ERROR:
                    drawableResId = R.drawable.ic_melvatia_dialog_error;
                    break;
                default:
                    throw new IllegalArgumentException("Unknown dialog type.");
            }
            headerIconImageView.setImageResource(drawableResId);
        }
        else
        {
            hideIfVisible(headerIconImageView);
        }
    }

    /**
     * Either sets provided text view's text or hides it, if text is <code>null</code>
     */
    private void setTextOrHide(TextView textView, CharSequence text)
    {
        if (text != null)
        {
            textView.setText(text);
        }
        else
        {
            hideIfVisible(textView);
        }
    }

    /**
     * Sets provided button's text and click listener, or hides it, if text is <code>null</code>
     */
    private void configureButton(Button button, CharSequence text, View.OnClickListener clickListener)
    {
        if (text != null)
        {
            button.setText(text);
            // The listener, if any, runs first while the dialog is still showing, and the dialog
            // is always dismissed afterwards, so a listener cannot keep it open.
            button.setOnClickListener(v ->
            {
                if (clickListener != null)
                {
                    clickListener.onClick(v);
                }
                MelvatiaAlertDialog.this.dismiss();
            });
        }
        else
        {
            hideIfVisible(button);
        }
    }

    /**
     * titleTextView is bound only in onCreate, so this needs the dialog to have been created, for
     * example by showing it, first. It also makes visible a title that setTextOrHide hid because
     * params.title was null.
     */
    public void setDialogTitle(CharSequence dialogTitle)
    {
        titleTextView.setText(dialogTitle);
        showIfHidden(titleTextView);
    }

    /**
     * Setters resolve string resources at once with context.getString and return the builder for
     * chaining; calling a setter again replaces the earlier value.
     */
    public static class Builder
    {
        private final Context context;
        private final Params  params;

        public Builder(Context context)
        {
            this.context = context;
            this.params = new Params();
        }

        /**
         * In case one wants one of predefined {@link DialogType}s dialog, one must call this method.
         * Otherwise, dialog header icon will not appear. If one wants custom dialog, do <b>not</b>
         * call this method.
         *
         * @param dialogType type from the predefined list.
         */
        public Builder setType(DialogType dialogType)
        {
            params.type = dialogType;
            return this;
        }

        public Builder setTitle(@StringRes int titleId)
        {
            params.title = context.getString(titleId);
            return this;
        }

        public Builder setMessage(@StringRes int messageId)
        {
            params.message = context.getString(messageId);
            return this;
        }

        public Builder setMessage(CharSequence message)
        {
            params.message = message;
            return this;
        }

        public Builder setPrimaryButton(@StringRes int primaryButtonTextId, View.OnClickListener clickListener)
        {
            params.primaryButtonText = context.getString(primaryButtonTextId);
            params.primaryButtonListener = clickListener;
            return this;
        }

        public Builder setSecondaryButton(@StringRes int secondaryButtonTextId, View.OnClickListener clickListener)
        {
            params.secondaryButtonText = context.getString(secondaryButtonTextId);
            params.secondaryButtonListener = clickListener;
            return this;
        }

        public Builder setDismissListener(DialogInterface.OnDismissListener dismissListener)
        {
            params.dismissListener = dismissListener;
            return this;
        }

        public MelvatiaAlertDialog build()
        {
            return new MelvatiaAlertDialog(context, params);
        }

    }

    private static class Params
    {
        DialogType type;
        CharSequence title;
        CharSequence message;
        CharSequence primaryButtonText;
        View.OnClickListener primaryButtonListener;
        CharSequence secondaryButtonText;
        View.OnClickListener secondaryButtonListener;
        /**
         * cancelable starts true and is passed to setCancelable in onCreate.
         */
        boolean cancelable = true;
        DialogInterface.OnDismissListener dismissListener;
    }

    /**
     * Each constant maps to one header icon in updateHeaderIcon.
     */
    public enum DialogType
    {
        SUCCESS,
        WARNING,
        ERROR
    }
}
