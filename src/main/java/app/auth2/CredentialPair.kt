/*
 * Immutable pair of key and value strings with no behavior of its own.
 */
package app.auth2

public class CredentialPair(
    public val key: String,
    public val value: String
)
