/*
 * Abstract push-notification job that handles a JSON payload, displays it for a NotificationType,
 * can be cancelled, and can be submitted with a notification id, returning a Future.
 */
package app.push;

import android.content.Context;

import java.util.concurrent.Future;

import org.json.JSONObject;

public abstract class SyncTask {

    public abstract void handlePayload(JSONObject jsonObject);

    public abstract void display(Context context, NotificationType notificationType);

    public abstract void cancel();

    public abstract Future<?> submit(Context context, JSONObject jsonObject, int pushNotificationId);
}
