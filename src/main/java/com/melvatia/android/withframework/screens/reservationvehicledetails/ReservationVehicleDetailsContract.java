/*
 * Defines the contract between the vehicle details screen and its presenter: Presenter adds
 * nothing to the framework Presenter typed on View, and View lists the calls the presenter makes
 * to show vehicle data, prices, warnings and the action button.
 */
package com.melvatia.android.withframework.screens.reservationvehicledetails;

import com.google.android.gms.maps.model.LatLng;
import com.melvatia.android.withframework.models.BoxBehavior;
import com.melvatia.android.withframework.models.FuelType;
import com.melvatia.android.withframework.models.GearsType;
import com.melvatia.android.withframework.models.ReasonsCount;
import com.melvatia.android.withframework.models.Vehicle;
import com.melvatia.android.withframework.screens.MelvatiaView;

import java.util.List;

public interface ReservationVehicleDetailsContract
{
     interface Presenter extends com.meldeno.android.framework.Presenter<View>
    {
    }

    interface View extends MelvatiaView<Presenter>
    {

        void hideCritAirRating();

        void hideVehicleOptions();

        void setOverrunPricePerKm(Float price);

        /**
         * The presenter passes year already formatted as " - " followed by the value, or an empty
         * string when the vehicle has no year, so implementations can append it directly.
         */
        void setTitle(String name, String year);

        void setPictures(List<String> pictures);

        void showLocation(LatLng location);

        void setDoorsCount(String s);

        void setVehicleOptions(List<Vehicle.VehicleOption> options);

        void setKmPackage(int kmPackage);

        void setFrontKmRange(String frontKmRange);

        void showPositiveReviews(int count);

        void setDescription(String description);

        void showQuickAnswerMessage();

        void showAutomaticAvailability();

        void showVehicleLoaded();

        void showLicenseTooNewWarning();

        void showNotCertifiedWarning();

        /**
         * May receive null, because the presenter passes the vehicle's box behavior with orNull().
         */
        void setBoxBehavior(BoxBehavior boxBehavior);

        void setVehicleCategory(Vehicle.VehicleCategory category);

        void setCritAirRating(Vehicle.CritAirRating critAirRating);

        void setExternalState(Vehicle.ExternalState externalState);

        void setInternalState(Vehicle.InternalState internalState);

        void bindGoBackToSearchClick();

        /**
         * The presenter sets the action before calling bindReserveClick or
         * bindGoBackToSearchClick, so the shown action and the bound click stay in step.
         */
        void setAction(ReservationVehiclePresenter.ReservationAction reservationaction);

        void bindReserveClick();

        void showActionButton();

        void setRentalAmount(float price);

        void showDisabled();

        void setEngineDetails(FuelType fuelType, GearsType gearsType, int seatsCount);

        void setReasonsCount(ReasonsCount reasonsCount);

        void showLoginRequired();

        void showLoginOrSignupDialog();

        void showCarsharingInfo();

        void showCarsharing();

        void showGasNotIncluded();
    }
}
