/*
 * Shows a driver's public profile: a list of reviews and up to two recommendation counts. The
 * activity builds its component from driverId, gets the presenter injected, and attaches itself as
 * the view. The presenter then calls showUserReviews and showReasonsCount with the loaded data.
 * driverId has to be assigned before buildComponent runs, because that method reads it.
 */
package com.melvatia.android.withframework.screens.publicdriverprofile

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.melvatia.android.R
import com.melvatia.android.withframework.di.AppComponent
import com.melvatia.android.withframework.di.factory.ActivityHolder
import com.melvatia.android.withframework.models.UserReview
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity
import com.melvatia.android.withframework.screens.publicdriverprofile.di.PublicDriverProfileComponent
import com.melvatia.android.withframework.screens.publicdriverprofile.di.PublicDriverProfileComponent2
import com.melvatia.android.withframework.screens.publicdriverprofile.di.PublicDriverProfileParams
import com.melvatia.android.withframework.ui.adapters.ReviewAdapter
import com.meldeno.android.framework.util.show
import javax.inject.Inject

class PublicDriverProfileActivity : MelvatiaBaseActivity<PublicDriverProfileContract.Presenter, PublicDriverProfileComponent2>(),
        PublicDriverProfileContract.View2 {

    /**
     * A boxed java.lang.Integer filled by the extra injector in this package; reading it before it
     * is assigned throws.
     */
    lateinit var driverId: Integer

    /**
     * Filled by component.inject in injectComponent, so setUpPresenter must run after injection.
     */
    @Inject
    lateinit var publicDriverProfilePresenter: PublicDriverProfilePresenter

    override fun onInitialize(savedInstance: Bundle?) {
        super.onInitialize(savedInstance)
        setDisplayHomeAsUp(true)

        // The layout manager is set once here, and showUserReviews later only swaps the adapter.
        val recyclerView = findViewById<RecyclerView>(R.id.public_driver_profile_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(this)
    }

    override fun showUserReviews(userReviews: List<UserReview>) {
        // The title is shown on every call, even for an empty list, and nothing here hides it.
        findViewById<View>(R.id.public_driver_profile_reviews_title).show()

        val recyclerView = findViewById<RecyclerView>(R.id.public_driver_profile_recycler_view)
        recyclerView.adapter = ReviewAdapter(userReviews)
    }

    /**
     * Each count is shown only when it is non-null and above zero; otherwise its views are left
     * unchanged, not hidden. Example: onTime 3 with clean 0 shows the on-time row with the plural
     * text for 3 and leaves the clean row as it was.
     */
    override fun showReasonsCount(vehicleOnTimeCount: Int?, vehicleCleanCount: Int?) {
        if (vehicleOnTimeCount != null && vehicleOnTimeCount > 0) {
            findViewById<View>(R.id.public_driver_profile_on_time).show()
            findViewById<View>(R.id.public_driver_profile_on_time_count).show()
            findViewById<TextView>(R.id.public_driver_profile_on_time_count).text =
                    resources.getQuantityString(R.plurals.public_driver_profile_recommendations_count,
                            vehicleOnTimeCount, vehicleOnTimeCount)
        }

        if (vehicleCleanCount != null && vehicleCleanCount > 0) {
            findViewById<View>(R.id.public_driver_profile_clean).show()
            findViewById<View>(R.id.public_driver_profile_clean_count).show()
            findViewById<TextView>(R.id.public_driver_profile_clean_count).text =
                    resources.getQuantityString(R.plurals.public_driver_profile_recommendations_count,
                            vehicleCleanCount, vehicleCleanCount)
        }
    }

    /**
     * Converts driverId to Int for PublicDriverProfileParams; an unassigned driverId fails at this
     * point.
     */
    override fun buildComponent(applicationComponent: AppComponent, activityModule: ActivityHolder):
            PublicDriverProfileComponent2 = PublicDriverProfileComponent.builder()
            .setActivityModule(activityModule)
            .setProfileModule(PublicDriverProfileParams(driverId.toInt()))
            .setAppComponent(applicationComponent)
            .build()

    override fun injectComponent(component: PublicDriverProfileComponent2) {
        component.inject(this)
    }

    /**
     * Registers the presenter with the base class and attaches this activity as its view.
     */
    override fun setUpPresenter() {
        setPresenter(publicDriverProfilePresenter)
        publicDriverProfilePresenter.attachView(this)
    }

    override fun getLayoutId(): Int = R.layout.activity_public_driver_profile
}
