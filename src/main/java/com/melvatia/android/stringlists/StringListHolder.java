/*
 * Subclass of FrameworkException that holds a list of strings. A null list is replaced by an empty
 * ArrayList, so items is never null.
 */
package com.melvatia.android.stringlists;

import com.meldeno.android.framework.exception.FrameworkException;

import java.util.ArrayList;
import java.util.List;

public class StringListHolder extends FrameworkException {

	private List<String> items;

	public StringListHolder(final List<String> items) {

		if (items != null) {
			this.items = items;
		} else {
			this.items = new ArrayList<>(0);
		}
	}


}
