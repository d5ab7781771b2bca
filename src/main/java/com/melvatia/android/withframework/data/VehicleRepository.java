/*
 * Wraps VehicleApi calls for a vehicle's details, availabilities, addresses, license plate,
 * photos, price estimation and reviews, turning each Retrofit Result body into app models through
 * the mapper classes. getVehicle, getVehicles and updateVehicle return the stream unsubscribed, so
 * nothing is sent until a caller subscribes; the other public methods take a Subscriber and pass
 * the chain to the inherited subscribe helper at once. Calls share only the API and the two
 * mappers given to the constructor. Each map step reads result.response().body() directly, so a
 * null response or body throws there and RxJava reports it to the subscriber's onError.
 */
package com.melvatia.android.withframework.data;

import android.util.Pair;

import com.melvatia.android.withframework.models.Availability;
import com.melvatia.android.withframework.models.MileageRange;
import com.melvatia.android.withframework.models.PriceEstimation;
import com.melvatia.android.withframework.models.UserReview;
import com.melvatia.android.withframework.models.Vehicle;
import com.melvatia.android.withframework.models.VehicleAddress;
import com.melvatia.android.withframework.models.VehicleDetails;
import com.melvatia.android.withframework.models.VehiclePhoto;
import com.melvatia.android.withframework.network.ProgressRequestBody;
import com.melvatia.android.withframework.network.api.VehicleApi;
import com.melvatia.android.withframework.network.entities.CarAvailability;
import com.melvatia.android.withframework.network.entities.LicensePlateDetails;
import com.melvatia.android.withframework.network.entities.Picture;
import com.melvatia.android.withframework.network.entities.Place2;
import com.melvatia.android.withframework.network.entities.Vehicle2;
import com.melvatia.android.withframework.network.entities.requests.CreateVehicleAvailabilityRequest;
import com.melvatia.android.withframework.network.entities.requests.CreateVehicleRequest;
import com.melvatia.android.withframework.network.entities.requests.LicensePlateRequest;
import com.melvatia.android.withframework.network.entities.requests.PriceEstimationRequest;
import com.melvatia.android.withframework.network.entities.requests.UpdateLicensePlateDetailsRequest;
import com.melvatia.android.withframework.network.entities.requests.UpdateVehicleDetailsRequest;
import com.melvatia.android.withframework.network.entities.requests.UpdateVehiclePhotoRequest;
import com.melvatia.android.withframework.network.entities.responses.AddressesResponse;
import com.melvatia.android.withframework.network.entities.responses.AvailabilitiesResponse;
import com.melvatia.android.withframework.network.entities.responses.CreateVehicleResponse;
import com.melvatia.android.withframework.network.entities.responses.GetSearchVehicleResponse;
import com.melvatia.android.withframework.network.entities.responses.GetUserReviewsOfVehicleResponse;
import com.melvatia.android.withframework.network.entities.responses.LicensePlateDetailsResponse;
import com.melvatia.android.withframework.network.entities.responses.OwnerVehicleResponse;
import com.melvatia.android.withframework.network.entities.responses.PriceEstimationResponse;
import com.melvatia.android.withframework.network.entities.responses.UploadVehiclePhotoResponse;
import com.melvatia.android.withframework.network.entities.responses.VehicleDetailsResponse;
import com.melvatia.android.withframework.network.entities.responses.VehiclePhotosResponse;
import com.melvatia.android.withframework.network.entities.responses.VehiclesResponse;
import com.melvatia.android.withframework.network.mapper.AvailabilityMapper;
import com.melvatia.android.withframework.network.mapper.MileageMapper;
import com.melvatia.android.withframework.network.mapper.PhotoMapper;
import com.melvatia.android.withframework.network.mapper.PriceEstimationMapper;
import com.melvatia.android.withframework.network.mapper.UserReviewMapper;
import com.melvatia.android.withframework.network.mapper.VehicleAddressConverter;
import com.melvatia.android.withframework.network.mapper.VehicleMapper;
import com.melvatia.android.withframework.network.mapper.VehicleMapper2;
import com.meldeno.android.framework.SubscriptionHelper;
import com.meldeno.android.framework.exception.FrameworkException;
import com.meldeno.android.framework.json.DateFormatter;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.adapter.rxjava.Result;

import rx.Observable;
import rx.functions.Func1;
import rx.Subscriber;

/**
 * Acts as a repository for vehicle-related data.
 */
public class VehicleRepository extends SubscriptionHelper {

    /**
     * Source of every network request in this class.
     */
    private VehicleApi api;
    /**
     * Holds the PriceEstimationMapper given to the constructor; only getPriceEstimation uses it.
     */
    private PriceEstimationMapper userApi;
    /**
     * Holds the UserReviewMapper given to the constructor. Only getReviews uses it.
     */
    private UserReviewMapper entityMapper;

    /**
     * Stores the three collaborators without null checks, so a null one fails only when a method
     * first uses it.
     */
    public VehicleRepository(VehicleApi api, PriceEstimationMapper userApi, UserReviewMapper entityMapper) {
        this.api = api;
        this.userApi = userApi;
        this.entityMapper = entityMapper;
    }

    /**
     *
     * @param vehicleId the ID of the vehicle whose detail is required
     * @return an observable emitting the vehicle
     */
    public Observable<Vehicle> getVehicle(Integer vehicleId) {
        // The request goes out on subscription, and the response's vehicle is mapped with
        // VehicleMapper.toVehicle.
        return api.getVehicle(vehicleId)
            .map(result -> {
                GetSearchVehicleResponse response = result.response().body();
                return VehicleMapper.toVehicle(response.getVehicle());
            });
    }

    /**
     * Loads the list of availabilities of a car during the time frame defined by startDate and
     * endDate
     * @param startDate   the start date
     * @param endDate     the end date
     * @param vehicleId   the ID of this vehicle
     * @param subscriber  the subscriber to notify on result
     */
    public void loadAvailabilities(Calendar startDate, Calendar endDate,
        final Integer vehicleId, Subscriber<List<Availability>> subscriber) {

        // A new formatter is made on each call, and both bounds go to the server as text in this
        // pattern.
        final DateFormatter dateFormatter =
            new DateFormatter("yyyy-MM-dd'T'HH:mm:ss.SSSZ");

        String startDateText = dateFormatter.format(startDate);
        String endDateText = dateFormatter.format(endDate);

        // The addresses are requested once the availabilities have been received
        Observable<List<Availability>> availabilities = api
            .getVehicleAvailabilities(vehicleId, startDateText, endDateText, null)
            .flatMap(availabilitiesResult -> api.getVehicleAddresses(vehicleId),
                (availabilitiesResult, addressesResult) -> new Pair<>(
                    availabilitiesResult.response().body(), addressesResult.response().body()))
            .map((Pair<AvailabilitiesResponse, AddressesResponse> pair) ->
                mergeAvailabilities(pair, startDate, endDate));

        // The addresses request starts only after the availabilities result arrives, and the
        // combining function given to flatMap pairs the two bodies so mergeAvailabilities sees
        // both. An error in either request skips the merge and reaches the subscriber.
        subscribe(availabilities, subscriber);
    }

    /**
     * Builds an address lookup by id, maps the availability entities with it, then clamps each
     * availability to the requested window. For example, with a window of 10:00 to 18:00, an
     * availability from 08:00 to 12:00 comes back as 10:00 to 12:00, and one from 09:00 to 20:00
     * comes back as 10:00 to 18:00. The list keeps its size and order.
     */
    private List<Availability> mergeAvailabilities(
        Pair<AvailabilitiesResponse, AddressesResponse> pair, Calendar requestedFromDate,
        Calendar requestedToDate) {

        //Map addresses
        List<CarAvailability> availabilitiesList = pair.first.getAvailabilities();

        List<VehicleAddress> addressList = VehicleAddressConverter.toVehicleAddresses(pair.second.getAddresses());
        // Keyed by address id; if two addresses share an id, the later one in the list replaces
        // the earlier one.
        Map<Integer, VehicleAddress> addresses = new HashMap<>();
        for (VehicleAddress address : addressList) {
            addresses.put(address.id(), address);
        }

        List<Availability> availabilities = AvailabilityMapper.toAvailabilities(availabilitiesList, addresses);
        List<Availability> normalizedList = new ArrayList<>();
        for (Availability availability : availabilities) {
            // Each availability is copied into a builder, so only the copy's bounds change.
            Availability.Builder builder = availability.toBuilder();

            // Calendar.before is strict, so a start equal to the requested start is left alone;
            // the same holds for after on the end.
            if (availability.startDate().before(requestedFromDate)) {
                builder.setStartDate(requestedFromDate);
            }
            if (availability.endDate().after(requestedToDate)) {
                builder.setEndDate(requestedToDate);
            }
            normalizedList.add(builder.build());
        }

        return normalizedList;
    }

    /**
     * Loads the vehicle's addresses. When withInstantDelivery is false, it drops every place whose
     * onTheFly flag is set before conversion; when it is true, all places are kept.
     */
    public void loadAddresses(Integer vehicleId, boolean withInstantDelivery, Subscriber<List<VehicleAddress>> subscriber) {
        Observable<List<VehicleAddress>> single = api.getVehicleAddresses(vehicleId)
            .map(result -> {
                AddressesResponse response = result.response().body();
                List<Place2> places = response.getAddresses();
                // Iterator.remove lets the list shrink while it is walked without a
                // ConcurrentModificationException, and it changes the list held by the response
                // body in place. For example, places A (on the fly) and B give [B] when
                // withInstantDelivery is false and [A, B] when it is true.
                Iterator<Place2> placeIterator = places.iterator();
                while (placeIterator.hasNext()) {
                    Place2 place = placeIterator.next();
                    if (!withInstantDelivery && place.onTheFly()) {
                        placeIterator.remove();
                    }
                }
                return VehicleAddressConverter.toVehicleAddresses(places);
            });
        subscribe(single, subscriber);
    }

    /**
     * Maps the response's vehicle list with VehicleMapper.toVehicles once a caller subscribes.
     */
    public Observable<List<Vehicle>> getVehicles() {
        return api.listVehicles()
            .map(response -> {
                VehiclesResponse vehiclesResponse = response.response().body();
                List<Vehicle2> vehicles = vehiclesResponse.getVehicleList();
                return VehicleMapper.toVehicles(vehicles);
            });
    }

    /**
     * Sends one availability creation per list item, strictly one after another, and reports null
     * to the subscriber once per request. With three items, the second request starts only after
     * the first completes, giving three onNext(null) calls and then onCompleted. An empty list
     * completes at once without any request, and an error stops the requests not yet sent.
     */
    public void updateAvailabilities(List<Availability> availabilities, int vehicleId, Subscriber<Void> subscriber) {

        // One creation request per availability, chained together
        Observable<Void> response = Observable.<Void>empty();
        for (Availability availability : availabilities) {

            // The request entity is built while the chain is assembled, before anything is sent.
            final CreateVehicleAvailabilityRequest requestEntity = toEntity(availability);
            Observable<Void> requestCompletion = api.createVehicleAvailability(vehicleId, requestEntity)
                .map(result -> {
                    return null;
                });

            response = Observable.<Void>concat(response, requestCompletion);
        }

        subscribe(response, subscriber);
    }

    /**
     * Single-item form of updateAvailabilities: one creation request, one null value, then
     * completion.
     */
    public void updateAvailability(Availability availability, int vehicleId, Subscriber<Void> subscriber) {

        final CreateVehicleAvailabilityRequest requestEntity = toEntity(availability);
        Observable<Void> response = api.createVehicleAvailability(vehicleId, requestEntity)
            .map(result -> {
                return (Void) null;
            });
        subscribe(response, subscriber);
    }

    /**
     * Adds a new car.
     * @param year Year of the car.
     * @param month Month of the car. Can be null
     * @param mileageRange Mileage
     * @param subscriber Subscriber to receive the result. The result is the ID of
     * the newly created entity
     */
    public void addVehicle(Integer year, Integer month, MileageRange mileageRange,
        Subscriber<Integer> subscriber) {

        CreateVehicleRequest.Vehicle2 vehicle = new CreateVehicleRequest.Vehicle2();
        vehicle.setYear(year);

        // The request takes the month plus one, so 0 is sent as 1 and 11 as 12; a null month
        // leaves the field unset.
        if (month != null) {
            vehicle.setMonth(month + 1);
        }
        vehicle.setMileage(MileageMapper.toEntityMileage(mileageRange));

        CreateVehicleRequest request = new CreateVehicleRequest();
        request.setVehicle(vehicle);
        Observable<Integer> single = api.createVehicle(request)
            .map(result -> {
                CreateVehicleResponse response = result.response().body();
                Vehicle2 vehicle2 = response.getVehicle();

                // A missing vehicle or id throws FrameworkException inside map, and the subscriber
                // gets it through onError. Since Func1.call declares no checked exceptions,
                // FrameworkException must be unchecked for this to compile.
                if (vehicle2 == null || vehicle2.id() == null) {
                    final String message =
                        "The vehicle entity received from network is null or its id is null";
                    throw new FrameworkException(message);
                }
                return vehicle2.id();
            });

        subscribe(single, subscriber);
    }

    /**
     * Sends the mapped entity for vehicle.id() and returns the vehicle from the server's reply,
     * not the one passed in.
     */
    public Observable<Vehicle> updateVehicle(Vehicle vehicle) {

        Vehicle2 vehicleEntity = VehicleMapper.toEntity(vehicle);
        UpdateVehicleDetailsRequest request = UpdateVehicleDetailsRequest.builder()
            .vehicleEntity(vehicleEntity)
            .build();

        return api.updateVehicle(vehicle.id(), request)
            .map(result -> {

                VehicleDetailsResponse response = result.response().body();
                return VehicleMapper.toVehicle(response.vehicleEntity());
            });
    }

    /**
     * Shared by both availability update methods to wrap one mapped availability in a creation
     * request.
     */
    private CreateVehicleAvailabilityRequest toEntity(Availability availuability) {
        CarAvailability carAvailability = AvailabilityMapper.toEntity(availuability);
        CreateVehicleAvailabilityRequest requestEntity = new CreateVehicleAvailabilityRequest();
        requestEntity.setAvailability(carAvailability);
        return requestEntity;
    }

    /**
     * Sends only the license plate text for the vehicle and maps the details the server returns
     * with VehicleMapper2.
     */
    public void getLicensePlateDetails(int vehicleId, String licensePlate, Subscriber<VehicleDetails> subscriber) {

        LicensePlateRequest request = new LicensePlateRequest();
        LicensePlateDetails details = new LicensePlateDetails();
        details.setLicensePlate(licensePlate);
        request.setLicensePlateDetails(details);

        Observable<VehicleDetails> response = api.createLicensePlateDetails(vehicleId, request)
            .map(new Func1<Result<LicensePlateDetailsResponse>, VehicleDetails>() {
                @Override
                public VehicleDetails call(Result<LicensePlateDetailsResponse> res) {
                    LicensePlateDetailsResponse licensePlateDetailsResponse = res.response().body();
                    return VehicleMapper2.toModelVehicle(licensePlateDetailsResponse.getLicensePlateDetails());
                }
            });
        subscribe(response, subscriber);
    }

    public void updateLicensePlate(int vehicleId, VehicleDetails vehicleDetails, Subscriber<Void> subscriber) {

        UpdateLicensePlateDetailsRequest request = new UpdateLicensePlateDetailsRequest();
        request.setLicensePlateDetails(VehicleMapper2.toEntityVehicle(vehicleDetails));

        // The path takes both the vehicle id and the id held in vehicleDetails, so vehicleDetails
        // must carry its id.
        Observable<Void> response =
            api.updateLicensePlateDetails(vehicleId, vehicleDetails.getId(), request)
                .map(result -> null);

        subscribe(response, subscriber);
    }

    /**
     * Builds two request bodies, a fixed form text part and the file as image/jpeg, for
     * uploadVehicleDocument, and reports only completion. Unlike the four-argument uploadPhoto, it
     * has no progress reporting and returns no photo.
     */
    public void uploadPhoto(int vehicleId, File file, Subscriber<Void> subscriber) {

        RequestBody userIdPart = RequestBody.create(MultipartBody.FORM, "cg");
        RequestBody documentPart = RequestBody.create(MediaType.parse("image/jpeg"), file);
        Observable<Void> response = api.uploadVehicleDocument(vehicleId, userIdPart, documentPart)
            .map(result -> null);
        subscribe(response, subscriber);
    }

    /**
     * Reads the owner view of the vehicle through getVehicleDetails and maps its getOwnerVehicle
     * value.
     */
    public void getOwnerVehicle2(Integer vehicleId, Subscriber<Vehicle> subscriber) {

        Observable<Vehicle> single = api.getVehicleDetails(vehicleId)
            .map(result -> {
                OwnerVehicleResponse vehicle = result.response().body();
                return VehicleMapper.toVehicle(vehicle.getOwnerVehicle());
            });
        subscribe(single, subscriber);
    }

    public void getPhotos(int vehicleId, Subscriber<List<VehiclePhoto>> subscriber) {

        Observable<List<VehiclePhoto>> single = api.getVehiclePhotos(vehicleId)
            .map(result -> {
                VehiclePhotosResponse response = result.response().body();
                // PhotoMapper.toModelList turns the response's photo entities into models.
                return PhotoMapper.toModelList(response.photos());
            });

        subscribe(single, subscriber);
    }

    /**
     * Wraps the image body in ProgressRequestBody together with progressSubscriber. Upload
     * progress goes to that subscriber, while the mapped photo from the reply goes to subscriber.
     */
    public void uploadPhoto(int vehicleId, File file, Subscriber<Integer> progressSubscriber, Subscriber<VehiclePhoto> subscriber) {

        RequestBody imagePart = RequestBody.create(MediaType.parse("image/jpeg"), file);
        ProgressRequestBody progressRequestBody = new ProgressRequestBody(imagePart, progressSubscriber);

        Observable<VehiclePhoto> response =  api.uploadVehiclePhoto(vehicleId, progressRequestBody)
            .map(result -> {
                UploadVehiclePhotoResponse uploadVehiclePhotoResponse = result.response().body();
                return PhotoMapper.toModel(uploadVehiclePhotoResponse.photo());
            });

        subscribe(response, subscriber);
    }

    public void updatePhoto(int vehicleId, VehiclePhoto photo, Subscriber<Void> subscriber) {

        Picture entity = PhotoMapper.toEntity(photo);
        UpdateVehiclePhotoRequest updateRequest = UpdateVehiclePhotoRequest.builder().setVehiclePhotoEntity(entity)
            .build();

        // The photo id in the path comes from the mapped entity, so it follows the photo's own id.
        Observable<Void> response = api.updateVehiclePhoto(vehicleId, entity.id(), updateRequest)
            .map(result -> null);

        subscribe(response, subscriber);
    }

    /**
     * Deletes one photo of the vehicle and reports a single null value on success.
     */
    public void removeItem(int vehicleId, int photoId, Subscriber<Void> subscriber) {
        Observable<Void> response = api.deleteVehiclePhoto(vehicleId, photoId)
            .map(result -> null);

        subscribe(response, subscriber);
    }

    public void getPriceEstimation(int vehicleId, Calendar startDate, Calendar endDate, Subscriber<PriceEstimation> subscriber) {

        // The two dates go into the request as given; no order between them is checked here.
        PriceEstimationRequest request = new PriceEstimationRequest(new PriceEstimationRequest.PriceEstimation(startDate, endDate));

        Observable<PriceEstimation> response = api.estimateVehiclePrice(vehicleId, request)
            .map(new Func1<Result<PriceEstimationResponse>, PriceEstimation>() {
                @Override
                public PriceEstimation call(Result<PriceEstimationResponse> response) {
                    // Mapping goes through the userApi field, which holds the
                    // PriceEstimationMapper.
                    return userApi.mapPriceEstimation(response.response().body().getPriceEstimationEntity());
                }
            });

        subscribe(response, subscriber);
    }

    public void getReviews(Integer ownerVehicleId, Subscriber<List<UserReview>> subscriber) {
        Observable<List<UserReview>> reviewSingle = api.getVehicleReviews(ownerVehicleId)
            .map(new Func1<Result<GetUserReviewsOfVehicleResponse>, List<UserReview>>() {
                @Override
                public List<UserReview> call(Result<GetUserReviewsOfVehicleResponse> response) {

                    GetUserReviewsOfVehicleResponse data = response.response().body();

                    // entityMapper turns the review entities into UserReview models.
                    List<UserReview> reviews = entityMapper.mapUserReviews(data.getReviews());
                    return reviews;
                }
            });

        subscribe(reviewSingle, subscriber);
    }
}
