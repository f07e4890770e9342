/*
 * Runs one of three actions chosen by kind when invoked: 0 calls target as a plain function, 1
 * starts OnboardingActivity from an AppRootActivity, and any other value sends FileUploadType.Pdf
 * to a FileUploadVariantFragment's view model. The target must have the type that kind expects, or
 * the cast throws ClassCastException.
 */
package app.dialog

import android.content.Intent
import com.dallaza.android.approot.AppRootActivity
import com.dallaza.android.feature.onboarding.OnboardingActivity
import com.dallaza.android.feature.sell.flow.experiment.FileUploadVariantFragment
import upload.FileUploadType

class ActionHandler(val target: Any, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> (target as () -> Unit).invoke()
            1 -> {
                val activity = target as AppRootActivity
                // The Intent is built from the factory's context rather than the activity.
                val factory = activity.appOnboardingIntentFactory
                activity.startActivity(
                    Intent(factory.context, OnboardingActivity::class.java)
                )
            }
            else -> (target as FileUploadVariantFragment).viewModel
                .categoryEvents
                .send(FileUploadType.Pdf)
        }
    }
}
