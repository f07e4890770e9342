/*
 * Holds two lazy-list item bodies as composable lambda values in a companion object. Callers can
 * pass them straight to item(content = ...) without creating an instance.
 */
package app.compose.actions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class LocationFilterContent {
  companion object {
    val headerItem: @Composable LazyItemScope.() -> Unit = {
      Row(
        modifier = Modifier
          .fillMaxWidth()
          .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
      ) {
        // A fixed 24dp spinner sits at the row's start, vertically centred, inside 16dp of padding
        // on every side of the full-width row.
        CircularProgressIndicator(modifier = Modifier.size(24.dp))
      }
    }

    val emptyItem: @Composable LazyItemScope.() -> Unit = {
      LoadingIndicator()
    }
  }
}
