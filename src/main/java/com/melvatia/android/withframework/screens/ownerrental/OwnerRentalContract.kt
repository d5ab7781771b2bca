/*
 * Defines the two sides of the owner rental screen: the view receives data and show or hide
 * commands, and the presenter receives the user's cancel and send-message actions.
 */
package com.melvatia.android.withframework.screens.ownerrental

import com.melvatia.android.withframework.screens.MelvatiaView
import com.meldeno.android.framework.Presenter
import java.util.Calendar

interface OwnerRentalContract {

    interface OwnerRentalView : MelvatiaView<OwnerRentalPresenter> {
        fun setRentalDates(
            startDate: Calendar,
            endDate: Calendar)

        fun setVehicleName(vehicleName: String?)
        fun setAddress(address: String)
        fun hideRevenue()
        /**
         * The four message calls share one banner in OwnerRentalActivity, so at most one text is
         * shown at a time; hideGasMessage hides that banner.
         */
        fun showCarsharingGasMessage()
        fun showLongRentalGasMessage()
        fun showElectricCarsharingMessage()
        fun showElectricRentalMessage()
        fun hideGasMessage()
        fun showCancelButton()
        fun setUserContactInfo(
            selectedOwnerName: String?,
            selectedOwnerPhoneNumber: String?,
            selectedOwnerEmail: String?)

        fun setContractAndConditions(
            contractPdfUrl: String?,
            conditionReportPdfUrl: String?)

        fun setRevenue(price: Float?)
        fun showSendMessageBadge()
        fun hideSendMessageBadge()
        fun hideToolbarNotificationBadge()
        fun showToolbarNotificationBadge()
        fun showCancelConfirmation()
    }

    interface OwnerRentalPresenter : Presenter<OwnerRentalView> {
        /**
         * onCancelClicked and onCancelConfirmed are separate steps: the first comes from the
         * cancel button, the second from the confirmation dialog's Yes.
         */
        fun onCancelClicked()
        fun onCancelConfirmed()
        fun onSendMessageClicked()
    }
}
