/*
 * Gets or loads the model's draft and publishes one UiState from it. The file name comes from the
 * first file only, or is null when there are none. canContinue is false while seating information
 * is missing.
 */
package talriTro

class TalriTroLoadJob(private val viewModel: TalriTroTicketsViewModel) {

    suspend operator fun invoke() {
        val draft = viewModel.model.getOrLoadDraft()
        val tickets = draft.tickets
        val file = draft.files.firstOrNull()?.name
        val requiresSeatingOptions = draft.requiresSeatingOptions()
        val canContinue = !draft.isMissingSeatingInformation()
        viewModel.uiState.value = TalriTroTicketsViewModel.UiState(
            canContinue = canContinue,
            fileName = file,
            tickets = tickets,
            requiresSeatingInfo = requiresSeatingOptions,
        )
    }
}
