/*
 * Builds an interactor for one saved payment method from the view model's state and the supplied
 * callbacks, then hands it to the navigation handler. Unsupported methods produce no navigation.
 */
package app.payments

class SavedPaymentMethodRemover(val viewModel: Yg.d_2) :
    Function5<DisplayableSavedPaymentMethod, Boolean, Function1<Any?, Any?>, Function2<Any?, Any?, Any?>, Function2<Any?, Any?, Any?>, Unit> {
    override fun invoke(
        displayableSavedPaymentMethod: DisplayableSavedPaymentMethod,
        booleanValue: Boolean,
        performRemove: Function1<Any?, Any?>,
        updatePaymentMethodExecutor: Function2<Any?, Any?, Any?>,
        setDefaultPaymentMethodExecutor: Function2<Any?, Any?, Any?>
    ) {
        val state = viewModel.k
        if (displayableSavedPaymentMethod.savedPaymentMethod != SavedPaymentMethod.Unsupported) {
            val args = viewModel.b
            val w = viewModel.w
            val navigationHandler = viewModel.l_3
            // requireNotNull throws IllegalArgumentException if the state value is null at this
            // point.
            val stateFlag = requireNotNull(state.value).b.u()
            val selectionFlag = w.h.c.invoke()
            val r = args.r
            val configWrapper = Sf.l(r)
            val displayConfig = Ae.d_2.a(args).j.e
            val currentState = state.value
            // False when the state or its p field is null, not only when c is false.
            val optionEnabled = currentState?.p?.c == true
            val selection = w.c.b.value
            val selectedId = selection?.f
            val paymentMethodId = displayableSavedPaymentMethod.b.b
            // For example, id pm_1 with pm_1 selected gives true; a null id never matches, even if
            // nothing is selected.
            val matchesSelection = paymentMethodId != null && paymentMethodId == selectedId
            // Bound reference, so the interactor can later pop the same navigation handler.
            val popAction = navigationHandler::pop
            val removeAction = PerformRemoveAction(performRemove, null)
            val updateAction = UpdatePaymentMethodAction(updatePaymentMethodExecutor, null)
            val viewModelAction = ViewModelAction(viewModel, 0)
            val interactor = Vg.u0_2(
                stateFlag,
                booleanValue,
                displayableSavedPaymentMethod,
                configWrapper,
                displayConfig,
                selectionFlag,
                matchesSelection,
                optionEnabled,
                removeAction,
                updateAction,
                setDefaultPaymentMethodExecutor,
                viewModelAction,
                popAction
            )
            // Navigation receives the interactor wrapped by Lg.h_2.h_3.
            navigationHandler.e(Lg.h_2.h_3(interactor))
        }
    }
}
