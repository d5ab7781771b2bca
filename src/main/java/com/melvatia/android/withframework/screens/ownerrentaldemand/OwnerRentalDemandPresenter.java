package com.melvatia.android.withframework.screens.ownerrentaldemand;

import com.melvatia.android.R;
import com.melvatia.android.withframework.data.ChatRoomRepository;
import com.melvatia.android.withframework.data.LoggingSubscriber;
import com.melvatia.android.withframework.data.RentalDemandRepository;
import com.melvatia.android.withframework.data.UserProfileRepository;
import com.melvatia.android.withframework.data.VehicleRepository;
import com.melvatia.android.withframework.models.ChatMessage;
import com.melvatia.android.withframework.models.ChatRoom;
import com.melvatia.android.withframework.models.DriverProfile;
import com.melvatia.android.withframework.models.FuelType;
import com.melvatia.android.withframework.models.RentalDemand;
import com.melvatia.android.withframework.models.Vehicle;
import com.melvatia.android.withframework.navigation.Navigator;
import com.melvatia.android.withframework.screens.MelvatiaPresenter;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;
import com.melvatia.android.withframework.usecases.GetRentalDemandUseCase;

import java.util.Calendar;
import java.util.List;

/**
 * Loads a rental demand together with its driver profile, its vehicle and its unread chat state.
 * It also handles the owner's accept, refuse and navigation actions.
 */
class OwnerRentalDemandPresenter extends MelvatiaPresenter<OwnerRentalDemandContract.OwnerRentalDemandView>
        implements OwnerRentalDemandContract.OwnerRentalDemandPresenterContract {

    private final Navigator navigator;
    private final UserProfileRepository driverProfileUseCase;
    private final RentalDemandRepository rentalDemandService;
    private final VehicleRepository vehicleUseCase;
    private final ChatRoomRepository messagesUseCase;
    private final GetRentalDemandUseCase rentalDemandUseCase;
    private final int rentalDemandId;

    /**
     * Null until the first RentalDemandSubscriber result arrives.
     */
    private RentalDemand rentalDemand;

    OwnerRentalDemandPresenter(int rentalDemandId,
                               RentalDemandRepository rentalDemandService,
                               GetRentalDemandUseCase getRentalDemandUseCase,
                               UserProfileRepository driverProfileUseCase,
                               VehicleRepository vehicleUseCase,
                               ChatRoomRepository messagesUseCase,
                               Navigator navigator,
                               AnalyticsTracker analyticsTracker) {
        super(analyticsTracker);
        this.rentalDemandId = rentalDemandId;
        this.rentalDemandService = rentalDemandService;
        this.rentalDemandUseCase = getRentalDemandUseCase;
        this.driverProfileUseCase = driverProfileUseCase;
        this.vehicleUseCase = vehicleUseCase;
        this.messagesUseCase = messagesUseCase;
        this.navigator = navigator;
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Hides the driver section when the user returns to the screen; the reload started in
        // onResume2 shows it again once the profile arrives.
        getView().hideDriverDetails();
    }

    @Override
    public void onResume2() {
        super.onResume2();
        // Everything is reloaded on each resume. RentalDemandSubscriber hides the loader on
        // completion or on error.
        getView().showLoader();
        rentalDemandUseCase.execute(new RentalDemandSubscriber(),
                new GetRentalDemandUseCase.Params(rentalDemandId));
        messagesUseCase.getChatRooms(new UnreadMessagesSubscriber());
    }

    @Override
    public void openRentalDetails() {
        navigator.openRentalDemand(rentalDemand);
    }

    @Override
    public void acceptRentalDemand() {
        getView().showLoader();
        // On success, ResultSubscriber finishes the screen without hiding the loader. On error, it
        // hides the loader and shows a generic message; refusal behaves the same way.
        rentalDemandService.acceptRentalDemand(rentalDemandId, new ResultSubscriber());
    }

    @Override
    public void showRefuseDialog() {
        getView().showRefuseConfirmationDialog();
    }

    @Override
    public void confirmRefusal() {
        getView().showLoader();
        rentalDemandService.cancelRentalDemand(rentalDemandId, new ResultSubscriber());
    }

    @Override
    public void openDriverProfile() {
        if (rentalDemand != null) {
            navigator.openDriver(rentalDemand.driverId());
        }
    }

    @Override
    public void openMessages() {
        // The badges are cleared even when the navigation below does not happen.
        getView().hideSendMessageBadge();
        getView().hideToolbarNotificationBadge();
        // Navigation happens only after the demand has loaded and its vehicle's
        // mainOwnerId().isPresent() holds.
        if(rentalDemand != null && rentalDemand.vehicle().mainOwnerId().isPresent()) {
            navigator.openPrimaryUserSubject(rentalDemandId,
                    rentalDemand.vehicle().mainOwnerId().get(),
                    ChatMessage.MessageSubjectType.RENTAL_DEMAND);
        }
    }

    private void updateChargeBanner(Vehicle vehicle, RentalDemand rentalDemand) {
        // Counts as electric only when fuelTypeOptional().isPresent() holds and its get() is
        // ELECTRIC; every other case is treated as non-electric.
        final Boolean isElectric = vehicle.fuelTypeOptional().isPresent() &&
                vehicle.fuelTypeOptional().get() == FuelType.ELECTRIC;
        // Picks one of four banner texts from the fuel type and isCarsharing().get(). When
        // isCarsharing().isPresent() is false, the banner is hidden whatever the fuel type.
        if (rentalDemand.isCarsharing().isPresent()) {
            if (isElectric) {
                if (rentalDemand.isCarsharing().get()) {
                    getView().showElectricCarsharingMessage();
                } else {
                    getView().showElectricRentalMessage();
                }
            } else {
                if (rentalDemand.isCarsharing().get()) {
                    getView().showCarsharingGasMessage();
                } else {
                    getView().showLongRentalGasMessage();
                }
            }
        } else {
            getView().hideChargeBanner();
        }
    }

    class UnreadMessagesSubscriber extends LoggingSubscriber<List<ChatRoom>> {

        @Override
        public void onNext(List<ChatRoom> chatRooms) {
            handleMessages(chatRooms);
        }

        public void handleMessages(List<ChatRoom> chatRooms) {
            super.onNext(chatRooms);

            for (ChatRoom chatRoom : chatRooms) {
                // Rooms are matched to this demand by subject id. The first matching room with
                // unread messages shows both badges and ends the loop. Nothing is hidden here when
                // no room has unread messages.
                if (chatRoom.getSubjectId() == rentalDemandId) {
                    if (chatRoom.getUnread() > 0) {
                        getView().showToolbarNotificationBadge();
                        getView().showSendMessageBadge();
                        break;
                    }
                }
            }
        }
    }

    class VehicleSubscriber extends LoggingSubscriber<Vehicle> {

        @Override
        public void onNext(Vehicle vehicle) {
            handleVehicle(vehicle);
        }

        public void handleVehicle(Vehicle vehicle) {
            super.onNext(vehicle);
            // Reads the presenter's rentalDemand field, which handleRentalDemand assigns before it
            // requests the vehicle.
            updateChargeBanner(vehicle, rentalDemand);
        }
    }

    class ResultSubscriber extends LoggingSubscriber<Void> {

        @Override
        public void onNext(Void result) {
            handleResult(result);
        }

        @Override
        public void onErrorBegin() {
            super.onErrorBegin();
            getView().hideLoader();
            getView().showMessage(R.string.unknown_error);
        }

        public void handleResult(Void result) {
            super.onNext(result);
            // go back to parent screen
            getView().finish();
        }
    }

    class DriverProfileSubscriber extends LoggingSubscriber<DriverProfile> {

        @Override
        public void onNext(DriverProfile driverProfile) {
            handleDriverProfile(driverProfile);
        }

        public void handleDriverProfile(DriverProfile driverProfile) {
            super.onNext(driverProfile);

            getView().showDriverDetails();
            getView().setDriverName(formatDriverName(driverProfile.getFirstName(), driverProfile.getLastName()));

            // The verified year, rental count and kilometres are shown or hidden as one unit. For
            // example, 0 closed rentals hides all three even when a verification date exists.
            if (driverProfile.getClosedRentalsCount() > 0 && driverProfile.getVerifiedByCustomerServiceDate() != null) {
                getView().setDriverVerifiedYear(driverProfile.getVerifiedByCustomerServiceDate().get(Calendar.YEAR));
                getView().setDriverRentalsCount(driverProfile.getClosedRentalsCount());
                getView().setDrivenKilometers(driverProfile.getKilometersDriven());
            } else {
                getView().hideDriverVerifiedYear();
                getView().hideDriverRentalsCount();
                getView().hideDrivenKilometers();
            }

            if (driverProfile.getPositiveReviewsCount() > 0) {
                getView().setPositiveReviewsCount(driverProfile.getPositiveReviewsCount());
            } else {
                getView().hidePositiveReviews();
            }

            // && binds tighter than ||. The call happens when there is at least one review, or
            // when a reasons count exists with a non-null clean or on-time entry.
            if (driverProfile.getReviewsCount() > 0 || driverProfile.getReasonsCount() != null &&
                    (driverProfile.getReasonsCount().getVehicleClean() != null || driverProfile.getReasonsCount().getVehicleOnTime() != null)) {
                getView().showProfileLink();
            }
        }

        private String formatDriverName(String firstName, String lastName) {
            // First name "Ann" and last name "Lee" give "Ann L.". An empty last name throws
            // StringIndexOutOfBoundsException, and a null one throws NullPointerException.
            return firstName + " " + lastName.charAt(0) + ".";
        }
    }

    class RentalDemandSubscriber extends LoggingSubscriber<RentalDemand> {
        @Override
        public void onNext(RentalDemand rentalDemand) {
            handleRentalDemand(rentalDemand);

        }

        public void handleRentalDemand(RentalDemand rentalDemand) {
            super.onNext(rentalDemand);

            // The profile request does not depend on the field assigned below.
            driverProfileUseCase.getUserProfile(rentalDemand.driverId(), new DriverProfileSubscriber());

            // Must be assigned before the vehicle request at the end, because VehicleSubscriber
            // passes this field to updateChargeBanner.
            OwnerRentalDemandPresenter.this.rentalDemand = rentalDemand;
            if (rentalDemand.vehicle().nameOptional().isPresent()) {
                getView().setVehicleName(rentalDemand.vehicle().nameOptional().get());
            }
            getView().setRentalDates(rentalDemand.startDate(), rentalDemand.endDate());
            getView().setAddress(rentalDemand.startAddress());
            // For a demand in WAITING_FOR_DRIVER_ACCEPTANCE the accept button is hidden, and only
            // refusal stays on screen.
            if (rentalDemand.status() == RentalDemand.RentalDemandStatus.WAITING_FOR_DRIVER_ACCEPTANCE) {
                getView().hideAcceptButton();
            }
            if (rentalDemand.minOwnerTotalAmountEuros().isPresent()) {
                getView().setRevenue(rentalDemand.minOwnerTotalAmountEuros().get());
            } else {
                getView().hideRevenue();
            }
            vehicleUseCase.getOwnerVehicle2(Integer.valueOf(rentalDemand.vehicle().id()), new VehicleSubscriber());
        }

        @Override
        public void onErrorBegin() {
            super.onErrorBegin();
            getView().hideLoader();
            getView().showMessage(R.string.unknown_error);
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
            // The loader is hidden only on completion or error, not when the first item arrives.
            getView().hideLoader();
        }
    }
}
