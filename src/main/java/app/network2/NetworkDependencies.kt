/*
 * Bundles the application, device id store and signature hasher into one injectable holder.
 */
package app.network2

import android.app.Application
import app.init.AppSignatureHasher

class NetworkDependencies(
    val application: Application,
    val deviceIdStore: DeviceIdStore,
    val talsecHttpHeaderUtil: AppSignatureHasher
) {
}
