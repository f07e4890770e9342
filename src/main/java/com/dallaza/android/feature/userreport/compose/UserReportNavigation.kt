/*
 * Renders the report screen with four callbacks: finish, event postponed, event cancelled and
 * report type. Each is an action object remembered per activity, and the last three also per nav.
 */
package com.dallaza.android.feature.userreport.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import app.form.lambdas.ReportScreen
import userreport.DispatchAction
import userreport.EventCancelledAction
import userreport.EventPostponedLogAction
import userreport.EventSelectionHandler as FinishAction

@Composable
fun UserReportNavigation(activity: UserReportActivity, nav: NavHostController) {
  val onFinish = remember(activity) { FinishAction(activity) }
  val onEventPostponed = remember(activity, nav) { EventPostponedLogAction(activity, nav) }
  val onEventCancelled = remember(activity, nav) { EventCancelledAction(activity, nav) }
  val onReportType = remember(activity, nav) { DispatchAction(0, activity, nav) }
  // Each action is wrapped in a lambda and passed by position, so this order must match
  // ReportScreen's parameters.
  return ReportScreen(
      { onFinish() },
      { onEventPostponed() },
      { onEventCancelled() },
      { onReportType() },
  )
}
