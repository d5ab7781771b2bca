/*
 * Builds RentalService instances for Dagger. Each get() call draws one value from every provider,
 * constructs a new service from them, and runs the members injector on it before returning it.
 * Nothing is cached here, so whether callers share an instance depends on how the providers and
 * this factory are bound. The constructor and create() take the same arguments in the same order.
 */
package com.melvatia.android.withframework.data;

import com.melvatia.android.withframework.network.api.RentalApi;
import com.melvatia.android.withframework.network.mapper.ChatMessageMapper;
import com.melvatia.android.withframework.network.mapper.PricingCategoryMapper;
import com.melvatia.android.withframework.network.mapper.RentalMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class RentalServiceFactory implements Factory<RentalService> {
  private final MembersInjector<RentalService> membersInjector;
  
  private final Provider<RentalApi> rentalApiProvider;
  
  private final Provider<PricingCategoryMapper> pricingMapperProvider;
  
  private final Provider<ChatMessageMapper> chatMapperProvider;
  
  private final Provider<RentalMapper> rentalMapperProvider;
  
  /**
   * The asserts check only when Java assertions are enabled; without them a null provider is
   * stored and the first get() fails with a NullPointerException.
   */
  public RentalServiceFactory(MembersInjector<RentalService> membersInjector, Provider<RentalApi> rentalApiProvider, Provider<PricingCategoryMapper> pricingMapperProvider, Provider<ChatMessageMapper> chatMapperProvider, Provider<RentalMapper> rentalMapperProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert rentalApiProvider != null;
    this.rentalApiProvider = rentalApiProvider;
    assert pricingMapperProvider != null;
    this.pricingMapperProvider = pricingMapperProvider;
    assert chatMapperProvider != null;
    this.chatMapperProvider = chatMapperProvider;
    assert rentalMapperProvider != null;
    this.rentalMapperProvider = rentalMapperProvider;
  }
  
  /**
   * Arguments are evaluated left to right, so the providers run in constructor order: API, pricing
   * mapper, chat mapper, then rental mapper.
   */
  @Override
  public RentalService get() {    return MembersInjectors.injectMembers(membersInjector, new RentalService(rentalApiProvider.get(), pricingMapperProvider.get(), chatMapperProvider.get(), rentalMapperProvider.get()));  }

  public static Factory<RentalService> create(MembersInjector<RentalService> membersInjector, Provider<RentalApi> rentalApiProvider, Provider<PricingCategoryMapper> pricingMapperProvider, Provider<ChatMessageMapper> chatMapperProvider, Provider<RentalMapper> rentalMapperProvider) {  
      return new RentalServiceFactory(membersInjector, rentalApiProvider, pricingMapperProvider, chatMapperProvider, rentalMapperProvider);
  }
}
