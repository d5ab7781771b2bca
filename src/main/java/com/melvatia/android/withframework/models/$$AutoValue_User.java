/*
 * Holds one immutable user record of 26 values: five plain required ones (id, email, userType,
 * tosAccepted, preAuthLevel) and 21 Guava Optional values. None of the values may be null. The
 * nested builder gathers values through chained setters, and build() checks that every one is set
 * before it creates an AutoValue_User. toBuilder() goes the other way, seeding a builder from an
 * existing record so a copy with a few changed fields can be made. equals, hashCode and toString
 * all walk the fields in the same declaration order.
 */
package com.melvatia.android.withframework.models;

import com.google.common.base.Optional;
import java.util.Calendar;

/**
 * Abstract, so it is never instantiated directly: build() returns AutoValue_User instances, and
 * everything here acts on the fields those instances pass up through this class's constructor.
 */
abstract class $$AutoValue_User
  extends User
{
  private final Integer id;
  private final String email;
  private final User.UserType userType;
  private final Boolean tosAccepted;
  private final User.PreAuthLevel preAuthLevel;
  /**
   * From here down every field is an Optional, so an unknown value is represented by
   * Optional.absent() rather than null, because the constructor rejects null for these too.
   */
  private final Optional<String> name;
  private final Optional<String> firstName;
  private final Optional<String> lastName;
  private final Optional<Double> latitude;
  private final Optional<Double> longitude;
  private final Optional<CountryCode> countryCode;
  private final Optional<String> city;
  private final Optional<String> postalCode;
  private final Optional<String> address;
  private final Optional<String> addressDetails;
  private final Optional<String> formattedAddress;
  private final Optional<Calendar> birthDate;
  private final Optional<String> phoneNumber;
  private final Optional<Boolean> partnerNewsletterRegistered;
  private final Optional<Boolean> deviceRegistered;
  private final Optional<String> authToken;
  private final Optional<User.OwnerRegisterState> ownerRegisterState;
  private final Optional<User.DriverRegisterState> driverRegisterState;
  private final Optional<Boolean> certified;
  private final Optional<Boolean> isExperiencedDriver;
  private final Optional<Boolean> melvatiaNewsletterOptedIn;
  
  /**
   * The parameter order must match the argument order in build() exactly, because many
   * neighbouring parameters share a type and a swap would still compile. Each argument is checked
   * in parameter order, and the first null one stops construction with a NullPointerException
   * naming it; for example, passing a null email throws "Null email" even if later arguments are
   * also null.
   */
  $$AutoValue_User(Integer id, String email, User.UserType userType, Boolean tosAccepted, User.PreAuthLevel preAuthLevel, Optional<String> name, Optional<String> firstName, Optional<String> lastName, Optional<Double> latitude, Optional<Double> longitude, Optional<CountryCode> countryCode, Optional<String> city, Optional<String> postalCode, Optional<String> address, Optional<String> addressDetails, Optional<String> formattedAddress, Optional<Calendar> birthDate, Optional<String> phoneNumber, Optional<Boolean> partnerNewsletterRegistered, Optional<Boolean> deviceRegistered, Optional<String> authToken, Optional<User.OwnerRegisterState> ownerRegisterState, Optional<User.DriverRegisterState> driverRegisterState, Optional<Boolean> certified, Optional<Boolean> isExperiencedDriver, Optional<Boolean> melvatiaNewsletterOptedIn)
  {
    // Reached with a null only when the constructor is called directly, because build() has
    // already rejected every null before calling it.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (email == null) {
      throw new NullPointerException("Null email");
    }
    this.email = email;
    if (userType == null) {
      throw new NullPointerException("Null userType");
    }
    this.userType = userType;
    if (tosAccepted == null) {
      throw new NullPointerException("Null tosAccepted");
    }
    this.tosAccepted = tosAccepted;
    if (preAuthLevel == null) {
      throw new NullPointerException("Null preAuthLevel");
    }
    this.preAuthLevel = preAuthLevel;
    // The Optional arguments are null-checked as well, so a caller with no name must pass
    // Optional.absent(), not null.
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (firstName == null) {
      throw new NullPointerException("Null firstName");
    }
    this.firstName = firstName;
    if (lastName == null) {
      throw new NullPointerException("Null lastName");
    }
    this.lastName = lastName;
    if (latitude == null) {
      throw new NullPointerException("Null latitude");
    }
    this.latitude = latitude;
    if (longitude == null) {
      throw new NullPointerException("Null longitude");
    }
    this.longitude = longitude;
    if (countryCode == null) {
      throw new NullPointerException("Null countryCode");
    }
    this.countryCode = countryCode;
    if (city == null) {
      throw new NullPointerException("Null city");
    }
    this.city = city;
    if (postalCode == null) {
      throw new NullPointerException("Null postalCode");
    }
    this.postalCode = postalCode;
    if (address == null) {
      throw new NullPointerException("Null address");
    }
    this.address = address;
    if (addressDetails == null) {
      throw new NullPointerException("Null addressDetails");
    }
    this.addressDetails = addressDetails;
    if (formattedAddress == null) {
      throw new NullPointerException("Null formattedAddress");
    }
    this.formattedAddress = formattedAddress;
    if (birthDate == null) {
      throw new NullPointerException("Null birthDate");
    }
    this.birthDate = birthDate;
    if (phoneNumber == null) {
      throw new NullPointerException("Null phoneNumber");
    }
    this.phoneNumber = phoneNumber;
    if (partnerNewsletterRegistered == null) {
      throw new NullPointerException("Null partnerNewsletterRegistered");
    }
    this.partnerNewsletterRegistered = partnerNewsletterRegistered;
    if (deviceRegistered == null) {
      throw new NullPointerException("Null deviceRegistered");
    }
    this.deviceRegistered = deviceRegistered;
    if (authToken == null) {
      throw new NullPointerException("Null authToken");
    }
    this.authToken = authToken;
    if (ownerRegisterState == null) {
      throw new NullPointerException("Null ownerRegisterState");
    }
    this.ownerRegisterState = ownerRegisterState;
    if (driverRegisterState == null) {
      throw new NullPointerException("Null driverRegisterState");
    }
    this.driverRegisterState = driverRegisterState;
    if (certified == null) {
      throw new NullPointerException("Null certified");
    }
    this.certified = certified;
    if (isExperiencedDriver == null) {
      throw new NullPointerException("Null isExperiencedDriver");
    }
    this.isExperiencedDriver = isExperiencedDriver;
    if (melvatiaNewsletterOptedIn == null) {
      throw new NullPointerException("Null melvatiaNewsletterOptedIn");
    }
    this.melvatiaNewsletterOptedIn = melvatiaNewsletterOptedIn;
  }
  
  /**
   * Every accessor returns the stored field unchanged, and the constructor's checks mean none of
   * them can return null, so callers can call isPresent() or get() on the Optionals without a null
   * guard.
   */
  @Override
  public Integer id()
  {
    return this.id;
  }
  
  @Override
  public String email()
  {
    return this.email;
  }
  
  @Override
  public User.UserType userType()
  {
    return this.userType;
  }
  
  @Override
  public Boolean tosAccepted()
  {
    return this.tosAccepted;
  }
  
  @Override
  public User.PreAuthLevel preAuthLevel()
  {
    return this.preAuthLevel;
  }
  
  @Override
  public Optional<String> name()
  {
    return this.name;
  }
  
  @Override
  public Optional<String> firstName()
  {
    return this.firstName;
  }
  
  @Override
  public Optional<String> lastName()
  {
    return this.lastName;
  }
  
  @Override
  public Optional<Double> latitude()
  {
    return this.latitude;
  }
  
  @Override
  public Optional<Double> longitude()
  {
    return this.longitude;
  }
  
  @Override
  public Optional<CountryCode> countryCode()
  {
    return this.countryCode;
  }
  
  @Override
  public Optional<String> city()
  {
    return this.city;
  }
  
  @Override
  public Optional<String> postalCode()
  {
    return this.postalCode;
  }
  
  @Override
  public Optional<String> address()
  {
    return this.address;
  }
  
  @Override
  public Optional<String> addressDetails()
  {
    return this.addressDetails;
  }
  
  @Override
  public Optional<String> formattedAddress()
  {
    return this.formattedAddress;
  }
  
  @Override
  public Optional<Calendar> birthDate()
  {
    return this.birthDate;
  }
  
  @Override
  public Optional<String> phoneNumber()
  {
    return this.phoneNumber;
  }
  
  @Override
  public Optional<Boolean> partnerNewsletterRegistered()
  {
    return this.partnerNewsletterRegistered;
  }
  
  @Override
  public Optional<Boolean> deviceRegistered()
  {
    return this.deviceRegistered;
  }
  
  @Override
  public Optional<String> authToken()
  {
    return this.authToken;
  }
  
  @Override
  public Optional<User.OwnerRegisterState> ownerRegisterState()
  {
    return this.ownerRegisterState;
  }
  
  @Override
  public Optional<User.DriverRegisterState> driverRegisterState()
  {
    return this.driverRegisterState;
  }
  
  @Override
  public Optional<Boolean> certified()
  {
    return this.certified;
  }
  
  @Override
  public Optional<Boolean> isExperiencedDriver()
  {
    return this.isExperiencedDriver;
  }
  
  @Override
  public Optional<Boolean> melvatiaNewsletterOptedIn()
  {
    return this.melvatiaNewsletterOptedIn;
  }
  
  /**
   * Lists all 26 fields in declaration order, showing Optionals in their own printed form, so
   * absent and present values can be told apart in the output. Any change to the fields needs a
   * matching change here, in equals, in hashCode and in the builder.
   */
  @Override
  public String toString()
  {
    return "User{id=" + this.id + ", email=" + this.email + ", userType=" + this.userType + ", tosAccepted=" + this.tosAccepted + ", preAuthLevel=" + this.preAuthLevel + ", name=" + this.name + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", countryCode=" + this.countryCode + ", city=" + this.city + ", postalCode=" + this.postalCode + ", address=" + this.address + ", addressDetails=" + this.addressDetails + ", formattedAddress=" + this.formattedAddress + ", birthDate=" + this.birthDate + ", phoneNumber=" + this.phoneNumber + ", partnerNewsletterRegistered=" + this.partnerNewsletterRegistered + ", deviceRegistered=" + this.deviceRegistered + ", authToken=" + this.authToken + ", ownerRegisterState=" + this.ownerRegisterState + ", driverRegisterState=" + this.driverRegisterState + ", certified=" + this.certified + ", isExperiencedDriver=" + this.isExperiencedDriver + ", melvatiaNewsletterOptedIn=" + this.melvatiaNewsletterOptedIn + "}";
  }
  
  @Override
  public boolean equals(Object o)
  {
    // Identity shortcut; it also makes comparing an instance with itself skip the 26 field
    // comparisons.
    if (o == this) {
      return true;
    }
    // Any User is accepted, not only instances of this class, and a null argument fails instanceof
    // and falls through to false.
    if ((o instanceof User))
    {
      User that = (User)o;
      // The other side's values are read through its accessors, and the chain stops at the first
      // mismatch. Optional equality holds when both are absent, or when both are present with
      // equal contents. Because latitude and longitude compare through Double.equals, two NaN
      // values count as equal, while 0.0 and -0.0 do not.
      return (this.id.equals(that.id())) && (this.email.equals(that.email())) && (this.userType.equals(that.userType())) && (this.tosAccepted.equals(that.tosAccepted())) && (this.preAuthLevel.equals(that.preAuthLevel())) && (this.name.equals(that.name())) && (this.firstName.equals(that.firstName())) && (this.lastName.equals(that.lastName())) && (this.latitude.equals(that.latitude())) && (this.longitude.equals(that.longitude())) && (this.countryCode.equals(that.countryCode())) && (this.city.equals(that.city())) && (this.postalCode.equals(that.postalCode())) && (this.address.equals(that.address())) && (this.addressDetails.equals(that.addressDetails())) && (this.formattedAddress.equals(that.formattedAddress())) && (this.birthDate.equals(that.birthDate())) && (this.phoneNumber.equals(that.phoneNumber())) && (this.partnerNewsletterRegistered.equals(that.partnerNewsletterRegistered())) && (this.deviceRegistered.equals(that.deviceRegistered())) && (this.authToken.equals(that.authToken())) && (this.ownerRegisterState.equals(that.ownerRegisterState())) && (this.driverRegisterState.equals(that.driverRegisterState())) && (this.certified.equals(that.certified())) && (this.isExperiencedDriver.equals(that.isExperiencedDriver())) && (this.melvatiaNewsletterOptedIn.equals(that.melvatiaNewsletterOptedIn()));
    }
    return false;
  }
  
  @Override
  public int hashCode()
  {
    // Folds each field in declaration order by multiplying by 1000003 and then XOR-ing in that
    // field's hash. For example, with id 5, the first step gives 1 * 1000003 = 1000003, then
    // 1000003 ^ 5 = 1000006 (since the low bits 011 ^ 101 = 110). Later multiplications overflow
    // and wrap silently, as int arithmetic does in Java.
    int h = 1;
    // The multiply before each XOR makes the result depend on field order, so swapping equal-typed
    // values such as firstName and lastName usually changes the hash. The fields hashed must stay
    // the same set equals compares, or equal records could hash differently.
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= this.email.hashCode();
    h *= 1000003;
    h ^= this.userType.hashCode();
    h *= 1000003;
    h ^= this.tosAccepted.hashCode();
    h *= 1000003;
    h ^= this.preAuthLevel.hashCode();
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.firstName.hashCode();
    h *= 1000003;
    h ^= this.lastName.hashCode();
    h *= 1000003;
    h ^= this.latitude.hashCode();
    h *= 1000003;
    h ^= this.longitude.hashCode();
    h *= 1000003;
    h ^= this.countryCode.hashCode();
    h *= 1000003;
    h ^= this.city.hashCode();
    h *= 1000003;
    h ^= this.postalCode.hashCode();
    h *= 1000003;
    h ^= this.address.hashCode();
    h *= 1000003;
    h ^= this.addressDetails.hashCode();
    h *= 1000003;
    h ^= this.formattedAddress.hashCode();
    h *= 1000003;
    h ^= this.birthDate.hashCode();
    h *= 1000003;
    h ^= this.phoneNumber.hashCode();
    h *= 1000003;
    h ^= this.partnerNewsletterRegistered.hashCode();
    h *= 1000003;
    h ^= this.deviceRegistered.hashCode();
    h *= 1000003;
    h ^= this.authToken.hashCode();
    h *= 1000003;
    h ^= this.ownerRegisterState.hashCode();
    h *= 1000003;
    h ^= this.driverRegisterState.hashCode();
    h *= 1000003;
    h ^= this.certified.hashCode();
    h *= 1000003;
    h ^= this.isExperiencedDriver.hashCode();
    h *= 1000003;
    h ^= this.melvatiaNewsletterOptedIn.hashCode();
    return h;
  }
  
  @Override
  public User.UserBuilder toBuilder()
  {
    // The new builder starts with every field already set from this record, so calling build()
    // with no setter calls returns a record equal to this one.
    return new Builder(this);
  }
  
  /**
   * A mutable collector for the record's values. Setters store whatever they are given, including
   * null, and all validation is deferred to build(), which is the only place a new record is
   * created from here.
   */
  static final class Builder
    extends User.UserBuilder
  {
    /**
     * Each field stays null until its setter is called, or until the copying constructor fills it.
     * build() treats null as "not set".
     */
    private Integer id;
    private String email;
    private User.UserType userType;
    private Boolean tosAccepted;
    private User.PreAuthLevel preAuthLevel;
    private Optional<String> name;
    private Optional<String> firstName;
    private Optional<String> lastName;
    private Optional<Double> latitude;
    private Optional<Double> longitude;
    private Optional<CountryCode> countryCode;
    private Optional<String> city;
    private Optional<String> postalCode;
    private Optional<String> address;
    private Optional<String> addressDetails;
    private Optional<String> formattedAddress;
    private Optional<Calendar> birthDate;
    private Optional<String> phoneNumber;
    private Optional<Boolean> partnerNewsletterRegistered;
    private Optional<Boolean> deviceRegistered;
    private Optional<String> authToken;
    private Optional<User.OwnerRegisterState> ownerRegisterState;
    private Optional<User.DriverRegisterState> driverRegisterState;
    private Optional<Boolean> certified;
    private Optional<Boolean> isExperiencedDriver;
    private Optional<Boolean> melvatiaNewsletterOptedIn;
    
    /**
     * Starts with every field unset, so the caller must call all 26 setters, Optional ones
     * included, before build() succeeds.
     */
    Builder() {}
    
    /**
     * Copies each value through the source's accessors, so it works from any User. If some other
     * User implementation returned null from an accessor, the copy would keep that null, and
     * build() would later report the field as missing.
     */
    Builder(User source)
    {
      this.id = source.id();
      this.email = source.email();
      this.userType = source.userType();
      this.tosAccepted = source.tosAccepted();
      this.preAuthLevel = source.preAuthLevel();
      this.name = source.name();
      this.firstName = source.firstName();
      this.lastName = source.lastName();
      this.latitude = source.latitude();
      this.longitude = source.longitude();
      this.countryCode = source.countryCode();
      this.city = source.city();
      this.postalCode = source.postalCode();
      this.address = source.address();
      this.addressDetails = source.addressDetails();
      this.formattedAddress = source.formattedAddress();
      this.birthDate = source.birthDate();
      this.phoneNumber = source.phoneNumber();
      this.partnerNewsletterRegistered = source.partnerNewsletterRegistered();
      this.deviceRegistered = source.deviceRegistered();
      this.authToken = source.authToken();
      this.ownerRegisterState = source.ownerRegisterState();
      this.driverRegisterState = source.driverRegisterState();
      this.certified = source.certified();
      this.isExperiencedDriver = source.isExperiencedDriver();
      this.melvatiaNewsletterOptedIn = source.melvatiaNewsletterOptedIn();
    }
    
    /**
     * Like every setter here, it overwrites any earlier value without checking it and returns this
     * builder so calls can be chained.
     */
    @Override
    public User.UserBuilder setId(Integer id)
    {
      this.id = id;
      return this;
    }
    
    @Override
    public User.UserBuilder setEmail(String email)
    {
      this.email = email;
      return this;
    }
    
    @Override
    public User.UserBuilder setUserType(User.UserType userType)
    {
      this.userType = userType;
      return this;
    }
    
    @Override
    public User.UserBuilder setTosAccepted(Boolean tosAccepted)
    {
      this.tosAccepted = tosAccepted;
      return this;
    }
    
    @Override
    public User.UserBuilder setPreAuthLevel(User.PreAuthLevel preAuthLevel)
    {
      this.preAuthLevel = preAuthLevel;
      return this;
    }
    
    /**
     * Passing null here clears the field again, so build() will list name as missing. Use
     * Optional.absent() to record an unknown name.
     */
    @Override
    public User.UserBuilder setName(Optional<String> name)
    {
      this.name = name;
      return this;
    }
    
    @Override
    public User.UserBuilder setFirstName(Optional<String> firstName)
    {
      this.firstName = firstName;
      return this;
    }
    
    @Override
    public User.UserBuilder setLastName(Optional<String> lastName)
    {
      this.lastName = lastName;
      return this;
    }
    
    @Override
    public User.UserBuilder setLatitude(Optional<Double> latitude)
    {
      this.latitude = latitude;
      return this;
    }
    
    @Override
    public User.UserBuilder setLongitude(Optional<Double> longitude)
    {
      this.longitude = longitude;
      return this;
    }
    
    @Override
    public User.UserBuilder setCountryCode(Optional<CountryCode> countryCode)
    {
      this.countryCode = countryCode;
      return this;
    }
    
    @Override
    public User.UserBuilder setCity(Optional<String> city)
    {
      this.city = city;
      return this;
    }
    
    @Override
    public User.UserBuilder setPostalCode(Optional<String> postalCode)
    {
      this.postalCode = postalCode;
      return this;
    }
    
    @Override
    public User.UserBuilder setAddress(Optional<String> address)
    {
      this.address = address;
      return this;
    }
    
    @Override
    public User.UserBuilder setAddressDetails(Optional<String> addressDetails)
    {
      this.addressDetails = addressDetails;
      return this;
    }
    
    @Override
    public User.UserBuilder setFormattedAddress(Optional<String> formattedAddress)
    {
      this.formattedAddress = formattedAddress;
      return this;
    }
    
    @Override
    public User.UserBuilder setBirthDate(Optional<Calendar> birthDate)
    {
      this.birthDate = birthDate;
      return this;
    }
    
    @Override
    public User.UserBuilder setPhoneNumber(Optional<String> phoneNumber)
    {
      this.phoneNumber = phoneNumber;
      return this;
    }
    
    @Override
    public User.UserBuilder setPartnerNewsletterRegistered(Optional<Boolean> partnerNewsletterRegistered)
    {
      this.partnerNewsletterRegistered = partnerNewsletterRegistered;
      return this;
    }
    
    @Override
    public User.UserBuilder setDeviceRegistered(Optional<Boolean> deviceRegistered)
    {
      this.deviceRegistered = deviceRegistered;
      return this;
    }
    
    @Override
    public User.UserBuilder setAuthToken(Optional<String> authToken)
    {
      this.authToken = authToken;
      return this;
    }
    
    @Override
    public User.UserBuilder setOwnerRegisterState(Optional<User.OwnerRegisterState> ownerRegisterState)
    {
      this.ownerRegisterState = ownerRegisterState;
      return this;
    }
    
    @Override
    public User.UserBuilder setDriverRegisterState(Optional<User.DriverRegisterState> driverRegisterState)
    {
      this.driverRegisterState = driverRegisterState;
      return this;
    }
    
    @Override
    public User.UserBuilder setCertified(Optional<Boolean> certified)
    {
      this.certified = certified;
      return this;
    }
    
    @Override
    public User.UserBuilder setIsExperiencedDriver(Optional<Boolean> isExperiencedDriver)
    {
      this.isExperiencedDriver = isExperiencedDriver;
      return this;
    }
    
    @Override
    public User.UserBuilder setMelvatiaNewsletterOptedIn(Optional<Boolean> melvatiaNewsletterOptedIn)
    {
      this.melvatiaNewsletterOptedIn = melvatiaNewsletterOptedIn;
      return this;
    }
    
    @Override
    public User build()
    {
      // Collects the names of all unset fields, in declaration order, each with a leading space,
      // so one failure reports every gap instead of only the first.
      String missing = "";
      if (this.id == null) {
        missing = missing + " id";
      }
      if (this.email == null) {
        missing = missing + " email";
      }
      if (this.userType == null) {
        missing = missing + " userType";
      }
      if (this.tosAccepted == null) {
        missing = missing + " tosAccepted";
      }
      if (this.preAuthLevel == null) {
        missing = missing + " preAuthLevel";
      }
      if (this.name == null) {
        missing = missing + " name";
      }
      if (this.firstName == null) {
        missing = missing + " firstName";
      }
      if (this.lastName == null) {
        missing = missing + " lastName";
      }
      if (this.latitude == null) {
        missing = missing + " latitude";
      }
      if (this.longitude == null) {
        missing = missing + " longitude";
      }
      if (this.countryCode == null) {
        missing = missing + " countryCode";
      }
      if (this.city == null) {
        missing = missing + " city";
      }
      if (this.postalCode == null) {
        missing = missing + " postalCode";
      }
      if (this.address == null) {
        missing = missing + " address";
      }
      if (this.addressDetails == null) {
        missing = missing + " addressDetails";
      }
      if (this.formattedAddress == null) {
        missing = missing + " formattedAddress";
      }
      if (this.birthDate == null) {
        missing = missing + " birthDate";
      }
      if (this.phoneNumber == null) {
        missing = missing + " phoneNumber";
      }
      if (this.partnerNewsletterRegistered == null) {
        missing = missing + " partnerNewsletterRegistered";
      }
      if (this.deviceRegistered == null) {
        missing = missing + " deviceRegistered";
      }
      if (this.authToken == null) {
        missing = missing + " authToken";
      }
      if (this.ownerRegisterState == null) {
        missing = missing + " ownerRegisterState";
      }
      if (this.driverRegisterState == null) {
        missing = missing + " driverRegisterState";
      }
      if (this.certified == null) {
        missing = missing + " certified";
      }
      if (this.isExperiencedDriver == null) {
        missing = missing + " isExperiencedDriver";
      }
      if (this.melvatiaNewsletterOptedIn == null) {
        missing = missing + " melvatiaNewsletterOptedIn";
      }
      // For example, a builder missing only email and city throws "Missing required properties:
      // email city", because the leading spaces join the names to the prefix. Nothing is built,
      // and the builder keeps its values, so the caller can set the missing fields and call
      // build() again.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Every argument is known to be non-null at this point, so the constructor's null checks
      // pass. Because the builder only hands over its current references, it can keep being
      // modified and reused to build further records.
      return new AutoValue_User(this.id, this.email, this.userType, this.tosAccepted, this.preAuthLevel, this.name, this.firstName, this.lastName, this.latitude, this.longitude, this.countryCode, this.city, this.postalCode, this.address, this.addressDetails, this.formattedAddress, this.birthDate, this.phoneNumber, this.partnerNewsletterRegistered, this.deviceRegistered, this.authToken, this.ownerRegisterState, this.driverRegisterState, this.certified, this.isExperiencedDriver, this.melvatiaNewsletterOptedIn);
    }
  }
}
