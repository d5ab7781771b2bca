package com.melvatia.android.withframework.modules.placepicker;

import android.view.ViewGroup;

import com.melvatia.android.withframework.models.Address;

import rx.Subscriber;
import rx.Subscription;

/**
 * <p>
 * This class is used to show the Place Picker, dismiss it and catch the selected {@link Address} in a {@link Subscriber}.
 * <p>
 * <b>Usage example</b>
 * <pre><code>
 * controller.show(placePickerContainer, new Subscriber<Address>() {
 *    &#64;Override
 *    public void onCompleted() {
 *    }
 *    &#64;Override
 *    public void onError(Throwable e) {
 *    }
 *    &#64;Override
 *    public void onNext(Address address) {
 *       controller.dismiss();
 *    }
 * });
 *
 * The place picker can be dismissed at any time.
 *
 * controller.dismiss();
 *
 * If you don't want to pass a Subscriber to get the address the method is the following
 *
 * controller.show(placePickerContainer, null);
 * </code></pre>
 */

public class PlacePickerController {

	/**
	 * One view is reused across show and dismiss; shown keeps it from being added twice.
	 */
	private PlacePickerView view;
	private ViewGroup parentView;
	private Subscription subscription;
	private boolean shown;

	PlacePickerController(final PlacePickerView placePickerView) {
		view = placePickerView;
		view.setController(this);
		shown = false;
	}

	/**
	 * A null container is logged and ignored, and so is a call while already shown, in which case
	 * the subscriber is not used.
	 */
	public void show(final ViewGroup clickedView, final Subscriber<Address> subscriber) {
		if (clickedView == null) {
			timber.log.Timber.e("PlacePicker's parent view is null. It will not be displayed.");
			return;
		}
		if (shown) {
			timber.log.Timber.i("PlacePicker is already shown : will not show again.");
			return;
		}
		parentView = clickedView;
		if (subscriber != null) {
			// Without a subscriber, selected addresses produce no callback here.
			subscription = view.subscribeToAddresses(subscriber);
		}
		clickedView.addView(view);
		shown = true;
	}

	public void dismiss() {
		// Before the first show this does nothing; parentView stays set afterwards, and removing a
		// view that is not a child has no effect.
		if (parentView == null) {
			timber.log.Timber.e("PlacePicker's parent view is null. It will not be dismissed.");
			return;
		}
		if (subscription != null) {
			subscription.unsubscribe();
		}
		parentView.removeView(view);
		shown = false;
	}
}
