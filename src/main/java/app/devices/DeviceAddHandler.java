/*
 * Records a device in DeviceManagerImpl when called with a Disposable event, then returns Unit.
 */
package app.devices;

import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.Unit;

import app.money.util.DeviceInfo;

import kotlin.jvm.functions.Function1;

public final class DeviceAddHandler implements Function1 {
    public final DeviceManagerImpl registry;
    public final DeviceInfo device;

    public DeviceAddHandler(DeviceManagerImpl registry, DeviceInfo device) {
        this.registry = registry;
        this.device = device;
    }

    @Override
    public final Object invoke(Object event) {
        // The argument must be a Disposable or null, or the cast throws before setDeviceInfo runs.
        Disposable deviceEvent = (Disposable) event;
        // Stores the device captured at construction, not anything taken from the event.
        registry.setDeviceInfo(device);
        return Unit.INSTANCE;
    }
}
