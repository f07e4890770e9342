/*
 * Pairs two no-argument callbacks so they can be passed as one value.
 */
package app.profile

data class EditProfileDialogActions(
    val disconnectFacebook: () -> Unit,
    val exportData: () -> Unit,
)
