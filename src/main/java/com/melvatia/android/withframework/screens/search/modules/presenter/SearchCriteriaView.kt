/*
 * Shows the search criteria panel, with a location label, start and end date fields, a submit
 * button and a close button, and forwards each click to the presenter. The presenter answers
 * through the contract methods to update labels, open date or place pickers, show toasts or
 * dismiss the panel. Picker results go back to the presenter as setStartDate, setEndDate or
 * setAddress. The module handler must be set before dismiss is called. Date picker subscriptions
 * are collected and then unsubscribed when the view leaves the window.
 */
package com.melvatia.android.withframework.screens.search.modules.presenter

import android.app.Activity
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.melvatia.android.R
import com.melvatia.android.withframework.data.LoggingSubscriber
import com.melvatia.android.withframework.models.Address
import com.melvatia.android.withframework.modules.placepicker.PlacePickerController
import com.melvatia.android.withframework.ui.DateTimePickerDialog
import com.meldeno.android.framework.util2.ToastUtils
import rx.Subscription
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class SearchCriteriaView(activity: Activity, presenter: SearchCriteriaPresenter, private val placePicker: PlacePickerController)
    : RelativeLayout(activity), SearchCriteriaContract.View {

    /**
     * Holds each date picker selection subscription so that onDetachedFromWindow can unsubscribe
     * all of them.
     */
    private val subscriptions = ArrayList<Subscription>()
    private lateinit var presenter: SearchCriteriaContract.Presenter

    private lateinit var searchCriteriaHandler: SearchCriteriaModule

    init {
        // Inflating with attachToRoot true makes the layout's views children of this view, so the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.view_search_criteria, this, true)

        setBackgroundColor(ContextCompat.getColor(context, R.color.melvatia_dark_blue))
        // A clickable view consumes touches, so taps on the panel do not reach views beneath it.
        isClickable = true
        (findViewById<TextView>(R.id.search_criteria_location)).setOnClickListener {
            this.presenter.onLocationClicked()
        }
        (findViewById<Button>(R.id.search_criteria_submit_button)).setOnClickListener {
            this.presenter.onSubmitClicked()
        }
        (findViewById<ImageView>(R.id.search_criteria_close_button)).setOnClickListener {
            this.presenter.onCloseClicked()
        }
        (findViewById<TextView>(R.id.search_criteria_start_date)).setOnClickListener {
            this.presenter.onPickupClicked()
        }
        (findViewById<TextView>(R.id.search_criteria_end_date)).setOnClickListener {
            this.presenter.onReturnClicked()
        }

        this.presenter = presenter
    }

    /**
     * Click listeners and picker callbacks read this field when they run, so they all reach the
     * presenter set here.
     */
    fun setPresenter(presenter: SearchCriteriaContract.Presenter){
        this.presenter = presenter
    }

    /**
     * The field is lateinit, so dismiss throws if this has not been called first.
     */
    fun setSearchCriteriaModuleHandler(searchCriteriaModuleHandler: SearchCriteriaModule){
        this.searchCriteriaHandler = searchCriteriaModuleHandler
    }

    override fun setSearchLocationLabel(searchLocationLabel: String) {
        findViewById<TextView>(R.id.search_criteria_location).text = searchLocationLabel
    }

    /**
     * This overload takes a string resource id instead of literal text.
     */
    override fun setSearchLocationLabel(i: Int) {
        findViewById<TextView>(R.id.search_criteria_location).setText(i)
    }

    override fun showStartDate(startDate: Calendar, simpleDateFormat: SimpleDateFormat) {
        (findViewById<TextView>(R.id.search_criteria_start_date)).setDateText(R.string.search_criteria_start_date, startDate, simpleDateFormat)
    }

    override fun showEndDate(endDate: Calendar, simpleDateFormat: SimpleDateFormat) {
        (findViewById<TextView>(R.id.search_criteria_end_date)).setDateText(R.string.search_criteria_end_date, endDate, simpleDateFormat)
    }

    override fun showStartDatePicker(minDate: Calendar, maxDate: Calendar, defaultDate: Calendar, timeZone: TimeZone) {
        // The chosen date goes to presenter.setStartDate through the action.
        showDateTimePicker(minDate, maxDate, defaultDate, timeZone, R.string.date_time_picker_title_start_date,
                rx.functions.Action1<Calendar> { presenter.setStartDate(it) })
    }

    override fun showEndDatePicker(minDate: Calendar, maxDate: Calendar, defaultDate: Calendar, timeZone: TimeZone) {
        // The chosen date goes to presenter.setEndDate through the action.
        showDateTimePicker(minDate, maxDate, defaultDate, timeZone, R.string.date_time_picker_title_end_date,
                rx.functions.Action1<Calendar> { presenter.setEndDate(it) })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Unsubscribing stops picker selections from reaching the presenter after the view is
        // gone.
        for (subscription in subscriptions) {
            subscription.unsubscribe()
        }
    }

    override fun dismiss() {
        searchCriteriaHandler.dismiss()
    }

    override fun showToast(messageRes: Int) {
        ToastUtils.show(context, messageRes)
    }

    override fun showPlacePicker() {
        // The place picker reports results to PlaceSubscriber, which passes the chosen Address to
        // the presenter.
        placePicker.show(this, PlaceSubscriber())
    }

    private fun TextView.setDateText(stringRes: Int, calendar: Calendar, simpleDateFormat: SimpleDateFormat) {
        // Puts the formatted date into the string resource's placeholder, lowercased in the
        // default locale, so a format that gives "Mon 3 PM" shows as "mon 3 pm".
        text = context.getString(stringRes, simpleDateFormat.format(calendar.time).toLowerCase(Locale.getDefault()))
    }

    private fun showDateTimePicker(
            minDate: Calendar,
            maxDate: Calendar,
            defaultDate: Calendar,
            timeZone: TimeZone,
            title: Int,
            action: rx.functions.Action1<Calendar>) {
        // Both date fields stay disabled while the picker is shown
        val startDate = findViewById<TextView>(R.id.search_criteria_start_date)
        // Disabling both fields keeps a second tap from opening another picker while this one is
        // open.
        startDate.isEnabled = false

        val endDate = findViewById<TextView>(R.id.search_criteria_end_date)
        endDate.isEnabled = false

        val dialog = DateTimePickerDialog(context, minDate, maxDate, defaultDate, timeZone)
        dialog.setTitle(title)

        // Dismissing the dialog enables both fields again, whether or not a date was picked.
        dialog.setOnDismissListener {
            (findViewById<TextView>(R.id.search_criteria_start_date)).isEnabled = true
            (findViewById<TextView>(R.id.search_criteria_end_date)).isEnabled = true
        }

        // Each selection goes to the action, and the subscription is stored so it can be released
        // on detach.
        val subscription = dialog.observeSelection().subscribe(action)
        subscriptions.add(subscription)
        dialog.show()
    }

    /**
     * Declared inner so that it can reach the view's presenter field.
     */
    private inner class PlaceSubscriber : LoggingSubscriber<Address>() {
        override fun onNext(o: Address) {
            onAddressSelected(o as Address)
        }

        fun onAddressSelected(address: Address) {
            presenter.setAddress(address)
        }
    }
}
