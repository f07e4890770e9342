/*
 * Creates TypeAdapters for a requested TypeToken, given the component provider.
 */
package json;

import reflect.TypeToken;

public interface TypeAdapterFactory {
  <T> TypeAdapter<T> create(BaseComponent componentProvider, TypeToken<T> typeToken);
}
