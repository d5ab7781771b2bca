package com.melvatia.android.network.responses;

/**
 * The "card_authorization" object of a rental or an availability check, the card check the driver
 * still has to pass. No field of it is read.
 */
public class CardAuthorization {
}
