/*
 * Provides the search filter screen as a view that inflates its layout, passes button taps to a
 * presenter, and lets that presenter read and write filter state through the view interface. The
 * category cards, switches and checkboxes are the only store of filter values: each setter writes
 * widget state by id, and each getter reads it back when called. Attaching to a window binds this
 * view to the presenter and starts it. Detaching unsubscribes and empties the subscription list.
 * The presenter comes from the constructor and can be replaced with setPresenter; the module used
 * by dismiss must be supplied through setSearchFiltersHandler before dismiss runs.
 */
package com.melvatia.android.withframework.screens.search.modules.filters

import android.app.Activity
import android.support.constraint.Group
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatCheckBox
import android.support.v7.widget.AppCompatImageButton
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView

import com.melvatia.android.R
import com.melvatia.android.withframework.models.BoxBehavior
import com.melvatia.android.withframework.models.Vehicle
import com.melvatia.android.withframework.screens.search.modules.filters.widgets.SearchFiltersCardView
import com.melvatia.android.withframework.ui.widgets.TitleWithDropdownButton
import com.meldeno.android.framework.util.ViewUtils

import java.util.ArrayList

import rx.Subscription

/**
 * The presenter argument is cast to the contract type and stored only after the layout is inflated
 * and the listeners are registered.
 */
class SearchFiltersLayout(activity: Activity, presenter: SearchFiltersPresenter) : RelativeLayout(activity), SearchFiltersContract.SearchFiltersView {

    /**
     * Click handlers and onAttachedToWindow read this field when they run, so a later setPresenter
     * call redirects all of them.
     */
    private lateinit var presenter: SearchFiltersContract.Presenter
    /**
     * Each entry is unsubscribed on detach, and the list is then emptied.
     */
    private val subscriptions = ArrayList<Subscription>()

    /**
     * Reading this before setSearchFiltersHandler has run throws
     * UninitializedPropertyAccessException, so dismiss depends on that call coming first.
     */
    private lateinit var searchFiltersModule: SearchFiltersModule

    init {

        // Because attachToRoot is true, the inflated children become children of this layout, so
        // every findViewById call in this class finds them directly.
        LayoutInflater.from(context).inflate(R.layout.view_search_filters, this, true)
        isFocusable = true
        isFocusableInTouchMode = true
        // A clickable, focusable root takes touches and focus that land on empty areas, so they do
        // not reach views underneath this screen.
        isClickable = true

        // An opaque white background hides whatever is drawn behind this layout.
        val backgroundColor = ContextCompat.getColor(context, R.color.melvatia_white)
        setBackgroundColor(backgroundColor)
        // The lambdas read this.presenter when tapped, not when registered, so the assignment at
        // the end of this block is in place before any tap can arrive.
        this.findViewById<ImageView>(R.id.search_filters_close).setOnClickListener { this.presenter.close() }

        findViewById<Button>(R.id.search_filters_submit_button).setOnClickListener { this.presenter.submitFilters() }

        // The seat buttons only report taps; the count and the enabled state come back through
        // setNumberOfSeats and the enable and disable methods.
        findViewById<AppCompatImageButton>(R.id.search_filters_seats_minus_button).setOnClickListener { this.presenter.decreaseSeats() }
        findViewById<AppCompatImageButton>(R.id.search_filters_seats_plus_button).setOnClickListener { this.presenter.increaseSeats() }

        findViewById<TextView>(R.id.search_filters_clear_filters).setOnClickListener { this.presenter.resetFilters() }

        // The listeners above never read the field during init, so assigning it last is enough.
        this.presenter = presenter as SearchFiltersContract.Presenter
    }

    /**
     * Replaces the presenter used by every later tap and by the next attach; a presenter that was
     * already attached is not detached here.
     */
    fun setPresenter(presenter: SearchFiltersContract.Presenter) {
        this.presenter = presenter
    }

    /**
     * The order of the result follows the order of these checks, not the declaration order of
     * Vehicle.VehicleCategory. If no card is checked, the list is empty.
     */
    override fun getSelectedCategories(): List<Vehicle.VehicleCategory> {

        // A fresh list is built on every call, so callers can keep or change it without affecting
        // the cards.
        val selectedCategories = ArrayList<Vehicle.VehicleCategory>()

        var isChecked = findViewById<SearchFiltersCardView>(R.id.search_filter_category_city).isChecked()
        if (isChecked) {
            selectedCategories.add(Vehicle.VehicleCategory.CITY)
        }

        isChecked = findViewById<SearchFiltersCardView>(R.id.search_filter_category_comfort_and_fun).isChecked()
        if (isChecked) {
            selectedCategories.add(Vehicle.VehicleCategory.COMFORT_AND_FUN)
        }

        isChecked = findViewById<SearchFiltersCardView>(R.id.search_filter_category_compact).isChecked()
        if (isChecked) {
            selectedCategories.add(Vehicle.VehicleCategory.COMPACT)
        }

        isChecked = findViewById<SearchFiltersCardView>(R.id.search_filter_category_electric).isChecked()
        if (isChecked) {
            selectedCategories.add(Vehicle.VehicleCategory.ELECTRIC)
        }

        isChecked = findViewById<SearchFiltersCardView>(R.id.search_filter_category_family).isChecked()
        if (isChecked) {
            selectedCategories.add(Vehicle.VehicleCategory.FAMILY)
        }

        isChecked = findViewById<SearchFiltersCardView>(R.id.search_filter_category_utility_light).isChecked()
        if (isChecked) {
            selectedCategories.add(Vehicle.VehicleCategory.UTILITY_LIGHT)
        }

        isChecked = findViewById<SearchFiltersCardView>(R.id.search_filter_category_utility_heavy).isChecked()
        if (isChecked) {
            selectedCategories.add(Vehicle.VehicleCategory.UTILITY_HEAVY)
        }

        return selectedCategories

    }

    /**
     * Every card is unchecked first, so the result matches the list exactly: cards missing from it
     * end up off, and a category listed twice just checks the same card again.
     */
    override fun setSelectedCategories(selectedCategories: List<Vehicle.VehicleCategory>) {

        findViewById<SearchFiltersCardView>(R.id.search_filter_category_city).setChecked(false)
        findViewById<SearchFiltersCardView>(R.id.search_filter_category_compact).setChecked(false)
        findViewById<SearchFiltersCardView>(R.id.search_filter_category_family).setChecked(false)
        findViewById<SearchFiltersCardView>(R.id.search_filter_category_comfort_and_fun).setChecked(false)
        findViewById<SearchFiltersCardView>(R.id.search_filter_category_electric).setChecked(false)
        findViewById<SearchFiltersCardView>(R.id.search_filter_category_utility_light).setChecked(false)
        findViewById<SearchFiltersCardView>(R.id.search_filter_category_utility_heavy).setChecked(false)

        // For example, the list [FAMILY, ELECTRIC] checks only those two cards. Any value without
        // a branch here changes nothing.
        for (category in selectedCategories) {

            when (category) {

                Vehicle.VehicleCategory.CITY -> {
                    findViewById<SearchFiltersCardView>(R.id.search_filter_category_city).setChecked(true)
                }

                Vehicle.VehicleCategory.COMPACT -> {
                    findViewById<SearchFiltersCardView>(R.id.search_filter_category_compact).setChecked(true)
                }

                Vehicle.VehicleCategory.FAMILY -> {
                    findViewById<SearchFiltersCardView>(R.id.search_filter_category_family).setChecked(true)
                }

                Vehicle.VehicleCategory.COMFORT_AND_FUN -> {
                    findViewById<SearchFiltersCardView>(R.id.search_filter_category_comfort_and_fun).setChecked(true)
                }

                Vehicle.VehicleCategory.ELECTRIC -> {
                    findViewById<SearchFiltersCardView>(R.id.search_filter_category_electric).setChecked(true)
                }

                Vehicle.VehicleCategory.UTILITY_LIGHT -> {
                    findViewById<SearchFiltersCardView>(R.id.search_filter_category_utility_light).setChecked(true)
                }

                Vehicle.VehicleCategory.UTILITY_HEAVY -> {
                    findViewById<SearchFiltersCardView>(R.id.search_filter_category_utility_heavy).setChecked(true)
                }

                else -> {}
            }

        }

    }

    /**
     * Both switches are cleared first, then turned on by the list. For example, [BOXLESS] turns on
     * only the key-exchange switch, and [CLASSIC, null] turns on only the direct switch, because
     * null falls through to the empty branch.
     */
    override fun setSelectedBoxBehaviors(selectedBoxBehaviors: List<BoxBehavior?>) {
        findViewById<Switch>(R.id.search_filter_vehicle_access_direct_switch).setChecked(false)
        findViewById<Switch>(R.id.search_filter_vehicle_access_key_exchange_switch).setChecked(false)
        for (behavior in selectedBoxBehaviors) {
            when (behavior) {

                BoxBehavior.CLASSIC -> {
                    findViewById<Switch>(R.id.search_filter_vehicle_access_direct_switch).setChecked(true)
                }

                // ACCESS and BOXLESS share one switch, so the view cannot tell them apart once
                // either one is set.
                BoxBehavior.ACCESS, BoxBehavior.BOXLESS -> {
                    findViewById<Switch>(R.id.search_filter_vehicle_access_key_exchange_switch).setChecked(true)
                }

                else -> {}
            }
        }
    }

    /**
     * The reverse of the mapping above: the key-exchange switch yields both ACCESS and BOXLESS.
     * For example, setting [BOXLESS] and reading back gives [ACCESS, BOXLESS], and with both
     * switches on the result is [CLASSIC, ACCESS, BOXLESS].
     */
    override fun getSelectedBoxTypes(): List<BoxBehavior> {
        val selectedBoxTypes = ArrayList<BoxBehavior>()

        var isChecked = findViewById<Switch>(R.id.search_filter_vehicle_access_direct_switch).isChecked()
        if (isChecked) {
            selectedBoxTypes.add(BoxBehavior.CLASSIC)
        }

        isChecked = findViewById<Switch>(R.id.search_filter_vehicle_access_key_exchange_switch).isChecked()
        if (isChecked) {
            selectedBoxTypes.add(BoxBehavior.ACCESS)
            selectedBoxTypes.add(BoxBehavior.BOXLESS)
        }
        return selectedBoxTypes
    }

    /**
     * This getter and the ones that follow read the widget at call time and keep no copy, so they
     * reflect any change the user made since the last setter call.
     */
    override fun isOnlyInstantBooking(): Boolean {
        return findViewById<Switch>(R.id.search_filter_response_delay_instant_booking_switch).isChecked()
    }

    override fun isOnlyQuickAnswer(): Boolean {
        return findViewById<Switch>(R.id.search_filter_response_delay_quick_response_owner_switch).isChecked()
    }

    override fun isOnlyAutomaticGearsType(): Boolean {
        return findViewById<AppCompatCheckBox>(R.id.search_filters_vehicle_options_automatic_gears).isChecked()
    }

    override fun isOnlyBabySeat(): Boolean {
        return findViewById<AppCompatCheckBox>(R.id.search_filters_vehicle_options_baby_seat).isChecked()
    }

    override fun isOnlyChildSeat(): Boolean {
        return findViewById<AppCompatCheckBox>(R.id.search_filters_vehicle_options_child_seat).isChecked()
    }

    override fun isOnlyAc(): Boolean {
        return findViewById<AppCompatCheckBox>(R.id.search_filters_vehicle_options_ac).isChecked()
    }

    override fun isOnlyRoofBox(): Boolean {
        return findViewById<AppCompatCheckBox>(R.id.search_filters_vehicle_options_roof_box).isChecked()
    }

    override fun isOnlyRoofRacks(): Boolean {
        return findViewById<AppCompatCheckBox>(R.id.search_filters_vehicle_options_roof_rack).isChecked()
    }

    override fun isOnlyBikeRack(): Boolean {
        return findViewById<AppCompatCheckBox>(R.id.search_filters_vehicle_options_bike_rack).isChecked()
    }

    override fun isOnlyDedicatedParking(): Boolean {
        return findViewById<AppCompatCheckBox>(R.id.search_filters_vehicle_options_dedicated_parking).isChecked()
    }

    /**
     * These setters overwrite the widget state directly; a later user toggle replaces the value
     * again.
     */
    override fun setOnlyAutomaticGearsType(value: Boolean) {
        findViewById<AppCompatCheckBox>(R.id.search_filters_vehicle_options_automatic_gears).setChecked(value)
    }

    override fun setOnlyInstantBooking(value: Boolean) {
        findViewById<Switch>(R.id.search_filter_response_delay_instant_booking_switch).setChecked(value)
    }

    override fun setOnlyQuickAnswer(value: Boolean) {
        findViewById<Switch>(R.id.search_filter_response_delay_quick_response_owner_switch).setChecked(value)
    }

    override fun setOnlyDedicatedParking(value: Boolean) {
        findViewById<AppCompatCheckBox>(R.id.search_filters_vehicle_options_dedicated_parking).setChecked(value)
    }

    override fun setOnlyBabySeat(value: Boolean) {
        findViewById<AppCompatCheckBox>(R.id.search_filters_vehicle_options_baby_seat).setChecked(value)
    }

    override fun setOnlyChildSeat(value: Boolean) {
        findViewById<AppCompatCheckBox>(R.id.search_filters_vehicle_options_child_seat).setChecked(value)
    }

    override fun setOnlyAc(value: Boolean) {
        findViewById<AppCompatCheckBox>(R.id.search_filters_vehicle_options_ac).setChecked(value)
    }

    override fun setOnlyRoofBox(value: Boolean) {
        findViewById<AppCompatCheckBox>(R.id.search_filters_vehicle_options_roof_box).setChecked(value)
    }

    override fun setOnlyRoofRacks(value: Boolean) {
        findViewById<AppCompatCheckBox>(R.id.search_filters_vehicle_options_roof_rack).setChecked(value)
    }

    override fun setOnlyBikeRack(value: Boolean) {
        findViewById<AppCompatCheckBox>(R.id.search_filters_vehicle_options_bike_rack).setChecked(value)
    }

    /**
     * Hiding the constraint Group hides every view it references, which here is the vehicle access
     * part.
     */
    override fun hideDriverOptions() {
        ViewUtils.hide(findViewById<Group>(R.id.search_filters_vehicle_access_group))
    }

    /**
     * Shows the views referenced by the instant booking group.
     */
    override fun showDriverRegistration() {
        ViewUtils.show(findViewById<Group>(R.id.search_filters_details_instant_booking_group))
    }

    /**
     * Shows the extra rows of the vehicle option list; onVehicleOptionsCollapsed hides the same
     * group again.
     */
    override fun onVehicleOptionsExpanded() {
        ViewUtils.show(findViewById<Group>(R.id.search_filters_vehicle_options_long_list_additions_group))
    }

    override fun onVehicleOptionsCollapsed() {
        ViewUtils.hide(findViewById<Group>(R.id.search_filters_vehicle_options_long_list_additions_group))
    }

    /**
     * Clearing after unsubscribing means a later attach starts with an empty list, so no
     * subscription is unsubscribed twice.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        for (subscription in subscriptions) {
            subscription.unsubscribe()
        }
        subscriptions.clear()
    }

    /**
     * The view is attached to the presenter before start runs. Both calls repeat on every attach,
     * so a view that is detached and added again starts its presenter again.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.attachView(this)
        presenter.start()
    }


    /**
     * Hands dismissal to the module set by setSearchFiltersHandler; this layout does not remove
     * itself.
     */
    override fun dismiss() {
        searchFiltersModule.dismiss()
    }

    /**
     * Only stores the caller's listener on the dropdown button; what it does on expand or collapse
     * is up to that listener.
     */
    override fun setVehicleOptionsDropdownListener(dropdownListener: TitleWithDropdownButton.DropdownButtonListener) {
        findViewById<TitleWithDropdownButton>(R.id.search_filters_vehicle_options_more_button).setDropdownButtonListener(dropdownListener)
    }

    /**
     * The number fills the format argument of the seats string resource, so the wording and
     * placement come from resources.
     */
    override fun setNumberOfSeats(number: Int) {
        findViewById<TextView>(R.id.search_filters_number_of_seats).setText(resources.getString(R.string.search_filters_number_of_seats, number))
    }

    /**
     * These four methods only enable or disable a button; they hold no seat limits themselves, so
     * whoever calls them decides when an end of the range has been reached.
     */
    override fun enableIncreaseSeats() {
        findViewById<AppCompatImageButton>(R.id.search_filters_seats_plus_button).setEnabled(true)
    }

    override fun disableIncreaseSeats() {
        findViewById<AppCompatImageButton>(R.id.search_filters_seats_plus_button).setEnabled(false)
    }

    override fun enableDecreaseSeats() {
        findViewById<AppCompatImageButton>(R.id.search_filters_seats_minus_button).setEnabled(true)
    }

    override fun disableDecreaseSeats() {
        findViewById<AppCompatImageButton>(R.id.search_filters_seats_minus_button).setEnabled(false)
    }

    /**
     * Must run before dismiss, because dismiss calls into the module unconditionally.
     */
    fun setSearchFiltersHandler(searchFiltersModule: SearchFiltersModule) {
        this.searchFiltersModule = searchFiltersModule
    }
}
