/*
 * Copies the required extra keyed "melvatiaHtmlTextDisplay" into the activity's lateinit field.
 * The Dart.Finder reads the extra from the given source, and a missing extra fails fast with
 * IllegalStateException instead of leaving the field unset.
 */
package com.melvatia.android.withframework.screens.koolicarhtmltextdisplay

import com.f2prateek.dart.Dart
import com.melvatia.android.withframework.screens.koolicarhtmltextdisplay.viewmodel.MelvatiaHtmlTextDisplay

class `MelvatiaHtmlTextDisplayActivity$$ExtraInjector` {

    companion object {
        @JvmStatic
        fun inject(finder: Dart.Finder, target: MelvatiaHtmlTextDisplayActivity, source: Any?) {
            val extra = finder.getExtra(source, "melvatiaHtmlTextDisplay")
            // A non-null extra of another type fails the cast below with ClassCastException.
            when (extra) {
                null -> throw IllegalStateException("Required extra with key 'melvatiaHtmlTextDisplay' for field 'melvatiaHtmlTextDisplay' was not found. If this extra is optional add '@Nullable' annotation.")
                else -> target.melvatiaHtmlTextDisplay = extra as MelvatiaHtmlTextDisplay
            }
        }
    }
}
