/*
 * Holds one Activity, passed in at construction, in a private read-only field.
 */
package com.melvatia.android.withframework.modules.navigation

import android.app.Activity

class ActivityHolder(private val activity: Activity)
