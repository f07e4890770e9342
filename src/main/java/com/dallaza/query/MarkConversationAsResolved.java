/*
 * Defines a GraphQL mutation for the Apollo client that sends one CaseSolutionFoundInput variable
 * to the markCaseSolutionFound field. It reads back that field's __typename and an optional list
 * of errors, each with a __typename and an optional message. The outer class supplies the minified
 * query text, id and name, composes the request body, and parses responses through
 * SimpleOperationResponseParser using Data.Mapper. Data.Mapper hands the nested object to
 * MarkCaseSolutionFound.Mapper, which hands each list item to Error.Mapper. Each response class
 * also has a marshaller that writes the same fields back, using the shared static ResponseField
 * arrays as field keys in the same positions the mappers read.
 */
package com.dallaza.query;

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

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import type.CaseSolutionFoundInput;

public final class MarkConversationAsResolved implements Mutation<MarkConversationAsResolved.Data, Optional<MarkConversationAsResolved.Data>, MarkConversationAsResolved.Variables> {
  public static final String OPERATION_ID = "7b3056d4e6a8f729c769a53969976e1bff49f6f3a70e8e4c5973dcc06d98cd70";

  /**
   * Minified once at class load, so queryDocument() and every composed request body reuse the same
   * whitespace-collapsed text instead of minifying per call.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation MarkConversationAsResolved($input: CaseSolutionFoundInput!) {\n"
      + "  markCaseSolutionFound(input: $input) {\n"
      + "    __typename\n"
      + "    errors {\n"
      + "      __typename\n"
      + "      message\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    public String name() {
      return "MarkConversationAsResolved";
    }
  };

  public final MarkConversationAsResolved.Variables variables;

  /**
   * Rejecting a null input here lets the Variables marshaller call input.marshaller() without its
   * own check; Utils.checkNotNull throws a NullPointerException carrying the given message.
   */
  public MarkConversationAsResolved(CaseSolutionFoundInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new MarkConversationAsResolved.Variables(input);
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
  public MarkConversationAsResolved.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * A null data object, as when the response carries no data section, becomes an absent Optional
   * rather than a null.
   */
  @Override
  public Optional<Data> wrapData(Data data) {
    return Optional.fromNullable(data);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody() {
    // The flags ask the composer not to send an automatic persisted query and to include the full
    // query document; the no-argument form falls back to the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<Data>> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<Data>> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<Data>> parse(ByteString byteString,
                            ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copying the bytes into an okio Buffer, which is itself a BufferedSource, makes both
    // ByteString overloads end in the same source-based parse.
    Buffer fetchingClockResponse = new Buffer();
    fetchingClockResponse.write(byteString);
    return parse(fetchingClockResponse, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<Data>> parse(BufferedSource source,
                            ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser reads the JSON, maps the data section through responseFieldMapper() and wraps the
    // result with wrapData, so callers receive an Optional inside the Response.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("WeakerAccess")
  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered map from variable name to value; transient keeps it out of Java
     * serialization, and valueMap() exposes it only as a read-only view.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public final CaseSolutionFoundInput input;

    public Variables(CaseSolutionFoundInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public CaseSolutionFoundInput input() {
      return input;
    }

    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the input under the same name the query document declares as $input; the input
          // type's own marshaller then writes its fields.
          writer.writeObject("input", input.marshaller());
        }
      };
    }

    @Override public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  @SuppressWarnings("WeakerAccess")
  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    // The mutation field takes its "input" argument from the operation variable of the same name.
    static {
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      Map<String, Object> inputVariable = new LinkedHashMap<>(2);
      inputVariable.put("kind", "Variable");
      inputVariable.put("variableName", "input");
      // The inner variable map is wrapped read-only before being stored, and the arguments map is
      // wrapped again when handed to the field, so the shared static field cannot be altered
      // through either map.
      arguments.put("input", Collections.unmodifiableMap(inputVariable));
      // The true flag marks the field optional, so a null markCaseSolutionFound in the response is
      // accepted and ends up as an absent Optional in Data.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("markCaseSolutionFound", "markCaseSolutionFound", Collections.unmodifiableMap(arguments),
          true, Collections.<ResponseField.Condition>emptyList())
      };
    }

    public final Optional<MarkCaseSolutionFound> markCaseSolutionFound;

    /**
     * Caches for toString and hashCode; volatile makes a value stored by one thread visible to
     * others, and a separate flag marks the hash as computed because zero is a valid hash.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(MarkCaseSolutionFound markCaseSolutionFound) {
      this.markCaseSolutionFound = Optional.fromNullable(markCaseSolutionFound);
    }

    public Optional<MarkCaseSolutionFound> markCaseSolutionFound() {
      return this.markCaseSolutionFound;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // An absent value is written as null, the reverse of the mapper turning a null field
          // into an absent Optional.
          writer.writeObject($responseFields[0], markCaseSolutionFound.isPresent() ? markCaseSolutionFound.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call and reused afterwards; the field it reads is final.
      if ($toString == null) {
        $toString = "Data{"
          + "markCaseSolutionFound=" + markCaseSolutionFound
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.markCaseSolutionFound.equals(that.markCaseSolutionFound);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Starting from 1, the result is 1000003 XOR the field's hash; a field hash of 0, for
        // instance, gives 1000003.
        h *= 1000003;
        h ^= markCaseSolutionFound.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One nested mapper is created per Data.Mapper and reused for every response that mapper
       * reads.
       */
      public final MarkCaseSolutionFound.Mapper markCaseSolutionFoundFieldMapper = new MarkCaseSolutionFound.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject runs the inner reader only when the field holds an object; a null field
        // yields null here, which the constructor stores as absent.
        final MarkCaseSolutionFound markCaseSolutionFound = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<MarkCaseSolutionFound>() {
          @Override
          public MarkCaseSolutionFound read(ResponseReader reader) {
            return markCaseSolutionFoundFieldMapper.map(reader);
          }
        });
        return new Data(markCaseSolutionFound);
      }
    }
  }

  @SuppressWarnings("WeakerAccess")
  public static class MarkCaseSolutionFound {
    /**
     * Order matters: the marshaller and Mapper index by position, with 0 as the required
     * __typename and 1 as the optional errors list.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("errors", "errors", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final Optional<List<Error>> errors;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeMemoized;

    /**
     * __typename must be present; a null errors list, as when the server sends none, becomes an
     * absent Optional.
     */
    public MarkCaseSolutionFound(String typename, List<Error> errors) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.errors = Optional.fromNullable(errors);
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
          writer.writeList(responseFields[1], errors.isPresent() ? errors.get() : null, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Items arrive through a raw List, so each is cast back to Error before its own
              // marshaller writes it.
              for (Object item : items) {
                final Error error = (Error) item;
                listItemWriter.writeObject(error.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "MarkCaseSolutionFound{"
          + "__typename=" + typename + ", "
          + "errors=" + errors
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MarkCaseSolutionFound) {
        MarkCaseSolutionFound that = (MarkCaseSolutionFound) o;
        return this.typename.equals(that.typename)
          && this.errors.equals(that.errors);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        // Multiplying by 1000003 between the two XORs mixes both fields in order, and int overflow
        // wraps silently: the result is ((1000003 ^ typename hash) * 1000003) ^ errors hash.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= errors.hashCode();
        hashCodeCache = h;
        hashCodeMemoized = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements ResponseFieldMapper<MarkCaseSolutionFound> {
      public final Error.Mapper errorFieldMapper = new Error.Mapper();

      @Override
      public MarkCaseSolutionFound map(ResponseReader reader) {
        // A null __typename cannot produce a partial object: it is rejected at the latest by the
        // constructor's null check.
        final String typename = reader.readString(responseFields[0]);
        // Each list element is read as an object and mapped by the shared Error.Mapper; a null
        // errors field yields a null list, stored as absent.
        final List<Error> errors = reader.readList(responseFields[1], new ResponseReader.ListReader<Error>() {
          @Override
          public Error read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Error>() {
              @Override
                public Error read(ResponseReader reader) {
                return errorFieldMapper.map(reader);
              }
            });
          }
        });
        return new MarkCaseSolutionFound(typename, errors);
      }
    }
  }

  @SuppressWarnings("WeakerAccess")
  public static class Error {
    /**
     * Position 0 is the required __typename and position 1 the optional message; the marshaller
     * and Mapper both rely on this order.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final Optional<String> message;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeMemoized;

    public Error(String typename, String message) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.message = Optional.fromNullable(message);
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
          // An absent message is written as null, matching how the Mapper stores a null message as
          // absent.
          writer.writeString(responseFields[1], message.isPresent() ? message.get() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Computed once; later calls return the cached text since both fields are final.
      if (toStringCache == null) {
        toStringCache = "Error{"
          + "__typename=" + typename + ", "
          + "message=" + message
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Error) {
        Error that = (Error) o;
        return this.typename.equals(that.typename)
          && this.message.equals(that.message);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        // Same scheme as the other classes: ((1000003 ^ typename hash) * 1000003) ^ message hash,
        // cached after the first call.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        hashCodeCache = h;
        hashCodeMemoized = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements ResponseFieldMapper<Error> {
      @Override
      public Error map(ResponseReader reader) {
        // The message field is optional, so a null message here is allowed and becomes an absent
        // Optional in the constructor.
        final String typename = reader.readString(responseFields[0]);
        final String message = reader.readString(responseFields[1]);
        return new Error(typename, message);
      }
    }
  }

  public static final class Builder {
  }
}
