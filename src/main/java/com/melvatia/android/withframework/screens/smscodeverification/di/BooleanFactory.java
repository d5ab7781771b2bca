package com.melvatia.android.withframework.screens.smscodeverification.di;

public final class BooleanFactory implements b.a.b_2 {
	private final VerificationArgs verificationArgs;

	public BooleanFactory(VerificationArgs verificationArgs) {
		super();
		assert verificationArgs != null;
		this.verificationArgs = verificationArgs;
	}

	/**
	 * isNewUser() returns a primitive that is boxed before the call, so the argument here is never
	 * null.
	 */
	public Boolean provideNewUserFlag() {
		return b.a.d_2.a(verificationArgs.isNewUser(), "Cannot return null from a non-@Nullable @Provides method");
	}
	public static b.a.b_2<Boolean> create(VerificationArgs verificationArgs) {
		return new BooleanFactory(verificationArgs);
	}
	@Override
	public Object b() {
		return provideNewUserFlag();
	}
}
