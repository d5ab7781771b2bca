/*
 * A checkable filter card that inflates its own content into itself, binds the inner layout, label
 * and icon, then styles itself from bound dimensions and optional XML attributes. The private
 * checked flag is the single source of truth. setChecked copies it into the selected state of the
 * icon and inner layout, and into the card's own drawable state through state_checked, so
 * selectors on any of the three can react. Each click flips the flag before the normal click
 * handling runs.
 */
package com.melvatia.android.withframework.screens.search.modules.filters.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvatia.android.R;

public class SearchFiltersCardView extends CardView implements Checkable {

    @BindView(R.id.search_filter_category_inner_layout)
    ViewGroup itemInnerLayout;

    @BindDimen(R.dimen.search_filter_card_width) int cardWidth;
    @BindDimen(R.dimen.search_filter_card_height) int cardHeight;
    @BindDimen(R.dimen.search_filter_card_corner_radius) int cardCornerRadius;
    @BindDimen(R.dimen.spacing_small_new) int margin;

    /**
     * Merged into the card's drawable state while checked, so background selectors can match
     * state_checked.
     */
    private static final int[] CHECKED_STATE_SET = {
            android.R.attr.state_checked
    };

    private boolean checked;

    @BindView(R.id.search_filter_category_item_text) TextView itemText;

    @BindView(R.id.search_filter_category_item_icon) ImageView itemIcon;

    public SearchFiltersCardView(Context context) {
        super(context);
        init(null);
    }

    public SearchFiltersCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public SearchFiltersCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Order matters here. Views must be inflated and bound before setChecked, which dereferences
     * itemIcon and itemInnerLayout. The card's width, height and radius are only known after
     * binding.
     */
    private void init(AttributeSet setAttrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.view_search_filter_card, this, true);
        ButterKnife.bind(this);

        setClickable(true);
        setChecked(false);

        // Layout params that are already set take precedence; only a card with none falls back to
        // the bound width and height.
        if (getLayoutParams() == null) {
            setLayoutParams(new ViewGroup.LayoutParams(cardWidth, cardHeight));
        }

        setRadius(cardCornerRadius);
        itemInnerLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_card_view_inner_layout));

        if (setAttrs != null) {
            // Index 1 of the styleable array is read as the label and index 0 as the icon. An
            // attribute absent from the XML gives null and leaves the inflated default in place.
            TypedArray styledAttributes = getContext().obtainStyledAttributes(setAttrs,
                    R.styleable.SearchFiltersCardView, 0, 0);

            try {
                String category = styledAttributes.getString(1);
                Drawable icon = styledAttributes.getDrawable(0);

                if (category != null) {
                    itemText.setText(category);
                }

                if (icon != null) {
                    itemIcon.setImageDrawable(icon);
                }

            } finally {
                // Recycled in finally so the TypedArray is returned even if reading an attribute
                // throws.
                styledAttributes.recycle();
            }
        }
    }

    public void setText(@StringRes int text) {
        itemText.setText(text);
    }

    public void setIcon(@DrawableRes int drawable) {
        itemIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), drawable));
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // Requests one extra slot so that merging state_checked below has room in the array.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);

        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }

        return drawableState;
    }

    @Override
    public boolean performClick() {
        // Toggling before super means click listeners already see the new state. For example, an
        // unchecked card reports isChecked() true inside its click listener.
        toggle();
        return super.performClick();
    }

    @Override
    public void setChecked(boolean b) {
        checked = b;
        itemIcon.setSelected(b);
        itemInnerLayout.setSelected(b);
        // Forces onCreateDrawableState to run again so the card's drawable state matches the new
        // flag.
        refreshDrawableState();
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
