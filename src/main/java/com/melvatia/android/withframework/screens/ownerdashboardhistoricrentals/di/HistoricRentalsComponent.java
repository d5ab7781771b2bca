/*
 * Declares the single injection entry point for the historic-rentals activity, and as an
 * AppComponentScope it can be handed to code that expects that base scope type.
 */
package com.melvatia.android.withframework.screens.ownerdashboardhistoricrentals.di;

import com.melvatia.android.withframework.di.AppComponentScope;
import com.melvatia.android.withframework.screens.ownerdashboardhistoricrentals.OwnerDashboardHistoricRentalsActivity;

public interface HistoricRentalsComponent extends AppComponentScope{
  void inject(OwnerDashboardHistoricRentalsActivity activity);
}
