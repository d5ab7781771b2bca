/*
 * Shows a title and content in a dialog and reports the close button to a ConfirmationListener.
 * newInstance puts both strings in the argument Bundle, onCreateView binds the views with
 * ButterKnife and fills them from it, and onStart sets the window animation. setListener has to be
 * called before the button is pressed, since onCloseButtonClick calls the listener directly.
 */
package com.melvatia.android.withframework.screens.rentalhandshake;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvatia.android.R;

public final class ConfirmationMessageDialog extends DialogFragment {

    private static final String EXTRA_TITLE = "ConfirmationMessageDialog.extra.title";
    private static final String EXTRA_CONTENT = "ConfirmationMessageDialog.extra.content";

    @BindView(R.id.rental_handshake_confirmation_title)
    TextView titleTextView;
    @BindView(R.id.rental_handshake_confirmation_content)
    TextView contentTextView;

    private ConfirmationContract.ConfirmationListener listener;

    /**
     * Arguments live in a Bundle, which the fragment keeps across recreation; a null title or
     * content is stored as it is and later shows as empty text.
     */
    public static ConfirmationMessageDialog newInstance(String title, String content) {
        Bundle extras = new Bundle();
        extras.putString(EXTRA_TITLE, title);
        extras.putString(EXTRA_CONTENT, content);
        ConfirmationMessageDialog dialog = new ConfirmationMessageDialog();
        dialog.setArguments(extras);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL, so only the theme changes.
        setStyle(0, R.style.Theme_Melvatia);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart because getDialog() and its window exist by then; in onCreate there is
        // no dialog yet.
        getDialog().getWindow().setWindowAnimations(R.style.RentalHandshakeConfirmationDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_rental_handshake_confirmation, container, false);
        // Binding must come before setText, since it assigns titleTextView and contentTextView.
        ButterKnife.bind(this, root);

        Bundle extras = getArguments();
        String title = extras.getString(EXTRA_TITLE, null);
        String content = extras.getString(EXTRA_CONTENT, null);

        titleTextView.setText(title);
        contentTextView.setText(content);

        return root;
    }

    /**
     * Every dismissal path runs this, not only the button. Closing the dialog any other way still
     * finishes getActivity() whenever getActivity() is non-null.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    public void setListener(ConfirmationContract.ConfirmationListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.rental_handshake_confirmation_button)
    public void onCloseButtonClick() {
        // The click itself does not dismiss the dialog; the listener decides what follows, and the
        // driver presenter's onConfirmed, for instance, finishes the view.
        listener.onConfirmed();
    }
}
