package com.melvatia.android.withframework.screens.koolicarwebview.di

import com.melvatia.android.withframework.screens.koolicarwebview.viewmodels.MelvatiaWebview

/**
 * Carries the MelvatiaWebview from the intent extras into the component.
 */
class MelvatiaWebviewModule(val melvatiaWebview: MelvatiaWebview)
