/*
 * Abstract class with no members; ExitEvent extends it.
 */
package com.melvatia.android.events2;

public abstract class BaseEvent {
}
