/*
 * Glide bitmap transformation that first center-crops to the requested size and then rounds the
 * corners with a fixed pixel radius. Its disk cache key is built from the class name and the
 * radius, and its equality compares only the radius, so Glide treats two instances with the same
 * radius as the same transformation.
 */
package com.melvatia.android.withframework.ui;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

/**
 * This class rounds the corners of bitmaps after the base transformation.
 */
public class RoundedCornersTransformation extends CenterCrop
{

    private static final String ID = RoundedCornersTransformation.class.getName();
    /**
     * CHARSET comes from Glide's key contract through CenterCrop; these bytes name the class in
     * the cache key.
     */
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);

    private final int radius;


    public RoundedCornersTransformation(int radius)
    {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        final Bitmap transformed = super.transform(pool, toTransform, outWidth, outHeight);
        // Rounding runs on the already cropped bitmap at the output size, so the corners fall on
        // the final image edges.
        return TransformationUtils.roundedCorners(pool, transformed, outWidth, outHeight, radius);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The radius goes in as four big-endian bytes, e.g. 8 adds 00 00 00 08, so different radii
        // produce different cache entries.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }

    @Override
    public boolean equals(Object o) {
        // Two instances with the same radius compare equal, which lets Glide reuse results between
        // them.
        return o instanceof RoundedCornersTransformation && ((RoundedCornersTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return super.hashCode() + radius;
    }

}
