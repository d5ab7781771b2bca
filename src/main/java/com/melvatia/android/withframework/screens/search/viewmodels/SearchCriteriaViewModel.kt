/*
 * Search criteria of place, start, end, time zone and an around-me flag, emitted on submit.
 */
package com.melvatia.android.withframework.screens.search.viewmodels

import com.melvatia.android.withframework.models.Address
import java.util.Calendar
import java.util.TimeZone

data class SearchCriteriaViewModel(
    val address: Address,
    val startDate: Calendar,
    val endDate: Calendar,
    val timeZone: TimeZone,
    val aroundMe: Boolean
)
