/*
 * Drives the search and maps calls through the test server and checks their recorded requests. The
 * recent-address test instead checks that no request reaches the server at all. Place suggestions
 * come from CountryRepository and time zones from TimeZoneLoader, both built directly on the
 * component's services. The default time zone is pinned to GMT+02:00 around each test so search
 * dates serialize with a +0200 offset.
 */
package com.melvatia.android.withframework.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.common.base.Optional;
import com.melvatia.android.withframework.models.Address;
import com.melvatia.android.withframework.models.Availability;
import com.melvatia.android.withframework.models.CountryCode;
import com.melvatia.android.withframework.models.SearchParameters;
import com.melvatia.android.withframework.models.SearchResult;
import com.melvatia.android.withframework.models.SearchResults;
import com.melvatia.android.withframework.network.mapper.AddressConverter;
import com.melvatia.android.withframework.network.mapper.VehicleOptionsMapper;
import com.meldeno.android.framework.location.GeoLocation;

import java.util.Arrays;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import rx.observers.TestSubscriber;

/** Vehicle search, recent addresses, place suggestions and time zones. */
public class SearchRepositoriesTest extends BackendTestBase {
    /**
     * Search-page fixture with one result for vehicle 101. Its availability_type 'IMMEDIATE' and
     * address distance 350 are read back by the search test.
     */
    public static final String RESULTS = "{'page':1,'nb_results':1,'limit':20,'eligible_for_similar_results':true,'search_results':["
            + "{'estimated_price_cents':4550,'quick_answer_from_owner':true,'similar':false,'vehicle':" + VehicleRepositoryTest.VEHICLE + ","
            + "'addresses':[{'id':201,'tag':'Home','address':'12 rue de Rivoli','latitude':48.85,'longitude':2.35,"
            + "'fake_latitude':48.8,'fake_longitude':2.3,'on_the_fly':false,'distance':350}],"
            + "'availability':{'start_time':'2018-05-01T00:00:00.000+0200','end_time':'2018-06-01T00:00:00.000+0200','availability_type':'IMMEDIATE'}}]}";

    private final TimeZone defaultZone = TimeZone.getDefault();
    private RecentAddressService service;

    @Before public void setUp() {
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+02:00"));
        service = new RecentAddressService(component.getVehicleSearchApi(), new AddressConverter(new VehicleOptionsMapper()),
                component.getUserPreferences());
    }

    @After public void restoreZone() {
        TimeZone.setDefault(defaultZone);
    }

    /**
     * Builds an Address with only a formatted name and a location. The recent-address test
     * compares these instances in lists by equality.
     */
    public static Address place(String name, double latitude, double longitude) {
        return Address.builder().setFormattedAddress(Optional.of(name)).setLocation(Optional.of(new GeoLocation(latitude, longitude))).build();
    }

    @Test public void searchSendsTheCriteriaAndReadsThePage() throws Exception {
        SearchParameters parameters = new SearchParameters();
        parameters.setAddress(place("Paris", 48.85, 2.35));
        parameters.setStartDate(new GregorianCalendar(2018, 4, 4, 10, 0));
        parameters.setEndDate(new GregorianCalendar(2018, 4, 5, 10, 0));
        parameters.setAvailabilityType(Collections.singletonList(Availability.Type.ON_DEMAND));
        parameters.setOnlyQuickAnswerOwner(true);
        parameters.setOrderBy(SearchParameters.SearchOrder.OWNER_SCORE);
        parameters.setExcludedVehicleIds(Arrays.asList(7, 9));
        reply(RESULTS);
        // fetchAddressDetails is the call that performs the search POST here.
        SearchResults results = value(run(service.fetchAddressDetails(parameters)));
        // OWNER_SCORE goes out as order_by 'score' and the availability type by its enum name. The
        // coordinates come from the address, and page 1 is sent although the parameters never set
        // a page.
        expect("POST", "/vehicles/search", "{'search':{'start_time':'2018-05-04T10:00:00.000+0200','end_time':'2018-05-05T10:00:00.000+0200',"
                + "'latitude':48.85,'longitude':2.35,'availability_types':['ON_DEMAND'],"
                + "'quick_answer_from_owner':true,'excluded_vehicle_ids':[7,9],'order_by':'score','page':1}}");
        assertEquals(Integer.valueOf(1), results.page());
        SearchResult result = results.searchResults().get(0);
        assertEquals(101, result.vehicle().id());
        assertEquals(Integer.valueOf(4550), result.estimatedPriceInCents().get());
        assertEquals(Integer.valueOf(350), result.addresses().get(0).distanceOptional().get());
        // The wire value 'IMMEDIATE' maps to Availability.Type.AUTOMATIC.
        assertEquals(Availability.Type.AUTOMATIC, result.availability().type());
    }

    @Test public void recentAddressesKeepTheThreeNewestWithoutRepeats() throws Exception {
        Address a = place("A", 1, 1), b = place("B", 2, 2), c = place("C", 3, 3), d = place("D", 4, 4);
        // Saving B a second time moves it to the front instead of adding a copy. A gives [A], B
        // gives [B,A], C gives [C,B,A], B again gives [B,C,A], and D gives [D,B,C,A], cut to the
        // newest three [D,B,C].
        for (Address address : Arrays.asList(a, b, c, b, d)) {
            TestSubscriber<Void> saved = new TestSubscriber<>();
            service.saveRecentAddress(address, saved);
            await(saved).assertCompleted();
        }
        assertEquals(Arrays.asList(d, b, c), value(run(service.listRecentAddresses())));
        // Deleting B from [D,B,C] leaves [D,C]. The list is re-read only after the delete
        // completes, by chaining with flatMap.
        assertEquals(Arrays.asList(d, c), value(run(service.deleteRecentAddress(b).flatMap(nothing -> service.listRecentAddresses()))));
        // No request reached the test server, so saving, listing and deleting recent addresses
        // make no backend call.
        assertEquals(0, server.getRequestCount());
    }

    @Test public void placeSuggestionsAndTimeZoneComeFromTheMapsService() throws Exception {
        reply("{'predictions':[{'description':'Paris, France'},{'description':'Pau, France'}],'status':'OK'}");
        // Each country code is sent lower-cased as country:xx followed by a pipe, including after
        // the last one. The predictions' description fields are returned in order.
        List<String> places = value(run(new CountryRepository(component.getPlaceAutocompleteService())
                .fetchCountries("Pa", Arrays.asList(CountryCode.FR, CountryCode.BE))));
        assertEquals(Arrays.asList("Paris, France", "Pau, France"), places);
        expect("GET", "/maps/place/autocomplete/json?input=Pa&components=country:fr|country:be|&key=YOUR_GOOGLE_MAPS_API_KEY", null);

        reply("{'dstOffset':3600,'rawOffset':3600,'status':'OK','timeZoneId':'Europe/Paris'}");
        TimeZone zone = value(run(new TimeZoneLoader(component.getTimezoneService()).getTimeZone(new GeoLocation(48.85, 2.35))));
        assertEquals("Europe/Paris", zone.getID());
        // Only the stable parts of the path are checked: coordinates formatted to six decimals and
        // a timestamp parameter whose value is not compared.
        String timezone = server.takeRequest().getPath();
        assertTrue(timezone, timezone.startsWith("/maps/timezone/json?location=48.850000,") && timezone.contains("2.350000")
                && timezone.contains("&timestamp="));
    }
}
