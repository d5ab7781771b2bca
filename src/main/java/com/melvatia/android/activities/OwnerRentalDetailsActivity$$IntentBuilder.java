/*
 * Builds the Intent that opens OwnerRentalDetailsActivity. Each setter stores one extra in a
 * Bundler under its own name and returns the builder for chaining, and build copies them all into
 * the Intent. Unlike the driver builder, it has no mShowKoolkey setter.
 */
package com.melvatia.android.activities;

import android.content.Context;

import com.f2prateek.dart.henson.Bundler;
import com.melvatia.android.models.Rental;

public class OwnerRentalDetailsActivity$$IntentBuilder {
  private android.content.Intent intent;

  private Bundler bundler = Bundler.create();

  public OwnerRentalDetailsActivity$$IntentBuilder(Context context) {
    intent = new android.content.Intent(context, OwnerRentalDetailsActivity.class);
  }

  public OwnerRentalDetailsActivity$$IntentBuilder mRentalId(java.lang.Integer mRentalId) {
    bundler.put("mRentalId", mRentalId);
    return this;
  }

  public OwnerRentalDetailsActivity$$IntentBuilder mRentalLegacyType(Rental.Type mRentalLegacyType) {
    bundler.put("mRentalLegacyType", mRentalLegacyType);
    return this;
  }

  public OwnerRentalDetailsActivity$$IntentBuilder mRentalType(AbsRentalDetailsActivity.RentalDemandListener mRentalType) {
    bundler.put("mRentalType", mRentalType);
    return this;
  }

  /**
   * Call this after the setters, because putExtras copies only the entries present at that moment.
   */
  public android.content.Intent build() {
    intent.putExtras(bundler.get());
    return intent;
  }
}
