package app.user.currency

/** The session's access token was revoked: UserManagerImpl logs the user out. */
class TokenRevokedException(message: String? = null) : Exception(message)
