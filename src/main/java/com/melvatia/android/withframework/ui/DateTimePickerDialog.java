/*
 * Dialog that picks a date on a calendar grid and a time on a TimePicker, and combines both in one
 * Calendar held in a caller-given time zone. The constructor seeds that Calendar from the initial
 * time; the date callback then overwrites its date fields and the time callback its hour and
 * minute. OK emits the Calendar through a PublishSubject and dismisses. Every dismissal, by OK or
 * by the close button, completes the subject and then calls the listener set through
 * setOnDismissListener, so a subscriber sees the chosen Calendar if OK was pressed, followed by
 * completion.
 */
package com.melvatia.android.withframework.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvatia.android.R;
import com.squareup.timessquare.CalendarPickerView;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import rx.Observable;

public class DateTimePickerDialog extends AlertDialog implements TimePicker.OnTimeChangedListener, CalendarPickerView.OnDateSelectedListener
{
    @BindView(R.id.date_time_picker_date) CalendarPickerView datePicker;
    @BindView(R.id.date_time_picker_time) TimePicker timePicker;
    @BindView(R.id.date_time_picker_title) TextView titleTextView;

    private Calendar selectedCalendar;
    private DialogInterface.OnDismissListener dismissListener;
    private TimeZone timeZone;
    private rx.subjects.PublishSubject<Calendar> selectionSubject;


    public DateTimePickerDialog(Context ctx, Calendar minCalendar, Calendar maxCalendar, Calendar selectedTime, TimeZone timeZone)
    {
        super(ctx);

        // Inflate the layout
        LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_date_time_picker, null);
        setView(view);
        // Binding must follow inflation because it looks the fields up in this view; every use of
        // the pickers below depends on it.
        ButterKnife.bind(this, view);

        this.timeZone = timeZone;
        // A new Calendar is set to the target zone and then to the initial instant, so its fields
        // read as local time in that zone; the caller's object is not shared.
        this.selectedCalendar = Calendar.getInstance(); this.selectedCalendar.setTimeZone(this.timeZone);
        this.selectedCalendar.setTime(selectedTime.getTime());

        this.selectedCalendar.getTimeInMillis();

        // This changes the caller's Calendar as well, so the hour and minute read below come out
        // in the target zone; e.g. 14:30 UTC with a UTC+2 zone shows 16:30.
        selectedTime.setTimeZone(timeZone);
        selectedTime.getTimeInMillis();



        // Setup views
        timePicker.setOnTimeChangedListener(this);
        // Follows the device's 12/24-hour setting.
        timePicker.setIs24HourView(DateFormat.is24HourFormat(getContext()));
        // These setters may fire onTimeChanged, which is already registered; it only writes the
        // hour and minute selectedCalendar already holds.
        timePicker.setCurrentHour(selectedTime.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(selectedTime.get(Calendar.MINUTE));

        datePicker.init(minCalendar.getTime(), maxCalendar.getTime())
                  .inMode(CalendarPickerView.SelectionMode.SINGLE)
                  .withSelectedDate(selectedTime.getTime());
        datePicker.setOnDateSelectedListener(this);

        setButton(BUTTON_POSITIVE, ctx.getString(android.R.string.ok), (dialogInterface, id) -> {
            // Emits the dialog's own Calendar object rather than a copy; dismiss() then triggers
            // the completion below.
            selectionSubject.onNext(selectedCalendar);
            dismiss();
        });

        // Setup further details
        selectionSubject = rx.subjects.PublishSubject.create();
        // Registered on the superclass because this class overrides setOnDismissListener to store
        // the caller's listener instead; this handler completes the subject first, then forwards.
        super.setOnDismissListener((DialogInterface dialog) -> {
            // After completion, later subscribers get only onCompleted, so observeSelection must
            // be called before the dialog is dismissed.
            selectionSubject.onCompleted();
            if (dismissListener != null)
                dismissListener.onDismiss(dialog);
        });

    }

    public Observable<Calendar> observeSelection()
    {
        return selectionSubject.asObservable();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.date_time_picker_close_button)
    public void onCloseButtonClick()
    {
        // Dismisses without emitting, so subscribers see only completion.
        dismiss();
    }

    @Override
    public void setTitle(CharSequence text)
    {
        // Puts titles into the layout's own title view rather than the alert dialog's title area.
        titleTextView.setText(text);
    }


    @Override
    public void setTitle(int stringId)
    {
        setTitle(getContext().getString(stringId));
    }

    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener listener)
    {
        // Replaces any previous caller listener; the internal handler set in the constructor stays
        // in place.
        this.dismissListener = listener;
    }


    // OnTimeChangedListener method
    @Override
    public void onTimeChanged(TimePicker view, int hoursOfDay, int minutes)
    {
        // Setting time (date will be handled by the date picker)
        selectedCalendar.set(Calendar.HOUR_OF_DAY, hoursOfDay);
        // Only hour and minute change, in the target zone; the date fields stay as the date picker
        // left them.
        selectedCalendar.set(Calendar.MINUTE, minutes);
    }


    // OnDateSelectedListener method
    @Override
    public void onDateSelected(Date date)
    {
        // Setting date (time part is handled by the TimePicker control)
        Calendar dateAsCalendar = Calendar.getInstance();
        // The picker gives midnight of the picked day in the device zone, so the fields are read
        // in that zone to get the picked day itself.
        dateAsCalendar.setTime(date);
        dateAsCalendar.setTimeZone(TimeZone.getDefault());

        // E.g. device zone UTC+1, target UTC-5, picking 10 June gives 10 June 00:00 device time,
        // which is 9 June 18:00 in the target zone; copying 10 June keeps the picked day while
        // hour and minute stay as the time picker set them.
        selectedCalendar.set(Calendar.YEAR, dateAsCalendar.get(Calendar.YEAR));
        selectedCalendar.set(Calendar.MONTH, dateAsCalendar.get(Calendar.MONTH));
        selectedCalendar.set(Calendar.DAY_OF_MONTH, dateAsCalendar.get(Calendar.DAY_OF_MONTH));

    } @Override public void onDateUnselected(Date date) {
        // We do nothing here
    }
}
