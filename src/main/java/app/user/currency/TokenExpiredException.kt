package app.user.currency

/** The session's access token has expired: UserManagerImpl logs the user out. */
class TokenExpiredException(message: String? = null) : Exception(message)
