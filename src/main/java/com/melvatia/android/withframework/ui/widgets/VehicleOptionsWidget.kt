/*
 * A vertical LinearLayout that shows a vehicle's options as one comma-separated line. Labels are
 * loaded once, at construction, from a string array. getOptionLabel maps each VehicleOption to a
 * fixed index in that list, and showOptions joins the non-empty labels into the text view. For a
 * null or empty list, the widget and the divider view passed in by the caller are hidden instead.
 */
package com.melvatia.android.withframework.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.melvatia.android.R
import com.melvatia.android.withframework.models.Vehicle.VehicleOption
import com.meldeno.android.framework.util.hide

class VehicleOptionsWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                     defStyle : Int = -1)
    : LinearLayout(context, attrs, defStyle){

    /**
     * The array order must match the indices in getOptionLabel, from 0 for AC to 12 for UNKNOWN.
     * With fewer than 13 entries, get throws IndexOutOfBoundsException.
     */
    private val optionLabels : List<String>

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_vehicle_options, this, true)
        orientation = LinearLayout.VERTICAL
        optionLabels = resources.getStringArray(R.array.vehicle_options_array).toList()
    }

    fun showOptions(options: List<VehicleOption>?, dividerView: View) {
        if (options == null || options.isEmpty()) {
            hide()
            dividerView.hide()
            return
        }

        var text = ""
        options.forEach {
            val optionName = getOptionLabel(it)
            // Empty labels are skipped so that no extra separators appear. For example, labels
            // "A", "" and "B" give "A, B".
            if (optionName.isNotEmpty()) {
                // The separator is added only before the second and later names.
                text += (if (text.isEmpty()) "" else ", ") + optionName
            }
        }

        val vehicleOptionsTextView : TextView = findViewById(R.id.widget_vehicle_options_text)
        vehicleOptionsTextView.text = text
    }

    private fun getOptionLabel(option: VehicleOption): String {
        return when (option) {
            VehicleOption.AC -> optionLabels.get(0)
            VehicleOption.GPS -> optionLabels.get(1)
            VehicleOption.MUSIC_PLAYER -> optionLabels.get(2)
            VehicleOption.CRUISE_CONTROL -> optionLabels.get(3)
            VehicleOption.USB_SOCKET -> optionLabels.get(4)
            VehicleOption.ELECTRIC_WINDOWS -> optionLabels.get(5)
            VehicleOption.SUN_ROOF -> optionLabels.get(6)
            VehicleOption.ROOF_BOX -> optionLabels.get(7)
            VehicleOption.ROOF_RACKS -> optionLabels.get(8)
            VehicleOption.BIKE_RACKS -> optionLabels.get(9)
            VehicleOption.BABY_SEAT -> optionLabels.get(10)
            VehicleOption.CHILD_SEAT -> optionLabels.get(11)
            VehicleOption.UNKNOWN -> optionLabels.get(12)
        }
    }
}
