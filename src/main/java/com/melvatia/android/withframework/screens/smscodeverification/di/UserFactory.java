/*
 * Supplies the user type to the component by reading it from the given VerificationArgs each time
 * get() is called; the component builds the factory through create().
 */
package com.melvatia.android.withframework.screens.smscodeverification.di;

import com.melvatia.android.withframework.models.User;

public final class UserFactory implements dagger.internal.Factory {
	private final VerificationArgs verificationArgs;
	public UserFactory(VerificationArgs verificationArgs) {
		super();
		assert verificationArgs != null;
		this.verificationArgs = verificationArgs;
	}

	public User.UserType provideUser() {
		// A null user type passed to the VerificationArgs constructor surfaces here as a
		// NullPointerException when the component first asks for it.
		return dagger.internal.Preconditions.checkNotNull(verificationArgs.getUser(), "Cannot return null from a non-@Nullable @Provides method");
	}
	public static dagger.internal.Factory<User.UserType> create(VerificationArgs verificationArgs) {
		return new UserFactory(verificationArgs);
	}
	@Override
	public Object get() {
		return provideUser();
	}
}
