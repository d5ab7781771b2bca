/*
 * The injection contract for the manual address selection screen: inject fills the activity's
 * dependencies, and DaggerManualAddressSelectionComponent implements it.
 */
package com.melvatia.android.withframework.screens.manualaddressselection.di;

import com.melvatia.android.withframework.di.component.BaseComponent;
import com.melvatia.android.withframework.screens.manualaddressselection.ManualAddressSelectionActivity;

public interface ManualAddressSelectionComponent extends BaseComponent {
	void inject(ManualAddressSelectionActivity activity);
}
