/*
 * A ViewPager whose touch paging can be turned off through the swipeable layout attribute at
 * inflation or through setSwipeEnabled later. When paging is off, both touch callbacks return
 * false without reaching ViewPager, so the pager neither takes gestures from its children nor
 * pages on a swipe.
 */
package com.meldeno.android.framework.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.meldeno.android.framework.R;

public class ConfigurableViewPager extends ViewPager {

    private boolean swipeEnabled = true;

    public ConfigurableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ConfigurableViewPager, 0, 0);
        // An absent attribute leaves swiping on, which matches the field's default.
        swipeEnabled = ta.getBoolean(R.styleable.ConfigurableViewPager_swipeable, true);
        ta.recycle();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(swipeEnabled) {
            return super.onTouchEvent(event);
        }
        else return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false here means horizontal drags are never stolen from child views while
        // swiping is off.
        if(swipeEnabled) {
            return super.onInterceptTouchEvent(event);
        }
        else return false;
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }
}
