/*
 * Declares an empty interface with no methods, usable only as a marker type.
 */
package com.melvatia.android.withframework.di;

public interface AppComponentScope {}
