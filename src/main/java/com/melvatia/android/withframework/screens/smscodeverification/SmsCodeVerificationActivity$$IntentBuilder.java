package com.melvatia.android.withframework.screens.smscodeverification;

import android.content.Context;
import android.content.Intent;

import com.b.a.a.a_2;

/**
 * Step builder that enforces the order finishWithActivityResult, phoneNumber, userType, then
 * build. Each step returns the next step's type, so none of the three required extras can be
 * skipped.
 */
public class SmsCodeVerificationActivity$$IntentBuilder {
  private Intent intent;
  private a_2 bundler;

  public SmsCodeVerificationActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, SmsCodeVerificationActivity.class);
    bundler = a_2.a();
  }

  public class PhoneNumberStep {
    public SmsCodeVerificationActivity$$IntentBuilder.UserTypeStep phoneNumber(
        java.lang.String phoneNumber) {
      bundler.a("phoneNumber", phoneNumber);
      return new SmsCodeVerificationActivity$$IntentBuilder.UserTypeStep();
    }
  }

  public class UserTypeStep {
    public SmsCodeVerificationActivity$$IntentBuilder.FinishStep userType(
        com.melvatia.android.withframework.models.User.UserType userType) {
      bundler.a("userType", userType);
      return new SmsCodeVerificationActivity$$IntentBuilder.FinishStep();
    }
  }

  public class FinishStep {
    public Intent build() {
      // Extras reach the intent only here. The builder keeps a single Intent, so calling build
      // twice returns the same object.
      intent.putExtras(bundler.b());
      return intent;
    }
  }

  public SmsCodeVerificationActivity$$IntentBuilder.PhoneNumberStep finishWithActivityResult(
      java.lang.Boolean finishWithActivityResult) {
    bundler.a("finishWithActivityResult", finishWithActivityResult);
    return new SmsCodeVerificationActivity$$IntentBuilder.PhoneNumberStep();
  }
}
