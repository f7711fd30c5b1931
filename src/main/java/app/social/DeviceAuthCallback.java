/*
 * Handles the response to a device-login code request. An error in the response goes straight to
 * owner.onError. Otherwise user_code and expires_in are parsed into a DeviceCodeInfo, which is
 * passed to owner.onDeviceCode.
 */
package app.social;

import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceAuthCallback implements GraphRequest.Callback {

    public final DeviceLoginManager owner;

    public DeviceAuthCallback(DeviceLoginManager owner) {
        this.owner = owner;
    }

    @Override
    public void onCompleted(GraphResponse getTokenResponse) {
        FacebookRequestError error = getTokenResponse.getError();
        if (null != error) {
            owner.onError(error);
        } else {

            JSONObject jsonObject = getTokenResponse.getJSONObject();

            DeviceLoginManager.DeviceCodeInfo deviceCodeInfo = new DeviceLoginManager.DeviceCodeInfo();
            try {
                deviceCodeInfo.userCode = jsonObject.getString("user_code");
                deviceCodeInfo.expiresIn = jsonObject.getLong("expires_in");
            } catch (JSONException ex) {
                // A missing or mistyped field becomes an error with code 0. The return stops a
                // partly filled DeviceCodeInfo from reaching onDeviceCode.
                owner.onError(new FacebookRequestError(0, "", "Malformed server response"));
                return;
            }
            owner.onDeviceCode(deviceCodeInfo);
        }
    }
}
