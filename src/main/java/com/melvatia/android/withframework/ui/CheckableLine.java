/*
 * Row widget made of a checkbox and a text label; its checked state is the checkbox's own, exposed
 * through Checkable. Each constructor inflates the layout into itself and binds the views, then
 * sets padding, optional text from XML attributes, and two click handlers. A click on the row
 * toggles the box and notifies, while a click on the box, which toggles itself, only notifies. The
 * single listener hears only user clicks, not setChecked or toggle calls made from code.
 */
package com.melvatia.android.withframework.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Checkable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvatia.android.R;

/**
 * This widget consists of a check box and a line of text.
 */
public class CheckableLine extends RelativeLayout implements Checkable {

    /**
     * Filled by ButterKnife.bind in init; it is 0 until then.
     */
    @BindDimen(R.dimen.spacing_large_new) int spacingLarge;

    @BindView(R.id.widget_checkableline_checkbox) CheckBox checkBox;
    @BindView(R.id.widget_checkableline_text) TextView textView;

    private OnCheckedListener listener;

    public CheckableLine(Context context)
    {
        super(context);
        init(null);
    }

    public CheckableLine(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(attrs);
    }

    public CheckableLine(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs)
    {
        // attachToRoot true puts the inflated children inside this layout, which is where
        // ButterKnife.bind(this) then looks for them.
        LayoutInflater.from(getContext())
                .inflate(R.layout.widget_checkableline, this, true);
        // Must run before setChecked and setPadding below, which use the checkbox and
        // spacingLarge.
        ButterKnife.bind(this);

        // Initial state
        setClickable(true);
        setChecked(false);
        setGravity(Gravity.CENTER_VERTICAL);
        // Top and bottom padding each equal spacing_large_new in pixels; left and right are 0.
        setPadding(0, spacingLarge, 0, spacingLarge);

        if (attrs != null)
        {
            // Read attributes of the widget
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CheckableLine, 0, 0);
            try
            {
                // Index 0 is the first attribute of the CheckableLine styleable; text is set only
                // when present, otherwise the layout's text stays.
                String text = typedArray.getString(0);
                if (text != null)
                    textView.setText(text);
            }
            finally
            {
                // recycle in finally frees the array even if setting the text throws.
                typedArray.recycle();
            }
        }

        // Wire up click listener
        setOnClickListener((View view) -> {
            // toggle runs first so the listener receives the new state.
            toggle();
            notifyListener();
        });

        // Wire up check box listener
        checkBox.setOnClickListener((view) -> notifyListener());

    }

    public void setText(String text)
    {
        textView.setText(text);
    }

    public void setText(int resId)
    {
        textView.setText(resId);
    }

    public void setListener(OnCheckedListener listener)
    {
        // Only one listener is kept; passing null stops notifications.
        this.listener = listener;
    }

    private void notifyListener()
    {
        if (listener != null)
            listener.onCheckedChanged(isChecked());
    }

    @Override
    public void setChecked(boolean checked)
    {
        // Does not call the listener, so programmatic changes stay silent.
        checkBox.setChecked(checked);
    }

    @Override
    public boolean isChecked()
    {
        return checkBox.isChecked();
    }

    @Override
    public void toggle()
    {
        checkBox.toggle();
    }

    public interface OnCheckedListener
    {
        /**
         * Receives the state after the click has been applied.
         */
        void onCheckedChanged(boolean isChecked);
    }
}
