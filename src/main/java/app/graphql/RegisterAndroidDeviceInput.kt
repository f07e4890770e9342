/*
 * Input value for registering an Android device. It takes three device fields in its constructor
 * and also carries a fixed applicationVersion string, which is the same in every instance.
 */
package app.graphql

class RegisterAndroidDeviceInput(
        val deviceName: String,
        val deviceToken: String,
        val deviceVersion: String
) {
    val applicationVersion: String = "26.06.14057"

    // applicationVersion is constant, so equality only compares the device fields
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RegisterAndroidDeviceInput) return false
        return deviceName == other.deviceName && deviceToken == other.deviceToken &&
                deviceVersion == other.deviceVersion
    }

    /**
     * Starts from applicationVersion, then multiplies by 31 and adds each device field's hash in
     * turn. Because applicationVersion is the same in every instance, objects that equals treats
     * as equal always get the same hash code.
     */
    override fun hashCode(): Int {
        var result = applicationVersion.hashCode()
        result = result * 31 + deviceName.hashCode()
        result = result * 31 + deviceToken.hashCode()
        return result * 31 + deviceVersion.hashCode()
    }

    override fun toString(): String =
            "RegisterAndroidDeviceInput(applicationVersion=$applicationVersion, deviceName=$deviceName, " +
                    "deviceToken=$deviceToken, deviceVersion=$deviceVersion)"
}
