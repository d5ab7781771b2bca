/*
 * Splits the vehicle dashboard into a view and a presenter. View2 lists the screen updates and
 * navigation the presenter may call, and Presenter lists the user events the activity forwards to
 * it.
 */
package com.melvatia.android.withframework.screens.vehicledashboard;

import com.melvatia.android.withframework.models.ReportType;
import com.melvatia.android.withframework.screens.MelvatiaView;

interface VehicleDashboardContract {

    /**
     * Each selected setter takes true for a section that still lacks its data, as the presenter
     * computes it.
     */
    interface View2 extends MelvatiaView<Presenter> {
        void showForceCompletionHeader();

        void setVisibilityState(int levelRes, int textId);

        void showMediumVisibilityDescription();

        void setPhotosSelected(boolean shouldSelect);

        void setPhotosCount(int photosCount, int minPhotosCount, int minPhotosNotSelectedCount);

        void setEquipmentSelected(boolean shouldSelect);

        void setRegistrationSelected(boolean shouldSelect);

        void setDamageSelected(boolean shouldSelect);

        void openVehiclePhotos(Integer vehicleId);

        void openSection(Integer vehicleId, ReportType reportType);

        void openVehicleRegistration(Integer vehicleId);

        /**
         * The argument is true when the vehicle has no box request state.
         */
        void showRegisterSuccessDialog(boolean hasBox);

        void openOwnerDashboard();
    }

    interface Presenter extends com.meldeno.android.framework.Presenter<View2> {

        void onPhotosSectionClicked();

        void onEquipmentSectionClicked();

        void onRegistrationSectionClicked();

        void onDamageSectionClicked();

        void onRegisterSuccessConfirmed();
    }
}
