/*
 * Re-emits the UI state with addressState passed through State.markDirty. All other fields stay
 * unchanged.
 */
package app.profile

class MarkAddressStateDirtyRoutine(
    val viewModel: ProfileViewModel,
) {

    suspend operator fun invoke() {
        viewModel.uiState.run {
            emit(
                value.copy(
                    addressState = ProfileViewModel.State.markDirty(
                        current = value.addressState
                    )
                )
            )
        }
    }
}
