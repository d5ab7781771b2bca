/*
 * Converts users in both directions between the network entity User2 and the app model User,
 * copying field by field through each side's builder. toUser wraps each nullable network field in
 * a Guava Optional and toNetworkUser unwraps it with orNull, so a network null and an absent
 * Optional mean the same thing. Enum fields go through switch helpers: the register-state ones
 * return null for null or unmatched input, while the user-type and pre-auth ones fall back to a
 * default. Round trips are not fully symmetric, because two network driver states share one app
 * state and the pre-auth fallbacks differ by direction.
 */
package com.melvatia.android.withframework.network.mapper;

import com.google.common.base.Optional;
import com.melvatia.android.withframework.models.User;
import com.melvatia.android.withframework.network.entities.User2;

/**
 * Conversions between network User objects and app ones
 */
public final class UserConverter {

  /**
   * Builds an app User from a network User2. The id, email and tosAccepted are copied as they are,
   * and userType and preAuthLevel are converted directly. Those two must therefore be non-null, or
   * their helpers throw NullPointerException from the switch.
   */
  public static User toUser(User2 networkUser) {
    // Every other field goes through Optional.fromNullable, which turns null into absent. The two
    // register states are converted first; their helpers return null for null or unmatched input,
    // so such a state also ends up absent. Some fields are renamed on the way, e.g.
    // addressComplement to addressDetails and partnersNewslettersOptedIn to
    // partnerNewsletterRegistered.
    return User.builder().setId(networkUser.id())
        .setEmail(networkUser.email())
        .setUserType(toUserType(networkUser.userType()))
        .setTosAccepted(networkUser.tosAccepted())
        .setPreAuthLevel(toPreAuthLevel(networkUser.preAuthLevel()))
        .setName(Optional.fromNullable(networkUser.name()))
        .setFirstName(Optional.fromNullable(networkUser.firstName()))
        .setLastName(Optional.fromNullable(networkUser.lastName()))
        .setLatitude(Optional.fromNullable(networkUser.latitude()))
        .setLongitude(Optional.fromNullable(networkUser.longitude()))
        .setCountryCode(Optional.fromNullable(networkUser.countryCode()))
        .setCity(Optional.fromNullable(networkUser.city()))
        .setPostalCode(Optional.fromNullable(networkUser.postalCode()))
        .setAddress(Optional.fromNullable(networkUser.address()))
        .setAddressDetails(Optional.fromNullable(networkUser.addressComplement()))
        .setFormattedAddress(Optional.fromNullable(networkUser.formattedAddress()))
        .setBirthDate(Optional.fromNullable(networkUser.birthDate()))
        .setPhoneNumber(Optional.fromNullable(networkUser.phoneNumber()))
        .setPartnerNewsletterRegistered(Optional.fromNullable(networkUser.partnersNewslettersOptedIn()))
        .setDeviceRegistered(Optional.fromNullable(networkUser.deviceRegistered()))
        .setAuthToken(Optional.fromNullable(networkUser.authenticationToken()))
        .setOwnerRegisterState(Optional.fromNullable(toOwnerRegisterState(networkUser.ownerRegisterState())))
        .setDriverRegisterState(Optional.fromNullable(toDriverRegisterState(networkUser.driverRegisterState())))
        .setCertified(Optional.fromNullable(networkUser.certified()))
        .setIsExperiencedDriver(Optional.fromNullable(networkUser.isExperiencedDriver()))
        .setMelvatiaNewsletterOptedIn(Optional.fromNullable(networkUser.melvatiaNewslettersOptedIn()))
        .build();
  }

  /**
   * Maps a network owner state to the app state of the same meaning, dropping the OWNER_ prefix;
   * e.g. OWNER_WAITING_FIRST_VEHICLE_OK becomes WAITING_FOR_FIRST_VEHICLE_OK. There is no default
   * branch, so a null argument or a constant without a case returns null.
   */
  public static com.melvatia.android.withframework.models.User.OwnerRegisterState toOwnerRegisterState(User2.OwnerRegisterState ownerRegisterState) {
    // Starting at null gives the null and unmatched paths their result, since no branch assigns
    // the variable on those paths.
    com.melvatia.android.withframework.models.User.OwnerRegisterState result = null;

    // The guard is needed because switching on a null enum throws NullPointerException; null input
    // skips the switch and returns null.
    if (ownerRegisterState != null) {
      switch (ownerRegisterState) {
        case OWNER_INELIGIBLE:
          result = com.melvatia.android.withframework.models.User.OwnerRegisterState.INELIGIBLE;
          break;
        case OWNER_NOT_INTERESTED:
          result = com.melvatia.android.withframework.models.User.OwnerRegisterState.NOT_INTERESTED;
          break;
        case OWNER_OK:
          result = com.melvatia.android.withframework.models.User.OwnerRegisterState.OK;
          break;
        case OWNER_ON_VEHICLE_FORM:
          result = com.melvatia.android.withframework.models.User.OwnerRegisterState.ON_VEHICLE_FORM;
          break;
        case OWNER_ON_IDENTITY_FORM:
          result = com.melvatia.android.withframework.models.User.OwnerRegisterState.ON_IDENTITY_FORM;
          break;
        case OWNER_WAITING_FIRST_VEHICLE_OK:
          result = com.melvatia.android.withframework.models.User.OwnerRegisterState.WAITING_FOR_FIRST_VEHICLE_OK;
          break;
        case OWNER_VEHICLE_INELIGIBLE:
          result = com.melvatia.android.withframework.models.User.OwnerRegisterState.VEHICLE_INELIGIBLE;
          break;
      }
    }

    return result;
  }

  /**
   * Maps each of the 17 network driver states handled here to its app counterpart, mostly by
   * dropping the DRIVER_ prefix. Some names change more: DRIVER_ON_PERSONAL_INFORMATIONS_FORM
   * becomes ON_PERSONAL_DETAILS_FORM, and DRIVER_DUPLICATE_DRIVER_DRIVING_LICENCE_NUMBER becomes
   * DUPLICATE_DRIVING_LICENCE_NUMBER. As with the owner states, null or an unmatched constant
   * returns null.
   */
  public static com.melvatia.android.withframework.models.User.DriverRegisterState toDriverRegisterState(User2.DriverRegisterState driverRegisterState) {
    com.melvatia.android.withframework.models.User.DriverRegisterState result = null;

    if (driverRegisterState != null) {
      switch (driverRegisterState) {
        case DRIVER_ON_IDENTITY_FORM:
          result = com.melvatia.android.withframework.models.User.DriverRegisterState.ON_IDENTITY_FORM;
          break;
        case DRIVER_IDENTITY_FORM_COMPLETED:
          result = com.melvatia.android.withframework.models.User.DriverRegisterState.IDENTITY_FORM_COMPLETED;
          break;
        case DRIVER_ASKED_FOR_ELIGIBILITY_REQUIREMENTS:
          result = com.melvatia.android.withframework.models.User.DriverRegisterState.ASKED_FOR_ELIGIBILITY_REQUIREMENTS;
          break;
        case DRIVER_ON_PERSONAL_INFORMATIONS_FORM:
          result = com.melvatia.android.withframework.models.User.DriverRegisterState.ON_PERSONAL_DETAILS_FORM;
          break;
        case DRIVER_ON_CERTIFICATION:
          result = com.melvatia.android.withframework.models.User.DriverRegisterState.ON_CERTIFICATION;
          break;
        case DRIVER_VALIDATION_IN_PROGRESS:
          result = com.melvatia.android.withframework.models.User.DriverRegisterState.VALIDATION_IN_PROGRESS;
          break;
        case DRIVER_PLANNING_IN_PROGRESS:
          result = com.melvatia.android.withframework.models.User.DriverRegisterState.PLANNING_IN_PROGRESS;
          break;
        case DRIVER_WAITING_FOR_RFID_CARD_CONFIRMATION:
          result = com.melvatia.android.withframework.models.User.DriverRegisterState.WAITING_FOR_RFID_CARD_CONFIRMATION;
          break;
        case DRIVER_OK:
          result = com.melvatia.android.withframework.models.User.DriverRegisterState.OK;
          break;
        case DRIVER_NOT_INTERESTED:
          result = com.melvatia.android.withframework.models.User.DriverRegisterState.NOT_INTERESTED;
          break;
        case DRIVER_INELIGIBLE:
          result = com.melvatia.android.withframework.models.User.DriverRegisterState.INELIGIBLE;
          break;
        // DRIVER_5_LICENCE and DRIVER_LICENCE_TOO_YOUNG further down both map to
        // DRIVER_LICENSE_TOO_YOUNG, so the app side cannot tell these two network states apart.
        case DRIVER_5_LICENCE:
          result = com.melvatia.android.withframework.models.User.DriverRegisterState.DRIVER_LICENSE_TOO_YOUNG;
          break;
        case DRIVER_DUPLICATE_DRIVER_DRIVING_LICENCE_NUMBER:
          result = com.melvatia.android.withframework.models.User.DriverRegisterState.DUPLICATE_DRIVING_LICENCE_NUMBER;
          break;
        case DRIVER_DUPLICATE_CELL_PHONE:
          result = com.melvatia.android.withframework.models.User.DriverRegisterState.DUPLICATE_CELL_PHONE;
          break;
        case DRIVER_DUPLICATE_FORMATTED_ADDRESS:
          result = com.melvatia.android.withframework.models.User.DriverRegisterState.DUPLICATE_FORMATTED_ADDRESS;
          break;
        case DRIVER_DUPLICATE_LASTNAME_DOB:
          result = com.melvatia.android.withframework.models.User.DriverRegisterState.DUPLICATE_LASTNAME_DOB;
          break;
        case DRIVER_LICENCE_TOO_YOUNG:
          result = com.melvatia.android.withframework.models.User.DriverRegisterState.DRIVER_LICENSE_TOO_YOUNG;
          break;
      }
    }

    return result;
  }

  /**
   * Maps DRIVER and OWNER one to one. userType must be non-null: a null enum in the switch throws
   * NullPointerException before the default branch can run.
   */
  public static User.UserType toUserType(User2.UserType userType) {
    User.UserType result;

    switch (userType) {
      case DRIVER:
        result = User.UserType.DRIVER;
        break;
      case OWNER:
        result = User.UserType.OWNER;
        break;
      // An unrecognised type does not fail the conversion: it falls back to DRIVER and passes an
      // IllegalArgumentException to Timber.e without throwing it.
      default:
        result = User.UserType.DRIVER;
        timber.log.Timber.e(new IllegalArgumentException("Unknown userType from network."));
        break;
    }

    return result;
  }

  /**
   * Only FULL_PRE_AUTH is kept. Every other network level, known or not, becomes NO_PRE_AUTH with
   * nothing logged, unlike toUserType. The fallback here is therefore the lower level, the
   * opposite of toNetworkPreAuthLevel's. A null argument throws NullPointerException from the
   * switch.
   */
  public static User.PreAuthLevel toPreAuthLevel(User2.PreAuthLevel preAuthLevel) {
    com.melvatia.android.withframework.models.User.PreAuthLevel result;
    switch (preAuthLevel) {
      case FULL_PRE_AUTH:
        result = com.melvatia.android.withframework.models.User.PreAuthLevel.FULL_PRE_AUTH;
        break;
      default:
        result = com.melvatia.android.withframework.models.User.PreAuthLevel.NO_PRE_AUTH;
        break;
    }
    return result;
  }

  /**
   * Builds a network User2 from an app User, the inverse of toUser. Each Optional field is
   * unwrapped with orNull, so absent becomes null. The app names map back to the network names,
   * e.g. addressDetails to addressComplement.
   */
  public static User2 toNetworkUser(User user) {
    // The register states are unwrapped to possibly null values before conversion, which the
    // network helpers accept. userType and preAuthLevel are converted directly and must be
    // non-null, since their helpers switch without a null check.
    return User2.builder()
                .setId(user.id())
                .setEmail(user.email())
                .setUserType(toNetworkUserType(user.userType()))
                .setTosAccepted(user.tosAccepted())
                .setPreAuthLevel(toNetworkPreAuthLevel(user.preAuthLevel()))
                .setName(user.name().orNull())
                .setFirstName(user.firstName().orNull())
                .setLastName(user.lastName().orNull())
                .setLatitude(user.latitude().orNull())
                .setLongitude(user.longitude().orNull())
                .setCountryCode(user.countryCode().orNull())
                .setCity(user.city().orNull())
                .setPostalCode(user.postalCode().orNull())
                .setAddress(user.address().orNull())
                .setAddressComplement(user.addressDetails().orNull())
                .setFormattedAddress(user.formattedAddress().orNull())
                .setBirthDate(user.birthDate().orNull())
                .setPhoneNumber(user.phoneNumber().orNull())
                .setPartnersNewslettersOptedIn(user.partnerNewsletterRegistered().orNull())
                .setDeviceRegistered(user.deviceRegistered().orNull())
                .setAuthenticationToken(user.authToken().orNull())
                .setOwnerRegisterState(toNetworkOwnerRegisterState(user.ownerRegisterState().orNull()))
                .setDriverRegisterState(toNetworkDriverRegisterState(user.driverRegisterState().orNull()))
                .setCertified(user.certified().orNull())
                .setIsExperiencedDriver(user.isExperiencedDriver().orNull())
                .setMelvatiaNewslettersOptedIn(user.melvatiaNewsletterOptedIn().orNull())
                .build();
  }

  /**
   * Inverse of toOwnerRegisterState: the seven pairs mirror each other, so any owner state
   * survives a round trip unchanged. Null or an unmatched constant returns null, which the builder
   * then receives as is.
   */
  public static User2.OwnerRegisterState toNetworkOwnerRegisterState(com.melvatia.android.withframework.models.User.OwnerRegisterState ownerRegisterState) {
    User2.OwnerRegisterState result = null;

    if (ownerRegisterState != null) {
      switch (ownerRegisterState) {
        case INELIGIBLE:
          result = User2.OwnerRegisterState.OWNER_INELIGIBLE;
          break;
        case NOT_INTERESTED:
          result = User2.OwnerRegisterState.OWNER_NOT_INTERESTED;
          break;
        case OK:
          result = User2.OwnerRegisterState.OWNER_OK;
          break;
        case ON_VEHICLE_FORM:
          result = User2.OwnerRegisterState.OWNER_ON_VEHICLE_FORM;
          break;
        case ON_IDENTITY_FORM:
          result = User2.OwnerRegisterState.OWNER_ON_IDENTITY_FORM;
          break;
        case WAITING_FOR_FIRST_VEHICLE_OK:
          result = User2.OwnerRegisterState.OWNER_WAITING_FIRST_VEHICLE_OK;
          break;
        case VEHICLE_INELIGIBLE:
          result = User2.OwnerRegisterState.OWNER_VEHICLE_INELIGIBLE;
          break;
      }
    }

    return result;
  }

  /**
   * Inverse of toDriverRegisterState, with 16 cases, one per app state listed here. Null or an
   * unmatched constant returns null.
   */
  public static User2.DriverRegisterState toNetworkDriverRegisterState(com.melvatia.android.withframework.models.User.DriverRegisterState driverRegisterState) {
    User2.DriverRegisterState result = null;

    if (driverRegisterState != null) {
      switch (driverRegisterState) {
        case ON_IDENTITY_FORM:
          result = User2.DriverRegisterState.DRIVER_ON_IDENTITY_FORM;
          break;
        case IDENTITY_FORM_COMPLETED:
          result = User2.DriverRegisterState.DRIVER_IDENTITY_FORM_COMPLETED;
          break;
        case ASKED_FOR_ELIGIBILITY_REQUIREMENTS:
          result = User2.DriverRegisterState.DRIVER_ASKED_FOR_ELIGIBILITY_REQUIREMENTS;
          break;
        case ON_PERSONAL_DETAILS_FORM:
          result = User2.DriverRegisterState.DRIVER_ON_PERSONAL_INFORMATIONS_FORM;
          break;
        case ON_CERTIFICATION:
          result = User2.DriverRegisterState.DRIVER_ON_CERTIFICATION;
          break;
        case VALIDATION_IN_PROGRESS:
          result = User2.DriverRegisterState.DRIVER_VALIDATION_IN_PROGRESS;
          break;
        case PLANNING_IN_PROGRESS:
          result = User2.DriverRegisterState.DRIVER_PLANNING_IN_PROGRESS;
          break;
        case WAITING_FOR_RFID_CARD_CONFIRMATION:
          result = User2.DriverRegisterState.DRIVER_WAITING_FOR_RFID_CARD_CONFIRMATION;
          break;
        case OK:
          result = User2.DriverRegisterState.DRIVER_OK;
          break;
        case NOT_INTERESTED:
          result = User2.DriverRegisterState.DRIVER_NOT_INTERESTED;
          break;
        case INELIGIBLE:
          result = User2.DriverRegisterState.DRIVER_INELIGIBLE;
          break;
        // This is the only app state fed by two network states, and it always goes back as
        // DRIVER_5_LICENCE. For example, network DRIVER_LICENCE_TOO_YOUNG becomes app
        // DRIVER_LICENSE_TOO_YOUNG, which returns to the network as DRIVER_5_LICENCE.
        case DRIVER_LICENSE_TOO_YOUNG:
          result = User2.DriverRegisterState.DRIVER_5_LICENCE;
          break;
        case DUPLICATE_DRIVING_LICENCE_NUMBER:
          result = User2.DriverRegisterState.DRIVER_DUPLICATE_DRIVER_DRIVING_LICENCE_NUMBER;
          break;
        case DUPLICATE_CELL_PHONE:
          result = User2.DriverRegisterState.DRIVER_DUPLICATE_CELL_PHONE;
          break;
        case DUPLICATE_FORMATTED_ADDRESS:
          result = User2.DriverRegisterState.DRIVER_DUPLICATE_FORMATTED_ADDRESS;
          break;
        case DUPLICATE_LASTNAME_DOB:
          result = User2.DriverRegisterState.DRIVER_DUPLICATE_LASTNAME_DOB;
          break;
      }
    }

    return result;
  }

  /**
   * DRIVER shares its branch with default, so DRIVER and any app type without its own case become
   * DRIVER, and only OWNER maps to OWNER. Placing default above the OWNER case does not matter,
   * because Java picks a matching case label before default. A null argument throws
   * NullPointerException.
   */
  public static User2.UserType toNetworkUserType(User.UserType userType) {
    User2.UserType result;
    switch (userType) {
      case DRIVER:
      default:
        result = User2.UserType.DRIVER;
        break;
      case OWNER:
        result = User2.UserType.OWNER;
        break;
    }
    return result;
  }

  /**
   * NO_PRE_AUTH maps to NO_PRE_AUTH; FULL_PRE_AUTH and any other app level fall through to
   * FULL_PRE_AUTH. The fallback here is therefore the higher level, while toPreAuthLevel falls
   * back to NO_PRE_AUTH. Null throws NullPointerException.
   */
  public static User2.PreAuthLevel toNetworkPreAuthLevel(com.melvatia.android.withframework.models.User.PreAuthLevel preAuthLevel) {
    User2.PreAuthLevel result;
    switch (preAuthLevel) {
      case NO_PRE_AUTH:
        result = User2.PreAuthLevel.NO_PRE_AUTH;
        break;
      case FULL_PRE_AUTH:
      default:
        result = User2.PreAuthLevel.FULL_PRE_AUTH;
        break;
    }

    return result;
  }
}
