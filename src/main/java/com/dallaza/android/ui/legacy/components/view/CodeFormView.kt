/*
 * Hosts the code entry form in a View. Callers set the public MutableState fields, and Content
 * passes their current values to CodeForm inside the app theme, recomposing when any of them
 * change.
 */
package com.dallaza.android.ui.legacy.components.view

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.structuralEqualityPolicy

import codeform.CodeForm

import composeview.BaseComposeView

import theme.AppMaterial3Theme

class CodeFormView(context: Context, attributeSet: AttributeSet?) : BaseComposeView(context, attributeSet) {

    val title = mutableStateOf<String?>(null, structuralEqualityPolicy())

    val actionButtonText = mutableStateOf<String?>(null, structuralEqualityPolicy())

    val value = mutableStateOf<String?>(null, structuralEqualityPolicy())

    val onValueChange = mutableStateOf<((String) -> Unit)?>(null, structuralEqualityPolicy())

    val actionButtonOnClick = mutableStateOf<(() -> Unit)?>(null, structuralEqualityPolicy())

    @Composable
    override fun Content() {
      AppMaterial3Theme {
        CodeForm(
            value = value.value,
            title = title.value,
            onValueChange = remember(this) { { newValue: String -> onValueChange.value?.invoke(newValue) } },
            actionButtonText = actionButtonText.value,
            onActionButtonCLick = actionButtonOnClick.value,
        )
      }
    }

}
