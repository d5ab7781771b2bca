/*
 * Builds RentalLockRepository instances for Dagger from an ApiService and three mappers. Each
 * get() call draws one value from every provider, constructs a new repository, and runs the
 * members injector on it before returning it. Nothing is cached here, so whether callers share an
 * instance depends on the providers passed in. The constructor and create() take the same
 * arguments in the same order.
 */
package com.melvatia.android.withframework.data;

import com.melvatia.android.withframework.network.api.ApiService;
import com.melvatia.android.withframework.network.mapper.PricingCategoryMapper;
import com.melvatia.android.withframework.network.mapper.RentalLockMapper;
import com.melvatia.android.withframework.network.mapper.RentalLockConfirmationMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class AccountServiceFactory implements Factory<RentalLockRepository> {
  private final MembersInjector<RentalLockRepository> membersInjector;
  
  private final Provider<ApiService> apiProvider;
  
  private final Provider<RentalLockMapper> mapperProvider;
  
  /**
   * serviceProvider supplies a RentalLockConfirmationMapper, which get() passes as the third
   * constructor argument.
   */
  private final Provider<RentalLockConfirmationMapper> serviceProvider;
  
  /**
   * userMapperProvider supplies a PricingCategoryMapper, passed as the fourth and last constructor
   * argument.
   */
  private final Provider<PricingCategoryMapper> userMapperProvider;
  
  public AccountServiceFactory(MembersInjector<RentalLockRepository> membersInjector, Provider<ApiService> apiProvider, Provider<RentalLockMapper> mapperProvider, Provider<RentalLockConfirmationMapper> serviceProvider, Provider<PricingCategoryMapper> userMapperProvider) {  
    // Each assert checks only when Java assertions are enabled; otherwise a null provider is
    // stored and the first get() fails with a NullPointerException.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert userMapperProvider != null;
    this.userMapperProvider = userMapperProvider;
  }
  
  /**
   * Java evaluates arguments left to right, so the providers are called in field order: api,
   * mapper, serviceProvider, then userMapperProvider.
   */
  @Override
  public RentalLockRepository get() {    return MembersInjectors.injectMembers(membersInjector, new RentalLockRepository(apiProvider.get(), mapperProvider.get(), serviceProvider.get(), userMapperProvider.get()));  }

  public static Factory<RentalLockRepository> create(MembersInjector<RentalLockRepository> membersInjector, Provider<ApiService> apiProvider, Provider<RentalLockMapper> mapperProvider, Provider<RentalLockConfirmationMapper> serviceProvider, Provider<PricingCategoryMapper> userMapperProvider) {  
      return new AccountServiceFactory(membersInjector, apiProvider, mapperProvider, serviceProvider, userMapperProvider);
  }
}
