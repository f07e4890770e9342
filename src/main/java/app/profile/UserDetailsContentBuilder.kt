/*
 * Builds the edit-profile screen by calling profileScreen with the fragment's view model, a back
 * action and an EditProfileActions bundle in which every entry is bound to the fragment. Each
 * click handler reads its launchers, intent factories, callback manager and tracker from the
 * fragment at click time, so these must be ready before the user taps a row. Several handlers
 * first mark on the view model that a setting was opened, then leave the screen by starting an
 * activity or launcher.
 */
package app.profile

import androidx.compose.runtime.Composable
import app.facebook.intent
import app.navigation.MisaDexDetailsParams
import com.facebook.login.LoginManager
import com.dallaza.android.facebook.FacebookLoginManager
import com.dallaza.android.tracking.source.Account

/**
 * Holds only the fragment; all state lives in the fragment and its view model.
 */
class UserDetailsContentBuilder(private val fragment: EditProfileFragment) {

    /**
     * As a composable operator, an instance is invoked like a function from composition.
     */
    @Composable
    operator fun invoke() {
        profileScreen(
            fragment.viewModel,
            NavigateBackAction(fragment, 0),
            actions = EditProfileActions(
                avatar = { fragment.selectPicture() },
                email = EmailVerificationLauncher(fragment),
                dateOfBirth = DatePickerShower(fragment, 0),
                phoneNumber = CleanupAction(fragment, 0),
                identity = {
                    fragment.viewModel.markKyc()
                    fragment.viewModel.trackKycStarted()
                    fragment.accountResultLauncher.launch(
                        fragment.kycIntentFactory.createIntent(false)
                    )
                },
                bankAccount = {
                    fragment.viewModel.markSettingOpened()
                    fragment.startActivity(
                        fragment.bankDetailsIntentFactory.createIntent(MisaDexDetailsParams.ACCOUNT)
                    )
                },
                facebook = {
                    fragment.viewModel.markSettingOpened()
                    LoginManager.getInstance()
                        .registerCallback(fragment.callbackManager, intent(fragment))
                    LoginManager.getInstance()
                        .logInWithReadPermissions(
                            fragment,
                            fragment.callbackManager,
                            FacebookLoginManager.loginPermissions
                        )
                },
                notifications = {
                    fragment.startActivity(fragment.communicationIntentFactory.createIntent())
                },
                currency = {
                    fragment.viewModel.markSettingOpened()
                    fragment.orwell.scarletEvents.openPreferredCurrencySelectorHeart(Account.Origin.AccountSettings.text)
                    fragment.startActivity(fragment.preferredCurrencyFactory.createIntent())
                },
                removeAccount = {
                    fragment.phoneVerificationLauncher.launch(
                        fragment.removeAccountIntentFactory.createIntent()
                    )
                },
                exportData = { fragment.requestExportPermissions() }
            )
        )
    }
}
