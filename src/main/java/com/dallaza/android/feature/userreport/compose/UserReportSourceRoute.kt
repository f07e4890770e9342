/*
 * Renders the report reason screen from three inputs: the nav entry's source argument, an action
 * bound to the activity and nav, and a UserReportViewModel scoped to storeOwner.
 */
package com.dallaza.android.feature.userreport.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.sell.transferfirst.ActionLambda
import app.form.lambdas.ReportReason
import userreport.UserReportViewModel

@Composable
fun UserReportSourceRoute(
  activity: UserReportActivity,
  nav: NavHostController,
  storeOwner: ViewModelStoreOwner,
  entry: NavBackStackEntry,
) {
  // This is null when the entry has no arguments or no source string, and the null passes to
  // ReportReason unchanged.
  val reason = entry.arguments?.getString("source")
  val action = remember(activity, nav) { ActionLambda(activity, nav) }
  val vm = hiltViewModel<UserReportViewModel>(storeOwner)
  return ReportReason(reason, { action() }, vm)
}
