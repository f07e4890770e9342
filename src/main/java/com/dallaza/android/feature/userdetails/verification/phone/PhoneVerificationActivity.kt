/*
 * Hosts the phone verification step. Callers build the intent with createIntent, which maps the
 * navigation module's trigger onto the local VerificationTrigger and stores it as a serializable
 * extra. onCreate copies that extra and an optional isSkippable flag into the view model, decides
 * whether the progress bar shows, and wires the toolbar to the nav host. It then sets the Compose
 * content from the values the view model now holds.
 */
package com.dallaza.android.feature.userdetails.verification.phone

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.activity.compose.setContent
import app.collections2.UserDetailsFlowViewModel
import help.IntercomManager
import theme.SolarTheme
import androidx.core.content.ContextCompat
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.navigation.findNavController
import com.dallaza.android.feature.userdetails.databinding.ActivityPhoneVerificationBinding
import com.dallaza.dallaza.R
import app.deeplink.FeatureFlag2 as FeatureFlag
import java.io.Serializable
import app.navigation.ActiveEventStrings as PhoneVerification
import app.injection.InjectableActivity as BaseBindingActivity

class PhoneVerificationActivity : BaseBindingActivity() {

    /**
     * This is inflated on first access, whether that access comes through viewBinding,
     * getRootBinding or onCreate.
     */
    private val binding: ActivityPhoneVerificationBinding by lazy {
        ActivityPhoneVerificationBinding.inflate(LayoutInflater.from(this))
    }

    private val viewModel: PhoneVerificationViewModel by viewModels()

    /** The user-details flow's model, which the phone step reports itself done to (PhoneCodeVerifiedFunction). */
    val flowViewModel: UserDetailsFlowViewModel by viewModels()

    lateinit var intercomManager: IntercomManager

    /**
     * The when in createIntent has no else branch, so every trigger value there must map to one of
     * these.
     */
    enum class VerificationTrigger {
        Account,
        BuyFlow,
        ListingCreation,
        Notification,
        Registration,
        VerificationFlow,
        Import,
        Other,
    }

    companion object {
        @JvmStatic fun createIntent(context: Context, trigger: PhoneVerification.Trigger): Intent {
            val nativeTrigger = when (trigger) {
                PhoneVerification.Trigger.Account -> PhoneVerificationActivity.VerificationTrigger.Account
                PhoneVerification.Trigger.BuyFlow -> PhoneVerificationActivity.VerificationTrigger.BuyFlow
                PhoneVerification.Trigger.ListingCreation -> PhoneVerificationActivity.VerificationTrigger.ListingCreation
                PhoneVerification.Trigger.Notification -> PhoneVerificationActivity.VerificationTrigger.Notification
                PhoneVerification.Trigger.Registration -> PhoneVerificationActivity.VerificationTrigger.Registration
                PhoneVerification.Trigger.VerificationFlow -> PhoneVerificationActivity.VerificationTrigger.VerificationFlow
                PhoneVerification.Trigger.Import -> PhoneVerificationActivity.VerificationTrigger.Import
                PhoneVerification.Trigger.Other -> PhoneVerificationActivity.VerificationTrigger.Other
            }

            // The trigger is stored as Serializable so getSerializable can read it back. This
            // builder never sets isSkippable, so intents from it read as not skippable.
            return Intent(context, PhoneVerificationActivity::class.java)
                .putExtra("trigger", nativeTrigger as Serializable)
        }
    }

    fun readIntentExtras() {
        // On API 33 and up this uses the typed getSerializable overload; older versions use the
        // untyped one with a safe cast. No extras, no key or a wrong type all fall back to Other.
        viewModel.verificationTrigger = intent.extras
            ?.let { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getSerializable("trigger", VerificationTrigger::class.java) else it.getSerializable("trigger") as? VerificationTrigger }
            ?: VerificationTrigger.Other

        // Missing extras or a missing key give false.
        viewModel.isSkippable = intent.extras?.getBoolean("isSkippable") ?: false
    }

    /**
     * Exposes the lazy binding, which getRootBinding returns to the base class.
     */
    val viewBinding: ActivityPhoneVerificationBinding
        get() = binding

    override fun getRootBinding() = viewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readIntentExtras()

        // The trigger is read again from the intent with the same fallback, so it matches what
        // readIntentExtras stored.
        when (
            intent.extras
                ?.let { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getSerializable("trigger", VerificationTrigger::class.java) else it.getSerializable("trigger") as? VerificationTrigger }
                ?: VerificationTrigger.Other
            ) {

            VerificationTrigger.ListingCreation -> {
                // For example, a ListingCreation launch with the flag on shows the bar and
                // recolours the app bar. With the flag off, or for any other trigger, the bar is
                // hidden.
                if (featureFlags.isEnabled(FeatureFlag.DorsaVelProgressBar, true)) {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.appBar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBackground))
                } else {
                    binding.progressBar.visibility = View.GONE
                }
            }
            else -> {
                binding.progressBar.visibility = View.GONE
            }
        }

        setSupportActionBar(binding.toolbar)
        val navController = findNavController(R.id.nav_host_fragment)
        // With no top-level destinations, every destination gets an Up button. When navigateUp
        // cannot go back, the fallback finishes the activity and reports the event handled.
        val navMenu = AppBarConfiguration(emptySet(), null) { finish(); true }
        binding.toolbar.setupWithNavController(navController, navMenu)
        // The page: the phone number step, then the code step (PhoneVerificationNavHost, with its own top bar).
        setContent { SolarTheme { PhoneVerificationContent(viewModel.verificationTrigger, viewModel.isSkippable, this) } }
    }
}
