/*
 * Declares an exception type with no constructor arguments, message or cause of its own.
 */
package io.sentry.apollo4

public class SentryApollo4ClientException : Exception()
