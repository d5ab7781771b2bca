/*
 * Drives the update-address screen. It reacts to view events, keeps the geocoded address the user
 * selected, and on submit saves the address onto the current user before moving on to the license
 * plate screen. submit runs the current-user use case with UserUpdateSubscriber, which copies
 * either the geocoded fields or the typed texts into a rebuilt User and hands it to
 * UserRepository.updateUser with a VehicleSubscriber. VehicleSubscriber opens the next screen for
 * the stored vehicleId on success, and both subscribers report errors through the view.
 */
package com.melvatia.android.withframework.screens.updateuseraddress;

import com.melvatia.android.R;
import com.melvatia.android.withframework.data.LoggingSubscriber;
import com.melvatia.android.withframework.data.UserRepository;
import com.melvatia.android.withframework.models.Address;
import com.melvatia.android.withframework.models.User;
import com.melvatia.android.withframework.screens.MelvatiaPresenter;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;
import com.melvatia.android.withframework.usecases.CurrentUserUseCase;
import com.meldeno.android.framework.location.GeoLocation;

class UpdateUserAddressPresenter extends MelvatiaPresenter<UpdateUserAddressContract.View2> implements UpdateUserAddressContract.Presenter {
    private final UserRepository userService;
    private final Integer vehicleId;
    private final CurrentUserUseCase submitUseCase;

    /**
     * Null until onAddressSelected runs; UserUpdateSubscriber checks it to choose between saving
     * geocoded fields and saving the typed texts.
     */
    private Address address;

    UpdateUserAddressPresenter(final UserRepository userService,
                               final CurrentUserUseCase submitUseCase,
                               final Integer vehicleId,
                               final AnalyticsTracker analyticsTracker) {
        super(analyticsTracker);
        this.userService = userService;
        this.submitUseCase = submitUseCase;
        this.vehicleId = vehicleId;
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Submit stays disabled after a restart until onAddressEntered or onAddressSelected
        // enables it again.
        getView().setSubmitEnabled(false);
    }

    @Override
    public void onPickAddressClicked() {
        getView().showPlacePicker();
    }

    @Override
    public void onNotFoundClicked() {
        // Passes the stored address, which is null if nothing has been selected yet.
        getView().showAddress(address);
    }

    @Override
    public void onAddressEntered(String address) {
        getView().setUserAddress(address);
        // Only the text changes here; a previously selected geocoded address stays stored, and
        // that address is still what submit saves.
        getView().setSubmitEnabled(true);
    }

    @Override
    public void onAddressSelected(Address address) {
        this.address = address;
        // orNull turns an absent Optional into null, which the text field shows as empty.
        getView().setUserAddress(address.formattedAddress().orNull());
        // Locking the field keeps the shown text in step with the stored geocoded address that
        // submit saves.
        getView().disableAddressField();
        getView().setNotFoundMessage(R.string.user_address_edit);
        getView().setNotFoundColor(R.color.colorAccent);

        getView().setAddressDetails(address.addressDetails().orNull());
        getView().disableDetailsField();

        getView().setSubmitEnabled(true);
    }

    @Override
    public void submit() {
        // VehicleSubscriber hides the loader on completion or on error; UserUpdateSubscriber on error.
        getView().showLoader();
        // The use case delivers a User to UserUpdateSubscriber.onNext, which starts the actual
        // update.
        submitUseCase.execute(new UserUpdateSubscriber(), null);
    }

    class UserUpdateSubscriber extends LoggingSubscriber<User> {
        @Override
        public void onNext(final User user) {
            super.onNext(user);

            final User.UserBuilder userBuilder;
            // Without a geocoded address only the typed texts are saved
            if (address == null) {
                // Only the formatted address and details are replaced; latitude, longitude, city
                // and the other fields keep the current user's values.
                userBuilder = user.toBuilder()
                        .setFormattedAddress(com.google.common.base.Optional.of(getView().getUserAddress()))
                        .setAddressDetails(com.google.common.base.Optional.of(getView().getAddressDetails()));
            } else {
                // The coordinates stay null when the address has no location, and fromNullable
                // below turns them into absent Optionals instead of failing.
                Double latitude = null;
                Double longitude = null;
                if (address.location().isPresent()) {
                    GeoLocation geoLocation = address.location().get();
                    latitude = geoLocation.getLatitude();
                    longitude = geoLocation.getLongitude();
                }
                // Every address field comes from the stored Address, including details, which
                // match the locked details field filled in onAddressSelected.
                userBuilder = user.toBuilder()
                        .setLatitude(com.google.common.base.Optional.fromNullable(latitude))
                        .setLongitude(com.google.common.base.Optional.fromNullable(longitude))
                        .setAddress(address.address())
                        .setAddressDetails(address.addressDetails())
                        .setPostalCode(address.postalCode())
                        .setCity(address.city())
                        .setCountryCode(address.countryCode())
                        .setFormattedAddress(address.formattedAddress());
            }


            // The update runs with a VehicleSubscriber, so the loader shown in submit stays
            // visible until that update finishes or fails.
            userService.updateUser(userBuilder.build(), new VehicleSubscriber());
        }

        @Override
        public void onErrorBegin() {
            super.onErrorBegin();

            // The loader is hidden here because on this error path VehicleSubscriber is never
            // created.
            getView().hideLoader();
            getView().showMessage(R.string.unknown_error);
        }
    }

    class VehicleSubscriber extends LoggingSubscriber<User> {
        @Override
        public void onNext(final User user) {
            super.onNext(user);

            // Navigation uses the vehicleId given to the constructor, not anything from the
            // returned user.
            getView().openVehicleLicensePlate(vehicleId);
        }

        @Override
        public void onCompleted() {
            super.onCompleted();

            getView().hideLoader();
        }

        @Override
        public void onErrorBegin() {
            super.onErrorBegin();

            getView().hideLoader();
            getView().showMessage(R.string.unknown_error);
        }
    }
}
