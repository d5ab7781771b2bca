/*
 * Driver dashboard screen that shows rentals in four horizontal lists: in progress, pending,
 * confirmed and refused. Each list has a section title that can carry a badge, and the last three
 * have an empty-state message. A presenter, injected through the DI component and attached in
 * setUpPresenter, drives the screen through the DriverDashboardView methods. Clicks from each
 * list's adapter and from the confirmation dialogs go back to the presenter as calls. The view
 * binder fills the views and spacingSmall before onInitialize wires the lists, and the pending
 * list also marks not-seen rentals as they scroll into view.
 */
package com.melvatia.android.withframework.screens.driverdashboard;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.Group;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;

import com.melvatia.android.R;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.di.factory.ActivityHolder;
import com.melvatia.android.withframework.modules.bottomnavigationbar.BottomNavigationBarView;
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity;
import com.melvatia.android.withframework.screens.driverdashboard.DriverDashboardContract.DriverDashboardPresenter;
import com.melvatia.android.withframework.screens.driverdashboard.adapters.DriverDashboardRentalsAdapter;
import com.melvatia.android.withframework.screens.driverdashboard.component.DriverDashboardComponent;
import com.melvatia.android.withframework.screens.driverdashboard.component.DriverDashboardComponentImpl;
import com.melvatia.android.withframework.screens.driverdashboard.model.DriverDashboardRental;
import com.melvatia.android.withframework.services.refreshbottomnavbarbadges.RefreshBottomNavBarBadgesService;
import com.melvatia.android.withframework.ui.dialogs.MelvatiaAlertDialog;
import com.meldeno.android.framework.util.ViewUtils;
import com.meldeno.android.framework.widgets.SpacingItemDecoration;

import java.util.List;

public class DriverDashboardActivity extends MelvatiaBaseActivity<DriverDashboardPresenter, DriverDashboardComponent> implements DriverDashboardContract.DriverDashboardView {

    /**
     * Whole-pixel small spacing, filled by the view binder and used as the gap for every rentals
     * list.
     */
    @BindDimen(R.dimen.spacing_small)
    int spacingSmall;

    @BindView(R.id.driver_dashboard_scrollview)
    ScrollView scrollView;

    @BindView(R.id.driver_dashboard_no_rentals_group)
    Group noRentalsMessageGroup;

    @BindView(R.id.driver_dashboard_message_notification)
    Group messageNotificationViewGroup;

    @BindView(R.id.driver_dashboard_message_notification_quantity)
    TextView messageNotificationQuantity;

    @BindView(R.id.driver_dashboard_new_message_text)
    TextView messageNotificationText;

    @BindView(R.id.driver_dashboard_in_progress_section)
    Group inProgressViewGroup;

    @BindView(R.id.driver_dashboard_in_progress_section_title)
    TextView inProgressSectionTitle;

    @BindView(R.id.driver_dashboard_in_progress_rentals_list)
    RecyclerView inProgressRentalsRecyclerView;

    @BindView(R.id.driver_dashboard_pending_section_title)
    TextView pendingSectionTitle;

    @BindView(R.id.driver_dashboard_pending_rentals_list)
    RecyclerView pendingRentalsRecyclerView;

    @BindView(R.id.driver_dashboard_pending_section_no_rentals_message)
    TextView noPendingRentalsMessage;

    @BindView(R.id.driver_dashboard_confirmed_section_title)
    TextView confirmedSectionTitle;

    @BindView(R.id.driver_dashboard_confirmed_rentals_list)
    RecyclerView confirmedRentalsRecyclerView;

    @BindView(R.id.driver_dashboard_confirmed_section_no_rentals_message)
    TextView noConfirmedRentalsMessage;

    @BindView(R.id.driver_dashboard_rental_refused_section_title)
    TextView refusedSectionTitle;

    @BindView(R.id.driver_dashboard_refused_rentals_list)
    RecyclerView refusedRentalsRecyclerView;

    @BindView(R.id.driver_dashboard_rental_refused_section_no_rentals_message)
    TextView noRefusedRentalsMessage;

    @BindView(R.id.driver_dashboard_bottom_navigation_bar)
    BottomNavigationBarView bottomNavigationBarView;

    /**
     * One adapter per section, created with the activity when the instance is constructed, before
     * any view exists. They are attached to their RecyclerViews only in onInitialize.
     */
    private DriverDashboardRentalsAdapter inProgressAdapter = new DriverDashboardRentalsAdapter(this);
    private DriverDashboardRentalsAdapter pendingAdapter = new DriverDashboardRentalsAdapter(this);
    private DriverDashboardRentalsAdapter confirmedAdapter = new DriverDashboardRentalsAdapter(this);
    private DriverDashboardRentalsAdapter refusedAdapter = new DriverDashboardRentalsAdapter(this);

    /**
     * The scroll listener now on the pending list, kept so a later showPendingRentals can remove
     * it before adding a new one. It is null when no listener is attached.
     */
    private RecyclerView.OnScrollListener pendingScrollListener;

    /**
     * Filled by the members injector, not by this class, so it is null until injectComponent has
     * run.
     */
    DriverDashboardPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_driver_dashboard;
    }

    @Override
    protected void onInitialize(Bundle inState) {
        // The base initialisation runs first. The code below uses the bound views and
        // spacingSmall, so binding must be done by this point.
        super.onInitialize(inState);

        // Gives the navigation bar this activity as its parent.
        bottomNavigationBarView.setParentActivity(this);

        // All four sections get the same list setup and click wiring. Only the view and adapter
        // differ.
        setupRentalsList(inProgressRentalsRecyclerView, inProgressAdapter);
        setupRentalsList(pendingRentalsRecyclerView, pendingAdapter);
        setupRentalsList(confirmedRentalsRecyclerView, confirmedAdapter);
        setupRentalsList(refusedRentalsRecyclerView, refusedAdapter);
    }

    /**
     * Makes the list scroll horizontally in item order with spacingSmall between items. It then
     * subscribes to the adapter's five click streams, each of which forwards the clicked rental to
     * the matching presenter method.
     */
    private void setupRentalsList(RecyclerView recyclerView, DriverDashboardRentalsAdapter adapter){
        // false tells RecyclerView that its own size may change with the adapter's content, so
        // each setItems can resize the row.
        recyclerView.setHasFixedSize(false);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, spacingSmall, false));

        // getPresenter() is called inside each lambda, so the presenter is resolved when a click
        // arrives rather than when the subscription is made.
        adapter.getRentalClicks().subscribe(driverDashboardRental -> ((DriverDashboardPresenter) getPresenter()).onRentalDetailsRequested(driverDashboardRental));

        adapter.getStartClicks().subscribe(driverDashboardRental -> ((DriverDashboardPresenter) getPresenter()).onRentalStartRequested(driverDashboardRental));

        adapter.getEndClicks().subscribe(driverDashboardRental -> ((DriverDashboardPresenter) getPresenter()).onRentalEndRequested(driverDashboardRental));

        adapter.getAcceptClicks().subscribe(driverDashboardRental -> ((DriverDashboardPresenter) getPresenter()).onRentalAcceptRequested(driverDashboardRental));

        adapter.getRefuseClicks().subscribe(driverDashboardRental -> ((DriverDashboardPresenter) getPresenter()).onRentalRefuseRequested(driverDashboardRental));
  }

    @Override
    public void showNoRentals() {
        // The whole list area is swapped for the empty-state group. hideNoRentals reverses this
        // swap.
        ViewUtils.hideView(scrollView);
        ViewUtils.showView(noRentalsMessageGroup);

        // Unlike the list clicks, this presenter is captured now and fixed into the button's
        // action. The action is re-registered on every call.
        DriverDashboardPresenter presenter = (DriverDashboardPresenter) getPresenter();
        setClickListener(R.id.driver_dashboard_no_rentals_new_search_button,
                NoRentalsSearchClickListener.create(presenter));

    }

    @Override
    public void hideNoRentals() {
        ViewUtils.hideView(noRentalsMessageGroup);
        ViewUtils.showView(scrollView);
    }

    @Override
    public void showInProgressRentals(List<DriverDashboardRental> rentals){
        ViewUtils.showView(inProgressViewGroup);
        // The section group is shown before filling, so a section that hideInProgressSection hid
        // becomes visible again.
        inProgressAdapter.setItems(rentals);
    }

    @Override
    public void showPendingRentals(List<DriverDashboardRental> rentals,
                                   List<Integer> pendingRentalsWithNotSeenStatus){
        // The empty message gives way to the list, and the adapter is filled before seen-tracking
        // is re-armed, so tracking works on the new positions.
        ViewUtils.hideView(noPendingRentalsMessage);
        ViewUtils.showView(pendingRentalsRecyclerView);
        pendingAdapter.setItems(rentals);
        // The not-seen entries are positions in this list. They are checked against the visible
        // range once scrolling stops.
        markFirstVisibleRental(pendingRentalsRecyclerView, pendingAdapter, pendingRentalsWithNotSeenStatus);
    }

    @Override
    public void showConfirmedRentals(List<DriverDashboardRental> rentals){
        ViewUtils.hideView(noConfirmedRentalsMessage);
        ViewUtils.showView(confirmedRentalsRecyclerView);
        confirmedAdapter.setItems(rentals);
    }

    @Override
    public void showRefusedRentals(List<DriverDashboardRental> rentals){
        ViewUtils.hideView(noRefusedRentalsMessage);
        ViewUtils.showView(refusedRentalsRecyclerView);
        refusedAdapter.setItems(rentals);
    }

    @Override
    public void showRefuseConfirmation(DriverDashboardRental rental) {
        // The primary button confirms refusal of the rental captured here. The secondary button
        // only reports that the dialog was dismissed.
        new MelvatiaAlertDialog.Builder(this)
                .setTitle(R.string.driver_dashboard_refuse_confirmation_dialog_title)
                .setMessage(R.string.driver_dashboard_refuse_confirmation_dialog_message)
                .setPrimaryButton(R.string.driver_dashboard_refuse_confirmation_dialog_primary_button,
                        view -> ((DriverDashboardPresenter) getPresenter()).onRefuseConfirmed(rental))
                .setSecondaryButton(R.string.driver_dashboard_refuse_confirmation_dialog_secondary_button,
                        view -> ((DriverDashboardPresenter) getPresenter()).onRefuseDismissed())
                .build()
                .show();
    }

    @Override
    public void showAcceptConfirmation(DriverDashboardRental rental) {
        // The primary button confirms acceptance of the rental captured by this lambda.
        new MelvatiaAlertDialog.Builder(this)
                .setTitle(R.string.driver_dashboard_accept_confirmation_dialog_title)
                .setMessage(R.string.driver_dashboard_accept_confirmation_dialog_message)
                .setPrimaryButton(R.string.driver_dashboard_accept_confirmation_dialog_primary_button,
                        view -> ((DriverDashboardPresenter) getPresenter()).onAcceptConfirmed(rental))
                .setSecondaryButton(R.string.driver_dashboard_accept_confirmation_dialog_secondary_button,
                        view -> ((DriverDashboardPresenter) getPresenter()).onRefuseDismissed())
                .build()
                .show();
    }

    @Override
    public void showMessageNotification(int countNewMessages) {
        // Counts above 9 show the fixed "nine plus" string, so 12 shows that string while 9 shows
        // "9". Zero or negative counts are printed as they are.
        if(countNewMessages > 9){
            messageNotificationQuantity.setText(R.string.driver_dashboard_nine_plus);
        } else{
            messageNotificationQuantity.setText(String.valueOf(countNewMessages));
        }
        // The full count chooses the plural form and is also the format argument, so 12 yields the
        // plural message containing 12 even though the badge shows nine plus.
        messageNotificationText.setText(getResources()
                .getQuantityString(R.plurals.driver_dashboard_new_chat_message,
                        countNewMessages, countNewMessages));
        ViewUtils.showView(messageNotificationViewGroup);
    }

    @Override
    public void hideInProgressSection(){
        ViewUtils.hideView(inProgressViewGroup);
    }

    @Override
    public void showNoPendingRentals(){
        ViewUtils.hideView(pendingRentalsRecyclerView);
        ViewUtils.showView(noPendingRentalsMessage);
    }

    @Override
    public void showNoConfirmedRentals(){
        ViewUtils.hideView(confirmedRentalsRecyclerView);
        ViewUtils.showView(noConfirmedRentalsMessage);
    }

    @Override
    public void showNoRefusedRentals(){
        ViewUtils.hideView(refusedRentalsRecyclerView);
        ViewUtils.showView(noRefusedRentalsMessage);
    }

    @Override
    public void showPendingBadge(){
        // The four arguments are left, top, right and bottom drawable resources, where 0 means
        // none. The badge sits at the right of the title, and any other compound drawable on it is
        // cleared.
        pendingSectionTitle.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.ic_melvatia_notification_badge,0);
    }

    @Override
    public void showConfirmedBadge(){
        confirmedSectionTitle.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.ic_melvatia_notification_badge,0);
    }

    @Override
    public void showInProgressBadge(){
        inProgressSectionTitle.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.ic_melvatia_notification_badge,0);
    }

    @Override
    public void hideMessageNotification() {
        ViewUtils.hideView(messageNotificationViewGroup);
    }

    @Override
    public void hidePendingBadge(){
        // All four zeros remove every compound drawable from the title, including the badge.
        pendingSectionTitle.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, 0,0);
    }

    @Override
    public void hideConfirmedBadge(){
        confirmedSectionTitle.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, 0,0);
    }

    @Override
    public void hideInProgressBadge(){
        inProgressSectionTitle.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, 0,0);
    }

    @Override
    public void refreshBottomNavBadges(){
        // Each call sends one explicit start request to the badge refresh service. The service
        // decides what to refresh.
        startService(new Intent(this, RefreshBottomNavBarBadgesService.class));
    }

    // Once scrolling stops, marks the first not-seen rental that is visible as seen.
    private void markFirstVisibleRental(RecyclerView recyclerView,
                                        DriverDashboardRentalsAdapter adapter, List<Integer> pendingRentalsWithNotSeenStatus){
        // Removes the previous listener so that repeated showPendingRentals calls do not stack
        // listeners, each marking from an outdated position list.
        if(pendingScrollListener != null){
            recyclerView.removeOnScrollListener(pendingScrollListener);
            pendingScrollListener = null;
        }
        // With nothing unseen, no listener is attached and the field stays null.
        if(pendingRentalsWithNotSeenStatus.isEmpty()){
            return;
        }
        // The cast relies on setupRentalsList having installed a LinearLayoutManager on this list.
        LinearLayoutManager layoutManager = ((LinearLayoutManager)recyclerView.getLayoutManager());
        pendingScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the settled state counts, so a fling marks at most once, when it stops, and
                // not on every intermediate scroll.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ((DriverDashboardPresenter) getPresenter()).onListScrolled();
                    // With no visible item both values are RecyclerView.NO_POSITION (-1), so any
                    // non-negative entry falls outside the range.
                    int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                    int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    // Marks only the first entry in list order that is visible, then stops. For
                    // example, with entries [1, 4] and visible positions 3..5, position 1 is
                    // skipped and position 4 is marked. The list itself is never changed, so an
                    // entry already marked can match again.
                    for(Integer item : pendingRentalsWithNotSeenStatus){
                        if(item >= firstVisibleItem && item <= lastVisibleItem){
                            adapter.markRentalSeen(item);
                            return;
                        }
                    }
                }
            }
        };
        recyclerView.addOnScrollListener(pendingScrollListener);
    }

    @Override
    protected DriverDashboardComponent buildComponent(AppComponent component, ActivityHolder activityHolder) {
        // The component gets the activity holder as its framework module and the app component as
        // its parent.
        return DriverDashboardComponentImpl.builder()
                .setFrameworkModule(activityHolder)
                .setAppComponent(component)
                .build();
    }

    @Override
    protected void injectComponent(DriverDashboardComponent component) {
        // This call fills the presenter field. setUpPresenter dereferences that field, so it
        // depends on this having run first.
        component.inject(this);
    }

    @Override
    protected void setUpPresenter() {
        // The presenter is registered with the base class so getPresenter() returns it, and is
        // then attached to this view. Without injection, attachView would throw on null.
        setPresenter(presenter);
        presenter.attachView(this);
    }
}
