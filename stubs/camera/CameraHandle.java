// Stand-in for CameraX's CameraInternal (not served): the camera-state observable.
package camera;

public class CameraHandle {
    private final StateObservable stateObservable = new StateObservable();

    public Object getStateObservable() {
        return stateObservable;
    }
}
