/*
 * Starts the badge refresh service with Robolectric, waits until it stops itself, and reads the
 * badge selections it published to the bottom navigation model. An owner gets one selection
 * holding HOME_OWNER and a driver gets one empty set. A signed-out user gets no selection at all.
 */
package com.melvatia.android.withframework.services.refreshbottomnavbarbadges;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.melvatia.android.AppTest;
import com.melvatia.android.MelvatiaApplication;
import com.melvatia.android.withframework.modules.bottomnavigationbar.BottomNavigationBarSelection.UserRole;

import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;

import rx.observers.TestSubscriber;

/** The badge refresh service, started as the app starts it (startService), against the stand-in server. */
public class RefreshBadgesTest extends AppTest {

    @Test
    public void ownerWithUnreadChatsOrPendingDemandsGetsTheOwnerBadge() {
        signIn("olivia.owner@example.com");
        // A singleton list means the service published exactly one selection during the refresh.
        assertEquals(Collections.singletonList(EnumSet.of(UserRole.HOME_OWNER)), refresh());
    }

    @Test
    public void driverWithNothingNewHasNoBadge() {
        signIn("theo.driver@example.com");
        assertEquals(Collections.singletonList(EnumSet.noneOf(UserRole.class)), refresh());
    }

    @Test
    public void signedOutStopsWithoutBadge() {
        // An empty list shows that the service stopped without publishing any selection.
        assertTrue(refresh().isEmpty());
    }

    /** Starts the service, waits until it stops itself and gives the badge selections it made. */
    private static List<Set<UserRole>> refresh() {
        // startCommand(0, 1) delivers a start the way startService would, with no flags and start
        // id 1.
        RefreshBottomNavBarBadgesService service = Robolectric.buildService(RefreshBottomNavBarBadgesService.class)
                .create().startCommand(0, 1).get();
        // The service stops itself when its work is finished, so this marks the point where every
        // selection has been made.
        waitUntil(() -> shadowOf(service).isStoppedBySelf());
        TestSubscriber<Set<UserRole>> selections = new TestSubscriber<>();
        // The subscriber joins after the service has stopped, so these assertions rely on the
        // model handing past selections to late subscribers.
        MelvatiaApplication.getComponent().getBottomNavigationModel().subscribe(selections);
        return selections.getOnNextEvents();
    }
}
