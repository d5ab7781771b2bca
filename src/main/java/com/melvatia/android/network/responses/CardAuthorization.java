package com.melvatia.android.network.responses;

/**
 * The "card_authorization" object of a rental or availability answer. Declares no members; as
 * shown it is only a named type.
 */
public class CardAuthorization {
}
