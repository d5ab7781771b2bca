package com.melvatia.android.withframework.screens.vehiclereviews;

import com.melvatia.android.withframework.models.UserReview;
import com.melvatia.android.withframework.screens.MelvatiaView;

import java.util.List;

/**
 * Contract between the vehicle reviews screen and its presenter. The presenter loads the reviews,
 * the view only lists them.
 */
interface VehicleReviewsContract {

    interface View extends MelvatiaView<Presenter> {

        void showReviews(List<UserReview> reviews);
    }

    interface Presenter extends com.meldeno.android.framework.Presenter<View> {
    }
}
