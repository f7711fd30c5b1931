// Stand-in for CameraX's androidx.camera.core.impl.MutableOptionsBundle (not served).
package cameracore;

public class MutableOptions extends OptionsBundle {
    public static MutableOptions create() {
        return new MutableOptions();
    }

    public void insertOption(Option option, OptionPriority priority, Object value) {
        values.put(option, value);
        priorities.put(option, priority);
    }
}
