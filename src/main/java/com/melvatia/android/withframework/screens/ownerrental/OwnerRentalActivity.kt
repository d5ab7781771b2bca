/*
 * Shows one owner rental: dates, vehicle, address, revenue, a gas or charging message, contact
 * details, contract links, badges and a cancel action. The presenter drives the screen by calling
 * the OwnerRentalView methods, while clicks on the send-message button, the cancel button and the
 * confirmation dialog's Yes go back to it. Setup depends on order: the component must inject the
 * presenter before setUpPresenter runs, and onInitialize wires the send-message listener. Each
 * method looks up its view with findViewById on every call.
 */
package com.melvatia.android.withframework.screens.ownerrental

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.melvatia.android.R
import com.melvatia.android.withframework.di.AppComponent
import com.melvatia.android.withframework.di.factory.ActivityHolder
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity
import com.melvatia.android.withframework.screens.ownerrental.di.OwnerRentalComponent
import com.melvatia.android.withframework.screens.ownerrental.di.OwnerRentalComponentImpl
import com.melvatia.android.withframework.screens.ownerrental.di.OwnerRentalParams
import com.melvatia.android.withframework.ui.dialogs.MelvatiaAlertDialog
import com.melvatia.android.withframework.ui.widgets.ContractAndConditionReportWidget
import com.melvatia.android.withframework.ui.widgets.MelvatiaToolbar
import com.melvatia.android.withframework.ui.widgets.MessageBanner
import com.melvatia.android.withframework.ui.widgets.NextButtonWithBadge
import com.melvatia.android.withframework.ui.widgets.RentalDatesWidget
import com.melvatia.android.withframework.ui.widgets.UserContactInfoWidget
import com.meldeno.android.framework.util.ViewUtils
import java.util.Calendar
import javax.inject.Inject

class OwnerRentalActivity : MelvatiaBaseActivity<OwnerRentalContract.OwnerRentalPresenter, OwnerRentalComponent>(), OwnerRentalContract.OwnerRentalView {

    /**
     * Set from the intent extra by OwnerRentalActivity$$ExtraInjector, which throws if the extra
     * is absent; because the field is lateinit, reading it before then throws.
     */
    lateinit var rentalId: Integer

    /**
     * Filled by component.inject in injectComponent; setUpPresenter reads it, so injection has to
     * come first.
     */
    @Inject lateinit var ownerRentalPresenter: OwnerRentalPresenter

    override fun setRentalDates(startDate: Calendar, endDate: Calendar) {
        findViewById<RentalDatesWidget>(R.id.owner_rental_dates_widget)
            .updateDates(startDate, endDate)
    }

    override fun setVehicleName(vehicleName: String?) {
        findViewById<TextView>(R.id.owner_rental_vehicle_name).text = vehicleName
    }

    override fun setAddress(address: String) {
        findViewById<TextView>(R.id.owner_rental_address).text = address
    }

    /**
     * The revenue goes in as a format argument of the string resource, so a null price is handed
     * to the formatter as it is.
     */
    override fun setRevenue(revenue: Float?) {
        findViewById<TextView>(R.id.owner_rental_revenue).text =
            getString(R.string.owner_rental_demand_revenue_price, revenue)
    }

    /**
     * Both the title and its value are hidden, so no label is left without an amount.
     */
    override fun hideRevenue() {
        ViewUtils.hide(findViewById(R.id.owner_rental_revenue_title))
        ViewUtils.hide(findViewById(R.id.owner_rental_revenue))
    }

    /**
     * The four show*Message methods below all write into the same banner, so the last one called
     * decides its text; they only set the text and do not change the banner's visibility.
     */
    override fun showCarsharingGasMessage() {
        findViewById<MessageBanner>(R.id.owner_rental_gas_included_or_not_message_banner)
            .setText(R.string.owner_rental_demand_carsharing_gas_message)
    }

    override fun showLongRentalGasMessage() {
        findViewById<MessageBanner>(R.id.owner_rental_gas_included_or_not_message_banner)
            .setText(R.string.owner_rental_demand_long_rental_gas_message)
    }

    override fun showElectricCarsharingMessage() {
        findViewById<MessageBanner>(R.id.owner_rental_gas_included_or_not_message_banner)
            .setText(R.string.owner_rental_demand_electric_carsharing_message)
    }

    override fun showElectricRentalMessage() {
        findViewById<MessageBanner>(R.id.owner_rental_gas_included_or_not_message_banner)
            .setText(R.string.owner_rental_demand_electric_rental_message)
    }

    override fun hideGasMessage() {
        ViewUtils.hide(findViewById(R.id.owner_rental_gas_included_or_not_message_banner))
    }

    override fun setUserContactInfo(name: String?, phone: String?, email: String?) {
        findViewById<UserContactInfoWidget>(R.id.owner_rental_user_contact_infos_widget)
            .setContactInfo(name, phone, email)
    }

    override fun setContractAndConditions(contract: String?, conditionReport: String?) {
        findViewById<ContractAndConditionReportWidget>(R.id.owner_rental_contract_condition_report_widget)
            .bindLinks(contract, conditionReport)
    }

    /**
     * Makes the button visible and attaches a listener that reports clicks to the presenter;
     * calling this again replaces the earlier listener.
     */
    override fun showCancelButton() {
        ViewUtils.show(findViewById<TextView>(R.id.owner_rental_cancel_rental_button))
        findViewById<TextView>(R.id.owner_rental_cancel_rental_button).setOnClickListener {
            (getPresenter() as OwnerRentalContract.OwnerRentalPresenter).onCancelClicked()
        }
    }

    /**
     * Yes reports onCancelConfirmed to the presenter; No gets no listener of its own.
     */
    override fun showCancelConfirmation() {
        MelvatiaAlertDialog.Builder(this)
            .setMessage(R.string.owner_rental_basic_cancellation_message)
            .setPrimaryButton(R.string.yes, View.OnClickListener {
                (getPresenter() as OwnerRentalContract.OwnerRentalPresenter).onCancelConfirmed()
            })
            .setSecondaryButton(R.string.no, null)
            .build()
            .show()
    }

    /**
     * Each badge has its own show and hide method, so the toolbar badge and the send-message badge
     * can differ.
     */
    override fun showToolbarNotificationBadge() {
        findViewById<MelvatiaToolbar>(R.id.toolbar).showNotificationBadge()
    }

    override fun showSendMessageBadge() {
        findViewById<NextButtonWithBadge>(R.id.owner_rental_send_message_button)
            .showBadge()
    }

    override fun hideToolbarNotificationBadge() {
        findViewById<MelvatiaToolbar>(R.id.toolbar).hideNotificationBadge()
    }

    override fun hideSendMessageBadge() {
        findViewById<NextButtonWithBadge>(R.id.owner_rental_send_message_button)
            .hideBadge()
    }

    override fun getLayoutId() = R.layout.activity_owner_rental

    /**
     * Runs the base setup first, then enables the up arrow and forwards send-message clicks to the
     * presenter through getPresenter.
     */
    override fun onInitialize(savedInstanceState: Bundle?) {
        super.onInitialize(savedInstanceState)
        setDisplayHomeAsUp(true)
        findViewById<NextButtonWithBadge>(R.id.owner_rental_send_message_button)
            .setOnClickListener { (getPresenter() as OwnerRentalContract.OwnerRentalPresenter).onSendMessageClicked() }
    }

    /**
     * This reads rentalId, so the extra must already be injected. The boxed Integer goes to
     * OwnerRentalParams as it is.
     */
    override fun buildComponent(
        applicationComponent: AppComponent,
        activityModule: ActivityHolder): OwnerRentalComponent {
        // Combines the activity holder, the rental parameters and the application component into
        // one OwnerRentalComponent.
        return OwnerRentalComponentImpl.builder()
            .setAppModule(activityModule)
            .setRentalModule(OwnerRentalParams(rentalId))
            .setAppComponent(applicationComponent)
            .build()
    }

    override fun injectComponent(component: OwnerRentalComponent) {
        component.inject(this)
    }

    /**
     * Registers the injected presenter with the base activity and then attaches this activity as
     * its view; getPresenter in the click listeners relies on the first step.
     */
    override fun setUpPresenter() {
        setPresenter(ownerRentalPresenter)
        ownerRentalPresenter.attachView(this)
    }
}
