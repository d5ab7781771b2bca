/*
 * A titled profile row. Every constructor inflates widget_profile_entry into this LinearLayout and
 * binds the title and legend TextViews. When XML attributes are present, it then copies the
 * UserProfileItem styleable strings into those views. A row built in code with no attributes keeps
 * the layout's own texts and visibility.
 */
package com.melvatia.android.withframework.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvatia.android.R;
import com.meldeno.android.framework.util2.ViewVisibilityAnimator;

public class UserProfileItem extends LinearLayout {

    @BindView(R.id.profile_entry_title) TextView titleTextView;
    @BindView(R.id.profile_entry_legend)
    TextView legendTextView;

    public UserProfileItem(Context context) {
        super(context);
        applyAttributes(context, null);
    }

    public UserProfileItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public UserProfileItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyAttributes(context, attrs);
    }

    private void applyAttributes(Context context, AttributeSet attrs) {

        LayoutInflater.from(context).inflate(R.layout.widget_profile_entry, this, true);

        ButterKnife.bind(this);

        if (attrs != null) {
            // read the custom attributes declared for UserProfileItem
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UserProfileItem, 0, 0);

            try {
                String titleValue = typedArray.getString(1);
                String legendValue = typedArray.getString(0);

                if (titleValue != null) {
                    titleTextView.setText(titleValue);
                }
                if (legendValue != null) {
                    legendTextView.setText(legendValue);
                } else {
                    // Only the legend is hidden when its attribute is unset; an unset title leaves
                    // whatever text the inflated layout gave it.
                    ViewVisibilityAnimator.hideIfVisible(legendTextView);
                }
            } finally {
                // recycle runs in finally, so the TypedArray is released even if setting a text
                // throws.
                typedArray.recycle();
            }
        }
    }
}
