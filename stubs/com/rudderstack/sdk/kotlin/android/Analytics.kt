// Stand-in for the RudderStack Kotlin SDK's Android client (com.rudderstack.sdk.kotlin:android, not
// served by any registry): the core stand-in's calls; see core/Analytics.kt.
package com.rudderstack.sdk.kotlin.android

import com.rudderstack.sdk.kotlin.core.Analytics as CoreAnalytics

class Analytics : CoreAnalytics()
