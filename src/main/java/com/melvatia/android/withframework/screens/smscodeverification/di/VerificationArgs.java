/*
 * Holds the four values the verification screen starts with, set once in the constructor and never
 * changed afterwards. The getters are package-private, so only code in this package, such as the
 * four factories, reads them.
 */
package com.melvatia.android.withframework.screens.smscodeverification.di;

import com.melvatia.android.withframework.models.User;

/**
 * Arguments required to display the SMS code verification screen.
 */
public class VerificationArgs {

    private int codeLength;
    private String phoneNumber;
    private User.UserType user;
    private boolean newUser;

    /**
     * Nothing is checked here: a null phone number or user type is accepted and is rejected only
     * later, by the matching factory.
     */
    public VerificationArgs(int codeLength, String phoneNumber, User.UserType user, boolean newUser) {
        this.codeLength = codeLength;
        this.phoneNumber = phoneNumber;
        this.user = user;
        this.newUser = newUser;
    }

    int getCodeLength() {
        return codeLength;
    }

    String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Returns the user type of the user.
     */
    User.UserType getUser() {
        return user;
    }

    boolean isNewUser() {
        return newUser;
    }
}
