package com.melvatia.android.withframework.screens.koolicarwebview

import android.content.Context
import android.content.Intent
import com.f2prateek.dart.henson.Bundler
import com.melvatia.android.withframework.screens.koolicarwebview.viewmodels.MelvatiaWebview

/**
 * Each step returns the next one, so build() can only be reached after melvatiaWebview(...), and
 * the required extra cannot be left out.
 */
class `MelvatiaWebviewActivity$$IntentBuilder`(context: Context) {

    private val intent = Intent(context, MelvatiaWebviewActivity::class.java)

    inner class FinalStep {
        fun build() = run {
            // The extras are copied into the intent only when build() runs.
            intent.putExtras(bundler.get())
            intent
        }
    }

    private val bundler = Bundler.create()

    fun melvatiaWebview(melvatiaWebview: MelvatiaWebview) = run {
        bundler.put("melvatiaWebview", melvatiaWebview)
        FinalStep()
    }

}
