/*
 * Sets knownBuyerEmail from the draft, using an empty string when it is null, before building the
 * dialog whose field reads it; any thrown error goes to handleMutationError.
 */
package app.sell.confirmation

internal suspend fun SellPrivatelyBottomsheetViewModel.loadKnownBuyerEmailSuspend() {
    try {
        val draft = dorsaVelModel.getOrLoadDraft()
        knownBuyerEmail = draft.knownBuyerEmail ?: ""
        SellPrivatelyBottomsheetViewModel.showKnownBuyerEmailDialog(this)
    } catch (e: Throwable) {
        handleMutationError(e)
    }
}
