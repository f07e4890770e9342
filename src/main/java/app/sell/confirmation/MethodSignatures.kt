package app.sell.confirmation

import app.reflect.ReflectNames
import app.reflect.types.TypeNameFormat
import java.lang.reflect.Method

/**
 * Builds a text signature for a reflected method.
 */
object MethodSignatures {
	const val DEFAULT_INDEX = 0

	// Method name, parameter type names in parentheses, then the return type name.
	fun toSignature(method: Method): String {
		// Parameter names are joined with no separator, so a method without parameters gives "()".
		val parameterTypes = method.parameterTypes.joinToString(separator = "", prefix = "(", postfix = ")") { ReflectNames.nameOf(it) }
		return "${method.name}$parameterTypes${TypeNameFormat.nameOf(method.returnType)}"
	}
}
