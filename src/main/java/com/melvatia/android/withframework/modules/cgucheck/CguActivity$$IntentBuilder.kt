package com.melvatia.android.withframework.modules.cgucheck

import android.content.Context
import android.content.Intent
import com.f2prateek.dart.henson.Bundler
import com.melvatia.android.withframework.models.Cgu
import com.melvatia.android.withframework.models.User

/**
 * Step builder forcing the order cgu, then user, then build, so build is unreachable without both.
 * The keys must match those read by the extra injector.
 */
open class `CguActivity$$IntentBuilder`(context: Context) {
    private val intent: Intent
    private val bundler: Bundler

    init {
        bundler = Bundler.create()
        intent = Intent(context, CguActivity::class.java)
    }

    /**
     * Set required parameter 'cgu'.
     *
     * @param cgu Parameter.
     * @return The next build step.
     */
    fun cgu(cgu: Cgu): UserStep {
        bundler.put("cgu", cgu)
        return UserStep()
    }

    inner class BuildStep {
        /**
         * Every call writes into the same Intent and returns that same instance.
         */
        fun build(): Intent {
            intent.putExtras(bundler.get())
            return intent
        }
    }

    inner class UserStep {
        /**
         * Set required parameter 'user'.
         *
         * @param user Parameter.
         * @return The next build step.
         */
        fun user(user: User): BuildStep {
            bundler.put("user", user)
            return BuildStep()
        }
    }
}
