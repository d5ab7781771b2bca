/*
 * Opens the phone dialer with the customer service number from resources already filled in;
 * ACTION_DIAL only fills in the number and does not place the call. If no app can handle the
 * intent, the exception is recorded through Crashlytics and an alert dialog shows the number
 * instead.
 */
package com.melvatia.android.withframework.navigation;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.melvatia.android.R;
import com.meldeno.android.framework.analytics.CrashlyticsAnalytics;

public class CustomerServiceDialer {

  public static void callCustomerService(final Context context) {
    final String customerServicePhoneNumber = context.getString(R.string.customer_service_phone_number);
    final Intent intent = new Intent(Intent.ACTION_DIAL);
    intent.setData(Uri.parse("tel:" + customerServicePhoneNumber));
    try {
      context.startActivity(intent);
    } catch (final ActivityNotFoundException e) {
      CrashlyticsAnalytics.getInstance().recordExceptionWithMessage(e, "Impossible to get activity to call client service");
      final android.support.v7.app.AlertDialog.Builder dialogBuilder = new android.support.v7.app.AlertDialog.Builder(context);
      dialogBuilder.setMessage(context.getString(R.string.dialog_error_impossible_to_call_sc_message, customerServicePhoneNumber))
              .setTitle(R.string.dialog_error_impossible_to_call_sc_title);
      dialogBuilder.create()
              .show();
    }
  }
}
