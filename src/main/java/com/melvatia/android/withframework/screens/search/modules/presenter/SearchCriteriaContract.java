/*
 * Splits the search criteria screen into two sides. The view shows a place picker, date pickers,
 * the chosen dates, location labels and toasts. The presenter takes the picked address and dates
 * plus click events, and publishes SearchCriteriaViewModel updates to subscribers.
 */
package com.melvatia.android.withframework.screens.search.modules.presenter;

import com.melvatia.android.withframework.models.Address;
import com.melvatia.android.withframework.screens.search.viewmodels.SearchCriteriaViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

import rx.Subscriber;
import rx.Subscription;

public interface SearchCriteriaContract {

    interface View {
        void showPlacePicker();
        void dismiss();

        void showStartDatePicker(Calendar minDate, Calendar maxDate, Calendar defaultDate, TimeZone timezone);
        void showEndDatePicker(Calendar minDate, Calendar maxDate, Calendar endDate, TimeZone timezone);

        void showStartDate(Calendar startDate, SimpleDateFormat dateFormat);
        void showEndDate(Calendar endDate, SimpleDateFormat dateFormat);

        /**
         * Overloaded with the int version below: this one takes a literal label, that one a string
         * resource id for a search area.
         */
        void setSearchLocationLabel(String label);
        /**
         * Takes a string resource id, not message text.
         */
        void showToast(int messageResid);

        void setSearchLocationLabel(int searchAreaResid);
    }


    interface Presenter {
        void setStartDate(Calendar startDate);
        void setEndDate(Calendar endDate);

        void setAddress(Address address);

        void onPickupClicked();
        void onReturnClicked();
        void onCloseClicked();

        void onLocationClicked();
        void onSubmitClicked();

        /**
         * SearchCriteriaModule keeps the returned Subscription and unsubscribes it in dismiss().
         */
        Subscription subscribe(Subscriber<SearchCriteriaViewModel> subscriber);
        void attachView(View view);
    }

}
