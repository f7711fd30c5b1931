// Stand-in for CameraX's androidx.camera.core.impl.OptionsBundle (not served): an ordered map of
// options to values and priorities.
package cameracore;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class OptionsBundle implements Config {
    protected final Map<Option, Object> values = new LinkedHashMap<>();
    protected final Map<Option, OptionPriority> priorities = new LinkedHashMap<>();

    public static OptionsBundle from(Config config) {
        OptionsBundle bundle = new OptionsBundle();
        for (Option option : config.listOptions()) {
            bundle.values.put(option, config.retrieveOption(option));
            bundle.priorities.put(option, config.getPriority(option));
        }
        return bundle;
    }

    @Override
    public Set<Option> listOptions() {
        return Collections.unmodifiableSet(values.keySet());
    }

    @Override
    public Object retrieveOption(Option option) {
        if (!values.containsKey(option)) {
            throw new IllegalArgumentException("Option does not exist: " + option.id);
        }
        return values.get(option);
    }

    @Override
    public Object retrieveOptionOrDefault(Option option, Object valueIfMissing) {
        return values.containsKey(option) ? values.get(option) : valueIfMissing;
    }

    @Override
    public OptionPriority getPriority(Option option) {
        OptionPriority priority = priorities.get(option);
        if (priority == null) {
            throw new IllegalArgumentException("Option does not exist: " + option.id);
        }
        return priority;
    }
}
