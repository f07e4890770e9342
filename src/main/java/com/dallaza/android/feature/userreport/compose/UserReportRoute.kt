/*
 * Renders the report options screen. Its date picker click and continue click are wired to actions
 * bound to the activity and nav, which are remembered until either changes.
 */
package com.dallaza.android.feature.userreport.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import app.form.lambdas.ReportOptionsScreen
import userreport.DatePickAction
import userreport.EventPostponedReportAction

@Composable
fun UserReportRoute(activity: UserReportActivity, nav: NavHostController) {
  val onDatePickerClick = remember(activity, nav) { DatePickAction(activity, nav) }
  val onContinueClick = remember(activity, nav) { EventPostponedReportAction(activity, nav) }
  return ReportOptionsScreen(
      { onDatePickerClick() },
      { onContinueClick() }
  )
}
