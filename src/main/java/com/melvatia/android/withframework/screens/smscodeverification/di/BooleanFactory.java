/*
 * Supplies the new-user flag to the component by reading it from the VerificationArgs passed in,
 * once per get() call; the component obtains the factory through create().
 */
package com.melvatia.android.withframework.screens.smscodeverification.di;

public final class BooleanFactory implements dagger.internal.Factory {
	private final VerificationArgs verificationArgs;

	public BooleanFactory(VerificationArgs verificationArgs) {
		super();
		assert verificationArgs != null;
		this.verificationArgs = verificationArgs;
	}

	public Boolean provideNewUserFlag() {
		// isNewUser() returns a primitive boolean, so the boxed value is never null and this check
		// cannot fail.
		return dagger.internal.Preconditions.checkNotNull(verificationArgs.isNewUser(), "Cannot return null from a non-@Nullable @Provides method");
	}
	public static dagger.internal.Factory<Boolean> create(VerificationArgs verificationArgs) {
		return new BooleanFactory(verificationArgs);
	}
	@Override
	public Object get() {
		return provideNewUserFlag();
	}
}
