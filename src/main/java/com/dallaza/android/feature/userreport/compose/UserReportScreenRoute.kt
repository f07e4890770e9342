/*
 * Renders the report date screen with a postponed-report action and a UserReportViewModel.
 */
package com.dallaza.android.feature.userreport.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavHostController
import app.form.lambdas.ReportDate
import userreport.EventPostponedReportAltAction
import userreport.UserReportViewModel

@Composable
fun UserReportScreenRoute(
  activity: UserReportActivity,
  nav: NavHostController,
  vmStore: ViewModelStoreOwner,
) {
  val action = remember(activity, nav) { EventPostponedReportAltAction(activity, nav) }
  // The view model is scoped to vmStore rather than this route's own back stack entry, so every
  // caller using the same owner gets the same instance.
  val vm = hiltViewModel<UserReportViewModel>(vmStore)
  return ReportDate({ action() }, vm)
}
