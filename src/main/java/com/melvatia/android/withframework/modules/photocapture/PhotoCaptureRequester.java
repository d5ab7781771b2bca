/*
 * Runs one photo request for a calling Activity and hands the resulting image file to an RxJava
 * Subscriber. requestPhoto stores the options, asks for storage and camera permissions and, once
 * they are granted, starts RxPhotoCaptureActivity, which reports back by a local broadcast that
 * resultReceiver catches. A received image goes to the media scanner and is then delivered
 * directly or after scaling, and the subject emits it and completes; a failure instead ends the
 * subject with an error. Each requestPhoto call replaces the subject and options of the previous
 * one.
 */
package com.melvatia.android.withframework.modules.photocapture;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaScannerConnection;
import android.support.v4.content.LocalBroadcastManager;

import com.melvatia.android.stringlists.StringListHolder;
import com.melvatia.android.withframework.navigation.ImageFiles;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class PhotoCaptureRequester {

	private Activity activity;
	private rx.subjects.PublishSubject<File> resultSubject;
	/**
	 * Set only when the image went through scaling; cleanUp deletes it and leaves the captured
	 * original in place.
	 */
	private File compressedFile;
	private boolean showAppChooser;
	private boolean forceCompress;

	public PhotoCaptureRequester(final Activity activity) {
		this.activity = activity;
	}

	public void requestPhoto(final boolean showAppChooser, final boolean forceCompress, final Subscriber<File> observer) {
		this.showAppChooser = showAppChooser;
		this.forceCompress = forceCompress;
		resultSubject = rx.subjects.PublishSubject.create();
		requestPermissions();
		resultSubject.subscribe(observer);
		// Unregistering first means repeated requestPhoto calls do not stack registrations of this
		// same receiver.
		LocalBroadcastManager.getInstance(activity).unregisterReceiver(resultReceiver);
		LocalBroadcastManager.getInstance(activity).registerReceiver(resultReceiver, new IntentFilter("com.melvatia.android.intent.action.RX_PHOTO_CAPTURE"));
	}

	private void requestPermissions() {
		final List<String> permissions = new ArrayList<>();
		permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		permissions.add(Manifest.permission.CAMERA);
		new com.tbruyelle.rxpermissions.RxPermissions(activity)
				.request(permissions.toArray(new String[permissions.size()]))
				.subscribe(new Subscriber<Boolean>() {
					@Override public void onCompleted() {
						// Nothing to do.
					}
					@Override public void onError(final Throwable e) {
						onFailure(e);
					}
					@Override public void onNext(final Boolean granted) {
						if (granted) {
							launchCapture();
						} else {
							// A denial reports the requested permission names wrapped in
							// StringListHolder, which PhotoCaptureSubscriber maps to its
							// permission-required message.
							onFailure(new StringListHolder(permissions));
						}
					}
				});
	}

	private void launchCapture() {
		final Intent intent = new Intent(activity, RxPhotoCaptureActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("com.melvatia.android.intent.extra.SHOW_APP_CHOOSER", showAppChooser);
		activity.startActivity(intent);
	}

	/**
	 * Shared end for permission errors, denial, scaling errors and broadcast errors: it stops
	 * listening, then terminates the subject with the error.
	 */
	void onFailure(final Throwable e) {
		LocalBroadcastManager.getInstance(activity).unregisterReceiver(resultReceiver);
		resultSubject.onError(e);
		timber.log.Timber.e(e);
	}

	void onImageCaptured(final File imageFile) {
		// Let the media scanner index the new image.
		scanMediaFile(imageFile);
		processImage(imageFile);
	}

	private void scanMediaFile(final File imageFile) {
		MediaScannerConnection.scanFile(activity, new String[] {imageFile.getPath()}, null, null);
	}

	private void processImage(final File imageFile) {
		// Integer division truncates to whole kilobytes: 5,120,000 bytes gives 5000 and is
		// delivered as is, while 6,291,456 bytes gives 6144 and is scaled; forceCompress scales
		// any size.
		final long fileSizeKB = imageFile.length() / 1024;
		if (forceCompress || fileSizeKB > 5000) {
			compressImage(imageFile);
		} else {
			deliverImage(imageFile);
		}
	}

	private void compressImage(final File imageFile) {
		ImageFiles.scaleImageInBackground(imageFile, new Subscriber<File>() {
			@Override public void onCompleted() {
				// Nothing to do.
			}

			@Override public void onError(final Throwable e) {
				onFailure(e);
			}

			@Override public void onNext(final File compressedFile) {
				PhotoCaptureRequester.this.compressedFile = compressedFile;
				deliverImage(compressedFile);
			}
		});
	}

	private void deliverImage(final File imageFile) {
		resultSubject.onNext(imageFile);
		resultSubject.onCompleted();
	}

	/**
	 * Deletes only the scaled copy, if one was made; call it once the delivered file is no longer
	 * needed.
	 */
	public void cleanUp() {
		if (compressedFile != null) {
			compressedFile.delete();
		}
	}

	private BroadcastReceiver resultReceiver = new BroadcastReceiver() {
		@Override public void onReceive(final Context context, final Intent intent) {
			final File imageFile = (File) intent.getSerializableExtra("com.melvatia.android.intent.extra.IMAGE_FILE");
			final Throwable exception = (Throwable) intent.getSerializableExtra("com.melvatia.android.intent.extra.EXCEPTION");
			// The image extra wins over the exception extra; a broadcast carrying neither is
			// ignored and leaves the receiver registered.
			if (imageFile != null) {
				LocalBroadcastManager.getInstance(activity).unregisterReceiver(resultReceiver);
				onImageCaptured(imageFile);
			} else if (exception != null) {
				onFailure(exception);
			}
		}
	};
}
