/*
 * Shows the report submit row. Tapping it runs a NullToEmptyAction bound to the activity and
 * remembered per activity.
 */
package com.dallaza.android.feature.userreport.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.form.lambdas.ReportSubmitRow
import userreport.NullToEmptyAction

@Composable
fun UserReportHelpRoute(activity: UserReportActivity) {
  val onSubmit = remember(activity) { NullToEmptyAction(activity, 0) }
  return ReportSubmitRow { onSubmit() }
}
