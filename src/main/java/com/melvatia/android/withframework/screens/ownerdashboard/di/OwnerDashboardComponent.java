package com.melvatia.android.withframework.screens.ownerdashboard.di;

import com.melvatia.android.withframework.di.AppComponentScope;
import com.melvatia.android.withframework.screens.ownerdashboard.OwnerDashboardActivity;

/**
 * Component for owner's dashboard logic.
 */
public interface OwnerDashboardComponent extends AppComponentScope {

  /**
   * Allows to inject external properties into dashboard activity.
   *
   * @param activity instance that requires injection.
   */
  void inject(OwnerDashboardActivity activity);
}
