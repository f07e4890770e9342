/*
 * Fetches the user's details remotely through the view model's user-details source.
 */
package app.checkout3

suspend fun fetchProductResultSuspend(viewModel: OrganiserCheckoutViewModel): UserDetailsResult {
    return viewModel.userDetails.fetchRemoteUserDetails()
}
