/*
 * Alert with an optional coloured header and up to two buttons. Instances come only from the
 * static factories, which set the title, message, header drawables and primary text. Setters
 * return the dialog for chaining. onCreate reads all these fields once to fill the views bound by
 * ButterKnife, and hides the parts whose resource is null. onShow then swaps in an HTML message if
 * one was set.
 */
package com.melvatia.android.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvatia.android.R;
import com.meldeno.android.framework.util2.ViewVisibilityAnimator;

public class CustomAlertDialog extends AlertDialog
    implements DialogInterface.OnShowListener {

  @BindView(R.id.dialog_header)
  View headerBackgroundView;

  @BindView(R.id.layout_header)
  ViewGroup headerLayout;

  @BindView(R.id.title)
  TextView titleTextView;

  @BindView(R.id.message)
  TextView messageTextView;

  @BindView(R.id.button_primary)
  Button primaryButton;

  @BindView(R.id.button_secondary)
  Button secondaryButton;

  @BindView(R.id.button_divider)
  View buttonDividerView;

  @BindView(R.id.details)
  ImageView headerDetailsImageView;

  @BindView(R.id.icon)
  ImageView headerIconImageView;

  /**
   * titleRes and messageRes are string resource ids, applied with setText in onCreate.
   */
  private int titleRes;
  private int messageRes;
  private String htmlMessage;
  /**
   * A null headerBackgroundRes hides the whole header. When it is set, headerDetailsRes and
   * headerIconRes are unboxed as well, so the three must be set together, as the success and error
   * factories do.
   */
  private Integer headerBackgroundRes;
  private Integer headerDetailsRes;
  private Integer headerIconRes;
  /**
   * A null text resource hides the matching button. All three factories set the primary text to
   * ok.
   */
  private Integer primaryTextRes;
  private Integer secondaryTextRes;
  private PrimaryClickListener primaryListener;
  private SecondaryClickListener secondaryListener;

  /**
   * The constructor is private, so only the factories below build instances, all with the
   * CustomAlertDialog style.
   */
  private CustomAlertDialog(Context context, int titleRes, int messageRes) {
    super(context, R.style.CustomAlertDialog);
    this.titleRes = titleRes;
    this.messageRes = messageRes;
  }

  public static CustomAlertDialog create(Context context,
                                         int titleRes, int messageRes) {

    CustomAlertDialog dialog = new CustomAlertDialog(context, titleRes, messageRes);
    dialog.primaryTextRes = R.string.ok;
    return dialog;
  }

  public static CustomAlertDialog createSuccess(Context context,
                                                int titleRes, int messageRes) {

    CustomAlertDialog dialog = new CustomAlertDialog(context, titleRes, messageRes);
    dialog.headerBackgroundRes = R.drawable.dialog_success_header_background;
    dialog.headerDetailsRes = R.drawable.dialog_success_header_details;
    dialog.headerIconRes = R.drawable.dialog_success_header_icon;
    dialog.primaryTextRes = R.string.ok;

    return dialog;
  }

  public static CustomAlertDialog createError(Context context,
                                              int titleRes, int messageRes) {

    CustomAlertDialog dialog = new CustomAlertDialog(context, titleRes, messageRes);
    dialog.headerBackgroundRes = R.drawable.dialog_error_header_background;
    dialog.headerDetailsRes = R.drawable.dialog_error_header_details;
    dialog.headerIconRes = R.drawable.dialog_error_header_icon;
    dialog.primaryTextRes = R.string.ok;

    return dialog;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // onShow fires after this method has run, so it can rely on the views bound below.
    setOnShowListener(this);
    setContentView(R.layout.dialog_custom_alert);
    // This must follow setContentView, because ButterKnife looks the ids up in the dialog's
    // content view.
    ButterKnife.bind(this);

    titleTextView.setText(titleRes);
    messageTextView.setText(messageRes);
    // LinkMovementMethod makes links in the message clickable, including links in the HTML set
    // later in onShow.
    messageTextView.setMovementMethod(LinkMovementMethod.getInstance());

    if (primaryTextRes != null) {
      primaryButton.setText(primaryTextRes);
      // The listener runs before dismiss, so it fires while the dialog is still showing. With no
      // listener, the button only closes the dialog.
      primaryButton.setOnClickListener(view -> {
          if (primaryListener != null) {
              primaryListener.onPrimaryClick();
          }

          dismiss();
      });
    } else {
      ViewVisibilityAnimator.hide(primaryButton);
    }

    if (secondaryTextRes != null) {
      secondaryButton.setText(secondaryTextRes);
      secondaryButton.setOnClickListener(view -> {
          if (secondaryListener != null) {
              secondaryListener.onSecondaryClick();
          }

          dismiss();
      });
    } else {
      // With no secondary button, the divider between the buttons is hidden as well.
      ViewVisibilityAnimator.hide(secondaryButton);
      ViewVisibilityAnimator.hide(buttonDividerView);
    }

    if (headerBackgroundRes != null) {
      headerBackgroundView.setBackgroundResource(headerBackgroundRes);
      headerDetailsImageView.setImageResource(headerDetailsRes);
      headerIconImageView.setImageResource(headerIconRes);
    } else {
      // Without a background resource, the header is removed from the layout entirely; this is
      // what happens for create().
      headerLayout.setVisibility(View.GONE);
    }
  }

  /**
   * The HTML replaces the messageRes text in onShow, so it must be set before the dialog is shown.
   */
  public CustomAlertDialog setHtmlMessage(String htmlMessage) {
    this.htmlMessage = htmlMessage;
    return this;
  }

  /**
   * The value is read in onCreate, which runs on first show, so changing it afterwards has no
   * effect. Passing null hides the primary button.
   */
  public CustomAlertDialog setPrimaryText(Integer primaryTextRes) {
    this.primaryTextRes = primaryTextRes;
    return this;
  }

  public CustomAlertDialog setPrimaryListener(PrimaryClickListener primaryListener) {
    this.primaryListener = primaryListener;
    return this;
  }

  // OnShowListener callback.
  @Override
  public void onShow(DialogInterface dialog) {

      if (htmlMessage != null) {
        // This runs on every show and overrides the plain messageRes text set in onCreate.
        messageTextView.setText(Html.fromHtml(htmlMessage));
      }
    }

    public interface SecondaryClickListener {

        void onSecondaryClick();
    }

    public interface PrimaryClickListener {

        void onPrimaryClick();
    }
}
