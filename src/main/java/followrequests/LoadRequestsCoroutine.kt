/*
 * Suspending wrapper that only calls the view model's `loadRequests`.
 */
package followrequests

suspend fun LoadRequestsCoroutine(viewModel: FollowRequestsViewModel) {
    viewModel.loadRequests()
}
