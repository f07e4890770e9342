package lazylist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A form's list: a lazy column whose items the given builder adds. */
@Composable
fun FormLazyColumn(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    itemsBuilder: (LazyListScope) -> Unit,
) {
    LazyColumn(modifier = modifier, verticalArrangement = verticalArrangement) { itemsBuilder(this) }
}
