/*
 * Contract for objects that can convert themselves into a JsonElement.
 */
package json;

public interface JsonElementProvider<T> {
  JsonElement toJsonElement();
}
