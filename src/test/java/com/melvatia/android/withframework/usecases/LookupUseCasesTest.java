/*
 * Runs use cases against a mock web server using real repositories and services built from the
 * test component. Each test queues a reply, runs the use case through execute or a TestSubscriber,
 * and checks both the result and, with expect, the request that was sent. It covers long messages,
 * card registration through a tokenisation page, paged search, forward and reverse geocoding, and
 * recent addresses. It also covers use cases that forward to a single endpoint. The mock server
 * answers requests in the order its replies were queued, so each test queues its replies in the
 * order the use case makes its calls.
 */
package com.melvatia.android.withframework.usecases;

import static com.melvatia.android.withframework.usecases.UserUseCasesTest.execute;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.Geocoder;

import com.melvatia.android.withframework.data.BackendTestBase;
import com.melvatia.android.withframework.data.BookingRepositoriesTest;
import com.melvatia.android.withframework.data.CardRegistrationRepository;
import com.melvatia.android.withframework.data.LongMessageRepository;
import com.melvatia.android.withframework.data.RecentAddressService;
import com.melvatia.android.withframework.data.PushReceiptServiceFactory;
import com.melvatia.android.withframework.data.RentalDemandRepository;
import com.melvatia.android.withframework.data.RentalDemandRepositoryTest;
import com.melvatia.android.withframework.data.RentalService;
import com.melvatia.android.withframework.data.RentalServiceTest;
import com.melvatia.android.withframework.data.SessionServiceFactory;
import com.melvatia.android.withframework.data.TimeZoneLoaderFactory;
import com.melvatia.android.withframework.data.VehicleRepository;
import com.melvatia.android.withframework.data.VehicleRepositoryTest;
import com.melvatia.android.withframework.models.Vehicle;
import com.melvatia.android.withframework.network.mapper.ChatMessageMapper;
import com.melvatia.android.withframework.network.mapper.PriceEstimationMapper;
import com.melvatia.android.withframework.network.mapper.PricingCategoryMapper;
import com.melvatia.android.withframework.network.mapper.RentalMapper;
import com.melvatia.android.withframework.network.mapper.UserReviewMapper;
import com.melvatia.android.withframework.data.SearchRepositoriesTest;
import com.melvatia.android.withframework.data.UserCardRepository;
import com.melvatia.android.withframework.exceptions.GeocodeFailedException;
import com.melvatia.android.withframework.models.Address;
import com.melvatia.android.withframework.models.CountryCode;
import com.melvatia.android.withframework.models.SearchParameters;
import com.melvatia.android.withframework.models.SearchResult;
import com.melvatia.android.withframework.models.UserCard;
import com.melvatia.android.withframework.network.mapper.AddressConverter;
import com.melvatia.android.withframework.network.mapper.UserCardMapper;
import com.melvatia.android.withframework.network.mapper.VehicleOptionsMapper;
import com.melvatia.android.withframework.screens.search.viewmodels.SearchResultsForDisplay;
import com.melvatia.android.withframework.screens.search.views.list.TitleItem;
import com.meldeno.android.framework.location.GeoLocation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import okhttp3.mockwebserver.MockResponse;
import org.junit.Test;

import rx.observers.TestSubscriber;

/** Long messages, adding a card, search pages, geocoding and recent addresses. */
public class LookupUseCasesTest extends BackendTestBase {

    @Test public void longMessagesAreListedAndOneIsMarkedRead() throws Exception {
        LongMessageRepository repository = new LongMessageRepository(component.getAuthService());
        reply("{'long_messages':[{'id':31,'title':'New','text':'Insurance changes'}]}");
        // The list use case issues a GET and emits the messages; the first one has id 31.
        assertEquals(31, value(execute(new LongMessagesUseCase(io(), main(), repository))).get(0).getLongMessageId());
        // Marking as read returns no body, so the Void subscriber receives a single null value.
        reply("");
        TestSubscriber<Void> read = new TestSubscriber<>();
        new MarkLongMessageReadUseCase(io(), main(), repository).execute(read, new MarkLongMessageReadUseCase.MarkLongMessageReadParams(31));
        assertNull(value(read));
        // The expects are checked in request order: the GET from listing comes before the PUT from
        // marking message 31 read.
        expect("GET", "/user/long_messages", null);
        expect("PUT", "/user/long_messages/31", "{'long_message':{'status':'read'}}");
    }

    @Test public void cardIsAddedThroughTheTokenisationPageThenValidated() throws Exception {
        UserCardRepository cards = new UserCardRepository(component.getBookingApi(), new UserCardMapper());
        RegisterCardUseCase tokenise = new RegisterCardUseCase(io(), main(), new CardRegistrationRepository(component.getAccountService()));
        // The registration_url points at the mock server's /tokenize path, so the tokenisation
        // step is answered by the same server.
        reply("{'card_registration':{'preregistration_data':'pre-1','access_key':'key-1','registration_url':'" + server.url("/tokenize") + "','id':55}}");
        // Three replies are queued in call order: card registration, the tokenisation page's
        // answer, and card creation.
        server.enqueue(new MockResponse().setBody("data=tokenized-1"));
        reply(BookingRepositoriesTest.CARD);
        TestSubscriber<UserCard> added = new TestSubscriber<>();
        new AddCardUseCase(io(), main(), cards, tokenise).execute(added, new AddCardUseCase.Params("Denise Petit", "4970101122334455", "0921", "123"));
        // The stored card is masked down to its first six and last four digits.
        assertEquals("497010XXXXXX1234", value(added).getAlias());
        expect("POST", "/user/card/registration", null);
        // The tokenisation form joins the preregistration data and access key from the
        // registration reply with the card number, expiry and CVX.
        expect("POST", "/tokenize", "data=pre-1&accessKeyRef=key-1&cardNumber=4970101122334455&cardExpirationDate=0921&cardCvx=123");
        // The tokenisation answer is passed on verbatim as tokenized_data, and the registration id
        // 55 is sent as a string.
        expect("POST", "/user/card", "{'card':{'tokenized_data':'data=tokenized-1','registration_id':'55','cardholder_name':'Denise Petit'}}");

        // The same card fixture is reused with its status changed from unknown to valid.
        reply(BookingRepositoriesTest.CARD.replace("unknown", "valid"));
        TestSubscriber<UserCard> validated = new TestSubscriber<>();
        new UserCardByAuthorizationUseCase(io(), main(), cards).execute(validated, new UserCardByAuthorizationUseCase.UserCardParams(77));
        assertEquals(UserCard.CardStatus.VALID, value(validated).getStatus());
        // Validation sends the authorization id 77 inside the card object.
        expect("PUT", "/user/card", "{'card':{'card_authorization_id':77}}");
    }

    /**
     * Builds a search reply from the RESULTS fixture. It copies the fixture's single result once
     * per id, replacing its id and its similar flag, and rewrites the page number. For example,
     * page(2, true, 101, 103) gives page 2 with results 101 and 103, both marked similar. This
     * relies on the fixture containing "{'id':101," and "'similar':false"; if either is missing,
     * that field stays unchanged.
     */
    private static String page(int page, boolean similar, int... vehicleIds) {
        String results = SearchRepositoriesTest.RESULTS;
        // The item runs from the opening brace after "[" up to the last "]", which leaves out the
        // array brackets.
        String item = results.substring(results.indexOf("[{") + 1, results.lastIndexOf("]"));
        StringBuilder items = new StringBuilder();
        for (int id : vehicleIds) {
            items.append(items.length() > 0 ? "," : "").append(item.replace("{'id':101,", "{'id':" + id + ",").replace("'similar':false", "'similar':" + similar));
        }
        // The prefix keeps everything up to and including "[", and "]}" closes the array and the
        // reply.
        return results.substring(0, results.indexOf("[{") + 1).replace("'page':1", "'page':" + page) + items + "]}";
    }

    @Test public void searchPagesAddUpAndSimilarResultsFollowATitle() throws Exception {
        RecentAddressService search = new RecentAddressService(component.getVehicleSearchApi(),
                new AddressConverter(new VehicleOptionsMapper()), component.getUserPreferences());
        SearchLoader loader = new SearchLoader(io(), main(), search);
        SearchParameters query = new SearchParameters();
        List<SearchResult> exact = new ArrayList<>();
        List<SearchResult> similar = new ArrayList<>();

        reply(page(1, false, 101));
        TestSubscriber<SearchResultsForDisplay> first = new TestSubscriber<>();
        // SearchState carries the query together with the exact and similar results gathered so
        // far, so each new page adds to them.
        loader.execute(first, SearchLoader.SearchState.of(query, exact, similar));
        // The exact results are copied into a new list that becomes the state for the next page.
        exact = new ArrayList<>(value(first).getSearchResults());
        assertEquals(1, exact.size());

        query.setPage(2);
        // Page 2 returns 101 again plus 103, both marked similar.
        reply(page(2, true, 101, 103));
        TestSubscriber<SearchResultsForDisplay> second = new TestSubscriber<>();
        loader.execute(second, SearchLoader.SearchState.of(query, exact, similar));
        SearchResultsForDisplay shown = value(second);
        // Only 103 counts as a similar result because 101 was already listed as an exact result.
        assertEquals(1, shown.getSimilarSearchResultsList().size());
        assertEquals(103, shown.getSimilarSearchResultsList().get(0).vehicle().id());
        assertEquals(3, shown.getRecyclerViewItemsForList().size());
        assertTrue(shown.getRecyclerViewItemsForList().get(1) instanceof TitleItem);
        assertEquals(2, shown.getRecyclerViewItemsForMap().size());
        // The query keeps page 2 as it was set.
        assertEquals(Integer.valueOf(2), query.getPage());
        // Requests are taken in order, so the first body carries page 1 and the second page 2.
        assertTrue(server.takeRequest().getBody().readUtf8().contains(json("'page':1")));
        assertTrue(server.takeRequest().getBody().readUtf8().contains(json("'page':2")));
    }

    /**
     * Builds a platform address on rue de Rivoli at fixed coordinates, with only its postal code
     * varying between callers.
     */
    private static android.location.Address found(String postalCode) {
        android.location.Address address = new android.location.Address(Locale.FRANCE);
        address.setAddressLine(0, "12 rue de Rivoli");
        address.setPostalCode(postalCode);
        address.setLatitude(48.85);
        address.setLongitude(2.35);
        return address;
    }

    @Test public void geocodingFallsBackToPostalCodeThenCountry() {
        List<String> asked = new ArrayList<>();
        List<String> known = new ArrayList<>(Collections.singletonList("75004, FR"));
        // Overriding geocodeName means no Geocoder is needed, which is why null is passed, and
        // records each name asked for.
        GeocodeUseCase geocode = new GeocodeUseCase(io(), main(), null) {
            @Override protected android.location.Address geocodeName(String name) {
                asked.add(name);
                return known.contains(name) ? found("75004") : null;
            }
        };
        Address address = value(execute(geocode, GeocodeUseCase.GeocodeParams.of("1 rue Inconnue", "Paris", "75004", CountryCode.FR)));
        // The full address "street, city postal" fails first; "postal, country" is known and
        // succeeds, so the search stops there.
        assertEquals(Arrays.asList("1 rue Inconnue, Paris 75004", "75004, FR"), asked);
        assertEquals("75004", address.postalCode().get());

        // With no known names, every fallback fails.
        known.clear();
        asked.clear();
        execute(geocode, GeocodeUseCase.GeocodeParams.of("1 rue Inconnue", "Paris", "75004", CountryCode.FR)).assertError(GeocodeFailedException.class);
        // The third attempt is the country code alone, "FR", before the use case fails with
        // GeocodeFailedException.
        assertEquals("FR", asked.get(2));
    }

    @Test public void reverseGeocodingGivesTheFirstAddressOrFails() {
        Geocoder geocoder = component.getGeocoder();
        GeocodeUseCase2 reverse = new GeocodeUseCase2(io(), main(), geocoder);
        // The shadow geocoder returns one address for any location, and the use case takes the
        // first one.
        shadowOf(geocoder).setFromLocation(Collections.singletonList(found("75004")));
        Address address = value(execute(reverse, GeocodeUseCase2.GeocodeParams.of(new GeoLocation(48.85, 2.35))));
        assertEquals("12 rue de Rivoli", address.address().get());
        assertEquals(48.85, address.location().get().getLatitude(), 1e-9);

        // An empty result from the geocoder turns into a GeocodeFailedException.
        shadowOf(geocoder).setFromLocation(Collections.emptyList());
        execute(reverse, GeocodeUseCase2.GeocodeParams.of(new GeoLocation(48.85, 2.35))).assertError(GeocodeFailedException.class);
    }

    @Test public void removingARecentAddressListsTheOthers() {
        RecentAddressService recent = new RecentAddressService(component.getVehicleSearchApi(),
                new AddressConverter(new VehicleOptionsMapper()), component.getUserPreferences());
        Address home = SearchRepositoriesTest.place("Home", 48.85, 2.35);
        Address work = SearchRepositoriesTest.place("Work", 48.88, 2.29);
        // Two recent addresses are stored in user preferences before one is removed.
        component.getUserPreferences().setRecentSearchLocations(Arrays.asList(home, work));
        // The list use case passed in reloads the remaining addresses after the removal, which is
        // why the result holds only work.
        AddressesUseCase remove = new AddressesUseCase(io(), main(), recent, new AddressListUseCase(io(), main(), recent));
        assertEquals(Collections.singletonList(work), value(execute(remove, AddressesUseCase.AddressParams.of(home))));
    }

    @Test public void forwardingUseCasesReachTheirEndpoints() throws Exception {
        RentalService rentals = new RentalService(component.getRentalApi(), new PricingCategoryMapper(), new ChatMessageMapper(), new RentalMapper());
        RentalDemandRepository demands = new RentalDemandRepository(component.getRentalDemandApi(), new PricingCategoryMapper(), new ChatMessageMapper());
        VehicleRepository vehicles = new VehicleRepository(component.getVehicleApi(), new PriceEstimationMapper(), new UserReviewMapper());
        // Each reply is queued just before the call it answers, and expect checks that call right
        // after.
        reply("{'rental':" + RentalServiceTest.RENTAL + "}");
        assertEquals(Integer.valueOf(4), value(execute(new RentalByIdUseCase(io(), main(), rentals), RentalByIdUseCase.Params.of(4))).id());
        expect("GET", "/user/rentals/4", null);
        reply("{'rental_demand':" + RentalDemandRepositoryTest.DEMAND + "}");
        assertEquals(8, value(execute(new GetRentalDemandUseCase(io(), main(), demands), new GetRentalDemandUseCase.Params(8))).id());
        expect("GET", "/user/rental_demands/8", null);
        reply("{'rental_demands':[]}");
        value(execute(new RentalDemandsUseCase(io(), main(), demands), RentalDemandsUseCase.RentalDemandsParams.of(Calendar.getInstance())));
        // The filter value comes from the current time, so only the path up to the
        // after_expiration_time parameter is compared.
        assertTrue(server.takeRequest().getPath().startsWith("/user/rental_demands?filters[after_expiration_time]="));

        reply("{'vehicles':[" + VehicleRepositoryTest.VEHICLE + "]}");
        Vehicle vehicle = value(execute(new VehicleListLoader(io(), main(), vehicles))).get(0);
        expect("GET", "/user/vehicles", null);
        reply("{'vehicle':" + VehicleRepositoryTest.VEHICLE + "}");
        assertEquals(101, value(execute(new VehicleUseCase(io(), main(), vehicles), VehicleUseCase.VehicleParams.of(vehicle))).id());
        // Updating a vehicle sends a PUT to that vehicle's id and emits the vehicle from the
        // reply.
        expect("PUT", "/user/vehicles/101", null);

        reply("{'push_message':{'expired':false}}");
        // Each factory is given a no-op callback and the component's API supplier, and get()
        // returns the service it builds.
        IdCheckUseCase idCheck = new IdCheckUseCase(io(), main(), PushReceiptServiceFactory.create(instance -> { }, component::getPushMessageApi).get());
        // With the reply's expired flag false, the check emits false.
        assertFalse(value(execute(idCheck, IdCheckUseCase.Params.create(61))));
        expect("PUT", "/user/push_messages/61/", null);
        reply("{'predictions':[{'description':'Paris, France'}]}");
        FetchListUseCase places = new FetchListUseCase(io(), main(), SessionServiceFactory.create(instance -> { }, component::getPlaceAutocompleteService).get());
        // Autocomplete emits the descriptions of the predictions, and a null second parameter
        // leaves the components query parameter empty.
        assertEquals(Collections.singletonList("Paris, France"), value(execute(places, FetchListUseCase.Params.create("Pa", null))));
        expect("GET", "/maps/place/autocomplete/json?input=Pa&components=&key=YOUR_GOOGLE_MAPS_API_KEY", null);
        reply("{'dstOffset':0,'rawOffset':-14400,'status':'OK','timeZoneId':'America/Guadeloupe'}");
        TimeZoneLoader zones = new TimeZoneLoader(io(), main(), TimeZoneLoaderFactory.create(instance -> { }, component::getTimezoneService).get());
        // The time zone reply's timeZoneId becomes the id of the emitted TimeZone.
        assertEquals("America/Guadeloupe", value(execute(zones, TimeZoneLoader.TimeZoneParams.of(new GeoLocation(16.2, -61.5)))).getID());
    }
}
