// Stand-in for the Facebook share SDK's device-login dialog (DeviceShareDialogFragment and its
// RequestState), which the copied DeviceAuthCallback reports to; not served, so it keeps the last
// error or device code it was given.
package app.social;

import com.facebook.FacebookRequestError;

public class DeviceLoginManager {
    public FacebookRequestError lastError;
    public DeviceCodeInfo deviceCode;

    public void onError(FacebookRequestError error) {
        lastError = error;
    }

    public void onDeviceCode(DeviceCodeInfo info) {
        deviceCode = info;
    }

    public static class DeviceCodeInfo {
        public String userCode;
        public long expiresIn;
    }
}
