/*
 * Lists recent addresses as a use case that takes no input. buildObservable ignores its Void
 * argument and returns RecentAddressService.listRecentAddresses() unchanged, so errors and
 * emissions come straight from the service.
 */
package com.melvatia.android.withframework.usecases;

import com.melvatia.android.withframework.data.RecentAddressService;
import com.melvatia.android.withframework.models.Address;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;
import com.meldeno.android.framework.scheduler.UseCase;

import java.util.List;

public class AddressListUseCase extends UseCase<List<Address>, Void> {

    private RecentAddressService addressRepository;

    /**
     * Package-private, so code outside this package goes through a factory such as
     * AddressListFactory; both scheduler providers are handed to the UseCase constructor.
     */
    AddressListUseCase(IoSchedulerProvider threadExecutor, MainThreadSchedulerProvider postExecutionThread,
                       RecentAddressService addressRepository) {
        super(threadExecutor, postExecutionThread);
        this.addressRepository = addressRepository;
    }

    @Override
    protected rx.Observable<List<Address>> buildObservable(Void params) {
        return addressRepository.listRecentAddresses();
    }
}
