// Stand-in for CameraX camera2's Camera2ImplConfig (not served): a config of CaptureRequest keys.
package camerainterop;

import android.hardware.camera2.CaptureRequest;

import java.util.Set;

import cameracore.Config;

public class InteropConfig implements Config {
    private final Config config;

    public InteropConfig(Config config) {
        this.config = config;
    }

    public static Option createOption(CaptureRequest.Key<?> key) {
        return new Option("camera2.captureRequest.option." + key.getName(), key);
    }

    @Override
    public Set<Option> listOptions() {
        return config.listOptions();
    }

    @Override
    public Object retrieveOption(Option option) {
        return config.retrieveOption(option);
    }

    @Override
    public Object retrieveOptionOrDefault(Option option, Object valueIfMissing) {
        return config.retrieveOptionOrDefault(option, valueIfMissing);
    }

    @Override
    public OptionPriority getPriority(Option option) {
        return config.getPriority(option);
    }
}
