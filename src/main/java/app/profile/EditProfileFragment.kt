/*
 * Hosts the Compose edit-profile screen and turns each row tap into a view model call or a launch
 * of another screen. The activity-result launchers are created as fields while the fragment is
 * constructed. Their callbacks finish the activity, reload the profile or request a data export.
 * The view model loads in onStart, so each return to the fragment fetches again, and the rows that
 * leave for email or currency first mark user details dirty.
 */
package app.profile

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.navigation.ActiveEventStrings
import app.navigation.AnalyticsTrigger
import app.navigation.MisaDexDetailsParams
import app.userdetails.intents.AppContextHolder
import app.userdetails.intents.EmailVerificationIntents
import app.userdetails.intents.ExtraSurfaceCombinationsQuirkHolder
import app.userdetails.intents.MisaDexDetailsIntents
import app.userdetails.intents.PreferredCurrencyIntents
import app.deeplink.FeatureToggles
import app.braredor.OrganizerSection
import app.tracking2.TrackingSinks
import communication2.CommunicationLauncher
import com.dallaza.android.feature.userdetails.account.remove.RemoveAccountActivity
import com.dallaza.android.feature.userdetails.verification.kyc.KycActivity
import com.dallaza.android.feature.userdetails.verification.phone.PhoneVerificationActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EditProfileFragment : InjectedFragment() {
    @Inject
    lateinit var emailVerificationIntentFactory: EmailVerificationIntents
    @Inject
    lateinit var communicationLauncher: CommunicationLauncher

    /**
     * Scoped to this fragment. The callback classes reach it through the fragment, so they share
     * its state.
     */
    internal val viewModel by viewModels<ProfileViewModel>()

    @Inject
    lateinit var preferredCurrencyIntents: PreferredCurrencyIntents
    @Inject
    lateinit var misaDexDetailsIntents: MisaDexDetailsIntents
    @Inject
    lateinit var phoneVerificationIntentFactory: AppContextHolder
    @Inject
    lateinit var quirkHolder: ExtraSurfaceCombinationsQuirkHolder
    @Inject
    lateinit var featureToggles: FeatureToggles
    @Inject
    lateinit var trackingSinks: TrackingSinks

    /**
     * Launchers must be registered before the fragment reaches CREATED, which is why they are
     * field initializers. This one starts RemoveAccountActivity and finishes the host activity on
     * RESULT_OK.
     */
    private val phoneVerificationLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityFinishResultCallback(this),
    )
    /**
     * Used for the KYC screen. On RESULT_OK its callback shows a snackbar and reloads the profile.
     */
    private val accountResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        RefreshProfileResultCallback(this),
    )

    /**
     * Requests a runtime permission, and only a grant leads to a data export request.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        PermissionGrantedCallback(this),
    )

    private fun launchPhoneSelection() {
        // API 33 added the typed getSerializable overload. Older releases use the untyped call
        // with a safe cast, so a value of the wrong type yields null.
        val trigger = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity?.intent?.extras?.getSerializable("arg_analytics_trigger", AnalyticsTrigger::class.java)
        } else {
            activity?.intent?.extras?.getSerializable("arg_analytics_trigger") as? AnalyticsTrigger
        }

        // Missing extras, a null trigger or any other value fall back to the Account source.
        val source = when (trigger) {
            AnalyticsTrigger.Notification -> ActiveEventStrings.Trigger.Notification
            AnalyticsTrigger.Registration -> ActiveEventStrings.Trigger.Registration
            else -> ActiveEventStrings.Trigger.Account
        }
        startActivity(PhoneVerificationActivity.createIntent(phoneVerificationIntentFactory.context, source))
    }

    override fun onImageSelected(pictureUri: Uri) {
        viewModel.selectAvatar(pictureUri)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A new ComposeView is built each time the view is created, and every action is wired as a
        // lambda that captures the fragment.
        return ComposeView(requireContext()).apply {
            setContent {
                // Payments go through accountResultLauncher with open_basic_fields set to false,
                // and account removal goes through phoneVerificationLauncher. The other rows use
                // plain startActivity and report nothing back.
                OrganizerSection {
                    // The rows open their pages as the first commit's profile actions do.
                    EditProfileScreen(viewModel, ::launchMediaPicker, ::launchPhoneSelection, viewModel::requestDataExport,
                        onEmail = EmailVerificationLauncher(this@EditProfileFragment),
                        onCurrency = {
                            viewModel.markUserDetailsStateAsDirty()
                            startActivity(preferredCurrencyIntents.createIntent())
                        },
                        onPayments = {
                            accountResultLauncher.launch(Intent(quirkHolder.quirk as Context, KycActivity::class.java).putExtra("open_basic_fields", false))
                        },
                        onBankAccount = { startActivity(misaDexDetailsIntents.createIntent(MisaDexDetailsParams.ACCOUNT)) },
                        onNotifications = { startActivity(communicationLauncher.createIntent()) },
                        onRemoveAccount = { phoneVerificationLauncher.launch(Intent(requireContext(), RemoveAccountActivity::class.java)) })
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including returns from screens opened here, so edits made there
        // show up without a result callback.
        viewModel.load()
    }
}
