// Stand-in for datatransport's Logging helper (its logging.Logs names), writing to android.util.Log.
package logging;

import android.util.Log;

public final class Logs {
    private Logs() {
    }

    public static void debug(String tag, String message, Object arg) {
        Log.d("TransportRuntime." + tag, String.format(message, arg));
    }
}
