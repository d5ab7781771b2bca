/*
 * Maps user-type and auth-method pairs onto specific AnalyticsTracker event calls. Each method
 * compares enum values with == and calls at most one tracker method, so values outside DRIVER and
 * OWNER, or FACEBOOK and GOOGLE, including null, record nothing and don't throw. The success and
 * fail paths branch on method first, and then a per-method helper branches on type. The only state
 * is the tracker passed to the constructor.
 */
package com.melvatia.android.withframework.screens.register.tracking;

import com.melvatia.android.withframework.models.User;
import com.melvatia.android.withframework.screens.register.RegisterPresenter;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;

public final class RegisterNavigator {

    /**
     * Every event goes to this tracker, which is set only in the constructor.
     */
    private AnalyticsTracker view;

    public RegisterNavigator(AnalyticsTracker view) {
        this.view = view;
    }

    /**
     * A null type matches neither branch and records nothing.
     */
    public void trackChooseType(User.UserType user) {
        if (user == User.UserType.DRIVER) {
              view.trackDriverChooseType();
        } else if (user == User.UserType.OWNER) {
          view.trackOwnerChooseType();
        }
    }

    /**
     * FACEBOOK goes to trackFacebookRegistrationFail and GOOGLE to trackGoogleRegistrationFail,
     * which record registration-fail events. Any other method, or null, records nothing.
     */
    public void trackRegistrationFail(User.UserType type, RegisterPresenter.AuthMethod method) {
        if (method == RegisterPresenter.AuthMethod.FACEBOOK) {
            trackFacebookRegistrationFail(type);
        } else if (method == RegisterPresenter.AuthMethod.GOOGLE) {
            trackGoogleRegistrationFail(type);
        }

    }

    /**
     * Same type split as trackChooseType, but for the login-details events.
     */
    public void trackLoginDetails(User.UserType user) {
        if (user == User.UserType.DRIVER) {
            view.trackDriverLoginDetails();
        } else if (user == User.UserType.OWNER) {
            view.trackOwnerLoginDetails();
        }
    }

    /**
     * Example: OWNER with GOOGLE goes to trackGoogleRegistrationSuccess and then
     * trackOwnerGoogleRegistrationSuccess; any method other than FACEBOOK or GOOGLE records
     * nothing.
     */
    public void trackRegistrationSuccess(User.UserType userType, RegisterPresenter.AuthMethod method) {
        if (method == RegisterPresenter.AuthMethod.FACEBOOK) {
            trackFacebookRegistrationSuccess(userType);
        } else if (method == RegisterPresenter.AuthMethod.GOOGLE) {
            trackGoogleRegistrationSuccess(userType);
        }
    }

    /**
     * Public, unlike the success helpers, so a Facebook failure can be recorded directly without
     * the method check.
     */
    public void trackFacebookRegistrationFail(User.UserType type) {
        if (type == User.UserType.DRIVER) {
            view.trackDriverFacebookRegistrationFail();
        } else if (type == User.UserType.OWNER) {
            view.trackOwnerFacebookRegistrationFail();
        }
    }

    public void trackGoogleRegistrationFail(User.UserType type) {
        if (type == User.UserType.DRIVER) {
            view.trackDriverGoogleRegistrationFail();
        } else if (type == User.UserType.OWNER) {
            view.trackOwnerGoogleRegistrationFail();
        }

    }

    /**
     * Reached only through trackRegistrationSuccess with FACEBOOK.
     */
    private void trackFacebookRegistrationSuccess(User.UserType type) {
        if (type == User.UserType.DRIVER) {
            view.trackDriverFacebookRegistrationSuccess();
        } else if (type == User.UserType.OWNER) {
            view.trackOwnerFacebookRegistrationSuccess();
        }
    }

    /**
     * Reached only through trackRegistrationSuccess with GOOGLE.
     */
    private void trackGoogleRegistrationSuccess(User.UserType type) {
        if (type == User.UserType.DRIVER) {
            view.trackDriverGoogleRegistrationSuccess();
        } else if (type == User.UserType.OWNER) {
            view.trackOwnerGoogleRegistrationSuccess();
        }
    }
}
