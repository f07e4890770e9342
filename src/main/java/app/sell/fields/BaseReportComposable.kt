package app.sell.fields

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dialog.ScreenScaffold

/**
 * The frame of each report screen: a top bar titled [label] whose back arrow does what the system
 * back does (the report flow's NavHost pops to the previous screen, or the flow closes on its first
 * one), above the screen's [content]; [modifier] applies to the content column.
 */
@Composable
fun BaseReportComposable(
    label: String,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    Column(modifier = Modifier.fillMaxSize()) {
        ScreenScaffold.screen(title = label, onBack = { backDispatcher?.onBackPressed() })
        Column(modifier = modifier.fillMaxSize(), content = content)
    }
}
