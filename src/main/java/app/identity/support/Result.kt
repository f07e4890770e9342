/*
 * A sealed result type whose only case, Success, wraps a nullable payload.
 */
package app.identity.support

internal sealed class Result<out T>
{
    data class Success<out T>(@JvmField val value: model.Payload?): app.identity.support.Result<T>()
}
