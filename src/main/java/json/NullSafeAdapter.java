/*
 * Wraps another TypeAdapter so that JSON null maps to Java null in both directions. The delegate
 * is called only for non-null values.
 */
package json;

import java.io.IOException;
import stream.JsonReader;
import stream.JsonToken;
import stream.JsonWriter;

public final class NullSafeAdapter extends TypeAdapter<Object> {
  public final TypeAdapter delegate;

  public NullSafeAdapter(TypeAdapter delegate) {
    this.delegate = delegate;
  }

  @Override
  public Object read(JsonReader reader) throws IOException {
    if (reader.peek() == JsonToken.NULL) {
      // The null token is consumed so the reader moves past it before null is returned.
      reader.nextNull();
      return null;
    }
    return this.delegate.read(reader);
  }

  @Override
  public void write(JsonWriter writer, Object value) throws IOException {
    if (value == null) {
      // Writes a JSON null instead of handing null to the delegate.
      writer.nullValue();
    } else {
      this.delegate.write(writer, value);
    }
  }
}
