/*
 * Turns bus events from the rental screens into calls on the rental, demand, user and logout
 * services, and turns their answers back into bus posts. Each request gets a RequestSubscriber
 * whose error path goes through postFailure, so every handler shares one mapping from exception to
 * error event. The newer models are rewritten as JSON under the legacy field names and read by
 * Gson into the legacy Rental, so the old screens keep their model. The rentalId field links
 * calls: onRentalRequested stores it, and a later key activation reads it.
 */
package com.melvatia.android.events;

import android.content.Context;
import android.provider.Settings;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.melvatia.android.MelvatiaApplication;
import com.melvatia.android.activities.AbsRentalDetailsActivity;
import com.melvatia.android.events.empty.EmptyEvents;
import com.melvatia.android.events.map.MapMarkerEvent;
import com.melvatia.android.events.rental.RentalEvent;
import com.melvatia.android.events.rental.RentalIdEvent;
import com.melvatia.android.events.rental.RentalTypeEvent;
import com.melvatia.android.events2.DataEvents;
import com.melvatia.android.events2.LocationEvents;
import com.melvatia.android.events2.RefreshEvents;
import com.melvatia.android.models.MelvatiaError;
import com.melvatia.android.network.responses.AcceptRentalDemandResponse;
import com.melvatia.android.network.responses.CancelRentalDemandResponse;
import com.melvatia.android.network.responses.MelvatiaResponse;
import com.melvatia.android.network.responses.RfidAuthenticationResponse;
import com.melvatia.android.network.responses.SetKoolkeyStatusResponse;
import com.melvatia.android.network.responses.UnregisterDeviceResponse;
import com.melvatia.android.withframework.data.DeviceRegistrationService;
import com.melvatia.android.withframework.data.DeviceRegistrationServiceFactory;
import com.melvatia.android.withframework.data.RentalDemandRepository;
import com.melvatia.android.withframework.data.RentalService;
import com.melvatia.android.withframework.data.UserRepository;
import com.melvatia.android.withframework.data.UserRepositoryFactory;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.models.BoxBehavior;
import com.melvatia.android.withframework.models.Rental;
import com.melvatia.android.withframework.models.RentalDemand;
import com.melvatia.android.withframework.models.Vehicle;
import com.melvatia.android.withframework.network.mapper.ChatMessageMapper;
import com.melvatia.android.withframework.network.mapper.PricingCategoryMapper;
import com.melvatia.android.withframework.network.mapper.RentalMapper;
import com.melvatia.android.withframework.usecases.LogoutUseCase;
import com.melvatia.android.withframework.usecases.LogoutUseCaseFactory;
import com.melvatia.android.withframework.usecases.UpdateDeviceUseCase;
import com.melvatia.android.withframework.usecases.UpdateDeviceUseCaseFactory;
import com.meldeno.android.framework.SubscriptionHelper;
import com.meldeno.android.framework.exception.AuthenticationException;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.io.IOException;
import java.util.List;

import dagger.internal.MembersInjectors;
import rx.Subscriber;
import standin.virtualkey.VirtualKeyService;

/**
 * Does the network work of the rental details screens. It is built by BaseActivity.initSubscriber
 * with the screen and the screen's bus, listens on that bus and answers there:
 * - RentalTypeEvent: loads the rental, or the rental demand, and posts it as a legacy Rental;
 * - RentalEvent: accepts the rental demand and posts AcceptRentalDemandResponse, with the contract
 *   and check-in report of the rental it became when that rental is found;
 * - RentalIdEvent: cancels (driver) or refuses (owner) the rental demand, both by deleting it as
 *   the newer screens do, and posts CancelRentalDemandResponse;
 * - EmptyEvents: logs the user out, which deactivates this device, and posts UnregisterDeviceResponse;
 * - DataEvents: puts the virtual key of the rental on screen on this phone and posts
 *   SetKoolkeyStatusResponse;
 * - MapMarkerEvent (vehicle id, rental id, the phone's position): asks the car's box to open and
 *   posts RfidAuthenticationResponse.
 * A failure is posted as LocationEvents (network), MelvatiaError 103 (the session is no longer
 * valid) or RefreshEvents (anything else); the key service's errors as their MelvatiaError.
 * The app's API has no virtual key endpoint: the key goes through VirtualKeyService, and only the
 * rentals of cars with the key's box (CLASSIC) get a key status other than NOT_FOUND.
 */
public class RentalEventHandler extends SubscriptionHelper {

    /**
     * One Gson instance does every conversion here: it reads the built JsonObjects into legacy
     * models and the key service's JSON strings into responses.
     */
    private static final Gson GSON = new Gson();

    private final Bus bus;
    private final RentalService rentalService;
    private final RentalDemandRepository rentalDemandRepository;
    private final UserRepository userRepository;
    private final LogoutUseCase logoutUseCase;
    /**
     * The device's ANDROID_ID, which names this phone to VirtualKeyService for status, activation
     * and opening.
     */
    private final String phoneId;
    /**
     * Id of the last RentalTypeEvent, rental or demand alike, and 0 before any arrives; key
     * activation reads it, so activation must follow a load.
     */
    private int rentalId;

    public RentalEventHandler(Context context, Bus bus) {
        this.bus = bus;
        phoneId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // getComponent stays null until the application's onCreate has run, so this handler can
        // only be built after that.
        final AppComponent component = MelvatiaApplication.getComponent();
        rentalService = new RentalService(component.getRentalApi(), new PricingCategoryMapper(),
                new ChatMessageMapper(), new RentalMapper());
        rentalDemandRepository = new RentalDemandRepository(component.getRentalDemandApi(),
                new PricingCategoryMapper(), new ChatMessageMapper());
        // Each generated factory gets a no-op member injector and providers reading from the
        // component, and get() builds one instance. The lambdas that return a local object make
        // that same instance the provider for the next use case.
        userRepository = UserRepositoryFactory.create(MembersInjectors.<UserRepository>noOp(),
                component::getUserApi, component::getUserPreferences).get();
        final DeviceRegistrationService deviceRegistrationService = DeviceRegistrationServiceFactory.create(
                MembersInjectors.<DeviceRegistrationService>noOp(), component::getUserDeviceApi, component::getApiKey).get();
        final UpdateDeviceUseCase updateDeviceUseCase = UpdateDeviceUseCaseFactory.create(
                MembersInjectors.<UpdateDeviceUseCase>noOp(), component::getIoScheduler,
                component::getMainThreadScheduler, () -> deviceRegistrationService).get();
        // The logout use case shares this userRepository, which the authentication failure path in
        // onDeviceUnregistered waits on.
        logoutUseCase = LogoutUseCaseFactory.create(MembersInjectors.<LogoutUseCase>noOp(), component::getIoScheduler,
                component::getMainThreadScheduler, () -> updateDeviceUseCase, () -> userRepository).get();
    }

    @Subscribe
    public void onRentalRequested(RentalTypeEvent event) {
        // Stored before the branch, so a demand id is kept as well.
        rentalId = event.requestId;
        // The listener tells which screen asked: the demand screen loads the RentalDemand, and any
        // other screen loads the Rental.
        if (event.listener == AbsRentalDetailsActivity.RentalDemandListener.RENTAL_DEMAND) {
            subscribe(rentalDemandRepository.getRentalDemand(event.requestId), new RequestSubscriber<RentalDemand>() {
                @Override
                public void onNext(RentalDemand rentalDemand) {
                    // Demands are never asked for a key status, so this keeps the NOT_FOUND that
                    // legacyVehicle writes.
                    bus.post(toLegacyRental(rentalDemand));
                }
            });
        } else {
            rentalService.loadRental(event.requestId, new RequestSubscriber<Rental>() {
                @Override
                public void onNext(Rental rental) {
                    com.melvatia.android.models.Rental legacyRental = toLegacyRental(rental);
                    // Only CLASSIC boxes query the key service. The returned string must match a
                    // KoolkeyStatus name, because valueOf throws IllegalArgumentException
                    // otherwise.
                    if (legacyRental.getBoxType() == com.melvatia.android.models.Vehicle.BoxType.CLASSIC) {
                        legacyRental.setKoolkeyStatus(com.melvatia.android.models.Rental.KoolkeyStatus.valueOf(
                                VirtualKeyService.status(rental.id(), phoneId)));
                    }
                    bus.post(legacyRental);
                }
            });
        }
    }

    /**
     * The event carries the demand's start address (label) and start time, which find the rental
     * made from it.
     */
    @Subscribe
    public void onRentalDemandAccepted(final RentalEvent event) {
        // The two requests run in sequence: the demand is accepted first, and only then are all
        // rentals fetched to find the one it became.
        rentalDemandRepository.acceptRentalDemand(event.rentalId, new RequestSubscriber<Void>() {
            @Override
            public void onNext(Void nothing) {
                subscribe(rentalService.fetchRentals(), new RequestSubscriber<List<Rental>>() {
                    @Override
                    public void onNext(List<Rental> rentals) {
                        JsonObject json = new JsonObject();
                        for (Rental rental : rentals) {
                            // A rental matches when its start time equals the event's to the
                            // millisecond and its start address equals the label exactly; the
                            // first match ends the search.
                            if (rental.reservationStartDate().getTimeInMillis() == event.startTime
                                    && rental.startAddress().equals(event.label)) {
                                json.addProperty("rental_id", rental.id());
                                json.addProperty("contract_url", rental.contractUrl().orNull());
                                json.addProperty("edl_url", rental.conditionReportUrl().orNull());
                                break;
                            }
                        }
                        // With no match the JsonObject stays empty, so the response is still
                        // posted, but with none of the three fields set.
                        bus.post(GSON.fromJson(json, AcceptRentalDemandResponse.class));
                    }
                });
            }
        });
    }

    @Subscribe
    public void onRentalDemandCancelled(RentalIdEvent event) {
        rentalDemandRepository.cancelRentalDemand(event.demandId, new RequestSubscriber<Void>() {
            @Override
            public void onNext(Void nothing) {
                bus.post(new CancelRentalDemandResponse());
            }
        });
    }

    @Subscribe
    public void onDeviceUnregistered(EmptyEvents event) {
        logoutUseCase.execute(new RequestSubscriber<Void>() {
            @Override
            public void onNext(Void nothing) {
                bus.post(new UnregisterDeviceResponse());
            }

            /**
             * Without a valid session the device can't be deactivated: the user is logged out here.
             */
            @Override
            public void onError(Throwable e) {
                if (e instanceof AuthenticationException) {
                    // Each time isReady emits, the same response as on success is posted, so the
                    // screen goes on as after a normal logout; any other error takes the shared
                    // failure path.
                    userRepository.isReady().subscribe(cleared -> bus.post(new UnregisterDeviceResponse()));
                } else {
                    super.onError(e);
                }
            }
        }, null);
    }

    @Subscribe
    public void onKeyActivationRequested(DataEvents event) {
        // The key call is made directly, not through a subscriber, and its answer is posted at
        // once; rentalId is whatever the last RentalTypeEvent set.
        postKeyAnswer(VirtualKeyService.activate(rentalId, phoneId), SetKoolkeyStatusResponse.class);
    }

    /**
     * The car stands where the rental starts.
     */
    @Subscribe
    public void onKeyCommandRequested(final MapMarkerEvent event) {
        // The rental is loaded only for its start coordinates, which go to VirtualKeyService
        // beside the phone's position from the event.
        rentalService.loadRental(event.column, new RequestSubscriber<Rental>() {
            @Override
            public void onNext(Rental rental) {
                postKeyAnswer(VirtualKeyService.open(event.column, phoneId, event.position.latitude,
                        event.position.longitude, rental.startAddressLatitude(), rental.startAddressLongitude()),
                        RfidAuthenticationResponse.class);
            }
        });
    }

    /**
     * The body is JSON text from VirtualKeyService, read as the given response type. When it
     * carries an error, that MelvatiaError is posted in place of the response, so screens handle
     * key errors like other errors.
     */
    private void postKeyAnswer(String body, Class<? extends MelvatiaResponse> responseClass) {
        MelvatiaResponse response = GSON.fromJson(body, responseClass);
        bus.post(response.getError() != null ? response.getError() : response);
    }

    /**
     * The checks run in order, so an IOException is reported as a network problem before any
     * authentication check.
     */
    private void postFailure(Throwable e) {
        if (e instanceof IOException) {
            bus.post(new LocationEvents());
        } else if (e instanceof AuthenticationException) {
            bus.post(new MelvatiaError(MelvatiaError.BAD_AUTH_TOKEN));
        } else {
            bus.post(new RefreshEvents());
        }
    }

    private static com.melvatia.android.models.Rental toLegacyRental(Rental rental) {
        // Fields are collected under the legacy model's JSON names and read back by Gson, which
        // ignores names it does not know, so a misspelled key here leaves that legacy field unset.
        JsonObject json = legacyVehicle(rental.vehicle());
        json.addProperty("id", rental.id());
        // Times are written in seconds. Integer division drops the milliseconds, so
        // 1,700,000,000,999 ms becomes 1,700,000,000.
        json.addProperty("start_time", rental.reservationStartDate().getTimeInMillis() / 1000);
        json.addProperty("end_time", rental.reservationEndDate().getTimeInMillis() / 1000);
        legacyAddresses(json, rental.startAddress(), rental.endAddressOptional().orNull(),
                rental.startAddressLatitude(), rental.startAddressLongitude());
        json.addProperty("status", legacyStatus(rental.status()));
        // The rental's own box behaviour wins. The vehicle's is used only when the rental has
        // none, and the result is null when neither has one.
        json.addProperty("box_type", legacyBoxType(rental.boxBehaviorOptional().or(rental.vehicle().boxBehaviorOptional()).orNull()));
        // The pricing type is written as its ordinal number, not its name.
        json.addProperty("pricing_type", rental.pricingType().ordinal());
        json.addProperty("contract_url", rental.contractUrl().orNull());
        json.addProperty("edl_url", rental.conditionReportUrl().orNull());
        json.addProperty("driver_phone", rental.driverPhoneNumber().orNull());
        json.addProperty("driver_email", rental.driverEmailAddress().orNull());
        json.addProperty("owner_phone", rental.ownerPhoneNumber().orNull());
        json.addProperty("owner_email", rental.ownerEmailAddress().orNull());
        json.addProperty("carsharing", rental.isCarsharing().orNull());
        return GSON.fromJson(json, com.melvatia.android.models.Rental.class);
    }

    private static com.melvatia.android.models.Rental toLegacyRental(RentalDemand rentalDemand) {
        // A demand has no contract, condition report or contact fields, so those are left out
        // here; the start address complement is added instead.
        JsonObject json = legacyVehicle(rentalDemand.vehicle());
        json.addProperty("id", rentalDemand.id());
        json.addProperty("start_time", rentalDemand.startDate().getTimeInMillis() / 1000);
        json.addProperty("end_time", rentalDemand.endDate().getTimeInMillis() / 1000);
        legacyAddresses(json, rentalDemand.startAddress(), rentalDemand.endAddressOptional().orNull(),
                rentalDemand.startAddressLatitude(), rentalDemand.startAddressLongitude());
        json.addProperty("start_address_complement", rentalDemand.additionalInfos().orNull());
        json.addProperty("status", legacyStatus(rentalDemand.status()));
        json.addProperty("box_type", legacyBoxType(rentalDemand.boxBehaviorOptional().or(rentalDemand.vehicle().boxBehaviorOptional()).orNull()));
        json.addProperty("pricing_type", rentalDemand.pricingType().ordinal());
        json.addProperty("carsharing", rentalDemand.isCarsharing().orNull());
        return GSON.fromJson(json, com.melvatia.android.models.Rental.class);
    }

    private static JsonObject legacyVehicle(Vehicle vehicle) {
        JsonObject json = new JsonObject();
        json.addProperty("vehicle_id", vehicle.id());
        json.addProperty("vehicle_thumbnail_url", vehicle.thumbnailUrlOptional().orNull());
        // The vehicle's name is used if present, otherwise brand and model joined by a space. trim
        // applies to whichever is chosen, so a missing brand with model "Z" gives "Z", and a
        // vehicle with neither gives an empty string.
        json.addProperty("vehicle_name", vehicle.nameOptional()
                .or(vehicle.brandOptional().or("") + " " + vehicle.modelOptional().or("")).trim());
        // Missing seat or door counts are written as 0.
        json.addProperty("vehicle_places_count", vehicle.seatsCountOptional().or(0));
        json.addProperty("vehicle_doors_count", vehicle.doorsCountOptional().or(0));
        // Without a category, no vehicle_category field is written at all.
        if (vehicle.categoryOptional().isPresent()) {
            // Both category enums list the same categories in the same order.
            json.addProperty("vehicle_category",
                    com.melvatia.android.models.Vehicle.Category.values()[vehicle.categoryOptional().get().ordinal()].name());
        }
        // Every legacy rental starts as NOT_FOUND; onRentalRequested overwrites this only for
        // CLASSIC boxes.
        json.addProperty("koolkey_status", com.melvatia.android.models.Rental.KoolkeyStatus.NOT_FOUND.name());
        return json;
    }

    /**
     * Without an end address the car is returned where it was picked up.
     */
    private static void legacyAddresses(JsonObject json, String startAddress, String endAddress,
                                        double latitude, double longitude) {
        json.addProperty("start_address", startAddress);
        json.addProperty("start_address_latitude", latitude);
        json.addProperty("start_address_longitude", longitude);
        json.addProperty("end_address", endAddress != null ? endAddress : startAddress);
        // When an end address is given, only its text is written and no end coordinates are added.
        if (endAddress == null) {
            json.addProperty("end_address_latitude", latitude);
            json.addProperty("end_address_longitude", longitude);
        }
    }

    /**
     * Two statuses are renamed to their legacy names and UNKNOWN becomes null. Every other status
     * is passed on by name, so the legacy Status enum must have that name too.
     */
    private static String legacyStatus(Rental.RentalStatus status) {
        switch (status) {
            case PENDING_PREAUTH:
                return com.melvatia.android.models.Rental.Status.PENDING.name();
            case PRE_AUTH_FAILED:
                return com.melvatia.android.models.Rental.Status.PREAUTH_FAILED.name();
            case UNKNOWN:
                return null;
            default:
                return status.name();
        }
    }

    /**
     * Both owner-pending and accepted demands read as PENDING. UNKNOWN gives null, and any status
     * not listed falls to CANCELED.
     */
    private static String legacyStatus(RentalDemand.RentalDemandStatus status) {
        switch (status) {
            case WAITING_FOR_OWNER_ACCEPTANCE:
            case ACCEPTED:
                return com.melvatia.android.models.Rental.Status.PENDING.name();
            case WAITING_FOR_DRIVER_ACCEPTANCE:
                return com.melvatia.android.models.Rental.Status.WAITING_FOR_DRIVER_ACCEPTATION.name();
            case WAITING_FOR_DRIVER_CERTIFICATION:
                return com.melvatia.android.models.Rental.Status.WAITING_FOR_DRIVER_CERTIFICATION.name();
            case UNKNOWN:
                return null;
            default:
                return com.melvatia.android.models.Rental.Status.CANCELED.name();
        }
    }

    /**
     * Only boxes with the virtual key are CLASSIC. A boxless vehicle has no box type, so it gets the
     * handshake button but no box explanation.
     */
    private static String legacyBoxType(BoxBehavior boxBehavior) {
        if (boxBehavior == BoxBehavior.CLASSIC) {
            return com.melvatia.android.models.Vehicle.BoxType.CLASSIC.name();
        } else if (boxBehavior == BoxBehavior.ACCESS) {
            return com.melvatia.android.models.Vehicle.BoxType.ACCESS.name();
        }
        // Any other behaviour, and a null one, gives no box type.
        return null;
    }

    /**
     * Each subclass handles only onNext. Every error goes to postFailure unless onError is
     * overridden, as in onDeviceUnregistered.
     */
    private abstract class RequestSubscriber<T> extends Subscriber<T> {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            postFailure(e);
        }
    }
}
