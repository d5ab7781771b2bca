/*
 * Switches the field's text style as its content changes. After every edit, an empty field gets
 * the OwnerSignupFormField_EditText appearance and a non-empty one gets the MediumFont variant.
 */
package com.melvatia.android.withframework.ui.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.melvatia.android.R;

public class OwnerSignupEditText extends AppCompatEditText {
    public OwnerSignupEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // length() reads the text after the change, so deleting the last character brings
                // back the plain style; the other two callbacks do nothing.
                if (length() == 0) {
                    setTextAppearance(getContext(), R.style.OwnerSignupFormField_EditText);
                } else {
                    setTextAppearance(getContext(), R.style.OwnerSignupFormField_EditText_MediumFont);
                }
            }
        });
    }
}
