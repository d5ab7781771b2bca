/*
 * Hosts the vehicle search screen as the passive view of a search presenter. The activity builds
 * and injects its dependency component and registers the injected presenter. It then forwards taps
 * on the top bar, filters and view switch, and clicks and events from the results views, to that
 * presenter, while the presenter calls back through the view contract to fill in texts, results,
 * panels and dialogs. Results appear as either a list or a map, each created lazily on its first
 * show and then kept in one container, with the switch button and the container's scrolling
 * behaviour changed to match. An empty-state flag kept in the activity lets a view created later
 * start with the current message state.
 */
package com.melvatia.android.withframework.screens.search

import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.design.widget.CoordinatorLayout
import android.support.v4.content.ContextCompat
import android.support.v4.util.Pair
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.melvatia.android.R
import com.melvatia.android.dialogs.custom.SignupSigninDialog
import com.melvatia.android.withframework.di.AppComponent
import com.melvatia.android.withframework.di.factory.ActivityHolder
import com.melvatia.android.withframework.models.SearchResult
import com.melvatia.android.withframework.models.VehicleAddress
import com.melvatia.android.withframework.modules.bottomnavigationbar.BottomNavigationBarView
import com.melvatia.android.withframework.modules.placepicker.PlacePickerController
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity
import com.melvatia.android.withframework.screens.search.SearchContract.Presenter
import com.melvatia.android.withframework.screens.search.di.SearchComponent
import com.melvatia.android.withframework.screens.search.di.SearchComponentImpl
import com.melvatia.android.withframework.screens.search.di.SearchModule
import com.melvatia.android.withframework.screens.search.modules.filters.SearchFiltersModule
import com.melvatia.android.withframework.screens.search.modules.presenter.SearchCriteriaModule
import com.melvatia.android.withframework.screens.search.viewmodels.SearchCriteriaViewModel
import com.melvatia.android.withframework.screens.search.viewmodels.SearchFiltersViewModel
import com.melvatia.android.withframework.screens.search.views.list.RecyclerViewItem
import com.melvatia.android.withframework.screens.search.views.list.SearchResultsListView
import com.melvatia.android.withframework.screens.search.views.map.SearchResultsMapView
import com.melvatia.android.withframework.ui.dialogs.MelvatiaAlertDialog
import com.meldeno.android.framework.util2.UpdateChecker
import com.meldeno.android.framework.util2.ViewVisibilityAnimator
import com.meldeno.android.framework.location.GeoLocation
import com.meldeno.android.framework.util.ViewUtils
import javax.inject.Inject
import rx.functions.Action1
import rx.Subscriber

/**
 * Serves as its own dismiss callback for the sign-up/sign-in dialog it opens, so closing that
 * dialog reaches onDismissed and then the presenter.
 */
class SearchActivity : MelvatiaBaseActivity<SearchContract.Presenter, SearchComponent>(), SignupSigninDialog.DismissCallback, SearchContract.View2
{
    // Filled by component.inject in injectComponent; setUpPresenter reads it, and reading a
    // lateinit property before injection throws.
    @Inject lateinit var searchPresenter: SearchPresenter
    @Inject lateinit var placePickerModule: PlacePickerController
    // Both panels are laid over the main layout, and onBackPressed checks both to decide whether a
    // back press closes a panel instead of the screen.
    @Inject lateinit var searchFiltersModule: SearchFiltersModule
    @Inject lateinit var searchCriteriaModule: SearchCriteriaModule
    // Null until the first showResults; after that the same list view stays in the container and
    // is only faded in or out.
    private var resultsListView: SearchResultsListView? = null
    // Null until the first showResultsOnMap; after that the same map view is kept and reused.
    private var resultsMapView: SearchResultsMapView? = null
    // Last empty-state value, kept so that a list or map created later by createListView or
    // createMapView starts with the same message visibility.
    private var noSearchResultsVisible: Boolean = false
    // Built on the first showNotCertifiedDialog and reused by later calls.
    private var alertDialog: MelvatiaAlertDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_search
    }

    // The click handlers read presenter when a click happens, not when they are registered here,
    // so the presenter only has to be set before the first tap.
    override fun onInitialize(bundle: Bundle?) {
        super.onInitialize(bundle)
        findViewById<BottomNavigationBarView>(R.id.bottom_navigation_bar).setParentActivity(this)

        // All handlers cast presenter to Presenter, so the presenter set in setUpPresenter must
        // implement SearchContract.Presenter.
        findViewById<LinearLayout>(R.id.search_results_topbar_layout).setOnClickListener({ (presenter as Presenter).onSearchClicked() })
        findViewById<Button>(R.id.search_results_filters).setOnClickListener({ (presenter as Presenter).onFiltersClicked() })
        findViewById<Button>(R.id.search_results_switch_view).setOnClickListener({ (presenter as Presenter).onSwitchViewClicked() })
    }

    override fun checkForUpdates() {
        UpdateChecker.checkForUpdates(this)
    }

    // Creates the list only on the first call; when the list already exists, the items passed here
    // are not applied, and setListResults updates them instead. The method then fades the list in
    // and the map out, labels the switch button for the map, and gives the container the app bar's
    // scrolling behaviour so it lays out below the bar and scrolls with it.
    override fun showResults(recyclerViewItems: List<RecyclerViewItem>) {
        showListResults(recyclerViewItems)
        resultsListView?.let {
            switchResultsView(resultsMapView, it, R.string.search_results_button_map, R.drawable.ic_search_switch_map)
            setContainerBehavior(AppBarLayout.ScrollingViewBehavior())

            (presenter as Presenter).onListShown()
        } ?: return
    }

    // Mirror of showResults for the map. The items and initialPosition are used only when the map
    // is first created, so later calls neither replace results nor move the camera.
    override fun showResultsOnMap(recyclerViewItems: List<RecyclerViewItem>, initialPosition: GeoLocation) {
        ensureMapView(recyclerViewItems, initialPosition)
        resultsMapView?.let {
            switchResultsView(resultsListView, it, R.string.search_results_button_list, R.drawable.ic_search_switch_list)
            // With no behaviour, the container is no longer offset below the app bar, which is why
            // createMapView pads the map's top by the bar's height.
            setContainerBehavior(null)

            (presenter as Presenter).onMapShown()
        } ?: return
    }

    // Does nothing until showResultsOnMap has created the map; the setters below that use a safe
    // call on resultsListView are likewise skipped until the list exists.
    override fun setMapResults(recyclerViewItems: List<RecyclerViewItem>) {
        resultsMapView?.let {
            it.setSearchResults(recyclerViewItems)
        } ?: return
    }

    override fun setListResults(recyclerViewItems: List<RecyclerViewItem>) {
        resultsListView?.setSearchResults(recyclerViewItems)
                ?: return
    }

    override fun setFilterUpdateSuggestionVisible(visible: Boolean) {
        resultsListView?.setFilterUpdateSuggestionMessageVisible(visible)
                ?: return
    }

    // Both the list and the map show the same empty-state message.
    override fun setEmptyState(isActive: Boolean) {
        // Stored before the views are updated, so that a view created afterwards picks up this
        // state.
        noSearchResultsVisible = isActive
        resultsListView?.setNoSearchResultMessageVisible(isActive)
        resultsMapView?.setNoSearchResultMessageVisible(isActive)
    }

    // Only moves the map camera; it is skipped while no map exists, and the list has no
    // equivalent.
    override fun navigateTo(location: GeoLocation) {
        resultsMapView?.moveCameraTo(location.latitude, location.longitude)
                ?: return
    }

    // The panel is placed in search_results_main_layout and reports through the presenter's
    // subscriber, not through this activity.
    override fun showSearchFilters(initialSearchFilters: SearchFiltersViewModel, subscriber: Subscriber<SearchFiltersViewModel>) {
        searchFiltersModule.show(findViewById<RelativeLayout>(R.id.search_results_main_layout), initialSearchFilters, subscriber)
    }

    override fun showSearchCriteria(initialSearchCriteria: SearchCriteriaViewModel, subscriber: Subscriber<SearchCriteriaViewModel>) {
        searchCriteriaModule.show(findViewById<RelativeLayout>(R.id.search_results_main_layout), initialSearchCriteria, subscriber)
    }

    override fun setPickupText(searchLocationLabel: String) {
        val view: TextView = findViewById<TextView>(R.id.search_results_location)
        view.text = searchLocationLabel
    }

    // Writes into the same TextView as setPickupText, so whichever of the two runs last is what
    // the user sees.
    override fun showNearMeLocation() {
        findViewById<TextView>(R.id.search_results_location).setText(R.string.search_results_location_near)
    }

    override fun setStartDateText(startDate: String) {
        val view: TextView = findViewById<TextView>(R.id.search_results_start_date)
        view.text = startDate
    }

    override fun setEndDateText(endDate: String) {
        val view: TextView = findViewById<TextView>(R.id.search_results_end_date)
        view.text = endDate
    }

    // Passing this activity as the callback routes the dialog's dismissal to onDismissed.
    override fun showSignupSigninDialog() {
        SignupSigninDialog.create(this, onDestroy2(), this).show()
    }

    override fun onDismissed() {
        (presenter as SearchContract.Presenter).onSignupSigninDialogDismissed()
    }

    // Closes at most one layer per press, checking the criteria panel first, then filters; if both
    // are open, the criteria panel closes first and the filters panel on the next press. Only when
    // neither is shown does the activity handle back itself.
    override fun onBackPressed() {
        if (searchCriteriaModule.isShown()) {
            searchCriteriaModule.dismiss()
        } else if (searchFiltersModule.isShown) {
            searchFiltersModule.dismiss()
        } else {
            super.onBackPressed()
        }
    }

    // The container holds both the list and the map, so hiding it hides whichever one is showing.
    override fun setResultsContainerVisible(isActive: Boolean) {
        if (isActive) {
            ViewUtils.show(this.findViewById<FrameLayout>(R.id.search_container_layout))
        } else {
            ViewUtils.hide(this.findViewById<FrameLayout>(R.id.search_container_layout))
        }
    }

    // Builds a new warning dialog on every call, unlike the cached not-certified dialog; the OK
    // button is given a null listener.
    override fun showWarningDialog(title: Int, message: Int) {
        MelvatiaAlertDialog.Builder(this)
                .setType(MelvatiaAlertDialog.DialogType.WARNING)
                .setTitle(title)
                .setMessage(message)
                .setPrimaryButton(R.string.ok, null)
                .build()
                .show()
    }

    // Passes the flag to the list and shows or hides its loading footer to match; this is skipped
    // until the list exists, and the map gets no loading indicator from here.
    override fun setLoadingMore(isLoadingMore: Boolean) {

       resultsListView?.let {
           it.setLoadingMore(isLoadingMore)
           if (isLoadingMore) {
               it.showLoadingFooter()
           } else {
               it.hideLoadingFooter()
           }
       } ?: return
    }

    override fun setAllResultsLoaded(allResultsLoaded: Boolean) {
        resultsListView?.setAllResultsLoaded(allResultsLoaded)
    }

    // The two buttons route to onGetCertifiedClicked and onModifySearchClicked on the presenter;
    // repeated calls show the same instance rather than creating new dialogs.
    override fun showNotCertifiedDialog() {
        if (alertDialog == null) {
            alertDialog = MelvatiaAlertDialog.Builder(this)
                    .setTitle(R.string.search_dialog_user_not_certified_title)
                    .setMessage(R.string.search_dialog_user_not_certified_message)
                    .setPrimaryButton(R.string.search_dialog_user_not_certified_primary_button,
                            View.OnClickListener { (presenter as Presenter).onGetCertifiedClicked() })
                    .setSecondaryButton(R.string.search_dialog_user_not_certified_secondary_button,
                            View.OnClickListener { (presenter as Presenter).onModifySearchClicked() })
                    .build()
        }
        alertDialog?.show()
    }

    override fun hideNotCertifiedDialog() {
        // The instance stays in alertDialog, so showNotCertifiedDialog can show it again without
        // rebuilding it.
        alertDialog?.hide()
    }

    override fun setSearchHereButtonVisible(visible: Boolean) {
        resultsMapView?.setSearchHereButtonVisibility(visible) ?: return
    }

    // Combines the activity holder, the app-level component (passed as the network component) and
    // a SearchModule bound to this activity into the screen's SearchComponent.
    override fun buildComponent(applicationComponent: AppComponent, activityModule: ActivityHolder): SearchComponent {
        return SearchComponentImpl.builder()
                .setAppModule(activityModule)
                .setNetworkComponent(applicationComponent)
                .setSearchModule(SearchModule(this))
                .build()
    }

    override fun injectComponent(component: SearchComponent) {
        component.inject(this)
    }

    // Registers searchPresenter with the base class, which makes it the instance that every
    // handler casts, and then attaches this activity as its view.
    override fun setUpPresenter() {
        setPresenter(searchPresenter)
        searchPresenter.attachView(this)
    }

    // Relabels the switch button to name the other mode, fades the chosen view in, expands the app
    // bar without animation and fades the other view out to GONE. viewToHide is null when the
    // other mode has never been created, as on the first showResults when no map exists yet.
    private fun switchResultsView(viewToHide: View?, viewToShow: View, switchTextResId: Int, switchDrawableResId: Int) {
        findViewById<Button>(R.id.search_results_switch_view).setText(switchTextResId)
        findViewById<Button>(R.id.search_results_switch_view)
                .setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, switchDrawableResId), null, null, null)
        ViewVisibilityAnimator.fadeIn(viewToShow)
        findViewById<AppBarLayout>(R.id.search_app_bar).setExpanded(true, false)
        if (viewToHide != null) {
            ViewVisibilityAnimator.fadeOut(viewToHide, View.GONE)
        }
    }

    // Changes the behaviour on the container's existing LayoutParams object in place; the cast
    // needs the container's parent to be a CoordinatorLayout.
    private fun setContainerBehavior(behavior: CoordinatorLayout.Behavior<*>?) {
        val containerLayout = findViewById<FrameLayout>(R.id.search_container_layout)
        val layoutParams = containerLayout.layoutParams as CoordinatorLayout.LayoutParams
        layoutParams.setBehavior(behavior)
    }

    // Only creates the list; an existing list keeps its current items.
    private fun showListResults(recyclerViewItems: List<RecyclerViewItem>) {
        if (resultsListView == null) {
            createListView(recyclerViewItems)
        }
    }

    // Result clicks and load-more events are sent to the presenter through the base class's
    // subscribe; each click event must be a SearchResult or the cast throws. The view is added to
    // the container and then seeded with the items and the remembered empty state.
    private fun createListView(recyclerViewItems: List<RecyclerViewItem>) {
        resultsListView = SearchResultsListView(this)
        resultsListView?.let {
            subscribe(it.searchResultsClicks.subscribe(Action1<Any> { event -> (presenter as Presenter).onAddressSelected(event as SearchResult) }))
            subscribe(it.loadMoreEvents.subscribe(Action1<Any> { (presenter as Presenter).onLoadMore() }))
            findViewById<FrameLayout>(R.id.search_container_layout).addView(it)
            it.setSearchResults(recyclerViewItems)
            it.setNoSearchResultMessageVisible(noSearchResultsVisible)
        } ?: return
    }

    private fun ensureMapView(recyclerViewItems: List<RecyclerViewItem>, initialPosition: GeoLocation) {
        if (resultsMapView == null) {
            createMapView(recyclerViewItems, initialPosition)
        }
    }

    // Map click events are cast to a Pair of VehicleAddress and SearchResult, and search-here
    // events to a GeoLocation; any other type makes the cast throw.
    private fun createMapView(recyclerViewItems: List<RecyclerViewItem>, initialPosition: GeoLocation) {
        resultsMapView = SearchResultsMapView(this)
        resultsMapView?.let {
            subscribe(it.searchResultsClicks.subscribe(Action1<Any> { event -> (presenter as Presenter).onAddressPairSelected(event as Pair<VehicleAddress, SearchResult>) }))
            subscribe(it.mapScrolledOutsideResultsEvents.subscribe(Action1<Any> { (presenter as Presenter).onMapScrolledOutsideResults() }))
            subscribe(it.searchHereClickEvents.subscribe(Action1<Any> { event -> (presenter as Presenter).onLocationSelected(event as GeoLocation) }))
            val topbarLayout = findViewById<AppBarLayout>(R.id.search_app_bar)
            // Uses the app bar's height at this moment: a 168-pixel bar gives 168 pixels of top
            // padding, while a bar not yet laid out reads 0.
            it.setPaddingTop(topbarLayout.height)
            findViewById<FrameLayout>(R.id.search_container_layout).addView(it)
            // This is the only place initialPosition moves the camera; later moves go through
            // navigateTo.
            it.moveCameraTo(initialPosition.latitude, initialPosition.longitude)
            it.setSearchResults(recyclerViewItems)
            it.setNoSearchResultMessageVisible(noSearchResultsVisible)
        } ?: return
    }
}
