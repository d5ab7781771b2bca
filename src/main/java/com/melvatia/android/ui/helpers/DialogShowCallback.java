/*
 * Adapts a HowItWorksDialog to SpannableUtils.Action so that a clickable text span shows the
 * dialog when perform runs. RentalTextFormatter.showBoxExplanation builds one through forDialog.
 */
package com.melvatia.android.ui.helpers;

import com.melvatia.android.dialogs.HowItWorksDialog;
import com.melvatia.android.withframework.ui.SpannableUtils;

final class DialogShowCallback implements SpannableUtils.Action {

    private final HowItWorksDialog dialog;

    private DialogShowCallback(HowItWorksDialog dialog) {
        this.dialog = dialog;
    }

    static SpannableUtils.Action forDialog(HowItWorksDialog dialog) {
        return new DialogShowCallback(dialog);
    }

    @Override
    public void perform() {
        dialog.show();
    }
}
