/*
 * Defines the passive view and the presenter for the finalize reservation screen. The presenter
 * pushes display data through the show methods and pulls the promo label, while the view reports
 * only the send and promo clicks back.
 */
package com.melvatia.android.withframework.screens.finalizereservation

import com.melvatia.android.withframework.models.UserCard
import java.util.Calendar

interface FinalizeReservationContract {

    interface View : com.melvatia.android.withframework.screens.MelvatiaView<Presenter> {
        fun showVehicleThumbnail(vehicleThumbnailUrl: String)

        fun showCardProvider(provider: UserCard.CardProvider)

        fun showCardUserName(userCardName: String)

        fun showCardAlias(alias: String)

        fun showExpirationDate(expirationDate: Calendar)

        fun showAutomaticTitle()

        fun showOnDemandTitle()

        fun showVehicleBrandModel(brand: String, model: String)

        fun showStartDate(startDate: Calendar)

        fun showEndDate(endDate: Calendar)

        fun showPromoCode()

        fun getPromoCodeLabel(): String

        /**
         * The price values are nullable because they pass straight through from the rental lock
         * and the reservation details. Implementations must accept null for every one of them
         * except the two dates.
         */
        fun showRentalPrice(startDate: Calendar,
                            endDate: Calendar,
                            kmsIncluded: Int?,
                            isCarsharing: Boolean?,
                            baseReservationCost: Float?,
                            damageWaiverTotalCost: Float?,
                            totalReservationCost: Float?,
                            overrunPricePerKm: Float?)
    }

    interface Presenter : com.meldeno.android.framework.Presenter<View> {
        fun onSendRequest()

        fun onPromoCodeClicked()
    }
}
