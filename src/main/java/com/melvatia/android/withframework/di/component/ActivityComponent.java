package com.melvatia.android.withframework.di.component;

import com.melvatia.android.withframework.di.AppComponentScope;

/**
 * Marker for the screen components a MelvatiaBaseActivity builds; it adds nothing to
 * AppComponentScope.
 */
public interface ActivityComponent extends AppComponentScope {}
