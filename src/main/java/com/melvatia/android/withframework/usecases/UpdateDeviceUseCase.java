/*
 * Sends a push-token registration status for this device through DeviceRegistrationService.
 * buildObservable checks the params and maps the boolean flag to a PushStatus. It reads the
 * current Firebase instance-id token and passes both values to registerPushToken. Errors from that
 * call are logged with Timber and passed on as errors; LogoutUseCase calls this with false.
 */
package com.melvatia.android.withframework.usecases;

import com.google.firebase.iid.FirebaseInstanceId;
import com.melvatia.android.withframework.data.DeviceRegistrationService;
import com.melvatia.android.withframework.network.entities.PushRegistration;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;
import com.meldeno.android.framework.scheduler.UseCase;

public class UpdateDeviceUseCase
    extends UseCase<Void, UpdateDeviceUseCase.UpdateDeviceParams> {

  private final DeviceRegistrationService pushTokenRepository;

  UpdateDeviceUseCase(IoSchedulerProvider ioSchedulerProvider,
                      MainThreadSchedulerProvider mainThreadSchedulerProvider,
                      DeviceRegistrationService pushTokenRepository) {
    super(ioSchedulerProvider, mainThreadSchedulerProvider);
    this.pushTokenRepository = pushTokenRepository;
  }

  @Override
  protected rx.Observable<Void> buildObservable(UpdateDeviceParams params) {
    // This check throws synchronously while the Observable is being built, not as onError, so
    // callers of buildObservable see the exception directly.
    if (params == null || params.getActivateDevice() == null) {
      throw new IllegalArgumentException("Can't execute the UpdateDeviceUseCase with a null 'activateDevice' param.");
    }

    // True maps to ACTIVATED and false maps to DEACTIVATED.
    PushRegistration.PushStatus status = params.getActivateDevice()
        ? PushRegistration.PushStatus.ACTIVATED : PushRegistration.PushStatus.DEACTIVATED;

    // The token is read when buildObservable runs, not when the returned Observable is subscribed.
    String pushToken = FirebaseInstanceId.getInstance().getToken();

    return pushTokenRepository.registerPushToken(pushToken, status)
        .onErrorResumeNext(throwable -> {
          // The failure is logged with its throwable, and Observable.error is then built from that same
          // throwable.
          timber.log.Timber.e(throwable, "Error when trying to update the push_token of the device.");
          return rx.Observable.error(throwable);
        });
  }

  /**
   * Parameters accepted by this use case.<br>
   * <p>
   * Create an instance with {@link #of}, passing whether the device should be activated.
   */
  public static abstract class UpdateDeviceParams {
    /**
     * of takes a primitive boolean, so the flag passed in here cannot be null.
     */
    public static UpdateDeviceParams of(boolean activateDevice) {
      return new ActivateDeviceParams(activateDevice);
    }

    abstract Boolean getActivateDevice();
  }

}
