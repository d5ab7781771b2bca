package com.melvatia.android.withframework.screens.reservationoptions

import com.melvatia.android.withframework.screens.MelvatiaView

/**
 * This specifies the contract between the view and the presenter.
 */
interface ReservationOptionsContract {

    /**
     * The view only answers reads of the current waiver choice and shows prices. Saving and
     * navigation stay in the presenter.
     */
    interface View : MelvatiaView<Presenter> {
        // The selected damage waiver option, null when none is selected.
        val damageWaiverSelection : Boolean?
        // Gets called with the daily damage waiver price once the pricing category is loaded
        fun showDamageWaiverPrice(price: Int)
    }

    /**
     * Saves the chosen option before the user leaves this screen.
     */
    interface Presenter : com.meldeno.android.framework.Presenter<View> {
        fun onNextClicked()
    }
}
