// Stand-in for CameraX's FocusMeteringAction (not served), under its minified name; a_2 is its
// Builder, started from one metering point.
package androidx.camera.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class z_2 {
    public final List<d1_2> points;

    public z_2(a_2 builder) {
        this.points = Collections.unmodifiableList(new ArrayList<>(builder.points));
    }

    public static class a_2 {
        final List<d1_2> points = new ArrayList<>();

        public a_2(d1_2 point) {
            points.add(point);
        }
    }
}
