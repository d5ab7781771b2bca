/*
 * Exposes the handshake id stored in RentalHandshakeDriverArgs as an Integer provider. get()
 * delegates to provideHandshakeId, which reads the args again on every call and caches nothing.
 * The component builds this provider with create from the args given to its builder and passes it
 * to the presenter factory as the handshake id source.
 */
package com.melvatia.android.withframework.screens.rentalhandshake.driver.a;

public final class RentalHandshakeDriverIdProvider implements dagger.internal.Factory<Integer> {
  private static final boolean $assertionsOff;

  static {
    $assertionsOff = true;
  }

  private final RentalHandshakeDriverArgs argsProvider;

  @Override
  public Integer get() {
    return provideHandshakeId();
  }

  public RentalHandshakeDriverIdProvider(RentalHandshakeDriverArgs argsProvider) {
    // $assertionsOff is always true, so this check never throws and a null args object fails only
    // when provideHandshakeId reads it.
    if (!$assertionsOff && argsProvider == null) {
      throw new AssertionError();
    }
    this.argsProvider = argsProvider;
  }

  /**
   * getHandshakeId returns an int, which is boxed to Integer before Preconditions.checkNotNull sees it, so the
   * value passed is never null.
   */
  public Integer provideHandshakeId() {
    return dagger.internal.Preconditions.checkNotNull(
        argsProvider.getHandshakeId(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<Integer> create(RentalHandshakeDriverArgs argsProvider) {
    return new RentalHandshakeDriverIdProvider(argsProvider);
  }
}
