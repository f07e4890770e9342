/*
 * Base class for two-way converters between a Java type T and its streamed JSON form.
 */
package json;

import java.io.IOException;
import stream.JsonReader;
import stream.JsonWriter;

public abstract class TypeAdapter<T> {
  public abstract T read(JsonReader reader) throws IOException;

  public abstract void write(JsonWriter writer, T value) throws IOException;
}
