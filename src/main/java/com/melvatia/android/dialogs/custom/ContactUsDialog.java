/*
 * Builds a contact dialog with two tappable rows. One row opens the phone dialer prefilled with
 * the customer service number from resources. The other passes a fresh ContactUsWebFormObserver to
 * UserRepository.getContactLink, and that observer opens the delivered link in a browser. The
 * observer is an inner class, so it uses the same stored context the dialog was built with. All
 * setup happens in the constructor, and create only wraps it.
 */
package com.melvatia.android.dialogs.custom;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.melvatia.android.R;
import com.melvatia.android.withframework.data.LoggingSubscriber;
import com.melvatia.android.withframework.data.UserRepository;
import com.meldeno.android.framework.util2.ToastUtils;

public class ContactUsDialog extends AlertDialog {

    /**
     * Stored so the click listener and the inner observer can call startActivity after the
     * constructor has returned.
     */
    private Context context;
    private Resources resources;
    private UserRepository bridge;

    public ContactUsDialog(Context context, UserRepository bridge) {

        super(context);
        this.context = context;
        this.bridge = bridge;
        resources = context.getResources();
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View contactUsView = inflater.inflate(R.layout.dialog_contact_us, null);
        this.setView(contactUsView);

        LinearLayout call = (LinearLayout) contactUsView.findViewById(R.id.contact_us_phone);
        call.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                // ACTION_DIAL only fills the number into the dialer and the user still places the
                // call, so no call permission is needed.
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:"
                        + resources.getString(R.string.customer_service_phone_number)));

                // If no app handles the dial intent, the exception is caught and the tap has no
                // visible effect.
                try {
                    context.startActivity(callIntent);
                } catch (android.content.ActivityNotFoundException ex) {
                }
            }
        });

        LinearLayout email = (LinearLayout) contactUsView.findViewById(R.id.contact_us_web_form);
        email.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                // Each tap creates its own observer, so each link request ends in its own browser
                // launch.
                ContactUsWebFormObserver observer = new ContactUsWebFormObserver();
                bridge.getContactLink(observer);
            }
        });

    }

    public static ContactUsDialog create(Context context, UserRepository bridge) {
        ContactUsDialog dialog = new ContactUsDialog(context, bridge);
        return dialog;
    }

    class ContactUsWebFormObserver extends LoggingSubscriber {
        @Override
        public void onNext(Object responseObject) {
            // The cast expects getContactLink to deliver a String, and any other type throws
            // ClassCastException here.
            String url = (String) responseObject;
            this.openUrl(url);
        }

        public void openUrl(String url) {
            // Hands the URL to LoggingSubscriber's own onNext before launching the browser.
            super.onNext(url);
            launchBrowser(url);
        }

        private void launchBrowser(String resultingUrl) {
            Uri uri = Uri.parse(resultingUrl);
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, uri);
            // NEW_TASK lets startActivity work when the stored context is not an Activity, where
            // launching without it throws.
            browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            try {
                context.startActivity(browserIntent);
            } catch (ActivityNotFoundException error) {
                // Uses the dialog's getContext() for the toast, not the stored field.
                ToastUtils.show(getContext(), R.string.no_web_browser_found);
            }
        }
    }
}
