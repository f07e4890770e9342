package com.dallaza.query;

import okio.ByteString;

import com.apollographql.apollo2.api.Mutation;
import com.apollographql.apollo2.api.Operation;
import com.apollographql.apollo2.api.ResponseField;
import com.apollographql.apollo2.api.ScalarTypeAdapters;

import com.apollographql.apollo2.api.OperationName;
import com.apollographql.apollo2.api.internal.InputFieldMarshaller;
import com.apollographql.apollo2.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo2.api.internal.Optional;
import com.apollographql.apollo2.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo2.api.internal.ResponseFieldMapper;
import com.apollographql.apollo2.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo2.api.internal.ResponseReader;
import com.apollographql.apollo2.api.internal.ResponseWriter;
import com.apollographql.apollo2.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo2.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import type.CustomType;
import type.ErrorCode;

public final class AddTicketsToCart implements Mutation<AddTicketsToCart.Data, Optional<AddTicketsToCart.Data>, AddTicketsToCart.Variables> {
  public static final String OPERATION_ID = "c40675d7e594b939d239489439e1e3936d4fbeb7bdb798e1326f43bb178539a0";

  /**
   * Variable and input names here must match the Variables keys and the argument map in Data.
   * $listingId and $listingHash are required (ID!, String!), while $amountOfTickets and $ticketIds
   * may be left out, matching the wrapped types in the constructor. The selected fields must match
   * $responseFields in AddTicketsToCart1 and Error.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation AddTicketsToCart($listingId: ID!, $listingHash: String!, $amountOfTickets: Int, $ticketIds: [ID]) {\n"
      + "  addTicketsToCart(input: {listingId: $listingId, listingHash: $listingHash, amountOfTickets: $amountOfTickets, ticketIds: $ticketIds}) {\n"
      + "    __typename\n"
      + "    numberOfRequestedTickets\n"
      + "    numberOfReservedTickets\n"
      + "    errors {\n"
      + "      __typename\n"
      + "      code\n"
      + "      message\n"
      + "    }\n"
      + "  }\n"
      + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      // Must equal the operation name in QUERY_DOCUMENT.
      return "AddTicketsToCart";
    }
  };

  public final AddTicketsToCart.Variables variables;

  public AddTicketsToCart(String listingId, String listingHash, com.apollographql.apollo2.api.Input<Integer> amountOfTickets,
      com.apollographql.apollo2.api.Input<List<String>> ticketIds) {
    // All four arguments go through p.a. The optional inputs are carried by their g.d.a.i.d
    // wrappers, and the Variables constructor reads .b on each wrapper, so a null wrapper throws
    // NullPointerException there rather than meaning "no value".
    Utils.checkNotNull(listingId, "listingId == null");
    Utils.checkNotNull(listingHash, "listingHash == null");
    Utils.checkNotNull(amountOfTickets, "amountOfTickets == null");
    Utils.checkNotNull(ticketIds, "ticketIds == null");
    variables = new AddTicketsToCart.Variables(listingId, listingHash, amountOfTickets, ticketIds);
  }

  public static AddTicketsToCart.Builder builder() {
    return new AddTicketsToCart.Builder();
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
  public AddTicketsToCart.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<AddTicketsToCart.Data> responseFieldMapper() {
    return new AddTicketsToCart.Data.Mapper();
  }

  @Override
  public Optional<AddTicketsToCart.Data> wrapData(AddTicketsToCart.Data data) {
    return Optional.fromNullable(data);
  }

  @Override public ByteString composeRequestBody() {
    // Both overloads pass the same flags to g_2.a. Only the scalar adapters differ, with
    // ScalarTypeAdapters.DEFAULT used when none is given.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override public com.apollographql.apollo2.api.Response<Optional<AddTicketsToCart.Data>> parse(ByteString byteString) throws IOException {
    // Byte-string input is placed in a c2.f buffer, so every parse overload ends in the same c2.i
    // path and finally in o.b.
    okio.Buffer buffer = new okio.Buffer();
    buffer.write(byteString);
    return parse(buffer);
  }

  @Override public com.apollographql.apollo2.api.Response<Optional<AddTicketsToCart.Data>> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    okio.Buffer buffer = new okio.Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  @Override public com.apollographql.apollo2.api.Response<Optional<AddTicketsToCart.Data>> parse(okio.BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override public com.apollographql.apollo2.api.Response<Optional<AddTicketsToCart.Data>> parse(okio.BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
  }

  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    static {
      // Rebuilds the input object of QUERY_DOCUMENT as field arguments. Each entry points at an
      // operation variable by name ({kind: Variable, variableName: ...}) instead of holding a
      // value, so keys and variable names must match the $-names in the document. Capacities 1, 4
      // and 2 equal the entry counts. Every map is wrapped unmodifiable because the array is
      // static and shared by all instances.
      ResponseField[] fields = new ResponseField[1];
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      Map<String, Object> input = new LinkedHashMap<>(4);
      Map<String, Object> listingIdVariable = new LinkedHashMap<>(2);
      listingIdVariable.put("kind", "Variable");
      listingIdVariable.put("variableName", "listingId");
      input.put("listingId", Collections.unmodifiableMap(listingIdVariable));
      Map<String, Object> listingHashVariable = new LinkedHashMap<>(2);
      listingHashVariable.put("kind", "Variable");
      listingHashVariable.put("variableName", "listingHash");
      input.put("listingHash", Collections.unmodifiableMap(listingHashVariable));
      Map<String, Object> amountOfTicketsVariable = new LinkedHashMap<>(2);
      amountOfTicketsVariable.put("kind", "Variable");
      amountOfTicketsVariable.put("variableName", "amountOfTickets");
      input.put("amountOfTickets", Collections.unmodifiableMap(amountOfTicketsVariable));
      Map<String, Object> ticketIdsVariable = new LinkedHashMap<>(2);
      ticketIdsVariable.put("kind", "Variable");
      ticketIdsVariable.put("variableName", "ticketIds");
      input.put("ticketIds", Collections.unmodifiableMap(ticketIdsVariable));
      arguments.put("input", Collections.unmodifiableMap(input));
      // The true argument marks addTicketsToCart as optional. That is why Data holds it through
      // h.fromNullable and its marshaller writes null when nothing is present.
      fields[0] = ResponseField.forObject("addTicketsToCart", "addTicketsToCart",
          Collections.unmodifiableMap(arguments), true, Collections.emptyList());
      $responseFields = fields;
    }

    public final Optional<AddTicketsToCart1> addTicketsToCart;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(AddTicketsToCart1 addTicketsToCart) {
      this.addTicketsToCart = Optional.fromNullable(addTicketsToCart);
    }

    public Optional<AddTicketsToCart1> addTicketsToCart() {
      return this.addTicketsToCart;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], addTicketsToCart.isPresent() ? addTicketsToCart.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "addTicketsToCart=" + addTicketsToCart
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
        return this.addTicketsToCart.equals(that.addTicketsToCart);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is stored before the volatile flag is set, so a thread that sees
      // $hashCodeMemoized as true also sees $hashCode. Two threads may both compute it, and both
      // get the same value because every field it reads is final.
      if (!$hashCodeMemoized) {
        // Multiply by 1000003, then XOR in the field hash. For a field hash of 5 the result is
        // 1000003 ^ 5 = 1000006.
        int h = 1;
        h *= 1000003;
        h ^= addTicketsToCart.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final AddTicketsToCart1.Mapper addTicketsToCart1FieldMapper = new AddTicketsToCart1.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final AddTicketsToCart1 addTicketsToCart = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<AddTicketsToCart1>() {
          @Override
          public AddTicketsToCart1 read(ResponseReader reader) {
            return addTicketsToCart1FieldMapper.map(reader);
          }
        });
        return new Data(addTicketsToCart);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    public final String listingId;

    public final String listingHash;

    public final com.apollographql.apollo2.api.Input<Integer> amountOfTickets;

    public final com.apollographql.apollo2.api.Input<List<String>> ticketIds;

    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String listingId, String listingHash, com.apollographql.apollo2.api.Input<Integer> amountOfTickets,
        com.apollographql.apollo2.api.Input<List<String>> ticketIds) {
      this.listingId = listingId;
      this.listingHash = listingHash;
      this.amountOfTickets = amountOfTickets;
      this.ticketIds = ticketIds;
      this.valueMap.put("listingId", listingId);
      this.valueMap.put("listingHash", listingHash);
      // The key is put only when amountOfTickets.defined is true, so an unset input is left out of the
      // map altogether rather than stored with a null value. The marshaller tests the same flag,
      // and the two must stay in step so valueMap() and the written body list the same keys.
      if (amountOfTickets.defined) {
        this.valueMap.put("amountOfTickets", amountOfTickets.value);
      }
      if (ticketIds.defined) {
        this.valueMap.put("ticketIds", ticketIds.value);
      }
    }

    public String listingId() {
      return listingId;
    }

    public String listingHash() {
      return listingHash;
    }

    public com.apollographql.apollo2.api.Input<Integer> amountOfTickets() {
      return amountOfTickets;
    }

    public com.apollographql.apollo2.api.Input<List<String>> ticketIds() {
      return ticketIds;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view of the same map, not a copy. The LinkedHashMap keeps the
      // order listingId, listingHash, amountOfTickets, ticketIds.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo2.api.internal.InputFieldWriter writer) throws IOException {
          // listingId and each ticket ID are written as the custom ID scalar, matching ID! and
          // [ID] in QUERY_DOCUMENT. listingHash is a plain string.
          writer.writeCustom("listingId", CustomType.ID, listingId);
          writer.writeString("listingHash", listingHash);
          if (amountOfTickets.defined) {
            writer.writeInt("amountOfTickets", amountOfTickets.value);
          }
          if (ticketIds.defined) {
            // When ticketIds.defined is true but a_5 is null, writeList gets null instead of an item
            // writer, so the loop below never iterates a null list.
            writer.writeList("ticketIds", ticketIds.value != null ? new com.apollographql.apollo2.api.internal.InputFieldWriter.ListWriter() {
              @Override
              public void write(com.apollographql.apollo2.api.internal.InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (String $item : ticketIds.value) {
                  listItemWriter.writeCustom(CustomType.ID, $item);
                }
              }
            } : null);
          }
        }
      };
    }
  }

  public static class AddTicketsToCart1 {
    /**
     * Mapper and marshaller address these fields by index 0 to 3, so reordering this array without
     * updating both breaks reading and writing. All four are declared non-optional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("numberOfRequestedTickets", "numberOfRequestedTickets", null, false, Collections.emptyList()),
      ResponseField.forInt("numberOfReservedTickets", "numberOfReservedTickets", null, false, Collections.emptyList()),
      ResponseField.forList("errors", "errors", null, false, Collections.emptyList())
    };

    public final String __typename;

    public final int numberOfRequestedTickets;

    public final int numberOfReservedTickets;

    public final List<Error> errors;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public AddTicketsToCart1(String __typename, int numberOfRequestedTickets, int numberOfReservedTickets,
        List<Error> errors) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.numberOfRequestedTickets = numberOfRequestedTickets;
      this.numberOfReservedTickets = numberOfReservedTickets;
      Utils.checkNotNull(errors, "errors == null");
      this.errors = errors;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], numberOfRequestedTickets);
          writer.writeInt($responseFields[2], numberOfReservedTickets);
          writer.writeList($responseFields[3], errors, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Error $item : (List<Error>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // A race may build this string twice. Both copies come from the same final fields, and the
      // last write wins.
      if ($toString == null) {
        $toString = "AddTicketsToCart1{"
          + "__typename=" + __typename + ", "
          + "numberOfRequestedTickets=" + numberOfRequestedTickets + ", "
          + "numberOfReservedTickets=" + numberOfReservedTickets + ", "
          + "errors=" + errors
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AddTicketsToCart1) {
        AddTicketsToCart1 that = (AddTicketsToCart1) o;
        // errors is compared with List.equals, so the same errors in a different order make two
        // instances unequal.
        return this.__typename.equals(that.__typename)
         && this.numberOfRequestedTickets == that.numberOfRequestedTickets
         && this.numberOfReservedTickets == that.numberOfReservedTickets
         && this.errors.equals(that.errors);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same multiply-then-XOR step, repeated once per field in declaration order. int
        // arithmetic wraps on overflow, which is expected here.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= numberOfRequestedTickets;
        h *= 1000003;
        h ^= numberOfReservedTickets;
        h *= 1000003;
        h ^= errors.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AddTicketsToCart1> {
      public final Error.Mapper errorFieldMapper = new Error.Mapper();

      @Override
      public AddTicketsToCart1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int numberOfRequestedTickets = reader.readInt($responseFields[1]);
        final int numberOfReservedTickets = reader.readInt($responseFields[2]);
        final List<Error> errors = reader.readList($responseFields[3], new ResponseReader.ListReader<Error>() {
          @Override
          public Error read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Error>() {
              @Override
              public Error read(ResponseReader reader) {
                return errorFieldMapper.map(reader);
              }
            });
          }
        });
        return new AddTicketsToCart1(__typename, numberOfRequestedTickets, numberOfReservedTickets, errors);
      }
    }
  }

  public static class Error {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("code", "code", null, false, Collections.emptyList()),
      ResponseField.forString("message", "message", null, false, Collections.emptyList())
    };

    public final String __typename;

    public final ErrorCode code;

    public final String message;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Error(String __typename, ErrorCode code, String message) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(code, "code == null");
      this.code = code;
      Utils.checkNotNull(message, "message == null");
      this.message = message;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], code.rawValue());
          writer.writeString($responseFields[2], message);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Error{"
          + "__typename=" + __typename + ", "
          + "code=" + code + ", "
          + "message=" + message
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Error) {
        Error that = (Error) o;
        return this.__typename.equals(that.__typename)
         && this.code.equals(that.code)
         && this.message.equals(that.message);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= code.hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Error> {
      @Override
      public Error map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String codeValue = reader.readString($responseFields[1]);
        // A null code string yields a null code, which then goes to p.a in the Error constructor
        // along with the other fields. A non-null string goes through ErrorCode.safeValueOf, and
        // the marshaller writes it back with rawValue().
        final ErrorCode code = codeValue != null ? ErrorCode.safeValueOf(codeValue) : null;
        final String message = reader.readString($responseFields[2]);
        return new Error(__typename, code, message);
      }
    }
  }
}
