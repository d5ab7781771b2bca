/*
 * Shows the reservation options screen, where the user picks whether to add a damage waiver, and
 * passes the next-button tap to its presenter. The three lateinit arguments feed the component
 * made in buildComponent, which injects the presenter; setUpPresenter then stores and attaches
 * that presenter. So the arguments must be assigned before the component is built, and injection
 * must happen before setUpPresenter. The view answers the presenter by reading the radio group and
 * by writing the price text.
 */
package com.melvatia.android.withframework.screens.reservationoptions

import android.os.Bundle
import android.widget.Button
import android.widget.RadioGroup
import android.widget.TextView
import com.melvatia.android.R
import com.melvatia.android.withframework.di.AppComponent
import com.melvatia.android.withframework.di.factory.ActivityHolder
import com.melvatia.android.withframework.models.RentalLock
import com.melvatia.android.withframework.models.Vehicle
import com.melvatia.android.withframework.models.viewmodels.ReservationDetails
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity
import com.melvatia.android.withframework.screens.reservationoptions.di.ReservationOptionsArgs
import com.melvatia.android.withframework.screens.reservationoptions.di.ReservationOptionsComponent
import com.melvatia.android.withframework.screens.reservationoptions.di.ReservationOptionsComponent2
import javax.inject.Inject

class ReservationOptionsActivity : MelvatiaBaseActivity<ReservationOptionsContract.Presenter, ReservationOptionsComponent2>(), ReservationOptionsContract.View {
    /**
     * All three are read in buildComponent; reading any of them before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vehicle: Vehicle
    lateinit var reservationDetails: ReservationDetails
    lateinit var rentalLock: RentalLock
    @Inject
    lateinit var reservationOptionsPresenter: ReservationOptionsPresenter

    override fun onInitialize(savedInstanceState: Bundle?) {
        super.onInitialize(savedInstanceState)
        setDisplayHomeAsUp(true)
        // The presenter property is read when the button is clicked, not when the listener is
        // registered.
        findViewById<Button>(R.id.reservation_options_next_button).setOnClickListener { presenter.onNextClicked() }
    }

    override fun setUpPresenter() {
        presenter = reservationOptionsPresenter
        reservationOptionsPresenter.attachView(this)
    }

    override val damageWaiverSelection: Boolean?
        get() = when (findViewById<RadioGroup>(R.id.reservation_options_damage_waiver_selection_radio_group).checkedRadioButtonId) {
            R.id.reservation_options_damage_waiver_select_yes -> true
            R.id.reservation_options_damage_waiver_select_no -> false
            else -> null
        }

    override fun buildComponent(applicationComponent: AppComponent, activityModule: ActivityHolder): ReservationOptionsComponent2 {
        return ReservationOptionsComponent.builder()
                .setActivityModule(activityModule)
                .setDependencies(ReservationOptionsArgs(vehicle, reservationDetails, rentalLock))
                .setAppComponent(applicationComponent)
                .build()
    }

    override fun injectComponent(component: ReservationOptionsComponent2) {
        component.inject(this)
    }

    override fun showDamageWaiverPrice(price: Int) {
        val cancellationPolicy = findViewById<TextView>(R.id.reservation_options_damage_waiver_select_yes_description)
        // The whole-unit price from the presenter fills the placeholder of the yes-option
        // description string.
        cancellationPolicy.text = getString(R.string.reservation_options_damage_waiver_select_yes_description, price)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_reservation_options
    }
}
