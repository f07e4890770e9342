/*
 * Defines the client side of a GraphQL mutation that sends one FinishCheckoutPaymentInput and
 * reads back an optional result holding a list of payment errors. The constructor wraps the input
 * in Variables, which composeRequestBody serializes together with the minified query document.
 * Every parse overload feeds bytes into SimpleOperationResponseParser. That parser drives the
 * mapper chain Data.Mapper, FinishCheckoutPayment1.Mapper, Error.Mapper, Fragments.Mapper and
 * PaymentError.Mapper, building an immutable tree. The marshallers walk the same tree the other
 * way to write it back out. Each value class caches its toString and hash code in transient
 * volatile fields.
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

import fragment.PaymentError;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import type.FinishCheckoutPaymentInput;

public final class FinishCheckoutPayment implements Mutation<FinishCheckoutPayment.Data, Optional<FinishCheckoutPayment.Data>, FinishCheckoutPayment.Variables> {
  public static final String OPERATION_ID = "ba38e1eb06ee490be0ae8a87e6fb034e8a40e51f28251f344ad21258f554c9e9";

  /**
   * Minified once at class load. The selection set here has to agree with the ResponseField arrays
   * below, because the mappers read only the fields those descriptors name.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation FinishCheckoutPayment($input: FinishCheckoutPaymentInput!) {\n"
      + "  finishCheckoutPayment(input: $input) {\n"
      + "    __typename\n"
      + "    errors {\n"
      + "      __typename\n"
      + "      ...PaymentError\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment PaymentError on PaymentError {\n"
      + "  __typename\n"
      + "  code\n"
      + "  message\n"
      + "}"
  );

  /**
   * A single shared anonymous instance whose name matches the mutation name used in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "FinishCheckoutPayment";
    }
  };

  public final Variables variables;

  /**
   * Rejects a null input here, so the Variables built by this constructor always hold an input
   * that the marshaller can dereference.
   */
  public FinishCheckoutPayment(FinishCheckoutPaymentInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new Variables(input);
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
  public Variables variables() {
    return variables;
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
  public ByteString composeRequestBody() {
    // Both composeRequestBody overloads pass the same two flags. The only difference is which
    // ScalarTypeAdapters is used to encode the variables.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<Data>> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<Data>> parse(ByteString byteString,
    ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // An okio Buffer is itself a BufferedSource, so copying the ByteString into one lets this path
    // reuse the stream-based parser unchanged.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  @Override
  public Optional<Data> wrapData(Data data) {
    // A null Data, such as a response carrying only top-level errors, becomes Optional.absent()
    // rather than a null.
    return Optional.fromNullable(data);
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Keeps the input twice: once in a field read by the marshaller, and once in valueMap for
   * callers that want the variables by name.
   */
  public static final class Variables extends Operation.Variables {
    public final FinishCheckoutPaymentInput input;

    /**
     * LinkedHashMap keeps variables in insertion order. Being transient, it is left out of Java
     * serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(FinishCheckoutPaymentInput input) {
      this.input = input;
      valueMap.put("input", input);
    }

    public FinishCheckoutPaymentInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or replace variables, although the backing
      // map stays the one filled in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the single "input" variable as a nested object by delegating to the input's own
      // marshaller. It relies on input being non-null, which the operation constructor checks.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter _writer) throws IOException {
          _writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  /**
   * Root of the parsed response. Its one field is the nullable finishCheckoutPayment object.
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    // The "input" argument is bound to the operation's $input variable
    static {
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      Map<String, Object> inputArgument = new LinkedHashMap<>(2);
      inputArgument.put("kind", "Variable");
      inputArgument.put("variableName", "input");
      arguments.put("input", Collections.unmodifiableMap(inputArgument));
      // The fourth argument true marks the field as optional, so a JSON null here is accepted and
      // ends up as an absent Optional in Data.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("finishCheckoutPayment", "finishCheckoutPayment", Collections.unmodifiableMap(arguments), true, Collections.<ResponseField.Condition>emptyList())
      };
    }

    @Deprecated
    public final Optional<FinishCheckoutPayment1> finishCheckoutPayment;

    /**
     * Cached toString result. It is volatile so a value built on one thread is seen by others, and
     * a race only rebuilds the same string.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * A separate flag is needed because a legitimately computed hash of 0 could not otherwise be
     * told apart from "not yet computed".
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(FinishCheckoutPayment1 finishCheckoutPayment) {
      this.finishCheckoutPayment = Optional.fromNullable(finishCheckoutPayment);
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter _writer) {
          // Writes JSON null for the field when the Optional is absent, mirroring how the mapper
          // reads a null.
          _writer.writeObject($responseFields[0], finishCheckoutPayment.isPresent() ? finishCheckoutPayment.get().marshaller() : null);
        }
      };
    }

    @Deprecated
    public Optional<FinishCheckoutPayment1> finishCheckoutPayment() {
      return this.finishCheckoutPayment;
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        // Caching is sound because every field read here is final, so the text can never go stale.
        this.$toString = "Data{"
          + "finishCheckoutPayment=" + finishCheckoutPayment
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.finishCheckoutPayment.equals(that.finishCheckoutPayment);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Seeds with 1 times 1000003, then XORs in the field hash. For example, a field hash of 0
        // gives 1000003.
        int h = 1;
        h *= 1000003;
        h ^= finishCheckoutPayment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final FinishCheckoutPayment1.Mapper finishCheckoutPayment1FieldMapper = new FinishCheckoutPayment1.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject returns null when the JSON field is null. That null reaches the Data
        // constructor, which stores it as an absent Optional.
        final FinishCheckoutPayment1 finishCheckoutPayment = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<FinishCheckoutPayment1>() {
          @Override
          public FinishCheckoutPayment1 read(ResponseReader reader) {
            return finishCheckoutPayment1FieldMapper.map(reader);
          }
        });
        return new Data(finishCheckoutPayment);
      }
    }
  }

  public static class FinishCheckoutPayment1 {
    /**
     * __typename is declared non-optional (false) and errors optional (true). The mapper and
     * marshaller address these entries by index, 0 and 1, so their order matters.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("errors", "errors", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final Optional<List<Error>> errors;

    public transient volatile String cachedToString;

    public transient volatile int cachedHash;

    public transient volatile boolean hashMemoized;

    public FinishCheckoutPayment1(String __typename, List<Error> errors) {
      // A missing __typename throws here, so every FinishCheckoutPayment1 carries a type name. A
      // missing errors list is simply stored as absent.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.errors = Optional.fromNullable(errors);
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter _writer) {
          _writer.writeString(responseFields[0], __typename);
          // An absent list is written as null. Otherwise the ListWriter casts each element to
          // Error and lets it marshal itself as an object.
          _writer.writeList(responseFields[1], errors.isPresent() ? errors.get() : null, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              for (Error  item : (List<Error >) list) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "FinishCheckoutPayment1{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof FinishCheckoutPayment1) {
        FinishCheckoutPayment1 that = (FinishCheckoutPayment1) o;
        return this.__typename.equals(that.__typename)
         && this.errors.equals(that.errors);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashMemoized) {
        int h = 1;
        // Folds in two fields. h = ((1000003 ^ typenameHash) * 1000003) ^ errorsHash, with int
        // overflow wrapping as Java defines.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= errors.hashCode();
        cachedHash = h;
        hashMemoized = true;
      }
      return cachedHash;
    }

    public static final class Mapper implements ResponseFieldMapper<FinishCheckoutPayment1> {
      public final Error.Mapper errorFieldMapper = new Error.Mapper();

      @Override
      public FinishCheckoutPayment1 map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        // readList invokes the ListReader once per JSON array element. Each element is read as an
        // object and mapped by the shared errorFieldMapper, so a null errors array yields a null
        // list.
        final List<Error> errors = reader.readList(responseFields[1], new ResponseReader.ListReader<Error>() {
            @Override
            public Error read(final ResponseReader.ListItemReader listItemReader) {
              return listItemReader.readObject(new ResponseReader.ObjectReader<Error>() {
                @Override
                public Error read(ResponseReader reader) {
                  return errorFieldMapper.map(reader);
                }
              });
          }
        });
        return new FinishCheckoutPayment1(__typename, errors);
      }
    }
  }

  public static class Error {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    /**
     * Holds the fields selected through the fragment spread. They sit at the same JSON level as
     * __typename, not in a nested object.
     */
    public final Fragments fragments;

    public transient volatile String cachedToString;

    public transient volatile int cachedHash;

    public transient volatile boolean hashMemoized;

    public Error(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Both arguments are required. A null from the fragment mapper would throw here rather than
      // produce a partial Error.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter _writer) {
          _writer.writeString(responseFields[0], __typename);
          final Fragments fragments = Error.this.fragments;
          // The fragment writes onto the same writer as __typename, so its fields land in the same
          // JSON object instead of under a child key.
          fragments.marshaller().marshal(_writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "Error{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Error) {
        Error that = (Error) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHash = h;
        hashMemoized = true;
      }
      return cachedHash;
    }

    public static final class Mapper implements ResponseFieldMapper<Error> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Error map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        // Reads from the same reader as __typename, not a nested one, because spread fragment
        // fields are flattened into the enclosing object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Error(__typename, fragments);
      }
    }

    /**
     * Groups the fragment models that apply to one Error. Here the only fragment is PaymentError.
     */
    public static class Fragments {
      public final PaymentError paymentError;

      public transient volatile String cachedToString;

      public transient volatile int cachedHash;

      public transient volatile boolean hashMemoized;

      public Fragments(PaymentError paymentError) {
        // Requires the PaymentError fragment. If the reader yields null for it, construction fails
        // with the checkNotNull message.
        this.paymentError = Utils.checkNotNull(paymentError, "paymentError == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter _writer) {
            final PaymentError paymentError = Fragments.this.paymentError;
            // writeFragment merges the fragment's own fields into the current object being
            // written.
            _writer.writeFragment(paymentError.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (this.cachedToString == null) {
          this.cachedToString = "Fragments{"
            + "paymentError=" + paymentError
            + "}";
        }
        return this.cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.paymentError.equals(that.paymentError);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashMemoized) {
          int h = 1;
          h *= 1000003;
          // Same single-field scheme as Data.hashCode, using the fragment's hash.
          h ^= paymentError.hashCode();
          cachedHash = h;
          hashMemoized = true;
        }
        return cachedHash;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment descriptor keyed on __typename with no conditions. The reader uses it to
         * decide whether to apply the fragment.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        public final PaymentError.Mapper paymentErrorFieldMapper = new PaymentError.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment passes the same object's reader into PaymentError.Mapper, which picks out
          // the fragment's own fields from it.
          final PaymentError paymentError = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<PaymentError>() {
            @Override
            public PaymentError read(ResponseReader reader) {
              return paymentErrorFieldMapper.map(reader);
            }
          });
          return new Fragments(paymentError);
        }
      }
    }
  }

  public static final class Builder {
  }
}
