/*
 * Wraps an AccountRepository and exposes it as the read-only preferences property.
 */
package app.feature.actions

import account.AccountRepository

class PreferencesHolder(val preferences: AccountRepository)
