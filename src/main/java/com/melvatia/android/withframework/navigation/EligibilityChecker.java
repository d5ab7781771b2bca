/*
 * Judges whether a vehicle is eligible from its mileage band and registration date, and reports
 * which of the two criteria fail, if any.
 */
package com.melvatia.android.withframework.navigation;

import com.melvatia.android.withframework.models.MileageRange;

import java.util.Calendar;

public class EligibilityChecker {

  public Eligibility checkEligibility(MileageRange minimumMileage, Integer registrationYear, Integer registrationMonth) {
    Calendar now = Calendar.getInstance();
    // first checking the eligibility concerning the mileage
    boolean eligibleMileage = minimumMileage != MileageRange.MORE_THAN_160000;
    // then the age
    int diffYears = now.get(Calendar.YEAR) - registrationYear;
    // A vehicle under 13 calendar years old passes. At exactly 13 years, the total months 156 +
    // (current month − registration month) must stay under 156. For example, a registration in
    // month 3 passes in month 2 (155) but fails from month 3 on (156). The +1s cancel, so
    // registrationMonth must be zero-based like Calendar.MONTH.
    boolean eligibleAge = diffYears < 13 || (diffYears == 13
        && 12 * diffYears + (now.get(Calendar.MONTH)+1 - (registrationMonth+1)) < 156);
    // The combined case must be tested first, or a vehicle failing both criteria would be reported
    // with only one reason.
    if (!eligibleAge && !eligibleMileage) {
      return Eligibility.INELIGIBLE_MILEAGE_AND_AGE;
    }
    if (!eligibleAge) {
      return Eligibility.INELIGIBLE_AGE;
    }
    if (!eligibleMileage) {
      return Eligibility.INELIGIBLE_MILEAGE;
    }
    return Eligibility.ELIGIBLE;
  }

  public enum Eligibility {
    INELIGIBLE_MILEAGE, INELIGIBLE_AGE, INELIGIBLE_MILEAGE_AND_AGE, ELIGIBLE
  }
}
