/*
 * Shows a rental's start and end as separate date and time lines. The constructor only inflates
 * the layout, and each updateDates call rewrites all four text views from the two Calendars
 * through CalendarUtils.formatDate.
 */
package com.melvatia.android.withframework.ui.widgets

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.melvatia.android.R
import com.meldeno.android.framework.util.CalendarUtils
import java.util.Calendar

class RentalDatesWidget @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = -1)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater
                .from(context)
                .inflate(R.layout.widget_rental_dates, this, true)
    }

    /**
     * No check ties the two dates together, so an end before the start is shown as given. Start
     * and end use the same date pattern and the same time pattern, so both rows read alike.
     */
    fun updateDates(startDate: Calendar, endDate: Calendar) {
        val startDateText = findViewById<TextView>(R.id.widget_rental_dates_start_date)
        startDateText.text = CalendarUtils.formatDate(startDate, "EEE d MMM")

        val startTimeText = findViewById<TextView>(R.id.widget_rental_dates_start_time)
        startTimeText.text = CalendarUtils.formatDate(startDate, "HH'h'mm")

        val endDateText = findViewById<TextView>(R.id.widget_rental_dates_end_date)
        endDateText.text = CalendarUtils.formatDate(endDate, "EEE d MMM")

        val endTimeText = findViewById<TextView>(R.id.widget_rental_dates_end_time)
        endTimeText.text = CalendarUtils.formatDate(endDate, "HH'h'mm")
    }

    companion object
}
