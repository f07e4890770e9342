/*
 * Shows a follow row in a Compose view that is driven by MutableState fields, which callers set
 * from outside. Content reads every field's value, so writing any of them recomposes the row with
 * the new values. The row is drawn on its own, or inside a Card when showInsideCard is true.
 */
package com.dallaza.android.ui.legacy.components.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import card.Card
import com.dallaza.android.ui.R
import components.BaseComposeView
import app.media2.FollowButtonRow

open class FollowableEntityView(context: Context, attrs: AttributeSet?) : BaseComposeView(context, attrs) {

  val title: MutableState<String> = mutableStateOf("")
  val subtitle: MutableState<String?> = mutableStateOf(null)
  val loading: MutableState<Boolean> = mutableStateOf(false)
  val avatarUrl: MutableState<String?> = mutableStateOf(null)
  val followed: MutableState<Boolean> = mutableStateOf(false)
  val placeholderResource: MutableState<Int> = mutableStateOf(R.drawable.ic_profile_placeholder)
  /**
   * Both handlers default to no-op lambdas, so the row can render before callers set real
   * handlers. onToggleFollow becomes the row's onClick, and onClickHandler becomes its onClickRow.
   */
  val onToggleFollow: MutableState<() -> Unit> = mutableStateOf({})
  val onClickHandler: MutableState<() -> Unit> = mutableStateOf({})
  val showInsideCard: MutableState<Boolean> = mutableStateOf(false)
  /**
   * This has an effect only when showInsideCard is true, because only the Card modifier reads it.
   * When it is true, the card gets 16 dp of padding on the left and on the right.
   */
  val useHorizontalPadding: MutableState<Boolean> = mutableStateOf(false)

  @Composable
  override fun Content() {
    // The same row is shown either on its own or wrapped in a card
    val row: @Composable () -> Unit = {
      FollowButtonRow(
        title = title.value,
        subtitle = subtitle.value,
        loading = loading.value,
        imageUrl = avatarUrl.value,
        followed = followed.value,
        placeholderResource = placeholderResource.value,
        onClick = onToggleFollow.value,
        onClickRow = onClickHandler.value
      )
    }
    if (showInsideCard.value) {
      Card(
        modifier = if (useHorizontalPadding.value) {
          Modifier.padding(horizontal = 16.dp)
        } else {
          Modifier
        },
      ) {
        row()
      }
    } else {
      row()
    }
  }
}
