/*
 * Keeps the FCM push token and registers the device once a user is logged in. The constructor
 * starts an asynchronous token fetch whose listener fills fcmToken. updateDeviceToken then mirrors
 * the token to Braze and runs AddDevice through an Rx Completable whose error callback clears
 * deviceInfo. Calls made before the fetch completes see a null token and register nothing.
 */
package app.devices

import app.analytics3.AnalyticsTracker as BrazeManager
import android.content.Context
import android.os.Build
import app.di2.AppComponent
import app.logging.Logger2
import com.google.android.gms.iid.InstanceID
import com.google.firebase.messaging.FirebaseMessaging
import domain.AddDevice
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver
import kotlinx.coroutines.rx3.rxCompletable
import kotlin.coroutines.EmptyCoroutineContext
import app.money.util.DeviceInfo
import app.user.currency.UserManager
import devices.DeviceManager

class DeviceManagerImpl(
    val context: Context,
    userManager: dagger.internal.Provider<UserManager>,
    addDevice: AppComponent.SwitchingProvider<AddDevice>,
    val brazeManager: BrazeManager,
    @JvmField val logger: Logger2
) : DeviceManager, storage.UserStorage {
    /**
     * Guarded by this object's monitor; null until set, and reset to null when registration fails.
     */
    private var deviceInfo: DeviceInfo? = null
    override var fcmToken: String? = null
    val userManager: javax.inject.Provider<UserManager> = userManager
    val addDevice: javax.inject.Provider<AddDevice> = addDevice

    init {
        // Asynchronous: fcmToken stays null until the listener receives a successful result.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(FcmTokenListener(this))
    }

    @Synchronized
    fun setDeviceInfo(info: DeviceInfo?) {
        deviceInfo = info
    }

    override fun updateDeviceToken() {
        val instanceId: String = InstanceID.getInstance(context).id
        val model: String = Build.MODEL
        val release: String = Build.VERSION.RELEASE
        val token = fcmToken
        val info = DeviceInfo(instanceId, token)

        if (token != null && token != brazeManager.userId) {
            val braze = com.braze.Braze.getInstance(brazeManager.application)
            braze.registeredPushToken = token
            brazeManager.userId = token
        }

        val current = synchronized(this) { deviceInfo }
        // After a failed registration deviceInfo is null, so a non-null info always counts as
        // changed and the next call retries.
        if (info != current) {
            val user = userManager.get().loggedInState().value
            if (user && token != null) {
                val completable = rxCompletable(EmptyCoroutineContext) {
                    addDevice.get().execute(model, release, info.token ?: "")
                }
                val observable = completable.doOnSubscribe(Consumer(DeviceAddHandler(this, info)::invoke))
                val onComplete = DeviceAddedLogger(this, info)
                // Failure goes to SwitchCallback kind 0, which clears deviceInfo and reports the
                // exception.
                val onError = Consumer<Throwable>(SwitchCallback(this, 0)::invoke)
                observable.subscribe(CallbackCompletableObserver(onError, onComplete))
            }
        }
    }
}
