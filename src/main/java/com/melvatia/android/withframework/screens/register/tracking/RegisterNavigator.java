package com.melvatia.android.withframework.screens.register.tracking;

import com.melvatia.android.withframework.models.User;
import com.melvatia.android.withframework.screens.register.RegisterPresenter;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;

/**
 * Maps a user type and an auth method to one AnalyticsTracker call. It holds no state besides the
 * tracker.
 */
public final class RegisterNavigator {

    private AnalyticsTracker view;

    public RegisterNavigator(AnalyticsTracker view) {
        this.view = view;
    }

    /**
     * Only DRIVER and OWNER fire an event. Any other type, including null, records nothing, and
     * every method below follows the same rule.
     */
    public void showStepOne(User.UserType user) {
        if (user == User.UserType.DRIVER) {
              view.trackDriverChooseType();
        } else if (user == User.UserType.OWNER) {
          view.trackOwnerChooseType();
        }
    }

    /**
     * FACEBOOK goes to showPersonalDetails and GOOGLE to showVehicleDetails, which record
     * registration-fail events. Any other method, or null, records nothing.
     */
    public void showProviderDetails(User.UserType type, RegisterPresenter.AuthMethod method) {
        if (method == RegisterPresenter.AuthMethod.FACEBOOK) {
            showPersonalDetails(type);
        } else if (method == RegisterPresenter.AuthMethod.GOOGLE) {
            showVehicleDetails(type);
        }

    }

    public void showStepTwo(User.UserType user) {
        if (user == User.UserType.DRIVER) {
            view.trackDriverLoginDetails();
        } else if (user == User.UserType.OWNER) {
            view.trackOwnerLoginDetails();
        }
    }

    /**
     * FACEBOOK and GOOGLE go to the private success trackers. Other methods record nothing.
     */
    public void showProviderVerification(User.UserType userType, RegisterPresenter.AuthMethod method) {
        if (method == RegisterPresenter.AuthMethod.FACEBOOK) {
            showFacebookPrompt(userType);
        } else if (method == RegisterPresenter.AuthMethod.GOOGLE) {
            showGooglePrompt(userType);
        }
    }

    public void showPersonalDetails(User.UserType type) {
        if (type == User.UserType.DRIVER) {
            view.trackDriverFacebookRegistrationFail();
        } else if (type == User.UserType.OWNER) {
            view.trackOwnerFacebookRegistrationFail();
        }
    }

    public void showVehicleDetails(User.UserType type) {
        if (type == User.UserType.DRIVER) {
            view.trackDriverGoogleRegistrationFail();
        } else if (type == User.UserType.OWNER) {
            view.trackOwnerGoogleRegistrationFail();
        }

    }

    private void showFacebookPrompt(User.UserType type) {
        if (type == User.UserType.DRIVER) {
            view.trackDriverFacebookRegistrationSuccess();
        } else if (type == User.UserType.OWNER) {
            view.trackOwnerFacebookRegistrationSuccess();
        }
    }

    private void showGooglePrompt(User.UserType type) {
        if (type == User.UserType.DRIVER) {
            view.trackDriverGoogleRegistrationSuccess();
        } else if (type == User.UserType.OWNER) {
            view.trackOwnerGoogleRegistrationSuccess();
        }
    }
}
