package com.melvatia.android.withframework.models;

import com.c.a.b.b_2;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.Calendar;

/**
 * Sits between the abstract value type and the concrete AutoValue_User. It holds no state of its
 * own and only forwards the 26 property values to its superclass.
 */
abstract class $AutoValue_User extends $$AutoValue_User {

  /**
   * Arguments are positional and many share a type, such as the b_2<String> fields. Swapping two
   * of them still compiles but silently misassigns values, so the order here, in the super call
   * and at the construction in read() must stay identical.
   */
  $AutoValue_User(Integer id,String email,UserType userType,Boolean tosAccepted,PreAuthLevel preAuthLevel,b_2<String> name,b_2<String> firstName,b_2<String> lastName,b_2<Double> latitude,b_2<Double> longitude,b_2<CountryCode> countryCode,b_2<String> city,b_2<String> postalCode,b_2<String> address,b_2<String> addressDetails,b_2<String> formattedAddress,b_2<Calendar> birthDate,b_2<String> phoneNumber,b_2<Boolean> partnerNewsletterRegistered,b_2<Boolean> deviceRegistered,b_2<String> authToken,b_2<OwnerRegisterState> ownerRegisterState,b_2<DriverRegisterState> driverRegisterState,b_2<Boolean> certified,b_2<Boolean> isExperiencedDriver,b_2<Boolean> melvatiaNewsletterOptedIn) {
    super(id,email,userType,tosAccepted,preAuthLevel,name,firstName,lastName,latitude,longitude,countryCode,city,postalCode,address,addressDetails,formattedAddress,birthDate,phoneNumber,partnerNewsletterRegistered,deviceRegistered,authToken,ownerRegisterState,driverRegisterState,certified,isExperiencedDriver,melvatiaNewsletterOptedIn);
  }

  /**
   * GsonTypeAdapter for transforming GSON elements into object User
   */
  public static final class UserJsonAdapter extends TypeAdapter<User> {

    /**
     * One delegate adapter per property, resolved once in the constructor so that read() and
     * write() do no type lookups per call.
     */
    private final TypeAdapter<Integer> idAdapter;
    private final TypeAdapter<String> emailAdapter;
    private final TypeAdapter<UserType> userTypeAdapter;
    private final TypeAdapter<Boolean> tosAcceptedAdapter;
    private final TypeAdapter<PreAuthLevel> preAuthLevelAdapter;
    private final TypeAdapter<b_2<String>> nameAdapter;
    private final TypeAdapter<b_2<String>> firstNameAdapter;
    private final TypeAdapter<b_2<String>> lastNameAdapter;
    private final TypeAdapter<b_2<Double>> latitudeAdapter;
    private final TypeAdapter<b_2<Double>> longitudeAdapter;
    private final TypeAdapter<b_2<CountryCode>> countryCodeAdapter;
    private final TypeAdapter<b_2<String>> cityAdapter;
    private final TypeAdapter<b_2<String>> postalCodeAdapter;
    private final TypeAdapter<b_2<String>> addressAdapter;
    private final TypeAdapter<b_2<String>> addressDetailsAdapter;
    private final TypeAdapter<b_2<String>> formattedAddressAdapter;
    private final TypeAdapter<b_2<Calendar>> birthDateAdapter;
    private final TypeAdapter<b_2<String>> phoneNumberAdapter;
    private final TypeAdapter<b_2<Boolean>> partnerNewsletterRegisteredAdapter;
    private final TypeAdapter<b_2<Boolean>> deviceRegisteredAdapter;
    private final TypeAdapter<b_2<String>> authTokenAdapter;
    private final TypeAdapter<b_2<OwnerRegisterState>> ownerRegisterStateAdapter;
    private final TypeAdapter<b_2<DriverRegisterState>> driverRegisterStateAdapter;
    private final TypeAdapter<b_2<Boolean>> certifiedAdapter;
    private final TypeAdapter<b_2<Boolean>> isExperiencedDriverAdapter;
    private final TypeAdapter<b_2<Boolean>> melvatiaNewsletterOptedInAdapter;

    /**
     * Every delegate comes from the Gson passed in. Custom adapters, including whatever handles
     * the b_2 wrappers, apply only if they are registered on this Gson instance before this
     * constructor runs.
     */
    public UserJsonAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Integer.class);
      this.emailAdapter = gson.getAdapter(String.class);
      this.userTypeAdapter = gson.getAdapter(UserType.class);
      this.tosAcceptedAdapter = gson.getAdapter(Boolean.class);
      this.preAuthLevelAdapter = gson.getAdapter(PreAuthLevel.class);
      // An anonymous TypeToken subclass keeps the generic argument at runtime. Passing b_2.class
      // instead would erase it, and the inner String, Double or enum type would be unknown to
      // Gson.
      this.nameAdapter = gson.getAdapter(new TypeToken<b_2<String>>() {});
      this.firstNameAdapter = gson.getAdapter(new TypeToken<b_2<String>>() {});
      this.lastNameAdapter = gson.getAdapter(new TypeToken<b_2<String>>() {});
      this.latitudeAdapter = gson.getAdapter(new TypeToken<b_2<Double>>() {});
      this.longitudeAdapter = gson.getAdapter(new TypeToken<b_2<Double>>() {});
      this.countryCodeAdapter = gson.getAdapter(new TypeToken<b_2<CountryCode>>() {});
      this.cityAdapter = gson.getAdapter(new TypeToken<b_2<String>>() {});
      this.postalCodeAdapter = gson.getAdapter(new TypeToken<b_2<String>>() {});
      this.addressAdapter = gson.getAdapter(new TypeToken<b_2<String>>() {});
      this.addressDetailsAdapter = gson.getAdapter(new TypeToken<b_2<String>>() {});
      this.formattedAddressAdapter = gson.getAdapter(new TypeToken<b_2<String>>() {});
      this.birthDateAdapter = gson.getAdapter(new TypeToken<b_2<Calendar>>() {});
      this.phoneNumberAdapter = gson.getAdapter(new TypeToken<b_2<String>>() {});
      this.partnerNewsletterRegisteredAdapter = gson.getAdapter(new TypeToken<b_2<Boolean>>() {});
      this.deviceRegisteredAdapter = gson.getAdapter(new TypeToken<b_2<Boolean>>() {});
      this.authTokenAdapter = gson.getAdapter(new TypeToken<b_2<String>>() {});
      this.ownerRegisterStateAdapter = gson.getAdapter(new TypeToken<b_2<OwnerRegisterState>>() {});
      this.driverRegisterStateAdapter = gson.getAdapter(new TypeToken<b_2<DriverRegisterState>>() {});
      this.certifiedAdapter = gson.getAdapter(new TypeToken<b_2<Boolean>>() {});
      this.isExperiencedDriverAdapter = gson.getAdapter(new TypeToken<b_2<Boolean>>() {});
      this.melvatiaNewsletterOptedInAdapter = gson.getAdapter(new TypeToken<b_2<Boolean>>() {});
    }

    /**
     * Every default is null unless a setter changes it. read() seeds each property from these
     * values, so a key missing from the JSON yields its default rather than an error.
     */
    private Integer defaultId = null;
    private String defaultEmail = null;
    private UserType defaultUserType = null;
    private Boolean defaultTosAccepted = null;
    private PreAuthLevel defaultPreAuthLevel = null;
    private b_2<String> defaultName = null;
    private b_2<String> defaultFirstName = null;
    private b_2<String> defaultLastName = null;
    private b_2<Double> defaultLatitude = null;
    private b_2<Double> defaultLongitude = null;
    private b_2<CountryCode> defaultCountryCode = null;
    private b_2<String> defaultCity = null;
    private b_2<String> defaultPostalCode = null;
    private b_2<String> defaultAddress = null;
    private b_2<String> defaultAddressDetails = null;
    private b_2<String> defaultFormattedAddress = null;
    private b_2<Calendar> defaultBirthDate = null;
    private b_2<String> defaultPhoneNumber = null;
    private b_2<Boolean> defaultPartnerNewsletterRegistered = null;
    private b_2<Boolean> defaultDeviceRegistered = null;
    private b_2<String> defaultAuthToken = null;
    private b_2<OwnerRegisterState> defaultOwnerRegisterState = null;
    private b_2<DriverRegisterState> defaultDriverRegisterState = null;
    private b_2<Boolean> defaultCertified = null;
    private b_2<Boolean> defaultIsExperiencedDriver = null;
    private b_2<Boolean> defaultMelvatiaNewsletterOptedIn = null;

    /**
     * Each setter returns this so defaults can be chained while the adapter is built. They change
     * this shared instance: a later call alters every following read made through it. The same
     * default reference is also handed to each User built without that key.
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
    public UserJsonAdapter setDefaultName(b_2<String> name) {
      this.defaultName = name;
      return this;
    }
    public UserJsonAdapter setDefaultFirstName(b_2<String> firstName) {
      this.defaultFirstName = firstName;
      return this;
    }
    public UserJsonAdapter setDefaultLastName(b_2<String> lastName) {
      this.defaultLastName = lastName;
      return this;
    }
    public UserJsonAdapter setDefaultLatitude(b_2<Double> latitude) {
      this.defaultLatitude = latitude;
      return this;
    }
    public UserJsonAdapter setDefaultLongitude(b_2<Double> longitude) {
      this.defaultLongitude = longitude;
      return this;
    }
    public UserJsonAdapter setDefaultCountryCode(b_2<CountryCode> countryCode) {
      this.defaultCountryCode = countryCode;
      return this;
    }
    public UserJsonAdapter setDefaultCity(b_2<String> city) {
      this.defaultCity = city;
      return this;
    }
    public UserJsonAdapter setDefaultPostalCode(b_2<String> postalCode) {
      this.defaultPostalCode = postalCode;
      return this;
    }
    public UserJsonAdapter setDefaultAddress(b_2<String> address) {
      this.defaultAddress = address;
      return this;
    }
    public UserJsonAdapter setDefaultAddressDetails(b_2<String> addressDetails) {
      this.defaultAddressDetails = addressDetails;
      return this;
    }
    public UserJsonAdapter setDefaultFormattedAddress(b_2<String> formattedAddress) {
      this.defaultFormattedAddress = formattedAddress;
      return this;
    }
    public UserJsonAdapter setDefaultBirthDate(b_2<Calendar> birthDate) {
      this.defaultBirthDate = birthDate;
      return this;
    }
    public UserJsonAdapter setDefaultPhoneNumber(b_2<String> phoneNumber) {
      this.defaultPhoneNumber = phoneNumber;
      return this;
    }
    public UserJsonAdapter setDefaultPartnerNewsletterRegistered(b_2<Boolean> partnerNewsletterRegistered) {
      this.defaultPartnerNewsletterRegistered = partnerNewsletterRegistered;
      return this;
    }
    public UserJsonAdapter setDefaultDeviceRegistered(b_2<Boolean> deviceRegistered) {
      this.defaultDeviceRegistered = deviceRegistered;
      return this;
    }
    public UserJsonAdapter setDefaultAuthToken(b_2<String> authToken) {
      this.defaultAuthToken = authToken;
      return this;
    }
    public UserJsonAdapter setDefaultOwnerRegisterState(b_2<OwnerRegisterState> ownerRegisterState) {
      this.defaultOwnerRegisterState = ownerRegisterState;
      return this;
    }
    public UserJsonAdapter setDefaultDriverRegisterState(b_2<DriverRegisterState> driverRegisterState) {
      this.defaultDriverRegisterState = driverRegisterState;
      return this;
    }
    public UserJsonAdapter setDefaultCertified(b_2<Boolean> certified) {
      this.defaultCertified = certified;
      return this;
    }
    public UserJsonAdapter setDefaultIsExperiencedDriver(b_2<Boolean> isExperiencedDriver) {
      this.defaultIsExperiencedDriver = isExperiencedDriver;
      return this;
    }
    public UserJsonAdapter setDefaultMelvatiaNewsletterOptedIn(b_2<Boolean> melvatiaNewsletterOptedIn) {
      this.defaultMelvatiaNewsletterOptedIn = melvatiaNewsletterOptedIn;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, User object) throws IOException {
      // A null User is written as JSON null, which read() turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Every property is written in a fixed order, even when its value is null. With Gson's
      // built-in adapters a null goes through nullValue(), which JsonWriter drops together with
      // its pending name unless serializeNulls is on. The key names here must match the case
      // labels in read(), or a value will not survive a round trip.
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // Properties are written through their delegates, so the JSON shape of the b_2 fields is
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
      birthDateAdapter.write(jsonWriter, object.birthDate());
      jsonWriter.name("phoneNumber");
      phoneNumberAdapter.write(jsonWriter, object.phoneNumber());
      jsonWriter.name("partnerNewsletterRegistered");
      partnerNewsletterRegisteredAdapter.write(jsonWriter, object.partnerNewsletterRegistered());
      jsonWriter.name("deviceRegistered");
      deviceRegisteredAdapter.write(jsonWriter, object.deviceRegistered());
      jsonWriter.name("authToken");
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
      jsonWriter.endObject();
    }

    @Override
    public User read(JsonReader jsonReader) throws IOException {
      // A JSON null is consumed and returns null. Without this check, beginObject() would throw
      // IllegalStateException, as it does for any token that does not start an object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Locals start from the defaults and are overwritten only by keys actually present. Example:
      // with setDefaultId(0) and input {"email":"x"}, the result has id 0 and every other unset
      // property null.
      Integer id = defaultId;
      String email = defaultEmail;
      UserType userType = defaultUserType;
      Boolean tosAccepted = defaultTosAccepted;
      PreAuthLevel preAuthLevel = defaultPreAuthLevel;
      b_2<String> name = defaultName;
      b_2<String> firstName = defaultFirstName;
      b_2<String> lastName = defaultLastName;
      b_2<Double> latitude = defaultLatitude;
      b_2<Double> longitude = defaultLongitude;
      b_2<CountryCode> countryCode = defaultCountryCode;
      b_2<String> city = defaultCity;
      b_2<String> postalCode = defaultPostalCode;
      b_2<String> address = defaultAddress;
      b_2<String> addressDetails = defaultAddressDetails;
      b_2<String> formattedAddress = defaultFormattedAddress;
      b_2<Calendar> birthDate = defaultBirthDate;
      b_2<String> phoneNumber = defaultPhoneNumber;
      b_2<Boolean> partnerNewsletterRegistered = defaultPartnerNewsletterRegistered;
      b_2<Boolean> deviceRegistered = defaultDeviceRegistered;
      b_2<String> authToken = defaultAuthToken;
      b_2<OwnerRegisterState> ownerRegisterState = defaultOwnerRegisterState;
      b_2<DriverRegisterState> driverRegisterState = defaultDriverRegisterState;
      b_2<Boolean> certified = defaultCertified;
      b_2<Boolean> isExperiencedDriver = defaultIsExperiencedDriver;
      b_2<Boolean> melvatiaNewsletterOptedIn = defaultMelvatiaNewsletterOptedIn;

      // Keys are accepted in any order. A repeated key overwrites the earlier value, so the last
      // occurrence wins: {"id":1,"id":2} gives id 2. An explicit JSON null sets the property to
      // whatever its delegate returns for null, replacing the default.
      while (jsonReader.hasNext()) {
        // nextName() never returns null, so the string switch below cannot fail on a null key.
        String _name = jsonReader.nextName();
        switch (_name) {
          case "id": {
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
          // nextName() consumed only the name. skipValue() drops the whole value, including any
          // nested object or array, so the loop lands on the next name. Unknown keys are ignored
          // instead of rejected, which lets extra fields pass through without failing the parse.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace so that a reader shared with an enclosing array or object stays
      // positioned on the token after this User.
      jsonReader.endObject();
      // No property is checked here for null or range. Whatever the JSON and the defaults produced
      // is passed on positionally, in the same order as the constructor above.
      return new AutoValue_User(id,email,userType,tosAccepted,preAuthLevel,name,firstName,lastName,latitude,longitude,countryCode,city,postalCode,address,addressDetails,formattedAddress,birthDate,phoneNumber,partnerNewsletterRegistered,deviceRegistered,authToken,ownerRegisterState,driverRegisterState,certified,isExperiencedDriver,melvatiaNewsletterOptedIn);
    }

  }

}
