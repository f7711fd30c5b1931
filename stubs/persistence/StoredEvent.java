// Stand-in for datatransport's PersistedEvent: an event read back with its row id and context.
package persistence;

import com.google.android.datatransport.runtime.TransportContext;

import transport.LoggedEvent;

public class StoredEvent {
    public final long id;
    public final TransportContext context;
    public final LoggedEvent event;

    public StoredEvent(long id, TransportContext context, LoggedEvent event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }
}
