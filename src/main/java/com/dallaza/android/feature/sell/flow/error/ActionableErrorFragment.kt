/*
 * Builds an error screen from the navigation arguments: a text block with the error's message, a
 * spacer, then one button for each action the error carries. The finished list is written into the
 * view model's components LiveData, and the observer registered just before renders it into the
 * recycler view. Each button click goes back to the view model through onActionClicked with that
 * button's action.
 */
package com.dallaza.android.feature.sell.flow.error

import actionableerror.BaseComponent
import app.sell.actionableerror.DraftErrorArgsBuilder
import actionableerror.DorsaVelViewModel
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dallaza.android.feature.sell.R
import com.dallaza.android.feature.sell.databinding.FragmentActionableErrorBinding
import com.dallaza.android.ui.legacy.components.view.BigButtonView
import app.ui.component.BigButtonComponent
import app.ui.component.ProgressComponent
import component.TextComponent
import state.ScreenState
import text.RawText
import text.ResourceText

@Suppress("unused")
internal class ActionableErrorFragment : BaseComponent(R.layout.fragment_actionable_error) {

    override val viewModel by viewModels<DorsaVelViewModel>()

    private val navArgs by navArgs<DraftErrorArgsBuilder>()
    private val viewBinding: FragmentActionableErrorBinding by viewBinding()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView(viewBinding.recyclerView)
        viewModel.components.observe(viewLifecycleOwner, ::renderComponents)
        viewModel.loading.observeEvent(viewLifecycleOwner, ::toggleLoading)

        // extract error message
        val error = navArgs.actionableError
        // A missing message becomes empty text rather than null.
        val explanationComponent = TextComponent(
            "EXPLANATION",
            RawText(error.message.orEmpty()),
            null,
            ResourceText(2132018683),
            2132082990,
            2132083231,
        )

        val components = mutableListOf(explanationComponent, ProgressComponent("SPACE_BELOW_TEXT", 16))
        // Each button key comes from the action's hashCode, so two equal actions get the same key.
        components.addAll(error.actions.map { action ->
            BigButtonComponent(
                key = "action_${action.hashCode()}",
                titleText = RawText(action.title),
                size = when (action.variant.ordinal) {
                    0 -> BigButtonView.Size.LARGE
                    2 -> BigButtonView.Size.MEDIUM
                    else -> BigButtonView.Size.SMALL
                },
                onClick = { viewModel.onActionClicked(action) },
            )
        })
        // This replaces any earlier state, so each new view rebuilds the list from the arguments.
        viewModel.components.value = ScreenState.Content(components)
    }
}
