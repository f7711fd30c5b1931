// Stand-in for LiveDataObservable's remove-observer lambda (not served): drops the entry.
package camera;

public final class ObserverRemoval implements Runnable {
    private final StateObservable observable;
    private final StateObservable.ObserverEntry entry;

    public ObserverRemoval(StateObservable observable, StateObservable.ObserverEntry entry) {
        this.observable = observable;
        this.entry = entry;
    }

    @Override
    public void run() {
        synchronized (observable.observers) {
            observable.observers.values().remove(entry);
        }
    }
}
