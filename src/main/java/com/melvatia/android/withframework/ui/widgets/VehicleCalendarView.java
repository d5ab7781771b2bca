/*
 * Shows a vertical, scrollable run of month grids under a weekday header, and draws each day's
 * availability as coloured marks. The constructor inflates the layout, binds views and colours,
 * builds seven one-letter weekday labels in locale order and prepares the paints. loadMonths then
 * builds one GridLayout per month, starting with the current one. Each in-month DayView is stored
 * in dayViews under its local-midnight Date, which setDayAvailability uses to attach availability
 * types. Day clicks reach the OnDaySelectedListener as a Calendar.
 */
package com.melvatia.android.withframework.ui.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvatia.android.R;
import com.melvatia.android.ui.helpers.RentalTextFormatter;
import com.melvatia.android.withframework.models.Availability;
import com.meldeno.android.framework.analytics.CrashlyticsAnalytics;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A calendar view that displays multiple months.
 */
public class VehicleCalendarView extends LinearLayout implements View.OnClickListener{

    private final LayoutInflater inflater;
    @BindView(R.id.week_days) LinearLayout weekDaysView;
    @BindView(R.id.months_scrollView) ScrollView monthsScrollView;
    @BindView(R.id.months) LinearLayout monthsView;

    /**
     * Keys are each in-month day's Date at local midnight. createMonthView fills the map and a
     * reload clears it, so callers of setDayAvailability must pass dates truncated the same way.
     */
    private Map<Date, DayView> dayViews = new HashMap<>();

    @BindColor(R.color.vehicle_availability_rental) int rentalAvailabilityColor;
    @BindColor(R.color.vehicle_availability_automatic_50_alpha) int automaticAvailabilityColor;
    @BindColor(R.color.vehicle_availability_on_demand_50_alpha) int onDemandAvailabilityColor;
    @BindDrawable(R.drawable.bg_calendar_day_availability_none) Drawable noneAvailabilityBackground;
    @BindDimen(R.dimen.spacing_medium) int spacingMedium;

    private Paint rentalPaint;
    private int rentalDotRadius;
    private Paint automaticPaint;
    private Paint onDemandPaint;
    private RectF rect;
    /**
     * These capture today when the view is built, and DayView disables earlier days of the same
     * year; being final, they do not move forward if the view outlives that day.
     */
    private final int currentDayOfYear;
    private final int currentYear;

    //region Inner interfaces

    /** Interface definition for a callback to be invoked when one or more months have been loaded. */
    public interface MonthsLoadedListener {
        /**
         * Called when one or more months have been loaded.
         */
        void onMonthsLoaded();
    }

    /** Interface definition for a callback to be invoked when a day from the calendar is selected. */
    public interface OnDaySelectedListener {
        /**
         * Called when a day is selected.
         *
         * @param date    the date of the selected day
         */
        void onDaySelected(final Calendar date);
    }

    /**
     * Set only on the first loadMonths call, while monthsView is empty; later reloads keep the
     * first listener.
     */
    private OnDaySelectedListener dayClickListener;

    //endregion

    public VehicleCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOrientation(LinearLayout.VERTICAL);

        inflater = LayoutInflater.from(getContext());

        inflater.inflate(R.layout.widget_calendar_view, this, true);

        ButterKnife.bind(this);

        Calendar todayCalendar = Calendar.getInstance();

        // store the current day of week to restore it after adding days to the calendar
        int currentDayOfWeek = todayCalendar.get(Calendar.DAY_OF_WEEK);

        currentDayOfYear = todayCalendar.get(Calendar.DAY_OF_YEAR);
        currentYear = todayCalendar.get(Calendar.YEAR);

        // Moves back within the same week to the locale's first weekday, for example Monday in a
        // Monday-first locale, so the loop below emits the headers in locale order.
        todayCalendar.set(Calendar.DAY_OF_WEEK, todayCalendar.getFirstDayOfWeek());

        for (int i = 0; i < 7; i++) {
            TextView dayLabel = createWeekDayHeader(todayCalendar);
            weekDaysView.addView(dayLabel);

            todayCalendar.add(Calendar.DAY_OF_WEEK, 1);
        }

        // revert back to initial date in the calendar
        todayCalendar.set(Calendar.DAY_OF_WEEK, currentDayOfWeek);

        // Must follow ButterKnife.bind, because the paints copy the bound colour fields.
        initPaints();
    }

    public void loadMonths(int monthsNumber,
                           @Nullable MonthsLoadedListener listener,
                           OnDaySelectedListener dayClickListener) {
        // A non-empty container means months were loaded before. Clearing both the views and the
        // map keeps old days from staying reachable through setDayAvailability.
        if (monthsView.getChildCount() != 0) {
            monthsView.removeAllViews();
            dayViews.clear();
        }
        else {
            this.dayClickListener = dayClickListener;
        }

        // Offsets run from 0 to monthsNumber-1, so the first month shown is the current one. A
        // monthsNumber of zero or less adds nothing but still notifies the listener.
        for(int i = 0; i < monthsNumber; i++) {
            monthsView.addView(createMonthView(i));
        }

        if (listener != null) {
            listener.onMonthsLoaded();
        }
    }

    private TextView createWeekDayHeader(Calendar todayCalendar) {
        TextView dayLabel = new TextView(getContext());
        dayLabel.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        dayLabel.setGravity(Gravity.CENTER_HORIZONTAL);
        // "E" yields the short weekday name, and only its first character is kept and uppercased,
        // for example "Mon" becomes "M".
        String day = DateFormat.format("E", todayCalendar).subSequence(0,1).toString().toUpperCase();
        dayLabel.setText(day);
        dayLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.vehicle_calendar_text_titles));
        return dayLabel;
    }

    private LinearLayout createMonthView(int offsetFromToday) {
        LinearLayout monthView = (LinearLayout) inflater.inflate(R.layout.widget_calendar_month_view, monthsView, false);

        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        calendar.add(Calendar.MONTH, offsetFromToday);
        // Adding the months first lets add clamp the day, for example 31 January plus one month
        // gives the end of February, and only then is the date moved to the 1st.
        calendar.set(Calendar.DAY_OF_MONTH, 1);

        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        // Zeroing the time puts every Date built below at local midnight, which is the key form
        // used by dayViews.
        calendar.set(Calendar.MILLISECOND, 0);

        // used to add views only for the current iterated month
        // because we need to include days of the adjacent months
        // to fill all weeks
        int currentMonth = calendar.get(Calendar.MONTH);

        TextView headerView = (TextView) monthView.findViewById(R.id.month_year);
        headerView.setText(DateFormat.format("MMMM yyyy", calendar));

        GridLayout calendarView = (GridLayout) monthView.findViewById(R.id.calendar);

        calendarView.setColumnCount(7);
        // When the 1st reports week 0, it sits in a partial week that getActualMaximum does not
        // count, so one extra row is added.
        calendarView.setRowCount(calendar.get(Calendar.WEEK_OF_MONTH) == 0 ? calendar.getActualMaximum(Calendar.WEEK_OF_MONTH)+1 : calendar.getActualMaximum(Calendar.WEEK_OF_MONTH));

        // This is the number of days to step back from the 1st to its week start. In a
        // Monday-first locale with the 1st on a Thursday, 2-5 gives -3. With the 1st on a Sunday,
        // 2-1 gives 1, which becomes -6 and reaches the previous Monday.
        int offset = calendar.getFirstDayOfWeek() - calendar.get(Calendar.DAY_OF_WEEK);
        if (offset > 0) {
            offset -= 7;
        }

        calendar.add(Calendar.DAY_OF_MONTH, offset);

        // Fills rows times seven cells with consecutive days from that week start. Adjacent-month
        // days are still added so the columns stay aligned, but they get no tag and no map entry.
        for (int i = 0; i < calendarView.getRowCount(); i++){
            for (int j = 0; j < 7; j++){
                DayView dayView = new DayView(getContext(), calendar, currentMonth);
                calendarView.addView(dayView);
                dayView.setOnClickListener(this);
                if (calendar.get(Calendar.MONTH) == currentMonth) {
                    Date date = calendar.getTime();
                    // getTime returns a new Date, so the stored tag and key are not changed by the
                    // calendar.add that follows.
                    dayView.setTag(date);
                    dayViews.put(date, dayView);
                }
                calendar.add(Calendar.DATE, 1);
            }
        }
        return monthView;
    }

    @Override
    public void onClick(View view) {
        // The tagged Date is copied into a new default-zone Calendar before it reaches the
        // listener; nothing happens while no listener is set.
        if (view instanceof DayView) {
            if (dayClickListener != null) {
                Date date = (Date) view.getTag();
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                dayClickListener.onDaySelected(calendar);
            }
        }
    }

    private class DayView extends TextView {

        /**
         * null means no availability has been set, and onDraw then draws only the day number.
         */
        private List<Availability.Type> availabilities = null;

        @SuppressLint("SetTextI18n")
        private DayView(Context context, Calendar calendar, int currentMonth) {
            super(context);

            GridLayout.LayoutParams layoutParams = GridLayoutParamsFactory.createLayoutParams(context,
                    monthsScrollView, 7);

            layoutParams.topMargin = spacingMedium;

            setLayoutParams(layoutParams);

            setPadding(spacingMedium, spacingMedium, spacingMedium, spacingMedium);
            setGravity(Gravity.CENTER);

            // Adjacent-month cells stay INVISIBLE so they keep their grid space. Past days of the
            // current year are disabled and keep the default text style; the rest use
            // CalendarDayViewTextAppearance.
            if (calendar.get(Calendar.MONTH) != currentMonth) {
                setVisibility(INVISIBLE);
            }
            else if (calendar.get(Calendar.YEAR) == currentYear &&
                    calendar.get(Calendar.DAY_OF_YEAR) < currentDayOfYear) {
                setEnabled(false);
            } else {
                setTextAppearance(getContext(), R.style.CalendarDayViewTextAppearance);
            }

            setText(Integer.toString(calendar.get(Calendar.DAY_OF_MONTH)));
        }

        private void setAvailability(List<Availability.Type> availabilities) {
            this.availabilities = availabilities;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {

            // The marks are painted before super.onDraw so the day number lands on top. The order
            // is the grey background, then the circles, then the rental dot.
            if (availabilities != null) {
                int centerX = getWidth() / 2;
                int centerY = getHeight() / 2;

                if (availabilities.contains(Availability.Type.NONE) ||
                        availabilities.contains(Availability.Type.MAINTENANCE) ||
                        availabilities.contains(Availability.Type.UNKNOWN)) {
                    // paint the no-availability background
                    noneAvailabilityBackground.setBounds(0, 0, getWidth(), getHeight());
                    noneAvailabilityBackground.draw(canvas);
                }
                if (availabilities.contains(Availability.Type.AUTOMATIC) &&
                        availabilities.contains(Availability.Type.ON_DEMAND)) {
                    // The bounding square is as tall as the view and centred horizontally. A 100
                    // by 80 view gives left 10 and right 90, so the two half arcs form one circle
                    // of radius 40.
                    rect.set(centerX - centerY, 0, centerX + centerY, getHeight());
                    // top half circle (180° to 360°)
                    canvas.drawArc(rect, 180, 180, true, automaticPaint);
                    // bottom half circle (0° to 180°)
                    canvas.drawArc(rect, 0, 180, true, onDemandPaint);
                }
                else if (availabilities.contains(Availability.Type.AUTOMATIC)) {
                    // paint automatic availability circle
                    canvas.drawCircle(centerX, centerY, centerY, automaticPaint);
                } else if (availabilities.contains(Availability.Type.ON_DEMAND)) {
                    // paint on demand availability circle
                    canvas.drawCircle(centerX, centerY, centerY, onDemandPaint);
                }
                if (availabilities.contains(Availability.Type.RENTAL)) {
                    // paint a small rental dot
                    int dotPositionVerticalOffset = (centerY / 2);
                    // With centerY at 40 and dot radius r, the dot's centre is at 40+20+r, so its
                    // top edge touches the line a quarter of the height below the middle.
                    canvas.drawCircle(centerX, centerY + dotPositionVerticalOffset + rentalDotRadius, rentalDotRadius, rentalPaint);
                }
            }

            super.onDraw(canvas);
        }
    }

    /**
     * Runs once from the constructor after binding. rect is shared by every DayView's onDraw, so
     * drawing allocates no RectF.
     */
    private void initPaints() {
        automaticPaint = new Paint();
        automaticPaint.setColor(automaticAvailabilityColor);
        automaticPaint.setAntiAlias(true);
        automaticPaint.setStyle(Paint.Style.FILL);

        onDemandPaint = new Paint();
        onDemandPaint.setColor(onDemandAvailabilityColor);
        onDemandPaint.setAntiAlias(true);
        onDemandPaint.setStyle(Paint.Style.FILL);

        rentalPaint = new Paint();
        rentalPaint.setColor(rentalAvailabilityColor);
        rentalPaint.setAntiAlias(true);
        rentalPaint.setStyle(Paint.Style.FILL);

        rentalDotRadius = RentalTextFormatter.dpToPx(getContext(), 2);

        rect = new RectF();
    }

    public void setDayAvailability(Date date, List<Availability.Type> availabilities) {
        DayView dayView = dayViews.get(date);
        // A date with no DayView, because it lies outside the loaded months, comes before any load
        // or is not at local midnight, is reported as a recorded exception instead of being
        // thrown, and nothing is drawn.
        if (dayView != null) {
            dayView.setAvailability(availabilities);
        } else {
            String message = String.format("The day corresponding to %s could not be retrieved", date.toGMTString());
            CrashlyticsAnalytics.getInstance().recordException(new NullPointerException(message));
        }
    }
}
