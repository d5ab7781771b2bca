/*
 * Supplies the phone number to the component by reading it from the given VerificationArgs each
 * time get() is called; the component builds the factory through create().
 */
package com.melvatia.android.withframework.screens.smscodeverification.di;

public final class StringFactory implements dagger.internal.Factory {
	private final VerificationArgs verificationArgs;

	public StringFactory(VerificationArgs verificationArgs) {
		super();
		assert verificationArgs != null;
		this.verificationArgs = verificationArgs;
	}

	public String providePhoneNumber() {
		// Unlike the int and boolean arguments, the phone number can be null, and a null makes
		// this throw a NullPointerException on get().
		return dagger.internal.Preconditions.checkNotNull(verificationArgs.getPhoneNumber(), "Cannot return null from a non-@Nullable @Provides method");
	}
	public static dagger.internal.Factory<String> create(VerificationArgs verificationArgs) {
		return new StringFactory(verificationArgs);
	}
	@Override
	public Object get() {
		return providePhoneNumber();
	}
}
