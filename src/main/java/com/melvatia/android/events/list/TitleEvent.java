/*
 * Event carrying one title string in a final field.
 */
package com.melvatia.android.events.list;

public class TitleEvent {

	public final String title;

	public TitleEvent(String title) {
		this.title = title;
	}
}
