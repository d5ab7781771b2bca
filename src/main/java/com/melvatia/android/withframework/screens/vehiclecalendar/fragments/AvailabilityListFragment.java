/*
 * Shows the availabilities of one selected day as a list under a date heading, and forwards user
 * actions to the vehicle calendar presenter. The adapter is built in onCreate and attached to the
 * RecyclerView in onViewCreated; item selections arrive through the adapter's stream and go to
 * onAvailabilitySelected. The presenter drives the screen through showDate, showAvailabilities and
 * the two confirm-button fades. The menu update action, the confirm button and the help view each
 * call back into the presenter.
 */
package com.melvatia.android.withframework.screens.vehiclecalendar.fragments;

import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListenerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvatia.android.R;
import com.melvatia.android.withframework.models.Availability;
import com.melvatia.android.withframework.screens.vehiclecalendar.VehicleCalendarContract;
import com.melvatia.android.withframework.screens.vehiclecalendar.adapters.AvailabilitiesAdapter;
import com.meldeno.android.framework.util2.ViewVisibilityAnimator;

import java.util.Calendar;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class AvailabilityListFragment extends MenuFragment<VehicleCalendarContract.Presenter> {
    /**
     * These are filled by the view binder, so they are null before the view is created and after
     * it is destroyed.
     */
    @BindView(R.id.textview_date)
    TextView dateView;
    @BindView(R.id.recyclerview_availabilities)
    RecyclerView recyclerView;
    @BindView(R.id.button_confirm_availabilities)
    Button confirmAvailabilitiesButton;

    private AvailabilitiesAdapter adapter;
    private Subscription subscription;
    /**
     * Holds the last formatted date so that onViewCreated can restore the heading when the view is
     * rebuilt.
     */
    private String dateText;

    public static AvailabilityListFragment newInstance() {
        return new AvailabilityListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter and its selection subscription are created here, not with the view, so they
        // outlive view rebuilds. The subscription ends in onDestroyView().
        adapter = new AvailabilitiesAdapter(getContext());
        subscription = adapter.availabilitySelections()
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        // Selections are emitted as Object and cast here, so the adapter must emit
                        // only Availability values or the cast throws.
                        onAvailabilityClicked((Availability) o);
                    }
                    public void onAvailabilityClicked(Availability availability) {
                        getPresenter().onAvailabilitySelected(availability);
                    }
                });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // dateText is null until showDate has run at least once; until then the heading keeps
        // whatever text the layout gives it.
        if (dateText != null)
            dateView.setText(dateText);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The update action asks the presenter to open the type chooser. Returning true marks the
        // item as handled.
        if (item.getItemId() == R.id.menu_action_update) {
            getPresenter().onAddClicked();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void showDate(Calendar date) {
        // The flags ask for the weekday and the date but no time of day, formatted for the device
        // locale.
        dateText = DateUtils.formatDateTime(getContext(), date.getTimeInMillis(),
                DateUtils.FORMAT_SHOW_WEEKDAY |
                DateUtils.FORMAT_SHOW_DATE);
        // This needs the view to exist; dateText is stored first so that a later view rebuild
        // still shows the date.
        dateView.setText(dateText);
    }

    public void showAvailabilities(List<Availability> availabilities) {
        // The list goes to the adapter, which is the same instance across view rebuilds, so the
        // data stays with it.
        adapter.setAvailabilities(availabilities);
    }

    public void fadeInConfirmButton() {
        // Animates from the button's current alpha to fully opaque over the platform's long
        // animation time. The button is made visible only when the animation starts, so after
        // fadeOutConfirmButton it appears at alpha 0 and then fades in.
        ViewCompat.animate(confirmAvailabilitiesButton)
                .alpha(1f)
                .setDuration(getResources().getInteger(android.R.integer.config_longAnimTime))
                .setInterpolator(new android.support.v4.view.animation.FastOutSlowInInterpolator())
                .setListener(new ViewPropertyAnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(View view) {
                        view.setVisibility(View.VISIBLE);
                    }
                })
                .start();
    }

    public void fadeOutConfirmButton() {
        // Hiding the button and then zeroing its alpha leaves it at alpha 0, which is the starting
        // point fadeInConfirmButton needs for a visible fade.
        ViewVisibilityAnimator.hideIfVisible(confirmAvailabilitiesButton);
        confirmAvailabilitiesButton.setAlpha(0f);
    }

    @OnClick(R.id.button_confirm_availabilities)
    public void onConfirmAvailabilitiesButtonClicked() {
        getPresenter().onDayViewClosed();
    }
    @OnClick(R.id.help)
    public void onHelpClicked() {
        getPresenter().onDayHelpClicked();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        subscription.unsubscribe();
    }

    @Override
    protected int menuResId() {
        // A real menu id, so MenuFragment turns the options menu on for this page.
        return R.menu.fragment_vehicle_availabilities;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vehicle_availabilities;
    }
}
