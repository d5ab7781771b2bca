/*
 * Builds the Intent that opens RentalHandshakeDriverActivity. rentalId stores the single extra
 * under the key the extra injector reads and returns a BuildStep, so the chain reaches build only
 * after it; build copies the Bundler's contents into the Intent.
 */
package com.melvatia.android.withframework.screens.rentalhandshake.driver;

import android.content.Context;
import android.content.Intent;

public class RentalHandshakeDriverActivity$$IntentBuilder {
    private Intent intent;
    private com.f2prateek.dart.henson.Bundler bundler;
    public RentalHandshakeDriverActivity$$IntentBuilder(Context context) {
        bundler = com.f2prateek.dart.henson.Bundler.create();
        intent = new Intent(context, RentalHandshakeDriverActivity.class);
    }

    public RentalHandshakeDriverActivity$$IntentBuilder.BuildStep rentalId(Integer rentalId) {
        bundler.put("rentalId", rentalId);
        return new RentalHandshakeDriverActivity$$IntentBuilder.BuildStep();
    }

    public class BuildStep {

        public Intent build() {
            intent.putExtras(bundler.get());
            return intent;
        }
    }
}
