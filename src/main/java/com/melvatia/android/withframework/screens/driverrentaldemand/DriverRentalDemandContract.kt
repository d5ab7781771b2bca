/*
 * Declares both sides of the driver's rental-demand screen. The view takes display commands for
 * the vehicle, dates, place, pricing, chat badges and the final cancelled or accepted state. The
 * presenter takes the user's actions: cancel, accept, send a message and open the summary.
 */
package com.melvatia.android.withframework.screens.driverrentaldemand

import com.melvatia.android.withframework.models.BoxBehavior
import com.melvatia.android.withframework.models.FuelType
import com.melvatia.android.withframework.models.GearsType
import com.melvatia.android.withframework.screens.MelvatiaView
import com.melvatia.android.withframework.ui.dialogs.RentalPriceDialog
import com.meldeno.android.framework.Presenter
import java.util.Calendar

interface DriverRentalDemandContract {

    interface DriverRentalDemandView : MelvatiaView<DriverRentalDemandPresenter> {

        fun showCancelConfirmationDialog()

        fun showCancelled()

        fun hideChatUnreadBadge()

        fun showVehicleName(name: String?)

        fun showVehicleSpecs(fuelType: FuelType?, gearsType: GearsType?, seatsCount: Int?)

        /**
         * Every amount and flag is nullable, so a demand that lacks kilometres, carsharing or cost
         * values can still open the summary with those values left empty.
         */
        fun showRentalSummary(priceType: RentalPriceDialog.PriceType, startDate: Calendar,
                              endDate: Calendar,
                              kmsIncluded: Int?, isCarsharing: Boolean?, driverBaseCost: Float?,
                              damageWaiverCost: Float?, driverTotalCost: Float?,
                              overrunPrice: Float?)

        fun showDriverTotalCost(totalCost: Float?)

        fun showBoxBehavior(boxBehavior: BoxBehavior?)

        fun showDates(startDate: Calendar, endDate: Calendar)

        fun showStartAddress(address: String)

        fun showStartLocation(latitude: Double, longitude: Double)

        fun showPricing()

        fun showAcceptButton()

        fun showVehiclePicture(url: String)

        fun showAccepted()

        fun showChatUnreadBadge()

        fun showChatNotification()

        fun showWaitingForCertification()

        fun hideChatNotification()
    }


    interface DriverRentalDemandPresenter : Presenter<DriverRentalDemandView> {

        /**
         * Only asks for confirmation. The cancel request itself belongs to onCancelConfirmed.
         */
        fun onCancelRequested()

        fun onCancelConfirmed()

        /**
         * Has no matching request step here, so the view must confirm before calling this.
         */
        fun onAcceptConfirmed()

        fun onSendMessageClicked()

        fun onSummaryRequested()
    }
}
