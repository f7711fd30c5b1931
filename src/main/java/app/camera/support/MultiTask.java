/*
 * Bundles the callbacks for several camera, transport-store, playback and SDK components into one
 * object that implements six callback interfaces. Each constructor fixes type to a number from 0
 * to 10 and keeps its three arguments as target, argument and extra. When a callback fires, its
 * method switches on type where it has branches and casts the fields back to the constructor's
 * types, so an instance used for a callback its constructor did not prepare can fail in those
 * casts. The apply branches insert an event with its context, payload chunks and metadata, record
 * and purge retried events, load stored events, or build a metrics report.
 */
package app.camera.support;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Rational;

import androidx.camera.core.CameraX;
import androidx.camera.core.z_2;
import androidx.camera.view.PreviewView;
import androidx.camera.view.c_2;
import androidx.camera.view.d_2;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import analytics.PlaybackListener;
import camera.CameraHandle;
import camera.CameraInfoHandle;
import camera.ObserverRemoval;
import camera.StateObservable;
import encoding.PayloadEncoding;
import executors.ExecutorHub;
import logging.Logs;
import metrics.DroppedEvent;
import metrics.MetricsReport;
import metrics.OverallMetrics;
import metrics.SourceMetrics;
import metrics.StorageUsage;
import metrics.TimeSpan;
import persistence.LocalEventStore;
import persistence.StoreConfig;
import persistence.StoreConfigValues;
import persistence.StoredEvent;
import scheduling.EventScheduler;
import transport.EncodedBody;
import transport.LoggedEvent;
import transport.LoggedEventValue;

import com.caltalio.android.sdk.cointech.CointechSdk;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** Callback holder whose behaviour is selected by {@code type}. */
public final class MultiTask implements
        CallbackToFutureAdapter.Resolver,
        androidx.camera.view.f_2.a_2,
        OnSuccessListener,
        SynchronizationGuard.CriticalSection,
        LocalEventStore.Transform,
        ListenerSet.Event {
    /**
     * Branch selector set by the constructor; any value a method does not list takes that method's
     * default branch.
     */
    public final int type;
    /**
     * target, argument and extra hold the constructor arguments as Object and are cast back per
     * branch.
     */
    public final Object target;
    public final Object argument;
    public final Object extra;

    /**
     * Type 0: resolves a future by starting focus and metering.
     */
    public MultiTask(FocusControl target, z_2 argument, Rational extra) {
        type = 0;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    /**
     * Type 1: resolves a future by running CameraX initialisation.
     */
    public MultiTask(CameraX target, Executor argument, Context extra) {
        type = 1;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    /**
     * Type 2: resolves a future once a capture result arrives.
     */
    public MultiTask(androidx.camera.view.d_2 target, CameraInfoHandle argument, List extra) {
        type = 2;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    /**
     * Type 3: used by b() to tear down a preview request.
     */
    public MultiTask(PreviewView target, androidx.camera.view.d_2 argument, CameraHandle extra) {
        type = 3;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    /**
     * Type 4: used by onSuccess.
     */
    public MultiTask(Context target, String argument, Activity extra) {
        type = 4;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    /**
     * Type 5: used by execute as a critical section.
     */
    public MultiTask(EventScheduler target, TransportContext argument, LoggedEvent extra) {
        type = 5;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    /**
     * Types 6 to 9 are apply transforms on a LocalEventStore.
     */
    public MultiTask(LocalEventStore target, LoggedEvent argument, TransportContext extra) {
        type = 6;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    public MultiTask(LocalEventStore target, String argument, String extra) {
        type = 7;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    public MultiTask(LocalEventStore target, List argument, TransportContext extra) {
        type = 8;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    public MultiTask(LocalEventStore target, Map argument, MetricsReport.Builder extra) {
        type = 9;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    /**
     * Type 10: used by invoke.
     */
    public MultiTask(PlaybackListener.EventInfo target, LoadEventInfo argument, MediaLoadData extra) {
        type = 10;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    /**
     * CallbackToFutureAdapter passes the completer for a new future; the returned string is the
     * future's debug tag, and the future stays pending until the scheduled work completes the
     * completer.
     */
    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (type) {
            // The request and completer go to the focus control's executor, so metering starts
            // there rather than on the calling thread.
            case 0:
                ((FocusControl) target).executor.execute(new CompleterTask((FocusControl) target, completer, (z_2) argument, (Rational) extra));
                return "startFocusAndMetering";
            case 1: {
                CameraX target = (CameraX) this.target;
                Executor executor = (Executor) argument;
                Context context = (Context) extra;
                // The same executor both runs the init task and is handed into it.
                executor.execute(new CompleterTask(target, context, executor, completer));
                return "CameraX initInternal";
            }
            // Every type other than 0 and 1 lands here; the callback is kept in the caller's list
            // and registered with a direct executor, so it runs on whichever thread delivers
            // capture results.
            default: {
                d_2 dis = (d_2) target;
                CameraInfoHandle session = (CameraInfoHandle) argument;
                List callbacks = (List) extra;
                c_2 tempCallback = new c_2(dis, completer, session);
                callbacks.add(tempCallback);
                session.addCaptureCallback(ExecutorHub.directExecutor(), tempCallback);
                return "waitForCaptureResult";
            }
        }
    }

    /**
     * o is an open SQLiteDatabase for types 6 and 7 and a Cursor for type 8 and the default
     * branch.
     */
    @Override
    public Object apply(Object o) {
        switch (type) {
            case 6: {
                LocalEventStore target = (LocalEventStore) this.target;
                LoggedEvent event = (LoggedEvent) argument;
                TransportContext transportContext = (TransportContext) extra;
                SQLiteDatabase db = (SQLiteDatabase) o;
                // Size is page_count times page_size from the store's own handle; e.g. 1000 pages
                // of 4096 bytes give 4,096,000 bytes, which against a 4,000,000-byte limit drops
                // the event.
                long nPage = target.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long pageSize = target.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong();
                if (nPage * pageSize >= target.config.getMaxStorageBytes()) {
                    // A full cache records one CACHE_FULL drop for the event's transport and
                    // returns -1 in place of a row id, writing nothing.
                    target.recordDropped(1L,
                            DroppedEvent.Reason.CACHE_FULL,
                            event.getTransportName());
                    return -1L;
                }
                // Reuses the transport_contexts row if one exists; otherwise inserts it with
                // next_request_ms 0 and, when extras exist, the extras as Base64 text with default
                // flags.
                Long contextId = target.findContextId(db, transportContext);
                long id;
                if (contextId != null) {
                    id = contextId;
                } else {
                    ContentValues contextValues = new ContentValues();
                    contextValues.put("backend_name", transportContext.getBackendName());
                    contextValues.put("priority",
                            PriorityMapping.toInt(transportContext.getPriority()));
                    contextValues.put("next_request_ms", 0);
                    if (transportContext.getExtras() != null)
                        contextValues.put("extras",
                                Base64.encodeToString(transportContext.getExtras(), 0));
                    id = db.insert("transport_contexts", null, contextValues);
                }
                // Payloads up to maxBlobBytes stay inline in the events row; larger ones store an
                // empty inline payload and go to event_payloads in chunks.
                int limCap = target.config.getMaxBlobBytes();
                byte[] payload = event.getEncodedBody().bytes;
                boolean inline = payload.length <= limCap;
                ContentValues eventValues = new ContentValues();
                eventValues.put("context_id", id);
                eventValues.put("transport_name", event.getTransportName());
                eventValues.put("timestamp_ms", event.getEventMillis());
                eventValues.put("uptime_ms",
                        event.getUptimeMillis());
                eventValues.put("payload_encoding",
                        event.getEncodedBody().encoding.name);
                eventValues.put("code", event.getCode());
                eventValues.put("num_attempts", 0); // Initial transmission attempts = 0
                eventValues.put("inline", inline);
                eventValues.put("payload", inline ? payload :
                        new byte[0]);
                // The chunk and metadata rows below reference eventId, so the event row must be
                // inserted first.
                long eventId = db.insert("events", null, eventValues);
                if (!inline) {
                    // Chunk i covers bytes from (i-1)*limCap up to i*limCap capped at the payload
                    // length, numbered from 1; e.g. 2500 bytes with limCap 1000 give 3 chunks:
                    // 0-1000, 1000-2000, 2000-2500.
                    int nChunk = (int) Math.ceil(((double) payload.length) / limCap);
                    for (int i = 1; i <= nChunk; i++) {
                        byte[] array = Arrays.copyOfRange(payload, (i - 1) * limCap, Math.min(i * limCap, payload.length));
                        ContentValues chunkValues = new ContentValues();
                        chunkValues.put("event_id", eventId);
                        chunkValues.put("sequence_num", i);
                        chunkValues.put("bytes", array);
                        db.insert("event_payloads", null, chunkValues);
                    }
                }
                // Each metadata entry becomes one event_metadata row, with key and value cast to
                // String.
                for (Map.Entry entry :
                        Collections.unmodifiableMap(
                                event.getMetadata()).entrySet()) {
                    ContentValues metadataValues = new ContentValues();
                    metadataValues.put("event_id", eventId);
                    metadataValues.put("name", (String) entry.getKey());
                    metadataValues.put("value", (String) entry.getValue());
                    db.insert("event_metadata", null, metadataValues);
                }
                return eventId;
            }
            // Runs the caller's update, then records each row of droppedQuery, a count and a
            // transport name, as MAX_RETRIES_REACHED; the cursor is closed even if recording
            // throws, and the counts are read before events with 16 or more attempts are deleted.
            case 7: {
                LocalEventStore store = (LocalEventStore) target;
                String updateStatement = (String) argument;
                String droppedQuery = (String) extra;
                SQLiteDatabase sqlLiteDatabase = (SQLiteDatabase) o;
                sqlLiteDatabase.compileStatement(updateStatement).execute();
                Cursor c = sqlLiteDatabase.rawQuery(droppedQuery, null);
                try {
                    // Each row holds a dropped count and its transport name
                    while (c.moveToNext()) {
                        store.recordDropped(c.getInt(0), DroppedEvent.Reason.MAX_RETRIES_REACHED, c.getString(1));
                    }
                } finally {
                  c.close();
                }
                sqlLiteDatabase.compileStatement("DELETE" +
                        " FROM events" +
                        " WHERE num_attempts >= " + 16).execute();
                return null;
            }
            // Each cursor row becomes a StoredEvent with the given context, appended to the
            // caller's list; columns read are 0 id, 1 transport name, 2 timestamp, 3 uptime, 4
            // encoding name, 5 inline payload, 6 code, 7 inline flag.
            case 8: {
                LocalEventStore target = (LocalEventStore) this.target;
                List events = (List) argument;
                TransportContext context = (TransportContext) extra;
                Cursor cursor = (Cursor) o;
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    boolean isInline = cursor.getInt(7) != 0;

                    LoggedEvent.Builder event = LoggedEvent.builder();
                    event.setTransportName(cursor.getString(1));

                    event.setEventMillis(cursor.getLong(2));
                    event.setUptimeMillis(cursor.getLong(3));
                    if (isInline) {
                        // A null encoding name falls back to LocalEventStore.defaultEncoding here
                        // and in the chunked branch.
                        String encodingName = cursor.getString(4);
                        event.setEncodedBody(new EncodedBody(
                                encodingName == null ? LocalEventStore.defaultEncoding : new PayloadEncoding(encodingName),
                                cursor.getBlob(5)));
                    } else {
                        // Payload is stored in chunks, read them back in sequence order
                        String encodingName = cursor.getString(4);
                        // Chunk rows for this id are queried ordered by sequence_num, matching the
                        // 1-based numbering used when storing, and the cursor goes through
                        // LocalEventStore.withCursor to yield the byte array.
                        event.setEncodedBody(new EncodedBody(
                                encodingName == null ? LocalEventStore.defaultEncoding : new PayloadEncoding(encodingName),
                                (byte[]) LocalEventStore.withCursor(target.getDb().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(id)}, null, null, "sequence_num"),
                                        androidx.camera.core.h0_2.o)));
                    }
                    // A NULL code column leaves the code unset instead of storing the 0 that
                    // getInt would return.
                    if (!cursor.isNull(6)) {
                        Integer code = cursor.getInt(6);
                        ((LoggedEventValue.Builder) event).code = code;
                    }
                    events.add(new StoredEvent(
                            id, context, event.build()));
                }
                return null;
            }
            // Type 9 and any other unlisted type: each row holds a log source, a numeric drop
            // reason and a count, grouped by source into the caller's map, which may already hold
            // entries.
            default: {
                LocalEventStore store = (LocalEventStore) this.target;
                Map map = (Map) this.argument;
                MetricsReport.Builder builder = (MetricsReport.Builder) this.extra;
                Cursor cursor = (Cursor) o;

                DroppedEvent.Reason type;
                while (cursor.moveToNext()) {
                    String str = cursor.getString(0);
                    int i = cursor.getInt(1);
                    long j = cursor.getLong(2);

                    // Codes 0 to 6 map to reasons in that order; any other code, e.g. 9, is logged
                    // and counted as REASON_UNKNOWN.
                    switch (i) {
                        case 0:
                            type = DroppedEvent.Reason.REASON_UNKNOWN;
                            break;
                        case 1:
                            type = DroppedEvent.Reason.MESSAGE_TOO_OLD;
                            break;
                        case 2:
                            type = DroppedEvent.Reason.CACHE_FULL;
                            break;
                        case 3:
                            type = DroppedEvent.Reason.PAYLOAD_TOO_BIG;
                            break;
                        case 4:
                            type = DroppedEvent.Reason.MAX_RETRIES_REACHED;
                            break;
                        case 5:
                            type = DroppedEvent.Reason.INVALID_PAYLOD;
                            break;
                        case 6:
                            type = DroppedEvent.Reason.SERVER_ERROR;
                            break;
                        default:
                            Logs.debug("SQLiteEventStore",
                                    "%d is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
                                    i);
                            type = DroppedEvent.Reason.REASON_UNKNOWN;
                            break;
                    }
                    // The first row for a source creates its list and later rows append, so rows
                    // with reasons 2 and 4 for one source give it two DroppedEvent entries.
                    if (!map.containsKey(str)) {
                        map.put(str, new ArrayList<>());
                    }
                    ((List) map.get(str)).add(new DroppedEvent(j, type));
                }
                // Each source becomes SourceMetrics over an unmodifiable view of its list.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    builder.sourceMetrics.add(new SourceMetrics(
                            (String) entry.getKey(), Collections.unmodifiableList((List) entry.getValue())));
                }
                // The window runs from last_metrics_upload_ms, read inside its own transaction, to
                // the store clock's current time.
                long currentTimeMillis = store.clock.getTime();
                SQLiteDatabase d = store.getDb();
                d.beginTransaction();
                TimeSpan eventStat;
                try {
                    Cursor rawQuery = d.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]);
                    try {
                        rawQuery.moveToNext();
                        long j3 = rawQuery.getLong(0);

                        eventStat = new TimeSpan(j3, currentTimeMillis);
                    } finally {
                        rawQuery.close();
                    }
                    d.setTransactionSuccessful();
                } finally {
                    d.endTransaction();
                }
                builder.window = eventStat;
                // Storage in use is page_count times page_size, reported against maxStorageBytes
                // from StoreConfig.defaults.
                builder.globalMetrics = new OverallMetrics(new StorageUsage(
                      store.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong() *
                      store.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong(),
                      ((StoreConfigValues) StoreConfig.defaults).maxStorageBytes
                ));
                builder.origin = store.originProvider.get();
                return new MetricsReport(builder.window, Collections.unmodifiableList(builder.sourceMetrics), builder.globalMetrics, builder.origin);
            }
        }
    }

    /**
     * Persists the event for its context before scheduling work for that context, so the event is
     * stored by the time the scheduling call is made.
     */
    @Override
    public Object execute() {
        EventScheduler target = (EventScheduler) this.target;
        TransportContext context = (TransportContext) this.argument;
        LoggedEvent event = (LoggedEvent) this.extra;

        target.store.persist(context, event);
        target.workScheduler.schedule(context, 1);
        return null;
    }

    /**
     * Calls onPlaybackEvent on the listener passed in; the stored fields are not read.
     */
    @Override
    public void invoke(Object o) {
        ((PlaybackListener) o).onPlaybackEvent();
    }

    /**
     * Clears the view's current request only if it is still this one, then setting the stream
     * state to IDLE; then cancels any pending future without interrupting it and nulls it so it is
     * not cancelled twice.
     */
    @Override
    public void b() {
        PreviewView previewView = (PreviewView) this.target;
        d_2 previewRequest = (d_2) argument;
        CameraHandle provider = (CameraHandle) extra;

        if (previewView.n.compareAndSet(previewRequest, null)) {
            previewRequest.a(PreviewView.StreamState.IDLE);
        }
        Future cancelHandler = previewRequest.e;
        if (cancelHandler != null) {
          cancelHandler.cancel(false);
          previewRequest.e = null;
        }

        // The observer entry is removed and marked inactive under the observers lock; the rest of
        // the removal is posted to the main thread.
        StateObservable observable = (StateObservable) provider.getStateObservable();
        synchronized (observable.observers) {
            StateObservable.ObserverEntry entry = (StateObservable.ObserverEntry) observable.observers.remove(previewRequest);
            if (entry != null) {
                entry.active.set(false);
                ExecutorHub.mainThreadExecutor().execute(new ObserverRemoval(observable, entry));
            }
        }
    }

    /**
     * Forwards the context, string, activity and Void result to onAppUpdateConfigFetched.
     */
    @Override
    public void onSuccess(Object o) {
        CointechSdk.onAppUpdateConfigFetched((Context) target, (String) argument, (Activity) extra, (Void) o);
    }
}
