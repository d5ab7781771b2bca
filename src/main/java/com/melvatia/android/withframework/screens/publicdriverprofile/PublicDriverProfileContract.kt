/*
 * Pairs a presenter type with its view. The view shows a driver's reviews and two recommendation
 * counts, and either count may be null.
 */
package com.melvatia.android.withframework.screens.publicdriverprofile

import com.melvatia.android.withframework.models.UserReview
import com.melvatia.android.withframework.screens.MelvatiaView

interface PublicDriverProfileContract {
    interface Presenter : com.meldeno.android.framework.Presenter<PublicDriverProfileContract.View2>
    interface View2 : MelvatiaView<PublicDriverProfileContract.Presenter> {
        fun showUserReviews(userReviews: List<UserReview>)
        fun showReasonsCount(onTime: Int?, clean: Int?)
    }
}
