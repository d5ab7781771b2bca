package com.melvatia.android.withframework.screens.koolicarwebview

import com.f2prateek.dart.Dart
import com.melvatia.android.withframework.screens.koolicarwebview.viewmodels.MelvatiaWebview

/**
 * Throws IllegalStateException when the "melvatiaWebview" extra is missing. A value of another
 * type fails the cast with ClassCastException.
 */
object `MelvatiaWebviewActivity$$ExtraInjector` {
    @JvmStatic
    fun inject(finder: Dart.Finder, injectionTarget: MelvatiaWebviewActivity, source: Any?) {
        injectionTarget.melvatiaWebview = (finder.getExtra(source, "melvatiaWebview") ?:
                throw IllegalStateException("Required extra with key 'melvatiaWebview' for field 'melvatiaWebview' was not found." +
                " If this extra is optional add '@Nullable' annotation."
        )) as MelvatiaWebview
    }
}
