/*
 * Builds the Intent that opens DriverRentalDetailsActivity. Each setter stores one extra in a
 * Bundler under its own name and returns the builder for chaining, and build copies them all into
 * the Intent.
 */
package com.melvatia.android.activities;

import android.content.Context;

import com.f2prateek.dart.henson.Bundler;
import com.melvatia.android.models.Rental;

public class DriverRentalDetailsActivity$$IntentBuilder {
  private android.content.Intent intent;

  private Bundler bundler = Bundler.create();

  public DriverRentalDetailsActivity$$IntentBuilder(Context context) {
    intent = new android.content.Intent(context, DriverRentalDetailsActivity.class);
  }

  public DriverRentalDetailsActivity$$IntentBuilder mRentalId(java.lang.Integer mRentalId) {
    bundler.put("mRentalId", mRentalId);
    return this;
  }

  public DriverRentalDetailsActivity$$IntentBuilder mRentalLegacyType(Rental.Type mRentalLegacyType) {
    bundler.put("mRentalLegacyType", mRentalLegacyType);
    return this;
  }

  public DriverRentalDetailsActivity$$IntentBuilder mRentalType(AbsRentalDetailsActivity.RentalDemandListener mRentalType) {
    bundler.put("mRentalType", mRentalType);
    return this;
  }

  /**
   * The key must match the one the extra injector reads, or showKoolkey keeps its default of
   * false.
   */
  public DriverRentalDetailsActivity$$IntentBuilder mShowKoolkey(java.lang.Boolean mShowKoolkey) {
    bundler.put("mShowKoolkey", mShowKoolkey);
    return this;
  }

  /**
   * Call this after the setters: putExtras copies the bundle's current entries, so later setter
   * calls need another build.
   */
  public android.content.Intent build() {
    intent.putExtras(bundler.get());
    return intent;
  }
}
