/*
 * Event with no data that extends BaseEvent rather than implementing Event.
 */
package com.melvatia.android.events.place;

import com.melvatia.android.events2.BaseEvent;

public class ExitEvent extends BaseEvent {
}
