/*
 * Shows a rental's price breakdown, with updatePrice as the only entry point: it either hides the
 * whole widget or fills every line. When all values are present, it writes the duration through
 * DurationFormatter, then the kilometre estimate, the gas wording, the base, damage-waiver and
 * total costs, the hourly label and the per-km overrun price, each into its own TextView in the
 * inflated layout. The private setters share setCostText for currency strings and never read back
 * from the views, so each call overwrites what the previous call wrote.
 */
package com.melvatia.android.withframework.ui.widgets

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.melvatia.android.R
import com.melvatia.android.withframework.navigation.DurationFormatter
import com.meldeno.android.framework.util.hide
import com.meldeno.android.framework.util.show
import java.util.Calendar

class RentalPriceWidget @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null)
    : ConstraintLayout(context, attrs) {

    init {
        LayoutInflater
                .from(context)
                .inflate(R.layout.widget_rental_price, this, true)
    }

    fun updatePrice(startDate: Calendar,
                    endDate: Calendar,
                    kilometers: Int?,
                    gasIncluded: Boolean?,
                    baseRentalCost: Float?,
                    damangeWaiverCost: Float?,
                    totalRentalCost: Float?,
                    overrunKmPrice: Float?) {
        // One missing value hides the whole widget and skips every setter, so the views keep the
        // text from any earlier call.
        if (kilometers == null ||
                gasIncluded == null ||
                baseRentalCost == null ||
                damangeWaiverCost == null ||
                totalRentalCost == null ||
                overrunKmPrice == null) {
            hide()
            return
        }

        // Past the null check every value is smart-cast to non-null, so the setters below only
        // ever receive non-null values from this method.
        updateDuration(startDate, endDate)
        setKilometers(kilometers)
        setGasIncludedOrNot(gasIncluded)
        setBaseRentalCost(baseRentalCost)
        setDamageWaiverCost(damangeWaiverCost)
        setTotalRentalCost(totalRentalCost)
        // The hourly label is driven by the gas flag, not by the dates.
        setRentalDurationLabel(gasIncluded)
        setOverrunKmPrice(overrunKmPrice)
    }

    private fun updateDuration(startDate: Calendar, endDate: Calendar) {
        findViewById<TextView>(R.id.rental_price_duration).text = context.getString(
                R.string.widget_rental_price_duration_full,
                DurationFormatter.formatDurationDetailed(context, startDate, endDate)
        )
    }

    private fun setKilometers(kilometers: Int) {
        findViewById<TextView>(R.id.rental_price_estimate_kms).text = context.getString(
                R.string.widget_rental_price_kms,
                kilometers)
    }

    private fun setGasIncludedOrNot(gasIncluded: Boolean) {
        val stringId =
                when (gasIncluded) {
                    true -> R.string.widget_rental_price_gas_included
                    false -> R.string.widget_rental_price_gas_not_included
                }
        findViewById<TextView>(R.id.rental_price_estimate_gas_included).text = context.getString(stringId)
    }

    private fun setBaseRentalCost(baseRentalCost: Float?) {
        setCostText(findViewById(R.id.rental_price_estimate_base_cost), baseRentalCost)
    }

    private fun setDamageWaiverCost(damageWaiverCost: Float?) {
        // The check is exact float equality with zero. On zero, both waiver views are hidden.
        // Only a non-zero cost shows them.
        if (damageWaiverCost == 0.0f) {
            findViewById<TextView>(R.id.rental_price_estimate_damage_waiver_cost).hide()
            findViewById<TextView>(R.id.rental_price_damage_waiver).hide()
            return
        }

        findViewById<TextView>(R.id.rental_price_estimate_damage_waiver_cost).show()
        findViewById<TextView>(R.id.rental_price_damage_waiver).show()

        setCostText(findViewById(R.id.rental_price_estimate_damage_waiver_cost), damageWaiverCost)
    }

    private fun setTotalRentalCost(totalRentalCost: Float?) {
        setCostText(findViewById(R.id.rental_price_estimate_total_cost), totalRentalCost)
    }

    /**
     * All cost lines use one currency format string, so changing that resource changes the base,
     * waiver and total alike.
     */
    private fun setCostText(textView: TextView, cost: Float?) {
        textView.text = context.getString(R.string.widget_rental_price_cost_with_currency, cost)
    }

    /**
     * true writes the hourly label and its icon; false leaves the label as it is, so whatever text
     * and icon it already had stay.
     */
    private fun setRentalDurationLabel(gasIncluded: Boolean?) {
        when (gasIncluded) {
            true -> {
                showHourlyRental()
            }
            false -> {
                // Nothing
            }
            null -> {
                findViewById<TextView>(R.id.rental_price_hourly_or_daily_text).hide()
            }
        }
    }

    private fun showHourlyRental() {
        findViewById<TextView>(R.id.rental_price_hourly_or_daily_text).text = context.getString(R.string.widget_rental_price_hourly_rental)
        // The icon goes at the left of the label text, and the same call clears the other three
        // compound drawables.
        findViewById<TextView>(R.id.rental_price_hourly_or_daily_text).setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_rental_duration_hourly_label,
                0,
                0,
                0)
    }

    /**
     * The per-km overrun price is written with its own format string, separate from the currency
     * string used by setCostText.
     */
    private fun setOverrunKmPrice(overrunKmPrice: Float?) {
        findViewById<TextView>(R.id.rental_price_widget_estimate_overrun_price_perkm_cost).let { overrunKmView ->

            overrunKmView.text = context.getString(
                    R.string.rental_price_details_overrun_cost_per_km,
                    overrunKmPrice
            )
        }
    }
}
