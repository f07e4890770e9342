/*
 * Generic result: either a value of type T or an exception.
 */
package app.pelrarex.state

sealed class Outcome<T> {
    class Success<T>(val value: T) : Outcome<T>()
    class Failure<T>(val error: Exception) : Outcome<T>()
}
