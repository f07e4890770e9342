/*
 * Builds the report NavHost, which starts at the "report" route, with routes registered by
 * UserReportNavGraph.
 */
package com.dallaza.android.feature.userreport.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import userreport.UserReportNavGraph

@Composable
fun UserReportFormContent(activity: UserReportActivity, nav: NavHostController) {
  // checkNotNull throws if no ViewModelStoreOwner is in scope.
  val storeOwner = checkNotNull(LocalViewModelStoreOwner.current)
  // The builder is remembered, so it is rebuilt only when the activity, nav or store owner
  // changes.
  val registerRoutes = remember(activity, nav, storeOwner) { UserReportNavGraph(activity, nav, storeOwner) }
  return NavHost(navController = nav, startDestination = "report", builder = registerRoutes)
}
