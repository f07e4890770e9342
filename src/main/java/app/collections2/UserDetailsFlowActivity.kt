/*
 * Drives a multi-step user-details flow in which each screen is launched with the whole remaining
 * step list in its extras. When the view model posts a step event, startNextStep reads that list,
 * drops its head, the step that has just finished, and asks FlowIntentFactory for an intent to the
 * new head. The factory maps the head step to its activity and copies the list, the skippable flag
 * and the flow type into the new intent, so the next screen can repeat the same process.
 */
package app.collections2

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import app.base.ThemedActivity
import app.init.TalsecSecurityManager
import app.navigation.ActiveEventStrings
import app.navigation.FlowType
import app.navigation.MisaDexDetailsParams
import app.navigation.UserDetailsFlowStep
import com.dallaza.android.feature.userdetails.avatar.UploadAvatarActivity
import com.dallaza.android.feature.userdetails.bank.MisaDexDetailsActivity
import com.dallaza.android.feature.userdetails.galsavik.GalsaVikActivity
import com.dallaza.android.feature.userdetails.verification.AccountVerificationDoneActivity
import com.dallaza.android.feature.userdetails.verification.country.CountryVerificationActivity
import com.dallaza.android.feature.userdetails.verification.email.EmailVerificationActivity
import com.dallaza.android.feature.userdetails.verification.kyc.KycActivity
import com.dallaza.android.feature.userdetails.verification.phone.PhoneVerificationActivity
import java.io.Serializable

abstract class UserDetailsFlowActivity : ThemedActivity() {

    /**
     * Must be assigned before onCreate runs, or the attachActivity call throws because the
     * lateinit is still unset.
     */
    lateinit var talsecSecurityManager: TalsecSecurityManager

    private val viewModel: UserDetailsFlowViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        talsecSecurityManager.attachActivity(this)

        // Each posted step event advances the flow; the step value itself is not used to pick the
        // next screen, since startNextStep goes by the intent's step list.
        viewModel.flowSteps.observe(this) { step -> startNextStep(this, step) }
    }

    /**
     * True only for screens that were launched as part of a flow by FlowIntentFactory.
     */
    fun hasFlowSteps() = intent.hasExtra("flowSteps")

    companion object {
        /** The index of the step a new flow starts from: the first. */
        const val initialIndex = 0

        // Reads the flow state back from the current intent, so it only advances when that intent
        // was built by FlowIntentFactory.
        fun startNextStep(activity: UserDetailsFlowActivity, currentStep: UserDetailsFlowStep) {
            val flowSteps =
                activity.intent.extras?.let { bundle ->
                    val steps = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // API 33 and later take the typed getSerializable overload; older versions
                        // use the untyped call plus a safe cast.
                        bundle.getSerializable("flowSteps", Array<Any>::class.java)
                    } else {
                        bundle.getSerializable("flowSteps") as? Array<*>
                    }
                    // Each element is cast to UserDetailsFlowStep, so an element of any other type
                    // throws here.
                    steps?.map { step -> step as UserDetailsFlowStep }?.toList()
                }

            // Without extras, the flow is treated as not skippable.
            val isSkippable = activity.intent.extras?.getBoolean("isSkippable") ?: false
            val flowType =
                activity.intent.extras?.let { bundle ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getSerializable("intent_trigger", FlowType::class.java)
                    } else {
                        bundle.getSerializable("intent_trigger") as? FlowType
                    }
                }

            flowSteps?.let {
                // A list of one step, or no list at all, starts nothing, because the finished step
                // was the last one. For example, [PHONE_NUMBER, EmailVerification, Done] becomes
                // [EmailVerification, Done] and opens email verification.
                if (it.size > 1) {
                    // The first step is the one just finished; continue with the rest
                    val remainingStepsNotContainingCurrent = it.takeLast(it.size - 1)
                    FlowIntentFactory.createIntent(
                        context = activity,
                        allSteps = remainingStepsNotContainingCurrent,
                        isSkippable = isSkippable,
                        flowType = flowType
                    )?.let { activity.startActivity(it) }
                }
            }
        }
    }

    object FlowIntentFactory {
        fun createIntent(
            context: Context,
            allSteps: List<UserDetailsFlowStep>,
            isSkippable: Boolean,
            flowType: FlowType?,
        ): Intent? {
            // Yields null only when the list is empty; otherwise the head step picks the activity.
            var intent = allSteps.firstOrNull()?.let { currentStep ->
                when (currentStep) {
                    UserDetailsFlowStep.PHONE_NUMBER -> {
                        // ListingCreation keeps its own trigger, a missing flow type maps to
                        // Other, and every other flow type counts as Registration.
                        val origin: ActiveEventStrings.Trigger = when (flowType) {
                            FlowType.ListingCreation -> ActiveEventStrings.Trigger.ListingCreation
                            null -> ActiveEventStrings.Trigger.Other
                            else -> ActiveEventStrings.Trigger.Registration
                        }
                        PhoneVerificationActivity.createIntent(context, origin)
                    }

                    UserDetailsFlowStep.BankDetails -> {
                        // Only the listing-creation flow opens bank details in its sell-flow mode;
                        // every other flow uses the account mode.
                        val source: MisaDexDetailsParams = if (flowType == FlowType.ListingCreation)
                            MisaDexDetailsParams.SELL_FLOW
                        else
                            MisaDexDetailsParams.ACCOUNT

                        Intent(context, MisaDexDetailsActivity::class.java).putExtra(
                            "source",
                            source.value
                        )
                    }

                    UserDetailsFlowStep.EmailVerification -> {
                        Intent(context, EmailVerificationActivity::class.java).apply {
                            // The typed null casts pick the String overload of putExtra, so both
                            // keys are present with null values.
                            putExtra("key_hash", null as String?)
                            putExtra("key_combinedHash", null as String?)
                        }
                    }

                    UserDetailsFlowStep.AvatarUpload -> {
                        Intent(context, UploadAvatarActivity::class.java)
                    }

                    UserDetailsFlowStep.BasicVerification -> {
                        Intent(context, KycActivity::class.java).putExtra(
                            "open_basic_fields",
                            true
                        )
                    }

                    UserDetailsFlowStep.GalsaVik -> {
                        Intent(context, GalsaVikActivity::class.java)
                    }

                    UserDetailsFlowStep.CountryVerification -> {
                        Intent(context, CountryVerificationActivity::class.java).putExtra(
                            "trigger",
                            CountryVerificationActivity.Trigger.VerificationFlow
                        )
                    }

                    UserDetailsFlowStep.Done -> {
                        Intent(context, AccountVerificationDoneActivity::class.java)
                    }
                }.apply {
                    // The list still includes the step being opened, because the next screen's
                    // startNextStep drops its head.
                    putExtra("flowSteps", allSteps.toTypedArray() as Serializable)
                    putExtra("isSkippable", isSkippable)
                    // When the flow type is null it is left out, so the next screen reads it back
                    // as null.
                    flowType?.let { flowType -> putExtra("intent_trigger", flowType) }
                }
            }
            return intent
        }
    }
}
