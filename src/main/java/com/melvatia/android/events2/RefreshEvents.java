/*
 * Empty class: it declares no fields, constructors or methods.
 */
package com.melvatia.android.events2;

public class RefreshEvents {
}
