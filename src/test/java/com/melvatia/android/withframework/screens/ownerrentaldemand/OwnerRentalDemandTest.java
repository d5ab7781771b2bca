package com.melvatia.android.withframework.screens.ownerrentaldemand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melvatia.android.AppTest;
import com.melvatia.android.R;
import com.melvatia.android.withframework.screens.navigation.Henson;

import org.junit.Test;

public class OwnerRentalDemandTest extends AppTest {

    private Activity open(int demandId) {
        signIn("olivia.owner@example.com");
        Intent intent = Henson.with(app()).ownerRentalDemand().rentalDemandId(demandId).build().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        app().startActivity(intent);
        Activity screen = follow();
        waitUntil(() -> screen.findViewById(R.id.melvatia_loader_overlay).getVisibility() == View.GONE
                && server.requests().stream().anyMatch(r -> r.path.endsWith("user/vehicles/" + server.store().rentalDemand(demandId).vehicle_id)));
        return screen;
    }

    @Test public void explore() {
        Activity screen = open(401);
        for (int i = 0; i < 30; i++) { idle(); try { Thread.sleep(20); } catch (InterruptedException e) {} }
        System.out.println("TEXTS " + visibleTexts(screen));
        System.out.println("REQ " + server.requests());
    }
}
