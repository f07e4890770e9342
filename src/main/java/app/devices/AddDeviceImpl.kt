/*
 * Registers an Android device by sending one GraphQL mutation and maps the outcome to a Success or
 * Failure result.
 */
package app.devices

import apollo.RegisterAndroidDeviceMutation
import com.dallaza.android.data.api.DallaZaApi
import domain.AddDevice
import app.graphql.RegisterAndroidDeviceInput

class AddDeviceImpl(val dallaZa: DallaZaApi) : AddDevice {
    override suspend fun execute(deviceName: String, deviceVersion: String, deviceToken: String): AddDevice.Result {
        return try {
            val mutation = RegisterAndroidDeviceMutation(RegisterAndroidDeviceInput(deviceName, deviceToken, deviceVersion))
            dallaZa.mutationOrThrow(mutation)
            AddDevice.Result.Success
        } catch (e: Exception) {
            // Any Exception from the mutation becomes a value here instead of propagating to the
            // caller.
            AddDevice.Result.Failure(e)
        }
    }
}
