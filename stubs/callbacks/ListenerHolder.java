// Stand-in for ExoPlayer's ListenerSet entry holding one listener (internal).
package callbacks;

public final class ListenerHolder {
    public final Object listener;

    public ListenerHolder(Object listener) {
        this.listener = listener;
    }
}
