/*
 * Reads the login trigger, educational type and pending-action flag from the launching intent,
 * records an "Authentication Viewed" event, and shows the authentication bottom sheet inside the
 * app theme. The extras are read once in onCreate, before setContent, so the same values drive
 * both the analytics event and the sheet. Callbacks handed to the sheet are built inside remember,
 * so recomposition reuses them instead of creating new ones.
 */
package com.dallaza.android.feature.login.ui.login

import app.forwardemail.LoginActionLambda
import app.forwardemail.LoginDialogLambda
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.remember
import app.userdetails.intents.ActivityContextHolder
import dagger.hilt.android.AndroidEntryPoint
import kotlin.collections.listOf as destinationsOf
import fetch.LoginAction
import events.ExpertResponsesEventTracker
import javax.inject.Inject
import app.signin.AuthenticateBottomSheet
import app.signin.InjectableActivity
import app.signin.UserDetailsFlowLauncher
import signinmethod.SignInMethod
import theme.SolarTheme as AppTheme
import app.analytics.events.ErrorReporter as AuthenticationEvents
import app.net.url.LocaleUrlProvider
import app.user.currency.UserManager
import app.dialog.DialogEventBus

@AndroidEntryPoint
class LoginActivity : InjectableActivity() {

    @Inject lateinit var lastSignInMethod: SignInMethod
    @Inject lateinit var navigator: UserManager
    @Inject lateinit var rootRouter: ActivityContextHolder
    @Inject lateinit var dataStore: ExpertResponsesEventTracker
    @Inject lateinit var sessionStore: LocaleUrlProvider
    @Inject lateinit var dialogEventBus: DialogEventBus

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = this@LoginActivity
        val triggerExtras = intent.extras
        // The class-checked lookup is only available from API 33 on
        val trigger: AuthenticationEvents.FlowKind? = when {
            triggerExtras == null -> null
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                triggerExtras.getSerializable("KEY_TRIGGER", AuthenticationEvents.FlowKind::class.java)
            else -> triggerExtras.getSerializable("KEY_TRIGGER") as? AuthenticationEvents.FlowKind
        }
        val educationalExtras = intent.extras
        // Same lookup as the trigger, but every null result falls back to LoginAction.None, so
        // educationalType is never null.
        val educationalType: LoginAction =
            when {
                educationalExtras == null -> null
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                    educationalExtras.getSerializable("EDUCATIONAL_TYPE", LoginAction::class.java)
                else -> educationalExtras.getSerializable("EDUCATIONAL_TYPE") as? LoginAction
            } ?: LoginAction.None
        // Defaults to false when the extra is absent, and only feeds the user details flow
        // launcher.
        val pendingAction = intent.getBooleanExtra("PENDING_ACTION", false)

        // Runs on every onCreate, including recreation, because savedInstanceState is not checked.
        // The trigger property is the passed trigger's value, or Unknown's value when no trigger
        // came in.
        orwell.authentication.track(
            destinationsOf("rudder_event"),
            "Authentication Viewed",
            mapOf("trigger" to (trigger ?: AuthenticationEvents.FlowKind.Unknown).value),
        )

        setContent {
            AppTheme {
                // The login and dialog lambdas are rebuilt only when the activity changes, and the
                // launcher also when pendingAction changes. Otherwise each recomposition reuses
                // the same instances.
                AuthenticateBottomSheet(
                    activity = activity,
                    trigger = trigger,
                    educationalType = educationalType,
                    lastSignInMethod = lastSignInMethod,
                    loginAction = remember(activity) { LoginActionLambda(activity, 1) },
                    userDetailsFlowLauncher = remember(activity, pendingAction) {
                        UserDetailsFlowLauncher(activity, pendingAction)
                    },
                    loginDialogDelegate = remember(activity) { LoginDialogLambda(activity, 1) },
                    featureFlagConfig = featureFlags,
                    loginState = null,
                )
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
