package app.autobuy2

/**
 * Invokes onSubmit for every event the view model emits.
 */
suspend fun CollectAutoBuyEffect(
    viewModel: EditAutoBuyViewModel,
    onSubmit: Function0<Unit>,
) {
    return viewModel.eventFlow.collect(AutoBuyEmitter<Unit>(onSubmit))
}
