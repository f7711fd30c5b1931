/*
 * Runs app startup initializers discovered from a metadata bundle, once per class and in
 * dependency order. discoverAndInitialize keeps the bundle keys whose value equals the
 * androidx_startup string and whose class implements Initializer, then passes each class to
 * doInitialize. doInitialize builds the initializer, initializes its dependencies first by
 * recursion, and caches the result of create() in initialized so later requests reuse it. A set of
 * in-progress classes detects cycles. getInstance returns one process-wide instance, and LOCK
 * serializes both its creation and every initialization.
 */
package startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.Initializer;
import androidx.startup.StartupException;

import com.krishe.nidaan.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppInitializer {
    public static final Object LOCK;
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    public static volatile AppInitializer sInstance;
    public final Context context;
    public final Set<Class<? extends Initializer<?>>> initializers;
    public final Map<Class<?>, Object> initialized;

    static {
        LOCK = new Object();
    }

    public AppInitializer(Context context) {
        // The application context is kept, so the singleton never holds on to the caller's
        // Activity or other short-lived context.
        this.context = context.getApplicationContext();
        this.initializers = new HashSet();
        this.initialized = new HashMap();
    }

    public static AppInitializer getInstance(Context context) {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new AppInitializer(context);
                }
            }
        }
        return sInstance;
    }

    public void discoverAndInitialize(Bundle bundle) {
        try {
            String string = this.context.getString(R.string.androidx_startup);
            // A null bundle means nothing is discovered and nothing runs.
            if (bundle != null) {
                // One in-progress set is shared across all top-level calls; each successful
                // doInitialize removes its class, so the set is empty again between them.
                HashSet hashSet = new HashSet();
                for (String str : bundle.keySet()) {
                    if (string.equals(bundle.getString(str, null))) {
                        // A key naming a missing class throws ClassNotFoundException, which is
                        // rethrown below as StartupException.
                        Class<?> cls = Class.forName(str);
                        if (Initializer.class.isAssignableFrom(cls)) {
                            this.initializers.add((Class<? extends Initializer<?>>) cls);
                        }
                    }
                }
                for (Class<? extends Initializer<?>> cls2 : this.initializers) {
                    doInitialize(cls2, hashSet);
                }
            }
        } catch (ClassNotFoundException e) {
            throw new StartupException(e);
        }
    }

    public final <T> T doInitialize(Class<? extends Initializer<?>> cls, Set<Class<?>> set) {
        // The lock is reentrant, so recursive calls for dependencies on the same thread do not
        // block.
        synchronized (LOCK) {
        boolean traceEnabled = androidx.tracing.Trace.isEnabled();
        T t = null;
        try {
            if (traceEnabled) {
                Trace.beginSection(cls.getSimpleName());
            }
            // A class already in progress means the chain has led back to it. For example, if A
            // needs B and B needs A: A is added, recursion adds B, and B's dependency A is found
            // in the set, which throws.
            if (set.contains(cls)) {
                throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", cls.getName()));
            } else if (this.initialized.containsKey(cls)) {
                return (T) this.initialized.get(cls);
            } else {
                set.add(cls);
                try {
                    // The initializer needs a no-argument constructor; if it cannot be created,
                    // the exception is wrapped in StartupException.
                    Initializer<?> declaredConstructor = cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                    List<Class<? extends Initializer<?>>> dependencies = declaredConstructor.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class<? extends Initializer<?>> cls2 : dependencies) {
                            // Dependencies that are already initialized are skipped.
                            if (!this.initialized.containsKey(cls2)) {
                                doInitialize(cls2, set);
                            }
                        }
                    }
                    t = (T) declaredConstructor.create(this.context);
                    // Removed from the in-progress set only after success; a failure leaves it
                    // there and propagates.
                    set.remove(cls);
                    this.initialized.put(cls, t);
                    return t;
                } catch (Throwable th) {
                    // Nested failures, including cycle errors thrown from dependencies, come out
                    // wrapped in StartupException.
                    throw new StartupException(th);
                }
            }
        } finally {
            Trace.endSection();
        }
        }
    }
}
