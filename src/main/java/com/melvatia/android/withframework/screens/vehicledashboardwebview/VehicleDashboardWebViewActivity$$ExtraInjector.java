/*
 * Copies the two required intent extras, vehicleId and webViewType, from the source into the
 * activity's fields. It throws if either one is missing.
 */
package com.melvatia.android.withframework.screens.vehicledashboardwebview;

import com.melvatia.android.withframework.models.ReportType;

public class VehicleDashboardWebViewActivity$$ExtraInjector {
  public static void inject(com.f2prateek.dart.Dart.Finder finder, VehicleDashboardWebViewActivity target, Object source) {
    Object temp;
    temp = finder.getExtra(source, "vehicleId");
    // Any null result counts as missing, so a null stored under the key also throws. vehicleId is
    // checked and set before webViewType is read.
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'vehicleId' for field 'vehicleId' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    // The cast assumes the extra is an Integer; any other type throws ClassCastException.
    target.vehicleId = (Integer) temp;
    temp = finder.getExtra(source, "webViewType");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'webViewType' for field 'webViewType' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    // The same applies here: the extra must be a ReportType.
    target.webViewType = (ReportType) temp;
  }
}
