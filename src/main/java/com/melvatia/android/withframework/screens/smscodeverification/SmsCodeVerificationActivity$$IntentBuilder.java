/*
 * Builds the intent that starts the verification activity through a fixed chain of steps:
 * finishWithActivityResult, then phoneNumber, then userType, then build. Each step is an inner
 * class that writes into the one shared bundler, and build copies that bundle onto the one shared
 * intent.
 */
package com.melvatia.android.withframework.screens.smscodeverification;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class SmsCodeVerificationActivity$$IntentBuilder {
  private Intent intent;
  private Bundler bundler;

  public SmsCodeVerificationActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, SmsCodeVerificationActivity.class);
    bundler = Bundler.create();
  }

  public class PhoneNumberStep {
    public SmsCodeVerificationActivity$$IntentBuilder.UserTypeStep phoneNumber(
        java.lang.String phoneNumber) {
      bundler.put("phoneNumber", phoneNumber);
      return new SmsCodeVerificationActivity$$IntentBuilder.UserTypeStep();
    }
  }

  public class UserTypeStep {
    public SmsCodeVerificationActivity$$IntentBuilder.FinishStep userType(
        com.melvatia.android.withframework.models.User.UserType userType) {
      bundler.put("userType", userType);
      return new SmsCodeVerificationActivity$$IntentBuilder.FinishStep();
    }
  }

  public class FinishStep {
    /**
     * Calling build again puts the same extras on the same Intent object and returns that object
     * again.
     */
    public Intent build() {
      intent.putExtras(bundler.get());
      return intent;
    }
  }

  /**
   * Entry point of the chain: each step returns the next, so build is reachable only after all
   * three values are given, one for each key the extra injector reads.
   */
  public SmsCodeVerificationActivity$$IntentBuilder.PhoneNumberStep finishWithActivityResult(
      java.lang.Boolean finishWithActivityResult) {
    bundler.put("finishWithActivityResult", finishWithActivityResult);
    return new SmsCodeVerificationActivity$$IntentBuilder.PhoneNumberStep();
  }
}
