/*
 * Defines the two-way contract for the registration card screen. The view forwards submit and
 * later taps to the presenter. The presenter drives the view back by asking it for a photo or
 * handing it a vehicle id.
 */
package com.melvatia.android.withframework.screens.vehicleregistrationcard;

import java.io.File;

import com.melvatia.android.withframework.screens.MelvatiaView;
import com.meldeno.android.framework.Presenter;

import rx.Subscriber;

interface RegistrationCardContract {

    interface RegistrationCardPresenterApi extends Presenter<RegistrationCardView> {
        void onSubmit();
        void onLater();
    }

    interface RegistrationCardView extends MelvatiaView<RegistrationCardPresenterApi> {
        void onVehicleId(Integer vehicleId);
        /**
         * The subscriber receives the captured File, and the activity passes both flags on
         * unchanged.
         */
        void requestPhoto(boolean fromGallery, boolean surroundingRectangle, Subscriber<File> subscriber);
    }
}
