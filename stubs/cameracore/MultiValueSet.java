// Stand-in for CameraX's androidx.camera.core.impl.MultiValueSet (not served).
package cameracore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MultiValueSet implements Cloneable {
    public final List<Object> values = new ArrayList<>();

    public List<Object> getAll() {
        return Collections.unmodifiableList(new ArrayList<>(values));
    }

    @Override
    public MultiValueSet clone() {
        MultiValueSet copy = new MultiValueSet();
        copy.values.addAll(values);
        return copy;
    }
}
