/*
 * Declares an inject entry point for CguActivity on an interface that extends AppComponentScope.
 */
package com.melvatia.android.withframework.modules.cgucheck.injection

import com.melvatia.android.withframework.di.AppComponentScope
import com.melvatia.android.withframework.modules.cgucheck.CguActivity

interface CguComponent : AppComponentScope {
    fun inject(activity: CguActivity)
}
