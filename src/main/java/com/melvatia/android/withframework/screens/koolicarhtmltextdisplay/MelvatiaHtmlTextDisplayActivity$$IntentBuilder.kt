/*
 * Builds the launch intent for MelvatiaHtmlTextDisplayActivity in two steps. Setting the display
 * model returns a Launcher, so createIntent is only reachable after the model is given, under the
 * same key the extra injector reads.
 */
package com.melvatia.android.withframework.screens.koolicarhtmltextdisplay

import android.content.Context
import android.content.Intent
import com.f2prateek.dart.henson.Bundler
import com.melvatia.android.withframework.screens.koolicarhtmltextdisplay.viewmodel.MelvatiaHtmlTextDisplay

class `MelvatiaHtmlTextDisplayActivity$$IntentBuilder`(context: Context) {

    private val intent: Intent = Intent(context, MelvatiaHtmlTextDisplayActivity::class.java)
    private val bundler: Bundler = Bundler.create()

    fun melvatiaHtmlTextDisplay(melvatiaHtmlTextDisplay: MelvatiaHtmlTextDisplay): Launcher {
        bundler.put("melvatiaHtmlTextDisplay", melvatiaHtmlTextDisplay)
        return Launcher()
    }

    inner class Launcher {

        fun createIntent(): Intent {
            // Every call merges the bundle into the same intent held by the builder and returns
            // that one instance.
            intent.putExtras(bundler.get())
            return intent
        }
    }
}
