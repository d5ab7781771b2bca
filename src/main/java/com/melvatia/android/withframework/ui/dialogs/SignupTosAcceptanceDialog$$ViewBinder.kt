/*
 * Connects the terms checkbox of SignupTosAcceptanceDialog to its onCheckBoxCheckedChanged method
 * for ButterKnife. bind finds the required checkbox in source and registers a listener that
 * forwards each checked change to the target. The returned Unbinder removes that listener and
 * drops its references to the view and the target.
 */
package com.melvatia.android.withframework.ui.dialogs

import android.view.View
import android.widget.CompoundButton

import butterknife.Unbinder
import butterknife.internal.Finder
import butterknife.internal.ViewBinder

import com.melvatia.android.R

class `SignupTosAcceptanceDialog$$ViewBinder` : ViewBinder<SignupTosAcceptanceDialog> {
    override fun bind(finder: Finder, target: SignupTosAcceptanceDialog, source: Any): Unbinder {
        return CheckBoxUnbinder(target, finder, source)
    }

    private class CheckBoxUnbinder(private var target: SignupTosAcceptanceDialog?, finder: Finder, source: Any) : Unbinder {
        private var checkBoxView: View?
        private val checkBoxViewOnCheckedChangeListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            target!!.onCheckBoxCheckedChanged(isChecked)
        }

        init {
            this.checkBoxView = finder.findRequiredView(source, R.id.signup_tos_acceptance_checkbox, "method 'onCheckBoxCheckedChanged'")
            (this.checkBoxView as CompoundButton).setOnCheckedChangeListener(checkBoxViewOnCheckedChangeListener)
        }

        override fun unbind() {
            // target is cleared at the end of the first call, so any second unbind throws.
            if (target == null) throw IllegalStateException("Bindings already cleared.")
            ((checkBoxView as CompoundButton)!!).setOnCheckedChangeListener(null as CompoundButton.OnCheckedChangeListener?)
            checkBoxView = null
            target = null
        }
    }
}
