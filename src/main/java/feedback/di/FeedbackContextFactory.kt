/*
 * Pairs a Context with an AppRootIntentFactory as a Navigable; it has no behavior of its own.
 */
package feedback.di

import android.content.Context
import app.navigation.Navigable
import app.navigation.approot.AppRootIntentFactory

class FeedbackContextFactory(
    val context: Context,
    val provider: AppRootIntentFactory,
) : Navigable
