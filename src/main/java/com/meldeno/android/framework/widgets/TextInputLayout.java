/*
 * A TextInputLayout that adds a helper TextView below the edit text, hidden by default and shared
 * with the error display. The helper text and its appearance come from attributes or
 * setHelperText. When the edit text is added, the helper view is rebuilt so that it follows the
 * edit text and takes its padding. The helper is then hidden until the edit text reports focus and
 * calls showHelperText. Enabling the error display removes the helper view. Disabling the error
 * display, or clearing the error while helper text exists, rebuilds the helper, which stays
 * visible only if the edit text has focus.
 */
package com.meldeno.android.framework.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.TextViewCompat;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.meldeno.android.framework.R;
import com.meldeno.android.framework.util2.ViewVisibilityAnimator;

public class TextInputLayout extends android.support.design.widget.TextInputLayout {

    /**
     * This is true exactly when helperView exists and is attached to this layout.
     */
    private boolean helperTextEnabled = false;

    private int helperTextAppearance;
    private CharSequence helperText;

    private TextView helperView;

    public TextInputLayout(Context context) {
        super(context);

        applyAttributes(null);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        applyAttributes(attrs);
    }

    public TextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        applyAttributes(attrs);
    }

    private void applyAttributes(AttributeSet attributeSet) {
        if (isInEditMode()) return;

        TypedArray ta = getContext().getTheme().obtainStyledAttributes(attributeSet,
                R.styleable.TextInputLayout, 0, 0);

        try {
            helperText = ta.getText(R.styleable.TextInputLayout_helper);
            // If no helperTextAppearance attribute is given, the lookup returns -1 and the
            // library's default helper style is used instead.
            helperTextAppearance = ta.getResourceId(R.styleable.TextInputLayout_helperTextAppearance, -1);
            if(helperTextAppearance == -1) {
                helperTextAppearance = R.style.Theme_PVP_TextInputLayout_Helper_TextAppearance;
            }
        } finally {
            ta.recycle();
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);

        // A TextView helper passes the EditText check only if it is an edit text, so the helper's
        // own addView call does not come back into this branch.
        if (child instanceof EditText && !TextUtils.isEmpty(helperText)) {
            // A helper view built before the edit text is rebuilt, so it sits below it and copies its padding.
            setHelperTextEnabled(false);
            setHelperText(helperText);
            // setHelperText has just made the helper visible, so it is hidden again until focus
            // arrives.
            hideHelperText();
        }
    }

    public void showHelperText() {
        if(helperView != null) {
            ViewVisibilityAnimator.show(helperView);
        }
    }

    public void hideHelperText() {
        if(helperView != null) {
            // The helper is set to INVISIBLE rather than GONE, so its space is kept and the layout
            // does not jump on focus changes.
            ViewVisibilityAnimator.hide(helperView, INVISIBLE);
        }
    }

    public void setOnHelperClickListener(View.OnClickListener listener) {
        // The listener goes onto the current helper view only. A view rebuilt later by addView or
        // setErrorEnabled starts without it, and the call needs helper text to be set first.
        helperView.setOnClickListener(listener);
    }

    public void setHelperTextEnabled(boolean enabled) {
        if (helperTextEnabled == enabled) {
            return;
        }

        if (enabled) {
            // Each enable builds a fresh view, which is appended after the children already in the
            // layout.
            helperView = new TextView(getContext());

            TextViewCompat.setTextAppearance(helperView, helperTextAppearance);
            helperView.setMovementMethod(LinkMovementMethod.getInstance());
            helperView.setVisibility(INVISIBLE);
            addView(helperView);
            // Padding is copied only when an edit text already exists, which is why addView
            // rebuilds the helper once the edit text arrives.
            if (getEditText() != null) {
                ViewCompat.setPaddingRelative(helperView,
                        ViewCompat.getPaddingStart(getEditText()), 0,
                        ViewCompat.getPaddingEnd(getEditText()), getEditText().getPaddingBottom());
            }
        } else {
            removeView(helperView);
            helperView = null;
        }
        helperTextEnabled = enabled;
    }

    public void setHelperText(CharSequence helperText) {
        this.helperText = helperText;
        // With empty text and no helper view, the text is only stored and no view is built.
        if (!helperTextEnabled) {
            if (TextUtils.isEmpty(helperText)) {
                return;
            }
            setHelperTextEnabled(true);
        }
        if (!TextUtils.isEmpty(helperText)) {
            helperView.setText(helperText);

            showHelperText();
        } else {
            // Empty text on an existing helper keeps the view and only hides it, so its space
            // stays reserved.
            if (helperView.getVisibility() == VISIBLE) {
                hideHelperText();
            }
        }
    }

    @Override
    public void setErrorEnabled(boolean enabled) {
        // The helper view is removed before the library shows its error view, so the two never
        // appear together.
        if (enabled && helperTextEnabled) {
            setHelperTextEnabled(false);
        }

        super.setErrorEnabled(enabled);

        if(!enabled && !TextUtils.isEmpty(helperText)) {
            setHelperText(helperText);

            // Rebuilding through setHelperText shows the helper, so it is hidden again unless the
            // edit text is currently focused.
            if(!getEditText().hasFocus()) {
                hideHelperText();
            }
        }
    }

    @Override
    public void setError(CharSequence error) {
        super.setError(error);

        // Clearing the error with, for example, setError(null) also turns off the error display
        // when helper text exists, and that brings the helper back.
        if(TextUtils.isEmpty(error) && !TextUtils.isEmpty(helperText)) {
            setErrorEnabled(false);
        }
    }
}
