package com.melvatia.android.withframework.navigation;

public final class Validators {

  /**
   * Email validator: checks for a basic "name@domain.extension" shape.
   * @param emailAddress the email address to check
   * @return true if the email address is valid, otherwise it returns false
   */
  public static boolean isValidEmail(final String emailAddress) {
    return (emailAddress != null && emailAddress.matches("^.+@.+\\..+$"));
  }

  /**
   * Phone number regex pattern to validate correct ones: a leading "+" or "0"
   * followed by at least nine digits.
   * @param phoneNumber the phone number to check
   * @return true if the phone number has a valid format, false otherwise.
   */
  public static boolean isValidPhone(final String phoneNumber) {
    // matches() must cover the whole string, so "0612345678" passes but "06 12 34 56 78" fails.
    return phoneNumber != null && phoneNumber.matches("^(\\+|0)\\d{9,}");
  }

  public static boolean isValidPassword(final String password) {
    // Any eight or more characters pass, with no rule on character kinds.
    return password != null && password.matches(".{8,}");
  }

  /**
   * Null and zero length both count as empty. A string of only spaces counts as not empty.
   */
  public static boolean isNotEmpty(CharSequence string) {
    return string != null && string.length() > 0;
  }

}
