/*
 * Hosts the vehicle availability calendar in a ViewPager and implements the view side of the
 * calendar contract. buildComponent and injectComponent are hooks that create a
 * VehicleCalendarComponent and fill the presenter field. setUpPresenter attaches this view, and
 * onInitialize wires the pager, its adapter and the bottom bar. The presenter then drives the
 * screen through the contract methods: it moves to page 1 for a day's availability list and page 2
 * for the chooser fragment, shows dialogs, and toggles the loader. Back presses step back one
 * page, and only leave the screen from the first page. Address-selection subscriptions are kept
 * and unsubscribed in onStop.
 */
package com.melvatia.android.withframework.screens.vehiclecalendar;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import butterknife.BindView;

import com.melvatia.android.R;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.di.AppComponentScope;
import com.melvatia.android.withframework.di.factory.ActivityHolder;
import com.melvatia.android.withframework.models.Availability;
import com.melvatia.android.withframework.models.VehicleAddress;
import com.melvatia.android.withframework.modules.bottomnavigationbar.BottomNavigationBarView;
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity;
import com.melvatia.android.withframework.screens.vehiclecalendar.di.VehicleCalendarComponent;
import com.melvatia.android.withframework.screens.vehiclecalendar.di.VehicleCalendarInjector;
import com.melvatia.android.withframework.screens.vehiclecalendar.di.VehicleCalendarModule;
import com.melvatia.android.withframework.screens.vehiclecalendar.dialogs.AddressSelectionDialog;
import com.melvatia.android.withframework.screens.vehiclecalendar.dialogs.AvailabilityTypeChooserDialog;
import com.melvatia.android.withframework.screens.vehiclecalendar.fragments.AvailabilityListFragment;
import com.melvatia.android.withframework.screens.vehiclecalendar.fragments.CalendarPagerAdapter;
import com.melvatia.android.withframework.services.refreshbottomnavbarbadges.RefreshBottomNavBarBadgesService;
import com.meldeno.android.framework.util2.ViewVisibilityAnimator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import rx.Subscription;

public class VehicleCalendarActivity extends MelvatiaBaseActivity<VehicleCalendarContract.Presenter, AppComponentScope> implements ViewPager.OnPageChangeListener, VehicleCalendarContract.View {

    @BindView(R.id.bottom_navigation_bar) BottomNavigationBarView bottomNavigationBarView;
    @BindView(R.id.melvatia_loader) View loaderView;
    @BindView(R.id.loader_arrows) ImageView loaderArrows;
    @BindView(R.id.viewpager) ViewPager fragmentViewPager;
    /**
     * Package-visible so VehicleCalendarActivityMembersInjector can assign it; it stays null until
     * injection runs.
     */
    @Inject VehicleCalendarPresenter presenter;
    /**
     * Loaded once in onInitialize and reused by every showLoader call.
     */
    protected Animation loaderAnimation;
    private FragmentManager fragmentManager;
    private AvailabilityTypeChooserDialog availabilityTypeDialog;
    private AddressSelectionDialog addressDialog;
    private CalendarPagerAdapter pagerAdapter;
    /**
     * Filled by showAddressSelection and unsubscribed in onStop.
     */
    private List<Subscription> subscriptions = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_calendar;
    }

    @Override
    protected void injectComponent(AppComponentScope component) {
        // The cast holds as long as the component passed back is the one buildComponent returned;
        // anything else throws a ClassCastException.
        injectComponent((VehicleCalendarInjector) component);
    }

    @Override
    protected AppComponentScope buildComponent(AppComponent appComponent, ActivityHolder activityHolder) {
        return createComponent(appComponent, activityHolder);
    }

    @Override
    protected void onInitialize(Bundle savedInstanceState) {
        super.onInitialize(savedInstanceState);
        // Zero resources turn off the window transition animation for this activity.
        overridePendingTransition(0, 0);
        loaderAnimation = AnimationUtils.loadAnimation(this, R.anim.loader_rotation);
        fragmentManager = getSupportFragmentManager();
        pagerAdapter = new CalendarPagerAdapter(fragmentManager, this);
        fragmentViewPager.setAdapter(pagerAdapter);
        // Swiping is disabled; pages are only changed from code.
        fragmentViewPager.setOnTouchListener((v, event) -> true);
        fragmentViewPager.addOnPageChangeListener(this);
        // The bottom bar receives this activity as its parent.
        bottomNavigationBarView.setParentActivity(this);

    }

    protected VehicleCalendarInjector createComponent(AppComponent appComponent, ActivityHolder activityHolder) {
        // A new VehicleCalendarModule is created for each component; all three builder values are
        // set before build().
        return VehicleCalendarComponent.builder().activityHolder(activityHolder).appComponent(appComponent)
                .vehicleCalendarModule(new VehicleCalendarModule()).build();
    }

    protected void injectComponent(VehicleCalendarInjector component) {
        component.inject(this);
    }

    @Override
    protected void setUpPresenter() {
        // The presenter is registered with the base class before the view is attached, so
        // getPresenter() returns it once attachView runs.
        setPresenter(presenter);
        presenter.attachView(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // ViewPager reports the leftmost visible page while scrolling. For example, during a move
        // from page 1 to 2 the title stays on page 1 until page 2 fully settles.
        setTitle(pagerAdapter.getPageTitle(position));
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onBackPressed() {
        // Page 0 leaves the screen. Page 2 always steps back to page 1. Page 1 steps back to page
        // 0 only if the presenter reports no unsaved changes; otherwise this press does nothing
        // here. Any other page also leaves the screen.
        switch (fragmentViewPager.getCurrentItem()) {
            case 0:
                super.onBackPressed();
                break;
            case 1:
                if (!((VehicleCalendarContract.Presenter) getPresenter()).hasUnsavedChanges()) {
                    goToPreviousPage();
                }
                break;
            case 2:
                goToPreviousPage();
                break;
            default:
                super.onBackPressed();
        }
    }

    private void goToPreviousPage() {
        // Only called from pages 1 and 2, so the target index is never below 0.
        fragmentViewPager.setCurrentItem(fragmentViewPager.getCurrentItem() - 1);
    }

    @Override
    public void showAvailabilities(Map<Date, List<Availability.Type>> groupedTypes) {
        // If the months fragment does not exist yet, the map is handed to the adapter instead of
        // the fragment.
        if (pagerAdapter.getMonthsFragment() == null) {
            pagerAdapter.setAvailabilities(groupedTypes);
        } else {
            pagerAdapter.getMonthsFragment().showAvailabilities(groupedTypes);
        }
    }

    @Override
    public void showAvailabilitiesForDay(Calendar calendar, List<Availability> availabilities) {
        // Switches the page before filling the list fragment; this relies on the adapter already
        // holding that fragment.
        fragmentViewPager.setCurrentItem(1);
        pagerAdapter.getAvailabilityListFragment().showDate(calendar);
        pagerAdapter.getAvailabilityListFragment().showAvailabilities(availabilities);
    }

    @Override
    public void showAvailabilityTypeChooser(boolean showHowTo) {
        // One dialog instance is reused across calls, and its automatic flag is refreshed before
        // each show.
        if (availabilityTypeDialog == null) {
            availabilityTypeDialog = new AvailabilityTypeChooserDialog();
        }
        availabilityTypeDialog.setAutomatic(showHowTo);
        availabilityTypeDialog.show(fragmentManager, null);
    }

    @Override
    public void hideAvailabilityTypeChooser() {
        availabilityTypeDialog.dismiss();
    }

    @Override
    public void showAvailabilityDetail(Availability.Type availabilityType, Calendar selectedDay) {
        fragmentViewPager.setCurrentItem(2);
        pagerAdapter.getChooserFragment().applyAvailability(availabilityType, selectedDay);
    }

    @Override
    public void showAddressSelection(List<VehicleAddress> addresses, boolean showHowTo, rx.Subscriber<VehicleAddress> selectedAddress) {
        addressDialog = AddressSelectionDialog.newInstance(showHowTo);
        // commitNow attaches the dialog synchronously, so setAddresses and the subscription below
        // act on an added fragment.
        fragmentManager.beginTransaction().add(addressDialog, null).commitNow();
        addressDialog.setAddresses(addresses);
        // The presenter's subscriber receives each address the dialog emits until onStop
        // unsubscribes it.
        Subscription addressSubscription = addressDialog.getSelectedAddresses().subscribe(selectedAddress);
        subscriptions.add(addressSubscription);
    }

    @Override
    public void hideAddressSelection() {
        if (addressDialog != null) {
            // commit() is asynchronous, so the dialog is removed on a later frame.
            fragmentManager.beginTransaction().remove(addressDialog).commit();
        }
    }

    @Override
    public Set<Integer> getSelectedHours() {
        return pagerAdapter.getChooserFragment().getSelectedHours();
    }

    @Override
    public void showHowToDialog() {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
        builder.setTitle(R.string.calendar_how_to_title).setMessage(R.string.calendar_how_to_content).setPositiveButton(android.R.string.ok, (dialogInterface, i) -> {
            dialogInterface.dismiss();
        });
        builder.create().show();
    }

    @Override
    public void showDayHowToDialog() {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
        builder.setTitle(R.string.calendar_day_how_to_title).setMessage(R.string.calendar_day_how_to_content).setPositiveButton(android.R.string.ok, (dialogInterface, i) -> {
            dialogInterface.dismiss();
        });
        builder.create().show();
    }

    @Override
    public void showLoader() {
        ViewVisibilityAnimator.show(loaderView);
        loaderArrows.startAnimation(loaderAnimation);
        ViewVisibilityAnimator.hide(fragmentViewPager);
    }

    @Override
    public void hideLoader() {
        ViewVisibilityAnimator.show(fragmentViewPager);
        loaderArrows.clearAnimation();
        ViewVisibilityAnimator.hide(loaderView);
    }

    @Override
    public void showDiscardConfirmation() {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
        builder.setMessage(R.string.calendar_discard_availabilities_confirmation)
                .setNegativeButton(R.string.calendar_discard_availabilities_no, (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                })
                .setPositiveButton(R.string.calendar_discard_availabilities_yes, (dialogInterface, i) -> {
                    ((VehicleCalendarContract.Presenter) getPresenter()).discardChanges();
                });
        android.support.v7.app.AlertDialog dialog = builder.create();
        dialog.show();
        // AlertDialog buttons exist only after show(), so the colours are set afterwards: the "no"
        // button gets secondary text and the "yes" button red.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(android.support.v4.content.ContextCompat.getColor(this, android.R.color.secondary_text_dark));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(android.support.v4.content.ContextCompat.getColor(this, android.R.color.holo_red_light));
    }

    @Override
    public void showConfirmButton() {
        // A Handler created here posts to this thread's looper, the main thread for activity
        // callbacks.
        Handler handler = new Handler();
        AvailabilityListFragment fragment = pagerAdapter.getAvailabilityListFragment();
        // The list fragment is captured now, and its confirm button fades in after the platform's
        // long animation duration.
        handler.postDelayed(FragmentScrollRunnable.create(fragment), getResources().getInteger(android.R.integer.config_longAnimTime));
    }

    @Override
    public void hideConfirmButton() {
        // Unlike showConfirmButton, this acts at once, with no delay.
        pagerAdapter.getAvailabilityListFragment().fadeOutConfirmButton();
    }

    @Override
    public void goToFirstPage() {
        fragmentViewPager.setCurrentItem(0);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Every collected address subscription is cancelled when the activity stops, so dialog
        // selections no longer reach the presenter.
        for (Subscription subscription : subscriptions) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void startBadgeRefresh() {
        // Starts the badge refresh service with an explicit intent and no extras.
        startService(new Intent(this, RefreshBottomNavBarBadgesService.class));
    }
}
