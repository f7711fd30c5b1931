// Stand-in for the Firebase installation and instance-id services behind FirebaseMessaging (which
// would reach Google's servers): the messaging token is made on the device and kept in memory, so
// FirebaseMessaging.getToken() answers without network.
package com.google.firebase.localpush;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.Component;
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
        return Arrays.asList(Component.of(instanceId, FirebaseInstanceIdInternal.class),
                Component.of(installations, FirebaseInstallationsApi.class));
    }
}
