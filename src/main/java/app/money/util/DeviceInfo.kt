package app.money.util

/**
 * This device as the API registers it: its instance id (its name in the logs) and its push token,
 * null until Firebase has handed one out.
 */
data class DeviceInfo(
    @JvmField val name: String,
    @JvmField val token: String?,
)
