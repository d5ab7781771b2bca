/*
 * Shows the details of a vehicle the user may reserve and passes the user's taps back to a
 * presenter; the activity only renders what the presenter tells it through the contract's View
 * methods. The ReservationDetails extra is read into reservationDetails. buildComponent hands it
 * to the Dagger component, which injects the presenter, and setUpPresenter then attaches this
 * activity as the presenter's view. The @BindView fields hold views found by id, and the
 * presenter's calls show, hide or fill them. Several calls share one view, such as the reserve
 * button's label, listener and enabled state, or the gas text, so for those views the last call
 * wins.
 */
package com.melvatia.android.withframework.screens.reservationvehicledetails;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.melvatia.android.R;
import com.melvatia.android.adapters.VehiclePhotoPagerAdapter;
import com.melvatia.android.dialogs.custom.SignupSigninDialog;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.di.factory.ActivityHolder;
import com.melvatia.android.withframework.models.BoxBehavior;
import com.melvatia.android.withframework.models.FuelType;
import com.melvatia.android.withframework.models.GearsType;
import com.melvatia.android.withframework.models.ReasonsCount;
import com.melvatia.android.withframework.models.Vehicle;
import com.melvatia.android.withframework.models.viewmodels.ReservationDetails;
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity;
import com.melvatia.android.withframework.screens.reservationvehicledetails.di.DaggerReservationVehicleDetailsComponent;
import com.melvatia.android.withframework.screens.reservationvehicledetails.di.ReservationDetailsModule;
import com.melvatia.android.withframework.screens.reservationvehicledetails.di.ReservationVehicleDetailsComponent;
import com.melvatia.android.withframework.ui.dialogs.MelvatiaAlertDialog;
import com.melvatia.android.withframework.ui.widgets.BoxBehaviorMessageBanner;
import com.melvatia.android.withframework.ui.widgets.MelvatiaSmallMapFragment;
import com.melvatia.android.withframework.ui.widgets.MainVehicleInfoWidget;
import com.melvatia.android.withframework.ui.widgets.VehicleBadgesWidget;
import com.melvatia.android.withframework.ui.widgets.VehicleOptionsWidget;
import com.meldeno.android.framework.util.ViewUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * No onDestroy
 */
public class ReservationVehicleDetailsActivity extends MelvatiaBaseActivity<ReservationVehicleDetailsContract.Presenter, ReservationVehicleDetailsComponent> implements GoogleMap.OnMapClickListener, ReservationVehicleDetailsContract.View {

    /**
     * Shown by showVehicleLoaded. Nothing in this class hides it, so its starting visibility comes
     * from the layout.
     */
    @BindView(R.id.reservation_vehicle_details_scrollview) View screenContent;

    @BindView(R.id.reservation_vehicle_details_app_bar_layout) AppBarLayout appBarLayout;
    @BindView(R.id.reservation_vehicle_details_collapsing_toolbar) CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.toolbar) Toolbar toolbar;
    /**
     * setPictures swaps this pager with the default image below: the pager gets an adapter and is
     * shown, and the default image is hidden, but only when there is at least one picture.
     */
    @BindView(R.id.reservation_vehicle_details_pager) ViewPager viewPager;
    @BindView(R.id.reservation_vehicle_details_default_image) ImageView defaultImage;

    @BindView(R.id.reservation_vehicle_details_vehicle_name) TextView name;
    @BindView(R.id.reservation_vehicle_details_vehicle_year) TextView year;
    @BindView(R.id.reservation_vehicle_details_hourly_or_daily_text) TextView rentalDurationTextView;
    @BindView(R.id.reservation_vehicle_details_price_estimate) TextView priceEstimateTextView;
    @BindView(R.id.reservation_vehicle_details_price_estimate_details) TextView priceEstimateDetailsTextView;
    @BindView(R.id.reservation_vehicle_details_price_estimate_gas) TextView priceEstimateGasTextView;
    @BindView(R.id.reservation_vehicle_details_overrun_price_perkm_cost) TextView overrunPricePerKmTextView;

    /**
     * These four start with the visibility the layout gives them. This class only ever shows them
     * and never hides them.
     */
    @BindView(R.id.reservation_vehicle_details_quick_answer_message) View quickAnswerMessage;
    @BindView(R.id.reservation_vehicle_details_instant_booking) View instantBooking;
    @BindView(R.id.reservation_vehicle_details_license_too_new_warning) View driverLicenseTooNewMessage;
    @BindView(R.id.reservation_vehicle_details_not_certified_warning) View notCertifiedMessage;


    @BindView(R.id.reservation_vehicle_details_main_vehicle_info_widget) MainVehicleInfoWidget mainVehicleInfoWidget;

    @BindView(R.id.reservation_vehicle_details_vehicle_options) VehicleOptionsWidget vehicleOptionsWidget;
    @BindView(R.id.reservation_vehicle_details_vehicle_options_divider) View vehicleOptionsWidgetDivider;

    @BindView(R.id.reservation_vehicle_details_category) TextView category;
    @BindView(R.id.reservation_vehicle_details_number_of_doors) TextView numberOfDoors;
    @BindView(R.id.reservation_vehicle_details_kilometers) TextView kilometers;
    @BindView(R.id.reservation_vehicle_details_external_state) TextView externalState;
    @BindView(R.id.reservation_vehicle_details_internal_state) TextView internalState;
    /**
     * The title and the value are hidden together by hideCritAirRating, so the title never stays
     * visible without a value.
     */
    @BindView(R.id.reservation_vehicle_details_critair_rating_title) TextView critAirRatingTitle;
    @BindView(R.id.reservation_vehicle_details_critair_rating) TextView critAirRating;

    /**
     * setDescription shows both views. Nothing here hides them.
     */
    @BindView(R.id.reservation_vehicle_details_about_vehicle_title) TextView vehicleDescriptionTitle;
    @BindView(R.id.reservation_vehicle_details_about_vehicle) TextView vehicleDescription;

    @BindView(R.id.reservation_vehicle_details_box_behavior_message_banner) BoxBehaviorMessageBanner boxBehaviorMessageBanner;

    /**
     * showPositiveReviews shows this row and its divider, fills the text and makes the row
     * clickable.
     */
    @BindView(R.id.reservation_vehicle_details_positive_reviews_count) RelativeLayout positiveReviews;
    @BindView(R.id.reservation_vehicle_details_positive_reviews_count_text) TextView positiveReviewsText;
    @BindView(R.id.reservation_vehicle_details_positive_reviews_count_divider) View positiveReviewsDivider;

    @BindView(R.id.reservation_vehicle_details_vehicle_badges) VehicleBadgesWidget vehicleBadgesWidget;

    /**
     * Several calls act on this button: setAction sets its label, the bind*Click methods set its
     * listener, showActionButton and showVehicleLoaded make it visible, and showDisabled disables
     * it. Nothing here enables it again.
     */
    @BindView(R.id.reservation_vehicle_details_reserve_button) Button reserveButton;

    /**
     * Filled from the intent extra of the same key by the extra injector, which throws if the
     * extra is missing. buildComponent passes it to ReservationDetailsModule, so the extra has to
     * be injected before the component is built, or the module receives null.
     */
    ReservationDetails reservationDetails;

    /**
     * Set by component.inject in injectComponent. setUpPresenter and every click lambda below read
     * it, so they depend on injection having run.
     */
    @Inject ReservationVehiclePresenter presenter;

    @Override protected int getLayoutId() {
        return R.layout.activity_reservation_vehicle_details;
    }

    @Override protected void injectComponent(ReservationVehicleDetailsComponent component) {
        component.inject(this);
    }

    @Override protected void setUpPresenter() {
        // Registers the presenter with the base class first, then attaches this view. The
        // presenter may then call any View method below.
        setPresenter(presenter);
        presenter.attachView(this);
    }

    @Override protected void onInitialize(Bundle savedInstanceState) {
        super.onInitialize(savedInstanceState);
        // Turns off both the action bar title and the collapsing toolbar's title, so no title
        // shows until setTitle turns them back on. The null check covers an activity without a
        // support action bar.
        setDisplayHomeAsUp(true);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        collapsingToolbarLayout.setTitleEnabled(false);
    }

    @Override protected ReservationVehicleDetailsComponent buildComponent(AppComponent appComponent, ActivityHolder activityHolder) {
        // Builds the component from the activity holder, the app component and a module made from
        // reservationDetails. injectComponent then uses this component to set the presenter field.
        return DaggerReservationVehicleDetailsComponent.builder()
                .setActivityHolder(activityHolder)
                .setApplicationComponent(appComponent)
                .setReservationDetailsModule(new ReservationDetailsModule(reservationDetails))
                .build();
    }

    /**
     * Writes the name and year into their own text views, then registers a listener that puts the
     * name followed directly by the year into the collapsing toolbar.
     */
    @Override public void setTitle(String vehicleName, String vehicleYear) {
        name.setText(vehicleName);
        year.setText(vehicleYear);

        String vehicleEntireName = vehicleName + vehicleYear;
        // Shows the vehicle name in the toolbar only once the app bar is fully collapsed
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // Starts true, so the first callback while the bar is not fully collapsed blanks the
            // title. After that it stops repeated setTitle(" ") calls while the bar scrolls within
            // its expanded range.
            boolean isShow = true;
            // The value -1 means not measured yet. The total scroll range is read once, on the
            // first callback, and kept.
            int scrollRange = -1;

            @Override public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // verticalOffset runs from 0 when expanded down to minus the scroll range, so the
                // sum is 0 only when the bar is fully collapsed. For example, a range of 300 with
                // offset -300 gives 0 and shows the title, while offset -120 gives 180 and blanks
                // it.
                if (scrollRange + verticalOffset == 0) {
                    collapsingToolbarLayout.setTitle(vehicleEntireName);
                    isShow = true;
                } else if (isShow) {
                    collapsingToolbarLayout.setTitle(" ");
                    isShow = false;
                }
            }
        });

        // Turns back on what onInitialize switched off, now that there is a title to show.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
        collapsingToolbarLayout.setTitleEnabled(true);
    }

    @Override public void showAutomaticAvailability() {
        ViewUtils.show(instantBooking);
    }

    @Override public void showLicenseTooNewWarning() {
        ViewUtils.show(driverLicenseTooNewMessage);
    }

    @Override public void showNotCertifiedWarning() {
        ViewUtils.show(notCertifiedMessage);
    }

    @Override public void setRentalAmount(float totalPrice) {
        // The float is the format argument of the price string resource, so the resource's format
        // decides how it is rounded.
        priceEstimateTextView.setText(getString(R.string.reservation_details_price_estimate, totalPrice));
    }

    @Override public void setKmPackage(int kmPackage) {
        // The kilometre package count is passed as the format argument of the details string.
        priceEstimateDetailsTextView.setText(getString(R.string.reservation_details_price_estimate_details, kmPackage));
    }

    /**
     * This method and showGasNotIncluded both write the same text view, so whichever of them runs
     * last decides the text.
     */
    @Override public void showCarsharing() {
        priceEstimateGasTextView.setText(getString(R.string.reservation_details_price_estimate_gas_included));
    }

    @Override public void showGasNotIncluded() {
        priceEstimateGasTextView.setText(getString(R.string.reservation_details_price_estimate_gas_not_included));
    }

    @Override public void showQuickAnswerMessage() {
        ViewUtils.show(quickAnswerMessage);
    }

    @Override public void setOverrunPricePerKm(Float pricePerKm) {
        // The boxed Float is passed as-is as the format argument of the overrun string.
        overrunPricePerKmTextView.setText(getString(R.string.reservation_vehicle_details_overrun_cost_per_km, pricePerKm));
    }

    @Override public void setPictures(List<String> images) {
        // An empty list leaves the default image and the pager as the layout set them. A null list
        // throws here.
        if (!images.isEmpty()) {
            // A new adapter is created on each call and replaces any adapter set before.
            VehiclePhotoPagerAdapter vehiclePhotoPagerAdapter = new VehiclePhotoPagerAdapter(this, images);
            viewPager.setAdapter(vehiclePhotoPagerAdapter);
            ViewUtils.hide(defaultImage);
            ViewUtils.show(viewPager);
        }
    }

    @Override public void setEngineDetails(FuelType fuelType, GearsType gearsType, int engineDetails) {
        mainVehicleInfoWidget.setVehicleInfo(fuelType, gearsType, engineDetails);
    }

    /**
     * The divider goes to the widget so it can be shown or hidden along with the options;
     * hideVehicleOptions hides the widget only.
     */
    @Override public void setVehicleOptions(List<Vehicle.VehicleOption> vehicleOptions) {
        vehicleOptionsWidget.showOptions(vehicleOptions, vehicleOptionsWidgetDivider);
    }

    @Override public void hideVehicleOptions() {
        ViewUtils.hide(vehicleOptionsWidget);
    }

    /**
     * Maps each known category to its label and any other constant to the unknown-category text. A
     * null category throws NullPointerException at the switch, because a Java switch on an enum
     * calls ordinal().
     */
    @Override public void setVehicleCategory(Vehicle.VehicleCategory vehicleCategory) {
        String vehicleCategoryString;
        switch (vehicleCategory) {
            case COMPACT:
                vehicleCategoryString = getString(R.string.category_compact);
                break;
            case CITY:
                vehicleCategoryString = getString(R.string.category_city);
                break;
            case FAMILY:
                vehicleCategoryString = getString(R.string.category_family);
                break;
            case COMFORT_AND_FUN:
                vehicleCategoryString = getString(R.string.category_comfort_and_fun);
                break;
            case ELECTRIC:
                vehicleCategoryString = getString(R.string.category_electric);
                break;
            case UTILITY_HEAVY:
                vehicleCategoryString = getString(R.string.category_utility_heavy);
                break;
            case UTILITY_LIGHT:
                vehicleCategoryString = getString(R.string.category_utility_light);
                break;
            default:
                vehicleCategoryString = getString(R.string.reservation_vehicle_details_unknown_category);
                break;
        }
        category.setText(vehicleCategoryString);
    }

    @Override public void setDoorsCount(String doors) {
        numberOfDoors.setText(doors);
    }

    @Override public void setFrontKmRange(String kilometerString) {
        kilometers.setText(kilometerString);
    }

    /**
     * Same null rule as setVehicleCategory. States other than BAD, MEDIUM and GOOD show the unknown
     * text.
     */
    @Override public void setExternalState(Vehicle.ExternalState state) {
        String vehicleExternalState;
        switch (state) {
            case BAD:
                vehicleExternalState = getString(R.string.vehicle_details_external_state_dialog_damaged);
                break;
            case MEDIUM:
                vehicleExternalState = getString(R.string.vehicle_details_external_state_dialog_normal);
                break;
            case GOOD:
                vehicleExternalState = getString(R.string.vehicle_details_external_state_dialog_excellent);
                break;
            default:
                vehicleExternalState = getString(R.string.vehicle_external_state_unknown);
        }
        externalState.setText(vehicleExternalState);
    }

    /**
     * Same rules as setExternalState.
     */
    @Override public void setInternalState(Vehicle.InternalState state) {
        String vehicleInternalState;
        switch (state) {
            case BAD:
                vehicleInternalState = getString(R.string.vehicle_details_internal_state_dialog_used);
                break;
            case MEDIUM:
                vehicleInternalState = getString(R.string.vehicle_details_internal_state_dialog_normal);
                break;
            case GOOD:
                vehicleInternalState = getString(R.string.vehicle_details_internal_state_dialog_excellent);
                break;
            default:
                vehicleInternalState = getString(R.string.vehicle_internal_state_unknown);
        }
        internalState.setText(vehicleInternalState);
    }

    /**
     * A null rating leaves both views untouched. ONE, GREEN, TWO and THREE set the text, and any
     * other constant leaves airRatingValue null, which hides both the title and the value.
     */
    @Override public void setCritAirRating(Vehicle.CritAirRating airRating) {
        if (airRating != null) {
            String airRatingValue = null;
            switch (airRating) {
                case ONE:
                    airRatingValue = getString(R.string.critair_rating_one);
                    break;
                case GREEN:
                    airRatingValue = getString(R.string.critair_rating_green);
                    break;
                case TWO:
                    airRatingValue = getString(R.string.critair_rating_two);
                    break;
                case THREE:
                    airRatingValue = getString(R.string.critair_rating_three);
                    break;
            }
            if (airRatingValue != null) {
                critAirRating.setText(airRatingValue);
            } else {
                hideCritAirRating();
            }
        }
    }

    @Override public void hideCritAirRating() {
        ViewUtils.hide(critAirRatingTitle);
        ViewUtils.hide(critAirRating);
    }

    /**
     * There is no empty check, so an empty description still shows the title and an empty text
     * view.
     */
    @Override public void setDescription(String description) {
        vehicleDescription.setText(description);
        ViewUtils.show(vehicleDescription);
        ViewUtils.show(vehicleDescriptionTitle);
    }

    @Override public void setBoxBehavior(BoxBehavior boxBehavior) {
        boxBehaviorMessageBanner.setBoxBehavior(boxBehavior);
    }

    /**
     * The fragment at this id must be a MelvatiaSmallMapFragment, or the cast throws. This
     * activity is handed to it as the GoogleMap.OnMapClickListener implementation.
     */
    @Override public void showLocation(LatLng location) {
        MelvatiaSmallMapFragment melvatiaSmallMapFragment = (MelvatiaSmallMapFragment) getSupportFragmentManager().findFragmentById(R.id.reservation_vehicle_details_map);
        melvatiaSmallMapFragment.showLocation(location, this);
    }

    /**
     * The tapped coordinates are ignored; the handler only asks the presenter to open the map.
     */
    @Override public void onMapClick(LatLng latLng) {
        presenter.openMap();
    }

    @Override public void setReasonsCount(ReasonsCount reasonsCount) {
        vehicleBadgesWidget.setReasonsBadges(reasonsCount);
    }

    /**
     * Each of these replaces the reserve button's only click listener, so whichever of
     * bindReserveClick and bindGoBackToSearchClick ran last decides what a tap does.
     */
    @Override public void bindReserveClick() {
        reserveButton.setOnClickListener(v -> presenter.onReserveClicked());
    }

    @Override public void bindGoBackToSearchClick() {
        reserveButton.setOnClickListener(v -> presenter.onGoBackToSearchClicked());
    }

    /**
     * action must not be null, as in setVehicleCategory. Actions not listed get the plain reserve label.
     * The label and the listener are set by separate calls, so the caller has to keep them in
     * step.
     */
    @Override public void setAction(ReservationVehiclePresenter.ReservationAction action) {
        String text;
        switch (action) {
            case IMMEDIATE_RENTAL:
                text = getString(R.string.reservation_vehicle_details_immediate_rental);
                break;
            case ON_DEMAND:
                text = getString(R.string.reservation_vehicle_details_rental_demand);
                break;
            case GO_BACK_TO_SEARCH:
                text = getString(R.string.reservation_vehicle_details_go_back_to_search_button);
                break;
            default:
                text = getString(R.string.reserve);
        }
        reserveButton.setText(text);
    }

    /**
     * Only makes the button visible. Its label, listener and enabled state come from other calls.
     */
    @Override public void showActionButton() {
        ViewUtils.show(reserveButton);
    }

    /**
     * Nothing in this class enables the button again, and a disabled button does not pass taps to
     * its listener.
     */
    @Override public void showDisabled() {
        reserveButton.setEnabled(false);
    }

    /**
     * Also shows the reserve button, so showActionButton is not needed after this.
     */
    @Override public void showVehicleLoaded() {
        ViewUtils.show(screenContent);
        ViewUtils.show(reserveButton);
    }

    @Override public void showPositiveReviews(int positiveReviewsCount) {
        ViewUtils.show(positiveReviews);
        ViewUtils.show(positiveReviewsDivider);
        // The count is used twice: once to pick the plural form and once as the format argument.
        // In English, for example, 1 selects the "one" form and 5 the "other" form, and both show
        // the number.
        positiveReviewsText.setText(getResources().getQuantityString(R.plurals.reservation_vehicle_details_positive_reviews_quantity, positiveReviewsCount, positiveReviewsCount));

        // Each call sets a new listener on the row, replacing the previous one.
        positiveReviews.setOnClickListener(v -> presenter.onOpenVehicleDetails());
    }

    @Override public void showLoginRequired() {
        // Builds and shows a new dialog on each call. Its primary button forwards the tap to
        // presenter.onLogInClicked.
        new MelvatiaAlertDialog.Builder(this)
                .setTitle(R.string.dialog_info_required_connection_title)
                .setMessage(R.string.dialog_info_required_connection_message)
                .setPrimaryButton(R.string.dialog_info_required_connection_button, view -> presenter.onLogInClicked())
                .build()
                .show();
    }

    @Override public void showLoginOrSignupDialog() {
        // Creates and shows a new dialog on each call.
        SignupSigninDialog.create(this, onDestroy2(), null)
                .show();
    }

    @Override public void showCarsharingInfo() {
        rentalDurationTextView.setText(R.string.widget_rental_price_hourly_rental);
        // Puts the hourly icon on the left of the text; the zeros leave the top, right and bottom
        // without a drawable.
        rentalDurationTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_rental_duration_hourly_label, 0, 0, 0);
    }
}
