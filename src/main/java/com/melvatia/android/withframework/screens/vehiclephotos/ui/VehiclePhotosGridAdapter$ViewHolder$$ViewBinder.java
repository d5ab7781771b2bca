/*
 * Fills a grid cell's ViewHolder with its placeholder text, main-photo label and image views, and
 * clears them on unbind.
 */
package com.melvatia.android.withframework.screens.vehiclephotos.ui;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvatia.android.R;

public class VehiclePhotosGridAdapter$ViewHolder$$ViewBinder<T extends VehiclePhotosGridAdapter.ViewHolder>
    implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new ViewHolderUnbinder<>(target, finder, source);
  }

  protected static class ViewHolderUnbinder<T extends VehiclePhotosGridAdapter.ViewHolder>
      implements Unbinder {
    protected T target;

    protected ViewHolderUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
      // A cell layout lacking any of the three views therefore fails when the holder is created.
      target.mainPhotoPlaceHolderTextView = finder.findRequiredViewAsType(source, R.id.main_photo_placeholder_text, "field 'mainPhotoPlaceHolderTextView'", TextView.class);
      target.mainPhotoTextView = finder.findRequiredViewAsType(source, R.id.main_photo_text, "field 'mainPhotoTextView'", TextView.class);
      target.imageView = finder.findRequiredViewAsType(source, R.id.imageview, "field 'imageView'", ImageView.class);
    }

    @Override public void unbind() {
      // unbind works once: target is nulled at the end, so a repeated call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.mainPhotoPlaceHolderTextView = null;
      target.mainPhotoTextView = null;
      target.imageView = null;

      target = null;
    }
  }
}
