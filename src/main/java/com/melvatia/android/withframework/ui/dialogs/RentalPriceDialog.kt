/*
 * Shows a fullscreen dialog with the details of a rental price. The Builder collects the price
 * type, start and end dates, day count, discount flag, daily and weekly rates, deposit and total,
 * and build passes them through the private constructor. onCreate stretches the window to full
 * height, wires the close icon, picks the title from the price type and passes every price value
 * unchanged, nulls included, to RentalPriceWidget.updatePrice.
 */
package com.melvatia.android.withframework.ui.dialogs

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.melvatia.android.R
import com.melvatia.android.withframework.ui.widgets.RentalPriceWidget

import java.util.Calendar

class RentalPriceDialog(context: Context,
                        private val priceType: RentalPriceDialog.PriceType?,
                        private val startDate: Calendar,
                        private val endDate: Calendar,
                        private val dayCount: Int?,
                        private val discountApplied: Boolean?,
                        private val dailyRate: Float?,
                        private val weeklyRate: Float?,
                        private val deposit: Float?,
                        private val totalPrice: Float?) : AlertDialog(context, R.style.FullscreenDialog) {

    private constructor(builder: Builder) : this(builder.context,
            builder.priceType,
            builder.startDate,
            builder.endDate,
            builder.dayCount,
            builder.discountApplied,
            builder.dailyRate,
            builder.weeklyRate,
            builder.deposit,
            builder.totalPrice) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_rental_price_details)

        // The height is set after setContentView; only the height becomes MATCH_PARENT, and the
        // width is left as it was.
        val layoutParams = window!!.attributes
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        window!!.attributes = layoutParams

        findViewById<ImageView>(R.id.rental_price_details_close_button).setOnClickListener { v -> dismiss() }

        // Any type other than RENTAL, including null, gets the rental-demand title.
        var titleId = R.string.dialog_rental_price_details_title_rental_demand
        if (priceType === RentalPriceDialog.PriceType.RENTAL) {
            titleId = R.string.dialog_rental_price_details_title_rental
        }
        findViewById<TextView>(R.id.dialog_rental_price_details_title).setText(titleId)

        val priceWidget = findViewById<RentalPriceWidget>(R.id.rental_price_details_price_widget)
        priceWidget.updatePrice(startDate, endDate, dayCount, discountApplied, dailyRate, weeklyRate, deposit, totalPrice)
    }

    class Builder(val context: Context) {
        var priceType: RentalPriceDialog.PriceType? = null
        var startDate: Calendar
        var endDate: Calendar
        var dayCount: Int? = null
        var discountApplied: Boolean? = null
        var dailyRate: Float? = null
        var weeklyRate: Float? = null
        var deposit: Float? = null
        var totalPrice: Float? = null

        /**
         * Unlike the nullable fields, both dates start as the builder's creation time, so a dialog
         * built without setting them passes that same moment as start and end.
         */
        init {
            startDate = Calendar.getInstance()
            endDate = Calendar.getInstance()
        }

        fun build(): RentalPriceDialog {
            return RentalPriceDialog(this)
        }
    }

    enum class PriceType {
        RENTAL,
        RENTAL_DEMAND
    }

    companion object
}
