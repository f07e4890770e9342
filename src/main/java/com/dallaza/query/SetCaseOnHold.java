/*
 * Describes one GraphQL mutation that sends a CaseOnHoldInput as the variable $input and reads
 * back a setCaseOnHold object carrying its __typename and an optional list of errors. Requests are
 * built from QUERY_DOCUMENT, OPERATION_ID and the Variables map, which composeRequestBody hands to
 * OperationRequestBodyComposer. Every parse overload ends in SimpleOperationResponseParser, which
 * receives this operation so it can build Data through Data.Mapper, which calls
 * SetCaseOnHold1.Mapper and then Error.Mapper for each list element. Writing back runs the reverse
 * path through Data.marshaller, SetCaseOnHold1Marshaller, ErrorsListWriter and ErrorMarshaller.
 * Readers and writers share each class's static responseFields array, so the indices used on both
 * sides must stay aligned.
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

import type.CaseOnHoldInput;

public final class SetCaseOnHold implements Mutation<SetCaseOnHold.Data, Optional<SetCaseOnHold.Data>, SetCaseOnHold.Variables> {
  public static final String OPERATION_ID =
      "f75ca832f8ce3a8320e9fd3b08636baa90a505409434a093b10d54e91d252b1d";

  /**
   * Minified once at class load; the fields selected here must match the responseFields arrays
   * below, since the mappers expect exactly the fields those arrays declare.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation SetCaseOnHold($input: CaseOnHoldInput!) {\n"
          + "  setCaseOnHold(input: $input) {\n"
          + "    __typename\n"
          + "    errors {\n"
          + "      __typename\n"
          + "      message\n"
          + "    }\n"
          + "  }\n"
          + "}"
  );

  /**
   * Fixed name returned by name(); it matches the identifier after the mutation keyword in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SetCaseOnHold";
    }
  };

  public final SetCaseOnHold.Variables variables;

  /**
   * The input is checked here because Variables stores it without a check and its marshaller later
   * calls input.marshaller() directly.
   */
  public SetCaseOnHold(CaseOnHoldInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new SetCaseOnHold.Variables(input);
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
  public SetCaseOnHold.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<SetCaseOnHold.Data> responseFieldMapper() {
    return new SetCaseOnHold.Data.Mapper();
  }

  @Override
  public Optional<SetCaseOnHold.Data> wrapData(SetCaseOnHold.Data data) {
    // A null Data from the parser becomes an absent Optional instead of a null reference.
    return Optional.fromNullable(data);
  }

  @Override
  public ByteString composeRequestBody() {
    // Both overloads pass the same fixed flags, so they differ only in which scalar adapters
    // serialize custom scalar values; this one uses the defaults.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<SetCaseOnHold.Data>> parse(
      BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<SetCaseOnHold.Data>> parse(
      ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<SetCaseOnHold.Data>> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The bytes are wrapped in an okio Buffer so the ByteString overloads reuse the BufferedSource
    // path.
    Buffer source = new Buffer().write(byteString);
    return parse(source, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<SetCaseOnHold.Data>> parse(
      BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All parse overloads end here, passing this operation so the parser can use its
    // responseFieldMapper() to build Data.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static SetCaseOnHold.Builder builder() {
    return new SetCaseOnHold.Builder();
  }

  public static final class Builder {
  }

  /**
   * Holds the single operation variable; input() and valueMap() expose it, while marshaller()
   * writes it into the request body.
   */
  public static final class Variables extends Operation.Variables {
    public final CaseOnHoldInput input;

    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(CaseOnHoldInput input) {
      this.input = input;
      // The key must equal the variable name $input used in QUERY_DOCUMENT and in Data's argument
      // map; LinkedHashMap keeps insertion order stable.
      this.valueMap.put("input", input);
    }

    public CaseOnHoldInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Delegates to CaseOnHoldInput's own marshaller to write the nested input object under
          // the key input.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Field descriptors for the root selection, filled once in the static block below; index 0 is
     * the only entry.
     */
    public static final ResponseField[] $responseFields;

    static {
      // Builds the argument map {input: {kind: Variable, variableName: input}}, which records that
      // setCaseOnHold takes its input argument from the $input variable rather than from a literal
      // value.
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      Map<String, Object> inputArgument = new LinkedHashMap<>(2);
      inputArgument.put("kind", "Variable");
      inputArgument.put("variableName", "input");
      arguments.put("input", Collections.unmodifiableMap(inputArgument));
      // The false flag marks setCaseOnHold as non-optional, matching the null check in the Data
      // constructor.
      $responseFields = new ResponseField[] {
          ResponseField.forObject("setCaseOnHold", "setCaseOnHold", Collections.unmodifiableMap(arguments),
              false, Collections.<ResponseField.Condition>emptyList())
      };
    }

    public final SetCaseOnHold.SetCaseOnHold1 setCaseOnHold;

    /**
     * Lazy caches for toString and hashCode; transient keeps them out of serialization and
     * volatile makes a value written by one thread visible to others.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(SetCaseOnHold.SetCaseOnHold1 setCaseOnHold) {
      // A null result object fails here, so a constructed Data always carries a setCaseOnHold
      // value.
      this.setCaseOnHold = Utils.checkNotNull(setCaseOnHold, "setCaseOnHold == null");
    }

    public SetCaseOnHold.SetCaseOnHold1 setCaseOnHold() {
      return this.setCaseOnHold;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the nested object with SetCaseOnHold1's own marshaller, mirroring how Mapper
          // reads it with SetCaseOnHold1.Mapper.
          writer.writeObject($responseFields[0], setCaseOnHold.marshaller());
        }
      };
    }


    @Override
    public String toString() {
      // Built on first call and reused afterwards; the cached text holds setCaseOnHold's toString
      // as it was at that moment.
      if ($toString == null) {
        $toString = "Data{"
            + "setCaseOnHold=" + setCaseOnHold
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SetCaseOnHold.Data) {
        SetCaseOnHold.Data that = (SetCaseOnHold.Data) o;
        // Equality depends only on setCaseOnHold; the cache fields are ignored.
        return this.setCaseOnHold.equals(that.setCaseOnHold);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and memoized; with one field the result is 1000003 ^
      // setCaseOnHold.hashCode(), for example 1000003 ^ 5 = 1000006.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= setCaseOnHold.hashCode();
        // The hash is stored before the flag is set, so a thread that reads the flag as true also
        // sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SetCaseOnHold.Data> {
      /**
       * Created once per Mapper and reused for every nested setCaseOnHold object it reads.
       */
      public final SetCaseOnHold.SetCaseOnHold1.Mapper setCaseOnHold1FieldMapper = new SetCaseOnHold.SetCaseOnHold1.Mapper();

      @Override
      public SetCaseOnHold.Data map(ResponseReader reader) {
        // readObject supplies a reader scoped to the setCaseOnHold object and the anonymous
        // ObjectReader passes it to the field mapper; a null object here makes the Data
        // constructor below fail its null check.
        final SetCaseOnHold.SetCaseOnHold1 setCaseOnHold = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SetCaseOnHold.SetCaseOnHold1>() {
          @Override
          public SetCaseOnHold.SetCaseOnHold1 read(ResponseReader reader) {
            return setCaseOnHold1FieldMapper.map(reader);
          }
        });
        return new SetCaseOnHold.Data(setCaseOnHold);
      }
    }
  }

  public static class SetCaseOnHold1 {
    /**
     * Index 0 is the required __typename, index 1 the optional errors list; SetCaseOnHold1.Mapper
     * and SetCaseOnHold1Marshaller both address fields by these indices.
     */
    public static final ResponseField[] responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("errors", "errors", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    /**
     * Absent when the response held no errors list, which differs from a present but empty list.
     */
    public final Optional<List<SetCaseOnHold.Error>> errors;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeValue;

    public transient volatile boolean hashCodeMemoized;

    public SetCaseOnHold1(String __typename, List<SetCaseOnHold.Error> errors) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // A null list becomes an absent Optional, while a null __typename throws instead.
      this.errors = Optional.fromNullable(errors);
    }

    public ResponseFieldMarshaller marshaller() {
      // Returns a new writer on each call; it reads this object's fields when marshal runs.
      return new SetCaseOnHold1Marshaller(this);
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "SetCaseOnHold1{"
            + "__typename=" + __typename + ", "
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
      if (o instanceof SetCaseOnHold.SetCaseOnHold1) {
        SetCaseOnHold.SetCaseOnHold1 that = (SetCaseOnHold.SetCaseOnHold1) o;
        // Compares __typename and the Optional errors, so two objects match only if both lack a
        // list or both hold equal lists.
        return this.__typename.equals(that.__typename)
            && this.errors.equals(that.errors);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds the two fields in declaration order with int arithmetic that may overflow and wrap:
      // ((1000003 ^ typename hash) * 1000003) ^ errors hash.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= errors.hashCode();
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements ResponseFieldMapper<SetCaseOnHold.SetCaseOnHold1> {
      /**
       * Shared by every element of the errors list read through this Mapper.
       */
      public final SetCaseOnHold.Error.Mapper errorFieldMapper = new SetCaseOnHold.Error.Mapper();

      @Override
      public SetCaseOnHold.SetCaseOnHold1 map(ResponseReader reader) {
        // Fields are read by index in the same order as responseFields.
        final String __typename = reader.readString(responseFields[0]);
        // The ListReader runs once per element; a null errors value yields a null list, which the
        // constructor turns into an absent Optional.
        final List<SetCaseOnHold.Error> errors = reader.readList(responseFields[1], new ResponseReader.ListReader<SetCaseOnHold.Error>() {
          @Override
          public SetCaseOnHold.Error read(ResponseReader.ListItemReader reader) {
            // Each element is read as a nested object and mapped by errorFieldMapper into an
            // Error.
            return reader.readObject(new ResponseReader.ObjectReader<SetCaseOnHold.Error>() {
              @Override
              public SetCaseOnHold.Error read(ResponseReader reader) {
                return errorFieldMapper.map(reader);
              }
            });
          }
        });
        return new SetCaseOnHold.SetCaseOnHold1(__typename, errors);
      }
    }
  }

  public static class Error {
    /**
     * Index 0 is the required __typename, index 1 the optional message; Error.Mapper and
     * ErrorMarshaller use them by position.
     */
    public static final ResponseField[] responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final Optional<String> message;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeValue;

    public transient volatile boolean hashCodeMemoized;

    public Error(String __typename, String message) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // A null message becomes an absent Optional; equals and hashCode then compare the Optional,
      // not the raw string.
      this.message = Optional.fromNullable(message);
    }

    public ResponseFieldMarshaller marshaller() {
      // Delegates to ErrorMarshaller, which writes both fields back by the indices above.
      return new ErrorMarshaller(this);
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Error{"
            + "__typename=" + __typename + ", "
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
      if (o instanceof SetCaseOnHold.Error) {
        SetCaseOnHold.Error that = (SetCaseOnHold.Error) o;
        return this.__typename.equals(that.__typename)
            && this.message.equals(that.message);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as SetCaseOnHold1: the __typename hash is folded in first, then the Optional
      // message hash, each step multiplying by 1000003.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements ResponseFieldMapper<SetCaseOnHold.Error> {
      @Override
      public SetCaseOnHold.Error map(ResponseReader reader) {
        // A null __typename from the response makes the constructor's null check throw, while a
        // null message is allowed.
        final String __typename = reader.readString(responseFields[0]);
        final String message = reader.readString(responseFields[1]);
        return new SetCaseOnHold.Error(__typename, message);
      }
    }

  }
}
