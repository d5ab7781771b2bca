/*
 * Builds a text-item adapter holding one CountryItem per CountryCode constant, in enum declaration
 * order. Each item's label is a string resource looked up by name at construction time. The list
 * is set once in the constructor through setItems. Each CountryItem carries its display name,
 * returned by describe, and its code, read back through getCountry.
 */
package com.melvatia.android.withframework.screens.manualaddressselection.adapter;

import android.content.Context;

import com.melvatia.android.withframework.models.CountryCode;
import com.meldeno.android.framework.adapter.TextItemAdapter;
import com.meldeno.android.framework.location.Describable;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementation of {@link TextItemAdapter} with support of {@link CountryItem} items.
 */
public class CountryAdapter extends TextItemAdapter<CountryAdapter.CountryItem> {

	public CountryAdapter(Context context, int listItemLayoutRes, int dropDownLayoutRes,
						  int drawableEndTextViewResId) {
		super(context, listItemLayoutRes, dropDownLayoutRes, drawableEndTextViewResId);

		List<CountryItem> countries = new ArrayList<>();

		for (CountryCode countryCode : CountryCode.values()) {
			CountryItem countryItem = new CountryItem();
			// The resource name is built from the constant's name, so a constant named XX needs a
			// string resource named country_name_XX. getIdentifier returns 0 when no such resource
			// exists, and getString(0) then throws Resources.NotFoundException, so a missing
			// resource makes the constructor fail.
			String resourceName = "country_name_" + countryCode.name();
			int resourceId = context.getResources().getIdentifier(resourceName, "string", context.getPackageName());

			countryItem.setName(context.getResources().getString(resourceId));
			countryItem.setCountry(countryCode);

			countries.add(countryItem);
		}

		setItems(countries);
	}

	/**
	 * Final because the constructor calls it, so no subclass override can run before the
	 * subclass's own fields are initialised.
	 */
	@Override
	public final void setItems(List<CountryItem> items) {
		super.setItems(items);
	}

	/**
	 * Wrapper for all the needed details about a country
	 */
	public static class CountryItem implements Describable {

		private String name;

		private CountryCode country;

		public CountryItem() { }

		@Override
		public String describe() {
			// Returns null until setName has been called.
			return name;
		}

		/**
		 * @param name Display name of the country
		 */
		public void setName(String name) {
			this.name = name;
		}

		public CountryCode getCountry() {
			return country;
		}

		void setCountry(CountryCode country) {
			this.country = country;
		}
	}
}
