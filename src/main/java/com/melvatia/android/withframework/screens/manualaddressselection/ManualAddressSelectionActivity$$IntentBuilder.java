/*
 * Builds the intent that opens the address-selection activity: the constructor fixes the target
 * class, address() queues a Parcels-wrapped Address, and build() copies the queued extras into the
 * intent.
 */
package com.melvatia.android.withframework.screens.manualaddressselection;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;
import com.melvatia.android.withframework.models.Address;

import org.parceler.Parcels;

public class ManualAddressSelectionActivity$$IntentBuilder {
  private Bundler bundler;

  private Intent intent;

  public  ManualAddressSelectionActivity$$IntentBuilder(Context context) {
    bundler = Bundler.create();
    intent = new Intent(context, ManualAddressSelectionActivity.class);
  }

  public ManualAddressSelectionActivity$$IntentBuilder address(Address address) {
    // The "address" key matches the one the extra injector reads and unwraps into the activity's
    // address field.
    bundler.put("address", Parcels.wrap(address));
    return this;
  }

  public Intent build() {
    intent.putExtras(bundler.get());
    return intent;
  }
}
