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

@Composable
fun ErrorPlaceholder(actions: ButtonActions? = null) {
    StatusView(
        visual = Visual.Icon(2131231108),
        title = stringResource(2132020026),
        subtitle = stringResource(2132020025),
        actions = actions,
        modifier = Modifier.padding(24.dp)
    )
}

/**
 * Unlike most placeholders here, no padding is applied, and actions has no default, so callers
 * must pass it even when null.
 */
@Composable
fun EmptyPlaceholder(actions: ButtonActions?){
    StatusView(
        visual = Visual.Icon(2131231271),
        title = stringResource(2132020177),
        subtitle = stringResource(2132020176),
        actions = actions,
    )
}

@Composable
fun RetryPlaceholder(){
    StatusView(
        visual = Visual.Icon(2131231177),
        title = stringResource(2132019996),
        subtitle = stringResource(2132020013),
        modifier = Modifier.padding(24.dp)
    )
}

/**
 * Shares icon and title with InfoPlaceholder but takes no actions; only the message resource
 * differs.
 */
@Composable
fun WarningPlaceholder(){
    StatusView(
        visual = Visual.Icon(2131231271),
        title = stringResource(2132020024),
        subtitle = stringResource(2132020174),
        modifier =Modifier.padding(24.dp)
    )
}

@Composable
fun InfoPlaceholder(actions: ButtonActions? = null){
    StatusView(
        visual = Visual.Icon(2131231271),
        title = stringResource(2132020024),
        subtitle = stringResource(2132020023),
        actions = actions,
        modifier =Modifier.padding(24.dp)
    )
}

/**
 * No padding and no actions, unlike ErrorPlaceholder, which otherwise has the same shape.
 */
@Composable
fun BlankPlaceholder(){
    StatusView(
        visual = Visual.Icon(2131231132),
        title = stringResource(2132020028),
        subtitle = stringResource(2132020027),
    )
}
@Composable
fun SuccessPlaceholder(actions: ButtonActions? = null){
    StatusView(
        visual = Visual.Icon(2131231274),
        title = stringResource(2132020033),
        subtitle = stringResource(2132020032),
        actions = actions,
        modifier = Modifier.padding(24.dp)
    )
}

@Composable
fun SpinnerPlaceholder() {
    // Visual.Spinner takes the place of a drawable icon; no actions are passed.
    StatusView(
        visual = Visual.Loading,
        title = stringResource(2132020015),
        subtitle = stringResource(2132020014),
        modifier = Modifier.padding(24.dp)
    )
}

/**
 * AlertPlaceholder and CautionPlaceholder share a title and differ only in message; both go
 * through ErrorStateView and pass no icon.
 */
@Composable
fun AlertPlaceholder(actions: ButtonActions?) {
    ErrorState(
        title = stringResource(2132017787),
        subtitle = stringResource(2132017824),
        actions = actions,
        modifier = Modifier.padding(24.dp),
    )
}

@Composable
fun CautionPlaceholder(actions: ButtonActions?){
    ErrorState(
        title = stringResource(2132017787),
        subtitle = stringResource(2132017823),
        actions = actions,
        modifier =Modifier.padding(24.dp),
    )
}

@Composable
fun NotePlaceholder(actions: ButtonActions? = null){
    StatusView(
        visual = Visual.Icon(2131231271),
        title = stringResource(2132020038),
        subtitle = stringResource(2132020034),
        modifier = Modifier.padding(24.dp),
        actions = actions
    )
}
