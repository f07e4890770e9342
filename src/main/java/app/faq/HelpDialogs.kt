/*
 * Builds a full-width help dialog of collapsible question cards. showHelpDialog holds one
 * MutableState<Boolean> per section and passes them, with a coroutine scope and a lazy list state,
 * into EducationalFlowContentLambda, which renders the content. expandableCard reads one of those
 * flags to pick its icon and to show or drop its answer text, while its caller decides what a
 * press does to the flag. collapseAll sets all six flags to false and runs from the dialog's
 * dismiss request, before the caller's onDismiss.
 */
package app.faq

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.analytics.events.EventDetails
import app.braredor.CalteFenComponents
import app.signin.ThemeLocals
import app.ui.style.Card
import app.ui.style.TextStyleKind

@Composable
fun showHelpDialog(
    showDialog: State<Boolean>,
    onOptionClicked: (EventDetails) -> Unit,
    onDismiss: () -> Unit
) {

    // The flags are remembered outside the showDialog check, so they keep their values while the
    // dialog is hidden and reopened, unless something such as collapseAll resets them.
    val sellingTicketExpandable = remember { mutableStateOf(false) }
    val whyFansTrustExpandable = remember { mutableStateOf(false) }
    val managingListingsExpandable = remember { mutableStateOf(false) }
    val ticketmasterTransferExpandable = remember { mutableStateOf(false) }
    val gettingPaidExpandable = remember { mutableStateOf(false) }
    val sellingScreenshotExpandable = remember { mutableStateOf(false) }

    // The scope and list state are also created at this level, so the list's scroll position is
    // kept while the dialog is hidden, as long as showHelpDialog itself stays in composition.
    val coroutineScope = rememberCoroutineScope()
    val state = rememberLazyListState()

    CalteFenComponents.OrganizerSection{
        // Reading showDialog.value here makes this block recompose when the caller flips it; while
        // it is false, no Dialog is composed at all.
        if (showDialog.value) {
            Dialog(
                onDismissRequest = {
                    // Every section starts collapsed the next time the dialog opens.
                    collapseAll(
                        sellingTicketExpandable = sellingTicketExpandable,
                        whyFansTrustExpandable = whyFansTrustExpandable,
                        managingListingsExpandable = managingListingsExpandable,
                        ticketmasterTransferExpandable = ticketmasterTransferExpandable,
                        gettingPaidExpandable = gettingPaidExpandable,
                        sellingScreenshotExpandable = sellingScreenshotExpandable
                    )
                    onDismiss()
                },
                properties = DialogProperties(
                    dismissOnBackPress = true,
                    dismissOnClickOutside = false,
                    usePlatformDefaultWidth = false
                )
            ) {
                // The content receives the flag objects themselves, not their values, so it can
                // both read and change which sections are open.
                EducationalFlowContentLambda(
                    onDismiss = onDismiss,
                    onOptionClicked = onOptionClicked,
                    coroutineScope = coroutineScope,
                    state = state,
                    sellingTicketExpandable = sellingTicketExpandable,
                    whyFansTrustExpandable = whyFansTrustExpandable,
                    managingListingsExpandable = managingListingsExpandable,
                    ticketmasterTransferExpandable = ticketmasterTransferExpandable,
                    gettingPaidExpandable = gettingPaidExpandable,
                    sellingScreenshotExpandable = sellingScreenshotExpandable
                )
            }
        }
    }
}


/**
 * A click only calls onPress and never writes expanded here, so the caller must flip the flag for
 * the icon and subtitle to change.
 */
@Composable
fun expandableCard(
    title: String,
    subtitle: String,
    expanded: MutableState<Boolean>,
    onPress: () -> Unit,
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                onClick = {
                    onPress()
                },
            ),
        style = TextStyleKind.SUBTLE
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.padding(24.dp)) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The weights split the row's free width nine to one between title and icon;
                    // for example, 300dp of free width gives the title about 270dp and the icon
                    // about 30dp.
                    Text(
                        text = title,
                        style = ThemeLocals.typographyLocal.current.b.copy(
                            color = ThemeLocals.colorsLocal.current.d,
                        ),
                        modifier = Modifier.weight(.9f)
                    )

                    // Shows the minus icon while expanded and the plus icon while collapsed; a
                    // null contentDescription leaves the icon without a spoken label for
                    // accessibility services.
                    Icon(
                        painter = painterResource(
                            id = if (expanded.value) R.drawable.ic_minus_arrow else R.drawable.ic_plus_arrow
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .size(16.dp)
                            .weight(.1f),
                        tint = ThemeLocals.colorsLocal.current.f
                    )
                }

                // The answer text is composed only while the flag is true, so collapsing removes
                // it from the layout and the card shrinks back to the title row.
                if (expanded.value) {
                    Text(
                        text = subtitle,
                        style = ThemeLocals.typographyLocal.current.a.copy(
                            color = ThemeLocals.colorsLocal.current.e,
                        ),
                        modifier = Modifier.padding(top = 8.dp)
                    )
                }
            }
        }
    }
}


/**
 * A plain, non-composable function: each write to a MutableState makes every card reading that
 * flag recompose, and calling it when all six are already false leaves the screen unchanged.
 */
fun collapseAll(
    sellingTicketExpandable: MutableState<Boolean>,
    whyFansTrustExpandable: MutableState<Boolean>,
    managingListingsExpandable: MutableState<Boolean>,
    ticketmasterTransferExpandable: MutableState<Boolean>,
    gettingPaidExpandable: MutableState<Boolean>,
    sellingScreenshotExpandable: MutableState<Boolean>
) {
    sellingTicketExpandable.value = false
    whyFansTrustExpandable.value = false
    managingListingsExpandable.value = false
    ticketmasterTransferExpandable.value = false
    gettingPaidExpandable.value = false
    sellingScreenshotExpandable.value = false
}
