/*
 * A presenter drives the search filter controls through SearchFiltersView, and the layout reports
 * clicks through Presenter. Filter values live in the controls. The view has a getter and a setter
 * for the categories, the box behaviours and each yes/no option, so the presenter reads them back
 * whenever it needs the current filters. For the seat count, the presenter pushes both the number
 * and which of the increase and decrease buttons are usable, so the view does not work out any
 * limits itself.
 */
package com.melvatia.android.withframework.screens.search.modules.filters

import com.melvatia.android.withframework.models.BoxBehavior
import com.melvatia.android.withframework.models.Vehicle
import com.melvatia.android.withframework.ui.widgets.TitleWithDropdownButton

/**
 * Pairs the search filters layout with its presenter. The presenter reads and writes the filter
 * controls, and the layout forwards its clicks.
 */
interface SearchFiltersContract {

    interface SearchFiltersView {
        fun setVehicleOptionsDropdownListener(dropdownListener: TitleWithDropdownButton.DropdownButtonListener)

        fun dismiss()

        fun getSelectedCategories(): List<Vehicle.VehicleCategory>
        fun setSelectedCategories(selectedCategories: List<Vehicle.VehicleCategory>)

        fun getSelectedBoxTypes(): List<BoxBehavior>
        /**
         * Takes a list whose entries may be null, while getSelectedBoxTypes returns a list whose
         * entries cannot be.
         */
        fun setSelectedBoxBehaviors(selectedBoxBehaviors: List<BoxBehavior?>)

        fun isOnlyInstantBooking(): Boolean
        fun isOnlyQuickAnswer(): Boolean
        fun isOnlyAutomaticGearsType(): Boolean
        fun isOnlyDedicatedParking(): Boolean
        fun isOnlyBabySeat(): Boolean
        fun isOnlyChildSeat(): Boolean
        fun isOnlyAc(): Boolean
        fun isOnlyRoofBox(): Boolean
        fun isOnlyRoofRacks(): Boolean
        fun isOnlyBikeRack(): Boolean

        fun setOnlyAutomaticGearsType(value: Boolean)
        fun setOnlyInstantBooking(value: Boolean)
        fun setOnlyQuickAnswer(value: Boolean)
        fun setOnlyDedicatedParking(value: Boolean)
        fun setOnlyBabySeat(value: Boolean)
        fun setOnlyChildSeat(value: Boolean)
        fun setOnlyAc(value: Boolean)
        fun setOnlyRoofBox(value: Boolean)
        fun setOnlyRoofRacks(value: Boolean)
        fun setOnlyBikeRack(value: Boolean)

        /**
         * Only shows the number; enabling or disabling the seat buttons takes the separate calls
         * below.
         */
        fun setNumberOfSeats(number: Int)
        fun enableIncreaseSeats()
        fun disableIncreaseSeats()
        fun enableDecreaseSeats()
        fun disableDecreaseSeats()

        fun hideDriverOptions()
        fun showDriverRegistration()

        fun onVehicleOptionsExpanded()
        fun onVehicleOptionsCollapsed()
    }

    interface Presenter {
        fun start()
        fun close()
        fun submitFilters()
        fun increaseSeats()
        fun decreaseSeats()
        fun resetFilters()
        /**
         * The presenter receives its view here rather than through a constructor.
         */
        fun attachView(view: SearchFiltersView)
    }
}
