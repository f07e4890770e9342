/*
 * Defines a GraphQL mutation that marks a case as read. It holds the query text and a single
 * required input variable, builds the request body, and parses the response into immutable value
 * objects. The response tree runs from Data to MarkCaseAsRead to a list of Error. Each of those
 * classes has a ResponseField table, a Mapper that reads the fields in table order, and a
 * marshaller that writes them back in the same order. The parse overloads hand the source to
 * SimpleOperationResponseParser, which builds Data through responseFieldMapper() and wraps it
 * through wrapData. The value classes cache their toString and hashCode results in volatile fields
 * after first use.
 */
package com.dallaza.query;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.Optional;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import type.CaseReadInput;

public final class MarkConversationAsRead implements Mutation<MarkConversationAsRead.Data, Optional<MarkConversationAsRead.Data>, MarkConversationAsRead.Variables> {
  public static final String OPERATION_ID = "71a59f3072d7e038ba6918fd7bbdb732660ab3d09a7e4cb8a61ea8917161dad7";

  /**
   * The field selection here (__typename plus errors with __typename and message) must stay in
   * step with the FIELDS tables and Mappers below. A field added here and not there is never read
   * into the result objects.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation MarkConversationAsRead($input: CaseReadInput!) {\n"
      + "  markCaseAsRead(input: $input) {\n"
      + "    __typename\n"
      + "    errors {\n"
      + "      __typename\n"
      + "      message\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "MarkConversationAsRead";
    }
  };

  public final MarkConversationAsRead.Variables variables;

  /**
   * A null input is rejected here rather than in Variables, because Variables.marshaller later
   * dereferences input without its own check.
   */
  public MarkConversationAsRead(CaseReadInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new MarkConversationAsRead.Variables(input);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public MarkConversationAsRead.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<MarkConversationAsRead.Data> responseFieldMapper() {
    return new MarkConversationAsRead.Data.Mapper();
  }

  /**
   * The parser calls this with the mapped Data, and a null Data becomes an absent Optional instead
   * of a null reference.
   */
  @Override
  public Optional<MarkConversationAsRead.Data> wrapData(MarkConversationAsRead.Data data) {
    return Optional.fromNullable(data);
  }

  public static MarkConversationAsRead.Builder builder() {
    return new MarkConversationAsRead.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<Optional<MarkConversationAsRead.Data>> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<MarkConversationAsRead.Data>> parse(BufferedSource source)
      throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The ByteString is written into a fresh Buffer because the parsing path takes a BufferedSource;
   * the bytes are then parsed like any other source.
   */
  @Override
  public Response<Optional<MarkConversationAsRead.Data>> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<MarkConversationAsRead.Data>> parse(ByteString byteString)
      throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Both compose overloads pass the same two fixed flags, so they differ only in which scalar
   * adapters encode the variables; this one uses the defaults.
   */
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  public static final class Builder {
  }

  /**
   * Both valueMap and the marshaller expose the same single variable named "input", so a renamed
   * variable would need changing in both places and in QUERY_DOCUMENT.
   */
  public static final class Variables extends Operation.Variables {
    public final CaseReadInput input;

    /**
     * A LinkedHashMap keeps variables in insertion order. The map is transient, so it is left out
     * of Java serialization and would be empty after deserialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(CaseReadInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public CaseReadInput input() {
      return input;
    }

    /**
     * Callers get a read-only view, so the map can only be filled by the constructor.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeObject("input", Variables.this.input.marshaller());
        }
      };
    }
  }

  /**
   * The static block builds the argument map {"input": {"kind": "Variable", "variableName":
   * "input"}}. That marks the field's argument as a reference to the operation variable named
   * input rather than a literal value.
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    static {
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      Map<String, Object> inputArgument = new LinkedHashMap<>(2);
      inputArgument.put("kind", "Variable");
      inputArgument.put("variableName", "input");
      arguments.put("input", Collections.unmodifiableMap(inputArgument));
      // The true flag marks markCaseAsRead as nullable, matching the Optional field below.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("markCaseAsRead", "markCaseAsRead", Collections.unmodifiableMap(arguments), true, Collections.<ResponseField.Condition>emptyList())
      };
    }

    public final Optional<MarkConversationAsRead.MarkCaseAsRead> markCaseAsRead;

    /**
     * The three transient volatile fields cache derived values. If two threads race, both compute
     * the same string or hash, so the race only costs repeated work.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * A null argument is stored as an absent Optional, so markCaseAsRead itself is never null and
     * equals and hashCode can call it directly.
     */
    public Data(MarkConversationAsRead.MarkCaseAsRead markCaseAsRead) {
      this.markCaseAsRead = Optional.fromNullable(markCaseAsRead);
    }

    public Optional<MarkConversationAsRead.MarkCaseAsRead> markCaseAsRead() {
      return this.markCaseAsRead;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // An absent markCaseAsRead is written as a null object for the field rather than being
          // skipped.
          writer.writeObject($responseFields[0], markCaseAsRead.isPresent() ? markCaseAsRead.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Data{"
          + "markCaseAsRead=" + markCaseAsRead
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MarkConversationAsRead.Data) {
        MarkConversationAsRead.Data that = (MarkConversationAsRead.Data) o;
        return (this.markCaseAsRead.equals(that.markCaseAsRead));
      }
      return false;
    }

    /**
     * With one field the result is 1000003 XOR the Optional's hash; for example, an Optional hash
     * of 0 gives 1000003. The flag is set after the value, so a thread that sees the flag as true
     * also sees the stored hash.
     */
    @Override
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.markCaseAsRead.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<MarkConversationAsRead.Data> {
      public final MarkConversationAsRead.MarkCaseAsRead.Mapper markCaseAsReadFieldMapper = new MarkConversationAsRead.MarkCaseAsRead.Mapper();

      @Override
      public MarkConversationAsRead.Data map(ResponseReader reader) {
        // The nested ObjectReader delegates to a single MarkCaseAsRead.Mapper created with this
        // Mapper, rather than making a new one for each read.
        final MarkConversationAsRead.MarkCaseAsRead markCaseAsRead = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<MarkConversationAsRead.MarkCaseAsRead>() {
          @Override
          public MarkConversationAsRead.MarkCaseAsRead read(ResponseReader reader) {
            return markCaseAsReadFieldMapper.map(reader);
          }
        });
        return new MarkConversationAsRead.Data(markCaseAsRead);
      }
    }
  }

  public static class MarkCaseAsRead {
    /**
     * Index 0 (__typename, not nullable) and index 1 (errors, nullable) are referred to by
     * position in the Mapper and the marshaller, so the entries must not be reordered.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("errors", "errors", null, true, Collections.<ResponseField.Condition>emptyList())
      };

    public final String typename;

    public final Optional<List<MarkConversationAsRead.Error>> errors;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeMemoized;

    /**
     * A null typename fails the checkNotNull call here. A null errors list becomes an absent
     * Optional.
     */
    public MarkCaseAsRead(String typename,
        List<MarkConversationAsRead.Error> errors) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.errors = Optional.fromNullable(errors);
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // An absent errors list is written as null. Otherwise each item is cast back to Error
          // and written through its own marshaller, in list order.
          writer.writeList(FIELDS[1], errors.isPresent() ? errors.get() : null, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((MarkConversationAsRead.Error) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "MarkCaseAsRead{"
          + "__typename=" + typename + ", "
          + "errors=" + errors
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MarkConversationAsRead.MarkCaseAsRead) {
        MarkConversationAsRead.MarkCaseAsRead that = (MarkConversationAsRead.MarkCaseAsRead) o;
        return (this.typename.equals(that.typename))
         && (this.errors.equals(that.errors));
      }
      return false;
    }

    /**
     * Two fields mix as ((1000003 ^ typenameHash) * 1000003) ^ errorsHash, with int overflow
     * wrapping silently. Field order therefore affects the result, and equal objects still get
     * equal hashes.
     */
    @Override
    public int hashCode() {
      if (!this.hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.errors.hashCode();
        this.cachedHashCode = h;
        this.hashCodeMemoized = true;
      }
      return this.cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<MarkConversationAsRead.MarkCaseAsRead> {
      public final MarkConversationAsRead.Error.Mapper errorFieldMapper = new MarkConversationAsRead.Error.Mapper();

      @Override
      public MarkConversationAsRead.MarkCaseAsRead map(ResponseReader reader) {
        // Fields are read in FIELDS order. A null __typename from the reader reaches the
        // constructor and fails there rather than here.
        final String typename = reader.readString(FIELDS[0]);
        // Each list element is read as a nested object and mapped by the shared errorFieldMapper,
        // so the resulting list keeps the response order.
        final List<MarkConversationAsRead.Error> errors = reader.readList(FIELDS[1], new ResponseReader.ListReader<MarkConversationAsRead.Error>() {
          @Override
          public MarkConversationAsRead.Error read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<MarkConversationAsRead.Error>() {
              @Override
              public MarkConversationAsRead.Error read(ResponseReader reader) {
                return errorFieldMapper.map(reader);
              }
            });
          }
        });
        return new MarkConversationAsRead.MarkCaseAsRead(typename, errors);
      }
    }
  }

  public static class Error {
    /**
     * Only message is nullable here; __typename is required, as in the other response classes.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList())
      };

    public final String typename;

    public final Optional<String> message;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeMemoized;

    /**
     * Like MarkCaseAsRead, this keeps typename non-null and turns a null message into an absent
     * Optional, so equals and hashCode never meet a null field.
     */
    public Error(String typename, String message) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.message = Optional.fromNullable(message);
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // An absent message is written back as null, so a round trip through the marshaller and
          // Mapper keeps it absent.
          writer.writeString(FIELDS[1], message.isPresent() ? message.get() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "Error{"
          + "__typename=" + typename + ", "
          + "message=" + message
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MarkConversationAsRead.Error) {
        MarkConversationAsRead.Error that = (MarkConversationAsRead.Error) o;
        return (this.typename.equals(that.typename))
         && (this.message.equals(that.message));
      }
      return false;
    }

    /**
     * Uses the same two-field mix as MarkCaseAsRead. For example, with typenameHash 1 and
     * messageHash 0 it gives (1000003 ^ 1) * 1000003, which is 1000002 * 1000003 with int
     * overflow.
     */
    @Override
    public int hashCode() {
      if (!this.hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.message.hashCode();
        this.cachedHashCode = h;
        this.hashCodeMemoized = true;
      }
      return this.cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<MarkConversationAsRead.Error> {
      @Override
      public MarkConversationAsRead.Error map(ResponseReader reader) {
        // Both values are plain strings read in FIELDS order. message may come back null, which
        // the constructor turns into an absent Optional.
        final String typename = reader.readString(FIELDS[0]);
        final String message = reader.readString(FIELDS[1]);
        return new MarkConversationAsRead.Error(typename, message);
      }
    }
  }
}
