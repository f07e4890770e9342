/*
 * Builds the About screen: a top bar with close navigation over a lazy list of rows, plus a
 * confirmation dialog. The caller supplies the version text and every click handler. The screen
 * itself holds only the dialog's visibility flag. The row titled about_title sets that flag.
 * Confirming or cancelling the dialog runs the matching callback and clears the flag. Dismissing
 * it without a button only clears the flag. One screen-view event is sent to the tracker on entry.
 */
package app.about

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.eventdetail.TextRow
import app.tracking2.TrackingSinks
import components.AppTopBar
import ui.button.ButtonProps
import app.ui.dialog.showAlertDialog

@Composable
fun About(
  versionNumber: String,
  trackingSinks: TrackingSinks? = null,
  onClose: () -> Unit = {},
  onDialogConfirm: () -> Unit = {},
  onDialogDismiss: () -> Unit = {},
  onFeedback: () -> Unit = {},
  onSupport: () -> Unit = {},
  onLicenses: () -> Unit = {},
  onPrivacy: () -> Unit = {},
  onButtonItem: () -> Unit = {},
) {
  // Reports the screen view once when the screen enters the composition
  LaunchedEffect(Unit) {
    // Nothing is reported when trackingSinks is null.
    trackingSinks?.settings?.tracker?.invoke(listOf("rudder_screen"), "About", emptyMap())
  }
  // Scaffold passes its inner padding to the content lambda as `it`, and the Box below applies it
  // so the rows start beneath the top bar.
  Scaffold(
    topBar = {
      AppTopBar(
        title = stringResource(R.string.about_row_variant),
        onNavigationClick = { onClose() },
      )
    },
  ) {
    Box(
      modifier = Modifier.padding(it),
      contentAlignment = Alignment.TopStart
    ) {
      // The flag starts false, so the dialog is hidden on entry. remember keeps it across
      // recompositions but not across a configuration change.
      var showDialog by remember { mutableStateOf(false) }
      if (showDialog) {
        // Both buttons run their callback before hiding the dialog. onDismiss only hides it, so
        // onDialogDismiss is never called for a dismissal outside the buttons.
        showAlertDialog(
          title = stringResource(R.string.about_title),
          text = "",
          entries = listOf(ButtonProps(
            text = stringResource(R.string.about_text_2),
            onClick = {
              onDialogConfirm()
              showDialog = false
            }
          )),
          cancelButton = ButtonProps(
            text = stringResource(R.string.about_text),
            onClick = {
              onDialogDismiss()
              showDialog = false
            }
          ),
          onDismiss = {
            showDialog = false
          },
        )
      }
      // Only onButton is handled here, by raising the local flag. The other callbacks pass through
      // unchanged.
      AboutBottomSheet(
        versionNumber = versionNumber,
        onButton = {
          showDialog = true
        },
        onFeedback = onFeedback,
        onSupport = onSupport,
        onLicenses = onLicenses,
        onPrivacy = onPrivacy,
        onButtonItem = onButtonItem,
      )
    }
  }
}

/**
 * Lays out the rows in a fixed order: version, dialog trigger, feedback, support, licenses,
 * privacy, button item. Each row sits in its own lazy item.
 */
@Composable
fun AboutBottomSheet(
  versionNumber: String,
  onButton: () -> Unit,
  onFeedback: () -> Unit,
  onSupport: () -> Unit,
  onLicenses: () -> Unit,
  onPrivacy: () -> Unit,
  onButtonItem: () -> Unit,
) {
  LazyColumn {
    item {
      AboutVersionItem(versionNumber)
    }
    item {
      TextRow(
        title = stringResource(R.string.about_title),
        onClick = onButton
      )
    }
    item {
      AboutFeedbackItem(onClick = onFeedback)
    }
    item {
      AboutSupportItem(onClick = onSupport)
    }
    item {
      AboutLicensesItem(onClick = onLicenses)
    }
    item {
      AboutPrivacyItem(onClick = onPrivacy)
    }
    item {
      AboutButtonItem(onClick = onButtonItem)
    }
  }
}
