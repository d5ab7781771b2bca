/*
 * Serves as the ButterKnife binder for MessageBanner. It only fills the spacingMedium field from a
 * dimension resource. It returns Unbinder.EMPTY because no views or listeners are bound that would
 * need releasing.
 */
package com.melvatia.android.withframework.ui.widgets

import android.content.res.Resources
import butterknife.Unbinder
import butterknife.internal.Finder
import butterknife.internal.ViewBinder
import com.melvatia.android.R

open class `MessageBanner$$ViewBinder`<T: MessageBanner>: ViewBinder<T> {

    override fun bind(finder: Finder, target: T, source: Any): Unbinder {

        // The resources come from the source's context, so the dimension follows that context's
        // configuration.
        val context = finder.getContext(source)

        val resources = context.resources

        bindToTarget(target, resources)

        return Unbinder.EMPTY
    }

    protected fun bindToTarget(target: MessageBanner, resources: Resources) {

        // getDimensionPixelSize rounds the dimension to whole pixels, giving at least 1 pixel for
        // any nonzero size.
        target.spacingMedium = resources.getDimensionPixelSize(R.dimen.spacing_medium_new)
    }
}
