/*
 * Shows the driver profile screen as a set of rows that a DriverProfilePresenter reveals or hides.
 * The activity builds its DriverProfileComponent through buildComponent, receives the presenter by
 * injection, and in setUpPresenter registers and attaches it. Injection has to happen first, or
 * presenter.attachView would throw a NullPointerException. onInitialize routes each row's click to
 * a DriverProfileActions method, and the presenter calls back into the show/hide, dialog and
 * service methods below.
 */
package com.melvatia.android.withframework.screens.driverprofile;

import static com.meldeno.android.framework.util2.ViewVisibilityAnimator.hideIfVisible;
import static com.meldeno.android.framework.util2.ViewVisibilityAnimator.showIfHidden;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import javax.inject.Inject;

import com.melvatia.android.R;
import com.melvatia.android.dialogs.custom.ContactUsDialog;
import com.melvatia.android.dialogs.custom.SignupSigninDialog;
import com.melvatia.android.withframework.data.UserRepository;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.di.AppComponentScope;
import com.melvatia.android.withframework.di.factory.ActivityHolder;
import com.melvatia.android.withframework.modules.bottomnavigationbar.BottomNavigationBarView;
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity;
import com.melvatia.android.withframework.screens.driverprofile.DriverProfileContract.DriverProfileActions;
import com.melvatia.android.withframework.screens.driverprofile.DriverProfileContract.DriverProfileView;
import com.melvatia.android.withframework.screens.driverprofile.component.DaggerDriverProfileComponent;
import com.melvatia.android.withframework.screens.driverprofile.component.DriverProfileComponent;
import com.melvatia.android.withframework.services.refreshbottomnavbarbadges.RefreshBottomNavBarBadgesService;
import com.melvatia.android.withframework.ui.dialogs.MelvatiaAlertDialog;

public class DriverProfileActivity extends MelvatiaBaseActivity<DriverProfileActions, AppComponentScope> implements DriverProfileView {

    /**
     * These fields are filled by the ViewBinder from the ids given here and are set back to null
     * when it unbinds.
     */
    @BindView(R.id.bottom_navigation_bar)
    BottomNavigationBarView bottomNavigationBarView;
    @BindView(R.id.driver_profile_get_certified_layout)
    ViewGroup getCertifiedLayout;
    @BindView(R.id.driver_profile_activate_badge)
    View activateBadgeView;
    @BindView(R.id.driver_profile_my_personal_info)
    View myPersonalInfoView;
    @BindView(R.id.driver_profile_my_statement)
    View myStatementView;
    @BindView(R.id.driver_profile_my_offers)
    View myOffersView;
    @BindView(R.id.driver_profile_my_payment_card)
    View myPaymentCardView;
    @BindView(R.id.driver_profile_signup_signin)
    View signupSigninView;
    @BindView(R.id.driver_profile_logout)
    View logoutView;
    @BindView(R.id.driver_profile_feedback)
    View feedbackView;

    /**
     * Written by DriverProfileActivityMembersInjector when the component injects this activity.
     */
    @Inject
    DriverProfilePresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_driver_profile;
    }

    /**
     * Casts to DriverProfileComponent and calls the typed overload below, not this method again.
     * The cast holds because buildComponent returns what createComponent built; a component of
     * another type would throw ClassCastException.
     */
    @Override
    protected void injectComponent(AppComponentScope component) {
        injectComponent(((DriverProfileComponent) component));
    }

    @Override
    protected AppComponentScope buildComponent(AppComponent appComponent, ActivityHolder activityHolder) {
        return createComponent(appComponent, activityHolder);
    }

    /**
     * overridePendingTransition(0, 0) removes the transition animation. Each click handler calls
     * getPresenter() only when the click happens and casts the result to DriverProfileActions, so
     * it reaches whatever setPresenter stored. The contact-us and about-us rows have no bound
     * field and are wired by id only.
     */
    @Override
    protected void onInitialize(Bundle savedInstanceState) {
        super.onInitialize(savedInstanceState);
        overridePendingTransition(0, 0);

        bottomNavigationBarView.setParentActivity(this);

        setClickListener(R.id.driver_profile_get_certified_layout, () -> ((DriverProfileActions) getPresenter()).onGetCertifiedLayoutClicked());
        setClickListener(R.id.driver_profile_activate_badge, () -> ((DriverProfileActions) getPresenter()).onActivateBadgeViewClicked());
        setClickListener(R.id.driver_profile_my_personal_info, () -> ((DriverProfileActions) getPresenter()).onPersonalInfoClicked());
        setClickListener(R.id.driver_profile_my_statement, () -> ((DriverProfileActions) getPresenter()).onStatementClicked());
        setClickListener(R.id.driver_profile_my_offers, () -> ((DriverProfileActions) getPresenter()).onOffersClicked());
        setClickListener(R.id.driver_profile_my_payment_card, () -> ((DriverProfileActions) getPresenter()).onPaymentCardClicked());
        setClickListener(R.id.driver_profile_contact_us, () -> ((DriverProfileActions) getPresenter()).onContactUsClicked());
        setClickListener(R.id.driver_profile_about_us, () -> ((DriverProfileActions) getPresenter()).onAboutUsClicked());
        setClickListener(R.id.driver_profile_signup_signin, () -> ((DriverProfileActions) getPresenter()).onSignupSigninClicked());
        setClickListener(R.id.driver_profile_logout, () -> ((DriverProfileActions) getPresenter()).onLogoutClicked());
        setClickListener(R.id.driver_profile_feedback, () -> ((DriverProfileActions) getPresenter()).onFeedbackClicked());
    }

    /**
     * The presenter's observer calls this for a driver whose certified value is present and false.
     */
    @Override
    public void showGetCertifiedLayout() {
        showIfHidden(getCertifiedLayout);
    }

    @Override
    public void hideGetCertifiedLayout() {
        hideIfVisible(getCertifiedLayout);
    }

    /**
     * The primary button forwards to onGetCertifiedClicked(), which requests the certification
     * link; the secondary button gets a null listener.
     */
    @Override
    public void showGetCertifiedDialog() {
        new MelvatiaAlertDialog.Builder(this).setTitle(R.string.driver_profile_get_certified_dialog_title)
                .setMessage(R.string.driver_profile_get_certified_dialog_message)
                .setPrimaryButton(R.string.driver_profile_get_certified_dialog_primary_button, v -> ((DriverProfileActions) DriverProfileActivity.this.getPresenter()).onGetCertifiedClicked())
                .setSecondaryButton(R.string.driver_profile_get_certified_dialog_secondary_button, null)
                .build().show();
    }

    @Override
    public void showActivateBadge() {
        showIfHidden(activateBadgeView);
    }

    @Override
    public void hideActivateBadge() {
        hideIfVisible(activateBadgeView);
    }

    @Override
    public void showPersonalInfo() {
        showIfHidden(myPersonalInfoView);
    }

    @Override
    public void hidePersonalInfo() {
        hideIfVisible(myPersonalInfoView);
    }

    @Override
    public void showStatement() {
        showIfHidden(myStatementView);
    }

    @Override
    public void hideStatement() {
        hideIfVisible(myStatementView);
    }

    @Override
    public void showOffers() {
        showIfHidden(myOffersView);
    }

    @Override
    public void hideOffers() {
        hideIfVisible(myOffersView);
    }

    @Override
    public void showPaymentCard() {
        showIfHidden(myPaymentCardView);
    }

    @Override
    public void hidePaymentCard() {
        hideIfVisible(myPaymentCardView);
    }

    /**
     * The presenter passes its own UserRepository, so the dialog works with that same instance.
     */
    @Override
    public void showContactUs(UserRepository userRepository) {
        ContactUsDialog.create(this, userRepository).show();
    }

    /**
     * The presenter reveals this row only on the error path of the current-user request.
     */
    @Override
    public void showSignupSignin() {
        showIfHidden(signupSigninView);
    }

    /**
     * tracker is inherited from the base activity; the third argument is passed as null.
     */
    @Override
    public void showSignupSigninDialog() {
        SignupSigninDialog.create(this, tracker, null).show();
    }

    @Override
    public void hideSignupSignin() {
        hideIfVisible(signupSigninView);
    }

    @Override
    public void showLogout() {
        showIfHidden(logoutView);
    }

    @Override
    public void hideLogout() {
        hideIfVisible(logoutView);
    }

    @Override
    public void showFeedback() {
        showIfHidden(feedbackView);
    }

    @Override
    public void hideFeedback() {
        hideIfVisible(feedbackView);
    }

    /**
     * The presenter calls this each time the current-user request completes, so every completed
     * resume starts the service again.
     */
    @Override
    public void startBadgeRefreshService() {
        startService(new Intent(this, RefreshBottomNavBarBadgesService.class));
    }

    /**
     * Stores the injected presenter so getPresenter() returns it, then attaches this activity as
     * its view; the presenter field must already be injected at this point.
     */
    @Override
    protected void setUpPresenter() {
        setPresenter(presenter);
        presenter.attachView(this);
    }

    /**
     * Builds the component that buildComponent returns, from the ActivityHolder and AppComponent
     * this activity was given.
     */
    protected DriverProfileComponent createComponent(AppComponent appComponent, ActivityHolder activityHolder) {
        return DaggerDriverProfileComponent.builder()
                .activityHolder(activityHolder)
                .appComponent(appComponent)
                .build();
    }

    protected void injectComponent(DriverProfileComponent component) {
        component.inject(this);
    }
}
