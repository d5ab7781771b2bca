package com.melvatia.android.events;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.melvatia.android.MelvatiaApplication;
import com.melvatia.android.events.list.PlaceListEvent;
import com.melvatia.android.events.list.RentalListEvents;
import com.melvatia.android.events.list.TitleEvent;
import com.melvatia.android.events.map.IndexEvent;
import com.melvatia.android.events.place.ExitEvent;
import com.melvatia.android.events.place.PlaceEvent;
import com.melvatia.android.events2.LocationEvents;
import com.melvatia.android.events2.RefreshEvents;
import com.melvatia.android.models.Place;
import com.melvatia.android.withframework.data.RecentAddressService;
import com.melvatia.android.withframework.data.RecentAddressServiceFactory;
import com.melvatia.android.withframework.data.VehicleRepository;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.models.Address;
import com.melvatia.android.withframework.models.VehicleAddress;
import com.melvatia.android.withframework.network.mapper.AddressConverterFactory;
import com.melvatia.android.withframework.network.mapper.PriceEstimationMapper;
import com.melvatia.android.withframework.network.mapper.SingletonFactory;
import com.melvatia.android.withframework.network.mapper.UserReviewMapper;
import com.melvatia.android.withframework.usecases.GeocodeUseCase;
import com.melvatia.android.withframework.usecases.GeocodeUseCaseFactory;
import com.meldeno.android.framework.location.GeoLocation;
import com.meldeno.android.framework.SubscriptionHelper;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import dagger.internal.MembersInjectors;
import rx.Subscriber;

/**
 * Does the work of the place picker. It is built by BaseActivity.initSubscriber with the screen and
 * the screen's bus, listens on that bus and answers there:
 * - PlaceEvent: geocodes the place's address (or its text) and posts the found Place, or ExitEvent
 *   when nothing is found;
 * - RentalListEvents: posts the driver's recent searches as a PlaceListEvent;
 * - IndexEvent: posts the addresses of the owner's vehicle with that id as a PlaceListEvent;
 * - TitleEvent: removes the recent search with that title.
 * A failed list request posts LocationEvents (network) or RefreshEvents (anything else).
 */
public class AddressEventHandler extends SubscriptionHelper {

    private final Bus bus;
    private final GeocodeUseCase geocodeUseCase;
    private final RecentAddressService recentAddressService;
    private final VehicleRepository vehicleRepository;

    /**
     * The recent searches last posted, so a removal by title finds the stored address.
     */
    private List<Address> recentAddresses = new ArrayList<>();

    public AddressEventHandler(Context context, Bus bus) {
        this.bus = bus;
        final AppComponent component = MelvatiaApplication.getComponent();
        geocodeUseCase = GeocodeUseCaseFactory.create(MembersInjectors.<GeocodeUseCase>noOp(),
                component::getIoScheduler, component::getMainThreadScheduler, component::getGeocoder).get();
        recentAddressService = RecentAddressServiceFactory.create(MembersInjectors.<RecentAddressService>noOp(),
                component::getVehicleSearchApi, AddressConverterFactory.factory(SingletonFactory.getInstance()),
                component::getUserPreferences).get();
        vehicleRepository = new VehicleRepository(component.getVehicleApi(), new PriceEstimationMapper(), new UserReviewMapper());
    }

    @Subscribe
    public void onPlaceEvent(PlaceEvent event) {
        final Place place = event.place;
        String query = place.getFormattedAddress() != null ? place.getFormattedAddress() : place.getUserInput();
        geocodeUseCase.execute(new Subscriber<Address>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // No result, or a result that could not be read.
                bus.post(new ExitEvent());
            }

            @Override
            public void onNext(Address address) {
                bus.post(new Place(Place.Type.GEOCODE, place.getUserInput(), address.formattedAddress().orNull(),
                        address.city().orNull(), toLatLng(address.location().orNull()), false));
            }
        }, GeocodeUseCase.GeocodeParams.ofPlaceName(query));
    }

    @Subscribe
    public void onRecentPlacesRequested(RentalListEvents event) {
        subscribe(recentAddressService.listRecentAddresses(), new ListSubscriber<List<Address>>() {
            @Override
            public void onNext(List<Address> addresses) {
                recentAddresses = addresses;
                List<Place> places = new ArrayList<>();
                for (Address address : addresses) {
                    String label = address.formattedAddress().or(address.address().or(""));
                    places.add(new Place(Place.Type.RECENT_QUERY, label, address.formattedAddress().orNull(),
                            address.city().orNull(), toLatLng(address.location().orNull()), false));
                }
                bus.post(new PlaceListEvent(places));
            }
        });
    }

    @Subscribe
    public void onVehiclePlacesRequested(IndexEvent event) {
        vehicleRepository.loadAddresses(event.index, false, new ListSubscriber<List<VehicleAddress>>() {
            @Override
            public void onNext(List<VehicleAddress> addresses) {
                List<Place> places = new ArrayList<>();
                for (VehicleAddress address : addresses) {
                    // The vehicle's shown location is a fake one, so the place is approximate; it
                    // has no city and is geocoded from its address when picked.
                    places.add(new Place(Place.Type.FAVORITE, address.name(), address.address(), null,
                            toLatLng(address.fakeLocation()), true));
                }
                bus.post(new PlaceListEvent(places));
            }
        });
    }

    @Subscribe
    public void onRecentPlaceRemoved(TitleEvent event) {
        for (Address address : recentAddresses) {
            if (address.formattedAddress().or(address.address().or("")).equals(event.title)) {
                recentAddressService.removeRecentAddress(address, new ListSubscriber<Void>() {
                    @Override
                    public void onNext(Void nothing) {
                    }
                });
                return;
            }
        }
    }

    private static LatLng toLatLng(GeoLocation location) {
        return location == null ? null : new LatLng(location.getLatitude(), location.getLongitude());
    }

    private abstract class ListSubscriber<T> extends Subscriber<T> {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            bus.post(e instanceof IOException ? new LocationEvents() : new RefreshEvents());
        }
    }
}
