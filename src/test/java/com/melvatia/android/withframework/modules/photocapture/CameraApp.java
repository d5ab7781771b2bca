package com.melvatia.android.withframework.modules.photocapture;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Parcelable;
import android.provider.MediaStore;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.imageio.ImageIO;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The phone's camera app, as the host gives it: the capture screen the app starts gets a picture
 * written to the Uri it passed (EXTRA_OUTPUT) and RESULT_OK back, as a camera app would answer.
 */
public final class CameraApp {
    private CameraApp() {
    }

    /** The phone's shared storage, one folder for the whole run, its public folders (Pictures...) inside as on a phone. */
    private static Path storage;

    /**
     * Lets the app use the camera and the shared storage, as the user would in the system dialog;
     * the shared storage laid out as on a phone (Robolectric puts the public folders elsewhere).
     */
    public static void allow() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        try {
            if (storage == null) storage = Files.createTempDirectory("phone-storage");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        ShadowEnvironment.setExternalStorageDirectory(storage);
        ShadowEnvironment.setExternalStoragePublicDirectory(storage);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.CaptureActivity";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    }

    /** A small JPEG picture of one colour. */
    public static byte[] picture(int rgb) {
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 48; y++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "jpg", out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return out.toByteArray();
    }

    /**
     * Runs the capture screen the app started (RxPhotoCaptureActivity), takes the picture it asks
     * the camera for (from a chooser, the user picks the camera) and hands it back; the size of
     * the picture taken.
     */
    public static int takePhoto(Intent captureScreen, int rgb) {
        Activity capture = Robolectric.buildActivity(RxPhotoCaptureActivity.class, captureScreen).setup().get();
        ShadowActivity.IntentForResult started = shadowOf(capture).getNextStartedActivityForResult();
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent camera = started == null ? null : started.intent;
        if (camera != null && Intent.ACTION_CHOOSER.equals(camera.getAction())) {
            Parcelable[] choices = camera.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS);
            camera = choices == null || choices.length == 0 ? null : (Intent) choices[0];
        }
        if (camera == null || !MediaStore.ACTION_IMAGE_CAPTURE.equals(camera.getAction())) {
            throw new AssertionError("The camera was not offered: " + (started == null ? null : started.intent));
        }
        byte[] picture = picture(rgb);
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = capture.getContentResolver().openOutputStream(output)) {
            out.write(picture);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        shadowOf(capture).receiveResult(started.intent, Activity.RESULT_OK, null);
        return picture.length;
    }
}
