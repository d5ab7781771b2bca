/*
 * Draws a themed divider line after each visible RecyclerView child and reserves matching space
 * for it. The constructor reads the divider from the theme's listDivider attribute. getItemOffsets
 * pushes each item's next item away by the divider's size along the current orientation.
 * onDrawOver then paints the divider into that gap on every frame.
 */
package com.melvatia.android.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melvatia.android.ui.helpers.RentalTextFormatter;

public class ListDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * A one-attribute array for obtainStyledAttributes, so index 0 of the result is the theme's
     * listDivider drawable.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    private Drawable divider;
    private Context context;
    private int orientation;
    private int dividerInset;


    /**
     * The inset is passed through RentalTextFormatter.dpToPx with this context before it is
     * stored, and the orientation starts out vertical.
     */
    public ListDividerDecoration(Context context, int inset) {
        this.context = context;

        final TypedArray styledAttributes = this.context.obtainStyledAttributes(ATTRS);
        divider = styledAttributes.getDrawable(0);
        // The TypedArray has to be recycled once the drawable has been read; the drawable itself
        // is kept in divider.
        styledAttributes.recycle();

        setOrientation(LinearLayoutManager.VERTICAL);

        dividerInset = RentalTextFormatter.dpToPx(this.context, inset);
    }


    /**
     * Only the two LinearLayoutManager constants are accepted, so the branches in onDrawOver and
     * getItemOffsets never meet any other value.
     */
    public void setOrientation(int orientation) {
        if (orientation != LinearLayoutManager.HORIZONTAL && orientation != LinearLayoutManager.VERTICAL) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation = orientation;
    }


    // Draws a divider after each child, depending on the orientation
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    public void drawVertical(Canvas c, RecyclerView parent) {
        // The inset moves only the left end of vertical dividers; horizontal dividers span the
        // full padded height and get no inset.
        final int left = parent.getPaddingLeft() + dividerInset;
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider starts below the child's bottom margin. For example, a child bottom of
            // 200, a bottomMargin of 8 and an intrinsic height of 2 give a divider from 208 to
            // 210.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    public void drawHorizontal(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // This mirrors drawVertical on the x axis: the divider begins at the child's right
            // edge plus its right margin and is as wide as the drawable's intrinsic width.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + divider.getIntrinsicWidth();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }


    // Reserves room for the divider after each item
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            // Every item gets the same bottom offset, the last one included, so the space reserved
            // here matches what drawVertical paints after each child.
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }
}
