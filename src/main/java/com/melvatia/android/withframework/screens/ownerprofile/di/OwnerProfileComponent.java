/*
 * Declares the component contract that fills an OwnerProfileActivity's injected fields, on top of
 * BaseComponent.
 */
package com.melvatia.android.withframework.screens.ownerprofile.di;

import com.melvatia.android.withframework.di.component.BaseComponent;
import com.melvatia.android.withframework.screens.ownerprofile.OwnerProfileActivity;

public interface OwnerProfileComponent extends BaseComponent {
  void inject(OwnerProfileActivity activity);
}
