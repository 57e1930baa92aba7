/*
 * Shadows FirebaseMessaging so getToken completes at once with one token per JVM run.
 */
package com.google.firebase.messaging;

import com.google.android.datatransport.TransportFactory;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.events.Subscriber;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import com.google.firebase.installations.FirebaseInstallationsApi;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * Stand-in for the device's push registration (a phone's Google Play services, which give Firebase
 * Messaging its token; Robolectric has none): a Robolectric shadow of FirebaseMessaging that hands
 * out this device's push token, one per run. robolectric.properties registers it. It sits in
 * Firebase Messaging's package because the constructor it stands in for takes that package's own types.
 */
@Implements(FirebaseMessaging.class)
public class DevicePushService {


    private static final String TOKEN = "device-" + UUID.randomUUID();

    @Implementation
    protected void __constructor__(FirebaseApp app, FirebaseInstanceIdInternal iid,
            FirebaseInstallationsApi installations, TransportFactory transport, Subscriber subscriber,
            Metadata metadata, GmsRpc rpc, Executor taskExecutor, Executor initExecutor) {
    }

    @Implementation
    protected static FirebaseMessaging getInstance() {
        // A new instance each call, unlike the library's single instance per default app.
        return Shadow.newInstance(FirebaseMessaging.class,
                new Class<?>[] {FirebaseApp.class, FirebaseInstanceIdInternal.class,
                        FirebaseInstallationsApi.class, TransportFactory.class, Subscriber.class,
                        Metadata.class, GmsRpc.class, Executor.class, Executor.class},
                new Object[] {null, null, null, null, null, null, null, null, null});
    }

    @Implementation
    protected Task<String> getToken() {
        return Tasks.forResult(TOKEN);
    }
}
