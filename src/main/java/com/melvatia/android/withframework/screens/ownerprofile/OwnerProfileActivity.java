/*
 * Shows the owner profile menu above a bottom navigation bar. Its overrides are called from
 * MelvatiaBaseActivity: buildComponent creates the OwnerProfileComponent, and injectComponent lets
 * that component fill the presenter field. setUpPresenter registers and attaches the presenter,
 * and onInitialize wires each menu row to one presenter action. The presenter answers through the
 * view methods here, which show the contact dialog, open the statement screen or start the badge
 * refresh service.
 */
package com.melvatia.android.withframework.screens.ownerprofile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.melvatia.android.R;
import com.melvatia.android.dialogs.custom.ContactUsDialog;
import com.melvatia.android.withframework.data.UserRepository;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.di.AppComponentScope;
import com.melvatia.android.withframework.di.factory.ActivityHolder;
import com.melvatia.android.withframework.modules.bottomnavigationbar.BottomNavigationBarView;
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity;
import com.melvatia.android.withframework.screens.ownerprofile.di.OwnerProfileComponent;
import com.melvatia.android.withframework.screens.ownerprofile.di.OwnerProfileComponentImpl;
import com.melvatia.android.withframework.screens.statementwebview.StatementWebViewActivity;
import com.melvatia.android.withframework.services.refreshbottomnavbarbadges.RefreshBottomNavBarBadgesService;

public class OwnerProfileActivity extends MelvatiaBaseActivity<OwnerProfileContract.OwnerProfilePresenterContract, AppComponentScope> implements OwnerProfileContract.OwnerProfileViewContract {

    /**
     * Package-private so OwnerProfileActivityMembersInjector can assign it; it stays null until
     * injectComponent runs.
     */
    OwnerProfilePresenter presenter;

    @BindView(R.id.bottom_navigation_bar)
    BottomNavigationBarView bottomNavigationBarView;

    @BindView(R.id.owner_profile_feedback)
    View feedbackView;

    @Override
    protected void injectComponent(AppComponentScope component) {
        // The component passed in must be the OwnerProfileComponent that buildComponent returns,
        // or this cast throws ClassCastException.
        injectComponent((OwnerProfileComponent) component);
    }

    @Override
    protected void onInitialize(Bundle savedInstanceState) {
        super.onInitialize(savedInstanceState);
        // Zero resource ids disable the enter and exit animations for this screen switch.
        overridePendingTransition(0, 0);
        bottomNavigationBarView.setParentActivity(this);

        // Each listener fetches the presenter at click time, so it uses whatever setUpPresenter
        // stored.
        setClickListener(R.id.owner_profile_my_personal_info, () ->
                ((OwnerProfileContract.OwnerProfilePresenterContract)getPresenter()).openPersonalInfo());

        setClickListener(R.id.owner_profile_my_statement, () ->
                ((OwnerProfileContract.OwnerProfilePresenterContract)getPresenter()).openStatement());

        setClickListener(R.id.owner_profile_contact_us, () ->
                ((OwnerProfileContract.OwnerProfilePresenterContract)getPresenter()).openContactUs());

        setClickListener(R.id.owner_profile_about_us, () ->
                ((OwnerProfileContract.OwnerProfilePresenterContract)getPresenter()).openAboutUs());

        setClickListener(R.id.owner_profile_logout, () ->
                ((OwnerProfileContract.OwnerProfilePresenterContract)getPresenter()).logout());

        // The feedback row is also bound to feedbackView by OwnerProfileActivity$$ViewBinder.
        setClickListener(R.id.owner_profile_feedback, () ->
                ((OwnerProfileContract.OwnerProfilePresenterContract)getPresenter()).openFeedback());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_owner_profile;
    }

    @Override
    protected void setUpPresenter() {
        // Needs the injected presenter field; attachView then gives the presenter this activity as
        // its view.
        setPresenter(presenter);
        presenter.attachView(this);
    }

    @Override
    public void showContactUsDialog(UserRepository repository) {
        ContactUsDialog.create(this, repository).show();
    }

    @Override
    public void openStatementScreen() {
        navigateClearTopNewTask(StatementWebViewActivity.class);
    }

    @Override
    public void startBadgeRefreshService() {
        // The presenter calls this on each resume to refresh the bottom bar badges.
        startService(new Intent(this, RefreshBottomNavBarBadgesService.class));
    }

    @Override
    protected OwnerProfileComponent buildComponent(AppComponent appComponent, ActivityHolder holder) {
        // Builds the screen component from the shared app component and the activity holder; its
        // inject call is made in injectComponent.
        return OwnerProfileComponentImpl.builder()
                .activityHolder(holder)
                .appComponent(appComponent)
                .build();
    }

    protected void injectComponent(OwnerProfileComponent component) {
        component.inject(this);
    }


}
