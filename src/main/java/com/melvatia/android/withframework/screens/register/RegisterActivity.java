/*
 * Hosts the registration flow in a pager and acts as the display side for its presenter. A
 * RegisterComponent built from the app-wide AppComponent injects the presenter into
 * registerComponent, and setUpPresenter hands it to the base class and attaches this activity.
 * User actions from the pager, dialogs and back key reach the presenter through getPresenter()
 * cast to RegisterContractView. The presenter answers through the RegisterContractPresenter
 * methods here, most of which forward to the adapter's form fragment.
 */
package com.melvatia.android.withframework.screens.register;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.melvatia.android.R;
import com.melvatia.android.dialogs.CustomAlertDialog;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.di.AppComponentScope;
import com.melvatia.android.withframework.di.factory.ActivityHolder;
import com.melvatia.android.withframework.modules.externalauth.models.ExternalAuthAccount;
import com.melvatia.android.withframework.navigation.UrlBuilder;
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity;
import com.melvatia.android.withframework.screens.register.adapters.RegisterPagerAdapter;
import com.melvatia.android.withframework.screens.register.di.DaggerRegisterComponent;
import com.melvatia.android.withframework.screens.register.di.RegisterComponent;
import com.melvatia.android.withframework.screens.register.di.RegisterModule;
import com.melvatia.android.withframework.ui.dialogs.SignupTosAcceptanceDialog;
import com.meldeno.android.framework.util2.ViewVisibilityAnimator;
import com.meldeno.android.framework.widgets.ConfigurableViewPager;

public class RegisterActivity extends MelvatiaBaseActivity<RegisterContract.RegisterContractView, AppComponentScope> implements RegisterContract.RegisterContractPresenter {
    /**
     * Holds the injected presenter, set by RegisterActivityMembersInjector; it stays null until
     * inject() runs.
     */
    RegisterPresenter registerComponent;
    @BindView(R.id.register_progressbar)
    ProgressBar registerProgressBar;
    @BindView(R.id.viewpager)
    ConfigurableViewPager viewPager;
    @BindView(R.id.title)
    TextView titleTextView;
    private RegisterPagerAdapter pagerAdapter;

    @Override
    protected void injectComponent(AppComponentScope component) {
        // The cast holds because buildComponent returns the RegisterComponent from
        // buildRegisterComponent. A subclass returning another AppComponentScope would fail here
        // with ClassCastException.
        inject((RegisterComponent) component);
    }

    @Override
    protected AppComponentScope buildComponent(AppComponent appComponent, ActivityHolder activityHolder) {
        return buildRegisterComponent(appComponent, activityHolder);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bound views are used right after this call, so they must already be bound when
        // super.onCreate returns.
        super.onCreate(savedInstanceState);
        setDisplayHomeAsUp(true);
        // Clears the activity title; the heading text goes into titleTextView instead.
        setTitle(null);
        titleTextView.setText(R.string.register_activity_title_welcome);
        pagerAdapter = new RegisterPagerAdapter(getSupportFragmentManager());
        // A limit equal to the page count keeps every page within range of the current one, so no
        // page is torn down while swiping between them.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Only page selection is forwarded; scroll progress and scroll state changes are
            // ignored.
            @Override
            public void onPageSelected(int position) {
                ((RegisterContract.RegisterContractView) getPresenter()).onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void hideRegisterProgress() {
        ViewVisibilityAnimator.hideIfVisible(registerProgressBar);
    }

    @Override
    public void showRegisterProgress(int progress) {
        // Only API level 23 and higher update and show the bar. Below that the call does nothing,
        // so the bar stays as it was.
        if (Build.VERSION.SDK_INT > 22) {
            registerProgressBar.setProgress(progress);
            ViewVisibilityAnimator.showIfHidden(registerProgressBar);
        }
    }

    @Override
    public void setTitleText(int titleText) {
        titleTextView.setText(titleText);
    }

    @Override
    public void showPageOne() {
        // Pages are zero-based, so this shows the second page and showPageTwo shows the third.
        viewPager.setCurrentItem(1, true);
    }

    @Override
    public void showTosDialog(ExternalAuthAccount.Provider provider) {
        // The first callback forwards a terms link click. The second forwards the provider
        // captured from this call to onExternalAccountSelected.
        new SignupTosAcceptanceDialog(this,
                () -> ((RegisterContract.RegisterContractView) getPresenter()).onTosLinkClicked(),
                view -> ((RegisterContract.RegisterContractView) getPresenter()).onExternalAccountSelected(provider))
            .show();
    }

    @Override
    public void openTermsOfService() {
        navigateTo((builder) -> builder.simpleWebView().pageTitle(getString(R.string.register_activity_tos_title))
                .pageUrl(UrlBuilder.buildUrl(UrlBuilder.UrlPath.TOS))
                .build());
    }

    @Override
    public boolean isTosAccepted() {
        // Every form read and write goes through getFormFragment(), so it needs onCreate to have
        // created pagerAdapter; before that, pagerAdapter is null.
        return pagerAdapter.getFormFragment().isTosAccepted();
    }

    @Override
    public void enableSubmit() {
        pagerAdapter.getFormFragment().enableSubmit();
    }

    @Override
    public void disableSubmit() {
        pagerAdapter.getFormFragment().disableSubmit();
    }

    @Override
    public void showPageTwo() {
        viewPager.setCurrentItem(2, true);
    }

    @Override
    public void onBackPressed() {
        // Pages 1 and 2 step back one page at a time, and only page 0 or any other index leaves
        // through the base class. From page 2 it takes three presses to leave.
        switch (viewPager.getCurrentItem()) {
            case 1:
            case 2:
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                break;
            case 0:
            default:
                super.onBackPressed();
        }
    }

    @Override
    public void showEmailError() {
        pagerAdapter.getFormFragment().showEmailError();
    }

    @Override
    public void clearEmailError() {
        pagerAdapter.getFormFragment().clearEmailError();
    }

    @Override
    public void showPasswordError() {
        pagerAdapter.getFormFragment().showPasswordError();
    }

    @Override
    public void clearPasswordError() {
        pagerAdapter.getFormFragment().clearPasswordError();
    }

    @Override
    public String getEmail() {
        return pagerAdapter.getFormFragment().getEmail();
    }

    @Override
    public String getPassword() {
        return pagerAdapter.getFormFragment().getPassword();
    }

    @Override
    public void showAddressExistsDialog() {
        CustomAlertDialog.createError(RegisterActivity.this, R.string.dialog_error_address_exists_title, R.string.dialog_error_address_exists_message)
                .setPrimaryText(R.string.dialog_error_address_exists_button_primary)
                .setPrimaryListener(RegisterDialogCallback.create((RegisterContract.RegisterContractView) getPresenter()))
                .show();
    }

    @Override
    public boolean isNewsletterOptedIn() {
        return pagerAdapter.getFormFragment().isNewsletterOptedIn();
    }

    protected RegisterComponent buildRegisterComponent(AppComponent appComponent, ActivityHolder activityHolder) {
        // A new RegisterModule instance is passed for each component built.
        return DaggerRegisterComponent
                .builder()
                .setActivityHolder(activityHolder)
                .setComponent(appComponent)
                .setRegisterModule(new RegisterModule())
                .build();
    }

    protected void inject(RegisterComponent registerComponent) {
        registerComponent.inject(this);
    }

    @Override
    protected void setUpPresenter() {
        // Relies on inject() having filled registerComponent; otherwise attachView throws
        // NullPointerException.
        setPresenter(registerComponent);
        registerComponent.attachView(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }


}
