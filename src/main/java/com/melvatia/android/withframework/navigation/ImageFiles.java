/*
 * Creates JPEG files in the public Pictures directory and writes a half-size copy of an existing
 * image in the background, delivering the new File to a subscriber on the main thread. Both file
 * kinds go through createPictureFile, which uses File.createTempFile. That call creates an empty
 * file and inserts a generated part between the prefix and ".jpg", so the names do not collide. A
 * failure to create the file surfaces as FileNotCreatedException.
 */
package com.melvatia.android.withframework.navigation;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.melvatia.android.withframework.exceptions.FileNotCreatedException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import rx.Observable;
import rx.schedulers.Schedulers;

public class ImageFiles {

  public static File createImageFile() {
    // Create an image file with date and hour that will never be duplicated
    final Date now = Calendar.getInstance().getTime();
    final SimpleDateFormat date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
    final SimpleDateFormat hour = new SimpleDateFormat("HHmmss", Locale.getDefault());
    // Gives "IMG_" followed by the eight-digit date, an underscore and the six-digit 24-hour time,
    // in the default locale.
    final String imageFileName = String.format("IMG_%s_%s", date.format(now), hour.format(now));

    return createPictureFile(imageFileName);
  }

  private static File createScaledFile(String realImageFileName) {
    // The full source name, including its ".jpg", becomes the prefix, so the scaled file's name
    // carries ".jpg" inside it as well as at the end.
    return createPictureFile("scaled_" + realImageFileName);
  }

  public static void scaleImageInBackground(final File realImageFile, rx.Subscriber<File> scaledImageFileSubscriber) {
    // defer delays all decoding and writing until subscription, and subscribeOn moves that work
    // onto the io scheduler. The result or error is then delivered on the Android main thread.
    Observable.defer((rx.functions.Func0<Observable<File>>)
            () -> {
              final Bitmap realImageBitmap = BitmapFactory.decodeFile(realImageFile.getPath());
              // Integer halving of both sides, with filtering off: a 4000x3000 image becomes
              // 2000x1500.
              final Bitmap scaledImageBitmap = Bitmap.createScaledBitmap(realImageBitmap, realImageBitmap.getWidth() / 2,
                      realImageBitmap.getHeight() / 2, false);
              final File scaledImageFile = createScaledFile(realImageFile.getName());
              FileOutputStream out = null;
              try {
                out = new FileOutputStream(scaledImageFile);
              } catch (FileNotFoundException e) {
                timber.log.Timber.e(e.getMessage(), e);
                // The scaled bitmap is recycled here because this early return skips the recycle
                // at the end.
                scaledImageBitmap.recycle();
                return Observable.error(e);
              }
              // Write the Bitmap into the OutputStream
              scaledImageBitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
              // Close the OutputStream
              if (out != null) {
                try {
                  // A failure to close is only logged; the file is still emitted to the
                  // subscriber.
                  out.close();
                } catch (IOException e) {
                  timber.log.Timber.e(e.getMessage(), e);
                }
              }
              scaledImageBitmap.recycle();
              return Observable.just(scaledImageFile);
            })
            .subscribeOn(Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(scaledImageFileSubscriber);
  }

  private static File createPictureFile(String fileName) {
    File out = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    try {
      // The result of mkdirs is not checked. If the directory cannot be created, createTempFile
      // throws an IOException, which is wrapped below.
      out.mkdirs();
      return File.createTempFile(
              fileName, /* prefix */
              ".jpg", /* suffix */
              out  /* directory */
      );
    } catch (IOException e) {
      throw new FileNotCreatedException(e);
    }
  }
}
