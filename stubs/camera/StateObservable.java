// Stand-in for CameraX's LiveDataObservable (not served): observers with their active flags.
package camera;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class StateObservable {
    public final Map<Object, ObserverEntry> observers = new HashMap<>();

    public static final class ObserverEntry {
        public final AtomicBoolean active = new AtomicBoolean(true);
        public final Object observer;

        public ObserverEntry(Object observer) {
            this.observer = observer;
        }
    }
}
