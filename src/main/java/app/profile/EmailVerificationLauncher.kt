/*
 * Marks user details dirty, then opens email verification. The fragment's onStart reloads the
 * profile on return.
 */
package app.profile

class EmailVerificationLauncher(private val fragment: EditProfileFragment) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.markUserDetailsStateAsDirty()
        fragment.startActivity(fragment.emailVerificationIntentFactory.createIntent())
    }
}
