/*
 * Defines a GraphQL mutation that asks the server to add tickets from a listing to the cart. It
 * sends a listing id and hash, plus an optional ticket count and an optional list of ticket ids,
 * and reads back the requested and reserved ticket counts with any error entries. The outer class
 * exposes the fixed operation id, query text and name, and holds one Variables instance built in
 * its constructor. Variables both fills a value map and marshals the same values into the request
 * body. A response is read through responseFieldMapper: Data.Mapper reads the single
 * addTicketsToCart object through AddTicketsToCart1.Mapper, which uses Error.Mapper for each
 * errors entry.
 */
package com.dallaza.query;

import c2.j;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import g.d.a.i.f;
import g.d.a.i.j.e;
import g.d.a.i.j.g_2;
import g.d.a.i.j.h;
import g.d.a.i.j.i;
import g.d.a.i.j.k;
import g.d.a.i.j.l;
import g.d.a.i.j.m;
import g.d.a.i.j.n;
import g.d.a.i.j.o;
import g.d.a.i.j.p;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import type.CustomType;
import type.ErrorCode;

public final class AddTicketsToCart implements Mutation<AddTicketsToCart.Data, h<AddTicketsToCart.Data>, AddTicketsToCart.Variables> {
  public static final String OPERATION_ID = "c40675d7e594b939d239489439e1e3936d4fbeb7bdb798e1326f43bb178539a0";

  /**
   * The mutation text is passed through i.a. Only listingId and listingHash are declared non-null
   * (!) here, which matches Variables always sending those two while amountOfTickets and ticketIds
   * are sent only conditionally.
   */
  public static final String QUERY_DOCUMENT = i.a("mutation AddTicketsToCart($listingId: ID!, $listingHash: String!, $amountOfTickets: Int, $ticketIds: [ID]) {\n"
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

  public static final f OPERATION_NAME = new f() {
    @Override
    public String name() {
      return "AddTicketsToCart";
    }
  };

  public final AddTicketsToCart.Variables variables;

  /**
   * Each argument is handed to p.a with a message naming it before Variables is built.
   * amountOfTickets and ticketIds arrive as g.d.a.i.d values whose b field later decides whether
   * they are sent at all.
   */
  public AddTicketsToCart(String listingId, String listingHash, g.d.a.i.d<Integer> amountOfTickets,
      g.d.a.i.d<List<String>> ticketIds) {
    p.a(listingId, "listingId == null");
    p.a(listingHash, "listingHash == null");
    p.a(amountOfTickets, "amountOfTickets == null");
    p.a(ticketIds, "ticketIds == null");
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

  /**
   * A new Data.Mapper is made on each call; it owns an AddTicketsToCart1.Mapper, which owns an
   * Error.Mapper, so one call yields the whole reading chain for a response.
   */
  @Override
  public k<AddTicketsToCart.Data> responseFieldMapper() {
    return new AddTicketsToCart.Data.Mapper();
  }

  @Override
  public h<AddTicketsToCart.Data> wrapData(AddTicketsToCart.Data data) {
    return h.fromNullable(data);
  }

  /**
   * Both overloads call g_2.a with the same two boolean flags and differ only in the scalar
   * adapters; the no-argument form uses ScalarTypeAdapters.DEFAULT.
   */
  @Override public j composeRequestBody() {
    return g_2.a(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override public j composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return g_2.a(this, false, true, scalarTypeAdapters);
  }

  /**
   * All four parse overloads end in the single o.b call below. A byte string is first given to a
   * new c2.f through S, and overloads without adapters pass ScalarTypeAdapters.DEFAULT.
   */
  @Override public g.d.a.i.g_2<h<AddTicketsToCart.Data>> parse(j byteString) throws IOException {
    c2.f buffer = new c2.f();
    buffer.S(byteString);
    return parse(buffer);
  }

  @Override public g.d.a.i.g_2<h<AddTicketsToCart.Data>> parse(j byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    c2.f buffer = new c2.f();
    buffer.S(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  @Override public g.d.a.i.g_2<h<AddTicketsToCart.Data>> parse(c2.i source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override public g.d.a.i.g_2<h<AddTicketsToCart.Data>> parse(c2.i source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return o.b(source, this, scalarTypeAdapters);
  }

  @Override
  public f name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
  }

  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    static {
      // Builds the argument description for the one addTicketsToCart field. The input map has four
      // entries, each pointing by kind Variable and variableName at the operation variable of the
      // same name, mirroring the input object in QUERY_DOCUMENT. Each nested map is made
      // unmodifiable before it is stored.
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
      // The true argument marks the field optional in Apollo's ResponseField. This is why Data
      // stores the field through h and its marshaller handles the absent case.
      fields[0] = ResponseField.forObject("addTicketsToCart", "addTicketsToCart",
          Collections.unmodifiableMap(arguments), true, Collections.emptyList());
      $responseFields = fields;
    }

    public final h<AddTicketsToCart1> addTicketsToCart;

    /**
     * These fields cache toString and hashCode. $hashCodeMemoized is set only after $hashCode is
     * stored, and both are volatile, so a thread that sees the flag true also sees the stored
     * hash.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(AddTicketsToCart1 addTicketsToCart) {
      this.addTicketsToCart = h.fromNullable(addTicketsToCart);
    }

    public h<AddTicketsToCart1> addTicketsToCart() {
      return this.addTicketsToCart;
    }

    @Override
    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          // When addTicketsToCart is not present, the field is still written, with a null
          // marshaller, rather than being skipped.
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
      if (!$hashCodeMemoized) {
        // Hashing starts at 1, then for each field in order multiplies by 1000003 and XORs in that
        // field's hash. With this single field the result is 1000003 ^
        // addTicketsToCart.hashCode(), for example 1000003 when that hash is 0.
        int h = 1;
        h *= 1000003;
        h ^= addTicketsToCart.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k<Data> {
      public final AddTicketsToCart1.Mapper addTicketsToCart1FieldMapper = new AddTicketsToCart1.Mapper();

      @Override
      public Data map(m reader) {
        // Reads field 0 as a nested object and passes the nested reader to the
        // AddTicketsToCart1.Mapper held by this instance; whatever readObject returns goes
        // straight into the Data constructor.
        final AddTicketsToCart1 addTicketsToCart = reader.readObject($responseFields[0], new m.c<AddTicketsToCart1>() {
          @Override
          public AddTicketsToCart1 read(m reader) {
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

    public final g.d.a.i.d<Integer> amountOfTickets;

    public final g.d.a.i.d<List<String>> ticketIds;

    /**
     * Transient, so it is not part of serialized state. LinkedHashMap keeps the insertion order
     * listingId, listingHash, amountOfTickets, ticketIds.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String listingId, String listingHash, g.d.a.i.d<Integer> amountOfTickets,
        g.d.a.i.d<List<String>> ticketIds) {
      this.listingId = listingId;
      this.listingHash = listingHash;
      this.amountOfTickets = amountOfTickets;
      this.ticketIds = ticketIds;
      this.valueMap.put("listingId", listingId);
      this.valueMap.put("listingHash", listingHash);
      // An optional variable enters the map only when its b field is set. For example,
      // amountOfTickets with b set and a_5 of 2, together with ticketIds with b unset, gives a map
      // of listingId, listingHash and amountOfTickets=2, with no ticketIds key at all.
      if (amountOfTickets.b) {
        this.valueMap.put("amountOfTickets", amountOfTickets.a_5);
      }
      if (ticketIds.b) {
        this.valueMap.put("ticketIds", ticketIds.a_5);
      }
    }

    public String listingId() {
      return listingId;
    }

    public String listingHash() {
      return listingHash;
    }

    public g.d.a.i.d<Integer> amountOfTickets() {
      return amountOfTickets;
    }

    public g.d.a.i.d<List<String>> ticketIds() {
      return ticketIds;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the map filled in the constructor cannot be changed
      // through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public e marshaller() {
      return new e() {
        @Override
        public void marshal(g.d.a.i.j.f writer) throws IOException {
          // listingId is written as the ID custom scalar and listingHash as a plain string. The
          // same b checks as the constructor decide whether the two optional variables are
          // written, so valueMap and the request body hold the same keys.
          writer.writeCustom("listingId", CustomType.ID, listingId);
          writer.writeString("listingHash", listingHash);
          if (amountOfTickets.b) {
            writer.writeInt("amountOfTickets", amountOfTickets.a_5);
          }
          if (ticketIds.b) {
            // Once ticketIds.b is set, a null a_5 is written as a null list. A non-null a_5 writes
            // each entry as an ID in list order, and an empty list writes no items.
            writer.writeList("ticketIds", ticketIds.a_5 != null ? new g.d.a.i.j.f.b() {
              @Override
              public void write(g.d.a.i.j.f.a listItemWriter) throws IOException {
                for (String $item : ticketIds.a_5) {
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
     * Positions 0 to 3 (typename, requested count, reserved count, errors) are shared by the
     * marshaller and the Mapper below; all four are marked non-optional.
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
      // Only __typename and errors go through p.a; the two counts are primitive ints and skip that
      // step.
      p.a(__typename, "__typename == null");
      this.__typename = __typename;
      this.numberOfRequestedTickets = numberOfRequestedTickets;
      this.numberOfReservedTickets = numberOfReservedTickets;
      p.a(errors, "errors == null");
      this.errors = errors;
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], numberOfRequestedTickets);
          writer.writeInt($responseFields[2], numberOfReservedTickets);
          // Each Error is written through its own marshaller. The callback receives a raw List, so
          // the items are cast back to List<Error>.
          writer.writeList($responseFields[3], errors, new n.b() {
            @Override
            public void write(List items, n.a listItemWriter) {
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
        // Fields are folded in declaration order: typename's hash, then each int count XORed in
        // directly, then the errors list hash. Reordering these steps changes every resulting
        // hash.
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

    public static final class Mapper implements k<AddTicketsToCart1> {
      public final Error.Mapper errorFieldMapper = new Error.Mapper();

      @Override
      public AddTicketsToCart1 map(m reader) {
        // Fields are read in $responseFields order. Each errors element is read as a nested object
        // by the single Error.Mapper held in this instance.
        final String __typename = reader.readString($responseFields[0]);
        final int numberOfRequestedTickets = reader.readInt($responseFields[1]);
        final int numberOfReservedTickets = reader.readInt($responseFields[2]);
        final List<Error> errors = reader.readList($responseFields[3], new m.b<Error>() {
          @Override
          public Error read(m.a reader) {
            return reader.readObject(new m.c<Error>() {
              @Override
              public Error read(m reader) {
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
    /**
     * On the wire, index 1 holds code as a string. The marshaller writes code.rawValue() there,
     * and the Mapper turns the string back into an ErrorCode.
     */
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
      p.a(__typename, "__typename == null");
      this.__typename = __typename;
      p.a(code, "code == null");
      this.code = code;
      p.a(message, "message == null");
      this.message = message;
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString($responseFields[0], __typename);
          // ErrorCode is written in its rawValue string form, the same form the Mapper reads back
          // through ErrorCode.safeValueOf.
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

    public static final class Mapper implements k<Error> {
      @Override
      public Error map(m reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String codeValue = reader.readString($responseFields[1]);
        // A null code string is kept as null instead of being passed to safeValueOf. That null
        // then reaches p.a in the constructor along with the message code == null.
        final ErrorCode code = codeValue != null ? ErrorCode.safeValueOf(codeValue) : null;
        final String message = reader.readString($responseFields[2]);
        return new Error(__typename, code, message);
      }
    }
  }
}
