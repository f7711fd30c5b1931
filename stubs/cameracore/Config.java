// Stand-in for CameraX's androidx.camera.core.impl.Config (not served): options keyed by id.
package cameracore;

import java.util.Set;

public interface Config {
    enum OptionPriority { ALWAYS_OVERRIDE, REQUIRED, OPTIONAL }

    final class Option {
        public final String id;
        public final Object token;

        public Option(String id, Object token) {
            this.id = id;
            this.token = token;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Option && ((Option) o).id.equals(id);
        }

        @Override
        public int hashCode() {
            return id.hashCode();
        }
    }

    Set<Option> listOptions();

    Object retrieveOption(Option option);

    Object retrieveOptionOrDefault(Option option, Object valueIfMissing);

    OptionPriority getPriority(Option option);
}
