package com.melvatia.android.withframework.screens.koolicarwebview.di

import com.melvatia.android.withframework.di.AppComponentScope
import com.melvatia.android.withframework.screens.koolicarwebview.MelvatiaWebviewActivity

/**
 * Injects MelvatiaWebviewActivity. It is built in buildComponent with the module that carries the
 * extra.
 */
interface MelvatiaWebviewComponent : AppComponentScope {
    fun inject(melvatiaWebviewActivity: MelvatiaWebviewActivity)
}
