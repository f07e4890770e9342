/*
 * Holds precondition checks that throw standard exceptions, a reflective search for a kotlinx
 * serialization serializer for a Java class, Compose helpers for scan cleanup and saved scroll
 * state, and two-way conversion between Kotlin maps or collections and org.json values.
 * findSerializer tries its lookup strategies in a fixed order, and hands companion-style receivers
 * to invokeSerializerMethod, which calls their serializer method. toJsonCompatible, toJsonArray
 * and toJsonObject call each other recursively to convert nested data, and toMap with unwrapJson
 * does the same in the other direction.
 */
package app.identity.support

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.ScrollingLayoutElement
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.NamedCompanion
import kotlin.reflect.KClass
import scan.IdentityScanViewModel
import java.lang.reflect.InvocationTargetException
import java.math.BigDecimal
import org.json.JSONArray
import org.json.JSONObject

/**
 * Runs a disposable effect bound to [lifecycleOwner] for the given [identityScanViewModel].
 */
@Composable
internal fun IdentityScanDisposableEffect(
    lifecycleOwner: LifecycleOwner,
    identityScanViewModel: IdentityScanViewModel
) {
    // The Unit key never changes, so the effect is set up once on entering composition, and
    // stopScan runs only when it leaves.
    DisposableEffect(Unit) {
        onDispose {
            identityScanViewModel.stopScan(lifecycleOwner)
        }
    }
}

/**
 * A null message is passed through toString, so the exception text becomes "null".
 */
internal fun checkArgumentWithMessage(message: String?, cond: Boolean)
{
    if (!cond)
    {
        throw IllegalArgumentException(message.toString())
    }
}

internal fun checkArgument(cond: Boolean)
{
    if (!cond)
    {
        throw IllegalArgumentException()
    }
}

/**
 * Both bounds are inclusive: for [1, 5], 0 throws "too low", 6 throws "too high", and 1 and 5
 * pass.
 */
internal fun Int.checkInRange(fromInclusive: Int, toInclusive: Int, name: String)
{
    if (this < fromInclusive)
    {
        throw IllegalArgumentException("$name is out of range of [$fromInclusive, $toInclusive] (too low)")
    }
    if (this > toInclusive)
    {
        throw IllegalArgumentException("$name is out of range of [$fromInclusive, $toInclusive] (too high)")
    }
}

internal fun Int.checkNotNegative()
{
    // Zero passes; only values below zero throw.
    if (this < 0)
    {
        throw IllegalArgumentException()
    }
}

internal fun checkNotNull(value: Any?, message: String?)
{
    if (value == null)
    {
        // As in checkArgumentWithMessage, a null message yields the text "null".
        throw NullPointerException(message.toString())
    }
}

internal fun checkState(message: String?, condition: Boolean)
{
    if (!condition)
    {
        throw IllegalStateException(message)
    }
}

@Suppress("UNCHECKED_CAST")
internal fun findSerializer(type: Class<*>, vararg args: KSerializer<*>) : KSerializer<*>?
{
    // Enums with neither @Serializable nor @Polymorphic get a new EnumSerializer built from their
    // constants and named by the canonical class name.
    if (type.isEnum && type.getAnnotation(Serializable::class.java) == null &&
        type.getAnnotation(Polymorphic::class.java) == null)
    {
        val enum = type.enumConstants
        return EnumSerializer(type.canonicalName, enum as Array<out Enum<*>>)
    }

    // Companion object with a serializer(...) method
    return runCatching {
        // Companion is a static field, so get(null) reads it, and runCatching turns a missing
        // field into null so the next strategy runs.
        type.getDeclaredField("Companion").apply { isAccessible = true }.get(null)
    }.getOrNull()?.let { invokeSerializerMethod(it, *args) } ?: run {
        // Singleton object: static INSTANCE field and a no-argument serializer() method
        val companionSerializer = type.canonicalName?.let { canonicalName ->
            if (!canonicalName.startsWith("java.") && !canonicalName.startsWith("kotlin."))
            {
                // A match needs exactly one static INSTANCE field typed as the class itself, and
                // classes under java. or kotlin. are skipped, as are classes with no canonical
                // name.
                type.declaredFields.singleOrNull { it.name == "INSTANCE" && it.type == type && java.lang.reflect.Modifier.isStatic(it.modifiers) }
                    ?.let { field ->
                        val instance = field.get(null)
                        // The no-argument serializer method must declare KSerializer exactly as
                        // its return type, and must be unique.
                        type.methods.singleOrNull { method ->
                            method.name == "serializer" && method.parameterTypes.isEmpty() &&
                                method.returnType == KSerializer::class.java
                        }?.invoke(instance) as? KSerializer<*>
                    }
            }
            else null
        }

        // A null here falls through to a nested class marked @NamedCompanion, whose simple name is
        // used as the name of the field to read.
        companionSerializer
    } ?: type.declaredClasses.find { it.getAnnotation(NamedCompanion::class.java) != null }
        ?.simpleName?.let { objectName ->
            runCatching {
                type.getDeclaredField(objectName).apply { isAccessible = true }
                    .get(null)
            }.getOrNull()
        }?.let { invokeSerializerMethod(it, *args) } ?: run {
            // Generated nested $serializer object
            try {
                // getField only finds a public INSTANCE; if it is absent, NoSuchFieldException
                // makes this strategy give null.
                val objectSerializer = type.declaredClasses.singleOrNull { it.simpleName == "\$serializer" }
                    ?.getField("INSTANCE")?.get(null)
                objectSerializer as? KSerializer<*>
            }
            catch (_: NoSuchFieldException) {
                null
            }
        } ?: run {
            // Last resort: a PolymorphicSerializer is returned for @Polymorphic types or
            // @Serializable(with = PolymorphicSerializer::class); any other case returns null from
            // findSerializer itself.
            if (type.getAnnotation(Polymorphic::class.java) == null)
            {
                val annotation = type.getAnnotation(Serializable::class.java) ?: return null
                if (annotation.with != PolymorphicSerializer::class)
                {
                    return null
                }
            }

            PolymorphicSerializer(type.kotlin)
        }
}

@Suppress("UNCHECKED_CAST")
internal fun invokeSerializerMethod(receiver: Any, vararg typeArgs: KSerializer<*>): KSerializer<*>?
{
    try
    {
        // The parameter list has one KSerializer per type argument, so two arguments look up
        // serializer(KSerializer, KSerializer); getDeclaredMethod sees only methods declared on
        // the receiver's own class.
        return receiver::class.java.getDeclaredMethod("serializer", *Array(typeArgs.size) {
            KSerializer::class.java })
            .invoke(receiver, *typeArgs) as? KSerializer<*>
    }
    catch (_: NoSuchMethodException)
    {
        // Fall through
    }
    catch (e: InvocationTargetException)
    {
        // Rethrow with the cause's message when there is a cause
        val cause = e.cause
        if (cause != null)
        {
            // The new exception wraps the original cause and takes the cause's message, or the
            // outer message if the cause has none.
            throw InvocationTargetException(cause, cause.message ?: e.message)
        }
        else
        {
            throw e
        }
    }

    // Reached only when no serializer method with that parameter count exists.
    return null
}

internal val KClass<*>.isInterfaceClass get()= java.isInterface

/**
 * Creates and remembers a [ScrollState] that's used to read and control the scroll
 * offset of the scroll containers.
 *
 * @param initial [ScrollState.value] of the returned [ScrollState]
 */
@Composable
internal fun rememberScrollState(initial: Int = 0): ScrollState {
    // The saver restores the offset after recreation, so initial is used only the first time.
    return rememberSaveable(saver = ScrollState.Saver) {
        ScrollState(initial)
    }
}

/**
 * Applies the scrolling container for [state] and lays the content out with the scroll offset.
 */
internal fun Modifier.scrollableModifier(
    state: ScrollState,
    reverseScrolling: Boolean,
    isScrollable: Boolean,
    isVertical: Boolean
) = androidx.compose.foundation.f_2.a(
    this,
    state,
    if (isVertical) Orientation.Vertical else Orientation.Horizontal,
    isScrollable,
    reverseScrolling,
    null,
    state.interactionSource,
    true,
    null,
    null
).then(
    ScrollingLayoutElement(state, reverseScrolling, isVertical)
)

/**
 * Maps become JSONObject and collections become JSONArray; anything else, including null, is
 * returned unchanged.
 */
internal fun Any?.toJsonCompatible(): Any? = when (this)
{
    is Map<*, *> -> this.toJsonObject()
    is Collection<*> -> this.toJsonArray()
    else -> this
}

internal fun Collection<*>?.toJsonArray(): JSONArray? = this?.let { collection ->
    JSONArray().apply {
        collection.forEach {
            put(it.toJsonCompatible())
        }
    }
}

internal fun Map<*, *>?.toJsonObject() = this?.let { map ->
    JSONObject().apply {
        for ((key, value) in map)
        {
            // Entries whose key is not a String are dropped: {1: "a", "b": 2} gives {"b": 2}.
            if (key !is String) continue
            // org.json's put removes the key when the value is null, so null entries do not appear
            // in the result.
            put(key, value.toJsonCompatible())
        }
    }
}

/**
 * LinkedHashMap keeps the keys in the order the JSONObject iterator returns them.
 */
internal fun JSONObject.toMap() = LinkedHashMap<String, Any?>().also {
    for (key in keys())
    {
        it[key] = unwrapJson(get(key))
    }
}

internal fun unwrapJson(value: Any?): Any? = when (value)
{
    is JSONObject -> value.toMap()
    is JSONArray -> ArrayList<Any?>().also { c ->
        for (i in 0 until value.length())
        {
            c += unwrapJson(value[i])
        }
    }
    is BigDecimal -> value.toDouble()
    // The JSONObject.NULL sentinel becomes Kotlin null, which mirrors how nulls are handled in
    // toJsonObject.
    JSONObject.NULL -> null
    else -> value
}
