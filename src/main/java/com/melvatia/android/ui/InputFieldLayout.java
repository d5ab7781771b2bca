/*
 * Wraps an AppCompatEditText in a LinearLayout and passes text reads and writes through to it. A
 * click focuses the field and asks for the soft keyboard when hintText is non-empty; with no hint,
 * it is passed on as a click on the layout itself.
 */
package com.melvatia.android.ui;

import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

public class InputFieldLayout extends LinearLayout implements View.OnClickListener {
    
    private AppCompatEditText input;
    private InputMethodManager inputMethodManager;
    private CharSequence hintText;
    

    
    public Editable getText() {
        return input.getText();
    }
    
    public void setText(CharSequence text) {
        input.setText(text);
    }
    
    /**
     * Makes the layout clickable and enables the inner field together, so a disabled layout no
     * longer reacts to taps.
     */
    @Override
    public void setEnabled(boolean enabled) {
        setClickable(enabled);
        input.setEnabled(enabled);
    }
    
    @Override
    public void onClick(View v) {
        // With an empty or null hintText, performClick re-dispatches the click through the
        // layout's own click handling instead of opening the keyboard.
        if(TextUtils.isEmpty(hintText)){
            performClick();
        } else {
            input.requestFocus();
            // SHOW_IMPLICIT asks the input method to show the keyboard without forcing it, and the
            // request is made only after the field has taken focus.
            inputMethodManager.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    protected InputFieldLayout() {
        super(null);
    }
}
