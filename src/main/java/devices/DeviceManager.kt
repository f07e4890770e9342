package devices

/**
 * The device manager as DallaZaApiImpl sees it: after each successful call it refreshes the
 * device's push-token registration. app.devices.DeviceManagerImpl implements it.
 */
interface DeviceManager {
    fun updateDeviceToken()
}
