/*
 * Defines the two sides of the driver rental screen. View lists what the presenter may display or
 * open on screen, and Presenter lists the user actions the view forwards. DriverRentalActivity
 * implements View and calls the Presenter methods from its click listeners and dialog buttons. The
 * presenter in turn calls the View methods to fill the screen.
 */
package com.melvatia.android.withframework.screens.driverrental

import com.melvatia.android.withframework.models.BoxBehavior
import com.melvatia.android.withframework.models.FuelType
import com.melvatia.android.withframework.models.GearsType
import com.melvatia.android.withframework.models.Vehicle
import com.melvatia.android.withframework.screens.MelvatiaView
import com.melvatia.android.withframework.ui.dialogs.RentalPriceDialog
import java.util.Calendar

interface DriverRentalContract {
    interface View : MelvatiaView<Presenter> {

        fun setRentalDates(startDate: Calendar, endDate: Calendar)

        fun setAddress(address: String)

        fun showMapLocation(latitude: Double, longitude: Double)

        fun setCost(cost: Float?)

        /**
         * In the activity this only sets the gas banner text.
         */
        fun showElectricChargeNotNeeded()

        fun showElectricChargeNeeded()

        fun showGasIncluded()

        fun showGasNotIncluded()

        fun hideGasMessage()

        fun setBoxBehavior(boxBehavior: BoxBehavior)

        fun setVehicleName(vehicleName: String?)

        fun setLicensePlate(licensePlate: String?)

        fun loadVehiclePhoto(vehiclePhotoUrl: String)

        fun showMainVehicleInfo(fuelType: FuelType?, gearsType: GearsType?, engine: Int?)

        fun setVehicleOptions(options: List<Vehicle.VehicleOption>?)

        fun setContractConditions(contractLink: String?, conditionLink: String?)

        fun setUserContactInfo(name: String?, phone: String?, email: String?)

        /**
         * Wiring the cancel buttons is a View call, so the presenter decides when they become
         * active; bindPriceDetailsButton works the same way.
         */
        fun bindCancelButtons()

        fun showCancelConfirmDialog()

        fun showCancelPenaltyDialog(penaltyPrice: Float)

        /**
         * Returns text for the presenter to use; it is the only View method here that returns a
         * value.
         */
        fun getCancellationConditionsTitle(): String

        fun bindPriceDetailsButton()

        fun showRentalDialog(rentalType: RentalPriceDialog.PriceType, startDate: Calendar, endDate: Calendar, days: Int?, discountApplied: Boolean?, dailyRate: Float?, weeklyRate: Float?, deposit: Float?, totalPrice: Float?)

        fun showToolbarBadge()

        fun showSendMessageBadge()

        fun hideToolbarBadge()

        fun hideSendMessageBadge()

    }

    interface Presenter : com.meldeno.android.framework.Presenter<View> {


        fun onCancelRental()

        /**
         * Reached from the Yes button of both the plain and the penalty cancel dialogs, while
         * onCancelRental comes from the cancel button itself.
         */
        fun confirmCancellation()

        fun onCancellationConditionsClicked()

        fun onSendMessageClicked()

        fun onPriceDetailsClicked()
    }
}
