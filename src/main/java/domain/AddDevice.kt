package domain

/**
 * Registers this device's push token with the API (app.devices.AddDeviceImpl sends the
 * RegisterAndroidDevice mutation). A failed call is returned as Failure, not thrown.
 */
interface AddDevice {
    suspend fun execute(deviceName: String, deviceVersion: String, deviceToken: String): Result

    sealed class Result {
        object Success : Result()
        data class Failure(val cause: Exception) : Result()
    }
}
