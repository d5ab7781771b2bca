/*
 * Hosts the license plate flow in a two-step view pager: an entry form at page 0 and a
 * confirmation of the found vehicle at page 1. The base activity builds a component through
 * buildComponent() and injects it. setUpPresenter() then attaches the injected
 * VehicleLicensePlatePresenter. The presenter drives the screen through the View2 methods, which
 * switch pages, show dialogs and start the next screen. Dialog buttons call back into the
 * presenter through the small listener classes.
 */
package com.melvatia.android.withframework.screens.vehiclelicenseplate;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import butterknife.BindView;

import com.melvatia.android.R;
import com.melvatia.android.dialogs.CustomAlertDialog;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.di.AppComponentScope;
import com.melvatia.android.withframework.di.factory.ActivityHolder;
import com.melvatia.android.withframework.navigation.CustomerServiceDialer;
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity;
import com.melvatia.android.withframework.screens.vehiclelicenseplate.component.DaggerVehicleLicensePlateComponent;
import com.melvatia.android.withframework.screens.vehiclelicenseplate.component.LicensePlateModule;
import com.melvatia.android.withframework.screens.vehiclelicenseplate.component.VehicleLicensePlateComponent;
import com.melvatia.android.withframework.screens.vehiclelicenseplate.fragments.VehicleLicensePlatePagerAdapter;
import com.melvatia.android.withframework.ui.dialogs.EligibilityDialogs;
import com.meldeno.android.framework.widgets.ConfigurableViewPager;

public class VehicleLicensePlateActivity
        extends MelvatiaBaseActivity<VehicleLicensePlateContract.Presenter, AppComponentScope>
        implements VehicleLicensePlateContract.View2 {

  /**
   * Filled by VehicleLicensePlateActivity_MembersInjector; it stays null until the component has
   * injected this activity.
   */
  VehicleLicensePlatePresenter presenter;
    @BindView(R.id.viewpager) ConfigurableViewPager fragmentViewPager;

    private VehicleLicensePlatePagerAdapter adapter;
    /**
     * Set from the "vehicleId" intent extra and read when the component is created.
     */
    Integer vehicleId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vehicle_license_plate;
    }

    @Override
    protected void injectComponent(final AppComponentScope component) {
        // The cast holds because buildComponent returns the VehicleLicensePlateComponent from
        // createComponent.
        injectComponent((VehicleLicensePlateComponent) component);
    }

    @Override
    protected AppComponentScope buildComponent(final AppComponent appComponent, final ActivityHolder activityModule) {
        return createComponent(appComponent, activityModule);
    }

    @Override
    protected void onInitialize(final Bundle savedInstanceState) {
        super.onInitialize(savedInstanceState);

        setDisplayHomeAsUp(true);
        FragmentManager manager = getSupportFragmentManager();
        adapter = new VehicleLicensePlatePagerAdapter(manager);
        fragmentViewPager.setAdapter(adapter);
        // Keeps pages up to two positions from the current one alive, so the fragments reached
        // through the adapter getters stay created while paging between 0 and 1.
        fragmentViewPager.setOffscreenPageLimit(2);
    }

    protected void injectComponent(final VehicleLicensePlateComponent component) {
        component.inject(this);
    }

  @Override
  protected void setUpPresenter() {
    // Must run after injection, since it passes on the injected presenter field and attaches this
    // activity as its view.
    setPresenter(presenter);
    presenter.attachView(this);
  }

    @Override
    public void showLicensePlateForm() {
        // The form is cleared before switching back to page 0, so the old plate text is not shown.
        adapter.getLicensePlateFragment().resetForm();
        fragmentViewPager.setCurrentItem(0);
    }

    @Override
    public void showVehicleDetails(String vehicleBrand, String vehicleModel) {
        // The brand and model are written into the confirmation fragment before page 1 becomes
        // visible.
        adapter.getConfirmInfoFragment().showTitle(vehicleBrand, vehicleModel);
        fragmentViewPager.setCurrentItem(1);
    }

    @Override
    public String getLicensePlateText() {
        return adapter.getLicensePlateFragment().getLicensePlateText();
    }

    @Override
    public void showCallSupportDialog() {
        final CustomAlertDialog dialog = CustomAlertDialog.create(
                this, R.string.vehicle_eligibility_call_sc_dialog_title,
                R.string.vehicle_eligibility_call_sc_dialog_message);
        dialog.setPrimaryText(R.string.vehicle_eligibility_call_sc_dialog_button);
        // getPresenter() is cast to the contract type. The button then leads to
        // presenter.onCallSupport() and back to callSupport() here.
        dialog.setPrimaryListener(CallSupportDialogListener.create(
                (VehicleLicensePlateContract.Presenter) getPresenter()));
        dialog.show();
    }

    @Override
    public void callSupport() {
        CustomerServiceDialer.callCustomerService(this);
    }

    @Override
    public void showFormError() {
        adapter.getLicensePlateFragment().showErrorState();
    }

    @Override
    public void resetPlateInput() {
        adapter.getLicensePlateFragment().resetForm();
    }

    @Override
    public void showErrorDialog(int horsePower) {
        // The dialog is built from the horse-power limit the presenter passes in. Its button ends
        // in onErrorDismissed(), which resets the plate input.
        final CustomAlertDialog dialog = EligibilityDialogs.createHorsePowerIneligibleDialog(
                this, horsePower);
        dialog.setPrimaryListener(ErrorDialogListener.create(
                (VehicleLicensePlateContract.Presenter) getPresenter()));
        dialog.show();
    }

    @Override
    public void startNextActivity(int vehicleId) {
        // The navigator builds a request for the registration card screen, carrying this class as
        // the previous activity and the given vehicle id.
        navigateAndClearTask(
                navigator -> navigator
                        .vehicleRegistrationCard()
                        .previousActivity(getClass())
                        .vehicleId(vehicleId)
                        .build()
        );
    }

    /**
     * Reads the vehicleId field at this moment, so the extra must already be injected when the
     * component is built, or LicensePlateModule receives null.
     */
    protected VehicleLicensePlateComponent createComponent(final AppComponent appComponent, ActivityHolder activityHolder) {
        return DaggerVehicleLicensePlateComponent.builder()
                .setAppModule(activityHolder)
                .setAppComponent(appComponent)
                .setLicensePlateModule(new LicensePlateModule(vehicleId))
                .build();
    }

}
