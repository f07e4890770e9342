/*
 * Defines a GraphQL mutation that reports one fan experience by id, and maps its reply into
 * immutable value objects. The constructor stores the id in Variables, which exposes it both as a
 * value map and through a marshaller that writes it into the request body. Parsing hands a source
 * to the library's response parser with Data.Mapper as the entry point. Data.Mapper reads the
 * nullable reportFanExperience object through ReportFanExperience1.Mapper, which reads each errors
 * entry through Error.Mapper. Each value class has a marshaller that writes the same fields back
 * in the same order, and caches its string form and hash after the first call.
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

import org.jetbrains.annotations.NotNull;

import type.FanExperienceErrorCode;

public final class ReportFanExperience implements Mutation<ReportFanExperience.Data, Optional<ReportFanExperience.Data>, ReportFanExperience.Variables> {
  /**
   * The document is minified once at class load. Its $fanExperienceId name must match the key
   * written by Variables, and its selection set (__typename, then errors with __typename, code and
   * message) must match the field arrays the mappers read by index.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation ReportFanExperience($fanExperienceId: String!) {\n  reportFanExperience(input: {fanExperienceId: $fanExperienceId}) {\n    __typename\n    errors {\n      __typename\n      code\n      message\n    }\n  }\n}");

  /**
   * Fixed identifier returned by operationId(); nothing in this class derives it from the
   * document, so the two must be kept in step by hand.
   */
  public static final String OPERATION_ID = "65d5b4e78cb1bba542151bf3b0ee40b7da3d791720e5fc5ec4f4e5771ba1d9e1";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ReportFanExperience";
    }
  };

  public final Variables variables;

  /**
   * Rejects a null id before building Variables, so every instance carries a non-null
   * fanExperienceId.
   */
  public ReportFanExperience(@NotNull String fanExperienceId) {
    Utils.checkNotNull(fanExperienceId, "fanExperienceId == null");
    variables = new Variables(fanExperienceId);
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
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public Variables variables() {
    return variables;
  }

  /**
   * Both composeRequestBody overloads pass the same flag values to the composer, so they differ
   * only in which scalar adapters serialize the variables; this one uses the defaults.
   */
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Wraps possibly null data, so callers get an empty Optional instead of null.
   */
  @Override
  public Optional<Data> wrapData(Data data) {
    return Optional.fromNullable(data);
  }

  @Override
  public Response<Optional<Data>> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<Data>> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Copies the bytes into an in-memory okio Buffer, so the byte-string overloads share the single
   * BufferedSource path below.
   */
  @Override
  public Response<Optional<Data>> parse(ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    Buffer bufferedSource = new Buffer();
    bufferedSource.write(byteString);
    return parse(bufferedSource, scalarTypeAdapters);
  }

  /**
   * All parse overloads funnel into this one, which delegates to the library parser with this
   * operation and the chosen adapters; the overloads without adapters supply
   * ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public Response<Optional<Data>> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public Builder() {
    }
  }

  /**
   * Holds the single input variable twice: as a field for typed access, and in valueMap keyed by
   * the name used in the document.
   */
  public static final class Variables extends Operation.Variables {
    @NotNull
    public final String fanExperienceId;

    /**
     * LinkedHashMap keeps insertion order, and transient leaves it out of Java serialization;
     * valueMap() hands out only a read-only view of it.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@NotNull String fanExperienceId) {
      this.fanExperienceId = fanExperienceId;
      this.valueMap.put("fanExperienceId", fanExperienceId);
    }

    @NotNull
    public String fanExperienceId() {
      return fanExperienceId;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the id under the same key used in valueMap, which is how the value reaches the
      // variables of the request body.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(@NotNull InputFieldWriter writer) throws IOException {
          writer.writeString("fanExperienceId", fanExperienceId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    static {
      // arguments: input: {fanExperienceId: $fanExperienceId}
      Map<String, Object> variable = new LinkedHashMap<>(2);
      // Describes the argument object from the document: kind Variable with variableName
      // fanExperienceId marks the input field as a reference to the operation variable rather than
      // a literal. Each level is wrapped unmodifiable before it is nested in the next.
      variable.put("kind", "Variable");
      variable.put("variableName", "fanExperienceId");
      Map<String, Object> input = new LinkedHashMap<>(1);
      input.put("fanExperienceId", Collections.unmodifiableMap(variable));
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      arguments.put("input", Collections.unmodifiableMap(input));
      // The single field is declared optional (the true flag), so the reader may yield null here,
      // and the constructor then stores an empty Optional.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("reportFanExperience", "reportFanExperience", Collections.unmodifiableMap(arguments), true, Collections.emptyList())
      };
    }

    @NotNull
    public final Optional<ReportFanExperience1> reportFanExperience;

    /**
     * Lazily filled caches for toString and hashCode. The separate boolean is needed because a
     * computed hash may itself be 0, which could not be told apart from an unset cache.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(ReportFanExperience1 reportFanExperience1) {
      this.reportFanExperience = Optional.fromNullable(reportFanExperience1);
    }

    @NotNull
    public Optional<ReportFanExperience1> reportFanExperience() {
      return this.reportFanExperience;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null when the payload is absent, mirroring how the mapper reads an optional
          // object.
          writer.writeObject($responseFields[0], reportFanExperience.isPresent() ? reportFanExperience.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "reportFanExperience=" + reportFanExperience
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
        // Equality rests only on the payload field, matching hashCode, which also uses only that
        // field.
        return this.reportFanExperience.equals(that.reportFanExperience);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once. Starting from 1, the code multiplies by 1000003 and then xors in the field
      // hash, giving 1000003 ^ reportFanExperience.hashCode().
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= reportFanExperience.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One child mapper is created per Data.Mapper and reused for every read.
       */
      public final ReportFanExperience1.Mapper reportFanExperience1FieldMapper = new ReportFanExperience1.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Object parsing is delegated to the child mapper; the value handed to the constructor may
        // be null when the response holds no object.
        final ReportFanExperience1 reportFanExperience = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ReportFanExperience1>() {
          @Override
          public ReportFanExperience1 read(ResponseReader reader) {
            return reportFanExperience1FieldMapper.map(reader);
          }
        });
        return new Data(reportFanExperience);
      }
    }
  }

  public static class ReportFanExperience1 {
    /**
     * Array order is relied on by both the marshaller and the Mapper: index 0 is __typename and
     * index 1 is errors. Reordering the array would swap what is read and written.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("errors", "errors", null, false, Collections.emptyList())
    };

    @NotNull
    public final String typeName;

    @NotNull
    public final List<Error> errors;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeMemoized;

    /**
     * Both values are checked for null, so a response that lacks either field fails here with the
     * given message.
     */
    public ReportFanExperience1(@NotNull String typeName, @NotNull List<Error> errors) {
      this.typeName = Utils.checkNotNull(typeName, "__typename == null");
      this.errors = Utils.checkNotNull(errors, "errors == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typeName);
          writer.writeList(responseFields[1], errors, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, @NotNull ResponseWriter.ListItemWriter listItemWriter) {
              // The writer passes a raw List, which is cast back to Error; each item is then
              // written through its own marshaller.
              for (Error error : (List<Error>) items) {
                listItemWriter.writeObject(error.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "ReportFanExperience1{"
          + "__typename=" + typeName + ", "
          + "errors=" + errors
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReportFanExperience1) {
        ReportFanExperience1 that = (ReportFanExperience1) o;
        return this.typeName.equals(that.typeName)
         && this.errors.equals(that.errors);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With typeName hash t and errors hash e, the result is ((1000003 ^ t) * 1000003) ^ e, so
      // swapping the order of the fields would change the value.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typeName.hashCode();
        h *= 1000003;
        h ^= errors.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ReportFanExperience1> {
      public final Error.Mapper errorFieldMapper = new Error.Mapper();

      @Override
      public ReportFanExperience1 map(ResponseReader reader) {
        final String typeName = reader.readString(responseFields[0]);
        // Each list element is parsed as an object by the one shared errorFieldMapper, so a single
        // mapper instance serves the whole list.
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
        return new ReportFanExperience1(typeName, errors);
      }
    }
  }

  public static class Error {
    /**
     * Indices 0, 1 and 2 map to __typename, code and message in both the marshaller and the
     * Mapper. code is declared as a string field because the enum travels as its raw string.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("code", "code", null, false, Collections.emptyList()),
      ResponseField.forString("message", "message", null, false, Collections.emptyList())
    };

    @NotNull
    public final String typeName;

    @NotNull
    public final FanExperienceErrorCode code;

    @NotNull
    public final String message;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeMemoized;

    public Error(@NotNull String typeName, @NotNull FanExperienceErrorCode code, @NotNull String message) {
      this.typeName = Utils.checkNotNull(typeName, "__typename == null");
      this.code = Utils.checkNotNull(code, "code == null");
      this.message = Utils.checkNotNull(message, "message == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typeName);
          // The enum is written as its raw string, the same form the Mapper converts back with
          // safeValueOf.
          writer.writeString(responseFields[1], code.rawValue());
          writer.writeString(responseFields[2], message);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Error{"
          + "__typename=" + typeName + ", "
          + "code=" + code + ", "
          + "message=" + message
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Error) {
        Error that = (Error) o;
        return this.typeName.equals(that.typeName)
         && this.code.equals(that.code)
         && this.message.equals(that.message);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme extended to three fields: each multiply-then-xor step folds in typeName, then
      // code, then message, so field order affects the result.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typeName.hashCode();
        h *= 1000003;
        h ^= code.hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Error> {
      @Override
      public Error map(ResponseReader reader) {
        final String typeName = reader.readString(responseFields[0]);
        final FanExperienceErrorCode code;
        final String codeStr = reader.readString(responseFields[1]);
        // Converts the raw string to the enum only when it is present. A null string passes null
        // into the constructor, whose null check on code then throws.
        code = codeStr != null ? FanExperienceErrorCode.safeValueOf(codeStr) : null;
        final String message = reader.readString(responseFields[2]);
        return new Error(typeName, code, message);
      }
    }
  }
}
