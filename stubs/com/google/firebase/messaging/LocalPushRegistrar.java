// Stand-in for the Firebase installation and instance-id services behind FirebaseMessaging (which
// would reach Google's servers): the messaging token is made on the device and kept in memory, so
// FirebaseMessaging.getToken() answers without network. It also registers FirebaseMessaging itself,
// made when first asked for (the library's own registrar makes it eagerly with every app start).
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.datatransport.TransportFactory;
import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;
import com.google.firebase.events.Subscriber;
import com.google.firebase.heartbeatinfo.HeartBeatInfo;
import com.google.firebase.platforminfo.UserAgentPublisher;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.firebase.installations.internal.FidListener;
import com.google.firebase.installations.internal.FidListenerHandle;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class LocalPushRegistrar implements ComponentRegistrar {
    /** The installation id and the messaging token of this install. */
    public static final String ID = UUID.randomUUID().toString().replace("-", "").substring(0, 22);
    public static final String TOKEN = ID + ":local-" + UUID.randomUUID();

    @Override
    public List<Component<?>> getComponents() {
        FirebaseInstanceIdInternal instanceId = new FirebaseInstanceIdInternal() {
            @Override
            public String getId() {
                return ID;
            }

            @Override
            public String getToken() {
                return TOKEN;
            }

            @Override
            public Task<String> getTokenTask() {
                return Tasks.forResult(TOKEN);
            }

            @Override
            public void deleteToken(String senderId, String scope) {
            }

            @Override
            public void addNewTokenListener(NewTokenListener listener) {
            }
        };
        FirebaseInstallationsApi installations = new FirebaseInstallationsApi() {
            @Override
            public Task<String> getId() {
                return Tasks.forResult(ID);
            }

            @Override
            public Task<InstallationTokenResult> getToken(boolean forceRefresh) {
                return Tasks.forResult(InstallationTokenResult.builder().setToken(TOKEN)
                        .setTokenExpirationTimestamp(Long.MAX_VALUE).setTokenCreationTimestamp(0).build());
            }

            @Override
            public Task<Void> delete() {
                return Tasks.forResult(null);
            }

            @Override
            public FidListenerHandle registerFidListener(FidListener listener) {
                return () -> {
                };
            }
        };
        Component<FirebaseMessaging> messaging = Component.builder(FirebaseMessaging.class)
                .add(Dependency.required(FirebaseApp.class))
                .add(Dependency.required(FirebaseInstanceIdInternal.class))
                .add(Dependency.optionalProvider(UserAgentPublisher.class))
                .add(Dependency.optionalProvider(HeartBeatInfo.class))
                .add(Dependency.optional(TransportFactory.class))
                .add(Dependency.required(FirebaseInstallationsApi.class))
                .add(Dependency.required(Subscriber.class))
                .factory(c -> new FirebaseMessaging(c.get(FirebaseApp.class), c.get(FirebaseInstanceIdInternal.class),
                        c.getProvider(UserAgentPublisher.class), c.getProvider(HeartBeatInfo.class),
                        c.get(FirebaseInstallationsApi.class), c.get(TransportFactory.class), c.get(Subscriber.class)))
                .build();
        return Arrays.asList(Component.of(instanceId, FirebaseInstanceIdInternal.class),
                Component.of(installations, FirebaseInstallationsApi.class), messaging);
    }
}
