/*
 * Shows one rental demand at a time and forwards the user's choices to the presenter. The activity
 * builds its Dagger component around the rentalDemandIds read from the intent, takes the presenter
 * from it and attaches itself as the view; the presenter then fills the text views through the
 * show methods. Button clicks and the refusal dialog's positive button call back into the
 * presenter, and showVehicleStatus leaves for the vehicle dashboard.
 */
package com.melvatia.android.withframework.screens.onboardingrentaldemand;

import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvatia.android.R;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.di.AppComponentScope;
import com.melvatia.android.withframework.di.factory.ActivityHolder;
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity;
import com.melvatia.android.withframework.screens.onboardingrentaldemand.di.DaggerOnboardingRentalDemandComponent;
import com.melvatia.android.withframework.screens.onboardingrentaldemand.di.OnboardingRentalDemandComponent;
import com.melvatia.android.withframework.screens.onboardingrentaldemand.di.RentalDemandModule;
import com.meldeno.android.framework.util.ViewUtils;

import java.util.List;

public class OnboardingRentalDemandActivity extends MelvatiaBaseActivity<OnboardingRentalDemandContract.Presenter, AppComponentScope> implements OnboardingRentalDemandContract.View2 {
    @BindView(R.id.expires_in_textview)
    TextView expiresInTextView;
    @BindView(R.id.vehicle_name_textview)
    TextView vehicleNameTextView;
    @BindView(R.id.license_plate_textview)
    TextView licensePlateTextView;
    @BindView(R.id.address_textview)
    TextView addressTextView;
    @BindView(R.id.start_date_textview)
    TextView startDateTextView;
    @BindView(R.id.end_date_textview)
    TextView endDateTextView;
    @BindView(R.id.onboarding_rental_demand_revenue)
    TextView revenueTextView;

    /**
     * Filled from the intent extra by the extra injector; it must be set before createComponent
     * runs, because the module is built from this reference.
     */
    List<Integer> rentalDemandIds;

    /**
     * Set by the members injector from the component; setUpPresenter needs it non-null.
     */
    OnboardingRentalDemandPresenter presenter;

    @Override
    protected void injectComponent(AppComponentScope component) {
        // The cast holds only for the component that buildComponent returned; any other
        // AppComponentScope throws ClassCastException.
        injectComponent((OnboardingRentalDemandComponent) component);
    }

    @Override
    protected AppComponentScope buildComponent(AppComponent daggerAppComponent, ActivityHolder activityHolder) {
        return createComponent(daggerAppComponent, activityHolder);
    }

    /**
     * Passes the current list to RentalDemandModule, so reassigning rentalDemandIds afterwards
     * does not reach this component.
     */
    protected OnboardingRentalDemandComponent createComponent(AppComponent daggerAppComponent, ActivityHolder activityHolder) {
        return DaggerOnboardingRentalDemandComponent.builder()
                .activityHolder(activityHolder)
                .appComponent(daggerAppComponent)
                .rentalDemandModule(new RentalDemandModule(rentalDemandIds))
                .build();
    }

    protected void injectComponent(OnboardingRentalDemandComponent daggerComponent) {
        daggerComponent.inject(this);
    }

    @Override
    protected void setUpPresenter() {
        // Registers the injected presenter with the base class first, since the click handlers and
        // the dialog later reach it through getPresenter.
        setPresenter(presenter);
        presenter.attachView(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_onboarding_rental_demand;
    }

    @Override
    public void showExpiresIn(String time) {
        // The time string is passed as the format argument of the expires-in string resource.
        expiresInTextView.setText(getString(R.string.onboarding_rental_demand_expires_in, time));
    }

    @Override
    public void showVehicleName(String vehicleName) {
        vehicleNameTextView.setText(vehicleName);
    }

    @Override
    public void showLicensePlate(String licensePlate) {
        licensePlateTextView.setText(licensePlate);
    }

    @Override
    public void showAddress(String address) {
        addressTextView.setText(address);
    }

    @Override
    public void showStartDate(String startDate) {
        startDateTextView.setText(startDate);
    }

    @Override
    public void showEndDate(String endDate) {
        endDateTextView.setText(endDate);
    }

    @Override
    public void showRevenue(float revenue) {
        revenueTextView.setText(getString(R.string.onboarding_rental_demand_revenue, revenue));
        // The view is made visible only here, and the presenter calls this only when an amount is
        // present.
        ViewUtils.show(revenueTextView);
    }

    /**
     * Bound by the view binder through a debouncing listener; it casts getPresenter() back to the
     * contract type to call acceptOrModify.
     */
    @OnClick(R.id.accept_or_modify_button)
    public void onAcceptOrModifyButtonClicked() {
        ((OnboardingRentalDemandContract.Presenter) getPresenter()).acceptOrModify();
    }

    @OnClick(R.id.refuse_button)
    public void onRefuseButtonClicked() {
        ((OnboardingRentalDemandContract.Presenter) getPresenter()).refuse();
    }

    @Override
    public void showRefuseDialog() {
        // The negative button changes no state; only the positive button asks the presenter to
        // confirm the refusal.
        new AlertDialog.Builder(this)
                .setMessage(R.string.onboarding_rental_demand_refuse_dialog_message)
                .setPositiveButton(R.string.onboarding_rental_demand_refuse_dialog_positive_button, (dialog, which) -> ((OnboardingRentalDemandContract.Presenter) getPresenter()).confirmRefusal())
                .setNegativeButton(R.string.onboarding_rental_demand_refuse_dialog_negative_button, (dialog, which) -> dialog.dismiss())
                .create()
                .show();
    }

    @Override
    public void showVehicleStatus(int vehicleId, boolean accepted) {
        // forceCompletion carries accepted: true after an accept, false when the presenter has run
        // out of demands.
        navigateTo(navigationBuilder -> navigationBuilder.vehicleDashboard().vehicleId(vehicleId).forceCompletion(accepted).build());
    }
}
