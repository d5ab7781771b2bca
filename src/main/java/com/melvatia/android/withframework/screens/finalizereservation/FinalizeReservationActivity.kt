/*
 * Shows the last review screen before a reservation request is sent: the vehicle, the dates, the
 * payment card, the price and an optional promo code row. The presenter drives it through the View
 * methods, and each of these fills or reveals one view. The two click listeners only forward
 * clicks back to the presenter. The three lateinit models must be filled from the intent before
 * the component is built, because the presenter's module is created from them.
 */
package com.melvatia.android.withframework.screens.finalizereservation

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.melvatia.android.R
import com.melvatia.android.withframework.di.AppComponent
import com.melvatia.android.withframework.di.factory.ActivityHolder
import com.melvatia.android.withframework.models.RentalLock
import com.melvatia.android.withframework.models.UserCard
import com.melvatia.android.withframework.models.Vehicle
import com.melvatia.android.withframework.models.viewmodels.ReservationDetails
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity
import com.melvatia.android.withframework.screens.finalizereservation.di.FinalizeReservationComponent as DaggerFinalizeReservationComponent
import com.melvatia.android.withframework.screens.finalizereservation.di.FinalizeReservationArgs
import com.melvatia.android.withframework.screens.finalizereservation.di.FinalizeReservationComponent2 as FinalizeReservationComponent
import com.melvatia.android.withframework.ui.widgets.RentalPriceWidget
import com.meldeno.android.framework.util.CalendarUtils
import com.meldeno.android.framework.util.ViewUtils
import java.util.Calendar
import javax.inject.Inject

class FinalizeReservationActivity : MelvatiaBaseActivity<FinalizeReservationContract.Presenter, FinalizeReservationComponent>(), FinalizeReservationContract.View {

    @Inject
    lateinit var finalizeReservationPresenter: FinalizeReservationPresenter

    /**
     * Set from the intent extra keyed vehicle, like the two fields below. All three go into
     * FinalizeReservationArgs, so they must be set before buildComponent runs, or lateinit access
     * throws.
     */
    lateinit var vehicle: Vehicle
    lateinit var reservationDetails: ReservationDetails
    lateinit var rentalLock: RentalLock


    /**
     * The presenter module carries the three intent models, so the injected presenter is built
     * around this particular vehicle, reservation and rental lock.
     */
    override fun buildComponent(applicationComponent: AppComponent, activityModule: ActivityHolder): FinalizeReservationComponent {
        return DaggerFinalizeReservationComponent.builder()
                .setActivityHolder(activityModule)
                .setPresenterModule(FinalizeReservationArgs(vehicle, reservationDetails, rentalLock))
                .setAppComponent(applicationComponent)
                .build()
    }

    /**
     * Attaching this activity as the view lets the presenter call the show methods below. It
     * relies on injectComponent having already filled finalizeReservationPresenter.
     */
    override fun setUpPresenter() {
        setPresenter(finalizeReservationPresenter)
        finalizeReservationPresenter.attachView(this)
    }

    override fun injectComponent(component: FinalizeReservationComponent) {
        component.inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_finalize_reservation
    }


    override fun onInitialize(savedInstanceState: Bundle?) {
        super.onInitialize(savedInstanceState)
        setDisplayHomeAsUp(true)

        // Only forwards the click. The presenter's onSendRequest tracks the event and then
        // navigates with the rental lock and reservation details.
        findViewById<Button>(R.id.finalize_reservation_send_request_button).setOnClickListener { (presenter as FinalizeReservationContract.Presenter).onSendRequest() }
    }

    /**
     * The presenter picks this method or showOnDemandTitle from the availability type. Both write
     * the same title view, so the last call wins.
     */
    override fun showAutomaticTitle() {
        findViewById<TextView>(R.id.finalize_reservation_title).setText(R.string.finalize_reservation_title_automatic)
    }

    override fun showOnDemandTitle() {
        findViewById<TextView>(R.id.finalize_reservation_title).setText(R.string.finalize_reservation_title_on_demand)
    }

    /**
     * Glide loads the image asynchronously, but the view is revealed at once. The presenter calls
     * this only when the vehicle has a thumbnail URL.
     */
    override fun showVehicleThumbnail(vehicleThumbnailUrl: String) {
        Glide.with(this)
                .load(vehicleThumbnailUrl)
                .into(findViewById<ImageView>(R.id.finalize_reservation_vehicle_thumbnail))
        ViewUtils.show(findViewById<ImageView>(R.id.finalize_reservation_vehicle_thumbnail))
    }

    override fun showVehicleBrandModel(brand: String, model: String) {
        findViewById<TextView>(R.id.finalize_reservation_vehicle_brand).text = brand
        findViewById<TextView>(R.id.finalize_reservation_vehicle_model).text = model
    }

    /**
     * The quoted h is literal in this pattern, so a start at 14:30 on day 5 of March reads like 5
     * Mar à 14h30. Month names depend on the formatter's locale. showEndDate uses the same
     * pattern.
     */
    override fun showStartDate(startDate: Calendar) {
        findViewById<TextView>(R.id.finalize_reservation_start_date).text = CalendarUtils.formatDate(startDate, "d MMM à HH'h'mm")
    }

    override fun showEndDate(endDate: Calendar) {
        findViewById<TextView>(R.id.finalize_reservation_end_date).text = CalendarUtils.formatDate(endDate, "d MMM à HH'h'mm")
    }

    /**
     * Only VISA and MASTERCARD have icons. Any other provider maps to 0, which skips the update,
     * so the icon view keeps its layout state.
     */
    override fun showCardProvider(provider: UserCard.CardProvider) {
        val cardIcon = when (provider) {
            UserCard.CardProvider.VISA -> R.drawable.ic_visa
            UserCard.CardProvider.MASTERCARD -> R.drawable.ic_mastercard
            else -> 0
        }
        if (cardIcon != 0) {
            findViewById<ImageView>(R.id.finalize_reservation_card_icon).setImageResource(cardIcon)
            ViewUtils.show(findViewById<ImageView>(R.id.finalize_reservation_card_icon))
        }
    }

    /**
     * The presenter calls this only for cards with a cardholder name. Otherwise the view stays as
     * the layout left it.
     */
    override fun showCardUserName(userCardName: String) {
        findViewById<TextView>(R.id.finalize_reservation_card_user_name).text = userCardName
        ViewUtils.show(findViewById<TextView>(R.id.finalize_reservation_card_user_name))
    }

    override fun showCardAlias(alias: String) {
        findViewById<TextView>(R.id.finalize_reservation_card_alias).text = alias
        ViewUtils.show(findViewById<TextView>(R.id.finalize_reservation_card_alias))
    }

    override fun showExpirationDate(expirationDate: Calendar) {
        val expiration = CalendarUtils.formatDate(expirationDate, "MM/yy")
        // The formatted month/year is appended directly to the label string. Any space between
        // them must already be part of that string.
        val expirationLabel = getString(R.string.finalize_reservation_expiration) + expiration
        findViewById<TextView>(R.id.finalize_reservation_expiration_date).text = expirationLabel
        ViewUtils.show(findViewById<TextView>(R.id.finalize_reservation_expiration_date))
    }

    /**
     * Called only after the offers link has arrived, so the row has no listener from here until
     * then. Calling it again just replaces the listener.
     */
    override fun showPromoCode() {
        ViewUtils.show(findViewById<RelativeLayout>(R.id.finalize_reservation_add_promo_code))
        ViewUtils.show(findViewById<View>(R.id.finalize_reservation_add_promo_code_divider))

        findViewById<RelativeLayout>(R.id.finalize_reservation_add_promo_code).setOnClickListener { (presenter as FinalizeReservationContract.Presenter).onPromoCodeClicked() }
    }

    override fun getPromoCodeLabel(): String {
        return getString(R.string.finalize_reservation_add_promo_code)
    }

    /**
     * Forwards every value unchanged to RentalPriceWidget. How null kms, flags or costs are
     * rendered is decided by the widget.
     */
    override fun showRentalPrice(startDate: Calendar, endDate: Calendar, kmsIncluded: Int?,
                                 isCarsharing: Boolean?, baseReservationCost: Float?,
                                 damageWaiverTotalCost: Float?, totalReservationCost: Float?,
                                 overrunPricePerKm: Float?) {
        findViewById<RentalPriceWidget>(R.id.finalize_reservation_price_widget)
                .updatePrice(startDate, endDate, kmsIncluded, isCarsharing,
                        baseReservationCost, damageWaiverTotalCost, totalReservationCost, overrunPricePerKm)
    }

    companion object
}
