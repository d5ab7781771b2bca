/*
 * Loads a driver's profile and reviews for the public profile screen. Each restart tracks the
 * screen, shows the loader and starts two independent requests for the same driverId. Each request
 * is answered by an inner subscriber that reaches the view through the presenter.
 */
package com.melvatia.android.withframework.screens.publicdriverprofile

import com.melvatia.android.withframework.data.LoggingSubscriber
import com.melvatia.android.withframework.data.UserProfileRepository
import com.melvatia.android.withframework.models.DriverProfile
import com.melvatia.android.withframework.models.UserReview
import com.melvatia.android.withframework.screens.MelvatiaPresenter
import com.melvatia.android.withframework.screens.publicdriverprofile.tracking.PublicDriverProfileTracker

class PublicDriverProfilePresenter(private val driverId: Integer,
                                   private val userProfileRepository: UserProfileRepository,
                                   private val eventTracker: PublicDriverProfileTracker)
    : MelvatiaPresenter<PublicDriverProfileContract.View2>(eventTracker),
        PublicDriverProfileContract.Presenter {
    inner class ReviewsSubscriber : LoggingSubscriber<List<UserReview>>() {
        override fun onNext(userReviews: List<UserReview>) {
            onUserReviewsLoaded(userReviews)
        }

        fun onUserReviewsLoaded(userReviews: List<UserReview>) {
            super.onNext(userReviews)
            // Both subscribers hide the loader, so it goes away with the first answer, even while
            // the other request is still running.
            view.hideLoader()
            view.showUserReviews(userReviews)
        }

    }

    inner class DriverProfileSubscriber : LoggingSubscriber<DriverProfile>() {
        override fun onNext(driverProfile: DriverProfile) {
            onDriverProfileLoaded(driverProfile)
        }

        fun onDriverProfileLoaded(driverProfile: DriverProfile) {
            super.onNext(driverProfile)
            view.hideLoader()

            // Counts are shown only when reasonsCount is present. Each count inside it may still
            // be null, which showReasonsCount skips.
            if (driverProfile.reasonsCount != null) {
                view.showReasonsCount(driverProfile.reasonsCount!!.vehicleOnTime,
                        driverProfile.reasonsCount!!.vehicleClean)
            }
        }
    }

    override fun onRestart() {
        super.onRestart()

        // Tracked on every restart, before any data is requested.
        eventTracker.trackScreen()

        view.showLoader()
        userProfileRepository.getUserProfile(driverId.toInt(), DriverProfileSubscriber())
        userProfileRepository.getUserReviews(driverId.toInt(), ReviewsSubscriber())
    }
}
