/*
 * Logs the added device's name through the registry's logger when the RxJava Action runs.
 */
package app.devices;

import app.money.util.DeviceInfo;
import io.reactivex.rxjava3.functions.Action;

public final class DeviceAddedLogger implements Action {
    public final DeviceManagerImpl registry;
    public final DeviceInfo device;

    public DeviceAddedLogger(DeviceManagerImpl registry, DeviceInfo device) {
        this.registry = registry;
        this.device = device;
    }

    @Override
    public final void run() {
        // String.concat throws NullPointerException if device.name is null.
        registry.logger.log("Added device: ".concat(device.name));
    }
}
