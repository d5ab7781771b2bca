/*
 * Supplies the String that MapPresenter receives as its API key, taken from the title of the
 * MapMarker module.
 */
package com.melvatia.android.withframework.screens.map.di;

public final class ApiKeyProvider implements dagger.internal.Factory<String> {
	private final MapMarker module;

	public ApiKeyProvider(MapMarker module) {
		assert module != null;
		this.module = module;
	}

	@Override
	public String get() {
		// A null title makes get throw a NullPointerException with this message.
		return dagger.internal.Preconditions.checkNotNull(this.module.getTitle(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static dagger.internal.Factory<String> create(MapMarker module) {
		return new ApiKeyProvider(module);
	}
}
