package social.invite

import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes follow error results and does nothing with them.
 */
internal object FollowEventSink : FlowCollector<FollowSocialProfileButtonViewModel.Result> {

    override suspend fun emit(value: FollowSocialProfileButtonViewModel.Result) {
        // Error results need no handling in the button
        when (value) {
            is FollowSocialProfileButtonViewModel.Result.Error -> Unit
        }
    }
}
