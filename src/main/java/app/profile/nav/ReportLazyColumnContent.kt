/*
 * Builds the items of a profile lazy column as a function on LazyListScope: a 16 dp spacer and a
 * header always come first, and then the state picks the body. When the state is both submitting
 * and loaded, a Blocked kind shows a blocked item and a blocked target shows a hidden item.
 * Otherwise it shows summary, content, footer, feed and actions items followed by a 64 dp spacer.
 * Any other state shows an error item wired to onReport.
 */
package app.profile.nav

import androidx.compose.foundation.lazy.LazyListScope
import profile.ProfileActions
import profile.model.ProfileKind
import profile.model.ProfileState

class ReportLazyColumnContent(
    val state: ProfileState.Content,
    val actions: () -> Unit,
    val paddingValues: () -> Unit,
    val data: () -> Unit,
    val onCancel: Function1<*, *>,
    val onReport: () -> Unit,
    val onClick: () -> Unit,
    val onSubmit: Function1<*, *>,
    val displayReason: Function3<*, *, *, *>,
    val homeScreen: Function1<*, *>,
    val destination: Function3<*, *, *, *>,
    val reason: ProfileActions,
    val context: Function1<*, *>,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.item(content = ReportComposables.spacer16Lambda)
        val header = ProfileHeaderItem(state, actions, paddingValues, data, onCancel)
        scope.item {
            // with(header) makes the helper object a receiver, so its Content can be called inside
            // the item lambda.
            with(header) { Content() }
        }
        // Both flags must be true; if either one is false, the whole body is replaced by the
        // single error item.
        if (state.isSubmitting && state.isLoaded) {
            // Kind is checked before target.isBlocked, so a Blocked kind wins even when the target
            // is also blocked.
            if (state.kind == ProfileKind.Blocked) {
                val blocked = BlockedProfileItem(state, onClick)
                scope.item {
                    with(blocked) { Content() }
                }
            } else {
                if (state.target.isBlocked) {
                    val hidden = HiddenProfileItem(state)
                    scope.item {
                        with(hidden) { Content() }
                    }
                } else {
                    val summary = ProfileSummaryItem(state)
                    scope.item {
                        with(summary) { Content() }
                    }
                    val content = ProfileContentItem(state, onSubmit, displayReason)
                    scope.item {
                        with(content) { Content() }
                    }
                    val contentFooter = ProfileContentFooterItem(state, onSubmit, displayReason)
                    scope.item {
                        with(contentFooter) { Content() }
                    }
                    val feed = ProfileFeedItem(state, homeScreen, destination)
                    scope.item {
                        with(feed) { Content() }
                    }
                    val actionsItem = ProfileActionsItem(context, state, reason)
                    scope.item {
                        with(actionsItem) { Content() }
                    }
                    scope.item(content = ReportComposables.spacer64Lambda)
                }
            }
        } else {
            val error = ProfileErrorItem(onReport)
            scope.item {
                with(error) { Content() }
            }
        }
    }
}
