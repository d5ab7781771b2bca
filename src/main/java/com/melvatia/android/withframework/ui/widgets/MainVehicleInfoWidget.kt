/*
 * Shows a vehicle's fuel type, gearbox type and seat count, each in its own text view of an
 * inflated horizontal layout. setVehicleInfo is the bulk entry point and passes each non-null
 * value on to its own setter. For the two enums, the setters get a string resource id from
 * VehicleLabels. For the seat count, they use a plural string. Each setter then writes its text
 * into the matching view, and the setters can also be called directly.
 */
package com.melvatia.android.withframework.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.melvatia.android.R
import com.melvatia.android.withframework.models.FuelType
import com.melvatia.android.withframework.models.GearsType
import com.melvatia.android.withframework.navigation.VehicleLabels

class MainVehicleInfoWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1) : LinearLayout(context, attrs, defStyleAttr) {

    //region Initialization

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_main_vehicle_info, this, true)

        orientation = HORIZONTAL
    }

    //endregion


    //region Properties

    fun setVehicleInfo(fuelTypeString: FuelType?, gearBoxTypeString: GearsType?, numberOfSeatsString: Int?) {

        // A null argument skips that field, so its view keeps what it showed before rather than
        // being cleared. Passing all three as null changes nothing.
        if (fuelTypeString != null) {
            setFuelType(fuelTypeString)
        }

        if (gearBoxTypeString != null) {
            setGearBoxType(gearBoxTypeString)
        }

        if (numberOfSeatsString != null) {
            setNumberOfSeats(numberOfSeatsString)
        }
    }

    fun setFuelType(fuelType: FuelType) {
        // VehicleLabels turns the enum into a string resource id, which is then resolved against
        // this view's resources.
        val fuelTypeString = resources.getString(VehicleLabels.getFuelTypeLabel(fuelType))

        val fuelTypeView = findViewById<TextView>(R.id.widget_main_vehicle_info_fuel_type)
        fuelTypeView.text = fuelTypeString
    }

    fun setGearBoxType(gearBoxType: GearsType) {
        // The same lookup as for fuel type, through VehicleLabels' gear label instead.
        val labelStringRes = VehicleLabels.getGearTypeLabel(gearBoxType)
        val labelString = resources.getString(labelStringRes)

        val fuelTypeView = findViewById<TextView>(R.id.widget_main_vehicle_info_gear_box_type)
        fuelTypeView.text = labelString
    }

    fun setNumberOfSeats(numberOfSeats: Int) {
        // The count is used twice: once to choose the plural form and once as the format argument.
        // For example, in English 1 picks the "one" form and 5 picks the "other" form, and the
        // number is written into either one.
        val seatsString = resources.getQuantityString(R.plurals.reservation_vehicle_details_seats_count, numberOfSeats,
            numberOfSeats)

        val fuelTypeView = findViewById<TextView>(R.id.widget_main_vehicle_info_number_of_seats)
        fuelTypeView.text = seatsString
    }

    //endregion
}
