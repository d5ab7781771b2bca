package com.melvatia.android.withframework.navigation;

import android.graphics.Bitmap;

import com.google.c.g_2;
import com.google.c.u;

import java.util.EnumMap;

public final class QrCodes {

  public static Bitmap generateQrCode(final String textToEncode, final int height, final int width, final int foregroundColor, final int backgroundColor) throws u {
    final Bitmap bitmap;
    final com.google.c.b.b_2 result;
    try {
      // No margin around the code
      final EnumMap<g_2, Object> hints = new EnumMap<>(g_2.class);
      hints.put(g_2.MARGIN, 0);
      // The encoder takes width before height, the reverse of this method's parameter order.
      result = new com.google.c.k().a(textToEncode, com.google.c.a_2.QR_CODE, width, height, hints);
    } catch (IllegalArgumentException e) {
      f.a.a_2.b(e, "Impossible to generate the QR Code");
      // Content the encoder rejects with IllegalArgumentException yields null instead of an
      // exception, so callers must handle null.
      return null;
    }
    // The bitmap is sized from the matrix that came back, not from the requested size.
    final int w = result.f();
    final int h = result.g();
    final int[] pixels = new int[w * h];
    bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    for (int y = 0; y < h; y++) {
      final int offset = y * w;
      for (int x = 0; x < w; x++) {
        // Pixels are row-major: cell (x, y) lands at index y * w + x.
        pixels[offset + x] = result.a(x, y) ? foregroundColor : backgroundColor;
      }
    }
    bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    return bitmap;
  }
}
