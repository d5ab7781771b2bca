/*
 * Presenter for a search-filters screen. It reads and writes every filter control through the
 * attached view and keeps its own seat counter. When filters are submitted, it publishes a
 * SearchFiltersViewModel through a BehaviorSubject. attachView must run before any other call,
 * because view is lateinit and is used everywhere. start then loads the current user, which may
 * hide the driver options, and wires the vehicle-options dropdown. applyFilters copies a view
 * model into the controls, and submitFilters reads the controls back into a new one.
 */
package com.melvatia.android.withframework.screens.search.modules.filters

import com.melvatia.android.withframework.data.LoggingSubscriber
import com.melvatia.android.withframework.models.CarFeature
import com.melvatia.android.withframework.models.User
import com.melvatia.android.withframework.screens.search.viewmodels.SearchFiltersViewModel
import com.melvatia.android.withframework.ui.widgets.TitleWithDropdownButton
import com.melvatia.android.withframework.usecases.CurrentUserUseCase
import rx.Subscriber
import rx.Subscription
import rx.subjects.BehaviorSubject

class SearchFiltersPresenter(
    private val getSavedUserUseCase: CurrentUserUseCase
) : SearchFiltersContract.Presenter {

    companion object {
        const val MINIMUM_SEATS = 2
        const val MAXIMUM_SEATS = 9
    }

    private lateinit var view: SearchFiltersContract.SearchFiltersView
    /**
     * Mirrors the seat number shown in the view. It starts at MINIMUM_SEATS and changes only
     * through increaseSeats, decreaseSeats and setSeats.
     */
    private var seatCount: Int = MINIMUM_SEATS
    /**
     * A new subscriber receives the last submitted filters at once. Before the first submitFilters
     * call, subscribers receive nothing.
     */
    private val searchFiltersSubject: BehaviorSubject<SearchFiltersViewModel> = BehaviorSubject.create()

    override fun start() {
        // The subscriber's callbacks call the view, so attachView must already have run.
        getSavedUserUseCase.execute(UserSubscriber(), null)
        view.setVehicleOptionsDropdownListener(VehicleOptionsListener())
    }

    ///region public methods
    fun subscribe(subscriber: Subscriber<in SearchFiltersViewModel?>): Subscription = searchFiltersSubject.subscribe(subscriber)

    override fun close() = view.dismiss()

    /**
     * optionsList is null when no feature toggle is on, as built by collectSelectedFeatures.
     */
    override fun submitFilters() {
        val searchFilters = SearchFiltersViewModel(
            categories = view.getSelectedCategories(),
            boxBehaviors =  view.getSelectedBoxTypes(),
            onlyInstantBooking =  view.isOnlyInstantBooking(),
            onlyQuickAnswer =  view.isOnlyQuickAnswer(),
            onlyAutomaticGearsType =  view.isOnlyAutomaticGearsType(),
            optionsList = collectSelectedFeatures(),
            seatCount =  seatCount
        )
        searchFiltersSubject.onNext(searchFilters)
        view.dismiss()
    }

    /**
     * Enabling decrease is checked before incrementing, so leaving the minimum re-enables it. For
     * example, 2 becomes 3 and decrease is enabled, while 8 becomes 9 and increase is disabled. At
     * 9 the count stays the same and increase is only disabled again.
     */
    override fun increaseSeats() {
        if (seatCount == MINIMUM_SEATS) {
            view.enableDecreaseSeats()
        }

        if (seatCount < MAXIMUM_SEATS) {
            seatCount++
            view.setNumberOfSeats(seatCount)
        }

        if (seatCount >= MAXIMUM_SEATS) {
            view.disableIncreaseSeats()
        }
    }

    /**
     * This mirrors increaseSeats: going from 9 to 8 re-enables increase, and reaching 2 disables
     * decrease.
     */
    override fun decreaseSeats() {
        if (seatCount == MAXIMUM_SEATS) {
            view.enableIncreaseSeats()
        }

        if (seatCount > MINIMUM_SEATS) {
            seatCount--
            view.setNumberOfSeats(seatCount)
        }

        if (seatCount <= MINIMUM_SEATS) {
            view.disableDecreaseSeats()
        }
    }

    /**
     * This returns every control to its unfiltered state, with no categories, no box behaviors,
     * all toggles off and the minimum seat count. It emits nothing; only submitFilters publishes.
     */
    override fun resetFilters() {
        view.setSelectedCategories(listOf())
        view.setSelectedBoxBehaviors(listOf())

        view.setOnlyAutomaticGearsType(false)
        view.setOnlyInstantBooking(false)
        view.setOnlyQuickAnswer(false)
        setSeats(MINIMUM_SEATS)
        // setSeats disables buttons at the bounds and enables them elsewhere; the increase
        // button, possibly disabled at the maximum, is also enabled here by hand.
        view.enableIncreaseSeats()

        view.setOnlyDedicatedParking(false)
        view.setOnlyBabySeat(false)
        view.setOnlyChildSeat(false)
        view.setOnlyAc(false)
        view.setOnlyRoofBox(false)
        view.setOnlyRoofRacks(false)
        view.setOnlyBikeRack(false)
    }

    override fun attachView(view: SearchFiltersContract.SearchFiltersView) {
        this.view = view
    }

    /**
     * This only updates the view and the seat counter; nothing is emitted. A null seatCount
     * becomes MINIMUM_SEATS, and a null optionsList turns every feature toggle off.
     */
    fun applyFilters(searchFilters: SearchFiltersViewModel) {
        view.setSelectedCategories(searchFilters.categories)
        view.setSelectedBoxBehaviors(searchFilters.boxBehaviors)

        view.setOnlyAutomaticGearsType(searchFilters.onlyAutomaticGearsType)
        view.setOnlyInstantBooking(searchFilters.onlyInstantBooking)
        view.setOnlyQuickAnswer(searchFilters.onlyQuickAnswer)
        setSeats(searchFilters.seatCount)

        view.setOnlyDedicatedParking(containsFeature(searchFilters.optionsList, CarFeature.DEDICATED_PARKING))
        view.setOnlyBabySeat(containsFeature(searchFilters.optionsList, CarFeature.BABY_SEAT))
        view.setOnlyChildSeat(containsFeature(searchFilters.optionsList, CarFeature.CHILD_SEAT))
        view.setOnlyAc(containsFeature(searchFilters.optionsList, CarFeature.AC))
        view.setOnlyRoofBox(containsFeature(searchFilters.optionsList, CarFeature.ROOF_BOX))
        view.setOnlyRoofRacks(containsFeature(searchFilters.optionsList, CarFeature.ROOF_RACKS))
        view.setOnlyBikeRack(containsFeature(searchFilters.optionsList, CarFeature.BIKE_RACKS))
    }
    ///endregion

    ///region private methods
    private fun setSeats(seats: Int?) {
        // Both the shown number and seatCount fall back to MINIMUM_SEATS when seats is null. Each
        // seat button is then set explicitly, so the button states match the new count whatever
        // they were before.
        view.setNumberOfSeats(seats ?: MINIMUM_SEATS)

        seatCount = seats ?: MINIMUM_SEATS
        if (seatCount == MINIMUM_SEATS) {
            view.disableDecreaseSeats()
        } else {
            view.enableDecreaseSeats()
        }
        if (seatCount == MAXIMUM_SEATS) {
            view.disableIncreaseSeats()
        } else {
            view.enableIncreaseSeats()
        }
    }

    private fun containsFeature(list: List<CarFeature?>?, feature: CarFeature): Boolean {
        // A null list counts as not containing the feature. This matches collectSelectedFeatures,
        // which returns null when nothing is selected.
        return list != null && list.contains(feature)
    }
    ///endregion

    ///region private collenctings
    private fun collectSelectedFeatures(): List<CarFeature?>? {
        val list = mutableListOf<CarFeature?>()
        if (view.isOnlyDedicatedParking())
            list.add(CarFeature.DEDICATED_PARKING)
        if (view.isOnlyBabySeat())
            list.add(CarFeature.BABY_SEAT)
        if (view.isOnlyChildSeat())
            list.add(CarFeature.CHILD_SEAT)
        if (view.isOnlyAc())
            list.add(CarFeature.AC)
        if (view.isOnlyRoofBox())
            list.add(CarFeature.ROOF_BOX)
        if (view.isOnlyRoofRacks())
            list.add(CarFeature.ROOF_RACKS)
        if (view.isOnlyBikeRack())
            list.add(CarFeature.BIKE_RACKS)
        // An empty selection is encoded as null rather than an empty list.
        return if (list.isEmpty()) null else list
    }
    ///endregion

    ///region sub classes
    inner class UserSubscriber : LoggingSubscriber<User>() {
        /**
         * When loading the user fails, the view hides the driver options and shows driver
         * registration.
         */
        override fun onErrorBegin() {
            super.onErrorBegin()
            view.run {
                hideDriverOptions()
                showDriverRegistration()
            }
        }

        override fun onNext(user: User) {
            super.onNext(user)
            // Only drivers whose registration state is not OK lose the driver options. An absent
            // state gives null, which is not OK, so it also hides them. Users of any other type
            // leave the view unchanged.
            if (User.UserType.DRIVER == user.userType() && User.DriverRegisterState.OK != user.driverRegisterState().orNull()) {
                view.run {
                    hideDriverOptions()
                    showDriverRegistration()
                }
            }
        }
    }

    /**
     * This forwards the dropdown's expand and collapse events to the view.
     */
    inner class VehicleOptionsListener() : TitleWithDropdownButton.DropdownButtonListener {
        override fun onExpand() {
            view.onVehicleOptionsExpanded()
        }

        override fun onCollapse() {
            view.onVehicleOptionsCollapsed()
        }
    }
    ///endregion
}
