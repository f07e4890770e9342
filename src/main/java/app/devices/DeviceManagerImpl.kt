package app.devices

import analytics.BrazeManager
import android.content.Context
import android.os.Build
import app.di2.AppComponent
import app.logging.Logger2
import com.google.android.gms.iid.InstanceID
import com.google.firebase.messaging.FirebaseMessaging
import domain.AddDevice
import app.logmessages.A0_2
import app.logmessages.E0_2
import app.logmessages.g_2
import kotlin.coroutines.EmptyCoroutineContext
import app.money.util.DeviceInfo
import app.user.currency.UserManager
import devices.DeviceManager

class DeviceManagerImpl(
    val context: Context,
    userManager: Lt.b_2,
    addDevice: AppComponent.DependencyProvider,
    val brazeManager: BrazeManager,
    val logger: Logger2
) : DeviceManager {
    private var deviceInfo: DeviceInfo? = null
    var fcmToken: String? = null
    val userManager: javax.inject.Provider<UserManager> = userManager
    val addDevice: javax.inject.Provider<AddDevice> = addDevice

    init {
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
            val braze = g_2.l.a(brazeManager.application)
            braze.o(A0_2(token), E0_2(0, braze, token), true)
            brazeManager.userId = token
        }

        val current = synchronized(this) { deviceInfo }
        if (info != current) {
            val user = userManager.get().observeUser().value
            if (user && token != null) {
                val completable = Ow.k_2.a(EmptyCoroutineContext) {
                    addDevice.get().execute(model, release, info.token ?: "")
                }
                val observable = Gu.f_2(completable, FunctionAdapter(DeviceRegistrationEventHandler(this, info)))
                val onComplete = DeviceRegistrationCompleteAction(this, info)
                val onError = Bu.d_2(SwitchCallback(this, 0)::invoke)
                observable.q(Fu.e_2(onError, onComplete))
            }
        }
    }
}
