/*
 * Shows a full-height bottom sheet where the user resolves a conversation, drawing
 * ResolveConversationScreen from the view model's state and reacting to its one-off events.
 * Tapping resolve sets the loading flag, then launches ResolveSuspendLambda in the view model's
 * scope with the conversation id from the navigation arguments and the state captured at that
 * recomposition. A Resolved event dismisses the sheet and pops the back stack, while an Error
 * event shows a snackbar and leaves the sheet open. onStart runs once the dialog exists and forces
 * the sheet open at full height.
 */
package com.dallaza.android.feature.conversations.ui.resolve

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dallaza.android.feature.conversations.R
import errors.ErrorSnackbars
import ui.insets.WindowInsetsHelper
import app.conversations4.HiltResolveConversationBottomsheet
import app.conversations4.ResolveConversationBottomsheetArgs
import app.conversations4.ResolveConversationCallback
import theme.SolarTheme as AppTheme
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Bottom sheet fragment for marking a conversation as resolved.
 *
 * Hosts the [ResolveConversationScreen] composable in a full-height bottom sheet
 * (MATCH_PARENT, STATE_EXPANDED, skipCollapsed).
 */
internal class ResolveConversationBottomsheetFragment : HiltResolveConversationBottomsheet() {

    private val args by navArgs<ResolveConversationBottomsheetArgs>()
    internal val viewModel by viewModels<ResolveConversationViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                val state by viewModel.uiState.collectAsState()
                // When buyerName is null the generic description is used; otherwise the name is
                // formatted into the description text.
                val name = args.buyerName?.let { getString(R.string.conversation_resolve_description_with_name, it) }
                    ?: stringResource(R.string.conversation_resolve_description)

                AppTheme {
                    // Keyed on Unit, this collector starts once when the composition enters and is
                    // cancelled when it leaves, so events emitted while nothing is collecting are
                    // not delivered later.
                    LaunchedEffect(Unit) {
                        viewModel.events.collect { event ->
                            when (event) {
                                is ResolveConversationViewModel.ResolveEvent.Resolved -> {
                                    dismiss()
                                    // Passing false pops back to the given destination without
                                    // removing it from the stack.
                                    findNavController().popBackStack(R.id.resolve_conversation_bottomsheet_fragment_pop_back_stack, false)
                                }
                                is ResolveConversationViewModel.ResolveEvent.Error -> ErrorSnackbars.show(
                                    fragment = this@ResolveConversationBottomsheetFragment,
                                    throwable = Exception(getString(R.string.organiser_mark_as_solved_error)),
                                )
                            }
                        }
                    }

                    // The resolve callback marks loading before launching, so progress shows at
                    // once; the request uses the reason from the state snapshot taken at this
                    // recomposition, and runs in viewModelScope, so it is not tied to this view's
                    // lifetime.
                    ResolveConversationScreen(
                        description = name,
                        state = state,
                        onClose = ::dismiss,
                        onReasonChange = ResolveConversationCallback(this@ResolveConversationBottomsheetFragment),
                        onResolve = {
                            viewModel.mutableUiState.value = state.copy(isLoading = true)
                            viewModel.viewModelScope.launch { ResolveSuspendLambda(viewModel, args.conversationId, state)() }
                        },
                    )
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The design_bottom_sheet container exists only after the dialog is shown, which is why
        // the lookup happens here and not in onCreateView; if it is not found, nothing is changed.
        dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.let { sheet ->
            sheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            BottomSheetBehavior.from(sheet).apply {
                // With the collapsed state skipped and a zero peek height, a downward drag goes
                // from expanded straight to hidden.
                skipCollapsed = true
                peekHeight = 0
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Insets are applied to the compose root once it is attached, since onCreateView only
        // builds it.
        WindowInsetsHelper.applyTo(view = view)
    }
}
