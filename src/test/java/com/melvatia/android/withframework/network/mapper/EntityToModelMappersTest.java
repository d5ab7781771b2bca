/*
 * Runs each mapper on an entity parsed by the app's Gson from a fixture that sets every field the
 * server sends, then checks the resulting model. Each test puts the expected values in one list
 * and the model's accessor results in a parallel list, and compares the two with a single
 * assertEquals, so a failure prints both lists side by side. The VEHICLE fixture is reused inside
 * the rental, rental-demand and search fixtures, where only the vehicle id is checked. Dates in
 * the fixtures are written with a +0200 offset or Z and are compared as epoch milliseconds, so the
 * results do not depend on the default zone.
 */
package com.melvatia.android.withframework.network.mapper;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.melvatia.android.withframework.models.Availability;
import com.melvatia.android.withframework.models.BoxBehavior;
import com.melvatia.android.withframework.models.CountryCode;
import com.melvatia.android.withframework.models.FuelType;
import com.melvatia.android.withframework.models.GearsType;
import com.melvatia.android.withframework.models.MileageRange;
import com.melvatia.android.withframework.models.MinoredStatus;
import com.melvatia.android.withframework.models.ReasonsCount;
import com.melvatia.android.withframework.models.Rental;
import com.melvatia.android.withframework.models.RentalDemand;
import com.melvatia.android.withframework.models.SearchResult;
import com.melvatia.android.withframework.models.SearchResults;
import com.melvatia.android.withframework.models.User;
import com.melvatia.android.withframework.models.Vehicle;
import com.melvatia.android.withframework.models.VehicleAddress;
import com.melvatia.android.withframework.models.VehicleDetails;
import com.melvatia.android.withframework.models.VehiclePhoto;
import com.melvatia.android.withframework.network.GsonFactory;
import com.melvatia.android.withframework.network.entities.LicensePlateDetails;
import com.melvatia.android.withframework.network.entities.Picture;
import com.melvatia.android.withframework.network.entities.RentalDemandEntity;
import com.melvatia.android.withframework.network.entities.Reservation;
import com.melvatia.android.withframework.network.entities.User2;
import com.melvatia.android.withframework.network.entities.Vehicle2;
import com.melvatia.android.withframework.network.entities.responses.SearchResponse;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Each Java-built mapper on an entity read from JSON with every field the server sends. */
public class EntityToModelMappersTest {
    /**
     * One shared Gson serves all tests, because the tests only read with it.
     */
    private static final Gson GSON = GsonFactory.createGson();
    /**
     * Package-visible and reused by the other fixtures. Several server spellings differ from the
     * model: COMPACTE becomes COMPACT, step2 becomes BETWEEN_50000_AND_100000, and box_installed
     * becomes INSTALLED. The month field is present, but no accessor here checks it.
     */
    static final String VEHICLE = "{'id':9,'register_state':'ok','box_behavior':'access','km':42000,'km_range':'step2',"
            + "'year':2015,'month':6,'category':'COMPACTE','brand':'Renault','description':'Clean','doors_count':5,"
            + "'places_count':4,'internal_state':'good','external_state':'bad','fuel_type':'diesel','gears_type':'manual',"
            + "'immatriculation':'AB-123-CD','options':['ac','gps'],'cg_url':'https://cg','photo_ids':[1,2],"
            + "'damage_report_id':12,'box_request_state':'box_installed','internal_settings':{'required_photos_count':4},"
            + "'visibility_state':'low','model':'Clio','thumbnail_url':'https://thumb','min_limit_duration_rental_in_seconds':3600,"
            + "'max_limit_duration_rental_in_seconds':86400,'owner_preparation_time_in_seconds':1800,'pictures_url':['https://p1'],"
            + "'front_km_range':'40-50k','critair_type':'two','trust_mode':'trust','premium':true,'pricing_category_id':3,"
            + "'main_owner_id':77,'reasons_count':{'driver_vehicle_easy_to_find':1,'driver_vehicle_good_condition':2,'driver_vehicle_clean':3}}";
    /**
     * Carries both fake and real coordinates that differ slightly. The search test expects
     * fakeLocation to hold 48.5 and 2.25, not 48.51 and 2.26.
     */
    private static final String PLACE = "{'id':5,'tag':'Home','address':'1 rue A','address_complement':'2nd floor','fake_latitude':48.5,"
            + "'fake_longitude':2.25,'latitude':48.51,'longitude':2.26,'on_the_fly':false,'distance':350}";

    /**
     * Arrays.asList lists compare element by element with equals, so boxed types must match
     * exactly. For example, 54f equals a Float accessor but not a Double, and 4500 equals an
     * Integer but not a Long.
     */
    private static List<Object> values(Object... values) {
        return Arrays.asList(values);
    }

    /**
     * The model exposes the name as brand and model joined by a space, so Renault and Clio become
     * "Renault Clio". The nested internal_settings is reduced to its required photo count of 4.
     * reasons_count becomes a ReasonsCount that must be equal to new ReasonsCount(1, 2, 3).
     */
    @Test public void vehicle() {
        Vehicle v = VehicleMapper.toVehicle(GSON.fromJson(VEHICLE, Vehicle2.class));
        assertEquals(values(9, Vehicle.RegisterState.OK, BoxBehavior.ACCESS, 42000, MileageRange.BETWEEN_50000_AND_100000, 2015,
                        Vehicle.VehicleCategory.COMPACT, "Renault", "Clean", 5, 4, Vehicle.InternalState.GOOD, Vehicle.ExternalState.BAD,
                        FuelType.DIESEL, GearsType.MANUAL, "AB-123-CD", values(Vehicle.VehicleOption.AC, Vehicle.VehicleOption.GPS),
                        "https://cg", values(1, 2), 12, Vehicle.BoxRequestState.INSTALLED, 4, Vehicle.VisibilityState.LOW, "Clio",
                        "Renault Clio", "https://thumb", 3600, 86400, 1800, values("https://p1"), "40-50k", Vehicle.CritAirRating.TWO,
                        Vehicle.TrustMode.TRUST, true, 3, 77, new ReasonsCount(1, 2, 3)),
                values(v.id(), v.registerState(), v.boxBehaviorOptional().get(), v.odometerOptional().get(), v.mileageRangeOptional().get(),
                        v.yearOptional().get(), v.categoryOptional().get(), v.brandOptional().get(), v.descriptionOptional().get(),
                        v.doorsCountOptional().get(), v.seatsCountOptional().get(), v.internalStateOptional().get(),
                        v.externalStateOptional().get(), v.fuelTypeOptional().get(), v.gearsTypeOptional().get(),
                        v.licensePlateOptional().get(), v.vehicleOptionsOptional().get(), v.registrationCardUrlOptional().get(),
                        v.photosIds(), v.damageReportIdOptional().get(), v.boxRequestStateOptional().get(),
                        v.internalSettingsOptional().get().requiredPhotosCount(), v.visibilityStateOptional().get(), v.modelOptional().get(),
                        v.nameOptional().get(), v.thumbnailUrlOptional().get(), v.minimumRentalDurationLimitInSecondsOptional().get(),
                        v.maximumRentalDurationLimitInSecondsOptional().get(), v.ownerPreparationTimeInSecondsOptional().get(),
                        v.picturesUrlListOptional().get(), v.frontKmRangeOptional().get(), v.critAirRatingOptional().get(),
                        v.trustModeOptional().get(), v.isPremiumOptional().get(), v.pricingCategoryId().get(), v.mainOwnerId().get(),
                        v.reasonsCountOptional().get()));
    }

    /**
     * Several fields are renamed: address_locality becomes city, address_line2 becomes
     * addressDetails, cell_phone becomes phoneNumber and device_exists becomes deviceRegistered.
     * The register states owner_ok and driver_ok both become OK.
     */
    @Test public void user() {
        User u = UserConverter.toUser(GSON.fromJson("{'id':3,'email':'a@b.c','user_type':'owner','tos_accepted':true,"
                + "'preauth_level':'full_preauth','name':'Ann Lee','first_name':'Ann','last_name':'Lee','latitude':48.5,'longitude':2.25,"
                + "'country_code':'FR','address_locality':'Paris','address_postal_code':'75001','address_line1':'1 rue A',"
                + "'address_line2':'Bat B','formatted_address':'1 rue A 75001 Paris','birthday':'1990-01-02T00:00:00.000Z',"
                + "'cell_phone':'+33600000000','signed_partners_newsletter':false,'device_exists':true,'authentication_token':'tok',"
                + "'owner_register_state':'owner_ok','driver_register_state':'driver_ok','certified':true,'experienced_driver':false,"
                + "'signed_melvatia_newsletter':true}", User2.class));
        // The birthday 1990-01-02T00:00:00.000Z is 7306 days after the epoch, that is 7306 ×
        // 86400000 = 631238400000 ms.
        assertEquals(values(3, "a@b.c", User.UserType.OWNER, true, User.PreAuthLevel.FULL_PRE_AUTH, "Ann Lee", "Ann", "Lee", 48.5, 2.25,
                        CountryCode.FR, "Paris", "75001", "1 rue A", "Bat B", "1 rue A 75001 Paris", 631238400000L, "+33600000000", false,
                        true, "tok", User.OwnerRegisterState.OK, User.DriverRegisterState.OK, true, false, true),
                values(u.id(), u.email(), u.userType(), u.tosAccepted(), u.preAuthLevel(), u.name().get(), u.firstName().get(),
                        u.lastName().get(), u.latitude().get(), u.longitude().get(), u.countryCode().get(), u.city().get(),
                        u.postalCode().get(), u.address().get(), u.addressDetails().get(), u.formattedAddress().get(),
                        u.birthDate().get().getTimeInMillis(), u.phoneNumber().get(), u.partnerNewsletterRegistered().get(),
                        u.deviceRegistered().get(), u.authToken().get(), u.ownerRegisterState().get(), u.driverRegisterState().get(),
                        u.certified().get(), u.isExperiencedDriver().get(), u.melvatiaNewsletterOptedIn().get()));
    }

    /**
     * 10:00+0200 is 08:00Z, giving 1525420800000, and the end one day later adds 86400000 to give
     * 1525507200000. Cent amounts become euros as floats: 5400 becomes 54, 3900 becomes 39, 1500
     * becomes 15, 3000 becomes 30 and 250 becomes 2.5. The owner and driver names are joined from
     * their first and last names, and edl_url becomes conditionReportUrl.
     */
    @Test public void rental() {
        Rental r = new RentalMapper().map(GSON.fromJson("{'id':4,'reservation_start_time':'2018-05-04T10:00:00.000+0200',"
                + "'reservation_end_time':'2018-05-05T10:00:00.000+0200','start_address':{'address':'1 rue A','latitude':48.5,'longitude':2.25},"
                + "'end_address':{'address':'2 rue B','latitude':48.6,'longitude':2.35},'box_behavior':'classic','status':'in_progress',"
                + "'vehicle':" + VEHICLE + ",'pricing_type':'minored','min_driver_total_amount_cents':5400,'reservation_amount_cents':3900,"
                + "'damage_waiver_amount_cents':1500,'km_package':200,'carsharing':true,'min_owner_total_amount_cents':3000,"
                + "'contract_url':'https://contract','edl_url':'https://edl','owner_first_name':'Ann','owner_last_name':'Lee',"
                + "'owner_phone':'+331','owner_email':'o@b.c','driver_first_name':'Bob','driver_last_name':'Ray','driver_phone':'+332',"
                + "'driver_email':'d@b.c','cancellation_fee_cents':250,'driver_id':8}", Reservation.class));
        assertEquals(values(4, 1525420800000L, 1525507200000L, "1 rue A", 48.5, 2.25, "2 rue B", BoxBehavior.CLASSIC,
                        Rental.RentalStatus.IN_PROGRESS, 9, MinoredStatus.MINORED, 54f, 39f, 15f, 200, true, 30f, "https://contract",
                        "https://edl", "Ann Lee", "+331", "o@b.c", "Bob Ray", "+332", "d@b.c", 2.5f, 8),
                values(r.id(), r.reservationStartDate().getTimeInMillis(), r.reservationEndDate().getTimeInMillis(), r.startAddress(),
                        r.startAddressLatitude(), r.startAddressLongitude(), r.endAddressOptional().get(), r.boxBehaviorOptional().get(),
                        r.status(), r.vehicle().id(), r.pricingType(), r.driverTotalCost().get(), r.driverBaseCost().get(),
                        r.damageWaiverCost().get(), r.kmsIncluded().get(), r.isCarsharing().get(), r.ownerEstimatedRevenueEuros().get(),
                        r.contractUrl().get(), r.conditionReportUrl().get(), r.ownerName().get(), r.ownerPhoneNumber().get(),
                        r.ownerEmailAddress().get(), r.driverName().get(), r.driverPhoneNumber().get(), r.driverEmailAddress().get(),
                        r.cancellationFee().get(), r.driverId()));
    }

    /**
     * When only one name part is present, the shown name is that part with no stray space: the
     * owner has only a last name and the driver only a first name. end_address is also left out
     * here.
     */
    @Test public void anOwnerOrDriverWithOneNameIsShownByThatNameAlone() {
        Rental r = new RentalMapper().map(GSON.fromJson("{'id':4,'reservation_start_time':'2018-05-04T10:00:00.000+0200',"
                + "'reservation_end_time':'2018-05-05T10:00:00.000+0200','start_address':{'address':'1 rue A','latitude':48.5,'longitude':2.25},"
                + "'status':'in_progress','vehicle':" + VEHICLE + ",'pricing_type':'minored','owner_last_name':'Lee','driver_first_name':'Bob',"
                + "'driver_id':8}", Reservation.class));
        assertEquals(values("Lee", "Bob"), values(r.ownerName().get(), r.driverName().get()));
    }

    /**
     * Here the addresses are plain strings with separate coordinates rather than nested objects.
     * comment becomes message and start_address_complement becomes additionalInfos. The expiration
     * 2018-05-03T10:00+0200 is one day before the start, giving 1525334400000.
     */
    @Test public void rentalDemand() {
        RentalDemand d = RentalDemandMapper.toRentalDemand(GSON.fromJson("{'id':6,'driver_id':8,'start_time':'2018-05-04T10:00:00.000+0200',"
                + "'end_time':'2018-05-05T10:00:00.000+0200','expiration_time':'2018-05-03T10:00:00.000+0200','start_address':'1 rue A',"
                + "'end_address':'2 rue B','start_address_latitude':48.5,'start_address_longitude':2.25,'vehicle':" + VEHICLE + ","
                + "'box_behavior':'boxless','status':'accepted','pricing_type':'regular','comment':'Hello','start_address_complement':'Gate 2',"
                + "'min_owner_total_amount_cents':3000,'carsharing':false,'km_package':150,'min_driver_total_amount_cents':5400,"
                + "'reservation_amount_cents':3900,'damage_waiver_amount_cents':1500}", RentalDemandEntity.class));
        assertEquals(values(6, 8, 1525420800000L, 1525507200000L, 1525334400000L, "1 rue A", "2 rue B", 48.5, 2.25, 9, BoxBehavior.BOXLESS,
                        RentalDemand.RentalDemandStatus.ACCEPTED, MinoredStatus.REGULAR, "Hello", "Gate 2", 30f, false, 150, 54f, 39f, 15f),
                values(d.id(), d.driverId(), d.startDate().getTimeInMillis(), d.endDate().getTimeInMillis(),
                        d.expirationTime().getTimeInMillis(), d.startAddress(), d.endAddressOptional().get(), d.startAddressLatitude(),
                        d.startAddressLongitude(), d.vehicle().id(), d.boxBehaviorOptional().get(), d.status(), d.pricingType(),
                        d.message().get(), d.additionalInfos().get(), d.minOwnerTotalAmountEuros().get(), d.isCarsharing().get(),
                        d.kmsIncluded().get(), d.driverTotalCost().get(), d.driverBaseCost().get(), d.damageWaiverCost().get()));
    }

    /**
     * nb_results becomes resultsCount and the address tag becomes its name. The availability type
     * is read from the uppercase ON_DEMAND, and the estimated price stays in cents.
     */
    @Test public void searchPageWithItsResultAvailabilityAndAddresses() {
        SearchResults page = SearchPageMapper.toSearchPage(GSON.fromJson("{'page':2,'nb_results':31,'limit':15,"
                + "'eligible_for_similar_results':true,'search_results':[{'similar':true,'quick_answer_from_owner':false,"
                + "'estimated_price_cents':4500,'vehicle':" + VEHICLE + ",'availability':{'start_time':'2018-05-04T10:00:00.000+0200',"
                + "'end_time':'2018-05-05T10:00:00.000+0200','availability_type':'ON_DEMAND','address_id':5},'addresses':[" + PLACE + "]}]}",
                SearchResponse.class));
        // Only the first result and its first address are checked, since the fixture has exactly
        // one of each.
        SearchResult result = page.searchResults().get(0);
        Availability availability = result.availability();
        VehicleAddress address = result.addresses().get(0);
        assertEquals(values(2, 31, 15, true, true, false, 4500, 9, 1525420800000L, 1525507200000L, Availability.Type.ON_DEMAND,
                        5, "Home", "1 rue A", 48.5, 2.25, 350),
                values(page.page(), page.resultsCount(), page.limit(), page.eligibleForSimilarResults().get(), result.isSimilarResult().get(),
                        result.isQuickAnswerFromOwner().get(), result.estimatedPriceInCents().get(), result.vehicle().id(),
                        availability.startDate().getTimeInMillis(), availability.endDate().getTimeInMillis(), availability.type(),
                        address.id(), address.name(), address.address(), address.fakeLocation().getLatitude(),
                        address.fakeLocation().getLongitude(), address.distanceOptional().get()));
    }

    /**
     * is_ok becomes isValidated, which is false here. For the license plate, power becomes
     * horsePower and the status "accepted" becomes isValidated true.
     */
    @Test public void photoAndLicensePlate() {
        VehiclePhoto photo = PhotoMapper.toModel(GSON.fromJson(
                "{'id':11,'image_url':'https://img','thumbnail_url':'https://thumb','main':true,'is_ok':false}", Picture.class));
        assertEquals(values(11, "https://img", "https://thumb", true, false),
                values(photo.id(), photo.imageUrl(), photo.thumbnailUrl(), photo.isMain(), photo.isValidated()));
        VehicleDetails details = VehicleMapper2.toModelVehicle(GSON.fromJson(
                "{'id':21,'brand':'Renault','model':'Clio','plate':'AB-123-CD','power':5,'status':'accepted'}", LicensePlateDetails.class));
        assertEquals(values(21, "Renault", "Clio", "AB-123-CD", 5, true), values(details.getId(), details.getBrand(),
                details.getModel(), details.getLicensePlate(), details.getHorsePower(), details.isValidated()));
    }
}
