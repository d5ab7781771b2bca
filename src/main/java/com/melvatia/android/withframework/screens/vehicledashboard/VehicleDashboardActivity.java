/*
 * Shows the dashboard for one vehicle as the view side of VehicleDashboardContract. The vehicleId
 * and forceCompletion extras go into DashboardCredentials when the screen's component is built,
 * and that component injects the presenter that setUpPresenter registers and attaches. The
 * presenter then drives the screen through the View2 setters. Section clicks go back to it through
 * getPresenter(), and it answers with the open methods, which navigate to other screens.
 */
package com.melvatia.android.withframework.screens.vehicledashboard;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvatia.android.R;
import com.melvatia.android.dialogs.CustomAlertDialog;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.di.AppComponentScope;
import com.melvatia.android.withframework.di.factory.ActivityHolder;
import com.melvatia.android.withframework.models.ReportType;
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity;
import com.melvatia.android.withframework.screens.vehicledashboard.di.DashboardCredentials;
import com.melvatia.android.withframework.screens.vehicledashboard.di.VehicleDashboardComponent;
import com.melvatia.android.withframework.screens.vehicledashboard.di.VehicleDashboardInjector;
import com.meldeno.android.framework.util2.ViewVisibilityAnimator;

import javax.inject.Inject;

public class VehicleDashboardActivity extends MelvatiaBaseActivity<VehicleDashboardContract.Presenter, AppComponentScope> implements VehicleDashboardContract.View2 {

    @Inject
    VehicleDashboardPresenter presenter;

    @BindView(R.id.force_completion_header)
    TextView forceCompletionHeader;

    @BindView(R.id.visibility_state_header)
    ViewGroup visibilityStateHeader;
    @BindView(R.id.visibility_state_icon)
    ImageView visibilityStateIcon;
    @BindView(R.id.visibility_state_textview)
    TextView visibilityStateTextView;
    @BindView(R.id.description_textview)
    TextView descriptionTextView;

    @BindView(R.id.photos_section)
    ViewGroup photosSection;
    @BindView(R.id.photos_count_title)
    TextView photosCountTitle;
    @BindView(R.id.photos_count_subtitle)
    TextView photosCountSubtitle;

    @BindView(R.id.equipment_and_description_section)
    ViewGroup equipmentAndDescriptionSection;

    @BindView(R.id.registration_card_section)
    ViewGroup registrationCardSection;

    @BindView(R.id.damage_report_section)
    ViewGroup damageReportSection;

    /**
     * Filled from the required vehicleId extra and passed to DashboardCredentials in
     * buildComponent22.
     */
    Integer vehicleId;

    /**
     * Stays false when the forceCompletion extra is absent, since the extra injector assigns it
     * only when present.
     */
    Boolean forceCompletion = false;

    @Override
    protected AppComponentScope buildComponent(AppComponent appComponent, ActivityHolder holder) {

        return buildComponent22(appComponent, holder);
    }

    protected VehicleDashboardInjector buildComponent22(AppComponent appComponent, ActivityHolder holder) {

        // vehicleId and forceCompletion are read at this point, so the extras must already be
        // injected when the component is built; otherwise the credentials carry null and false.
        return VehicleDashboardComponent.builder().activityHolder(holder).appComponent(appComponent).dashboardCredentials(new DashboardCredentials(vehicleId, forceCompletion)).build();
    }

    @Override
    protected void injectComponent(AppComponentScope component) {
        // The cast selects the VehicleDashboardInjector overload; called with the
        // AppComponentScope type, the call would resolve to this same method and recurse. A
        // component not built by buildComponent22 fails here with ClassCastException.
        injectComponent((VehicleDashboardInjector) component);
    }

    protected void injectComponent(VehicleDashboardInjector component) {

        component.inject(this);
    }

    /**
     * The click handlers and the dialog listener reach the presenter through getPresenter(), so it
     * must be registered here and not only kept in presenter.
     */
    @Override
    protected void setUpPresenter() {
        setPresenter(presenter);
        // Attaching gives the presenter this activity as the View2 target of its setters and open
        // calls.
        presenter.attachView(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vehicle_dashboard;
    }

    @Override
    public void showForceCompletionHeader() {
        // After this call the visibility header is hidden and the force completion header is
        // shown.
        ViewVisibilityAnimator.hide(visibilityStateHeader);
        ViewVisibilityAnimator.show(forceCompletionHeader);
    }

    @Override
    public void setVisibilityState(int levelRes, int textId) {
        // levelRes is used as a drawable level, not a resource id: the presenter passes 0, 1 or 2,
        // and the icon's drawable responds to that level.
        visibilityStateIcon.setImageLevel(levelRes);
        visibilityStateTextView.setText(textId);
    }

    @Override
    public void showMediumVisibilityDescription() {
        descriptionTextView.setText(R.string.vehicle_dashboard_description_medium_visibility);
    }

    @Override
    public void setPhotosSelected(boolean shouldSelect) {
        // Selected marks the section as still needing input; the presenter selects it when the
        // vehicle has fewer photos than required.
        photosSection.setSelected(shouldSelect);
    }

    @Override
    public void setPhotosCount(int photosCount, int minPhotosCount, int minPhotosNotSelectedCount) {
        String title;
        // With 5 photos and a minimum of 4, the more-than-required text is formatted with 5. With
        // 4 and 4, the other text is formatted with 4 and 4.
        if (photosCount > minPhotosCount) {
            title = getString(R.string.vehicle_dashboard_photos_title_more_than_required, photosCount);
        } else {
            title = getString(R.string.vehicle_dashboard_photos_title_less_than_required_or_equal, photosCount, minPhotosCount);
        }
        photosCountTitle.setText(title);
        // The subtitle formats the third argument, which the presenter sets to minPhotosCount.
        photosCountSubtitle.setText(getString(R.string.vehicle_dashboard_photos_subtitle, minPhotosNotSelectedCount));
    }

    @Override
    public void setEquipmentSelected(boolean shouldSelect) {
        equipmentAndDescriptionSection.setSelected(shouldSelect);
    }

    @Override
    public void setRegistrationSelected(boolean shouldSelect) {
        registrationCardSection.setSelected(shouldSelect);
    }

    @Override
    public void setDamageSelected(boolean shouldSelect) {
        damageReportSection.setSelected(shouldSelect);
    }

    @OnClick(R.id.photos_section)
    public void onPhotosSectionClicked() {
        ((VehicleDashboardContract.Presenter) getPresenter()).onPhotosSectionClicked();
    }

    @Override
    public void openVehiclePhotos(Integer vehicleId) {
        // navigateTo receives a lambda that builds the Intent from intents; here it opens the
        // photos screen for vehicleId.
        navigateTo(intents -> intents.vehiclePhotos().vehicleId(vehicleId).build());
    }

    @OnClick(R.id.equipment_and_description_section)
    public void onEquipmentAndDescriptionSectionClicked() {
        ((VehicleDashboardContract.Presenter) getPresenter()).onEquipmentSectionClicked();
    }

    @OnClick(R.id.damage_report_section)
    public void onDamageReportSectionClicked() {
        ((VehicleDashboardContract.Presenter) getPresenter()).onDamageSectionClicked();
    }

    @Override
    public void openSection(Integer vehicleId, ReportType reportType) {
        // In the presenter only the damage section uses this route, passing
        // ReportType.DAMAGE_REPORT as the web view type.
        navigateTo(intents -> intents.vehicleDashboardWebView().vehicleId(vehicleId).webViewType(reportType).build());
    }

    @OnClick(R.id.registration_card_section)
    public void onRegistrationCardSectionClicked() {
        ((VehicleDashboardContract.Presenter) getPresenter()).onRegistrationSectionClicked();
    }

    @Override
    public void openVehicleRegistration(Integer vehicleId) {
        navigateTo(intents -> intents.vehicleRegistrationCard().previousActivity(getClass()).vehicleId(vehicleId).build());
    }

    @Override
    public void showRegisterSuccessDialog(boolean shouldDeliverBox) {
        // shouldDeliverBox picks the message variant; the presenter passes true when the vehicle
        // has no box request state.
        int message = shouldDeliverBox ? R.string.owner_register_success_dialog_message_box  : R.string.owner_register_success_dialog_message_no_box;
        final CustomAlertDialog dialog = CustomAlertDialog.createSuccess(this, R.string.owner_register_success_dialog_title, message);
        dialog.setPrimaryText(R.string.owner_register_success_dialog_button);
        // Confirming calls back into the presenter, which answers with openOwnerDashboard.
        dialog.setPrimaryListener(() -> ((VehicleDashboardContract.Presenter) getPresenter()).onRegisterSuccessConfirmed());
        dialog.show();
    }

    @Override
    public void openOwnerDashboard() {
        navigateAndClearTask(intents -> intents.ownerDashboard().build());
    }
}
