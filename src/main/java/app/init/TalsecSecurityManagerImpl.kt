/*
 * Sets up a security engine on first use and keeps it running across login changes. Setup
 * registers a receiver with the local broadcast manager. It schedules a KillProcessRunnable ten
 * seconds ahead unless one is already pending. It then creates or reuses a shared Context2 built
 * from the remote config provider and the default key, publishes it as InputHandler.instance, and
 * stores the receiver in talsecHandle. createSession and attachActivity reach that setup directly.
 * start reaches it through a collector that runs it again on every login-state change.
 */
package app.init

import android.content.Context
import android.content.IntentFilter
import androidx.activity.ComponentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.model.EnvironmentKey
import app.model.InputHandler
import app.model.InputScrambler
import app.model.IntentReceiver
import app.model.Session
import unnamed.Context2
import unnamed.KillProcessRunnable
import unnamed.ScheduledTaskHolder
import unnamed.TimestampCache
import app.user.currency.UserManager
import outcome.UserInfoSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.nio.charset.StandardCharsets
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import kotlin.concurrent.withLock

class TalsecSecurityManagerImpl(
    private val context: Context,
    private val userManagerProvider: Provider<UserManager>,
    private val getLoggedInUserBasicInfoProvider: Provider<UserInfoSource>,
    private val remoteConfigHandler: TalsecRemoteConfigProvider
) : TalsecSecurityManager {

    /**
     * Stays null until setup has finished once, and its non-null value is what stops setup from
     * running again.
     */
    private var talsecHandle: IntentReceiver? = null
    /**
     * SupervisorJob keeps one failed child from cancelling the scope. Nothing here cancels the
     * scope, so the collection begun in start lasts as long as this object.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    /**
     * Setup runs before the nonce is turned into a session.
     */
    override fun createSession(nonce: String): Session = ensureStarted {
        nonce.createSession()
    }

    override fun attachActivity(activity: ComponentActivity) {
        ensureStarted {
            activity.createActivitySession()
        }
    }

    // Runs the one-time setup on first use, then the given block.
    fun <T> ensureStarted(block: () -> T): T {
        // Once talsecHandle is set, the setup is skipped and block runs straight away.
        if (talsecHandle == null) {
            // Every receiver built here uses the same two shared instances from the companion.
            val receiver = IntentReceiver(defaultCallbacks, defaultListener)
            // Each byte array is decoded in place before it is read as a string.
            val receiverBytes = byteArrayOf()
            IntentReceiver.decode(receiverBytes, byteArrayOf())
            String(receiverBytes, StandardCharsets.UTF_8).intern()
            val broadcastManager = LocalBroadcastManager.getInstance(context)
            val actionBytes = byteArrayOf()
            IntentReceiver.decode(actionBytes, byteArrayOf())
            val action = String(actionBytes, StandardCharsets.UTF_8).intern()
            // Registered with the app-local broadcast manager, so it only receives broadcasts sent
            // through LocalBroadcastManager in this process.
            broadcastManager.registerReceiver(receiver, IntentFilter(action))
            val environment = remoteConfigHandler
            val configBytes = byteArrayOf()
            InputScrambler.decode(configBytes, byteArrayOf())
            String(configBytes, StandardCharsets.UTF_8).intern()
            val environmentKey = EnvironmentKey.DEFAULT
            val keyBytes = byteArrayOf()
            InputScrambler.decode(keyBytes, byteArrayOf())
            String(keyBytes, StandardCharsets.UTF_8).intern()
            val keyCheckBytes = byteArrayOf()
            InputScrambler.decode(keyCheckBytes, byteArrayOf())
            String(keyCheckBytes, StandardCharsets.UTF_8).intern()
            val startBeginBytes = byteArrayOf(-97)
            InputScrambler.decode(startBeginBytes, byteArrayOf())
            // begin and end calls on TimestampCache are paired around the scheduling step and
            // around engine creation, so keep each pair together when moving code.
            TimestampCache.begin(String(startBeginBytes, StandardCharsets.UTF_8).intern())
            // The shared lock and null check allow only one pending task, and a later setup reuses
            // the existing future.
            ScheduledTaskHolder.lock.withLock {
                if (ScheduledTaskHolder.future == null) {
                    // The single-thread scheduler runs the task once, ten seconds after
                    // scheduling.
                    ScheduledTaskHolder.future = Executors.newScheduledThreadPool(1)
                        .schedule(KillProcessRunnable(), 10L, TimeUnit.SECONDS)
                }
            }
            val scheduleEndBytes = byteArrayOf(45)
            InputScrambler.decode(scheduleEndBytes, byteArrayOf())
            TimestampCache.end(String(scheduleEndBytes, StandardCharsets.UTF_8).intern())
            val initBeginBytes = byteArrayOf(-28)
            InputScrambler.decode(initBeginBytes, byteArrayOf())
            TimestampCache.begin(String(initBeginBytes, StandardCharsets.UTF_8).intern())
            // Passing the application context means the engine holds no reference to an activity
            // given as context.
            val applicationContext = context.applicationContext
            val contextCheckBytes = byteArrayOf()
            InputScrambler.decode(contextCheckBytes, byteArrayOf())
            String(contextCheckBytes, StandardCharsets.UTF_8).intern()
            val companionBytes = byteArrayOf()
            Context2.decode(companionBytes, byteArrayOf())
            String(companionBytes, StandardCharsets.UTF_8).intern()
            val companionCheckBytes = byteArrayOf()
            Context2.decode(companionCheckBytes, byteArrayOf())
            String(companionCheckBytes, StandardCharsets.UTF_8).intern()
            // The engine is created at most once under its lock. A later setup gets the existing
            // instance with the environment it was first built with.
            val engine = Context2.lock.withLock {
                if (Context2.instance == null) {
                    val createBeginBytes = byteArrayOf()
                    Context2.decode(createBeginBytes, byteArrayOf())
                    TimestampCache.begin(String(createBeginBytes, StandardCharsets.UTF_8).intern())
                    Context2.instance = Context2(applicationContext, environment, environmentKey)
                    val createEndBytes = byteArrayOf()
                    Context2.decode(createEndBytes, byteArrayOf())
                    TimestampCache.end(String(createEndBytes, StandardCharsets.UTF_8).intern())
                }
                Context2.instance!!
            }
            // Published before talsecHandle is set, so the engine is in place by the time block
            // runs.
            InputHandler.instance = engine
            val finishEndBytes = byteArrayOf(-103)
            InputScrambler.decode(finishEndBytes, byteArrayOf())
            TimestampCache.end(String(finishEndBytes, StandardCharsets.UTF_8).intern())
            // Stored last, so if any earlier step throws, talsecHandle stays null and the next
            // call runs setup again.
            talsecHandle = receiver
        }
        return block()
    }

    /**
     * Collection runs on Dispatchers.Default and handles each login state in turn. Calling start
     * twice starts two collectors.
     */
    override fun start() {
        scope.launch {
            userManagerProvider
                .get()
                .loggedInState()
                .collect(UserSessionCollector(this@TalsecSecurityManagerImpl))
        }
    }

    /**
     * Turns each login state into a user id and runs ensureStarted with a StartupTask for it.
     */
    private class UserSessionCollector(
        private val manager: TalsecSecurityManagerImpl
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            handleUserChange(value)
        }

        private suspend fun handleUserChange(loggedIn: Boolean) {
            // The id is null when the user is logged out or when loading the user info fails. Only
            // a Success yields the id passed through extractUUID.
            val userId = if (loggedIn) {
                when (val load = manager.getLoggedInUserBasicInfoProvider.get().load()) {
                    is UserInfoSource.UserInfoResult.Error -> null
                    is UserInfoSource.UserInfoResult.Success -> {
                        load.info.id.extractUUID()
                    }
                }

            } else {
                null
            }
            // Setup happens only on the first call, but the StartupTask runs on every login
            // change.
            manager.ensureStarted(StartupTask(manager, userId))

        }

    }

    /**
     * Empty subclasses whose single instances live in the companion and are shared by every
     * receiver.
     */
    private class TalsecDefaultListener : IntentReceiver.Options()

    private class TalsecCallbacks : IntentReceiver.Dispatcher()

    companion object {
        private val defaultCallbacks = TalsecCallbacks()
        private val defaultListener = TalsecDefaultListener()
    }
}
