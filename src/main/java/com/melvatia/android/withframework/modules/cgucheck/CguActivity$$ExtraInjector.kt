/*
 * Fills a CguActivity's cgu and user fields from extras read through Dart's Finder under the keys
 * "cgu" and "user". Both extras are required: a missing one throws IllegalStateException before
 * the next is read. A value of the wrong type fails its cast with ClassCastException.
 */
package com.melvatia.android.withframework.modules.cgucheck

import com.f2prateek.dart.Dart.Finder
import com.melvatia.android.withframework.models.Cgu
import com.melvatia.android.withframework.models.User

open class `CguActivity$$ExtraInjector` {
    companion object {

        @JvmStatic
        fun inject(finder: Finder, target: CguActivity, source: Any?) {
            var extra: Any? = finder.getExtra(source, "cgu")
            if (extra == null) {
                throw IllegalStateException("Required extra with key 'cgu' for field 'cgu' was not found. If this extra is optional add '@Nullable' annotation.")
            }
            target.cgu = extra as Cgu
            extra = finder.getExtra(source, "user")
            if (extra == null) {
                throw IllegalStateException("Required extra with key 'user' for field 'user' was not found. If this extra is optional add '@Nullable' annotation.")
            }
            target.user = extra as User
        }
    }
}
