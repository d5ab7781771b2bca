package com.melvatia.android.withframework.screens.koolicarhtmltextdisplay

import android.content.Context
import android.content.Intent
import com.b.a.a.a_2
import com.melvatia.android.withframework.screens.koolicarhtmltextdisplay.viewmodel.MelvatiaHtmlTextDisplay

class `MelvatiaHtmlTextDisplayActivity$$IntentBuilder`(context: Context) {

    private val intent: Intent = Intent(context, MelvatiaHtmlTextDisplayActivity::class.java)
    private val bundler: a_2 = a_2.a()

    /**
     * The display model is required, so a Launcher can only be obtained after it has been stored.
     */
    fun melvatiaHtmlTextDisplay(melvatiaHtmlTextDisplay: MelvatiaHtmlTextDisplay): Launcher {
        bundler.a("melvatiaHtmlTextDisplay", melvatiaHtmlTextDisplay)
        return Launcher()
    }

    inner class Launcher {

        fun createIntent(): Intent {
            // Each call copies the extras into the same Intent and returns that one instance.
            intent.putExtras(bundler.b())
            return intent
        }
    }
}
