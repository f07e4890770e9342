/*
 * Analytics plugin that passes every intercepted event through unchanged and records an automatic
 * screen call, named by the activity's class, whenever an activity starts; the other lifecycle
 * hooks do nothing. attach must run before setup or any activity start, because both read the
 * late-initialised analytics field.
 */
package app.analytics

import lifecycle.AccessConfig
import events.RudderEvent
import plugins.RudderPlugin
import tracking.RudderAnalytics
import hooks.ArgumentsBuilder
import jsonbuilder.PropertyBuilder
import jsonbuilder.put
import client.AnalyticsClient
import android.app.Activity
import android.os.Bundle

class AnalyticsLifecycleCallbacks : ArgumentsBuilder, RudderPlugin {
  lateinit var analytics: RudderAnalytics

  override val category = RudderPlugin.PluginType.Utility

  /**
   * Returns the same event object, so this plugin never alters or drops events.
   */
  override suspend fun intercept(event: RudderEvent): RudderEvent {
    return event
  }

  override fun setup() {
    (analytics as? AnalyticsClient)?.let { AccessConfig.register(it, this) }
  }

  override fun attach(analytics: RudderAnalytics) {
    this.analytics = analytics
  }

  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
  }

  override fun onActivityDestroyed(activity: Activity) {
  }

  override fun onActivityPaused(activity: Activity) {
  }

  override fun onActivityResumed(activity: Activity) {
  }

  override fun onActivitySaveInstanceState(activity: Activity, savedInstanceState: Bundle) {
  }

  override fun onActivityStarted(activity: Activity) {
    val properties = PropertyBuilder()
    properties.put("automatic", true)
    analytics.screen(activity.javaClass.name, properties.build())
  }

  override fun onActivityStopped(activity: Activity) {
  }
}
