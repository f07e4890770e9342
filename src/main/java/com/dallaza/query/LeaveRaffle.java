/*
 * Defines a GraphQL mutation that sends one raffleId variable and turns the JSON reply into a tree
 * of immutable value objects. The outer class supplies the minified query text, the operation id
 * and name, and the request body built from its Variables. It parses reply bytes through
 * SimpleOperationResponseParser, which drives Data.Mapper. Each Mapper reads its fields by index
 * from its class's responseFields array and hands nested objects to child Mappers, giving Data,
 * then LeaveRaffle1 with its Error list and optional Raffle, then ViewerScore and Listing, then
 * Event. Each marshaller writes an object back out through the same arrays in the same order, and
 * each value class caches its string form and hash after first use.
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
import org.jetbrains.annotations.Nullable;

import type.CustomType;
import type.TicketRaffleCode;

/**
 * Data is the parsed result, Optional<Data> the wrapped form carried in the Response from parse,
 * and Variables the inputs; wrapData, parse and variables() below must keep using exactly these
 * three types.
 */
public final class LeaveRaffle implements Mutation<LeaveRaffle.Data, Optional<LeaveRaffle.Data>, LeaveRaffle.Variables> {
  /**
   * Fixed string returned by operationId(); it is a constant and is not computed from
   * QUERY_DOCUMENT at run time.
   */
  public static final String OPERATION_ID = "758cef09862f9294a365929d544fdef1ed0dbb53d5149bbbdb867da21cdd47a9";

  /**
   * Minified once when the class loads; the fields selected here must match, in name and nesting,
   * the responseFields arrays of the nested classes, since each mapper reads only what its array
   * names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation LeaveRaffle($raffleId: String!) {\n"
          + "  leaveRaffle(input: {raffleId: $raffleId}) {\n"
          + "    __typename\n"
          + "    errors {\n"
          + "      __typename\n"
          + "      code\n"
          + "      message\n"
          + "    }\n"
          + "    raffle {\n"
          + "      __typename\n"
          + "      id\n"
          + "      viewerScore {\n"
          + "        __typename\n"
          + "        current\n"
          + "      }\n"
          + "      listing {\n"
          + "        __typename\n"
          + "        event {\n"
          + "          __typename\n"
          + "          id\n"
          + "          name\n"
          + "        }\n"
          + "      }\n"
          + "    }\n"
          + "  }\n"
          + "}"
  );

  /**
   * A single shared anonymous instance, so name() hands back the same object on every call.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "LeaveRaffle";
    }
  };

  /**
   * Built once in the constructor and never replaced, so every request body composed from this
   * operation carries the same raffleId.
   */
  public final LeaveRaffle.Variables variables;

  /**
   * Rejects a null raffleId up front, because the Variables constructor stores whatever it is
   * given without a check.
   */
  public LeaveRaffle(@NotNull String raffleId) {
    Utils.checkNotNull(raffleId, "raffleId == null");
    variables = new LeaveRaffle.Variables(raffleId);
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
  public Optional<LeaveRaffle.Data> wrapData(LeaveRaffle.Data data) {
    // A null payload becomes an absent Optional and a non-null one a present Optional, so parse
    // results hold an Optional rather than a bare null.
    return Optional.fromNullable(data);
  }

  @Override
  public LeaveRaffle.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new Data.Mapper per call; each one builds its own chain of child mappers, so separate
    // calls share no mapper objects.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<Optional<Data>> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // The other three parse overloads all end here; the parser uses responseFieldMapper() for the
    // object tree and the given adapters to decode custom scalars such as the id fields.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<Data>> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // The parser reads from a BufferedSource, so the byte string is copied into an in-memory okio
    // Buffer first; a 200-byte reply becomes a 200-byte buffer that is then read once from start
    // to end.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<Data>> parse(BufferedSource source) throws IOException {
    // Without explicit adapters, custom scalars are decoded with ScalarTypeAdapters.DEFAULT, so an
    // adapter set built elsewhere for CustomType.ID is not applied on this path.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<Data>> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Both composeRequestBody overloads pass the same two fixed flags, so only the adapter set can
    // make their output differ.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same body as the overload above, with the default adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {

    public Builder() {
    }
  }

  /**
   * Holds the single input of the mutation twice: as the typed raffleId field and as an ordered
   * map entry keyed by the GraphQL variable name.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Transient, so plain Java serialization skips it; as a LinkedHashMap it keeps insertion order
     * and holds just the raffleId entry put by the constructor.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public final String raffleId;

    /**
     * Stores the value as given, null included; the null check is done by the LeaveRaffle
     * constructor instead.
     */
    public Variables(String raffleId) {
      this.raffleId = raffleId;
      this.valueMap.put("raffleId", raffleId);
    }

    public String raffleId() {
      return raffleId;
    }

    @Override public Map<String, Object> valueMap() {
      // Wraps the map in a new unmodifiable view on each call, so callers can read entries but not
      // add or remove them through the result.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The name written here must equal the $raffleId variable declared in QUERY_DOCUMENT for
          // the server to bind the value.
          writer.writeString("raffleId", raffleId);
        }
      };
    }
  }

  /**
   * Data from the response after executing this GraphQL operation
   */
  public static class Data implements Operation.Data {
    /**
     * One entry, the leaveRaffle root field with its argument map attached; the static block below
     * fills it before any Mapper can read it.
     */
    public static final ResponseField[] $responseFields;

    static {
      // Arguments of leaveRaffle: input.raffleId bound to the raffleId variable
      Map<String, Object> variable = new LinkedHashMap<>(2);
      // The kind and variableName pair marks the argument value as a reference to the operation
      // variable named raffleId rather than a literal string.
      variable.put("kind", "Variable");
      variable.put("variableName", "raffleId");
      Map<String, Object> input = new LinkedHashMap<>(1);
      // Each level is wrapped unmodifiable, so the nested argument maps cannot be changed once the
      // ResponseField array holds them.
      input.put("raffleId", Collections.unmodifiableMap(variable));
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      arguments.put("input", Collections.unmodifiableMap(input));
      // The true flag marks leaveRaffle as optional, so a null in the reply is accepted and
      // becomes an absent Optional in the Data constructor.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("leaveRaffle", "leaveRaffle", Collections.unmodifiableMap(arguments), true,
            Collections.<ResponseField.Condition>emptyList())
      };
    }

    /**
     * Absent when the reply's leaveRaffle is null; the field itself is never null, because the
     * constructor always wraps its argument.
     */
    public final Optional<LeaveRaffle1> leaveRaffle;

    /**
     * Filled lazily by toString; volatile so a string built on one thread is visible to others,
     * and a race at worst builds the same string twice.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * Kept apart from $hashCode because a computed hash of 0 is a legal result and cannot also
     * mean "not computed yet".
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable LeaveRaffle1 leaveRaffle) {
      this.leaveRaffle = Optional.fromNullable(leaveRaffle);
    }

    public Optional<LeaveRaffle1> leaveRaffle() {
      return this.leaveRaffle;
    }

    @SuppressWarnings("ResultOfMethodCallIgnored") @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Passes null when the Optional is absent so the writer emits a null for leaveRaffle;
          // otherwise the child marshaller writes the nested object.
          writer.writeObject($responseFields[0], leaveRaffle.isPresent() ? leaveRaffle.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built once, because every field is final and cannot change after construction, so the
        // cached text stays accurate.
        $toString = "Data{"
          + "leaveRaffle=" + leaveRaffle
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Uses instanceof rather than a class comparison, so an instance of a subclass of Data can
      // compare equal to a Data holding an equal field.
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.leaveRaffle.equals(that.leaveRaffle);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With one field the hash is 1000003 XOR that field's hash; if leaveRaffle.hashCode() were 5
      // the result would be 1000003 ^ 5 = 1000006.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= leaveRaffle.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created together with this Mapper and reused for every leaveRaffle object it maps.
       */
      public final LeaveRaffle1.Mapper leaveRaffle1FieldMapper = new LeaveRaffle1.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous ObjectReader only adapts the child mapper to the reader callback; the
        // ResponseReader it receives is the one positioned on the leaveRaffle object.
        final LeaveRaffle1 leaveRaffle = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<LeaveRaffle1>() {
          @Override
          public LeaveRaffle1 read(ResponseReader reader) {
            return leaveRaffle1FieldMapper.map(reader);
          }
        });
        return new Data(leaveRaffle);
      }
    }
  }

  /**
   * Payload of the leaveRaffle field: a required list of error entries and an optional raffle
   * object.
   */
  public static class LeaveRaffle1 {
    /**
     * Order matters: map and marshal address these entries by index 0, 1 and 2, so inserting a
     * field means shifting every index used below.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("errors", "errors", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("raffle", "raffle", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @NotNull List<Error> errors;

    public final Optional<Raffle> raffle;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * __typename and errors must be non-null and checkNotNull throws otherwise; raffle may be null
     * and is wrapped into an Optional.
     */
    public LeaveRaffle1(@NotNull String __typename, @NotNull List<Error> errors, @Nullable Raffle raffle) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.errors = Utils.checkNotNull(errors, "errors == null");
      this.raffle = Optional.fromNullable(raffle);
    }

    @SuppressWarnings("ResultOfMethodCallIgnored")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], __typename);
          writer.writeList(responseFields[1], errors, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The raw List parameter is cast back to List<Error>; this writer is only ever given
              // the errors field, and each item writes itself through its own marshaller in list
              // order.
              for (Error item : (List<Error>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          // An absent raffle is written as null; a present one writes its four fields in the order
          // of Raffle.responseFields.
          writer.writeObject(responseFields[2], raffle.isPresent() ? raffle.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "LeaveRaffle1{"
          + "__typename=" + __typename + ", "
          + "errors=" + errors + ", "
          + "raffle=" + raffle
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LeaveRaffle1) {
        LeaveRaffle1 that = (LeaveRaffle1) o;
        // Fields are compared in declaration order and && stops at the first mismatch; errors
        // compares list contents element by element through Error.equals.
        return (this.__typename.equals(that.__typename))
         && (this.errors.equals(that.errors))
         && (this.raffle.equals(that.raffle));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field step is h = (h * 1000003) ^ fieldHash with int overflow wrapping; with field
        // hashes 2, 3 and 4 the first step gives 1000003 ^ 2 = 1000001, which is then multiplied
        // (wrapping) before ^ 3, and so on.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= errors.hashCode();
        h *= 1000003;
        h ^= raffle.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<LeaveRaffle1> {
      /**
       * Both child mappers are built once per LeaveRaffle1.Mapper and reused for every error item
       * and raffle object it reads.
       */
      public final Error.Mapper errorFieldMapper = new Error.Mapper();

      public final Raffle.Mapper raffleFieldMapper = new Raffle.Mapper();

      @Override
      public LeaveRaffle1 map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        // Each list element is read as an object and handed to errorFieldMapper, so the list keeps
        // the reply's order; two error objects become a two-element list in the same order.
        final List<Error> errors = reader.readList(responseFields[1], new ResponseReader.ListReader<Error>() {
          @Override
          public Error read(ResponseReader.ListItemReader listItemReader) {
            Error item = listItemReader.readObject(new ResponseReader.ObjectReader<Error>() {
              @Override
              public Error read(ResponseReader reader) {
                return errorFieldMapper.map(reader);
              }
            });
            return item;
          }
        });
        final Raffle raffle = reader.readObject(responseFields[2], new ResponseReader.ObjectReader<Raffle>() {
          @Override
          public Raffle read(ResponseReader reader) {
            return raffleFieldMapper.map(reader);
          }
        });
        // A null __typename or errors from the reader reaches this constructor and throws, so a
        // reply missing either field surfaces as an exception during parse.
        return new LeaveRaffle1(__typename, errors, raffle);
      }
    }
  }

  /**
   * One error entry: a typename, a code held as TicketRaffleCode and a message, all three
   * required.
   */
  public static class Error {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("code", "code", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    /**
     * Held as the enum type; Mapper converts the reply's string on read and marshaller converts it
     * back with rawValue() on write.
     */
    public final @NotNull TicketRaffleCode code;

    public final @NotNull String message;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Error(@NotNull String __typename, @NotNull TicketRaffleCode code, @NotNull String message) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.code = Utils.checkNotNull(code, "code == null");
      this.message = Utils.checkNotNull(message, "message == null");
    }

    @SuppressWarnings("ResultOfMethodCallIgnored")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], __typename);
          // rawValue() supplies the string form, so a written Error carries a code string of the
          // same kind Mapper reads.
          writer.writeString(responseFields[1], code.rawValue());
          writer.writeString(responseFields[2], message);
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
        return (this.__typename.equals(that.__typename))
         && (this.code.equals(that.code))
         && (this.message.equals(that.message));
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
        final String __typename = reader.readString(responseFields[0]);
        final TicketRaffleCode code;
        // A null code string is kept as null instead of being passed to safeValueOf, and the Error
        // constructor then rejects it; any non-null string goes through safeValueOf.
        String codeStr = reader.readString(responseFields[1]);
        if (codeStr != null) {
          code = TicketRaffleCode.safeValueOf(codeStr);
        } else {
          code = null;
        }
        final String message = reader.readString(responseFields[2]);
        // The constructor checks all three values, so a null __typename, code or message throws
        // instead of producing a partial Error.
        return new Error(__typename, code, message);
      }
    }
  }

  /**
   * Raffle object of the reply: an ID-typed id, an optional viewerScore and a required listing
   * that holds its event.
   */
  public static class Raffle {
    /**
     * Indexes 0 to 3 here are the ones map and marshal use; index 1 is built by forCustomType and
     * index 3 is the only required nested object.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("viewerScore", "viewerScore", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("listing", "listing", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    /**
     * Declared as String, so the adapter used for CustomType.ID must produce a String for the
     * assignment in Mapper to succeed.
     */
    public final @NotNull String id;

    public final Optional<ViewerScore> viewerScore;

    public final @NotNull Listing listing;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only viewerScore may be null; the other three are checked, listing included, matching the
     * required flags in responseFields.
     */
    public Raffle(@NotNull String __typename, @NotNull String id, @Nullable ViewerScore viewerScore,
        @NotNull Listing listing) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.viewerScore = Optional.fromNullable(viewerScore);
      this.listing = Utils.checkNotNull(listing, "listing == null");
    }

    @SuppressWarnings("ResultOfMethodCallIgnored")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], __typename);
          // The cast is needed because writeCustom takes a CustomTypeField, which is what
          // forCustomType built for index 1.
          writer.writeCustom((ResponseField.CustomTypeField) responseFields[1], id);
          // An absent viewerScore is written as null; listing on the next line has no null branch
          // because the constructor guarantees it is present.
          writer.writeObject(responseFields[2], viewerScore.isPresent() ? viewerScore.get().marshaller() : null);
          writer.writeObject(responseFields[3], listing.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Raffle{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "viewerScore=" + viewerScore + ", "
          + "listing=" + listing
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Raffle) {
        Raffle that = (Raffle) o;
        return (this.__typename.equals(that.__typename))
         && (this.id.equals(that.id))
         && (this.viewerScore.equals(that.viewerScore))
         && (this.listing.equals(that.listing));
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
        h ^= id.hashCode();
        h *= 1000003;
        // viewerScore is an Optional, so its own hashCode is used whether present or absent, and
        // two Raffles with absent scores contribute the same value in this step.
        h ^= viewerScore.hashCode();
        h *= 1000003;
        h ^= listing.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Raffle> {
      public final ViewerScore.Mapper viewerScoreFieldMapper = new ViewerScore.Mapper();

      public final Listing.Mapper listingFieldMapper = new Listing.Mapper();

      @Override
      public Raffle map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        // Reads through the custom scalar adapter for ID, and the generic return value is taken as
        // a String.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) responseFields[1]);
        final ViewerScore viewerScore = reader.readObject(responseFields[2], new ResponseReader.ObjectReader<ViewerScore>() {
          @Override
          public ViewerScore read(ResponseReader reader) {
            return viewerScoreFieldMapper.map(reader);
          }
        });
        final Listing listing = reader.readObject(responseFields[3], new ResponseReader.ObjectReader<Listing>() {
          @Override
          public Listing read(ResponseReader reader) {
            return listingFieldMapper.map(reader);
          }
        });
        return new Raffle(__typename, id, viewerScore, listing);
      }
    }
  }

  /**
   * Score object of the raffle: a typename and a required integer current.
   */
  public static class ViewerScore {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("current", "current", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    /**
     * Primitive int, so it has no absent state; equals compares it with == and hashCode XORs it in
     * directly.
     */
    public final int current;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public ViewerScore(@NotNull String __typename, int current) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.current = current;
    }

    @SuppressWarnings("ResultOfMethodCallIgnored")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], __typename);
          writer.writeInt(responseFields[1], current);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ViewerScore{"
          + "__typename=" + __typename + ", "
          + "current=" + current
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ViewerScore) {
        ViewerScore that = (ViewerScore) o;
        return (this.__typename.equals(that.__typename))
         && (this.current == that.current);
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
        // The int itself stands in for a field hash; if the product at this point were 1000003 and
        // current were 5, h would become 1000003 ^ 5 = 1000006.
        h ^= current;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ViewerScore> {
      @Override
      public ViewerScore map(ResponseReader reader) {
        // Reads the typename first and then current, following the index order of responseFields.
        final String __typename = reader.readString(responseFields[0]);
        final int current = reader.readInt(responseFields[1]);
        return new ViewerScore(__typename, current);
      }
    }
  }

  /**
   * Listing object of the reply, holding only its typename and the required event.
   */
  public static class Listing {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("event", "event", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @NotNull Event event;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Listing(@NotNull String __typename, @NotNull Event event) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.event = Utils.checkNotNull(event, "event == null");
    }

    @SuppressWarnings("ResultOfMethodCallIgnored")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], __typename);
          // event is required and checked in the constructor, so its marshaller is written every
          // time, with no null branch as for the optional fields.
          writer.writeObject(responseFields[1], event.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Listing{"
          + "__typename=" + __typename + ", "
          + "event=" + event
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Listing) {
        Listing that = (Listing) o;
        return (this.__typename.equals(that.__typename))
         && (this.event.equals(that.event));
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
        h ^= event.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Listing> {
      /**
       * Built once with this Mapper and reused for every event object it reads.
       */
      public final Event.Mapper eventFieldMapper = new Event.Mapper();

      @Override
      public Listing map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        // A null event in the reply reaches the Listing constructor and throws there, since the
        // field is required.
        final Event event = reader.readObject(responseFields[1], new ResponseReader.ObjectReader<Event>() {
          @Override
          public Event read(ResponseReader reader) {
            return eventFieldMapper.map(reader);
          }
        });
        return new Listing(__typename, event);
      }
    }
  }

  /**
   * Event object of the reply: a typename, an ID-typed id and a name, all three required.
   */
  public static class Event {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @NotNull String id;

    public final @NotNull String name;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Event(@NotNull String __typename, @NotNull String id, @NotNull String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
    }

    @SuppressWarnings("ResultOfMethodCallIgnored")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], __typename);
          // Same cast as in Raffle: index 1 was built by forCustomType, so it is a
          // CustomTypeField.
          writer.writeCustom((ResponseField.CustomTypeField) responseFields[1], id);
          writer.writeString(responseFields[2], name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Event{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Event) {
        Event that = (Event) o;
        return (this.__typename.equals(that.__typename))
         && (this.id.equals(that.id))
         && (this.name.equals(that.name));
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
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Event> {
      @Override
      public Event map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        // id goes through the ID adapter like Raffle.id, while __typename and name are read as
        // plain strings; all three are then checked by the constructor.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) responseFields[1]);
        final String name = reader.readString(responseFields[2]);
        return new Event(__typename, id, name);
      }
    }
  }
}
