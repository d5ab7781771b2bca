/*
 * Carries the id of the driver whose public profile is shown.
 */
package com.melvatia.android.withframework.screens.publicdriverprofile.di

class PublicDriverProfileParams(val driverId: Int)
