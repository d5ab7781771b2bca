/*
 * Deletes one recent address and then supplies the refreshed address list. buildObservable asks
 * the RecentAddressService to delete the address held in AddressParams. For each item that delete
 * stream emits, it switches to the list stream built by the AddressListUseCase. Scheduling comes
 * from the IO and main-thread providers given to the UseCase base.
 */
package com.melvatia.android.withframework.usecases;

import com.melvatia.android.withframework.data.RecentAddressService;
import com.melvatia.android.withframework.models.Address;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;
import com.meldeno.android.framework.scheduler.UseCase;

import java.util.List;

import rx.Observable;

public class AddressesUseCase extends UseCase<List<Address>, AddressesUseCase.AddressParams> {

    private RecentAddressService addressRepository;

    private AddressListUseCase addressMapper;

    AddressesUseCase(IoSchedulerProvider subscribeScheduler, MainThreadSchedulerProvider observeScheduler, RecentAddressService addressRepository, AddressListUseCase addressMapper) {
        super(subscribeScheduler, observeScheduler);
        this.addressRepository = addressRepository;
        this.addressMapper = addressMapper;
    }

    @Override
    protected Observable<List<Address>> buildObservable(AddressParams params) {
        // The delete result is ignored, and null is passed as the list use case's params; if the
        // delete completes without an item, no list is emitted.
        return addressRepository.deleteRecentAddress(params.getAddress()).flatMap(nothing -> addressMapper.buildObservable(null));
    }

    public abstract static class AddressParams {
        public static AddressParams of(Address address) {
            return new AddressParamsImpl(address);
        }

        public abstract Address getAddress();
    }
}
