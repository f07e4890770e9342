/*
 * Creates the report flow's nav controller and an ActionRunner bound to the activity and nav. It
 * provides the runner through ComposeCache.cache and renders the form inside that scope.
 */
package com.dallaza.android.feature.userreport.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.navigation.compose.rememberNavController as rememberAppNavController
import app.theme.ComposeCache
import userreport.ActionRunner

@Composable
fun UserReportContent(activity: UserReportActivity) {
  val nav = rememberAppNavController()
  val controller = remember(activity, nav) { ActionRunner(0, activity, nav) }
  CompositionLocalProvider(ComposeCache.cache provides controller) {
    UserReportFormContent(activity, nav)
  }
}
