/*
 * Builds the Intent that opens SearchActivity: the constructor targets the activity class, and
 * build copies the bundler's extras into that intent, returning the same Intent object on every
 * call.
 */
package com.melvatia.android.withframework.screens.search

import android.content.Context
import android.content.Intent
import com.f2prateek.dart.henson.Bundler

open class `SearchActivity$$IntentBuilder`(context: Context) {

        private var bundler: Bundler
        private var intent: Intent

        init {
            this.bundler = Bundler.create()
            this.intent = Intent(context, SearchActivity::class.java)
        }

        fun build(): Intent {
            this.intent.putExtras(this.bundler.get())
            return this.intent
        }
    }
