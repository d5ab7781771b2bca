/*
 * Builds RentalDemandRepository instances for Dagger from a RentalDemandApi, a
 * PricingCategoryMapper and a ChatMessageMapper. Each get() constructs a fresh repository and runs
 * the members injector on it before returning it.
 */
package com.melvatia.android.withframework.data;

import com.melvatia.android.withframework.network.api.RentalDemandApi;
import com.melvatia.android.withframework.network.mapper.ChatMessageMapper;
import com.melvatia.android.withframework.network.mapper.PricingCategoryMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class VehicleServiceFactory implements Factory<RentalDemandRepository> {
  private final MembersInjector<RentalDemandRepository> membersInjector;
  
  private final Provider<RentalDemandApi> apiProvider;
  
  /**
   * vehicleApiProvider supplies a PricingCategoryMapper, which get() passes as the second
   * constructor argument.
   */
  private final Provider<PricingCategoryMapper> vehicleApiProvider;
  
  /**
   * vehicleMapperProvider supplies a ChatMessageMapper, passed as the third constructor argument.
   */
  private final Provider<ChatMessageMapper> vehicleMapperProvider;
  
  public VehicleServiceFactory(MembersInjector<RentalDemandRepository> membersInjector, Provider<RentalDemandApi> apiProvider, Provider<PricingCategoryMapper> vehicleApiProvider, Provider<ChatMessageMapper> vehicleMapperProvider) {  
    // These asserts check only when Java assertions are enabled; otherwise a null provider is kept
    // and the first get() fails with a NullPointerException.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert vehicleApiProvider != null;
    this.vehicleApiProvider = vehicleApiProvider;
    assert vehicleMapperProvider != null;
    this.vehicleMapperProvider = vehicleMapperProvider;
  }
  
  @Override
  public RentalDemandRepository get() {    return MembersInjectors.injectMembers(membersInjector, new RentalDemandRepository(apiProvider.get(), vehicleApiProvider.get(), vehicleMapperProvider.get()));  }

  public static Factory<RentalDemandRepository> create(MembersInjector<RentalDemandRepository> membersInjector, Provider<RentalDemandApi> apiProvider, Provider<PricingCategoryMapper> vehicleApiProvider, Provider<ChatMessageMapper> vehicleMapperProvider) {  
      return new VehicleServiceFactory(membersInjector, apiProvider, vehicleApiProvider, vehicleMapperProvider);
  }
}
