/*
 * Carries a Cgu and a User, exposing their getters to the JVM under the names provideCgu and
 * provideUser.
 */
package com.melvatia.android.withframework.modules.cgucheck.injection

import com.melvatia.android.withframework.models.Cgu
import com.melvatia.android.withframework.models.User

class CguModule(@get:JvmName("provideCgu") val cgu: Cgu, @get:JvmName("provideUser") val user: User) {
}
