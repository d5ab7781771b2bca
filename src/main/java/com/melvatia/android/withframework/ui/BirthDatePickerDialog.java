/*
 * Alert dialog wrapping a DatePicker for choosing a birth date between a minimum and a maximum.
 * The picker's change callback keeps the latest date in a field, and the OK button pushes that
 * date into a PublishSubject and dismisses the dialog. observeSelection exposes the subject, so
 * subscribers must attach before OK is pressed to see the value.
 */
package com.melvatia.android.withframework.ui;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.widget.DatePicker;

import com.melvatia.android.R;

import java.util.Calendar;

import rx.Observable;

// Dialog for picking a birth date
public class BirthDatePickerDialog extends AlertDialog implements DatePicker.OnDateChangedListener
{
    private Calendar selectedDate;
    private rx.subjects.PublishSubject<Calendar> selectionSubject;

    public BirthDatePickerDialog(Context context, Calendar minDate, Calendar maxDate, Calendar initialDate)
    {
        super(context);

        setTitle(R.string.owner_details_hint_birthday);

        // Until the user changes the date, OK emits this same Calendar object the caller passed
        // in, not a copy.
        this.selectedDate = initialDate;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        DatePicker datePickerView = (DatePicker) inflater.inflate(R.layout.dialog_birth_date_picker, null);

        // Init date picker view.
        datePickerView.init(initialDate.get(Calendar.YEAR), initialDate.get(Calendar.MONTH), initialDate.get(Calendar.DAY_OF_MONTH), this);
        datePickerView.setMinDate(minDate.getTimeInMillis());
        datePickerView.setMaxDate(maxDate.getTimeInMillis());
        datePickerView.getCalendarView().setDate(initialDate.getTimeInMillis());
        setView(datePickerView);

        // Init positive button.
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (dialogInterface, id) -> {
            // The subject is created at the end of the constructor, but this lambda only reads the
            // field on click, when it is already set.
            selectionSubject.onNext(selectedDate);
            dismiss();
        });

        // Never completed here, so subscribers receive one value per OK press and no completion
        // signal.
        selectionSubject = rx.subjects.PublishSubject.create();
    }

    @Override
    public void onDateChanged(DatePicker datePicker, int year, int month, int day)
    {
        // Updating the selected date.
        Calendar newSelectedDate = Calendar.getInstance();
        // clear() wipes the time of day, so the result is midnight in the default time zone; e.g.
        // picking 5 March 1990 gives year 1990, month 2 (months count from 0), day 5,
        // 00:00:00.000.
        newSelectedDate.clear();
        newSelectedDate.set(year, month, day);
        selectedDate = newSelectedDate;
    }

    public Observable<Calendar> observeSelection()
    {
        return selectionSubject.asObservable();
    }
}
