/*
 * Supplies the verification code length to the component by reading it from the given
 * VerificationArgs on each get() call; create() is how the component wraps the arguments.
 */
package com.melvatia.android.withframework.screens.smscodeverification.di;

public final class IntegerFactory implements dagger.internal.Factory {
	private final VerificationArgs verificationArgs;

	public IntegerFactory(VerificationArgs verificationArgs) {
		super();
		assert verificationArgs != null;
		this.verificationArgs = verificationArgs;
	}

	public Integer provideCodeLength() {
		// getCodeLength() returns an int, which is boxed to Integer before the null check, so this
		// never throws.
		return dagger.internal.Preconditions.checkNotNull(verificationArgs.getCodeLength(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static dagger.internal.Factory<Integer> create(VerificationArgs verificationArgs) {
		return new IntegerFactory(verificationArgs);
	}

	@Override
	public Object get() {
		return provideCodeLength();
	}
}
