/*
 * Shows one vehicle's reviews in a vertical list. buildComponent creates the screen component from
 * the app component and the injected vehicleId. injectComponent passes that component to inject,
 * which fills vehicleReviewsPresenter. setUpPresenter then registers that presenter and attaches
 * this activity as its view, and the presenter later hands the loaded list to showReviews.
 */
package com.melvatia.android.withframework.screens.vehiclereviews;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.melvatia.android.R;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.di.AppComponentScope;
import com.melvatia.android.withframework.di.factory.ActivityHolder;
import com.melvatia.android.withframework.models.UserReview;
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity;
import com.melvatia.android.withframework.screens.vehiclereviews.di.VehicleIdModule;
import com.melvatia.android.withframework.screens.vehiclereviews.di.VehicleReviewsComponent;
import com.melvatia.android.withframework.screens.vehiclereviews.di.VehicleReviewsComponentImpl;
import com.melvatia.android.withframework.ui.adapters.ReviewAdapter;

import java.util.List;

/**
 * Lists the reviews of one vehicle, fed by VehicleReviewsPresenter.
 */
public class VehicleReviewsActivity extends MelvatiaBaseActivity<VehicleReviewsContract.Presenter, AppComponentScope>
    implements VehicleReviewsContract.View {

  // Filled from the intent extras by VehicleReviewsActivity$$ExtraInjector.
  Integer vehicleId;

  /**
   * Stays null until component.inject runs, so setUpPresenter fails with a NullPointerException if
   * it is called before injection.
   */
  VehicleReviewsPresenter vehicleReviewsPresenter;

  private RecyclerView recyclerView;

  @Override
  protected void injectComponent(AppComponentScope component) {
    // The cast holds because buildComponent returns what createComponent builds; a component of
    // any other type would throw ClassCastException here.
    inject((VehicleReviewsComponent) component);
  }

  @Override
  protected AppComponentScope buildComponent(AppComponent appComponent, ActivityHolder activityHolder) {
    return createComponent(appComponent, activityHolder);
  }

  /**
   * Reads vehicleId, so the intent extras must already be injected when this runs.
   */
  protected VehicleReviewsComponent createComponent(AppComponent appComponent, ActivityHolder activityHolder) {
    return VehicleReviewsComponentImpl.builder()
        .setActivityModule(activityHolder)
        .setVehicleReviewsModule(new VehicleIdModule(vehicleId))
        .setApplicationComponent(appComponent)
        .build();
  }

  protected void inject(VehicleReviewsComponent component) {
    component.inject(this);
  }

  @Override
  protected void setUpPresenter() {
    setPresenter(vehicleReviewsPresenter);
    vehicleReviewsPresenter.attachView(this);
  }

  @Override
  protected void onInitialize(Bundle savedInstanceState) {
    super.onInitialize(savedInstanceState);
    setDisplayHomeAsUp(true);
    // findViewById returns null when the current layout has no view with this id, and
    // setLayoutManager would then throw.
    recyclerView = (RecyclerView) findViewById(R.id.vehicle_reviews_recycler_view);
    // The layout manager is set once here. showReviews only replaces the adapter.
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
  }

  @Override
  public void showReviews(List<UserReview> reviews) {
    // Each call builds a new adapter over the given list, so the previous rows are dropped; an
    // empty list leaves the screen blank.
    recyclerView.setAdapter(new ReviewAdapter(reviews));
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_vehicle_reviews;
  }
}
