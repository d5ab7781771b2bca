/*
 * Holds an ArrayList of Rental, and the getter returns that same list.
 */
package com.melvatia.android.network.responses;

import com.melvatia.android.models.Rental;

import java.util.ArrayList;

public class RentalsResponse extends MelvatiaResponse {

    ArrayList<Rental> rentals;

    public ArrayList<Rental> getRentals() {
        return rentals;
    }
}
