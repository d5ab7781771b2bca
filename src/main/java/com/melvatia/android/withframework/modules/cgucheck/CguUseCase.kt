/*
 * Checks whether the saved user has accepted the Cgu and, if not, fetches it and opens the Cgu
 * screen. The two subscribers run in sequence: UserSubscriber stores the user in the shared field
 * and only then starts the fetch, so CguFetchSubscriber finds it set.
 */
package com.melvatia.android.withframework.modules.cgucheck

import com.melvatia.android.withframework.data.CguRepository
import com.melvatia.android.withframework.data.LoggingSubscriber
import com.melvatia.android.withframework.models.Cgu
import com.melvatia.android.withframework.models.User
import com.melvatia.android.withframework.navigation.Navigator
import com.melvatia.android.withframework.usecases.CurrentUserUseCase
import javax.inject.Inject

class CguUseCase @Inject
internal constructor(private val cguRepository: CguRepository, private val navigator: Navigator, private val getSavedUserUseCase: CurrentUserUseCase) {
    private var user: User? = null

    fun execute() {
        // When the saved user has already accepted, no fetch starts and nothing further happens.
        getSavedUserUseCase.execute(UserSubscriber(), null)
    }

    inner class UserSubscriber : LoggingSubscriber<User>(){
        override fun onNext(user: User) {
            super.onNext(user)
            this@CguUseCase.user = user
            if (!user.tosAccepted()) {
                cguRepository.getCgu(CguFetchSubscriber())
            }
        }
    }

    inner class CguFetchSubscriber : LoggingSubscriber<Cgu>() {
        override fun onNext(cgu: Cgu) {
            super.onNext(cgu)
            // The check guards the nullable field, and the !! relies on nothing clearing user
            // between the check and the call.
            if (user != null) {
                navigator.openCgu(cgu, user!!)
            }
        }
    }
}
