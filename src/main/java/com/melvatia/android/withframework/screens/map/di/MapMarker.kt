/*
 * Pairs a map coordinate with a title, both fixed once built.
 */
package com.melvatia.android.withframework.screens.map.di

import com.google.android.gms.maps.model.LatLng

class MapMarker(
    val latLng: LatLng,
    val title: String)
