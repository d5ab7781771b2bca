package com.melvatia.android.withframework.ui;

import android.graphics.Bitmap;

import com.a.a.c.b.a.e_2;
import com.a.a.c.d.a.g;
import com.a.a.c.d.a.t;

/**
 * This class rounds the corners of bitmaps after the base transformation.
 */
public class RoundedCornersTransformation extends g
{

    private final int radius;


    public RoundedCornersTransformation(int radius)
    {
        this.radius = radius;
    }

    @Override
    protected Bitmap a(e_2 pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The base transformation runs first, and its result has its corners rounded at the
        // requested output size.
        final Bitmap transformed = super.a(pool, toTransform, outWidth, outHeight);
        return t.a(pool, transformed, outWidth, outHeight, radius);
    }

    @Override
    public boolean equals(Object o) {
        // Equality depends on radius only, so instances with the same radius count as the same
        // transformation.
        return o instanceof RoundedCornersTransformation && ((RoundedCornersTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return super.hashCode() + radius;
    }

}
