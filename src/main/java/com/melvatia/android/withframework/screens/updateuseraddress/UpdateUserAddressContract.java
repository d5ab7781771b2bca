/*
 * Defines the two sides of the update-address screen. Presenter receives clicks, picker results
 * and submit from the view, and View2 exposes the address fields, enable switches and navigation
 * that the presenter drives. The activity implements View2, and UpdateUserAddressPresenter
 * implements Presenter, each typed against the other.
 */
package com.melvatia.android.withframework.screens.updateuseraddress;

import com.melvatia.android.withframework.models.Address;
import com.melvatia.android.withframework.screens.MelvatiaView;

interface UpdateUserAddressContract {

    interface Presenter extends com.meldeno.android.framework.Presenter<UpdateUserAddressContract.View2> {
        void onPickAddressClicked();

        void onNotFoundClicked();

        /**
         * Receives a plain address string from the place picker, whereas onAddressSelected
         * receives a full geocoded Address.
         */
        void onAddressEntered(String address);

        void submit();

        void onAddressSelected(Address address);
    }

    interface View2 extends MelvatiaView<Presenter> {
        String getUserAddress();

        void setUserAddress(String userAddress);

        void setNotFoundMessage(int notFoundMessageResourceId);

        void setNotFoundColor(int colorResourceId);

        String getAddressDetails();

        void setAddressDetails(String addressDetails);

        void showPlacePicker();

        void showAddress(Address address);

        void disableAddressField();

        void disableDetailsField();

        void setSubmitEnabled(boolean enabled);

        void openVehicleLicensePlate(Integer vehicleId);
    }
}
