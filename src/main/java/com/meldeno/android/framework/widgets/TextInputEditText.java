/*
 * An edit text that shows its enclosing layout's helper text only while it has focus, and that can
 * switch its IME action to Done on focus. The constructors read the optional layout attribute and
 * then register the view as its own focus listener. On each focus change, the listener looks two
 * levels up the view tree for the TextInputLayout in this package and calls that layout's
 * showHelperText or hideHelperText.
 */
package com.meldeno.android.framework.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;

import com.meldeno.android.framework.R;

public class TextInputEditText extends android.support.design.widget.TextInputEditText implements View.OnFocusChangeListener {

    /**
     * This is false unless the setImeActionDoneOnFocus attribute is set, so it also stays false
     * for the single-argument constructor.
     */
    private boolean imeActionDoneOnFocus;

    public TextInputEditText(Context context) {
        super(context);

        applyAttributes(null);
    }

    public TextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        applyAttributes(attrs);
    }

    public TextInputEditText(Context context, AttributeSet attrs,
                             int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        applyAttributes(attrs);
    }

    private void applyAttributes(AttributeSet attributeSet) {
        // In the layout editor this returns before registering the listener, so the preview view
        // has no focus behaviour.
        if(isInEditMode()) return;

        if(attributeSet != null) {
            TypedArray ta = getContext().getTheme().obtainStyledAttributes(attributeSet,
                    R.styleable.TextInputEditText, 0, 0);
            try {
                imeActionDoneOnFocus = ta.getBoolean(R.styleable.TextInputEditText_setImeActionDoneOnFocus, false);
            } finally {
                ta.recycle();
            }
        }

        // A view holds only one focus listener, so a later call to setOnFocusChangeListener by a
        // caller replaces this one and stops the helper toggling.
        setOnFocusChangeListener(this);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        final ViewParent parent = v.getParent();
        final ViewParent parentParent;

        TextInputLayout textInputLayout;
        // The TextInputLayout is checked on the grandparent because the parent is the container
        // that the layout wraps the edit text in; an edit text with any other ancestry skips the
        // helper step.
        if(parent != null && (parentParent = parent.getParent()) != null && parentParent instanceof TextInputLayout) {
            textInputLayout = (TextInputLayout) parentParent;
        }
        else textInputLayout = null;

        if(textInputLayout != null) {
            if(hasFocus) {
                textInputLayout.showHelperText();
            } else {
                textInputLayout.hideHelperText();
            }
        }

        // The option is set only on gaining focus and is never reset when focus is lost.
        if(imeActionDoneOnFocus && hasFocus) {
            setImeOptions(EditorInfo.IME_ACTION_DONE);
        }
    }
}
