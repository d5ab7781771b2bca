package com.melvatia.android.withframework.screens.vehiclereviews;

import com.melvatia.android.R;
import com.melvatia.android.withframework.data.LoggingSubscriber;
import com.melvatia.android.withframework.data.VehicleRepository;
import com.melvatia.android.withframework.models.UserReview;
import com.melvatia.android.withframework.screens.MelvatiaPresenter;
import com.melvatia.android.withframework.screens.vehiclereviews.analytics.ReviewsTracker;

import java.util.List;

/**
 * Loads the reviews of one vehicle on every restart and hands them to the view.
 */
public class VehicleReviewsPresenter extends MelvatiaPresenter<VehicleReviewsContract.View> implements VehicleReviewsContract.Presenter {

    private final Integer vehicleId;
    private final VehicleRepository vehicleRepository;
    private final ReviewsTracker tracker;

    VehicleReviewsPresenter(Integer vehicleId, VehicleRepository vehicleRepository, ReviewsTracker tracker) {
        super(tracker);
        this.vehicleId = vehicleId;
        this.vehicleRepository = vehicleRepository;
        this.tracker = tracker;
    }

    /**
     * Tracked on every restart, like the driver profile. The loader stays up until the reviews
     * arrive or the request fails.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        tracker.trackScreen();
        getView().showLoader();
        vehicleRepository.getReviews(vehicleId, new ReviewsSubscriber());
    }

    class ReviewsSubscriber extends LoggingSubscriber<List<UserReview>> {

        @Override
        public void onNext(List<UserReview> reviews) {
            super.onNext(reviews);
            getView().hideLoader();
            getView().showReviews(reviews);
        }

        @Override
        public void onErrorBegin() {
            super.onErrorBegin();
            getView().hideLoader();
            getView().showMessage(R.string.unknown_error);
        }
    }
}
