/*
 * Hosts the registration card screen. It builds its own DI component from the vehicleId and
 * previousActivity fields, receives the presenter through injection and attaches itself as the
 * view. It then routes taps and photo requests between the layout, the presenter and a
 * PhotoCaptureRequester. createComponent reads the two fields, so they must hold the intent extras
 * by the time the base class calls buildComponent. The photo requester lives from onCreate, after
 * super.onCreate, until cleanUp in onDestroy.
 */
package com.melvatia.android.withframework.screens.vehicleregistrationcard;

import android.os.Bundle;

import butterknife.OnClick;

import com.melvatia.android.R;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.di.AppComponentScope;
import com.melvatia.android.withframework.di.factory.ActivityHolder;
import com.melvatia.android.withframework.modules.photocapture.PhotoCaptureRequester;
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity;
import com.melvatia.android.withframework.screens.vehicleregistrationcard.di.RegistrationCardComponent;
import com.melvatia.android.withframework.screens.vehicleregistrationcard.di.RegistrationCardInjector;
import com.melvatia.android.withframework.screens.vehicleregistrationcard.di.RegistrationCardModule;

import java.io.File;

import rx.Subscriber;

public class VehicleRegistrationCardActivity extends MelvatiaBaseActivity<RegistrationCardContract.RegistrationCardPresenterApi, AppComponentScope>
        implements RegistrationCardContract.RegistrationCardView {

    Integer vehicleId;

    Class previousActivity;

    RegistrationCardPresenterImpl presenter;

    private PhotoCaptureRequester photoCapture;

    @Override
    protected void injectComponent(AppComponentScope appComponentScope) {
        // The cast holds because buildComponent returns the result of createComponent, which is a
        // RegistrationCardInjector.
        inject((RegistrationCardInjector) appComponentScope);
    }

    @Override
    protected AppComponentScope buildComponent(AppComponent appComponent, ActivityHolder activityHolder) {
        return createComponent(appComponent, activityHolder);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created after super.onCreate, so requestPhoto relies on onCreate having run.
        photoCapture = new PhotoCaptureRequester(this);
    }

    protected RegistrationCardInjector createComponent(AppComponent component, ActivityHolder activityHolder) {
        // The module carries the two extras. Its providers reject null, so a missing id or
        // previous activity fails when the presenter is first provided.
        return RegistrationCardComponent.builder()
                .activityModule(activityHolder)
                .appComponent(component)
                .cardModule(new RegistrationCardModule(vehicleId, previousActivity))
                .build();
    }

    protected void inject(RegistrationCardInjector component) {
        component.inject(this);
    }

    @Override
    protected void setUpPresenter() {
        // The presenter must already be injected. It is registered with the base class before the
        // activity attaches itself as its view.
        setPresenter(presenter);
        presenter.attachView(this);
    }

    @OnClick(R.id.submit)
    public void onSubmitClick() {
        ((RegistrationCardContract.RegistrationCardPresenterApi)getPresenter()).onSubmit();
    }

    @OnClick(R.id.later_link)
    public void onLaterLinkClick() {
        ((RegistrationCardContract.RegistrationCardPresenterApi)getPresenter()).onLater();
    }

    @Override
    public void requestPhoto(boolean compress, boolean quality, Subscriber<File> subscriber) {
        // Both flags go to the requester unchanged, and the subscriber gets the captured file.
        photoCapture.requestPhoto(compress, quality, subscriber);
    }

    @Override
    public void onVehicleId(Integer vehicleId) {
        // Builds a vehicle dashboard intent carrying the given id and hands it to
        // navigateAndClearTask.
        navigateAndClearTask((navigator) -> navigator.vehicleDashboard().vehicleId(vehicleId).build());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The requester is cleaned up after the base teardown.
        photoCapture.cleanUp();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_registration_card;
    }
}
