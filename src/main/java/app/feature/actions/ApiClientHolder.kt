/*
 * Wraps an AccountRepository and exposes it as the read-only apiClient property.
 */
package app.feature.actions

import account.AccountRepository

class ApiClientHolder(val apiClient: AccountRepository)
