/*
 * Sends device registration requests through UserDeviceApi. sendSmsCode builds a verification
 * request from an SMS code and the current Firebase push token, then subscribes the given
 * subscriber right away. registerPushToken builds a push-status update for the stored user id and
 * returns the stream unsubscribed. Both reduce the API reply to a null value, so callers learn
 * only of success or error.
 */
package com.melvatia.android.withframework.data;

import com.google.firebase.iid.FirebaseInstanceId;
import com.melvatia.android.withframework.network.api.UserDeviceApi;
import com.melvatia.android.withframework.network.entities.PushRegistration;
import com.melvatia.android.withframework.network.entities.requests.SmsVerificationRequest;
import com.melvatia.android.withframework.network.entities.requests.UpdateDeviceRequest;
import com.meldeno.android.framework.SubscriptionHelper;

import rx.Observable;
import rx.Subscriber;

public class DeviceRegistrationService extends SubscriptionHelper {

    private UserDeviceApi api;
    private String userId;

    /**
     * Package-private, so instances come from this package, such as the factory that passes in the
     * user id from a provider.
     */
    DeviceRegistrationService(UserDeviceApi api, String userId) {
        this.api = api;
        this.userId = userId;
    }

    public void sendSmsCode(String smsCode, Subscriber<Void> subscriber) {
        // The token is read from FirebaseInstanceId at call time and sent as is, with no null
        // check.
        final String pushToken = FirebaseInstanceId.getInstance().getToken();
        final SmsVerificationRequest.DevicePushToken devicePushToken = new SmsVerificationRequest.DevicePushToken();
        devicePushToken.setPushToken(pushToken);
        SmsVerificationRequest verificationRequest = new SmsVerificationRequest();
        verificationRequest.setDevice(devicePushToken);
        verificationRequest.setSmsCode(smsCode);

        Observable<Void> request = api.createDevice(verificationRequest)
            .map(result -> (Void) null);
        subscribe(request, subscriber);
    }

    /**
     * Unlike sendSmsCode, this returns the stream, so nothing is sent until the caller
     * subscribes. userId is the first argument to updateDevice.
     */
    public Observable<Void> registerPushToken(String pushToken, PushRegistration.PushStatus pushStatus) {

        final UpdateDeviceRequest updateDeviceRequest = UpdateDeviceRequest.create(PushRegistration.create(pushStatus, pushToken));
        return api.updateDevice(userId, updateDeviceRequest)
            .map(result -> null);
    }
}
