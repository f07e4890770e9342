/*
 * Shows the ticket help bottom sheet: a recycler of components backed by HelpViewModel, whose
 * state and events are routed to separate handler objects. For a shared ticket the fragment builds
 * a fixed list itself, made of a title, composable content, a spacer and three help buttons.
 * Otherwise it asks the view model to load help for the given ticket id. Dismissing the sheet
 * finishes the host activity, so the sheet and the activity close together.
 */
package com.dallaza.android.feature.help

import actions.HelpViewModelAction
import view.decor.ComponentAdapter
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.dallaza.android.feature.help.databinding.FragmentBottomsheetBinding
import com.dallaza.android.ui.legacy.components.view.BigButtonView
import app.ui.component.BigButtonComponent
import app.ui.component.ComposableComponent
import app.ui.component.Component
import app.ui.component.ProgressComponent
import app.ui.component.TitleComponent
import contact.navigation.ContactHelpNavigator
import conversation.ConversationErrorHandler
import app.help2.composableHelpContent
import app.ticket.dialogs.HowToSellSharedTicketAction
import email.SendContactEmailAction
import faq.ShowFaqSingleAction
import handlers.CloseHandler
import handlers.ErrorHandler
import handlers.FaqHandler
import handlers.ScreenSetupHandler
import handlers.SupportNavigationHandler
import app.help2.HiltHelpFragment
import app.help2.HelpConversationClickHandler
import app.help2.HelpFragmentArgs
import app.help2.HelpViewModel
import help.IntercomManager
import com.dallaza.android.feature.conversations.ui.ContextHolder
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.ui.inactivetickets.TicketActionHandler
import messaging.ConversationStateHandler
import app.recycler.setup
import app.ui.resources.StringResource as TextResource
import app.tracking2.TrackingSinks

class HelpFragment : HiltHelpFragment() {

    @Inject
    lateinit var adapter: ComponentAdapter

    @Inject
    lateinit var helpNavigator: IntercomManager

    @Inject
    lateinit var contactHelpNavigator: ContactHelpNavigator

    @Inject
    lateinit var orwell: TrackingSinks

    @Inject
    lateinit var sentryHub: ContextHolder

    /**
     * Parsed from the fragment arguments, which HelpActivity fills from its intent extras.
     */
    private val argsDelegate by navArgs<HelpFragmentArgs>()

    /**
     * Non-null only between onCreateView and onDestroyView. The fragment can outlive its view, so
     * the reference is dropped rather than kept on a destroyed view.
     */
    private var binding: FragmentBottomsheetBinding? = null

    private val viewModelDelegate by viewModels<HelpViewModel>()

    fun getHelpViewModel(): HelpViewModel = viewModelDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBottomsheetBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        requireActivity().finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let {
            // The adapter is attached before the observers below are registered.
            it.recyclerView.setup(adapter)
        }

        getHelpViewModel().let {
            // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
            // and are registered again for each new view. Ticket groups and loading state use
            // observe, while the remaining streams use observeEvent.
            it.ticketGroupsState.observe(viewLifecycleOwner, TicketActionHandler(1, this))
            it.loadingState.observe(viewLifecycleOwner, ScreenSetupHandler(this, 2))
            it.messageEvent.observeEvent(viewLifecycleOwner, FaqHandler(this, 2))
            it.errorEvent.observeEvent(viewLifecycleOwner, ErrorHandler(this, 2))
            it.startCaseEvent.observeEvent(viewLifecycleOwner, ConversationErrorHandler(this, 2))
            it.cancelEvent.observeEvent(viewLifecycleOwner, SupportNavigationHandler(this, 2))
            it.conversationEvent.observeEvent(viewLifecycleOwner, HelpConversationClickHandler(this))
            it.finishEvent.observeEvent(viewLifecycleOwner, ConversationStateHandler(this, 2))
        }

        // Logged every time the view is created, so a recreated view logs the screen again.
        orwell.screenTracker.log(setOf("rudder_screen"), "Ticket help", emptyMap())

        // For a shared ticket start is never called, so the list is built here instead of being
        // loaded.
        if (argsDelegate.sharedTicket) {
            val viewModel = getHelpViewModel()
            val items = viewModel.ticketGroupsState
            val helpOptionHandler = HelpViewModelAction(viewModel, 2)
            val closeHandler = CloseHandler(viewModel, 2)
            // List order is display order: title with close handler, divider content, a "SPACE"
            // component with 8, then the three buttons.
            val list: MutableList<Component> = ArrayList()

            list.addAll(
                listOf(
                    TitleComponent(TextResource(R.string.help_title), closeHandler),
                    ComposableComponent("DIVIDER_BELOW_TITLE", composableHelpContent),
                    ProgressComponent("SPACE", 8),
                )
            )


            list.addAll(
                listOf(
                    BigButtonComponent(
                        "1",
                        TextResource(R.string.help_one),
                        BigButtonView.ButtonState.FULL,
                        HowToSellSharedTicketAction(helpOptionHandler)
                    ),
                    BigButtonComponent(
                        "2",
                        TextResource(R.string.help_two),
                        BigButtonView.ButtonState.FULL,
                        SendContactEmailAction(helpOptionHandler, 4)
                    ),
                    BigButtonComponent(
                        "3",
                        TextResource(R.string.help_three),
                        BigButtonView.ButtonState.FULL,
                        ShowFaqSingleAction(helpOptionHandler, 2)
                    )
                )
            )

            // Writing the value notifies the TicketActionHandler observer registered above, so
            // this fixed list reaches the screen by the same path as loaded data.
            items.value = list
        } else {
            getHelpViewModel().let {
                val ticketId = argsDelegate.ticketId
                // start runs in viewModelScope, so it keeps running if the view is destroyed and
                // is cancelled only when the view model is cleared.
                it.viewModelScope.launch { it.start(ticketId) }
            }
        }
    }
}
