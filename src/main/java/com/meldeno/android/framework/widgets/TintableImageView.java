/*
 * An image view that tints its drawable from a ColorStateList. Each time the drawable state
 * changes, the list is resolved against the current state and applied as a plain color filter. The
 * list comes from the tintColor attribute or from setColorFilter(ColorStateList). The
 * single-argument constructor reads no attributes, so the list stays null until it is set in code.
 */
package com.meldeno.android.framework.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.meldeno.android.framework.R;

public class TintableImageView extends AppCompatImageView {

    private ColorStateList tintColor;

    public TintableImageView(Context context) {
        super(context);
    }

    public TintableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs, 0);
    }

    public TintableImageView(Context context, AttributeSet attrs, int defStyleRes) {
        super(context, attrs, defStyleRes);
        loadAttributes(context, attrs, defStyleRes);
    }

    private void loadAttributes(Context context, AttributeSet attrs, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.TintableImageView, defStyleRes, 0);

        // This is null when the attribute is absent, and no tinting then happens on state changes.
        tintColor = a.getColorStateList(R.styleable.TintableImageView_tintColor);

        a.recycle();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Only a stateful list is resolved again here, because a single-color list gives the same
        // color in every state.
        if (tintColor != null && tintColor.isStateful()) {
            applyTint();
        }
    }

    /**
     * The list must be non-null. It is stored for later state changes and also applied at once for
     * the current state.
     */
    public void setColorFilter(final ColorStateList tintColor) {
        this.tintColor = tintColor;

        // Call the superclass to tint the drawable.
        super.setColorFilter(tintColor.getColorForState(getDrawableState(), 0));
    }

    /**
     * The int result picks ImageView's setColorFilter(int), not this class's list overload. A
     * state that the list does not cover falls back to 0.
     */
    private void applyTint() {
        // Call the superclass to tint the drawable.
        setColorFilter(tintColor.getColorForState(getDrawableState(), 0));
    }
}
