package com.melvatia.android.withframework.navigation;

import android.content.Context;
import android.media.AudioManager;
import android.os.Vibrator;

public class Vibration {
  /**
   * This class is only to provide a static method to vibrate the phone.
   *
   * Simply include the following permission in your app manifest:
   *
   * {@code
   * <uses-permission android:name="android.permission.VIBRATE" />
   * }
   */
  /**
   * Vibrate the device over a given time. The method
   * checks whether vibrations are supposed to be performed.
   *
   * @param context the application Context
   * @param time    the time in milliseconds for the vibration
   */
  public static void vibrate(Context context, int time) {
    // check whether vibrations are OFF
    AudioManager manager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    // Without an audio service the method does nothing.
    if (manager != null) {
      // Only silent mode suppresses vibration. Normal and vibrate ring modes both vibrate.
      switch (manager.getRingerMode()) {
        case AudioManager.RINGER_MODE_SILENT:
          break;
        default:
          // vibrate
          Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
          // Devices without vibration hardware are skipped without error.
          if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(time);
          }
          break;
      }
    }
  }
}
