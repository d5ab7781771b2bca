/*
 * Dagger component with no modules of its own: the finalize-reservation activity's @Inject fields
 * can come only from AppComponent's exposed bindings or from classes with @Inject constructors.
 */
package com.melvatia.android.withframework.screens.finalizereservation.di

import com.melvatia.android.withframework.di.AppComponent
import com.melvatia.android.withframework.di.AppComponentScope
import com.melvatia.android.withframework.screens.finalizereservation.FinalizeReservationActivity
import dagger.Component

// Component ---------------------------------------------------------------------------------------
@Component(
        dependencies = [
            AppComponent::class
        ]
)
interface FinalizeReservationComponent2 : AppComponentScope {

    /**
     * Call this before the activity reads any injected field.
     */
    fun inject(activity: FinalizeReservationActivity)

}
