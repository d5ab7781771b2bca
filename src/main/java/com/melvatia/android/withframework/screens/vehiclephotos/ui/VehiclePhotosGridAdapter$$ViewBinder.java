/*
 * Reads three grid dimensions from the source context's resources into the adapter's fields as
 * whole pixels. No views or listeners are held, so the returned unbinder is Unbinder.EMPTY.
 */
package com.melvatia.android.withframework.screens.vehiclephotos.ui;

import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvatia.android.R;

public class VehiclePhotosGridAdapter$$ViewBinder<T extends VehiclePhotosGridAdapter>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    bindToTarget(target, finder.getContext(source).getResources());
    return Unbinder.EMPTY;
  }

  /**
   * The fields must be set before the adapter's constructor uses horizontalSpacing to compute the
   * cell width.
   */
  protected static void bindToTarget(VehiclePhotosGridAdapter target, Resources res) {
    target.rowHeight = res.getDimensionPixelSize(R.dimen.vehicle_photo_gridview_rowHeight);
    target.horizontalSpacing = res.getDimensionPixelSize(R.dimen.vehicle_photo_gridview_spacing);
    target.placeHolderCornerRadius =
        res.getDimensionPixelSize(R.dimen.vehicle_photo_placeholder_corner_radius);
  }
}
