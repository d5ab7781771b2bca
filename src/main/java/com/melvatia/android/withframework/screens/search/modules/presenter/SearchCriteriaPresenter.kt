/*
 * Drives a search-criteria dialog: it holds the chosen address, start and end dates and a time
 * zone, checks each date as the view sets it, and on submit publishes a SearchCriteriaViewModel to
 * subscribers and then dismisses the view. Setting an address starts an asynchronous time-zone
 * lookup, and its result (or the device default on failure) replaces both timeZone and the
 * formatter's zone before both dates are re-rendered. attachView must run before any call that
 * touches the view, and setInitialCriteria seeds the state.
 */
package com.melvatia.android.withframework.screens.search.modules.presenter

import com.melvatia.android.R
import com.melvatia.android.withframework.data.LoggingSubscriber
import com.melvatia.android.withframework.models.Address
import com.melvatia.android.withframework.navigation.CalendarRounding
import com.melvatia.android.withframework.screens.search.viewmodels.SearchCriteriaViewModel
import com.melvatia.android.withframework.usecases.TimeZoneLoader
import com.meldeno.android.framework.util.CalendarUtils
import timber.log.Timber
import rx.subjects.PublishSubject
import rx.Subscriber
import rx.Subscription
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * getTimezoneUseCase turns an address location into a TimeZone, and its results come back through
 * TimeZoneSubscriber.
 */
class SearchCriteriaPresenter(
    private val getTimezoneUseCase: TimeZoneLoader
) : SearchCriteriaContract.Presenter {

    companion object

    /**
     * Any view call before attachView throws UninitializedPropertyAccessException.
     */
    private lateinit var view: SearchCriteriaContract.View
    /**
     * These three stay null until setInitialCriteria or a setter fills them, and submit needs all
     * three.
     */
    private var address: Address? = null
    private var startDate: Calendar? = null
    private var endDate: Calendar? = null
    /**
     * onSubmitClicked is the only place that pushes criteria here.
     */
    private val criteriaSubject: PublishSubject<SearchCriteriaViewModel> = PublishSubject.create()
    /**
     * timeZone starts as the device default and must be kept in step with dateFormat.timeZone.
     */
    private var timeZone: TimeZone = TimeZone.getDefault()
    // Day and month followed by the locale's short time pattern
    private var dateFormat: SimpleDateFormat = SimpleDateFormat("dd MMM ${(DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault()) as SimpleDateFormat).toLocalizedPattern()}", Locale.getDefault())


    /**
     * A PublishSubject delivers only items emitted after subscription, so a subscriber must attach
     * before submit to get the criteria.
     */
    override fun subscribe(subscriber: Subscriber<SearchCriteriaViewModel>): Subscription {
        return criteriaSubject.subscribe(subscriber)
    }

    /********************** PRESENTER FUNCTIONS ****************************/

    override fun onLocationClicked() {
        view.showPlacePicker()
    }

    override fun onSubmitClicked() {
        // With any field missing, the submit is ignored and the view stays open.
        if (startDate == null || endDate == null || address == null)
            return

        // aroundMe is always false here, even if the initial criteria had it set.
        val newSearchCriteria = SearchCriteriaViewModel(address!!, startDate!!, endDate!!, timeZone, false)
        criteriaSubject.onNext(newSearchCriteria)
        view.dismiss()
    }

    override fun onCloseClicked() {
        view.dismiss()
    }

    override fun onPickupClicked() {
        // The start picker allows now up to two years from now, for example 10 March to 10 March
        // two years later.
        val minDate = Calendar.getInstance()
        val maxDate = Calendar.getInstance().apply {
            add(Calendar.YEAR, 2)
        }
        view.showStartDatePicker(minDate, maxDate, startDate, timeZone)
    }

    override fun onReturnClicked() {
        // The end range runs from startDate, or is open at the bottom when it is null, up to two
        // years after startDate, or after now if there is no start.
        val maxDate = Calendar.getInstance().apply {
            startDate?.let { time = it.time }
            add(Calendar.YEAR, 2)
        }
        view.showEndDatePicker(startDate, maxDate, endDate, timeZone)
    }

    override fun setStartDate(newStartDate: Calendar) {
        // A start in the past is replaced by a time computed from now with zero offset, and a
        // toast explains why.
        startDate = if (newStartDate.before(Calendar.getInstance())) {
            view.showToast(R.string.search_criteria_start_date_in_the_past_error)
            getCalendarWithOffset(0)
        } else {
            newStartDate
        }

        // The new start is assigned first, so getDefaultEndDate reads it; for a start of 14:00 and
        // an end of 13:00, the end becomes 17:00.
        if (endDate != null && CalendarUtils.isAfterOrEqual(startDate!!, endDate!!)) {
            endDate = getDefaultEndDate()
        }
        renderDates()
    }

    override fun setEndDate(newEndDate: Calendar) {
        // An end on or before the start is refused: a toast shows an error and the end becomes
        // three hours after the start.
        endDate = if (startDate != null && CalendarUtils.isBeforeOrEqual(newEndDate, startDate!!)) {
            view.showToast(R.string.search_criteria_end_date_before_start_date_error)
            getDefaultEndDate()
        } else {
            newEndDate
        }
        renderDates()
    }

    override fun setAddress(address: Address) {
        showAddress(address)
        // Until the lookup returns, dates keep rendering in the previous zone.
        getTimezoneUseCase.execute(TimeZoneSubscriber(), TimeZoneLoader.TimeZoneParams.of(address.location().get()))
    }

    /********************** INTERNAL FUNCTIONS ****************************/

    override fun attachView(view: SearchCriteriaContract.View) {
        this.view = view
    }

    /**
     * The fields are copied without the past or ordering checks that the setters apply.
     */
    fun setInitialCriteria(initialSearchCriteria: SearchCriteriaViewModel) {
        address = initialSearchCriteria.address
        startDate = initialSearchCriteria.startDate
        endDate = initialSearchCriteria.endDate
        timeZone = initialSearchCriteria.timeZone
        // The formatter must take the new zone before renderDates, or the times show in the old
        // zone.
        dateFormat.timeZone = timeZone
        renderDates()
        // aroundMe takes precedence over the address text, and with neither the label is left
        // unchanged.
        if (initialSearchCriteria.aroundMe) {
            view.setSearchLocationLabel(R.string.around_me)
        } else if (initialSearchCriteria.address.formattedAddress().isPresent()) {
            view.setSearchLocationLabel(initialSearchCriteria.address.formattedAddress().get())
        }
    }


    /************************* PRIVATE FUNCTIONS ******************************/

    inner class TimeZoneSubscriber : LoggingSubscriber<TimeZone>() {

        override fun onNext(timeZone: TimeZone) {
            onTimeZoneReceived(timeZone as TimeZone)
        }

        /**
         * On failure it falls back to the device zone and re-renders, so the shown times match the
         * formatter again.
         */
        override fun onErrorBegin() {
            super.onErrorBegin()
            Timber.e("Timezone reception failed")
            this@SearchCriteriaPresenter.timeZone = TimeZone.getDefault()
            dateFormat.timeZone = this@SearchCriteriaPresenter.timeZone

            renderDates()
        }

        fun onTimeZoneReceived(timeZone: TimeZone) {
            Timber.d("Timezone received [%s]", timeZone)
            this@SearchCriteriaPresenter.timeZone = timeZone

            dateFormat.timeZone = this@SearchCriteriaPresenter.timeZone
            renderDates()
        }
    }

    private fun getDefaultEndDate(): Calendar {
        // Copies the start instant, or now if there is no start, and adds three hours in the
        // presenter's zone; for example, 22:30 becomes 01:30 the next day.
        val defaultEndDate = Calendar.getInstance().apply {
            timeZone = this@SearchCriteriaPresenter.timeZone
            if(startDate != null){
                time = startDate!!.time
            }
            // Default rental length: three hours after the start date
            add(Calendar.HOUR_OF_DAY, 3)
        }
        return defaultEndDate
    }

    private fun getCalendarWithOffset(offsetInMinutes: Int): Calendar {
        return CalendarRounding.getQuarterHourAfter(offsetInMinutes)
    }

    private fun showAddress(address: Address) {
        this.address = address
        // Without a formatted address, the previous label stays.
        address.formattedAddress().orNull()?.let { view.setSearchLocationLabel(it) }
    }

    private fun renderDates() {
        // Both dates are sent even when null, and the view decides how to show a missing date.
        view.showStartDate(startDate, dateFormat)
        view.showEndDate(endDate, dateFormat)
    }

}
