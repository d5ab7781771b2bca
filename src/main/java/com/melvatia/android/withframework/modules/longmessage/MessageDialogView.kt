/*
 * Shows the presenter's long message in a dialog on the given activity. start injects
 * dependencies, attaches this object as the presenter's view and then triggers loading, so
 * showMessage runs once messages arrive. The dialog's button opens the message link, and
 * dismissing the dialog marks the message read.
 */
package com.melvatia.android.withframework.modules.longmessage

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import com.melvatia.android.MelvatiaApplication
import com.melvatia.android.withframework.modules.navigation.ActivityHolder
import com.melvatia.android.withframework.modules.navigation.ComponentModule
import com.melvatia.android.withframework.ui.dialogs.LongMessageDialog

class MessageDialogView(private val activity : Activity,
                        private val presenter : LongMessagePresenter) : MessageContract.MessageView {

    fun start(){
        injectDependencies()
        // The view is set before loading, so a result from loadMessages has a view to show it in.
        presenter.view = this
        presenter.loadMessages()
    }

    override fun showMessage(title: CharSequence?, message: CharSequence?, imageUrl: CharSequence?, buttonText: CharSequence?) {
        LongMessageDialog.Builder(activity).apply {
            this.title = title
            this.message = message
            this.imageUrl = imageUrl
            // The presenter passes the message's link here as buttonText.
            this.buttonText = buttonText
            buttonListener = View.OnClickListener { presenter.openLink() }
            dismissListener = DialogInterface.OnDismissListener { presenter.markAsRead() }
        }.build().show()
    }

    private fun injectDependencies() {
        ComponentModule.builder()
                .component(MelvatiaApplication.getComponent())
                .onNavigate(ActivityHolder(activity))
                .build()
                .onNavigate(this)
    }
}
