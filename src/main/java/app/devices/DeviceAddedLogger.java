package app.devices;

import app.money.util.DeviceInfo;

public final class DeviceAddedLogger implements Bu.a_2 {
    public final DeviceManagerImpl registry;
    public final DeviceInfo device;

    public DeviceAddedLogger(DeviceManagerImpl registry, DeviceInfo device) {
        this.registry = registry;
        this.device = device;
    }

    @Override
    public final void run() {
        // String.concat throws NullPointerException if the device name is null.
        registry.logger.log("Added device: ".concat(device.name));
    }
}
