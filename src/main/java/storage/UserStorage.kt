package storage

/**
 * Where the user's Firebase push token is held; app.devices.DeviceManagerImpl keeps it.
 */
interface UserStorage {
    val fcmToken: String?
}
