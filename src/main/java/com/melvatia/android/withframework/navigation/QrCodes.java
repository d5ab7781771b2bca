/*
 * Encodes text as a QR code with ZXing and paints each module into an ARGB_8888 bitmap in the
 * given foreground and background colors.
 */
package com.melvatia.android.withframework.navigation;

import android.graphics.Bitmap;

import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;

import java.util.EnumMap;

public final class QrCodes {

  public static Bitmap generateQrCode(final String textToEncode, final int height, final int width, final int foregroundColor, final int backgroundColor) throws WriterException {
    final Bitmap bitmap;
    final com.google.zxing.common.BitMatrix result;
    try {
      // No margin around the code
      final EnumMap<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
      hints.put(EncodeHintType.MARGIN, 0);
      result = new com.google.zxing.MultiFormatWriter().encode(textToEncode, com.google.zxing.BarcodeFormat.QR_CODE, width, height, hints);
    } catch (IllegalArgumentException e) {
      timber.log.Timber.e(e, "Impossible to generate the QR Code");
      return null;
    }
    // The bitmap takes the matrix's size, not the width and height that were requested.
    final int w = result.getWidth();
    final int h = result.getHeight();
    final int[] pixels = new int[w * h];
    bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    for (int y = 0; y < h; y++) {
      // Pixels are stored row by row: with w = 200, module (3, 2) lands at index 403.
      final int offset = y * w;
      for (int x = 0; x < w; x++) {
        pixels[offset + x] = result.get(x, y) ? foregroundColor : backgroundColor;
      }
    }
    bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    return bitmap;
  }
}
