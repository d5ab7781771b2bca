/*
 * Event that bundles a request id, a Rental.Type and a RentalDemandListener from
 * AbsRentalDetailsActivity, so whoever receives it also holds that listener. All fields are final,
 * and none is checked for null.
 */
package com.melvatia.android.events.rental;

import com.melvatia.android.activities.AbsRentalDetailsActivity;
import com.melvatia.android.events2.Event;
import com.melvatia.android.models.Rental;

public class RentalTypeEvent implements Event {

    public final int requestId;
    public final Rental.Type rentalType;
    public final AbsRentalDetailsActivity.RentalDemandListener listener;

    public RentalTypeEvent(int requestId, Rental.Type rentalType,
                           AbsRentalDetailsActivity.RentalDemandListener listener) {
        this.requestId = requestId;
        this.rentalType = rentalType;
        this.listener = listener;
    }
}
