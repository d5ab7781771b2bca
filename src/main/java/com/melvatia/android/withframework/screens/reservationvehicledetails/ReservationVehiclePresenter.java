/*
 * Drives the reservation vehicle details screen: on restart it shows the loader, loads the vehicle
 * by id and asks for a price estimation for the reservation's dates, and each answer arrives in an
 * inner subscriber that writes to the view. Loading proceeds as a chain: the vehicle result
 * triggers the reviews request and the eligibility check, a positive eligibility triggers the
 * current-user lookup, and the user state picks the action shown on the button. The subscribers
 * share the presenter's vehicle, vehicleName, location, rentalAllowed and driverRegistered fields,
 * so a later step reads what an earlier one stored. A reserve tap then creates a rental lock and
 * navigates on success.
 */
package com.melvatia.android.withframework.screens.reservationvehicledetails;

import com.google.android.gms.maps.model.LatLng;
import com.melvatia.android.R;
import com.melvatia.android.withframework.data.LoggingSubscriber;
import com.melvatia.android.withframework.data.RentalLockRepository;
import com.melvatia.android.withframework.data.VehicleRepository;
import com.melvatia.android.withframework.exceptions.RentalLockExistingRentalsSameTimeException;
import com.melvatia.android.withframework.exceptions.RentalLockVehicleUnavailableException;
import com.melvatia.android.withframework.models.Availability;
import com.melvatia.android.withframework.models.BoxBehavior;
import com.melvatia.android.withframework.models.FuelType;
import com.melvatia.android.withframework.models.GearsType;
import com.melvatia.android.withframework.models.PriceEstimation;
import com.melvatia.android.withframework.models.ReasonsCount;
import com.melvatia.android.withframework.models.RentalLock;
import com.melvatia.android.withframework.models.User;
import com.melvatia.android.withframework.models.UserReview;
import com.melvatia.android.withframework.models.Vehicle;
import com.melvatia.android.withframework.models.viewmodels.ReservationDetails;
import com.melvatia.android.withframework.navigation.Navigator;
import com.melvatia.android.withframework.screens.MelvatiaPresenter;
import com.melvatia.android.withframework.screens.reservationvehicledetails.analytics.VehicleDetailsTracker;
import com.melvatia.android.withframework.usecases.CheckStatusUseCase;
import com.melvatia.android.withframework.usecases.CurrentUserUseCase;
import com.melvatia.android.withframework.usecases.VehicleByIdUseCase;
import com.meldeno.android.framework.exception.FrameworkException;

import java.util.List;

class ReservationVehiclePresenter extends MelvatiaPresenter<ReservationVehicleDetailsContract.View> implements ReservationVehicleDetailsContract.Presenter
{

     /**
      * vehicleRepository receives the by-id use case and availabilityService the
      * VehicleRepository; the tracker goes both to the superclass and to the analytics field. Both
      * flags start false, so until eligibility and user results arrive a reserve tap shows the
      * login prompt.
      */
     ReservationVehiclePresenter(ReservationDetails reservationDetails, VehicleByIdUseCase vehicleByIdUseCase, VehicleRepository vehicleService, CurrentUserUseCase userService, CheckStatusUseCase eligibilityService, Navigator navigator, RentalLockRepository rentalLockService, VehicleDetailsTracker analytics)
    {
        super(analytics);
        driverRegistered = false;
        rentalAllowed = false;
        this.reservationDetails = reservationDetails;
        vehicleRepository = vehicleByIdUseCase;
        availabilityService = vehicleService;
        this.userService = userService;
        this.eligibilityService = eligibilityService;
        this.analytics = analytics;
        this.navigator = navigator;
        this.rentalLockService = rentalLockService;
    }

    /**
     * The tracking call and loader come before any request. The vehicle load and the price request
     * start one after the other without waiting, so their results can arrive in either order; the
     * price path never hides the loader.
     */
    public void onRestart()
    {
        super.onRestart();
        analytics.trackVehicleScreen();
        ((ReservationVehicleDetailsContract.View)getView()).showLoader();
        loadVehicle();
        availabilityService.getPriceEstimation(reservationDetails.getVehicleId(), reservationDetails.getStartDate(), reservationDetails.getEndDate(), new PriceSubscriber());
    }

    /**
     * Runs the parts that need only reservationDetails first, so the availability message and map
     * position appear before the vehicle answer arrives.
     */
    private void loadVehicle()
    {
        updateAvailability(reservationDetails.isQuickAnswerOwner(), reservationDetails.getAvailabilityType());
        // Without an address no location is set, which leaves openMap doing nothing and keeps
        // hasVehicleAddressId false later on.
        if(reservationDetails.getVehicleAddress() != null)
            setLocation(reservationDetails.getVehicleAddress().fakeLocation().getLatitude(), reservationDetails.getVehicleAddress().fakeLocation().getLongitude());
        vehicleRepository.execute(new VehicleSubscriber(), new VehicleByIdUseCase.VehicleByIdParams(reservationDetails.getVehicleId()));
    }

    /**
     * AUTOMATIC availability wins over the quick-answer message; a null quickAnswerOwner counts as
     * false, so with neither condition the view gets no availability call at all.
     */
    private void updateAvailability(Boolean quickAnswerOwner, Availability.Type availabilityType)
    {
        if(availabilityType == Availability.Type.AUTOMATIC)
            ((ReservationVehicleDetailsContract.View)getView()).showAutomaticAvailability();
        else
        if(quickAnswerOwner != null && quickAnswerOwner.booleanValue())
            ((ReservationVehicleDetailsContract.View)getView()).showQuickAnswerMessage();
    }

    private void setLocation(double latitude, double longitude)
    {
        location = new LatLng(latitude, longitude);
        ((ReservationVehicleDetailsContract.View)getView()).showLocation(location);
    }

    /**
     * Needs both location, set only when the reservation has an address, and vehicleName, set only
     * after the vehicle loads; before that a tap is ignored.
     */
    public void openMap()
    {
        if(location != null && vehicleName != null)
            navigator.openMap(location, vehicleName);
    }

    /**
     * The demand is tracked on every tap, before the check. rentalAllowed is true only after a
     * positive eligibility result or a user result, so a tap in any other state shows the login
     * prompt instead.
     */
    public void onReserveClicked()
    {
        analytics.trackStartRentalDemand();
        if(rentalAllowed)
            createRentalLock();
        else
            ((ReservationVehicleDetailsContract.View)getView()).showLoginRequired();
    }

    private void createRentalLock()
    {
        // The address id is sent with the lock request, so the address must be present here.
        if(reservationDetails.getVehicleAddress() == null)
        {
            throw new IllegalStateException("Trying to create a RentalLock with a null VehicleAddress.");
        } else
        {
            ((ReservationVehicleDetailsContract.View)getView()).showLoader();
            rentalLockService.createRentalLock(reservationDetails.getVehicleId(), reservationDetails.getVehicleAddress().id().intValue(), reservationDetails.getStartDate(), reservationDetails.getEndDate(), new RentalLockSubscriber());
            return;
        }
    }

    /**
     * Requires both the address and its id; the presenter checks this before showing any reserve
     * button.
     */
    private boolean hasVehicleAddressId()
    {
        return reservationDetails.getVehicleAddress() != null && reservationDetails.getVehicleAddress().id() != null;
    }

    public void onLogInClicked()
    {
        ((ReservationVehicleDetailsContract.View)getView()).showLoginOrSignupDialog();
    }

    public void onGoBackToSearchClicked()
    {
        navigator.openSearch();
    }

    /**
     * Does nothing until VehicleSubscriber has stored a vehicle.
     */
    public void onOpenVehicleDetails()
    {
        if(vehicle != null)
            navigator.openVehicle(vehicle.id());
    }

    private final ReservationDetails reservationDetails;
    private final VehicleByIdUseCase vehicleRepository;
    private final VehicleRepository availabilityService;
    private final CurrentUserUseCase userService;
    private final CheckStatusUseCase eligibilityService;
    private final VehicleDetailsTracker analytics;
    private final Navigator navigator;
    private final RentalLockRepository rentalLockService;
    /**
     * Stored by VehicleSubscriber and read later by UserSubscriber, EligibilitySubscriber,
     * onOpenVehicleDetails and the rental lock navigation; null until the vehicle loads.
     */
    private Vehicle vehicle;
    /**
     * Built as brand, a space, and model, with missing parts empty; used as the map label.
     */
    private String vehicleName;
    private LatLng location;
    /**
     * True only when the user's driverRegisterState is present and OK; forced back to false on a
     * negative eligibility result.
     */
    private boolean driverRegistered;
    /**
     * Gates onReserveClicked; set from the eligibility result and set true again when a user
     * result arrives.
     */
    private boolean rentalAllowed;


    /**
     * Receives the price estimation requested in onRestart; it does not touch the loader.
     */
    class PriceSubscriber extends LoggingSubscriber
    {
        public void onNext(Object object)
        {
            showPrice((PriceEstimation)object);
        }

        /**
         * The overrun price is boxed into a Float because the view method takes the wrapper type.
         */
        public void showPrice(PriceEstimation estimation)
        {
            ((ReservationVehicleDetailsContract.View)getView()).setRentalAmount(estimation.getAmount());
            ((ReservationVehicleDetailsContract.View)getView()).setKmPackage(estimation.getKmPackage());
            ((ReservationVehicleDetailsContract.View)getView()).setOverrunPricePerKm(Float.valueOf(estimation.getOverrunPricePerKm()));
            // The gas text is set on every price result, so a later result overrides an earlier
            // one.
            if(estimation.isCarsharing())
            {
                ((ReservationVehicleDetailsContract.View)getView()).showCarsharingInfo();
                ((ReservationVehicleDetailsContract.View)getView()).showCarsharing();
            } else
            {
                ((ReservationVehicleDetailsContract.View)getView()).showGasNotIncluded();
            }
        }
    }

    /**
     * Started from showVehicle once the vehicle id is known.
     */
    class ReviewsSubscriber extends LoggingSubscriber
    {
        public void onNext(Object object)
        {
            handleReviews((List<UserReview>)object);
        }

        public void handleReviews(List<UserReview> userReviews)
        {
            super.onNext(userReviews);
            // For example three reviews of which two have feeling POSITIVE give 2 and show the
            // count; with none positive, or an empty list, the view is left unchanged.
            int positiveReviewsCount = countPositiveReviews(userReviews);
            if(positiveReviewsCount > 0)
                ((ReservationVehicleDetailsContract.View)getView()).showPositiveReviews(positiveReviewsCount);
        }

        /**
         * The list is iterated directly, so it must not be null.
         */
        private int countPositiveReviews(List<UserReview> userReviews)
        {
            int count = 0;
            for(UserReview review : userReviews)
                if(review.getFeeling() == UserReview.ReviewFeeling.POSITIVE)
                    count++;
            return count;
        }

        ReviewsSubscriber()
        {
        }
    }

    class VehicleSubscriber extends LoggingSubscriber
    {
        public void onNext(Object object)
        {
            showVehicle((Vehicle)object);
        }

        /**
         * Hides the loader shown by onRestart; the error path does the same and adds a generic
         * message.
         */
        public void onCompleted()
        {
            super.onCompleted();
            ((ReservationVehicleDetailsContract.View)getView()).hideLoader();
        }

        public void onErrorBegin()
        {
            super.onErrorBegin();
            ((ReservationVehicleDetailsContract.View)getView()).hideLoader();
            ((ReservationVehicleDetailsContract.View)getView()).showMessage(R.string.unknown_error);
        }

        /**
         * Requests reviews first, then stores the vehicle so UserSubscriber and the click handlers
         * can see it; the eligibility check runs last, after the view has been filled and told the
         * vehicle is loaded.
         */
        public void showVehicle(Vehicle vehicle)
        {
            availabilityService.getReviews(vehicle.id(), new ReviewsSubscriber());
            ReservationVehiclePresenter.this.vehicle = vehicle;
            showVehicleName(vehicle);
            // Engine details need all three of fuel type, gears type and seat count; if any is
            // missing the view gets none of them.
            if(vehicle.fuelTypeOptional().isPresent() && vehicle.gearsTypeOptional().isPresent() && vehicle.seatsCountOptional().isPresent())
                ((ReservationVehicleDetailsContract.View)getView()).setEngineDetails((FuelType)vehicle.fuelTypeOptional().get(), (GearsType)vehicle.gearsTypeOptional().get(), ((Integer)vehicle.seatsCountOptional().get()).intValue());
            if(vehicle.doorsCountOptional().isPresent())
                showDoorsCount(((Integer)vehicle.doorsCountOptional().get()).intValue());
            if(vehicle.vehicleOptionsOptional().isPresent())
                showVehicleOptions((List)vehicle.vehicleOptionsOptional().get());
            if(vehicle.categoryOptional().isPresent())
                ((ReservationVehicleDetailsContract.View)getView()).setVehicleCategory((Vehicle.VehicleCategory)vehicle.categoryOptional().get());
            // An empty picture list is treated like a missing one, so setPictures only ever gets
            // at least one URL.
            if(vehicle.picturesUrlListOptional().isPresent() && !((List)vehicle.picturesUrlListOptional().get()).isEmpty())
                ((ReservationVehicleDetailsContract.View)getView()).setPictures((List)vehicle.picturesUrlListOptional().get());
            if(vehicle.frontKmRangeOptional().isPresent())
                ((ReservationVehicleDetailsContract.View)getView()).setFrontKmRange((String)vehicle.frontKmRangeOptional().get());
            if(vehicle.internalStateOptional().isPresent())
                ((ReservationVehicleDetailsContract.View)getView()).setInternalState((Vehicle.InternalState)vehicle.internalStateOptional().get());
            if(vehicle.externalStateOptional().isPresent())
                ((ReservationVehicleDetailsContract.View)getView()).setExternalState((Vehicle.ExternalState)vehicle.externalStateOptional().get());
            if(vehicle.descriptionOptional().isPresent())
                ((ReservationVehicleDetailsContract.View)getView()).setDescription((String)vehicle.descriptionOptional().get());
            // Unlike most optional fields here, a missing crit-air rating is hidden explicitly
            // rather than left as is.
            if(vehicle.critAirRatingOptional().isPresent())
                ((ReservationVehicleDetailsContract.View)getView()).setCritAirRating((Vehicle.CritAirRating)vehicle.critAirRatingOptional().get());
            else
                ((ReservationVehicleDetailsContract.View)getView()).hideCritAirRating();
            if(vehicle.reasonsCountOptional().isPresent())
                ((ReservationVehicleDetailsContract.View)getView()).setReasonsCount((ReasonsCount)vehicle.reasonsCountOptional().get());
            ((ReservationVehicleDetailsContract.View)getView()).setBoxBehavior((BoxBehavior)vehicle.boxBehaviorOptional().orNull());
            ((ReservationVehicleDetailsContract.View)getView()).showVehicleLoaded();
            // The status use case is run with null parameters.
            eligibilityService.execute(new EligibilitySubscriber(), null);
        }

        /**
         * A vehicle with no brand and model "X" gets the name " X"; a year value Y becomes the
         * suffix " - Y", and with no year the suffix is empty.
         */
        private void showVehicleName(Vehicle vehicle)
        {
            String brand = ((String) (vehicle.brandOptional().isPresent() ? (String)vehicle.brandOptional().get() :  ""));
            String model = ((String) (vehicle.modelOptional().isPresent() ? (String)vehicle.modelOptional().get() :  ""));
            vehicleName = brand + " " + model;
            String year = "";
            if(vehicle.yearOptional().isPresent())
            {
                String yearValue = String.valueOf(vehicle.yearOptional().get());
                if(yearValue != null)
                    year = " - " + yearValue;
            }
            ((ReservationVehicleDetailsContract.View)getView()).setTitle(vehicleName, year);
        }

        private void showDoorsCount(int count)
        {
            ((ReservationVehicleDetailsContract.View)getView()).setDoorsCount(String.valueOf(count));
        }

        private void showVehicleOptions(List<Vehicle.VehicleOption> options)
        {
            if(options != null)
                ((ReservationVehicleDetailsContract.View)getView()).setVehicleOptions(options);
            else
                ((ReservationVehicleDetailsContract.View)getView()).hideVehicleOptions();
        }

        VehicleSubscriber()
        {
        }
    }

    /**
     * Runs only after a positive eligibility result; its completion or error hides the loader.
     */
    class UserSubscriber extends LoggingSubscriber
    {
        public void onNext(Object object)
        {
            showUserState((User)object);
        }

        public void onCompleted()
        {
            super.onCompleted();
            ((ReservationVehicleDetailsContract.View)getView()).hideLoader();
        }

        public void onErrorBegin()
        {
            super.onErrorBegin();
            ((ReservationVehicleDetailsContract.View)getView()).hideLoader();
            ((ReservationVehicleDetailsContract.View)getView()).showMessage(R.string.unknown_error);
        }

        public void showUserState(User user)
        {
            // Reaching this point means eligibility was positive, so rentalAllowed is set
            // regardless of what follows.
            rentalAllowed = true;
            driverRegistered = user.driverRegisterState().isPresent() && ((User.DriverRegisterState)user.driverRegisterState().get()).equals(User.DriverRegisterState.OK);
            // Only premium vehicles are restricted; isPremiumVehicle is false when the vehicle or
            // its flag is missing, so those go straight to the normal action.
            if(isPremiumVehicle() && !isUserEligible(user))
            {
                ((ReservationVehicleDetailsContract.View)getView()).setAction(ReservationAction.DISABLED);
                ((ReservationVehicleDetailsContract.View)getView()).showDisabled();
                // Since isUserEligible equals isExperiencedDriver, reaching here means the user is
                // not experienced: an uncertified user gets only the not-certified warning, and a
                // certified one gets the license warning.
                if(!isCertified(user))
                {
                    ((ReservationVehicleDetailsContract.View)getView()).showNotCertifiedWarning();
                } else
                {
                    if(!isExperiencedDriver(user))
                        ((ReservationVehicleDetailsContract.View)getView()).showLicenseTooNewWarning();
                }
            } else
            {
                // No button is shown without a loaded vehicle and an address id. Otherwise a
                // registered driver gets IMMEDIATE_RENTAL for AUTOMATIC availability and ON_DEMAND
                // for other types, and anyone else gets RESERVE.
                if(vehicle != null && hasVehicleAddressId())
                {
                    if(driverRegistered)
                        if(reservationDetails.getAvailabilityType() == Availability.Type.AUTOMATIC)
                            ((ReservationVehicleDetailsContract.View)getView()).setAction(ReservationAction.IMMEDIATE_RENTAL);
                        else
                            ((ReservationVehicleDetailsContract.View)getView()).setAction(ReservationAction.ON_DEMAND);
                    else
                        ((ReservationVehicleDetailsContract.View)getView()).setAction(ReservationAction.RESERVE);
                    ((ReservationVehicleDetailsContract.View)getView()).bindReserveClick();
                    ((ReservationVehicleDetailsContract.View)getView()).showActionButton();
                }
            }
        }

        private boolean isPremiumVehicle()
        {
            if(vehicle != null && vehicle.isPremiumOptional().isPresent())
                return ((Boolean)vehicle.isPremiumOptional().get()).booleanValue();
            else
                return false;
        }

        private boolean isUserEligible(User user)
        {
            return isExperiencedDriver(user);
        }

        /**
         * An absent certified or experienced-driver value counts as false in both checks below.
         */
        private boolean isCertified(User user)
        {
            return user.certified().isPresent() && ((Boolean)user.certified().get()).booleanValue();
        }

        private boolean isExperiencedDriver(User user)
        {
            return user.isExperiencedDriver().isPresent() && ((Boolean)user.isExperiencedDriver().get()).booleanValue();
        }

        UserSubscriber()
        {
        }
    }

    /**
     * Follows the lock request from createRentalLock; each outcome hides the loader that
     * createRentalLock showed.
     */
    class RentalLockSubscriber extends LoggingSubscriber
    {
        public void onNext(Object object)
        {
            handleRentalLock((RentalLock)object);
        }

        public void handleRentalLock(RentalLock rentalLock)
        {
            super.onNext(rentalLock);
            navigator.openRentalLockScreen(vehicle, reservationDetails, rentalLock);
            ((ReservationVehicleDetailsContract.View)getView()).hideLoader();
        }

        public void onCompleted()
        {
            ((ReservationVehicleDetailsContract.View)getView()).hideLoader();
        }

        public void onNetworkError(FrameworkException e)
        {
            super.onNetworkError(e);
            // Only these two exception types turn the button into a way back to search and show a
            // message. Other network errors are only passed to super.
            if(e instanceof RentalLockVehicleUnavailableException)
            {
                offerGoBackToSearch();
                ((ReservationVehicleDetailsContract.View)getView()).showMessage(R.string.reservation_vehicle_details_error_vehicle_unavailable);
            }
            if(e instanceof RentalLockExistingRentalsSameTimeException)
            {
                offerGoBackToSearch();
                ((ReservationVehicleDetailsContract.View)getView()).showMessage(R.string.reservation_vehicle_details_error_existing_rental_same_time);
            }
        }

        public void onErrorBegin()
        {
            super.onErrorBegin();
            ((ReservationVehicleDetailsContract.View)getView()).hideLoader();
        }

        /**
         * The action is set to GO_BACK_TO_SEARCH before the click is bound, so the button's label
         * matches what a tap does.
         */
        private void offerGoBackToSearch()
        {
            ((ReservationVehicleDetailsContract.View)getView()).setAction(ReservationAction.GO_BACK_TO_SEARCH);
            ((ReservationVehicleDetailsContract.View)getView()).bindGoBackToSearchClick();
        }

        RentalLockSubscriber()
        {
        }
    }

    /**
     * Started from showVehicle; the Boolean result decides whether the user lookup follows.
     */
    class EligibilitySubscriber extends LoggingSubscriber
    {
        public void onNext(Object object)
        {
            handleEligibility(((Boolean)object));
        }

        public void handleEligibility(Boolean eligible)
        {
            super.onNext(eligible);
            // Set before branching so a reserve tap during the user lookup already follows the
            // eligibility result.
            rentalAllowed = eligible.booleanValue();
            if(eligible.booleanValue())
            {
                userService.execute(new UserSubscriber(), null);
            } else
            {
                // A negative result clears driverRegistered and offers plain RESERVE; with
                // rentalAllowed false that tap then shows the login prompt.
                driverRegistered = false;
                if(vehicle != null && hasVehicleAddressId())
                {
                    ((ReservationVehicleDetailsContract.View)getView()).setAction(ReservationAction.RESERVE);
                    ((ReservationVehicleDetailsContract.View)getView()).bindReserveClick();
                    ((ReservationVehicleDetailsContract.View)getView()).showActionButton();
                }
            }
        }

        EligibilitySubscriber()
        {
        }
    }

    /**
     * Button states passed to View.setAction: the first three come from the user and eligibility
     * results, DISABLED from a premium vehicle with an ineligible user, and GO_BACK_TO_SEARCH from
     * a failed lock.
     */
    static enum ReservationAction {
        IMMEDIATE_RENTAL,
        ON_DEMAND,
        RESERVE,
        DISABLED,
        GO_BACK_TO_SEARCH;
    }
}
