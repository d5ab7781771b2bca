/*
 * Checks that VehicleRepository reads and edits vehicles through the expected endpoints and maps
 * the replies into model values. This covers availabilities, addresses, license plate details,
 * photos, documents, price estimations and reviews. Each step queues one or more replies in the
 * order the repository makes its calls, invokes the repository with a TestSubscriber or a returned
 * Observable, and checks the recorded requests in that same order. The default time zone is pinned
 * to GMT+02:00 around each test so calendars built from local fields serialize as +0200
 * timestamps. VEHICLE is public because the rental, demand and search fixtures embed it.
 */
package com.melvatia.android.withframework.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melvatia.android.withframework.models.Availability;
import com.melvatia.android.withframework.models.MileageRange;
import com.melvatia.android.withframework.models.PriceEstimation;
import com.melvatia.android.withframework.models.UserReview;
import com.melvatia.android.withframework.models.Vehicle;
import com.melvatia.android.withframework.models.VehicleAddress;
import com.melvatia.android.withframework.models.VehicleDetails;
import com.melvatia.android.withframework.models.VehiclePhoto;
import com.melvatia.android.withframework.network.mapper.PriceEstimationMapper;
import com.melvatia.android.withframework.network.mapper.UserReviewMapper;
import com.meldeno.android.framework.exception.FrameworkException;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import rx.observers.TestSubscriber;

public class VehicleRepositoryTest extends BackendTestBase {
    /**
     * Vehicle fixture with id 101. km_range 'step1' is the wire form of
     * MileageRange.LESS_THAN_50000, and photo_ids lists one photo.
     */
    public static final String VEHICLE = "{'id':101,'brand':'Renault','model':'Clio','category':'CITADINE','km_range':'step1',"
            + "'pricing_category_id':1,'box_behavior':'classic','photo_ids':[701]}";
    /**
     * Two addresses for vehicle 101: 201 is a fixed place tagged Home, and 202 has on_the_fly
     * true, which drives the address filter test.
     */
    private static final String PLACES = "{'addresses':[{'id':201,'tag':'Home','address':'12 rue de Rivoli','latitude':48.85,"
            + "'longitude':2.35,'fake_latitude':48.8,'fake_longitude':2.3,'on_the_fly':false},{'id':202,'tag':'On the fly',"
            + "'address':'Anywhere','latitude':48.9,'longitude':2.4,'fake_latitude':48.9,'fake_longitude':2.4,'on_the_fly':true}]}";

    /**
     * Captured at construction, before setUp changes the default, so restoreZone can put it back.
     */
    private final TimeZone defaultZone = TimeZone.getDefault();
    private VehicleRepository repository;

    @Before public void setUp() {
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+02:00"));
        repository = new VehicleRepository(component.getVehicleApi(), new PriceEstimationMapper(), new UserReviewMapper());
    }

    @After public void restoreZone() {
        TimeZone.setDefault(defaultZone);
    }

    @Test public void readsOneVehicleAllVehiclesAndAnOwnersVehicle() throws Exception {
        reply("{'vehicle':" + VEHICLE + "}");
        // getVehicle reads the public /vehicles path, while getOwnerVehicle2 below reads the
        // owner's /user/vehicles path.
        Vehicle vehicle = value(run(repository.getVehicle(101)));
        expect("GET", "/vehicles/101", null);
        assertEquals(101, vehicle.id());
        assertEquals("Clio", vehicle.modelOptional().get());
        assertEquals(MileageRange.LESS_THAN_50000, vehicle.mileageRangeOptional().get());

        // The second vehicle is derived by replacing 101 with 102 in the fixture text.
        reply("{'vehicles':[" + VEHICLE + "," + VEHICLE.replace("101", "102") + "]}");
        List<Vehicle> vehicles = value(run(repository.getVehicles()));
        expect("GET", "/user/vehicles", null);
        assertEquals(102, vehicles.get(1).id());

        reply("{'vehicle':" + VEHICLE + "}");
        TestSubscriber<Vehicle> owned = new TestSubscriber<>();
        repository.getOwnerVehicle2(101, owned);
        assertEquals("Renault", value(await(owned)).brandOptional().get());
        expect("GET", "/user/vehicles/101", null);
    }

    @Test public void availabilitiesGetTheirAddressAndAreClampedToTheWindow() throws Exception {
        // Two replies are queued because loading availabilities makes two calls: first the
        // availabilities, then the vehicle's addresses to resolve each address_id.
        reply("{'availabilities':[{'start_time':'2018-05-04T08:00:00.000+0200','end_time':'2018-05-04T20:00:00.000+0200',"
                + "'availability_type':'IMMEDIATE','address_id':201},{'start_time':'2018-05-04T12:00:00.000+0200',"
                + "'end_time':'2018-05-04T13:00:00.000+0200','availability_type':'UNAVAILABLE','address_id':201}]}");
        reply(PLACES);
        // The requested window is 10:00 to 18:00 on 4 May. The first slot runs 08:00 to 20:00 and
        // the second 12:00 to 13:00.
        Calendar from = new GregorianCalendar(2018, 4, 4, 10, 0);
        Calendar to = new GregorianCalendar(2018, 4, 4, 18, 0);
        TestSubscriber<List<Availability>> subscriber = new TestSubscriber<>();
        repository.loadAvailabilities(from, to, 101, subscriber);
        List<Availability> availabilities = value(await(subscriber));
        expect("GET", "/user/vehicles/101/availabilities?start_time=2018-05-04T10:00:00.000%2B0200"
                + "&end_time=2018-05-04T18:00:00.000%2B0200", null);
        expect("GET", "/user/vehicles/101/addresses", null);

        // The first slot is clamped to the window, so its start becomes exactly 10:00 and its end
        // 18:00, and address_id 201 resolves to the address tagged Home.
        assertEquals(from, availabilities.get(0).startDate());
        assertEquals(to, availabilities.get(0).endDate());
        assertEquals(Availability.Type.AUTOMATIC, availabilities.get(0).type());
        assertEquals("Home", availabilities.get(0).addressOptional().get().name());
        // The second slot already lies inside the window and keeps its 12 and 13 o'clock bounds.
        assertEquals(12, availabilities.get(1).startDate().get(Calendar.HOUR_OF_DAY));
        assertEquals(13, availabilities.get(1).endDate().get(Calendar.HOUR_OF_DAY));
    }

    @Test public void addressesLeaveOutOnTheFlyPlacesUnlessAsked() throws Exception {
        reply(PLACES);
        TestSubscriber<List<VehicleAddress>> fixed = new TestSubscriber<>();
        // With false, the on-the-fly address 202 is dropped, leaving only 201. With true both are
        // kept.
        repository.loadAddresses(101, false, fixed);
        List<VehicleAddress> addresses = value(await(fixed));
        assertEquals(1, addresses.size());
        assertEquals(Integer.valueOf(201), addresses.get(0).id());

        reply(PLACES);
        TestSubscriber<List<VehicleAddress>> all = new TestSubscriber<>();
        repository.loadAddresses(101, true, all);
        assertEquals(2, value(await(all)).size());
        expect("GET", "/user/vehicles/101/addresses", null);
    }

    @Test public void newVehicleSendsAOneBasedMonthAndNeedsAnIdBack() throws Exception {
        reply("{'vehicle':{'id':555}}");
        TestSubscriber<Integer> created = new TestSubscriber<>();
        // The month argument is zero-based like Calendar months, so 3 is sent as 4.
        // BETWEEN_50000_AND_100000 goes out as 'step2'.
        repository.addVehicle(2015, 3, MileageRange.BETWEEN_50000_AND_100000, created);
        assertEquals(Integer.valueOf(555), value(await(created)));
        expect("POST", "/user/vehicles", "{'vehicle':{'year':2015,'month':4,'km_range':'step2'}}");

        // A reply without a vehicle id makes addVehicle fail with FrameworkException instead of
        // emitting an id.
        reply("{}");
        TestSubscriber<Integer> noId = new TestSubscriber<>();
        // A null month is left out of the body rather than sent as null.
        repository.addVehicle(2015, null, MileageRange.LESS_THAN_50000, noId);
        await(noId).assertError(FrameworkException.class);
        expect("POST", "/user/vehicles", "{'vehicle':{'year':2015,'km_range':'step1'}}");
    }

    @Test public void updatesTheVehicleAndItsAvailabilities() throws Exception {
        reply("{'vehicle':" + VEHICLE + "}");
        Vehicle vehicle = value(run(repository.getVehicle(101)));
        // Consumes the GET so the next expect reads the PUT.
        server.takeRequest();

        // The reply is the fixture with a description field inserted before brand.
        reply("{'vehicle':" + VEHICLE.replace("'brand'", "'description':'Roomy','brand'") + "}");
        Vehicle updated = value(run(repository.updateVehicle(vehicle.toBuilder().setDescriptionOptional(com.google.common.base.Optional.of("Roomy")).build())));
        assertEquals("Roomy", updated.descriptionOptional().get());
        // The expected body holds only the id and the new description, not the brand, model or
        // other fields the loaded vehicle carries.
        expect("PUT", "/user/vehicles/101", "{'vehicle':{'id':101,'description':'Roomy'}}");

        Availability open = Availability.builder().setType(Availability.Type.ON_DEMAND)
                .setStartDate(new GregorianCalendar(2018, 4, 4, 10, 0)).setEndDate(new GregorianCalendar(2018, 4, 5, 10, 0)).build();
        // A copy of the same span with type NONE, which is sent as availability_type
        // 'UNAVAILABLE'.
        Availability closed = open.toBuilder().setType(Availability.Type.NONE).build();
        // One reply per availability, since each one is posted separately, in list order.
        reply("{}");
        reply("{}");
        TestSubscriber<Void> saved = new TestSubscriber<>();
        repository.updateAvailabilities(Arrays.asList(open, closed), 101, saved);
        await(saved).assertCompleted();
        expect("POST", "/user/vehicles/101/availabilities", "{'availability':{'start_time':'2018-05-04T10:00:00.000+0200',"
                + "'end_time':'2018-05-05T10:00:00.000+0200','availability_type':'ON_DEMAND'}}");
        assertTrue(expect("POST", "/user/vehicles/101/availabilities", null).getBody().readUtf8().contains("UNAVAILABLE"));
    }

    @Test public void licensePlateDetailsAreRequestedAndConfirmed() throws Exception {
        // Status 'accepted' maps to isValidated() true, and power maps to getHorsePower().
        reply("{'license_plate_detail':{'id':9,'brand':'Renault','model':'Clio','plate':'AB-123-CD','power':5,'status':'accepted'}}");
        TestSubscriber<VehicleDetails> looked = new TestSubscriber<>();
        repository.getLicensePlateDetails(101, "AB-123-CD", looked);
        VehicleDetails details = value(await(looked));
        expect("POST", "/user/vehicles/101/license_plate_details", "{'license_plate_detail':{'plate':'AB-123-CD'}}");
        assertEquals("Clio", details.getModel());
        assertEquals(Integer.valueOf(5), details.getHorsePower());
        assertTrue(details.isValidated());

        // Clearing the validated flag before the update makes the PUT send status 'rejected'. The
        // id 9 from the lookup reply selects the URL.
        details.setValidated(false);
        reply("{}");
        TestSubscriber<Void> confirmed = new TestSubscriber<>();
        repository.updateLicensePlate(101, details, confirmed);
        await(confirmed).assertCompleted();
        expect("PUT", "/user/vehicles/101/license_plate_details/9", "{'license_plate_detail':{'id':9,'brand':'Renault',"
                + "'model':'Clio','plate':'AB-123-CD','power':5,'status':'rejected'}}");
    }

    @Test public void photosAndTheRegistrationCard() throws Exception {
        // The upload content is four bytes in a temporary .jpg file; only the multipart part
        // headers are checked.
        File image = File.createTempFile("photo", ".jpg");
        Files.write(image.toPath(), new byte[] {1, 2, 3, 4});

        reply("{'photo':{'id':705,'main':false,'is_ok':true,'image_url':'https://img.example/705.jpg','thumbnail_url':'https://img.example/705s.jpg'}}");
        TestSubscriber<Integer> progress = new TestSubscriber<>();
        TestSubscriber<VehiclePhoto> uploaded = new TestSubscriber<>();
        // This overload reports upload progress on the first subscriber, which must see 100, and
        // delivers the parsed photo on the second.
        repository.uploadPhoto(101, image, progress, uploaded);
        VehiclePhoto photo = value(await(uploaded));
        assertEquals(705, photo.id());
        assertTrue(progress.getOnNextEvents().contains(100));
        String photoPart = expect("POST", "/user/vehicles/101/photos", null).getBody().readUtf8();
        // The file goes out as the multipart field photo[image] with filename vehicle_photo.jpg
        // and type image/jpeg, whatever the temporary file's own name.
        assertTrue(photoPart, photoPart.contains("name=\"photo[image]\"; filename=\"vehicle_photo.jpg\"") && photoPart.contains("image/jpeg"));

        reply("");
        TestSubscriber<Void> card = new TestSubscriber<>();
        // The three-argument uploadPhoto posts to the documents endpoint instead, with a
        // document_type part containing 'cg' and the filename registration_card.jpg.
        repository.uploadPhoto(101, image, card);
        await(card).assertCompleted();
        String cardParts = expect("POST", "/user/vehicles/101/documents", null).getBody().readUtf8();
        assertTrue(cardParts, cardParts.contains("name=\"document[document_type]\"") && cardParts.contains("cg")
                && cardParts.contains("filename=\"registration_card.jpg\""));

        // main and is_ok map to isMain() and isValidated().
        reply("{'photos':[{'id':701,'main':true,'is_ok':true,'image_url':'u1','thumbnail_url':'t1'},"
                + "{'id':705,'main':false,'is_ok':false,'image_url':'u2','thumbnail_url':'t2'}]}");
        TestSubscriber<List<VehiclePhoto>> listed = new TestSubscriber<>();
        repository.getPhotos(101, listed);
        List<VehiclePhoto> photos = value(await(listed));
        expect("GET", "/user/vehicles/101/photos", null);
        assertTrue(photos.get(0).isMain());
        assertFalse(photos.get(1).isValidated());

        reply("");
        TestSubscriber<Void> madeMain = new TestSubscriber<>();
        // Setting isMain to true makes the PUT body for photo 705 carry main true.
        repository.updatePhoto(101, VehiclePhoto.builder().setId(705).setImageUrl("u2").setThumbnailUrl("t2")
                .setIsMain(true).setIsValidated(false).build(), madeMain);
        await(madeMain).assertCompleted();
        assertTrue(expect("PUT", "/user/vehicles/101/photos/705", null).getBody().readUtf8().contains(json("'main':true")));

        reply("");
        TestSubscriber<Void> removed = new TestSubscriber<>();
        // removeItem deletes a photo by vehicle id and photo id.
        repository.removeItem(101, 705, removed);
        await(removed).assertCompleted();
        expect("DELETE", "/user/vehicles/101/photos/705", null);
    }

    @Test public void priceEstimationAndReviews() throws Exception {
        // amount_cents 4550 becomes an amount of 45.5, while km_package 200 is kept as a count.
        reply("{'price_estimation':{'amount_cents':4550,'km_package':200,'carsharing':true,'overtaking_distance_price_cents':25}}");
        TestSubscriber<PriceEstimation> estimated = new TestSubscriber<>();
        // The estimation window is posted as start_time and end_time in the +0200 offset.
        repository.getPriceEstimation(101, new GregorianCalendar(2018, 4, 4, 10, 0), new GregorianCalendar(2018, 4, 5, 10, 0), estimated);
        PriceEstimation estimation = value(await(estimated));
        expect("POST", "/vehicles/101/price_estimation", "{'price_estimation':{'start_time':'2018-05-04T10:00:00.000+0200',"
                + "'end_time':'2018-05-05T10:00:00.000+0200'}}");
        assertEquals(45.5f, estimation.getAmount(), 0.001f);
        assertEquals(200, estimation.getKmPackage());
        assertTrue(estimation.isCarsharing());

        reply("{'reviews':[{'rental_id':4,'grade':5,'feeling':'positive','created_at':'2018-05-06T10:00:00.000+0200',"
                + "'public_comment':'Clean car','user':{'first_name':'Denise','last_name':'Petit'}}]}");
        TestSubscriber<List<UserReview>> reviews = new TestSubscriber<>();
        repository.getReviews(101, reviews);
        UserReview review = value(await(reviews)).get(0);
        expect("GET", "/vehicles/101/reviews", null);
        // feeling 'positive' maps to ReviewFeeling.POSITIVE, and the nested user supplies the
        // reviewer's first name.
        assertEquals(UserReview.ReviewFeeling.POSITIVE, review.getFeeling());
        assertEquals("Denise", review.getUser().getFirstName());
    }
}
