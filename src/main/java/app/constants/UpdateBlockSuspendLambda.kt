package app.constants

import app.listing2.FeedBlock

class UpdateBlockSuspendLambda(
    val viewModel: HomeViewModel,
    val block: FeedBlock
) {

    /**
     * Only feedBlocks changes. The rest comes from the state current after the repository call.
     */
    suspend operator fun invoke() {
        val state = viewModel.mutableState.value
        val hub = state.hubs[state.selectedHub]
        val newBlocks = viewModel.homeRepository.updateCachedBlock(hub, block).blocks

        val current = viewModel.mutableState.value
        if (current.hubs[current.selectedHub] == hub) {
            viewModel.mutableState.value = current.copy(
                feedBlocks = newBlocks
            )
        }
    }
}
