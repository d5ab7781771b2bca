package com.melvatia.android.withframework.screens.koolicarhtmltextdisplay.injection

import com.melvatia.android.withframework.di.AppComponent
import com.melvatia.android.withframework.di.AppComponentScope
import com.melvatia.android.withframework.di.factory.ActivityHolder
import com.melvatia.android.withframework.screens.koolicarhtmltextdisplay.MelvatiaHtmlTextDisplayActivity
import dagger.Component

// Component ---------------------------------------------------------------------------------------
@Component(
        modules = [
            ActivityHolder::class,
            MelvatiaHtmlTextDisplayModule::class
        ],
        dependencies = [
            AppComponent::class
        ]
)
/**
 * MelvatiaHtmlTextDisplayModule has no no-arg constructor, so the builder must be given an
 * instance; that instance supplies the display model.
 */
interface MelvatiaHtmlTextDisplayComponent : AppComponentScope {

    fun inject(activity: MelvatiaHtmlTextDisplayActivity)
}
