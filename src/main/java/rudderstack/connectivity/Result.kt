/*
 * Holds either a success value or a failure value, with Nothing making each case fit any matching
 * Result.
 */
package rudderstack.connectivity

sealed class Result<out T, out E> {
    class Success<T>(val value: T) : Result<T, Nothing>()
    class Failure<E>(val value: E) : Result<Nothing, E>()
}
