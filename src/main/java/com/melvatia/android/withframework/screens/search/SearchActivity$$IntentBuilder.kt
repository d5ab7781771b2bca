package com.melvatia.android.withframework.screens.search

import android.content.Context
import android.content.Intent
import com.b.a.a.a_2

open class `SearchActivity$$IntentBuilder`(context: Context) {

        private var bundler: a_2
        private var intent: Intent

        init {
            this.bundler = a_2.a()
            this.intent = Intent(context, SearchActivity::class.java)
        }

        /**
         * Each call adds the bundler's extras to the same Intent instance and returns it, so later
         * calls also carry earlier extras.
         */
        fun build(): Intent {
            this.intent.putExtras(this.bundler.b())
            return this.intent
        }
    }
