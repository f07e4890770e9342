package home.compose

import app.constants.HomeViewModel

/**
 * The feed's pull to refresh (FeedScreenContent hands it to HomeScaffold as onRefresh): loads the
 * hubs and the first page again. [kind] is the index FeedScreenContent builds it with (0).
 */
class RefreshCallback(
    private val viewModel: HomeViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.loadHubsAndFirstPage()
    }
}
