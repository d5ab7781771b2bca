/*
 * Holds the handshake id for the driver screen; RentalHandshakeDriverIdProvider reads it through
 * the package-private getter.
 */
package com.melvatia.android.withframework.screens.rentalhandshake.driver.a;

public class RentalHandshakeDriverArgs {

    private int handshakeId;

    public RentalHandshakeDriverArgs(int handshakeId) {
        this.handshakeId = handshakeId;
    }

    int getHandshakeId() {
        return handshakeId;
    }

}
