/*
 * Drives a vehicle search screen by keeping one mutable SearchParameters object, filling it from
 * the device location, a map tap, the criteria dialog or the filters dialog, and running
 * SearchLoader with it. On restart it shows the loader and loads the saved user; UserSubscriber
 * then requests the location, LocationSubscriber builds an address from it, asks for its time zone
 * and starts the first search, and SearchResultsSubscriber stores the results and hides the
 * loader. Every search goes through performSearch, which checks certification and input before
 * calling the loader. The formatter's time zone also serves as the search time zone for date
 * labels, the criteria dialog and reservation details.
 */
package com.melvatia.android.withframework.screens.search

import android.support.v4.util.Pair
import com.google.common.base.Optional
import com.melvatia.android.R
import com.melvatia.android.withframework.data.LoggingSubscriber
import com.melvatia.android.withframework.data.RecentAddressService
import com.melvatia.android.withframework.data.UserRepository
import com.melvatia.android.withframework.exceptions.NoLocationException
import com.melvatia.android.withframework.exceptions.UserNotAuthenticatedException
import com.melvatia.android.withframework.models.Address
import com.melvatia.android.withframework.models.User
import com.melvatia.android.withframework.models.VehicleAddress
import com.melvatia.android.withframework.models.SearchParameters
import com.melvatia.android.withframework.models.SearchResult
import com.melvatia.android.withframework.models.viewmodels.ReservationDetails
import com.melvatia.android.withframework.modules.cgucheck.CguUseCase
import com.melvatia.android.withframework.modules.longmessage.MessageDialogView
import com.melvatia.android.withframework.modules.rentaldemand.RentalDemandDialog
import com.melvatia.android.withframework.navigation.CalendarRounding
import com.melvatia.android.withframework.navigation.Navigator
import com.melvatia.android.withframework.navigation.UrlBuilder
import com.melvatia.android.withframework.screens.MelvatiaPresenter
import com.melvatia.android.withframework.screens.search.tracking.SearchScreenTracker
import com.melvatia.android.withframework.screens.search.viewmodels.SearchCriteriaViewModel
import com.melvatia.android.withframework.screens.search.viewmodels.SearchFiltersViewModel
import com.melvatia.android.withframework.screens.search.viewmodels.SearchResultsForDisplay
import com.melvatia.android.withframework.screens.search.views.list.RecyclerViewItem
import com.melvatia.android.withframework.usecases.CurrentUserUseCase
import com.melvatia.android.withframework.usecases.GeocodeUseCase2
import com.melvatia.android.withframework.usecases.SearchLoader
import com.melvatia.android.withframework.usecases.TimeZoneLoader
import com.meldeno.android.framework.exception.FrameworkException
import com.meldeno.android.framework.locator.LocationSource
import com.meldeno.android.framework.location.GeoLocation
import com.meldeno.android.framework.util.CalendarUtils
import timber.log.Timber
import rx.Subscriber
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * All collaborators arrive through the constructor. searchParameters is the single search state:
 * every handler writes into this same object before calling performSearch, and the same object is
 * handed to SearchLoader with each search.
 */
class SearchPresenter(
    private val searchRepository: RecentAddressService,
    private val userRepository: UserRepository,
    private val locationRepository: LocationSource,
    private val getSavedUserUseCase: CurrentUserUseCase,
    private val getSearchResultsForDisplayUseCase: SearchLoader,
    private val getTimezoneUseCase: TimeZoneLoader,
    private val reverseGeocodeUseCase: GeocodeUseCase2,
    private var searchParameters: SearchParameters,
    private val rentalDemandCountdownModule: RentalDemandDialog,
    private val longMessageModule: MessageDialogView,
    private val cguChecker: CguUseCase,
    private val eventTracker: SearchScreenTracker,
    private val navigator: Navigator
) : MelvatiaPresenter<SearchContract.View2>(eventTracker), SearchContract.Presenter {

    // Temp fields to save internal state
    private var user: User? = null
    /**
     * Total count and page size from the last response; together with searchParameters.page they
     * decide whether another page exists.
     */
    private var resultsCount: Int = 0
    private var limit: Int = 0
    /**
     * Passed to the criteria dialog; true after init and after each restart, false once a fallback
     * address or dialog criteria replace the device position.
     */
    private var aroundMe: Boolean = false
    /**
     * Previous results and similar results, passed back into SearchLoader inside SearchState with
     * every search.
     */
    private var results: List<SearchResult?> = arrayListOf()
    private var similarResults: List<SearchResult?> = arrayListOf()
    /**
     * Display items for the map and the list, replaced by each response and sent to the view again
     * when a search fails.
     */
    private var mapResults: List<RecyclerViewItem> = arrayListOf()
    private var listResults: List<RecyclerViewItem> = arrayListOf()
    /**
     * Tells onSwitchViewClicked which view to show next: onListShown sets it true so the next
     * switch goes to the map, and onMapShown sets it false so the next switch goes to the list.
     */
    private var mapVisible: Boolean = false
    /**
     * Formats the short date labels; its timeZone is the current search time zone, read by the
     * criteria dialog and by buildReservationDetails and replaced by applyTimeZone.
     */
    private var shortSimpleDateFormat: SimpleDateFormat = SimpleDateFormat("dd MMM", Locale.getDefault())

    init {
        this.aroundMe = true
        this.mapVisible = true

        // The device zone holds until TimeZoneSubscriber or the criteria dialog supplies another.
        this.shortSimpleDateFormat.timeZone = TimeZone.getDefault()
        // The start is whatever CalendarRounding.getQuarterHourAfter(2 * 60) returns, and the end
        // follows three hours later, so a start of 14:15 gives an end of 17:15.
        this.searchParameters.startDate = CalendarRounding.getQuarterHourAfter(2 * 60)
        searchParameters.startDate?.let { this.searchParameters.endDate = computeEndDate(it) }
        // Paging starts at the first page.
        this.searchParameters.page = 1
    }

    /**
     * Each restart re-runs the startup chain: the loader is shown here, then the user load below
     * leads to the location request and the first search, whose subscriber hides the loader again.
     */
    override fun onRestart() {
        super.onRestart()

        // update view
        view.checkForUpdates()

        // init mandatory variables
        this.aroundMe = true

        // update view
        showProgress()
        view.showNearMeLocation()
        updateDateLabels()
        // Shows the results already held, which stay empty until a search has returned.
        view.showResults(results.toList())
        // Nothing more happens until the user arrives; UserSubscriber.onNext continues with
        // requestLocation, while an unauthenticated user gets the sign-up dialog instead.
        getSavedUserUseCase.execute(UserSubscriber(), null)

        // hide the search-here button
        view.setSearchHereButtonVisible(false)

        // start long messages module
        longMessageModule.start()
    }

    override fun onAddressSelected(searchResult: SearchResult) {
        navigator.openReservationDetails(buildReservationDetails(searchResult))
    }

    override fun onAddressPairSelected(addressSearchResultPair: Pair<VehicleAddress, SearchResult>) {
        // Only the search result of the pair is used; when it is null, nothing opens.
        addressSearchResultPair.second?.let { navigator.openReservationDetails(buildReservationDetails(it)) }
    }

    /**
     * ensureAddress runs first so the dialog always has an address; if either date is null, the
     * dialog is not shown at all.
     */
    override fun onSearchClicked() {
        ensureAddress()
        val address = searchParameters.address
        val startDate = searchParameters.startDate
        val endDate = searchParameters.endDate
        if(address == null || startDate == null || endDate == null) {
            return
        }
        val criteriaViewModel = SearchCriteriaViewModel(
                address,
                startDate,
                endDate,
                shortSimpleDateFormat.timeZone,
                aroundMe
        )
        // CriteriaSubscriber receives what the user confirms and launches a new search with it.
        view.showSearchCriteria(criteriaViewModel, CriteriaSubscriber())
    }

    override fun onFiltersClicked() {
        // Null category or box-behaviour lists become empty lists, so the dialog always receives
        // lists.
        val filterViewModel = SearchFiltersViewModel(
            searchParameters.categories?.toList() ?: emptyList(),
            searchParameters.boxBehaviors?.toList() ?: emptyList(),
            searchParameters.isOnlyInstantBooking,
            searchParameters.isOnlyQuickAnswerOwner,
            searchParameters.isOnlyAutomaticGearsType,
            searchParameters.optionsList,
            searchParameters.seatsCount
        )
        view.showSearchFilters(filterViewModel, FiltersSubscriber())
    }

    /**
     * More pages exist while the total exceeds what the loaded pages can hold. With 45 results,
     * limit 20 and page 2, 45 > 40 holds and page 3 is requested; at page 3, 45 > 60 fails and all
     * results count as loaded.
     */
    override fun onLoadMore() {
        // Check if page is the last one
        if (resultsCount > limit * ( searchParameters.page ?: 1 )) {
            this.view.setLoadingMore(true)
            // The page is advanced before searching; NextPageSubscriber steps it back if the
            // request fails.
            searchParameters.page = searchParameters.page?.plus(1)
            eventTracker.trackAutoSearch()
            // displayProgress is false, so the load-more indicator is shown instead of the full
            // loader.
            performSearch(NextPageSubscriber(), false)
        } else {
            this.view.setAllResultsLoaded(true)
        }
    }

    override fun onGetCertifiedClicked() {
        // LinkSubscriber opens the returned link or shows an error message.
        userRepository.getDriverCertificationLink(LinkSubscriber())
        eventTracker.trackDriverNotCertifiedGetCertified()
    }

    override fun onModifySearchClicked() {
        this.view.hideNotCertifiedDialog()

        eventTracker.trackDriverNotCertifiedModifySearch()
    }

    override fun onMapScrolledOutsideResults() {
        view.setSearchHereButtonVisible(true)
        eventTracker.trackMoveMap()
    }

    /**
     * The tapped location is turned into an address by ReverseGeocodeSubscriber, which then runs
     * the search; the similar-results flag is cleared so the new search starts as a normal one.
     */
    override fun onLocationSelected(location: GeoLocation) {
        view.showLoader()
        view.setSearchHereButtonVisible(false)
        searchParameters.isSimilarResults = false
        reverseGeocodeUseCase.execute(ReverseGeocodeSubscriber(), GeocodeUseCase2.GeocodeParams.of(location))
        eventTracker.trackMoveMapAgain()
    }

    override fun onListShown() {
        mapVisible = true
        eventTracker.trackResultsListScreen()
    }

    override fun onMapShown() {
        mapVisible = false
        eventTracker.trackResultsMapScreen()
    }

    override fun onSignupSigninDialogDismissed() {
        // When the dialog is dismissed, the location request that a loaded user would reach
        // through UserSubscriber is made anyway.
        requestLocation()
    }

    override fun onSwitchViewClicked() {
        if (mapVisible) showMapResults() else showListResults()
    }

    /**
     * Each date is formatted in the formatter's current zone; a null date leaves its label
     * unchanged.
     */
    private fun updateDateLabels() {
        searchParameters.startDate?.let {
            this.view.setStartDateText(shortSimpleDateFormat.format(it.time))
        }
        searchParameters.endDate?.let {
            this.view.setEndDateText(shortSimpleDateFormat.format(it.time))
        }
    }

    /**
     * Copies the instant into a new Calendar so the start calendar itself is not changed, then
     * adds three hours.
     */
    private fun computeEndDate(startCalendar: Calendar): Calendar {
        val calendarEndDate = Calendar.getInstance()
        calendarEndDate.time = startCalendar.time
        calendarEndDate.add(Calendar.HOUR_OF_DAY, 3)
        return calendarEndDate
    }

    private fun showProgress() {
        this.view.setResultsContainerVisible(false)
        this.view.showLoader()
    }

    private fun hideProgress() {
        this.view.setResultsContainerVisible(true)
        this.view.hideLoader()
    }

    /**
     * Both calendars take the current search time zone. A null start or end leaves that calendar
     * at the current time. The first address of the result is used as the vehicle address.
     */
    private fun buildReservationDetails(searchResult: SearchResult): ReservationDetails {
        val startDateCalendar = Calendar.getInstance(shortSimpleDateFormat.timeZone)
        searchParameters.startDate?.let {
            startDateCalendar.timeInMillis = it.timeInMillis
        }
        startDateCalendar.timeZone = shortSimpleDateFormat.timeZone

        val endDateCalendar = Calendar.getInstance(shortSimpleDateFormat.timeZone)
        searchParameters.endDate?.let {
            endDateCalendar.timeInMillis = it.timeInMillis
        }

        return ReservationDetails(
            searchResult.vehicle().id(),
            searchResult.addresses()[0] as VehicleAddress,
            searchParameters.address,
            startDateCalendar,
            endDateCalendar,
            searchResult.availability().type(),
            searchResult.isQuickAnswerFromOwner().orNull() as Boolean?,
            null
        )
    }

    private fun ensureAddress() {
        // A fallback address lets a search run without user input. aroundMe turns false, as the
        // address is not the user's position.
        if (searchParameters.address == null) {
            searchParameters.address = createDefaultAddress()
            aroundMe = false
        }
    }

    /**
     * Builds a fixed address that carries its own coordinates, so searching and map centring have
     * a location when no other address is known.
     */
    private fun createDefaultAddress(): Address {
        val location = GeoLocation(48.8682374, 2.3554765)
        return Address.create(
            Optional.of("Paris, France"),
            Optional.of("1 Rue Exemple, 75000 Paris, France"),
            Optional.absent(),
            Optional.absent(),
            Optional.of("Paris"),
            Optional.of("France"),
            Optional.absent(),
            Optional.of(location)
        )
    }

    /**
     * Single entry point for searches. Certification is checked first, so an uncertified user sees
     * the dialog even with incomplete input; input validation follows. resultsSubscriber decides
     * how the reply is handled: SearchResultsSubscriber replaces the results and hides the loader,
     * while NextPageSubscriber manages the load-more state.
     */
    private fun performSearch(resultsSubscriber: Subscriber<SearchResultsForDisplay>, displayProgress: Boolean) {
        if (!isUserAllowedToSearch()) {
            this.view.showNotCertifiedDialog()
            tracker.trackDriverNotCertifiedSearchPopin()
            return
        }
        if (!validateSearchInput()) {
            Timber.e(IllegalStateException(), "Search cannot be launched [%s]", searchParameters)
            return
        }

        // When displayProgress is true the results container is hidden and the loader is shown.
        // hideProgress reverses this when SearchResultsSubscriber completes or fails.
        if (displayProgress) {
            showProgress()
        }

        if(searchParameters.isOnlyQuickAnswerOwner) {
            eventTracker.trackQuickAnswerOwnerSearch()
        }

        this.view.setSearchHereButtonVisible(false)
        // The loader receives the same parameters object together with the held results and
        // similar results.
        getSearchResultsForDisplayUseCase.execute(resultsSubscriber, SearchLoader.SearchState.of(searchParameters, results, similarResults))
    }

    /**
     * Returns false only when a user is loaded, certified() is present and false, a start date is
     * set, and CalendarUtils.isBeforeHoursFromNow(start, 2) is true. The inner return leaves the
     * function with that expression. With no user, or with a user but no start date, the let
     * yields null and the elvis gives true.
     */
    private fun isUserAllowedToSearch(): Boolean {
        return this.user?.let {user ->
            searchParameters.startDate?.let {
                return (!user.certified().isPresent() || user.certified().get() || !CalendarUtils.isBeforeHoursFromNow(it, 2))
            }
        } ?: true
    }

    /**
     * Missing dates show an error message, a missing address is only logged, and an end before the
     * start shows its own message. Equal start and end pass, because before is strict.
     */
    private fun validateSearchInput(): Boolean {
        val startDate = searchParameters.startDate
        val endDate = searchParameters.endDate
        if (startDate == null || endDate == null) {
            this.view.showMessage(R.string.unknown_error)
            Timber.w("Selected start date and end could not be null")
            return false
        }

        if (searchParameters.address == null) {
            Timber.w("Selected address could not be null")
            return false
        }

        if (endDate.before(startDate)) {
            this.view.showMessage(R.string.search_criteria_end_date_before_start_date_error)
            Timber.w("Selected end date before selected start date")
            return false
        }

        return true
    }

    /**
     * The subscriber goes through the base presenter's subscribe before being handed to the
     * location source.
     */
    private fun requestLocation() {
        this.locationRepository.requestLocation(this.subscribe(LocationSubscriber()))
    }

    /**
     * Re-runs the current parameters with the similar-results flag set; the reply passes through
     * applySearchResults like any other search.
     */
    private fun searchSimilarResults() {
        searchParameters.isSimilarResults = true
        performSearch(SearchResultsSubscriber(), false)
    }

    /**
     * Any box behaviour or category, any of the four boolean options, or more than two seats
     * counts as an active filter. A seatsCount of 3 counts; 2 or null does not.
     */
    private fun hasActiveFilters(): Boolean {
        return ((!searchParameters.boxBehaviors.isNullOrEmpty() || !searchParameters.categories.isNullOrEmpty()) || (
            searchParameters.isOnlyAutomaticGearsType || searchParameters.isOnlyCritAir || searchParameters.isOnlyQuickAnswerOwner || searchParameters.isOnlyInstantBooking
        ) || ((searchParameters.seatsCount ?: 0) > 2))
    }

    /**
     * The filter suggestion shows only when the list is empty and a filter is active, so an empty
     * list with no filters shows only the empty state.
     */
    private fun updateEmptyState() {
        val emptyResult = listResults.isEmpty()
        val displayProgress: Boolean = emptyResult && hasActiveFilters()

        this.view.setEmptyState(emptyResult)
        this.view.setFilterUpdateSuggestionVisible(displayProgress)
    }

    /**
     * An address without formatted text, such as one built from a raw location, leaves the pickup
     * text unchanged.
     */
    private fun displayFormattedAddress(address: Address) {
        address.formattedAddress().orNull()?.let { this.view.setPickupText(it) }
    }

    /**
     * Changing the zone re-formats both date labels at once.
     */
    private fun applyTimeZone(timeZone: TimeZone) {
        this.shortSimpleDateFormat.timeZone = timeZone
        this.updateDateLabels()
    }

    private fun showListResults() {
        eventTracker.trackSwitchToList()
        this.view.showResults(listResults)
    }

    /**
     * ensureAddress guarantees an address, so the let body runs. An address without coordinates
     * centres the map at 0,0 and logs a warning.
     */
    private fun showMapResults() {
        eventTracker.trackSwitchToMap()
        ensureAddress()
        this.searchParameters.address?.let {
            if (it.location().isPresent()) {
                this.view.showResultsOnMap(mapResults, it.location().get())
            } else {
                this.view.showResultsOnMap(mapResults, GeoLocation(0.0, 0.0))
                Timber.w(NoLocationException(), "No location is available when switching to the map")
            }
        }
    }

    /**
     * Every search reply passes through here. It replaces all held lists and the paging numbers,
     * and it takes the page from the response rather than from the request. When the response
     * marks itself as eligible for similar results, a similar-results search starts at once with
     * the updated state.
     */
    private fun applySearchResults(searchResultsForDisplay: SearchResultsForDisplay) {
        this.results = searchResultsForDisplay.searchResults
        this.similarResults = searchResultsForDisplay.similarSearchResultsList
        this.mapResults = searchResultsForDisplay.recyclerViewItemsForMap
        this.listResults = searchResultsForDisplay.recyclerViewItemsForList
        this.resultsCount = searchResultsForDisplay.search.resultsCount()
        this.limit = searchResultsForDisplay.search.limit()
        searchParameters.page = searchResultsForDisplay.search.page()

        // Center the map on the searched address when the first page has no list results
        showPickupLocation(searchResultsForDisplay)
        this.view.setMapResults(mapResults)
        this.view.setListResults(listResults)

        this.updateEmptyState()

        if (searchResultsForDisplay.search.eligibleForSimilarResults().isPresent()) {
            if (searchResultsForDisplay.search.eligibleForSimilarResults().get() as Boolean) searchSimilarResults()
        }
    }

    /**
     * Only a first page with an empty list moves the map; later pages or non-empty lists leave the
     * camera alone, and an address without coordinates does nothing.
     */
    private fun showPickupLocation(searchResultsForDisplay: SearchResultsForDisplay) {
        val address = searchParameters.address
        if (address != null && searchResultsForDisplay.search.page().toInt() <= 1 && searchResultsForDisplay.recyclerViewItemsForList.isEmpty()) {
            if (address.location().isPresent()) {
                this.view.navigateTo(address.location().get())
            }
        }
    }

    /**
     * Handles the address found for a map location chosen by the user.
     */
    inner class ReverseGeocodeSubscriber : LoggingSubscriber<Address>() {

        override fun onNext(address: Address) {
            super.onNext(address)

            searchParameters.address = address
            // formattedAddress() is read with get(), so the geocoded address is expected to carry
            // formatted text.
            this@SearchPresenter.view.setPickupText(address.formattedAddress().get() as String)

            eventTracker.trackManualSearch()
            searchParameters.isSimilarResults = false
            // The loader shown in onLocationSelected stays visible until SearchResultsSubscriber
            // calls hideProgress.
            performSearch(SearchResultsSubscriber(), false)
        }

        override fun onErrorBegin() {
            super.onErrorBegin()
            // On failure no search follows, so the loader is hidden here.
            this@SearchPresenter.view.hideLoader()
            Timber.i("No reverse geocode results received")
            this@SearchPresenter.view.showMessage(R.string.search_results_search_here_error_message)
        }
    }

    /**
     * Handles a page requested by onLoadMore; the reply goes through applySearchResults and
     * replaces the held lists with what the loader returns.
     */
    inner class NextPageSubscriber : LoggingSubscriber<SearchResultsForDisplay>() {

        override fun onNext(searchResultsForDisplay: SearchResultsForDisplay) {
            super.onNext(searchResultsForDisplay)
            // Update internal state
            applySearchResults(searchResultsForDisplay)
        }

        override fun onCompleted() {
            super.onCompleted()
            this@SearchPresenter.view.setLoadingMore(false)
        }

        /**
         * The page was raised before the request, so a failure lowers it again. If page 3 fails,
         * the page returns to 2 and the next onLoadMore asks for 3 again; page 1 is never lowered.
         */
        override fun onErrorBegin() {
            super.onErrorBegin()
            this@SearchPresenter.view.setLoadingMore(false)
            searchParameters.page?.let {
                if(it > 1) {
                    searchParameters.page = it - 1
                }
            }
        }
    }

    /**
     * Turns the device position into a bare address that holds only coordinates.
     */
    inner class LocationSubscriber : LoggingSubscriber<GeoLocation>() {

        override fun onNext(location: GeoLocation) {
            super.onNext(location)
            val address = Address.builder()
                .setLocation(Optional.of(GeoLocation(location.latitude, location.longitude)))
                .setFormattedAddress(Optional.absent())
                .setCity(Optional.absent())
                .build()
            searchParameters.address = address
            // Fetch the time zone of the new location
            this@SearchPresenter.getTimezoneUseCase.execute(TimeZoneSubscriber(), TimeZoneLoader.TimeZoneParams.of(location))

            // Perform search
            eventTracker.trackAutoSearch()
            searchParameters.isSimilarResults = false
            // Progress is not shown again here, because on the restart path onRestart has already
            // shown the loader.
            performSearch(SearchResultsSubscriber(), false)
        }

        override fun onErrorBegin() {
            super.onErrorBegin()
            // Restores the results container and loader and keeps showing the current address text
            // alongside the no-location message.
            hideProgress()
            this@SearchPresenter.searchParameters.address?.let { this@SearchPresenter.displayFormattedAddress(it) }
            this@SearchPresenter.view.showWarningDialog(R.string.search_results_no_location_title, R.string.search_results_no_location_message)
        }
    }

    inner class TimeZoneSubscriber : LoggingSubscriber<TimeZone>() {

        /**
         * On failure the device zone is applied, so the labels are refreshed in either case.
         */
        override fun onErrorBegin() {
            super.onErrorBegin()
            Timber.e("Timezone reception failed")
            val timeZone = TimeZone.getDefault()
            this@SearchPresenter.applyTimeZone(timeZone)
        }

        override fun onNext(timeZone: TimeZone) {
            Timber.d("Timezone received [%s]", timeZone)
            this@SearchPresenter.applyTimeZone(timeZone)
        }
    }

    /**
     * Handles a full search, as opposed to a page added by onLoadMore.
     */
    inner class SearchResultsSubscriber : LoggingSubscriber<SearchResultsForDisplay>() {

        override fun onNext(searchResultsForDisplay: SearchResultsForDisplay) {
            super.onNext(searchResultsForDisplay)
            // Update internal state
            applySearchResults(searchResultsForDisplay)
        }

        override fun onCompleted() {
            super.onCompleted()
            // Hides the loader whether or not performSearch showed it.
            hideProgress()
            searchParameters.page?.let {
                // All results count as loaded once the last page is. With 45 results, limit 20
                // and page 3, 45 <= 60 gives true. This is the same test as onLoadMore with
                // the comparison inverted.
                this@SearchPresenter.view.setAllResultsLoaded(resultsCount <= limit * it)
            }
        }

        override fun onErrorBegin() {
            super.onErrorBegin()
            // On failure the previous lists are shown again and the results container and loader
            // are restored.
            this@SearchPresenter.view.setListResults(listResults)
            this@SearchPresenter.view.setMapResults(mapResults)
            hideProgress()
        }
    }

    inner class LinkSubscriber : LoggingSubscriber<String>() {

        override fun onNext(link: String) {
            super.onNext(link)

            // The link is passed through UrlBuilder.addBasicAuth before the view opens it.
            this@SearchPresenter.view.openExternalLink(UrlBuilder.addBasicAuth(link))
        }

        override fun onErrorBegin() {
            super.onErrorBegin()
            this@SearchPresenter.view.showMessage(R.string.unknown_error)
        }
    }

    /**
     * Receives the criteria confirmed in the dialog opened by onSearchClicked.
     */
    inner class CriteriaSubscriber : LoggingSubscriber<SearchCriteriaViewModel>() {

        override fun onNext(searchCriteriaViewModel: SearchCriteriaViewModel) {
            searchParameters.address = searchCriteriaViewModel.address
            searchParameters.startDate = searchCriteriaViewModel.startDate
            searchParameters.endDate = searchCriteriaViewModel.endDate
            // Criteria confirmed through the dialog clear the aroundMe flag passed to the
            // next criteria screen.
            this@SearchPresenter.aroundMe = false

            searchParameters.address?.let { this@SearchPresenter.displayFormattedAddress(it) }
            // The zone chosen with the criteria becomes the search time zone and relabels the
            // dates.
            applyTimeZone(searchCriteriaViewModel.timeZone)
            // The address is stored as a recent address; the subscriber overrides nothing, so its
            // outcome does not affect the search.
            searchRepository.saveRecentAddress(searchParameters.address, object : LoggingSubscriber<Void>() {})

            // Perform a new search with new parameters
            eventTracker.trackManualSearch()
            searchParameters.isSimilarResults = false
            // New criteria restart paging at page 1 and show the full loader.
            searchParameters.page = 1
            performSearch(SearchResultsSubscriber(), true)
        }
    }

    /**
     * Receives the filters confirmed in the dialog opened by onFiltersClicked.
     */
    inner class FiltersSubscriber : LoggingSubscriber<SearchFiltersViewModel>() {

        override fun onNext(searchFiltersViewModel: SearchFiltersViewModel) {
            searchParameters.categories = searchFiltersViewModel.categories.toMutableList()
            // Null entries from the dialog are dropped; optionsList stays null when the dialog
            // gives null.
            searchParameters.boxBehaviors = searchFiltersViewModel.boxBehaviors.filterNotNull().toMutableList()
            searchParameters.isOnlyAutomaticGearsType = searchFiltersViewModel.onlyAutomaticGearsType
            searchParameters.isOnlyInstantBooking = searchFiltersViewModel.onlyInstantBooking
            searchParameters.isOnlyQuickAnswerOwner = searchFiltersViewModel.onlyQuickAnswer
            searchParameters.optionsList = searchFiltersViewModel.optionsList?.filterNotNull()
            searchParameters.seatsCount = searchFiltersViewModel.seatCount

            eventTracker.trackManualSearch()
            searchParameters.isSimilarResults = false
            searchParameters.page = 1
            // As with new criteria, new filters restart paging at page 1 with the full loader
            // shown.
            performSearch(SearchResultsSubscriber(), true)
        }
    }

    /**
     * Receives the result of the user load started in onRestart.
     */
    inner class UserSubscriber : LoggingSubscriber<User>() {

        override fun onNetworkError(businessException: FrameworkException) {
            super.onNetworkError(businessException)
            // Only an unauthenticated user gets the sign-up/log-in dialog. Other network errors
            // leave it unchanged.
            if (businessException is UserNotAuthenticatedException) {
                this@SearchPresenter.view.showSignupSigninDialog()
            }
        }

        override fun onNext(user: User) {
            super.onNext(user)
            this@SearchPresenter.user = user
            // requestLocation starts the chain of location, time zone and first search.
            requestLocation()
            cguChecker.execute()
            rentalDemandCountdownModule.onUserReady(user)
        }
    }
}
