/*
 * Splits the reservation summary screen into a presenter interface and a view interface. The
 * presenter receives the two user actions, message tap and next. The view exposes display calls
 * and read and write access to the demand message, and its message editor reports the edited text
 * back through an rx Subscriber.
 */
package com.melvatia.android.withframework.screens.reservationsummary

import com.melvatia.android.withframework.models.BoxBehavior
import com.melvatia.android.withframework.screens.MelvatiaView
import java.util.Calendar
import rx.Subscriber

interface ReservationSummaryContract {
    interface Presenter : com.meldeno.android.framework.Presenter<View2> {
        fun onDemandMessageClicked()
        fun onNextClicked()
    }

    interface View2 : MelvatiaView<Presenter> {
        /**
         * A null value is allowed, for a vehicle that has no box behavior.
         */
        fun showBoxBehavior(boxBehavior: BoxBehavior?)
        fun showAutomaticTitle()
        fun showOnDemandTitle()
        fun showVehicleThumbnail(vehicleThumbnailUrl: String)
        fun showVehicleBrandAndModel(brand: String, model: String)
        fun showStartDate(startDate: Calendar)
        fun showEndDate(endDate: Calendar)
        fun showVehicleAddress(vehicleAddress: String)
        fun getDemandMessage(): String
        fun setDemandMessage(message: String)
        /**
         * The subscriber receives the edited text. currentMessage is the text the editor starts
         * from.
         */
        fun showMessageEditor(onMessageUpdatedSubscriber: Subscriber<String>, currentMessage: String)
    }
}
