/*
 * Converts User values to and from JSON objects with Gson, one key per property. The abstract
 * class forwards the 26 property values to its parent's constructor, and the nested
 * UserJsonAdapter does the JSON work. Its constructor looks up one delegate adapter per property
 * from a Gson instance, and the optional setDefault calls store per-adapter fallback values.
 * write() then emits every property under a fixed key, while read() starts each property at its
 * fallback, overwrites it from matching keys and builds an AutoValue_User from the results.
 * Fallbacks are plain instance fields read at the start of each read(), so every later read
 * through the same adapter shares them.
 */
package com.melvatia.android.withframework.models;

import com.google.common.base.Optional;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.Calendar;

/**
 * Holds no state of its own; the class only adds a pass-through constructor and the nested
 * adapter, and the property accessors used by write() come from the parent.
 */
abstract class $AutoValue_User extends $$AutoValue_User {

  /**
   * Arguments are positional and many share a type, such as the Optional<String> fields. Swapping two
   * of them still compiles but silently misassigns values, so the order here, in the super call
   * and at the construction in read() must stay identical.
   */
  $AutoValue_User(Integer id,String email,UserType userType,Boolean tosAccepted,PreAuthLevel preAuthLevel,Optional<String> name,Optional<String> firstName,Optional<String> lastName,Optional<Double> latitude,Optional<Double> longitude,Optional<CountryCode> countryCode,Optional<String> city,Optional<String> postalCode,Optional<String> address,Optional<String> addressDetails,Optional<String> formattedAddress,Optional<Calendar> birthDate,Optional<String> phoneNumber,Optional<Boolean> partnerNewsletterRegistered,Optional<Boolean> deviceRegistered,Optional<String> authToken,Optional<OwnerRegisterState> ownerRegisterState,Optional<DriverRegisterState> driverRegisterState,Optional<Boolean> certified,Optional<Boolean> isExperiencedDriver,Optional<Boolean> melvatiaNewsletterOptedIn) {
    super(id,email,userType,tosAccepted,preAuthLevel,name,firstName,lastName,latitude,longitude,countryCode,city,postalCode,address,addressDetails,formattedAddress,birthDate,phoneNumber,partnerNewsletterRegistered,deviceRegistered,authToken,ownerRegisterState,driverRegisterState,certified,isExperiencedDriver,melvatiaNewsletterOptedIn);
  }

  /**
   * GsonTypeAdapter for transforming GSON elements into object User
   */
  public static final class UserJsonAdapter extends TypeAdapter<User> {

    /**
     * One delegate per property, even where several share a type. Each is resolved once in the
     * constructor and reused on every write() and read() call, so both methods stay free of
     * per-call lookups.
     */
    private final TypeAdapter<Integer> idAdapter;
    private final TypeAdapter<String> emailAdapter;
    private final TypeAdapter<UserType> userTypeAdapter;
    private final TypeAdapter<Boolean> tosAcceptedAdapter;
    private final TypeAdapter<PreAuthLevel> preAuthLevelAdapter;
    /**
     * The Optional delegates are whatever the Gson instance produces for that parameterized type,
     * so the constructor's Gson setup fully decides how absent and present values look in JSON.
     */
    private final TypeAdapter<Optional<String>> nameAdapter;
    private final TypeAdapter<Optional<String>> firstNameAdapter;
    private final TypeAdapter<Optional<String>> lastNameAdapter;
    private final TypeAdapter<Optional<Double>> latitudeAdapter;
    private final TypeAdapter<Optional<Double>> longitudeAdapter;
    private final TypeAdapter<Optional<CountryCode>> countryCodeAdapter;
    private final TypeAdapter<Optional<String>> cityAdapter;
    private final TypeAdapter<Optional<String>> postalCodeAdapter;
    private final TypeAdapter<Optional<String>> addressAdapter;
    private final TypeAdapter<Optional<String>> addressDetailsAdapter;
    private final TypeAdapter<Optional<String>> formattedAddressAdapter;
    private final TypeAdapter<Optional<Calendar>> birthDateAdapter;
    private final TypeAdapter<Optional<String>> phoneNumberAdapter;
    private final TypeAdapter<Optional<Boolean>> partnerNewsletterRegisteredAdapter;
    private final TypeAdapter<Optional<Boolean>> deviceRegisteredAdapter;
    private final TypeAdapter<Optional<String>> authTokenAdapter;
    private final TypeAdapter<Optional<OwnerRegisterState>> ownerRegisterStateAdapter;
    private final TypeAdapter<Optional<DriverRegisterState>> driverRegisterStateAdapter;
    private final TypeAdapter<Optional<Boolean>> certifiedAdapter;
    private final TypeAdapter<Optional<Boolean>> isExperiencedDriverAdapter;
    private final TypeAdapter<Optional<Boolean>> melvatiaNewsletterOptedInAdapter;

    /**
     * Every delegate comes from the Gson passed in. Custom adapters, including whatever handles
     * the Optional wrappers, apply only if they are registered on this Gson instance before this
     * constructor runs.
     */
    public UserJsonAdapter(Gson gson) {
      // All lookups run here, so a problem obtaining any delegate shows up when the adapter is
      // built rather than at the first read or write.
      this.idAdapter = gson.getAdapter(Integer.class);
      this.emailAdapter = gson.getAdapter(String.class);
      this.userTypeAdapter = gson.getAdapter(UserType.class);
      this.tosAcceptedAdapter = gson.getAdapter(Boolean.class);
      this.preAuthLevelAdapter = gson.getAdapter(PreAuthLevel.class);
      // An anonymous TypeToken subclass keeps the generic argument at runtime. Passing Optional.class
      // instead would erase it, and the inner String, Double or enum type would be unknown to
      // Gson.
      this.nameAdapter = gson.getAdapter(new TypeToken<Optional<String>>() {});
      // Each property gets its own getAdapter call even when the TypeToken matches an earlier one.
      // Adding a property means adding a field, a lookup here, a write step and a read case.
      this.firstNameAdapter = gson.getAdapter(new TypeToken<Optional<String>>() {});
      this.lastNameAdapter = gson.getAdapter(new TypeToken<Optional<String>>() {});
      this.latitudeAdapter = gson.getAdapter(new TypeToken<Optional<Double>>() {});
      this.longitudeAdapter = gson.getAdapter(new TypeToken<Optional<Double>>() {});
      this.countryCodeAdapter = gson.getAdapter(new TypeToken<Optional<CountryCode>>() {});
      this.cityAdapter = gson.getAdapter(new TypeToken<Optional<String>>() {});
      this.postalCodeAdapter = gson.getAdapter(new TypeToken<Optional<String>>() {});
      this.addressAdapter = gson.getAdapter(new TypeToken<Optional<String>>() {});
      this.addressDetailsAdapter = gson.getAdapter(new TypeToken<Optional<String>>() {});
      this.formattedAddressAdapter = gson.getAdapter(new TypeToken<Optional<String>>() {});
      this.birthDateAdapter = gson.getAdapter(new TypeToken<Optional<Calendar>>() {});
      this.phoneNumberAdapter = gson.getAdapter(new TypeToken<Optional<String>>() {});
      this.partnerNewsletterRegisteredAdapter = gson.getAdapter(new TypeToken<Optional<Boolean>>() {});
      this.deviceRegisteredAdapter = gson.getAdapter(new TypeToken<Optional<Boolean>>() {});
      this.authTokenAdapter = gson.getAdapter(new TypeToken<Optional<String>>() {});
      this.ownerRegisterStateAdapter = gson.getAdapter(new TypeToken<Optional<OwnerRegisterState>>() {});
      this.driverRegisterStateAdapter = gson.getAdapter(new TypeToken<Optional<DriverRegisterState>>() {});
      this.certifiedAdapter = gson.getAdapter(new TypeToken<Optional<Boolean>>() {});
      this.isExperiencedDriverAdapter = gson.getAdapter(new TypeToken<Optional<Boolean>>() {});
      this.melvatiaNewsletterOptedInAdapter = gson.getAdapter(new TypeToken<Optional<Boolean>>() {});
    }

    /**
     * Fallbacks used by read() for keys missing from the input. All of them start as null, so with
     * no setter called a missing key yields null for that property.
     */
    private Integer defaultId = null;
    private String defaultEmail = null;
    private UserType defaultUserType = null;
    private Boolean defaultTosAccepted = null;
    private PreAuthLevel defaultPreAuthLevel = null;
    /**
     * The Optional fallbacks also start as null rather than an empty Optional. A missing "name"
     * key therefore passes a null Optional, not an absent one, unless setDefaultName was called.
     */
    private Optional<String> defaultName = null;
    private Optional<String> defaultFirstName = null;
    private Optional<String> defaultLastName = null;
    private Optional<Double> defaultLatitude = null;
    private Optional<Double> defaultLongitude = null;
    private Optional<CountryCode> defaultCountryCode = null;
    private Optional<String> defaultCity = null;
    private Optional<String> defaultPostalCode = null;
    private Optional<String> defaultAddress = null;
    private Optional<String> defaultAddressDetails = null;
    private Optional<String> defaultFormattedAddress = null;
    private Optional<Calendar> defaultBirthDate = null;
    private Optional<String> defaultPhoneNumber = null;
    private Optional<Boolean> defaultPartnerNewsletterRegistered = null;
    private Optional<Boolean> defaultDeviceRegistered = null;
    private Optional<String> defaultAuthToken = null;
    private Optional<OwnerRegisterState> defaultOwnerRegisterState = null;
    private Optional<DriverRegisterState> defaultDriverRegisterState = null;
    private Optional<Boolean> defaultCertified = null;
    private Optional<Boolean> defaultIsExperiencedDriver = null;
    private Optional<Boolean> defaultMelvatiaNewsletterOptedIn = null;

    /**
     * Each setter stores its argument and returns this, so calls chain. For example, new
     * UserJsonAdapter(gson).setDefaultTosAccepted(false).setDefaultId(0) makes input {} read as id
     * 0 and tosAccepted false.
     */
    public UserJsonAdapter setDefaultId(Integer id) {
      this.defaultId = id;
      return this;
    }
    public UserJsonAdapter setDefaultEmail(String email) {
      this.defaultEmail = email;
      return this;
    }
    public UserJsonAdapter setDefaultUserType(UserType userType) {
      this.defaultUserType = userType;
      return this;
    }
    public UserJsonAdapter setDefaultTosAccepted(Boolean tosAccepted) {
      this.defaultTosAccepted = tosAccepted;
      return this;
    }
    public UserJsonAdapter setDefaultPreAuthLevel(PreAuthLevel preAuthLevel) {
      this.defaultPreAuthLevel = preAuthLevel;
      return this;
    }
    /**
     * Passing Optional.absent() here makes a missing "name" key read as an empty Optional instead
     * of null.
     */
    public UserJsonAdapter setDefaultName(Optional<String> name) {
      this.defaultName = name;
      return this;
    }
    public UserJsonAdapter setDefaultFirstName(Optional<String> firstName) {
      this.defaultFirstName = firstName;
      return this;
    }
    public UserJsonAdapter setDefaultLastName(Optional<String> lastName) {
      this.defaultLastName = lastName;
      return this;
    }
    public UserJsonAdapter setDefaultLatitude(Optional<Double> latitude) {
      this.defaultLatitude = latitude;
      return this;
    }
    public UserJsonAdapter setDefaultLongitude(Optional<Double> longitude) {
      this.defaultLongitude = longitude;
      return this;
    }
    public UserJsonAdapter setDefaultCountryCode(Optional<CountryCode> countryCode) {
      this.defaultCountryCode = countryCode;
      return this;
    }
    public UserJsonAdapter setDefaultCity(Optional<String> city) {
      this.defaultCity = city;
      return this;
    }
    public UserJsonAdapter setDefaultPostalCode(Optional<String> postalCode) {
      this.defaultPostalCode = postalCode;
      return this;
    }
    public UserJsonAdapter setDefaultAddress(Optional<String> address) {
      this.defaultAddress = address;
      return this;
    }
    public UserJsonAdapter setDefaultAddressDetails(Optional<String> addressDetails) {
      this.defaultAddressDetails = addressDetails;
      return this;
    }
    public UserJsonAdapter setDefaultFormattedAddress(Optional<String> formattedAddress) {
      this.defaultFormattedAddress = formattedAddress;
      return this;
    }
    /**
     * The stored Optional is handed unchanged to every User read without a "birthDate" key. Those
     * users all share this one Calendar instance.
     */
    public UserJsonAdapter setDefaultBirthDate(Optional<Calendar> birthDate) {
      this.defaultBirthDate = birthDate;
      return this;
    }
    public UserJsonAdapter setDefaultPhoneNumber(Optional<String> phoneNumber) {
      this.defaultPhoneNumber = phoneNumber;
      return this;
    }
    public UserJsonAdapter setDefaultPartnerNewsletterRegistered(Optional<Boolean> partnerNewsletterRegistered) {
      this.defaultPartnerNewsletterRegistered = partnerNewsletterRegistered;
      return this;
    }
    public UserJsonAdapter setDefaultDeviceRegistered(Optional<Boolean> deviceRegistered) {
      this.defaultDeviceRegistered = deviceRegistered;
      return this;
    }
    public UserJsonAdapter setDefaultAuthToken(Optional<String> authToken) {
      this.defaultAuthToken = authToken;
      return this;
    }
    public UserJsonAdapter setDefaultOwnerRegisterState(Optional<OwnerRegisterState> ownerRegisterState) {
      this.defaultOwnerRegisterState = ownerRegisterState;
      return this;
    }
    public UserJsonAdapter setDefaultDriverRegisterState(Optional<DriverRegisterState> driverRegisterState) {
      this.defaultDriverRegisterState = driverRegisterState;
      return this;
    }
    public UserJsonAdapter setDefaultCertified(Optional<Boolean> certified) {
      this.defaultCertified = certified;
      return this;
    }
    public UserJsonAdapter setDefaultIsExperiencedDriver(Optional<Boolean> isExperiencedDriver) {
      this.defaultIsExperiencedDriver = isExperiencedDriver;
      return this;
    }
    /**
     * Setters only affect reads that start after the call, because read() copies every fallback
     * into locals before it consumes any key.
     */
    public UserJsonAdapter setDefaultMelvatiaNewsletterOptedIn(Optional<Boolean> melvatiaNewsletterOptedIn) {
      this.defaultMelvatiaNewsletterOptedIn = melvatiaNewsletterOptedIn;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, User object) throws IOException {
      // A null User becomes a JSON null, which read() turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // All 26 keys are written every time, in this fixed order, whatever their values. read()
      // accepts them in any order.
      jsonWriter.beginObject();
      // Each key string here must match the case label of the same property in read(). If one side
      // is renamed alone, a round trip skips that value and the property falls back to its
      // default.
      jsonWriter.name("id");
      // Properties are written through their delegates, so the JSON shape of the Optional fields is
      // decided by the adapter Gson supplied for them, not here.
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("email");
      emailAdapter.write(jsonWriter, object.email());
      jsonWriter.name("userType");
      userTypeAdapter.write(jsonWriter, object.userType());
      jsonWriter.name("tosAccepted");
      tosAcceptedAdapter.write(jsonWriter, object.tosAccepted());
      jsonWriter.name("preAuthLevel");
      preAuthLevelAdapter.write(jsonWriter, object.preAuthLevel());
      jsonWriter.name("name");
      nameAdapter.write(jsonWriter, object.name());
      jsonWriter.name("firstName");
      firstNameAdapter.write(jsonWriter, object.firstName());
      jsonWriter.name("lastName");
      lastNameAdapter.write(jsonWriter, object.lastName());
      jsonWriter.name("latitude");
      latitudeAdapter.write(jsonWriter, object.latitude());
      jsonWriter.name("longitude");
      longitudeAdapter.write(jsonWriter, object.longitude());
      jsonWriter.name("countryCode");
      countryCodeAdapter.write(jsonWriter, object.countryCode());
      jsonWriter.name("city");
      cityAdapter.write(jsonWriter, object.city());
      jsonWriter.name("postalCode");
      postalCodeAdapter.write(jsonWriter, object.postalCode());
      jsonWriter.name("address");
      addressAdapter.write(jsonWriter, object.address());
      jsonWriter.name("addressDetails");
      addressDetailsAdapter.write(jsonWriter, object.addressDetails());
      jsonWriter.name("formattedAddress");
      formattedAddressAdapter.write(jsonWriter, object.formattedAddress());
      jsonWriter.name("birthDate");
      // The birthDate text, or number, comes entirely from the delegate's handling of Calendar
      // inside Optional.
      birthDateAdapter.write(jsonWriter, object.birthDate());
      jsonWriter.name("phoneNumber");
      phoneNumberAdapter.write(jsonWriter, object.phoneNumber());
      jsonWriter.name("partnerNewsletterRegistered");
      partnerNewsletterRegisteredAdapter.write(jsonWriter, object.partnerNewsletterRegistered());
      jsonWriter.name("deviceRegistered");
      deviceRegisteredAdapter.write(jsonWriter, object.deviceRegistered());
      jsonWriter.name("authToken");
      // A null property is passed to its delegate like any other value. Whether the key still
      // appears in the output then depends on the delegate and on the writer's serializeNulls
      // setting.
      authTokenAdapter.write(jsonWriter, object.authToken());
      jsonWriter.name("ownerRegisterState");
      ownerRegisterStateAdapter.write(jsonWriter, object.ownerRegisterState());
      jsonWriter.name("driverRegisterState");
      driverRegisterStateAdapter.write(jsonWriter, object.driverRegisterState());
      jsonWriter.name("certified");
      certifiedAdapter.write(jsonWriter, object.certified());
      jsonWriter.name("isExperiencedDriver");
      isExperiencedDriverAdapter.write(jsonWriter, object.isExperiencedDriver());
      jsonWriter.name("melvatiaNewsletterOptedIn");
      melvatiaNewsletterOptedInAdapter.write(jsonWriter, object.melvatiaNewsletterOptedIn());
      // Runs only if every delegate write succeeded. An IOException from a delegate propagates and
      // leaves the object unclosed in the output.
      jsonWriter.endObject();
    }

    @Override
    public User read(JsonReader jsonReader) throws IOException {
      // The null check must come before beginObject, which would otherwise fail on a JSON null.
      // nextNull consumes the token so the caller's reader moves past it.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Any other non-object token, such as an array or a string, makes beginObject throw, so only
      // JSON objects and null are accepted.
      jsonReader.beginObject();
      // Every local starts at its fallback and is replaced only when its key appears. For example,
      // {"id":7} with no setters called gives id 7 and null for the other 25 arguments.
      Integer id = defaultId;
      String email = defaultEmail;
      UserType userType = defaultUserType;
      Boolean tosAccepted = defaultTosAccepted;
      PreAuthLevel preAuthLevel = defaultPreAuthLevel;
      Optional<String> name = defaultName;
      Optional<String> firstName = defaultFirstName;
      Optional<String> lastName = defaultLastName;
      Optional<Double> latitude = defaultLatitude;
      Optional<Double> longitude = defaultLongitude;
      Optional<CountryCode> countryCode = defaultCountryCode;
      Optional<String> city = defaultCity;
      Optional<String> postalCode = defaultPostalCode;
      Optional<String> address = defaultAddress;
      Optional<String> addressDetails = defaultAddressDetails;
      Optional<String> formattedAddress = defaultFormattedAddress;
      Optional<Calendar> birthDate = defaultBirthDate;
      Optional<String> phoneNumber = defaultPhoneNumber;
      Optional<Boolean> partnerNewsletterRegistered = defaultPartnerNewsletterRegistered;
      Optional<Boolean> deviceRegistered = defaultDeviceRegistered;
      Optional<String> authToken = defaultAuthToken;
      Optional<OwnerRegisterState> ownerRegisterState = defaultOwnerRegisterState;
      Optional<DriverRegisterState> driverRegisterState = defaultDriverRegisterState;
      Optional<Boolean> certified = defaultCertified;
      Optional<Boolean> isExperiencedDriver = defaultIsExperiencedDriver;
      Optional<Boolean> melvatiaNewsletterOptedIn = defaultMelvatiaNewsletterOptedIn;

      // Loops until the object's closing brace, so keys may arrive in any order and an empty
      // object {} yields all fallbacks.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Matching is exact and case-sensitive, so a key like "Email" goes to the default branch
        // and is skipped.
        switch (_name) {
          // A repeated key overwrites the earlier value, so {"id":1,"id":2} reads as id 2.
          case "id": {
            // An explicit JSON null still replaces the fallback. With setDefaultId(5), {"id":null}
            // reads as null because Gson's Integer adapter returns null for a JSON null.
            id = idAdapter.read(jsonReader);
            break;
          }
          case "email": {
            email = emailAdapter.read(jsonReader);
            break;
          }
          case "userType": {
            userType = userTypeAdapter.read(jsonReader);
            break;
          }
          case "tosAccepted": {
            tosAccepted = tosAcceptedAdapter.read(jsonReader);
            break;
          }
          case "preAuthLevel": {
            preAuthLevel = preAuthLevelAdapter.read(jsonReader);
            break;
          }
          // Whatever the Optional delegate returns is stored, including for an explicit null, so
          // the fallback applies only when the key is missing altogether.
          case "name": {
            name = nameAdapter.read(jsonReader);
            break;
          }
          case "firstName": {
            firstName = firstNameAdapter.read(jsonReader);
            break;
          }
          case "lastName": {
            lastName = lastNameAdapter.read(jsonReader);
            break;
          }
          case "latitude": {
            latitude = latitudeAdapter.read(jsonReader);
            break;
          }
          case "longitude": {
            longitude = longitudeAdapter.read(jsonReader);
            break;
          }
          case "countryCode": {
            countryCode = countryCodeAdapter.read(jsonReader);
            break;
          }
          case "city": {
            city = cityAdapter.read(jsonReader);
            break;
          }
          case "postalCode": {
            postalCode = postalCodeAdapter.read(jsonReader);
            break;
          }
          case "address": {
            address = addressAdapter.read(jsonReader);
            break;
          }
          case "addressDetails": {
            addressDetails = addressDetailsAdapter.read(jsonReader);
            break;
          }
          case "formattedAddress": {
            formattedAddress = formattedAddressAdapter.read(jsonReader);
            break;
          }
          // Like every case, this hands the reader to the delegate, which must consume exactly one
          // value or the next nextName call fails.
          case "birthDate": {
            birthDate = birthDateAdapter.read(jsonReader);
            break;
          }
          case "phoneNumber": {
            phoneNumber = phoneNumberAdapter.read(jsonReader);
            break;
          }
          case "partnerNewsletterRegistered": {
            partnerNewsletterRegistered = partnerNewsletterRegisteredAdapter.read(jsonReader);
            break;
          }
          case "deviceRegistered": {
            deviceRegistered = deviceRegisteredAdapter.read(jsonReader);
            break;
          }
          case "authToken": {
            authToken = authTokenAdapter.read(jsonReader);
            break;
          }
          case "ownerRegisterState": {
            ownerRegisterState = ownerRegisterStateAdapter.read(jsonReader);
            break;
          }
          case "driverRegisterState": {
            driverRegisterState = driverRegisterStateAdapter.read(jsonReader);
            break;
          }
          case "certified": {
            certified = certifiedAdapter.read(jsonReader);
            break;
          }
          case "isExperiencedDriver": {
            isExperiencedDriver = isExperiencedDriverAdapter.read(jsonReader);
            break;
          }
          case "melvatiaNewsletterOptedIn": {
            melvatiaNewsletterOptedIn = melvatiaNewsletterOptedInAdapter.read(jsonReader);
            break;
          }
          // skipValue consumes the whole value of an unknown key, including nested objects and
          // arrays, so extra keys never fail a read. No break is needed because this is the last
          // branch.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace so the caller's reader sits just past this object, which
      // matters when the User is nested in a larger document.
      jsonReader.endObject();
      // The argument order must match the constructor, which the compiler only partly checks
      // because many arguments share a type. Any property neither present in the input nor given a
      // fallback arrives here as null.
      return new AutoValue_User(id,email,userType,tosAccepted,preAuthLevel,name,firstName,lastName,latitude,longitude,countryCode,city,postalCode,address,addressDetails,formattedAddress,birthDate,phoneNumber,partnerNewsletterRegistered,deviceRegistered,authToken,ownerRegisterState,driverRegisterState,certified,isExperiencedDriver,melvatiaNewsletterOptedIn);
    }

  }

}
