/*
 * Creates and reads the intent that carries a rental confirmation, its filter matching the same
 * action string. For example, createIntent(42) stores 42 under ID_TAG and extractId returns it,
 * while a missing extra gives -1.
 */
package com.melvatia.android.withframework.storage;

import android.content.Intent;
import android.content.IntentFilter;

public class RentalActionIntents {

    private static final String ACTION = "RentalActionConfirmationIntent.name";
    private static final String ID_TAG = "RentalActionConfirmationIntent.extras.id";


    public static IntentFilter confirmationFilter() {
        return new IntentFilter(ACTION);
    }


    public static Intent createIntent(int rentalId) {
        return new Intent(ACTION).putExtra(ID_TAG, rentalId);
    }


    public static int extractId(Intent intent) {
        return intent.getExtras().getInt(ID_TAG, -1);
    }

}
