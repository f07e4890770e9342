/*
 * Maps a set of fixed UI states to ready-made composables, each of which fills either StatusView
 * or ErrorState with its own drawable and string resources. Nine of the eleven build a StatusView
 * from a Visual, a title and a subtitle. The two error variants hand a shared generic title to
 * ErrorState instead. The functions differ only in which resources they pick, whether they take
 * ButtonActions and whether they add 24dp padding, and they keep no state between them.
 */
package app.ui.states

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.status.ButtonActions
import app.ui.status.ErrorState
import app.ui.status.StatusView
import app.ui.status.Visual

/**
 * Actions default to null, so callers may leave them out; the view gets 24dp of padding on all
 * sides.
 */
@Composable
fun ErrorPlaceholder(actions: ButtonActions? = null) {
    StatusView(
        visual = Visual.Icon(R.drawable.state_placeholders_icon),
        title = stringResource(R.string.state_placeholders_title_4),
        subtitle = stringResource(R.string.state_placeholders_message_6),
        actions = actions,
        modifier = Modifier.padding(24.dp)
    )
}

/**
 * The actions parameter has no default, so each call site must pass a value, even null. No
 * modifier is passed, so this one gets no 24dp padding, unlike most placeholders here.
 */
@Composable
fun EmptyPlaceholder(actions: ButtonActions?){
    StatusView(
        visual = Visual.Icon(R.drawable.state_placeholders_icon_4),
        title = stringResource(R.string.state_placeholders_title_8),
        subtitle = stringResource(R.string.state_placeholders_message_11),
        actions = actions,
    )
}

/**
 * Takes no parameters, and no actions argument is passed to StatusView.
 */
@Composable
fun RetryPlaceholder(){
    StatusView(
        visual = Visual.Icon(R.drawable.state_placeholders_icon_3),
        title = stringResource(R.string.state_placeholders_title),
        subtitle = stringResource(R.string.state_placeholders_message_3),
        modifier = Modifier.padding(24.dp)
    )
}

/**
 * Uses the same icon and title as InfoPlaceholder and differs only in its subtitle and in passing
 * no actions.
 */
@Composable
fun WarningPlaceholder(){
    StatusView(
        visual = Visual.Icon(R.drawable.state_placeholders_icon_4),
        title = stringResource(R.string.state_placeholders_title_3),
        subtitle = stringResource(R.string.state_placeholders_message_10),
        modifier =Modifier.padding(24.dp)
    )
}

@Composable
fun InfoPlaceholder(actions: ButtonActions? = null){
    StatusView(
        visual = Visual.Icon(R.drawable.state_placeholders_icon_4),
        title = stringResource(R.string.state_placeholders_title_3),
        subtitle = stringResource(R.string.state_placeholders_message_5),
        actions = actions,
        modifier =Modifier.padding(24.dp)
    )
}

/**
 * Passes neither actions nor a modifier, so StatusView receives only the visual, title and
 * subtitle.
 */
@Composable
fun BlankPlaceholder(){
    StatusView(
        visual = Visual.Icon(R.drawable.state_placeholders_icon_2),
        title = stringResource(R.string.state_placeholders_title_5),
        subtitle = stringResource(R.string.state_placeholders_message_7),
    )
}
@Composable
fun SuccessPlaceholder(actions: ButtonActions? = null){
    StatusView(
        visual = Visual.Icon(R.drawable.state_placeholders_icon_5),
        title = stringResource(R.string.state_placeholders_title_6),
        subtitle = stringResource(R.string.state_placeholders_message_8),
        actions = actions,
        modifier = Modifier.padding(24.dp)
    )
}

@Composable
fun SpinnerPlaceholder() {
    // Visual.Empty, which StatusView draws as its spinner, takes the place of a drawable icon; no
    // actions are passed.
    StatusView(
        visual = Visual.Empty,
        title = stringResource(R.string.state_placeholders_title_2),
        subtitle = stringResource(R.string.state_placeholders_message_4),
        modifier = Modifier.padding(24.dp)
    )
}

/**
 * Goes through ErrorState, so no visual is chosen here. It shares the generic error title with
 * CautionPlaceholder and differs from it only in its subtitle. Actions have no default and must be
 * given.
 */
@Composable
fun AlertPlaceholder(actions: ButtonActions?) {
    ErrorState(
        title = stringResource(R.string.generic_error_title),
        subtitle = stringResource(R.string.state_placeholders_message_2),
        actions = actions,
        modifier = Modifier.padding(24.dp),
    )
}

@Composable
fun CautionPlaceholder(actions: ButtonActions?){
    ErrorState(
        title = stringResource(R.string.generic_error_title),
        subtitle = stringResource(R.string.state_placeholders_message),
        actions = actions,
        modifier =Modifier.padding(24.dp),
    )
}

/**
 * Shares its icon with the Empty, Warning and Info placeholders; arguments are passed by name, so
 * their order has no effect.
 */
@Composable
fun NotePlaceholder(actions: ButtonActions? = null){
    StatusView(
        visual = Visual.Icon(R.drawable.state_placeholders_icon_4),
        title = stringResource(R.string.state_placeholders_title_7),
        subtitle = stringResource(R.string.state_placeholders_message_9),
        modifier = Modifier.padding(24.dp),
        actions = actions
    )
}
