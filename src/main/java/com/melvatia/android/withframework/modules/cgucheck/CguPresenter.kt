/*
 * Presenter behind CguActivity: it displays the diff, opens the full content, and on acceptance
 * sends an updated user to the repository, then routes by user type. Refusal only asks the view
 * for a dialog, whose choices call back into acceptCgu or logout. AcceptSubscriber is an inner
 * class so it can reach view and navigator. It hides the loader that acceptCgu showed, both on
 * success and on error.
 */
package com.melvatia.android.withframework.modules.cgucheck

import android.text.Html
import com.melvatia.android.R
import com.melvatia.android.withframework.data.LoggingSubscriber
import com.melvatia.android.withframework.data.UserRepository
import com.melvatia.android.withframework.models.Cgu
import com.melvatia.android.withframework.models.User
import com.melvatia.android.withframework.modules.logout.LogoutView
import com.melvatia.android.withframework.navigation.Navigator
import com.melvatia.android.withframework.screens.MelvatiaPresenter
import com.melvatia.android.withframework.screens.koolicarhtmltextdisplay.viewmodel.MelvatiaHtmlTextDisplay
import com.melvatia.android.withframework.tracking.AnalyticsTracker
import javax.inject.Inject

class CguPresenter @Inject
internal constructor(private val cgu: Cgu, private val logoutModule: LogoutView, private val navigator: Navigator,
                                   private val user: User, private val userRepository: UserRepository,
                                   eventTracker: AnalyticsTracker)
    : MelvatiaPresenter<CguContract.View>(eventTracker), CguContract.Presenter {

    // The diff is set again on each restart; when diffContent is null the text view keeps whatever
    // it showed before.
    override fun onRestart() {
        super.onRestart()
        val diffContent = cgu.diffContent
        if (diffContent != null) {
            view.showDiffContent(Html.fromHtml(diffContent))
        }
    }

    override fun showFullContent() {
        val htmlTextData = MelvatiaHtmlTextDisplay(cgu.content, R.string.cgu_toolbar_title)
        navigator.openHtmlTextDisplay(htmlTextData)
    }

    // A fresh User is built with tosAccepted true, and only id, email, userType and preAuthLevel
    // are copied from the current user.
    override fun acceptCgu() {
        view.showLoader()
        val builder = User.builder()
        builder.setTosAccepted(true)
        builder.setId(user.id())
        builder.setEmail(user.email())
        builder.setUserType(user.userType())
        builder.setPreAuthLevel(user.preAuthLevel())

        userRepository.updateUser(builder.build(), AcceptSubscriber())
    }

    override fun refuseCgu() {
        view.showRefusalDialog()
    }

    override fun logout() {
        logoutModule.start()
    }

    inner class AcceptSubscriber : LoggingSubscriber<User>() {
        override fun onNext(user: User) {
            super.onNext(user)
            view.hideLoader()
            // A DRIVER goes to search and an OWNER to the owner dashboard; any other type stays on
            // this screen with the loader hidden.
            when (user.userType()) {
                User.UserType.DRIVER -> navigator.openSearch()
                User.UserType.OWNER -> navigator.openOwnerDashboard()
                else -> {}
            }
        }

        /**
         * The loader is hidden here too, so a failed update does not leave it spinning over the
         * generic error message.
         */
        override fun onErrorBegin() {
            super.onErrorBegin()
            view.hideLoader()
            view.showMessage(R.string.unknown_error)
        }
    }
}
