/*
 * Hosts a Notice in a View. Callers write title, message, theme and action, and Content forwards
 * the current values, recomposing when any of them changes.
 */
package com.dallaza.android.ui.legacy.components.view

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

import composeview.BaseComposeView

import notice.Notice
import notice.NoticeAction
import notice.NoticeTheme

class NoticeView(context: Context, attributeSet: AttributeSet?) : BaseComposeView(context, attributeSet) {

  val title = mutableStateOf<String?>(null, structuralEqualityPolicy())

  val message = mutableStateOf<String?>(null, structuralEqualityPolicy())

  /**
   * Until they are set, the notice uses the Info theme with no action and a null title and
   * message.
   */
  val theme = mutableStateOf(NoticeTheme.Info, structuralEqualityPolicy())

  val action = mutableStateOf<NoticeAction>(NoticeAction.None, structuralEqualityPolicy())

  @Composable
  override fun Content() {
    Notice(title = title.value, message = message.value, theme = theme.value, action = action.value)
  }
}
