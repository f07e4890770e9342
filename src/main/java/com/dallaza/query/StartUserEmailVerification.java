/*
 * Builds and parses one GraphQL mutation, StartUserEmailVerification, for the Apollo runtime. The
 * constructor wraps the required input in Variables. When composeRequestBody builds the request,
 * it sends the minified query document and Variables writes the input under the name "input". On
 * the way back, parse hands the source to SimpleOperationResponseParser, which drives Data.Mapper.
 * That mapper reads the optional startUserEmailVerification object through
 * StartUserEmailVerification1.Mapper, which reads __typename and then the
 * StartUserEmailVerificationResponse fragment. Each nested class also has a marshaller that writes
 * its fields back in the same order, and its toString and hashCode are computed once and then
 * cached.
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

import fragment.StartUserEmailVerificationResponse;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import type.StartUserEmailVerificationInput;

public final class StartUserEmailVerification implements Mutation<StartUserEmailVerification.Data, Optional<StartUserEmailVerification.Data>, StartUserEmailVerification.Variables> {
  /**
   * Fixed operation identifier that operationId() returns unchanged; nothing at runtime derives it
   * from QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "0c381b9f9f08979eb7102b1cb22dac868ab68af5d451abb5e410f826cab7e7bf";

  /**
   * The text declares the mutation and both fragments it spreads,
   * StartUserEmailVerificationResponse and the UserError fragment nested inside it, so the server
   * can resolve each spread; minify runs once, when the class loads.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation StartUserEmailVerification($input: StartUserEmailVerificationInput!) {\n" +
    "  startUserEmailVerification(input: $input) {\n" +
    "    __typename\n" +
    "    ...StartUserEmailVerificationResponse\n" +
    "  }\n" +
    "}\n" +
    "fragment StartUserEmailVerificationResponse on StartUserEmailVerificationResponse {\n" +
    "  __typename\n" +
    "  errors {\n" +
    "    __typename\n" +
    "    ...UserError\n" +
    "  }\n" +
    "}\n" +
    "fragment UserError on UserError {\n" +
    "  __typename\n" +
    "  key\n" +
    "  message\n" +
    "}"
  );

  /**
   * One shared instance; name() returns this same object for every operation instance.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "StartUserEmailVerification";
    }
  };

  public final StartUserEmailVerification.Variables variables;

  /**
   * checkNotNull rejects a null input before Variables is built, so every instance made here holds
   * a non-null input for the request body.
   */
  public StartUserEmailVerification(StartUserEmailVerificationInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new StartUserEmailVerification.Variables(input);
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
  public StartUserEmailVerification.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<StartUserEmailVerification.Data> responseFieldMapper() {
    // A new mapper is returned on each call; it builds its nested mappers as fields when it is
    // created.
    return new StartUserEmailVerification.Data.Mapper();
  }

  @Override
  public Optional<Data> wrapData(StartUserEmailVerification.Data data) {
    // A null data object becomes an absent Optional, so callers of the parsed Response test
    // presence instead of checking for null.
    return Optional.fromNullable(data);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // In Apollo's composer the two flags are autoPersistQueries and withQueryDocument, so the body
    // carries the full query text and no persisted-query extension.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<Data>> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<Data>> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<Data>> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The bytes are copied into an okio Buffer, which is a BufferedSource, so this overload can
    // reuse the stream-based parse.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<Data>> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public static class StartUserEmailVerification1 {
    /**
     * Index 0 supplies the __typename field that both the mapper and the marshaller use.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String typename;

    public final StartUserEmailVerification1.Fragments fragments;

    /**
     * The three transient fields cache toString and hashCode; they are safe to cache because every
     * data field is final.
     */
    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeMemoized;

    public StartUserEmailVerification1(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // __typename is written first and the fragment's fields after it, the same order in
          // which Mapper reads them.
          writer.writeString(responseFields[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof StartUserEmailVerification1) {
        StartUserEmailVerification1 that = (StartUserEmailVerification1) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once: h starts at 1 and, for each field, is multiplied by 1000003 and then XORed
      // with that field's hash. With one field this gives 1000003 ^ field.hashCode(). The memoized
      // flag is set only after the cache is filled.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCodeCache = h;
        hashCodeMemoized = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      // Built on first call and reused, so later calls do no string concatenation.
      if (toStringCache == null) {
        toStringCache = "StartUserEmailVerification1{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return toStringCache;
    }

    public static final class Mapper implements ResponseFieldMapper<StartUserEmailVerification1> {
      public final StartUserEmailVerification1.Fragments.Mapper fragmentsFieldMapper = new StartUserEmailVerification1.Fragments.Mapper();

      @Override
      public StartUserEmailVerification1 map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        // The fragment is read from the same reader at the same object level as __typename, not
        // from a nested field.
        final StartUserEmailVerification1.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new StartUserEmailVerification1(__typename, fragments);
      }
    }

    /**
     * Exposes response data for GraphQL fragments
     */
    public static class Fragments {
      public final StartUserEmailVerificationResponse startUserEmailVerificationResponse;

      public transient volatile String toStringCache;

      public transient volatile int hashCodeCache;

      public transient volatile boolean hashCodeMemoized;

      public Fragments(StartUserEmailVerificationResponse startUserEmailVerificationResponse) {
        this.startUserEmailVerificationResponse = Utils.checkNotNull(startUserEmailVerificationResponse, "startUserEmailVerificationResponse == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's own fields into the current object rather than
            // nesting them under a new key.
            writer.writeFragment(startUserEmailVerificationResponse.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof StartUserEmailVerification.StartUserEmailVerification1.Fragments) {
          StartUserEmailVerification.StartUserEmailVerification1.Fragments that = (StartUserEmailVerification.StartUserEmailVerification1.Fragments) o;
          return this.startUserEmailVerificationResponse.equals(that.startUserEmailVerificationResponse);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= startUserEmailVerificationResponse.hashCode();
          hashCodeCache = h;
          hashCodeMemoized = true;
        }
        return hashCodeCache;
      }

      @Override
      public String toString() {
        if (toStringCache == null) {
          toStringCache = "Fragments{"
            + "startUserEmailVerificationResponse=" + startUserEmailVerificationResponse
            + "}";
        }
        return toStringCache;
      }

      public static final class Mapper implements ResponseFieldMapper<StartUserEmailVerification.StartUserEmailVerification1.Fragments> {
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Kept as a field so each map call reuses one fragment mapper instead of creating a new
         * one.
         */
        public final StartUserEmailVerificationResponse.Mapper startUserEmailVerificationResponseFieldMapper = new StartUserEmailVerificationResponse.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment hands the enclosing object's reader to the ObjectReader, so the fragment
          // mapper sees the same fields as the selection that spread it.
          final StartUserEmailVerificationResponse startUserEmailVerificationResponse = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<StartUserEmailVerificationResponse>() {
            @Override
            public StartUserEmailVerificationResponse read(ResponseReader reader) {
              return startUserEmailVerificationResponseFieldMapper.map(reader);
            }
          });
          return new StartUserEmailVerification.StartUserEmailVerification1.Fragments(startUserEmailVerificationResponse);
        }
      }
    }
  }

  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    static {
      // Builds the arguments map {input: {kind: Variable, variableName: input}}, which tells the
      // runtime that the field's input argument is bound to the $input variable rather than to a
      // literal value.
      Map<String, Object> inputVariable = new LinkedHashMap<>(2);
      inputVariable.put("kind", "Variable");
      inputVariable.put("variableName", "input");
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      arguments.put("input", Collections.unmodifiableMap(inputVariable));
      // The true flag marks the field as optional, which is why Data holds it in an Optional.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("startUserEmailVerification", "startUserEmailVerification", Collections.unmodifiableMap(arguments), true, Collections.emptyList())
      };
    }

    public final Optional<StartUserEmailVerification1> startUserEmailVerification;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Accepts null; Optional.fromNullable turns it into an absent value.
     */
    public Data(StartUserEmailVerification1 startUserEmailVerification) {
      this.startUserEmailVerification = Optional.fromNullable(startUserEmailVerification);
    }

    public Optional<StartUserEmailVerification1> startUserEmailVerification() {
      return this.startUserEmailVerification;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When the field is absent, a null marshaller is passed so the writer emits the field as
          // null.
          writer.writeObject($responseFields[0], startUserEmailVerification.isPresent() ? startUserEmailVerification.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "startUserEmailVerification=" + startUserEmailVerification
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
        // Compares the Optionals, so two Data objects with an absent field are equal.
        return this.startUserEmailVerification.equals(that.startUserEmailVerification);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same memoized scheme as the nested class: with a single field the cached value is 1000003
      // ^ startUserEmailVerification.hashCode().
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= startUserEmailVerification.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<StartUserEmailVerification.Data> {
      public final StartUserEmailVerification1.Mapper startUserEmailVerification1FieldMapper = new StartUserEmailVerification1.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // If the field is null in the response, the result is null and the constructor stores an
        // absent Optional.
        final StartUserEmailVerification1 startUserEmailVerification = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<StartUserEmailVerification1>() {
          @Override
          public StartUserEmailVerification1 read(ResponseReader reader) {
            return startUserEmailVerification1FieldMapper.map(reader);
          }
        });
        return new Data(startUserEmailVerification);
      }
    }
  }

  public static final class Builder {
  }

  public static final class Variables extends Operation.Variables {
    public final StartUserEmailVerificationInput input;

    /**
     * Transient and insertion-ordered; it holds the single "input" entry that valueMap() exposes.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(StartUserEmailVerificationInput input) {
      this.input = input;
      // There is no null check here; the outer constructor performs it before calling.
      this.valueMap.put("input", input);
    }

    public StartUserEmailVerificationInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot change the stored variables.
      return Collections.unmodifiableMap(valueMap);
    }

    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the input object under the key "input", the name the query document declares as
          // $input, using the input type's own marshaller.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }
}
