/*
 * Shows the rental owner's dashboard: horizontal lists of in-progress, pending and confirmed
 * rentals, a historic-rentals entry, a message-count banner and section badges, or an empty state
 * instead. buildComponent builds a Dagger component, and injectComponent casts it back to fill the
 * presenter field. setUpPresenter then registers that presenter and attaches this view.
 * onInitialize wires the three lists; their adapter click streams and the dialog buttons forward
 * to the presenter, which drives the screen through the View2 methods. highlightListeners keeps,
 * for each list, the single scroll listener that highlights a given rental position.
 */
package com.melvatia.android.withframework.screens.ownerdashboard;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.Group;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import com.melvatia.android.R;
import com.melvatia.android.dialogs.custom.ContactUsDialog;
import com.melvatia.android.withframework.data.UserRepository;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.di.AppComponentScope;
import com.melvatia.android.withframework.di.factory.ActivityHolder;
import com.melvatia.android.withframework.modules.bottomnavigationbar.BottomNavigationBarView;
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity;
import com.melvatia.android.withframework.screens.ownerdashboard.adapters.OwnerDashboardRentalsAdapter;
import com.melvatia.android.withframework.screens.ownerdashboard.di.OwnerDashboardComponent;
import com.melvatia.android.withframework.screens.ownerdashboard.di.OwnerDashboardComponentImpl;
import com.melvatia.android.withframework.screens.ownerdashboard.viewmodels.OwnerDashboardRental;
import com.melvatia.android.withframework.services.refreshbottomnavbarbadges.RefreshBottomNavBarBadgesService;
import com.melvatia.android.withframework.ui.dialogs.MelvatiaAlertDialog;
import com.meldeno.android.framework.keyboard.KeyboardUtils;
import com.meldeno.android.framework.util.ViewUtils;
import com.meldeno.android.framework.widgets.SpacingItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OwnerDashboardActivity extends MelvatiaBaseActivity<OwnerDashboardContract.Presenter, AppComponentScope> implements OwnerDashboardContract.View2 {

	/**
	 * Set by OwnerDashboardActivityMembersInjector during inject() and null until then;
	 * setUpPresenter and the handlers that use this field directly depend on that having run.
	 */
	OwnerDashboardPresenter presenter;

	/**
	 * Package-private so OwnerDashboardActivity$$ViewBinder, in the same package, can assign and
	 * clear these fields; they hold views only between bind and unbind.
	 */
	@BindView(R.id.owner_dashboard_no_rentals_group) Group noRentalsGroup;
	@BindView(R.id.owner_dashboard_scrollview) ScrollView scrollView;
	@BindView(R.id.owner_dashboard_message_notification) Group messageNotificationViewGroup;
	@BindView(R.id.owner_dashboard_message_notification_quantity) TextView messageNotificationQuantity;
	@BindView(R.id.owner_dashboard_new_message_text) TextView messageNotificationText;

	/**
	 * Filled by the binder and passed by setupRentalsList to each list's item decoration, so
	 * binding must come before onInitialize or the decoration receives 0.
	 */
	@BindDimen(R.dimen.spacing_small) int spacingSmall;

	@BindView(R.id.owner_dashboard_in_progress_section) Group inProgressViewGroup;
	@BindView(R.id.owner_dashboard_in_progress_section_title) TextView inProgressSectionTitle;
	@BindView(R.id.owner_dashboard_in_progress_rentals_list) RecyclerView inProgressRentalsRecyclerView;

	@BindView(R.id.owner_dashboard_pending_rentals_section_title) TextView pendingSectionTitle;
	@BindView(R.id.owner_dashboard_pending_rentals_list) RecyclerView pendingRentalsRecyclerView;
	@BindView(R.id.owner_dashboard_pending_section_no_rentals_message) TextView noPendingRentalsMessage;

	@BindView(R.id.owner_dashboard_confirmed_section_title) TextView confirmedSectionTitle;
	@BindView(R.id.owner_dashboard_confirmed_rentals_list) RecyclerView confirmedRentalsRecyclerView;
	@BindView(R.id.owner_dashboard_confirmed_section_no_rentals_message) TextView noConfirmedRentalsMessage;

	@BindView(R.id.owner_dashboard_historic_rentals_section_clickable_title) View historicSectionClickableTitle;
	@BindView(R.id.owner_dashboard_historic_rentals_arrow) View historicSectionArrow;
	@BindView(R.id.owner_dashboard_historic_rentals_section_title) TextView historicSectionTitle;
	@BindView(R.id.owner_dashboard_historic_section_no_rentals_message) TextView noHistoricRentalsMessage;

	@BindView(R.id.owner_dashboard_bottom_navigation_bar) BottomNavigationBarView bottomNavigationBarView;

	/**
	 * One adapter per section, created with this activity at construction; setupRentalsList
	 * attaches each one to its list and subscribes to its click streams.
	 */
	private OwnerDashboardRentalsAdapter inProgressRentalsAdapter = new OwnerDashboardRentalsAdapter(this);
	private OwnerDashboardRentalsAdapter pendingRentalsAdapter = new OwnerDashboardRentalsAdapter(this);
	private OwnerDashboardRentalsAdapter confirmedRentalsAdapter = new OwnerDashboardRentalsAdapter(this);

	/**
	 * Only the pending and confirmed lists ever get an entry, so this map holds at most two
	 * listeners, one per list.
	 */
	private final Map<RecyclerView, RecyclerView.OnScrollListener> highlightListeners = new HashMap<>();

	@Override
	protected void injectComponent(AppComponentScope component) {
		// The cast holds for the OwnerDashboardComponent produced by buildComponent; any other
		// AppComponentScope would throw ClassCastException.
		inject((OwnerDashboardComponent) component);
	}

	@Override
	protected AppComponentScope buildComponent(AppComponent component, ActivityHolder activityHolder) {
		return createComponent(component, activityHolder);
	}

	@Override
	protected void onInitialize(Bundle savedInstanceState) {
		super.onInitialize(savedInstanceState);
		bottomNavigationBarView.setParentActivity(this);
		setupRentalsList(inProgressRentalsRecyclerView, inProgressRentalsAdapter);
		setupRentalsList(pendingRentalsRecyclerView, pendingRentalsAdapter);
		setupRentalsList(confirmedRentalsRecyclerView, confirmedRentalsAdapter);
	}

	private void setupRentalsList(RecyclerView recyclerView, OwnerDashboardRentalsAdapter rentalsAdapter) {
		recyclerView.setHasFixedSize(false);
		recyclerView.setAdapter(rentalsAdapter);
		// Must be a LinearLayoutManager: highlightFirstVisibleItem casts the layout manager to
		// that type to ask for visible positions.
		recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		recyclerView.addItemDecoration(new SpacingItemDecoration(0, spacingSmall, false));

		// getPresenter() is evaluated on each click, not at subscription time, so clicks reach
		// whichever presenter is set at that moment; each stream maps to one method, e.g. a start
		// click calls onRentalStartClicked with that rental.
		rentalsAdapter.itemClicks().subscribe(rental -> ((OwnerDashboardContract.Presenter) getPresenter()).onRentalDetailsClicked(rental));
		rentalsAdapter.startClicks().subscribe(rental -> ((OwnerDashboardContract.Presenter) getPresenter()).onRentalStartClicked(rental));
		rentalsAdapter.endClicks().subscribe(rental -> ((OwnerDashboardContract.Presenter) getPresenter()).onRentalEndClicked(rental));
		rentalsAdapter.refuseClicks().subscribe(rental -> ((OwnerDashboardContract.Presenter) getPresenter()).onRentalRefuseClicked(rental));
		rentalsAdapter.acceptClicks().subscribe(rental -> ((OwnerDashboardContract.Presenter) getPresenter()).onRentalAcceptClicked(rental));
	}

	@Override
	public void showRefuseConfirmation(OwnerDashboardRental rental) {
		// Neither button acts on its own: the primary one reports onRefuseConfirmed for the rental
		// passed here and the secondary one reports onDialogDismissed, leaving the outcome to the
		// presenter. The accept dialog below follows the same pattern.
		new MelvatiaAlertDialog.Builder(this)
			.setTitle(R.string.owner_dashboard_refuse_confirmation_dialog_title)
			.setMessage(R.string.owner_dashboard_refuse_confirmation_dialog_message)
			.setPrimaryButton(R.string.owner_dashboard_refuse_confirmation_dialog_primary_button,
				view -> ((OwnerDashboardContract.Presenter) getPresenter()).onRefuseConfirmed(rental))
			.setSecondaryButton(R.string.owner_dashboard_refuse_confirmation_dialog_secondary_button,
				view -> ((OwnerDashboardContract.Presenter) getPresenter()).onDialogDismissed())
			.build()
			.show();
	}

	@Override
	public void showAcceptConfirmation(OwnerDashboardRental rental) {
		new MelvatiaAlertDialog.Builder(this)
			.setTitle(R.string.driver_dashboard_accept_confirmation_dialog_title)
			.setMessage(R.string.owner_dashboard_accept_confirmation_dialog_message)
			.setPrimaryButton(R.string.owner_dashboard_accept_confirmation_dialog_primary_button,
				view -> ((OwnerDashboardContract.Presenter) getPresenter()).onAcceptConfirmed(rental))
			.setSecondaryButton(R.string.owner_dashboard_accept_confirmation_dialog_secondary_button,
				view -> ((OwnerDashboardContract.Presenter) getPresenter()).onDialogDismissed())
			.build()
			.show();
	}

	@Override
	public void showInProgressRentals(List<OwnerDashboardRental> rentals) {
		// Only makes the section visible and swaps the data; unlike the pending and confirmed
		// lists, no highlighting is set up here.
		ViewUtils.show(inProgressViewGroup);
		inProgressRentalsAdapter.setRentals(rentals);
	}

	@Override
	public void showConfirmedRentals(List<OwnerDashboardRental> rentals, List<Integer> unreadIndexes) {
		// Paired with showNoConfirmedRentalsMessage, which flips the same two views, so after
		// either call exactly one of the list and the empty message is visible. The pending
		// section mirrors this.
		ViewUtils.hide(noConfirmedRentalsMessage);
		ViewUtils.show(confirmedRentalsRecyclerView);
		confirmedRentalsAdapter.setRentals(rentals);
		// Called after setRentals so the indexes refer to positions in the rentals just set; an
		// empty unreadIndexes only removes the previous listener.
		highlightFirstVisibleItem(confirmedRentalsRecyclerView, confirmedRentalsAdapter, unreadIndexes);
	}

	@Override
	public void showPendingRentals(List<OwnerDashboardRental> rentals, List<Integer> unreadIndexes) {
		ViewUtils.hide(noPendingRentalsMessage);
		ViewUtils.show(pendingRentalsRecyclerView);
		pendingRentalsAdapter.setRentals(rentals);
		highlightFirstVisibleItem(pendingRentalsRecyclerView, pendingRentalsAdapter, unreadIndexes);
	}

	@Override
	public void setCalendarMenuEnabled(boolean enabled) {
		bottomNavigationBarView.setCalendarMenuItemEnabled(enabled);
	}

	@Override
	public void showNoRentals() {
		// Swaps the whole scrollable dashboard for the empty-state group; hideNoRentals reverses
		// this.
		ViewUtils.hide(scrollView);
		ViewUtils.show(noRentalsGroup);
		// The contact button's handler is registered each time the empty state is shown, and it
		// calls the presenter field directly.
		setClickListener(R.id.owner_dashboard_no_rentals_contact_melvatia_button, () -> presenter.onContactMelvatiaClicked());
	}

	@Override
	public void hideNoRentals() {
		ViewUtils.hide(noRentalsGroup);
		ViewUtils.show(scrollView);
	}

	@Override
	public void hideInProgressSection() {
		ViewUtils.hide(inProgressViewGroup);
	}

	@Override
	public void showNoPendingRentalsMessage() {
		ViewUtils.hide(pendingRentalsRecyclerView);
		ViewUtils.show(noPendingRentalsMessage);
	}

	@Override
	public void showNoHistoricRentalsMessage() {
		// Only shows the message; nothing in this class hides it again.
		ViewUtils.show(noHistoricRentalsMessage);
	}

	@Override
	public void showNoConfirmedRentalsMessage() {
		ViewUtils.hide(confirmedRentalsRecyclerView);
		ViewUtils.show(noConfirmedRentalsMessage);
	}

	@Override
	public void setHistoricSectionEnabled(boolean enabled) {
		// Disabling also makes the clickable title non-clickable and non-focusable and hides the
		// arrow. The binder attaches its click listener at bind time, and View.setOnClickListener
		// makes a view clickable again, so this call must come after binding for its effect to
		// last.
		historicSectionTitle.setEnabled(enabled);
		historicSectionClickableTitle.setClickable(enabled);
		historicSectionClickableTitle.setFocusable(enabled);
		if (enabled) {
			ViewUtils.show(historicSectionArrow);
		} else {
			ViewUtils.hide(historicSectionArrow);
		}
	}

	@Override
	public void hideKeyboard() {
		KeyboardUtils.hideKeyboard(this);
	}

	@Override
	public void showMessageCount(int messageCount) {

		// 10 or more shows the owner_dashboard_nine_plus string; anything lower shows the number
		// itself, e.g. 4 gives "4".
		if (messageCount > 9) {
			messageNotificationQuantity.setText(R.string.owner_dashboard_nine_plus);
		} else {
			messageNotificationQuantity.setText(String.valueOf(messageCount));
		}
		// The full count picks the plural form and fills the text, so 12 messages show the capped
		// counter next to a sentence built from 12.
		messageNotificationText.setText(
				getResources().getQuantityString(R.plurals.owner_dashboard_new_chat_message, messageCount, messageCount));
		ViewUtils.show(messageNotificationViewGroup);
	}

	@Override
	public void showPendingBadge() {
		// The badge goes in the end (right) compound-drawable slot, and the other three slots are
		// set to none.
		pendingSectionTitle.setCompoundDrawablesWithIntrinsicBounds(
				0, 0, R.drawable.ic_melvatia_notification_badge, 0);
	}

	@Override
	public void showConfirmedBadge() {
		confirmedSectionTitle.setCompoundDrawablesWithIntrinsicBounds(
				0, 0, R.drawable.ic_melvatia_notification_badge, 0);
	}

	@Override
	public void showInProgressBadge() {
		inProgressSectionTitle.setCompoundDrawablesWithIntrinsicBounds(
				0, 0, R.drawable.ic_melvatia_notification_badge, 0);
	}

	@Override
	public void hidePendingBadge() {
		// Passing 0 for all four slots removes every compound drawable on the title, not only the
		// badge.
		pendingSectionTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
	}

	@Override
	public void hideConfirmedBadge() {
		confirmedSectionTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
	}

	@Override
	public void hideInProgressBadge() {
		inProgressSectionTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
	}

	@Override
	public void showContactUsDialog(UserRepository userRepository) {
		ContactUsDialog.create(this, userRepository).show();
	}

	@Override
	public void hideMessageNotification() {
		ViewUtils.hide(messageNotificationViewGroup);
	}

	@Override
	public void requestBadgeRefresh() {
		// Starts the badge service on every request; if the service is already running, Android
		// delivers another start command to it.
		startService(new Intent(this, RefreshBottomNavBarBadgesService.class));
	}

	@OnClick(R.id.owner_dashboard_historic_rentals_section_clickable_title)
	public void onHistoricRentalTitleClick() {
		// Reached through the binder's debounced listener on the historic title, which the
		// @OnClick annotation causes the binder to attach.
		presenter.onRentalsListClicked();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_owner_dashboard;
	}

	protected OwnerDashboardComponent createComponent(AppComponent component, ActivityHolder activityHolder) {
		return OwnerDashboardComponentImpl.builder()
			.activityHolder(activityHolder)
			.appComponent(component)
			.build();
	}

	protected void inject(OwnerDashboardComponent component) {
		// Fills the presenter field; setUpPresenter relies on this having run first, otherwise it
		// registers null and attachView throws NullPointerException.
		component.inject(this);
	}

	@Override
	protected void setUpPresenter() {
		setPresenter(presenter);
		presenter.attachView(this);
	}

	/**
	 * Any earlier highlight listener on the list is removed first; for an empty index list nothing
	 * else is done. Otherwise highlighting waits until a scroll comes to
	 * rest, not immediately. Indexes are tried in list order and only the first one between
	 * firstPosition and lastPosition is highlighted. For example, with indexes [5, 2] and
	 * positions 1 to 3, item 2 is highlighted.
	 */
	private void highlightFirstVisibleItem(RecyclerView recyclerView, OwnerDashboardRentalsAdapter rentalsAdapter, List<Integer> indexes) {
		// Removing the old listener first stops listeners from piling up; otherwise each refresh
		// of a section would add one more listener firing at every scroll stop.
		RecyclerView.OnScrollListener previous = highlightListeners.remove(recyclerView);
		if (previous != null) {
			recyclerView.removeOnScrollListener(previous);
		}
		if (indexes.isEmpty()) {
			return;
		}
		// The cast relies on the LinearLayoutManager installed by setupRentalsList, so this must
		// not run before onInitialize.
		LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
		// Once scrolling stops, highlights the first of the given positions that is on screen
		RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				if (newState == RecyclerView.SCROLL_STATE_IDLE) {
					// With no items both calls return RecyclerView.NO_POSITION (-1), so the range
					// is -1 to -1 and no valid index matches.
					int firstPosition = layoutManager.findFirstVisibleItemPosition();
					int lastPosition = layoutManager.findLastVisibleItemPosition();
					for (Integer index : indexes) {
						if (index >= firstPosition && index <= lastPosition) {
							rentalsAdapter.highlightItem(index);
							break;
						}
					}
				}
			}
		};
		// Recorded so the next call for this list can find this listener and remove it.
		highlightListeners.put(recyclerView, listener);
		recyclerView.addOnScrollListener(listener);
	}
}
