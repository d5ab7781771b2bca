/*
 * Short-lived activity that creates the target image file, launches a camera app or a chooser that
 * also offers gallery picking, and then finishes after reporting the outcome to
 * PhotoCaptureRequester by a local broadcast. The file is created and the external activity
 * started only on first creation; after recreation the file reference comes back from saved state.
 * A gallery pick replaces the file with the picked image's path, while a camera capture is
 * reported with the file the camera was told to write.
 */
package com.melvatia.android.withframework.modules.photocapture;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v4.content.LocalBroadcastManager;

import com.melvatia.android.R;
import com.melvatia.android.withframework.exceptions.FileNotCreatedException;
import com.melvatia.android.withframework.navigation.ImageFiles;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Activity used by {@link PhotoCaptureRequester} to start the capture activity.
 */
public class RxPhotoCaptureActivity extends Activity {

	/**
	 * The camera's output target; it is saved with the instance state because the result can
	 * arrive in a recreated instance.
	 */
	private File imageFile;

	@Override protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// On recreation the external activity is already running, so launching again would start a
		// second capture.
		if (savedInstanceState == null) {
			try {
				imageFile = ImageFiles.createImageFile();
			} catch (final FileNotCreatedException exception) {
				sendErrorAndFinish(exception);
				return;
			}
			// The camera app writes to the file through this content URI under the app's
			// FileProvider authority.
			final Uri photoUri = FileProvider.getUriForFile(this, getString(R.string.file_provider_authority), imageFile);
			if (getIntent().getBooleanExtra("com.melvatia.android.intent.extra.SHOW_APP_CHOOSER", false)) {
				startChooserCapture(photoUri);
			} else {
				startDirectCapture(photoUri);
			}
		}
	}

	private void startChooserCapture(final Uri photoUri) {
		// The chooser's base intent picks an existing image from the gallery; each camera app
		// found below is added as an extra initial choice.
		final Intent getIntent = Intent.createChooser(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), null);

		final List<Intent> cameraIntents = new ArrayList<>();
		final Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		final PackageManager packageManager = getPackageManager();
		final List<ResolveInfo> resolveCameraInfos = packageManager.queryIntentActivities(captureIntent, PackageManager.MATCH_DEFAULT_ONLY);
		for (final ResolveInfo resolveInfo : resolveCameraInfos) {
			final String packageName = resolveInfo.activityInfo.packageName;
			final Intent intent = new Intent(captureIntent);
			// Each camera intent is pinned to one resolved activity and given the output URI, so
			// whichever camera the user picks writes to imageFile.
			intent.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
			intent.setPackage(packageName);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
			cameraIntents.add(intent);
		}

		getIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable[cameraIntents.size()]));
		startCaptureActivity(getIntent);
	}

	private void startDirectCapture(final Uri photoUri) {
		try {
			final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
			startCaptureActivity(intent);
		} catch (final ActivityNotFoundException exception) {
			sendErrorAndFinish(exception);
		}
	}

	private void sendErrorAndFinish(final Throwable exception) {
		final Intent intent = new Intent("com.melvatia.android.intent.action.RX_PHOTO_CAPTURE");
		intent.putExtra("com.melvatia.android.intent.extra.EXCEPTION", exception);
		LocalBroadcastManager.getInstance(RxPhotoCaptureActivity.this).sendBroadcast(intent);
		finish();
	}

	private void startCaptureActivity(final Intent intent) {
		startActivityForResult(intent, 42);
	}

	@Override protected void onSaveInstanceState(final Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putSerializable("com.melvatia.android.bundle.key.IMAGE_FILE", imageFile);
	}

	@Override protected void onRestoreInstanceState(final Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		imageFile = (File) savedInstanceState.getSerializable("com.melvatia.android.bundle.key.IMAGE_FILE");
	}

	@Override protected void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);

		// Any other result code finishes without sending a broadcast.
		if (resultCode == Activity.RESULT_OK) {
			// Gallery picks return a content URI as data; without data, imageFile keeps the file
			// created for the camera.
			final boolean imageIntentPhoto = intent != null && intent.getData() != null;
			if (imageIntentPhoto) {
				try {
					final Cursor cursor = getContentResolver().query(intent.getData(), null, null, null, null);
					try {
						cursor.moveToFirst();
						// A null cursor fails at moveToFirst with a NullPointerException and a
						// missing _data column throws IllegalArgumentException; both end in the
						// error broadcast below.
						final String path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
						imageFile = new File(path);
					} finally {
						cursor.close();
					}
				} catch (final NullPointerException | IllegalArgumentException exception) {
					sendErrorAndFinish(new RuntimeException("Error when retrieving file from the gallery app.", exception));
					return;
				}
			}

			final Intent outputIntent = new Intent("com.melvatia.android.intent.action.RX_PHOTO_CAPTURE");
			outputIntent.putExtra("com.melvatia.android.intent.extra.IMAGE_FILE", imageFile);
			LocalBroadcastManager.getInstance(this).sendBroadcast(outputIntent);
		}
		finish();
	}
}
