/*
 * Loads one owner's vehicle on each resume, turns it into dashboard state, and routes section
 * clicks to the matching screens. onResume2 either shows the force completion header or checks for
 * pending rental demands, then fetches the vehicle. VehicleSubscriber maps the result onto the
 * View2 setters and then runs boxRequestRepository, whose OwnerRegisterSubscriber may show the
 * success dialog. RentalDemandSubscriber navigates to the rental demand screen when any demands
 * are pending.
 */
package com.melvatia.android.withframework.screens.vehicledashboard;

import com.melvatia.android.R;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;
import com.melvatia.android.withframework.data.LoggingSubscriber;
import com.melvatia.android.withframework.data.RentalDemandRepository;
import com.melvatia.android.withframework.data.VehicleRepository;
import com.melvatia.android.withframework.models.RentalDemand;
import com.melvatia.android.withframework.models.ReportType;
import com.melvatia.android.withframework.models.User;
import com.melvatia.android.withframework.models.Vehicle;
import com.melvatia.android.withframework.modules.intents.NavigationIntents;
import com.melvatia.android.withframework.navigation.Navigator;
import com.melvatia.android.withframework.screens.MelvatiaPresenter;
import com.melvatia.android.withframework.usecases.UserLoader;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

class VehicleDashboardPresenter extends MelvatiaPresenter<VehicleDashboardContract.View2> implements VehicleDashboardContract.Presenter {

    private final VehicleRepository vehicleRepository;
    private final Integer vehicleId;
    private final UserLoader boxRequestRepository;

    private final RentalDemandRepository rentalDemandRepository;
    private NavigationIntents demandMapper;
    private Navigator dashboardHelper;

    private final boolean forceCompletion;

    VehicleDashboardPresenter(
          VehicleRepository vehicleRepository,
          Integer vehicleId,
          Boolean forceCompletion,
          AnalyticsTracker tracker,
          UserLoader boxRepository,
          RentalDemandRepository rentalDemandRepository,
          NavigationIntents demandMapper,
          Navigator dashboardHelper) {
        super(tracker);
        this.vehicleRepository = vehicleRepository;
        this.vehicleId = vehicleId;
        boxRequestRepository = boxRepository;
        this.rentalDemandRepository = rentalDemandRepository;
        this.demandMapper = demandMapper;
        this.dashboardHelper = dashboardHelper;
        // Null maps to false; assigning a null Boolean straight to this primitive field would
        // throw NullPointerException.
        this.forceCompletion = forceCompletion != null ? forceCompletion : false;
    }

    @Override
    public void onResume2() {
        super.onResume2();

        // With forceCompletion set, pending rental demands are not fetched, so no redirect to them
        // starts from this screen.
        if (forceCompletion) {
            getView().showForceCompletionHeader();
        } else {
            rentalDemandRepository.fetchPendingRentalDemands(Calendar.getInstance(), new RentalDemandSubscriber());
        }

        // VehicleSubscriber hides the loader on completion or on error, so both paths end it.
        getView().showLoader();
        vehicleRepository.getOwnerVehicle2(vehicleId, new VehicleSubscriber());
    }

    @Override
    public void onPhotosSectionClicked() {
        getView().openVehiclePhotos(vehicleId);
    }

    @Override
    public void onEquipmentSectionClicked() {
        // Unlike the other sections, equipment goes straight through dashboardHelper rather than
        // through the view.
        dashboardHelper.openOnboarding(true);
    }

    @Override
    public void onDamageSectionClicked() {
        getView().openSection(vehicleId, ReportType.DAMAGE_REPORT);
    }

    @Override
    public void onRegistrationSectionClicked() {
        getView().openVehicleRegistration(vehicleId);
    }

    @Override
    public void onRegisterSuccessConfirmed() {
        getView().openOwnerDashboard();
    }

    /**
     * Vehicle handler
     */
    class VehicleSubscriber extends LoggingSubscriber<Vehicle> {

        @Override
        public void onErrorBegin() {
            super.onErrorBegin();
            getView().hideLoader();
            getView().showMessage(R.string.unknown_error);
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
            getView().hideLoader();
        }

        @Override
        public void onNext(Vehicle vehicle) {
            handleVehicle(vehicle);
        }

        /**
         * An absent visibility state skips both the icon update and the medium description. The
         * photo count, the section flags and the owner check always run.
         */
        public void handleVehicle(Vehicle vehicle) {
            super.onNext(vehicle);
            if (vehicle.visibilityStateOptional().isPresent()) {
                applyVisibilityState(vehicle);
                if (vehicle.visibilityStateOptional().get() == Vehicle.VisibilityState.MEDIUM) {
                    getView().showMediumVisibilityDescription();
                }
            }
            applyPhotosCount(vehicle);
            // Each section is selected when its data is missing; for example, a vehicle without a
            // description gets setEquipmentSelected(true).
            getView().setEquipmentSelected(!vehicle.descriptionOptional().isPresent());
            getView().setRegistrationSelected(!vehicle.registrationCardUrlOptional().isPresent());
            getView().setDamageSelected(!vehicle.damageReportIdOptional().isPresent());
            // The box request state is captured now, so the dialog shown later reflects this
            // vehicle.
            boxRequestRepository.execute(new OwnerRegisterSubscriber(vehicle.boxRequestStateOptional()), null);
        }

        private void applyVisibilityState(Vehicle vehicle) {
            int iconRes, textId;
            // VERY_LOW maps to level 0 and MEDIUM to level 2; any other state maps to level 1 with
            // the low text.
            switch (vehicle.visibilityStateOptional().get()) {
                case VERY_LOW:
                    iconRes = 0;
                    textId = R.string.vehicle_dashboard_visibility_very_low;
                    break;
                case MEDIUM:
                    iconRes = 2;
                    textId = R.string.vehicle_dashboard_visibility_medium;
                    // Only the MEDIUM state calls trackAdjustOwnerDashboard, once per vehicle
                    // result.
                    getTracker().trackAdjustOwnerDashboard();
                    break;
                default:
                    iconRes = 1;
                    textId = R.string.vehicle_dashboard_visibility_low;
                    break;
            }
            getView().setVisibilityState(iconRes, textId);
        }

        private void applyPhotosCount(Vehicle vehicle) {
            int photosCount = vehicle.photosIds().size(),
                  minPhotosCount = vehicle.internalSettingsOptional().get().requiredPhotosCount();
            // Photos are selected while short of the minimum: 3 photos with a minimum of 4 gives
            // true, and 4 of 4 gives false.
            getView().setPhotosSelected(photosCount < minPhotosCount);
            getView().setPhotosCount(photosCount, minPhotosCount, minPhotosCount);
        }
    }

    class OwnerRegisterSubscriber extends LoggingSubscriber<User> {

        /**
         * Captured from the vehicle at construction; equals and hashCode depend only on it.
         */
        private com.google.common.base.Optional<Vehicle.BoxRequestState> boxRequestState;

        OwnerRegisterSubscriber(com.google.common.base.Optional<Vehicle.BoxRequestState> boxRequestState) {
            super();
            this.boxRequestState = boxRequestState;
        }

        @Override
        public void onNext(User user) {
            handleOwnerRegisterState(user);
        }

        public void handleOwnerRegisterState(User user) {
            User.OwnerRegisterState ownerRegisterState = user.ownerRegisterState().orNull();
            // orNull turns an absent state into null, and OK.equals(null) is false, so only an
            // explicit OK shows the dialog.
            if (User.OwnerRegisterState.OK.equals(ownerRegisterState)) {
                // An absent box request state passes true, which picks the box message.
                getView().showRegisterSuccessDialog(!boxRequestState.isPresent());
            }
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            OwnerRegisterSubscriber that = (OwnerRegisterSubscriber) o;

            return boxRequestState != null ? boxRequestState.equals(that.boxRequestState) : that.boxRequestState == null;
        }

        @Override
        public int hashCode() {
            return boxRequestState != null ? boxRequestState.hashCode() : 0;
        }
    }

    class RentalDemandSubscriber extends LoggingSubscriber<List<RentalDemand>> {

        @Override
        public void onNext(List<RentalDemand> rentalDemands) {
            handleRentalDemands(rentalDemands);
        }

        public void handleRentalDemands(List<RentalDemand> rentalDemands) {
            super.onNext(rentalDemands);
            // An empty list leaves the user on the dashboard. Otherwise the demand ids are
            // collected in order (demands 7 and 9 give [7, 9]), and the view navigates to the
            // intent built from them.
            if (!rentalDemands.isEmpty()) {
                List<Integer> demands = new ArrayList<>();
                for (RentalDemand rentalDemand : rentalDemands) {
                    demands.add(rentalDemand.id());
                }
                getView().navigateTo(demandMapper.rentalDemandIntent(demands));
            }
        }
    }
}
