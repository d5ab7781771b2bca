/*
 * Builds the Intent that starts UpdateUserAddressActivity in two steps. vehicleId stores the id in
 * a bundler and returns a BuildStep, and BuildStep.build copies the bundled extras into the
 * intent.
 */
package com.melvatia.android.withframework.screens.updateuseraddress;

import android.content.Context;
import android.content.Intent;

public class UpdateUserAddressActivity$$IntentBuilder {
    private Intent intent;
    private com.f2prateek.dart.henson.Bundler bundler;

    public UpdateUserAddressActivity$$IntentBuilder(Context context) {
        bundler = com.f2prateek.dart.henson.Bundler.create();
        intent = new Intent(context, UpdateUserAddressActivity.class);
    }

    public UpdateUserAddressActivity$$IntentBuilder.BuildStep vehicleId(Integer vehicleId) {
        bundler.put("vehicleId", vehicleId);
        return new UpdateUserAddressActivity$$IntentBuilder.BuildStep();
    }


    /**
     * BuildStep is an inner class, so it shares this builder's intent and bundler; it can only be
     * reached through vehicleId, which makes that extra mandatory.
     */
    public class BuildStep {
        public Intent build() {
            intent.putExtras(bundler.get());
            return intent;
        }
    }
}
