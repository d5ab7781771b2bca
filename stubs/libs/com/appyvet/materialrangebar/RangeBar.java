// Stand-in for MaterialRangeBar (com.appyvet.materialrangebar, not served here): a bar of ticks from
// tickStart to tickEnd with a left and a right pin; moving a pin tells the listener, as the
// library does. Ticks come from the layout attributes mrb_tickStart, mrb_tickEnd, mrb_tickInterval.
// It draws its own state plainly: the bar across its width, a mark per tick, the two pins.
package com.appyvet.materialrangebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeBar extends View {

    public interface OnRangeBarChangeListener {
        void onRangeChangeListener(RangeBar rangeBar, int leftPinIndex, int rightPinIndex,
                                   String leftPinValue, String rightPinValue);
    }

    private float tickStart = 1;
    private float tickEnd = 5;
    private float tickInterval = 1;
    private int leftIndex;
    private int rightIndex;
    private OnRangeBarChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RangeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        tickStart = attribute(context, attrs, "mrb_tickStart", tickStart);
        tickEnd = attribute(context, attrs, "mrb_tickEnd", tickEnd);
        tickInterval = attribute(context, attrs, "mrb_tickInterval", tickInterval);
        rightIndex = getTickCount() - 1;
    }

    private static float attribute(Context context, AttributeSet attrs, String name, float defaultValue) {
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (attrs == null || id == 0) {
            return defaultValue;
        }
        TypedArray values = context.obtainStyledAttributes(attrs, new int[]{id});
        try {
            return values.getFloat(0, defaultValue);
        } finally {
            values.recycle();
        }
    }

    public int getTickCount() {
        return (int) ((tickEnd - tickStart) / tickInterval) + 1;
    }

    public void setOnRangeBarChangeListener(OnRangeBarChangeListener listener) {
        this.listener = listener;
    }

    /** Both indices must lie within the ticks and left must not pass right. */
    public void setRangePinsByIndices(int leftPinIndex, int rightPinIndex) {
        if (leftPinIndex < 0 || rightPinIndex >= getTickCount() || leftPinIndex > rightPinIndex) {
            throw new IllegalArgumentException("Pin index left " + leftPinIndex + ", or right " + rightPinIndex
                    + " is out of bounds. Check that it is greater than the minimum (0) and less than the maximum ("
                    + (getTickCount() - 1) + ")");
        }
        leftIndex = leftPinIndex;
        rightIndex = rightPinIndex;
        if (listener != null) {
            listener.onRangeChangeListener(this, leftIndex, rightIndex, pinValue(leftIndex), pinValue(rightIndex));
        }
        invalidate();
    }

    private String pinValue(int index) {
        float value = tickStart + index * tickInterval;
        return value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
    }

    /** The x of a tick, inset by a pin's radius so that the end pins show whole. */
    private float tickX(int index, float radius) {
        int intervals = Math.max(1, getTickCount() - 1);
        return radius + index * (getWidth() - 2 * radius) / intervals;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 6f;
        float y = getHeight() / 2f;
        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(radius / 3);
        canvas.drawLine(tickX(0, radius), y, tickX(getTickCount() - 1, radius), y, paint);
        paint.setColor(Color.DKGRAY);
        for (int i = 0; i < getTickCount(); i++) {
            canvas.drawCircle(tickX(i, radius), y, radius / 4, paint);
        }
        paint.setColor(isEnabled() ? 0xFF7B1FA2 : Color.GRAY);
        canvas.drawLine(tickX(leftIndex, radius), y, tickX(rightIndex, radius), y, paint);
        canvas.drawCircle(tickX(leftIndex, radius), y, radius, paint);
        canvas.drawCircle(tickX(rightIndex, radius), y, radius, paint);
    }

    /** A touch released over the bar moves the nearer pin to the tick drawn nearest the finger. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getWidth() == 0) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float radius = getHeight() / 6f;
            float fraction = Math.max(0f, Math.min(1f, (event.getX() - radius) / (getWidth() - 2 * radius)));
            int index = Math.round(fraction * (getTickCount() - 1));
            if (Math.abs(index - leftIndex) < Math.abs(index - rightIndex)) {
                setRangePinsByIndices(index, rightIndex);
            } else {
                setRangePinsByIndices(leftIndex, Math.max(index, leftIndex));
            }
        }
        return true;
    }
}
