/*
 * Holds rental demands as an ArrayList of Rental, and the getter returns that same list.
 */
package com.melvatia.android.network.responses;

import com.melvatia.android.models.Rental;

import java.util.ArrayList;

public class RentalDemandsResponse extends MelvatiaResponse {

    ArrayList<Rental> rental_demands;

    public ArrayList<Rental> getRentalDemands() {
        return rental_demands;
    }
}
