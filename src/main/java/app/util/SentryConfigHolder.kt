/*
 * Wraps a repository instance, exposing it unchanged as delegate.
 */
package app.util

import closedloop.sell.api.ApiClosedLoopRepository

class SentryConfigHolder(val delegate: ApiClosedLoopRepository)
