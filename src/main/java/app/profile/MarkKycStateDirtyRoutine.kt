/*
 * Re-emits the UI state with kycState passed through State.markDirty. All other fields stay
 * unchanged.
 */
package app.profile

class MarkKycStateDirtyRoutine(
    private val viewModel: ProfileViewModel,
) {
    suspend operator fun invoke() {
        viewModel.uiState.run {
            emit(
                value.copy(
                    kycState = ProfileViewModel.State.markDirty(
                        current = value.kycState
                    )
                )
            )
        }
    }
}
