/*
 * Wraps an AccountRepository and exposes it as the read-only tokens property.
 */
package app.feature.actions

import account.AccountRepository

class AuthTokenHolder(val tokens: AccountRepository)
