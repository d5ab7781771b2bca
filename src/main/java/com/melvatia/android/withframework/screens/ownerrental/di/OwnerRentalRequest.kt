/*
 * Holds a rental id as a boxed java.lang.Integer and nothing else.
 */
package com.melvatia.android.withframework.screens.ownerrental.di

class OwnerRentalParams(val rentalId: Integer)
