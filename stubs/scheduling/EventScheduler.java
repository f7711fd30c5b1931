// Stand-in for datatransport's DefaultScheduler (its fields are private), under the names the copied
// MultiTask uses: the event store and the work scheduler.
package scheduling;

import com.google.android.datatransport.runtime.TransportContext;

import java.util.ArrayList;
import java.util.List;

import persistence.LocalEventStore;

public class EventScheduler {
    public final LocalEventStore store;
    public final WorkScheduler workScheduler;

    public EventScheduler(LocalEventStore store, WorkScheduler workScheduler) {
        this.store = store;
        this.workScheduler = workScheduler;
    }

    public static class WorkScheduler {
        public final List<Object[]> scheduled = new ArrayList<>();

        public synchronized void schedule(TransportContext context, int attemptNumber) {
            scheduled.add(new Object[] {context, attemptNumber});
        }
    }
}
