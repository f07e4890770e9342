package design

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

/** The semantics a sheet or list puts on its root: the test tags of its content are read as resource ids. */
@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.withSemantics(): Modifier = semantics { testTagsAsResourceId = true }
