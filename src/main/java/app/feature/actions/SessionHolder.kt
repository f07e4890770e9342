/*
 * Wraps an AccountRepository and exposes it as the read-only session property.
 */
package app.feature.actions

import account.AccountRepository

class SessionHolder(val session: AccountRepository)
