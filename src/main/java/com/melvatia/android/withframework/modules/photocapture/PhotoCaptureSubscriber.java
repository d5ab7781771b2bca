/*
 * Base subscriber for photo requests that turns each known failure type into a user message on a
 * MelvatiaView and passes a delivered image to onImageReceived, which subclasses override.
 */
package com.melvatia.android.withframework.modules.photocapture;

import android.content.ActivityNotFoundException;

import com.melvatia.android.R;
import com.melvatia.android.stringlists.StringListHolder;
import com.melvatia.android.withframework.exceptions.FileNotCreatedException;
import com.melvatia.android.withframework.screens.MelvatiaView;

import java.io.File;

import rx.Subscriber;

public class PhotoCaptureSubscriber extends Subscriber<File> {
	private MelvatiaView screen;

	public PhotoCaptureSubscriber(final MelvatiaView screen) {
		this.screen = screen;
	}

	@Override public void onCompleted() {
		// Nothing to do.
	}

	/**
	 * A missing camera or picker app, denied permissions and failed file creation each map to
	 * their own string; anything else is logged and shown as the generic unknown error.
	 */
	@Override public void onError(final Throwable e) {
		int messageResId;
		if (e instanceof ActivityNotFoundException) {
			messageResId = R.string.rx_photo_caputre_subscriber_activity_not_found;
		} else if (e instanceof StringListHolder) {
			messageResId = R.string.rx_photo_caputre_subscriber_permission_required;
		} else if (e instanceof FileNotCreatedException) {
			messageResId = R.string.rx_photo_caputre_subscriber_file_not_created;
		} else {
			timber.log.Timber.e(e);
			messageResId = R.string.unknown_error;
		}
		screen.showMessage(messageResId);
	}

	@Override public void onNext(final File imageFile) {
		onImageReceived(imageFile);
	}

	/**
	 * Does nothing by default, so a plain instance only reports errors.
	 */
	public void onImageReceived(final File imageFile) {
		// Override this depending on whats needed.
	}
}
