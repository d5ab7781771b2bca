package com.melvatia.android.withframework.registration;

import static org.junit.Assert.assertEquals;

import com.melvatia.android.AppTest;
import com.melvatia.android.withframework.screens.search.SearchActivity;

import org.junit.Test;

public class StartRoutingTest extends AppTest {

    @Test public void nobodySignedInLandsOnSearch() {
        startApp();
        assertEquals(SearchActivity.class, follow().getClass());
    }
}
