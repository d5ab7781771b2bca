/*
 * Hands the display model supplied by the activity to Dagger, so the presenter's constructor can
 * receive it as a dependency.
 */
package com.melvatia.android.withframework.screens.koolicarhtmltextdisplay.injection

import com.melvatia.android.withframework.screens.koolicarhtmltextdisplay.viewmodel.MelvatiaHtmlTextDisplay
import dagger.Module
import dagger.Provides

@Module
class MelvatiaHtmlTextDisplayModule(
        private val melvatiaHtmlTextDisplay: MelvatiaHtmlTextDisplay
) {

    @Provides
    fun provideMelvatiaHtmlTextDisplay(): MelvatiaHtmlTextDisplay = melvatiaHtmlTextDisplay
}
