/*
 * Shows a list of past owner rentals. The list arrives as an intent extra in historicRentals, is
 * handed to a per-screen component through RentalsModule, and from there reaches the presenter
 * injected into this activity. On initialization the activity sets up a vertical RecyclerView with
 * spacing. On every start it asks the presenter to deliver the list, which comes back through
 * showRentals into the adapter. The extras therefore have to be injected before the component is
 * built, and views bound before onInitialize sets up the list.
 */
package com.melvatia.android.withframework.screens.ownerdashboardhistoricrentals;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;

import com.melvatia.android.R;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.di.AppComponentScope;
import com.melvatia.android.withframework.di.factory.ActivityHolder;
import com.melvatia.android.withframework.navigation.DimensionUtils;
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity;
import com.melvatia.android.withframework.screens.ownerdashboard.adapters.OwnerDashboardRentalsAdapter;
import com.melvatia.android.withframework.screens.ownerdashboard.viewmodels.OwnerDashboardRental;
import com.melvatia.android.withframework.screens.ownerdashboardhistoricrentals.di.DaggerHistoricRentalsComponent;
import com.melvatia.android.withframework.screens.ownerdashboardhistoricrentals.di.HistoricRentalsComponent;
import com.melvatia.android.withframework.screens.ownerdashboardhistoricrentals.di.RentalsModule;
import com.meldeno.android.framework.widgets.SpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class OwnerDashboardHistoricRentalsActivity extends MelvatiaBaseActivity<OwnerDashboardHistoricRentalsContract.Presenter, AppComponentScope> implements OwnerDashboardHistoricRentalsContract.View {

    @BindView(R.id.owner_dashboard_historic_rentals_list)
    RecyclerView historicRentalsRecyclerView;

    /**
     * Typed as the concrete presenter rather than the contract interface because deliverRentals
     * exists only on the concrete class.
     */
    OwnerDashboardHistoricRentalsPresenter presenter;

    @BindDimen(R.dimen.spacing_small)
    int spacingSmall;

    ArrayList<OwnerDashboardRental> historicRentals;

    /**
     * Created together with the activity object, before any view exists; it stays empty until
     * showRentals passes it a list.
     */
    private OwnerDashboardRentalsAdapter rentalsAdapter = new OwnerDashboardRentalsAdapter(this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_owner_dashboard_historic_rentals;
    }

    @Override
    protected void injectComponent(AppComponentScope component) {
        // The cast holds because buildComponent returns a HistoricRentalsComponent.
        injectInto((HistoricRentalsComponent) component);
    }

    @Override
    protected AppComponentScope buildComponent(AppComponent appComponent, ActivityHolder activity) {
        return createHistoricRentalsComponent(appComponent, activity);
    }

    private void setupRecyclerView(RecyclerView recyclerView, OwnerDashboardRentalsAdapter adapter) {
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new SpacingItemDecoration(LinearLayoutManager.VERTICAL, DimensionUtils.convertDimension(this, spacingSmall), false));
    }

    protected HistoricRentalsComponent createHistoricRentalsComponent(AppComponent appComponent, ActivityHolder activity) {
        return DaggerHistoricRentalsComponent.builder()
                .activityHolder(activity)
                .appComponent(appComponent)
                .rentalsModule(new RentalsModule(historicRentals))
                .build();
    }

    protected void injectInto(HistoricRentalsComponent component) {
        component.inject(this);
    }

    @Override
    protected void setUpPresenter() {
        // Registers the injected presenter with the base activity, then attaches this activity as
        // its view so that getView returns it in deliverRentals.
        setPresenter(presenter);
        presenter.attachView(this);
    }

    @Override
    protected void onInitialize(Bundle savedInstanceState) {
        super.onInitialize(savedInstanceState);

        setDisplayHomeAsUp(true);
        setTitle(getString(R.string.owner_dashboard_historic_rentals));

        setupRecyclerView(historicRentalsRecyclerView, rentalsAdapter);
    }

    @Override
    public void showRentals(List<OwnerDashboardRental> rentals) {
        rentalsAdapter.setRentals(rentals);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on each start, so the adapter receives the list again every time the screen becomes
        // visible.
        presenter.deliverRentals();
    }
}
