/*
 * Supplies one shared default camera config provider. Each ConfigProvider gets its own identifier,
 * built around a fresh Object, and its k() returns the shared t_2.I value.
 */
package camera;

import androidx.camera.core.impl.f_2;
import androidx.camera.core.impl.k_2;
import androidx.camera.core.impl.t_2;

public final class CameraDefaults {

    public static final ConfigProvider defaultProvider = new ConfigProvider();

    public static final class ConfigProvider implements f_2 {
        public final ConfigIdentifier identifier;

        public ConfigProvider() {
            Object token = new Object();
            identifier = new ConfigIdentifier(token);
        }

        @Override
        public final k_2 k() {
            return t_2.I;
        }
    }
}
