/*
 * Defines the JoinRaffle GraphQL mutation for the Apollo client: the query document, the single
 * raffleId variable, and immutable model classes for every level of the response. Parsing passes
 * the source to SimpleOperationResponseParser, which uses responseFieldMapper() to get a
 * Data.Mapper; that mapper descends through the nested Mapper classes to build JoinRaffle1,
 * Raffle, Listing, Event and the rest. Each model class has a responseFields array that fixes the
 * index of each field, and both its Mapper and the matching $1 marshaller class use those indices.
 * Constructors reject nulls in required fields and wrap nullable ones in Optional, and each model
 * caches toString and hashCode after the first call.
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
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import type.CustomType;
import type.TicketRaffleCode;

/**
 * The three type arguments link the Data root, the Optional<Data> that wrapData and every parse
 * overload return, and the Variables instance returned by variables().
 */
public final class JoinRaffle
    implements Mutation<JoinRaffle.Data, Optional<JoinRaffle.Data>, JoinRaffle.Variables> {
  /**
   * operationId() returns this fixed string as it is; nothing in this class derives it from
   * QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID =
      "728c9eda4a60da326a687f8444ff91d1fc9a419d77c0017bf5d1ead2d3afc9ef";

  /**
   * Minified once when the class loads. Each selection in this text is matched by a ResponseField
   * entry of the same name in the class that models that level. Adding or removing a field means
   * changing the document together with that class's responseFields, constructor, Mapper,
   * marshaller, equals, hashCode and toString, so that all of them keep the same indices.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation JoinRaffle($raffleId: String!) {\n"
          + "  joinRaffle(input: {raffleId: $raffleId}) {\n"
          + "    __typename\n"
          + "    raffle {\n"
          + "      __typename\n"
          + "      stateUrl\n"
          + "      viewerScore {\n"
          + "        __typename\n"
          + "        current\n"
          + "        receivedWhenLost\n"
          + "        totalWhenLost\n"
          + "      }\n"
          + "      serverTime\n"
          + "      endTime\n"
          + "      openedTime\n"
          + "      gracePeriodTime\n"
          + "      listing {\n"
          + "        __typename\n"
          + "        id\n"
          + "        event {\n"
          + "          __typename\n"
          + "          id\n"
          + "          name\n"
          + "          startDate\n"
          + "          endDate\n"
          + "          location {\n"
          + "            __typename\n"
          + "            id\n"
          + "            name\n"
          + "            city {\n"
          + "              __typename\n"
          + "              name\n"
          + "            }\n"
          + "          }\n"
          + "        }\n"
          + "        eventType {\n"
          + "          __typename\n"
          + "          id\n"
          + "          title\n"
          + "          startDate\n"
          + "          endDate\n"
          + "          evleZaCount\n"
          + "        }\n"
          + "        seller {\n"
          + "          __typename\n"
          + "          firstname\n"
          + "          avatar\n"
          + "          successfullySoldCount\n"
          + "        }\n"
          + "        price {\n"
          + "          __typename\n"
          + "          totalPriceWithTransactionFee {\n"
          + "            __typename\n"
          + "            amount\n"
          + "            currency\n"
          + "          }\n"
          + "          originalPrice {\n"
          + "            __typename\n"
          + "            amount\n"
          + "            currency\n"
          + "          }\n"
          + "        }\n"
          + "      }\n"
          + "    }\n"
          + "    errors {\n"
          + "      __typename\n"
          + "      code\n"
          + "      message\n"
          + "    }\n"
          + "  }\n"
          + "}"
  );

  /**
   * An anonymous OperationName whose name() always returns the literal operation name; name()
   * hands out this single shared instance.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "JoinRaffle";
    }
  };

  /**
   * Built once in the constructor from the checked raffleId and returned unchanged by variables().
   */
  public final JoinRaffle.Variables variables;

  public JoinRaffle(String raffleId) {
    // The null check runs before Variables is built, so a JoinRaffle never carries a null raffleId
    // into its request body.
    Utils.checkNotNull(raffleId, "raffleId == null");
    variables = new JoinRaffle.Variables(raffleId);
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
  public JoinRaffle.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Returns a new Data.Mapper on every call, and that mapper builds the whole chain of nested
    // mappers through its field initialisers.
    return new Data.Mapper();
  }

  @Override
  public Response<Optional<Data>> parse(BufferedSource source) throws IOException {
    // Delegates with ScalarTypeAdapters.DEFAULT; callers that need their own adapters for the ID
    // and DATETIME custom types use the two-argument overload below.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<Data>> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // SimpleOperationResponseParser reads the JSON from source and calls responseFieldMapper(), so
    // all field decoding ends up in Data.Mapper and the nested mappers it holds.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<Data>> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<Data>> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The bytes are copied into an okio Buffer, which is a BufferedSource, so both ByteString
    // overloads end in the same BufferedSource parse path.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // The two flags passed to the composer turn automatic persisted queries off and include the
    // query document, so the full QUERY_DOCUMENT is sent together with the variables.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public Optional<Data> wrapData(JoinRaffle.Data data) {
    // When data is null the result is Optional.absent instead of a null reference, so callers test
    // for presence rather than checking for null.
    return Optional.fromNullable(data);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * @return a new builder class for {@link com.dallaza.query.JoinRaffle}
   */
  public static JoinRaffle.Builder builder() {
    return new JoinRaffle.Builder();
  }

  public static final class Builder {
  }

  /**
   * Root of the response tree; its only field is the nullable joinRaffle payload.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map says that input.raffleId refers to the operation variable raffleId rather
     * than a literal value, and the true flag marks joinRaffle as nullable.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forObject("joinRaffle", "joinRaffle", new UnmodifiableMapBuilder<String, Object>(1)
          .put("input", new UnmodifiableMapBuilder<String, Object>(1)
            .put("raffleId", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "raffleId")
            .build())
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Absent when the response carries null for joinRaffle; it is never a null reference, because
     * the constructor always wraps its argument.
     */
    public final Optional<JoinRaffle.JoinRaffle1> joinRaffle;

    /**
     * Cache for toString. Being volatile, a string stored by one thread is visible to others;
     * being transient, it stays out of any Java serialization.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * $hashCode means something only once this flag is true. hashCode() writes the value first and
     * the flag second, so any thread that sees the flag also sees the value.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(JoinRaffle.JoinRaffle1 joinRaffle) {
      this.joinRaffle = Optional.fromNullable(joinRaffle);
    }

    public Optional<JoinRaffle.JoinRaffle1> joinRaffle() {
      return this.joinRaffle;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // The anonymous marshaller reads joinRaffle when marshal runs. It writes a nested
      // JoinRaffle1 marshaller when the payload is present and null otherwise.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], joinRaffle.isPresent() ? new JoinRaffle$JoinRaffle1$1(joinRaffle.get()) : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built lazily on the first call. Two threads racing here may both build and store the
      // string, and the last write wins.
      if ($toString == null) {
        $toString = new StringBuilder("Data{")
          .append("joinRaffle=").append(joinRaffle)
          .append("}")
        .toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      // The identity check returns early, so comparing an object with itself skips the field walk.
      if (o == this) {
        return true;
      }
      // instanceof is also false for null, so equals(null) returns false without a separate check.
      if (o instanceof Data) {
        Data that = (Data) o;
        // Equal when both Optionals are absent, or when both are present and the wrapped
        // JoinRaffle1 objects are equal field by field.
        return this.joinRaffle.equals(that.joinRaffle);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // h starts at 1 and is multiplied by 1000003 before each field hash is XORed in. With this
        // single field the result is 1000003 ^ joinRaffle.hashCode(); for example, a field hash of
        // 3 gives 1000000.
        int h = 1;
        h *= 1000003;
        h ^= joinRaffle.hashCode();
        $hashCode = h;
        // The flag is set after $hashCode so that another thread that reads it as true also reads
        // the stored hash; swapping the two lines could expose the default value 0.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<JoinRaffle.Data> {
      /**
       * Created once per Data.Mapper and reused for every read made through this mapper.
       */
      public final JoinRaffle1.Mapper joinRaffle1FieldMapper = new JoinRaffle1.Mapper();

      @Override
      public JoinRaffle.Data map(ResponseReader reader) {
        // For a null joinRaffle, readObject returns null without calling the ObjectReader, and the
        // Data constructor then wraps that null as absent.
        final JoinRaffle.JoinRaffle1 joinRaffle = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<JoinRaffle1>() {
          @Override
          public JoinRaffle.JoinRaffle1 read(ResponseReader reader) {
            return joinRaffle1FieldMapper.map(reader);
          }
        });
        return new JoinRaffle.Data(joinRaffle);
      }
    }
  }

  /**
   * Mutation payload: an optional raffle and a required errors list that may be empty.
   */
  public static class JoinRaffle1 {
    /**
     * This index order is shared by Mapper.map and JoinRaffle$JoinRaffle1$1: 0 is __typename, 1 is
     * raffle, 2 is errors. Only raffle is flagged nullable.
     */
    public static final ResponseField[] responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("raffle", "raffle", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("errors", "errors", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final Optional<JoinRaffle.Raffle> raffle;

    /**
     * The same list instance the caller passed in; it may be empty but is never null.
     */
    public final List<JoinRaffle.Error> errors;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public JoinRaffle1(String typename, JoinRaffle.Raffle raffle, List<JoinRaffle.Error> errors) {
      // __typename and errors are rejected when null, and the message names the field. raffle may
      // be null and then becomes Optional.absent.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.raffle = Optional.fromNullable(raffle);
      this.errors = Utils.checkNotNull(errors, "errors == null");
    }

    @Override
    public String toString() {
      // Caches the text on the first call; the errors list is printed with the List's own
      // toString, so its elements appear in list order.
      if ($toString == null) {
        $toString = new StringBuilder("JoinRaffle1{")
          .append("__typename=").append(typename).append(", ")
          .append("raffle=").append(raffle).append(", ")
          .append("errors=").append(errors)
          .append("}")
        .toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof JoinRaffle1) {
        JoinRaffle1 that = (JoinRaffle1) o;
        // Compares __typename, raffle and errors in that order and stops at the first mismatch;
        // list equality is element by element, in order.
        return this.typename.equals(that.typename)
         && this.raffle.equals(that.raffle)
         && this.errors.equals(that.errors);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Three multiply-then-XOR steps give ((1000003 ^ t) * 1000003 ^ r) * 1000003 ^ e, where t,
        // r and e are the field hashes. int multiplication wraps on overflow, so the result can be
        // negative.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= raffle.hashCode();
        h *= 1000003;
        h ^= errors.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<JoinRaffle1> {
      /**
       * Both nested mappers are fields, so one instance serves every raffle and every error read
       * through this mapper.
       */
      public final Raffle.Mapper raffleFieldMapper = new Raffle.Mapper();

      public final Error.Mapper errorFieldMapper = new Error.Mapper();

      @Override
      public JoinRaffle1 map(ResponseReader reader) {
        // Fields are read at the same indices the marshaller writes, so reordering the
        // responseFields array means updating both sides.
        final String __typename = reader.readString(responseFields[0]);
        final Raffle raffle = reader.readObject(responseFields[1], new ResponseReader.ObjectReader<Raffle>() {
          @Override
          public Raffle read(ResponseReader reader) {
            return raffleFieldMapper.map(reader);
          }
        });
        // readList passes each element to a ListItemReader, which reads the element as an object
        // and maps it through errorFieldMapper.
        final List<Error> errors = reader.readList(responseFields[2], new ResponseReader.ListReader<Error>() {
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
        // If readList returned null for errors, this constructor call rejects it because the list
        // is required.
        return new JoinRaffle1(__typename, raffle, errors);
      }
    }
  }

  /**
   * Raffle state: a required stateUrl, an optional viewerScore, four required time values declared
   * as DATETIME, and a required listing.
   */
  public static class Raffle {
    /**
     * Entries 3 to 6 carry CustomType.DATETIME, which tells readCustomType and writeCustom which
     * scalar adapter to apply; entry 2 is the only nullable field.
     */
    public static final ResponseField[] responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("stateUrl", "stateUrl", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("viewerScore", "viewerScore", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("serverTime", "serverTime", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("endTime", "endTime", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("openedTime", "openedTime", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("gracePeriodTime", "gracePeriodTime", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("listing", "listing", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final String stateUrl;

    public final Optional<JoinRaffle.ViewerScore> viewerScore;

    public final d2.e.a.i serverTime;

    public final d2.e.a.i endTime;

    public final d2.e.a.i openedTime;

    public final d2.e.a.i gracePeriodTime;

    public final JoinRaffle.Listing listing;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Raffle(String typename, String stateUrl, JoinRaffle.ViewerScore viewerScore,
        d2.e.a.i serverTime, d2.e.a.i endTime, d2.e.a.i openedTime, d2.e.a.i gracePeriodTime,
        JoinRaffle.Listing listing) {
      // Every field except viewerScore is required. The checks run in parameter order and the
      // first null throws, so a missing stateUrl is reported even when later fields are also null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.stateUrl = Utils.checkNotNull(stateUrl, "stateUrl == null");
      this.viewerScore = Optional.fromNullable(viewerScore);
      this.serverTime = Utils.checkNotNull(serverTime, "serverTime == null");
      this.endTime = Utils.checkNotNull(endTime, "endTime == null");
      this.openedTime = Utils.checkNotNull(openedTime, "openedTime == null");
      this.gracePeriodTime = Utils.checkNotNull(gracePeriodTime, "gracePeriodTime == null");
      this.listing = Utils.checkNotNull(listing, "listing == null");
    }

    @Override
    public String toString() {
      // Nested values print through their own toString, so the first call on a Raffle also fills
      // the cached string of its listing.
      if ($toString == null) {
        $toString = new StringBuilder("Raffle{")
          .append("__typename=").append(typename).append(", ")
          .append("stateUrl=").append(stateUrl).append(", ")
          .append("viewerScore=").append(viewerScore).append(", ")
          .append("serverTime=").append(serverTime).append(", ")
          .append("endTime=").append(endTime).append(", ")
          .append("openedTime=").append(openedTime).append(", ")
          .append("gracePeriodTime=").append(gracePeriodTime).append(", ")
          .append("listing=").append(listing)
          .append("}")
        .toString();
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
        // Compares fields in declaration order and stops at the first unequal one; listing
        // equality recurses down through Listing, Event and the classes below them.
        return this.typename.equals(that.typename)
         && this.stateUrl.equals(that.stateUrl)
         && this.viewerScore.equals(that.viewerScore)
         && this.serverTime.equals(that.serverTime)
         && this.endTime.equals(that.endTime)
         && this.openedTime.equals(that.openedTime)
         && this.gracePeriodTime.equals(that.gracePeriodTime)
         && this.listing.equals(that.listing);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Eight fields go into the hash in declaration order, one multiply-then-XOR step each;
        // reordering these lines changes the value but keeps it consistent with equals.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= stateUrl.hashCode();
        h *= 1000003;
        h ^= viewerScore.hashCode();
        h *= 1000003;
        h ^= serverTime.hashCode();
        h *= 1000003;
        h ^= endTime.hashCode();
        h *= 1000003;
        h ^= openedTime.hashCode();
        h *= 1000003;
        h ^= gracePeriodTime.hashCode();
        h *= 1000003;
        h ^= listing.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Raffle> {
      /**
       * Both nested mappers are created once with this mapper and reused for each Raffle it reads.
       */
      public final ViewerScore.Mapper viewerScoreFieldMapper = new ViewerScore.Mapper();

      public final Listing.Mapper listingFieldMapper = new Listing.Mapper();

      @Override
      public Raffle map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        final String stateUrl = reader.readString(responseFields[1]);
        // viewerScore is nullable. For a null value readObject skips viewerScoreFieldMapper, and
        // the constructor wraps the null as absent.
        final ViewerScore viewerScore = reader.readObject(responseFields[2], new ResponseReader.ObjectReader<ViewerScore>() {
          @Override
          public ViewerScore read(ResponseReader reader) {
            return viewerScoreFieldMapper.map(reader);
          }
        });
        // readCustomType infers its result type from the assignment target, so the adapter
        // registered for DATETIME must produce the declared field type or the assignment throws a
        // ClassCastException.
        final d2.e.a.i serverTime = reader.readCustomType((ResponseField.CustomTypeField) responseFields[3]);
        final d2.e.a.i endTime = reader.readCustomType((ResponseField.CustomTypeField) responseFields[4]);
        final d2.e.a.i openedTime = reader.readCustomType((ResponseField.CustomTypeField) responseFields[5]);
        final d2.e.a.i gracePeriodTime = reader.readCustomType((ResponseField.CustomTypeField) responseFields[6]);
        final Listing listing = reader.readObject(responseFields[7], new ResponseReader.ObjectReader<Listing>() {
          @Override
          public Listing read(ResponseReader reader) {
            return listingFieldMapper.map(reader);
          }
        });
        // If the reader produced null for listing or any of the four time values, this constructor
        // call rejects it.
        return new Raffle(__typename, stateUrl, viewerScore, serverTime, endTime, openedTime, gracePeriodTime, listing);
      }
    }
  }

  /**
   * The viewer's three integer counters; this class has no Optional fields.
   */
  public static class ViewerScore {
    public static final ResponseField[] responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("current", "current", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("receivedWhenLost", "receivedWhenLost", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("totalWhenLost", "totalWhenLost", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final int current;

    public final int receivedWhenLost;

    public final int totalWhenLost;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * The ints are stored without range checks, so zero and negative values pass through
     * unchanged.
     */
    public ViewerScore(String typename, int current, int receivedWhenLost, int totalWhenLost) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.current = current;
      this.receivedWhenLost = receivedWhenLost;
      this.totalWhenLost = totalWhenLost;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = new StringBuilder("ViewerScore{")
          .append("__typename=").append(typename).append(", ")
          .append("current=").append(current).append(", ")
          .append("receivedWhenLost=").append(receivedWhenLost).append(", ")
          .append("totalWhenLost=").append(totalWhenLost)
          .append("}")
        .toString();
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
        // Int fields are compared with == and the string with equals.
        return this.typename.equals(that.typename)
         && this.current == that.current
         && this.receivedWhenLost == that.receivedWhenLost
         && this.totalWhenLost == that.totalWhenLost;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // For the int fields the value itself is XORed in. With typename hash t the result is
        // (((1000003 ^ t) * 1000003 ^ current) * 1000003 ^ receivedWhenLost) * 1000003 ^
        // totalWhenLost.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= current;
        h *= 1000003;
        h ^= receivedWhenLost;
        h *= 1000003;
        h ^= totalWhenLost;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ViewerScore> {
      @Override
      public ViewerScore map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        // readInt yields an Integer that is unboxed into int here, so a null for any of these
        // required counters throws a NullPointerException before the constructor runs.
        final int current = reader.readInt(responseFields[1]);
        final int receivedWhenLost = reader.readInt(responseFields[2]);
        final int totalWhenLost = reader.readInt(responseFields[3]);
        return new ViewerScore(__typename, current, receivedWhenLost, totalWhenLost);
      }
    }
  }

  /**
   * A listing with a required event and price and an optional eventType and seller.
   */
  public static class Listing {
    /**
     * Entry 1 is the only custom-typed field and is declared CustomType.ID. Entries 3 and 4 are
     * the only nullable ones.
     */
    public static final ResponseField[] responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("event", "event", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("eventType", "eventType", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("seller", "seller", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("price", "price", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final String id;

    public final JoinRaffle.Event event;

    public final Optional<JoinRaffle.EventType> eventType;

    public final Optional<JoinRaffle.Seller> seller;

    public final JoinRaffle.Price price;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Listing(String typename, String id, JoinRaffle.Event event,
        JoinRaffle.EventType eventType, JoinRaffle.Seller seller,
        JoinRaffle.Price price) {
      // typename, id, event and price are required. eventType and seller may be null and are
      // wrapped as Optional.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.event = Utils.checkNotNull(event, "event == null");
      this.eventType = Optional.fromNullable(eventType);
      this.seller = Optional.fromNullable(seller);
      this.price = Utils.checkNotNull(price, "price == null");
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Printing recurses into event and price and into the Optional wrappers, so the first call
        // builds the whole subtree's text once.
        $toString = new StringBuilder("Listing{")
          .append("__typename=").append(typename).append(", ")
          .append("id=").append(id).append(", ")
          .append("event=").append(event).append(", ")
          .append("eventType=").append(eventType).append(", ")
          .append("seller=").append(seller).append(", ")
          .append("price=").append(price)
          .append("}")
        .toString();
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
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.event.equals(that.event)
         && this.eventType.equals(that.eventType)
         && this.seller.equals(that.seller)
         && this.price.equals(that.price);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= event.hashCode();
        h *= 1000003;
        h ^= eventType.hashCode();
        h *= 1000003;
        h ^= seller.hashCode();
        h *= 1000003;
        h ^= price.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Listing> {
      /**
       * Four nested mappers, one for each object field, all created once with this mapper.
       */
      public final Event.Mapper eventFieldMapper = new Event.Mapper();

      public final EventType.Mapper eventTypeFieldMapper = new EventType.Mapper();

      public final Seller.Mapper sellerFieldMapper = new Seller.Mapper();

      public final Price.Mapper priceFieldMapper = new Price.Mapper();

      @Override
      public Listing map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        // id is read through CustomType.ID and assigned to a String, so the adapter for ID must
        // return a String.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) responseFields[1]);
        final Event event = reader.readObject(responseFields[2], new ResponseReader.ObjectReader<Event>() {
          @Override
          public Event read(ResponseReader reader) {
            return eventFieldMapper.map(reader);
          }
        });
        // eventType and seller may be null in the response; readObject then returns null without
        // calling the nested mapper.
        final EventType eventType = reader.readObject(responseFields[3], new ResponseReader.ObjectReader<EventType>() {
          @Override
          public EventType read(ResponseReader reader) {
            return eventTypeFieldMapper.map(reader);
          }
        });
        final Seller seller = reader.readObject(responseFields[4], new ResponseReader.ObjectReader<Seller>() {
          @Override
          public Seller read(ResponseReader reader) {
            return sellerFieldMapper.map(reader);
          }
        });
        // price is required, so a null here reaches the checkNotNull call in the Listing
        // constructor.
        final Price price = reader.readObject(responseFields[5], new ResponseReader.ObjectReader<Price>() {
          @Override
          public Price read(ResponseReader reader) {
            return priceFieldMapper.map(reader);
          }
        });
        return new Listing(__typename, id, event, eventType, seller, price);
      }
    }
  }

  /**
   * An event with a required name and startDate and an optional endDate and location.
   */
  public static class Event {
    public static final ResponseField[] responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("startDate", "startDate", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("endDate", "endDate", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("location", "location", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final String id;

    public final String name;

    public final d2.e.a.i startDate;

    /**
     * Kept as an Optional, so equals and hashCode handle a missing endDate without separate null
     * checks.
     */
    public final Optional<d2.e.a.i> endDate;

    public final Optional<JoinRaffle.Location> location;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Event(String typename, String id, String name, d2.e.a.i startDate,
        d2.e.a.i endDate, JoinRaffle.Location location) {
      // endDate and location are the only nullable parameters; every other field throws on null,
      // with the field name in the message.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.startDate = Utils.checkNotNull(startDate, "startDate == null");
      this.endDate = Optional.fromNullable(endDate);
      this.location = Optional.fromNullable(location);
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = new StringBuilder("Event{")
          .append("__typename=").append(typename).append(", ")
          .append("id=").append(id).append(", ")
          .append("name=").append(name).append(", ")
          .append("startDate=").append(startDate).append(", ")
          .append("endDate=").append(endDate).append(", ")
          .append("location=").append(location)
          .append("}")
        .toString();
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
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name)
         && this.startDate.equals(that.startDate)
         && this.endDate.equals(that.endDate)
         && this.location.equals(that.location);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Six multiply-then-XOR steps. An absent endDate or location contributes the hash of the
        // absent Optional, so the hash is stable whether or not those values are present.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= startDate.hashCode();
        h *= 1000003;
        h ^= endDate.hashCode();
        h *= 1000003;
        h ^= location.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Event> {
      public final Location.Mapper locationFieldMapper = new Location.Mapper();

      @Override
      public Event map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) responseFields[1]);
        final String name = reader.readString(responseFields[2]);
        final d2.e.a.i startDate = reader.readCustomType((ResponseField.CustomTypeField) responseFields[3]);
        // responseFields[4] is flagged nullable, so a null here is expected and becomes
        // Optional.absent in the constructor.
        final d2.e.a.i endDate = reader.readCustomType((ResponseField.CustomTypeField) responseFields[4]);
        final Location location = reader.readObject(responseFields[5], new ResponseReader.ObjectReader<Location>() {
          @Override
          public Location read(ResponseReader reader) {
            return locationFieldMapper.map(reader);
          }
        });
        return new Event(__typename, id, name, startDate, endDate, location);
      }
    }
  }

  /**
   * Venue of an event: a required id and name plus an optional city.
   */
  public static class Location {
    public static final ResponseField[] responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("city", "city", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final String id;

    public final String name;

    public final Optional<JoinRaffle.City> city;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Location(String typename, String id, String name, JoinRaffle.City city) {
      // The three strings are required; city is the only value that may be null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.city = Optional.fromNullable(city);
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = new StringBuilder("Location{")
          .append("__typename=").append(typename).append(", ")
          .append("id=").append(id).append(", ")
          .append("name=").append(name).append(", ")
          .append("city=").append(city)
          .append("}")
        .toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Location) {
        Location that = (Location) o;
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name)
         && this.city.equals(that.city);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= city.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Location> {
      public final City.Mapper cityFieldMapper = new City.Mapper();

      @Override
      public Location map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) responseFields[1]);
        final String name = reader.readString(responseFields[2]);
        // city is mapped only when the response holds an object for it; a null becomes an absent
        // Optional.
        final City city = reader.readObject(responseFields[3], new ResponseReader.ObjectReader<City>() {
          @Override
          public City read(ResponseReader reader) {
            return cityFieldMapper.map(reader);
          }
        });
        return new Location(__typename, id, name, city);
      }
    }
  }

  /**
   * The smallest node of the response tree: two required strings.
   */
  public static class City {
    public static final ResponseField[] responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final String name;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public City(String typename, String name) {
      // Both fields are required, so a City always prints and hashes both values.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = new StringBuilder("City{")
          .append("__typename=").append(typename).append(", ")
          .append("name=").append(name)
          .append("}")
        .toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof City) {
        City that = (City) o;
        return this.typename.equals(that.typename)
         && this.name.equals(that.name);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<City> {
      @Override
      public City map(ResponseReader reader) {
        // Reads indices 0 and 1, the same positions that JoinRaffle$City$1 writes.
        final String __typename = reader.readString(responseFields[0]);
        final String name = reader.readString(responseFields[1]);
        return new City(__typename, name);
      }
    }
  }

  /**
   * Event type of the listing. endDate is optional, and evleZaCount is a required int.
   */
  public static class EventType {
    /**
     * Entries 1, 3 and 4 are custom-typed (ID and DATETIME) and go through readCustomType and
     * writeCustom; the other entries use plain string and int calls.
     */
    public static final ResponseField[] responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("startDate", "startDate", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("endDate", "endDate", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("evleZaCount", "evleZaCount", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final String id;

    public final String title;

    public final d2.e.a.i startDate;

    public final Optional<d2.e.a.i> endDate;

    public final int evleZaCount;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * evleZaCount is stored as given. endDate is wrapped in Optional.
     */
    public EventType(String typename, String id, String title, d2.e.a.i startDate,
        d2.e.a.i endDate, int evleZaCount) {
      // The required strings and startDate are checked in parameter order, and the first null
      // stops construction.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.startDate = Utils.checkNotNull(startDate, "startDate == null");
      this.endDate = Optional.fromNullable(endDate);
      this.evleZaCount = evleZaCount;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = new StringBuilder("EventType{")
          .append("__typename=").append(typename).append(", ")
          .append("id=").append(id).append(", ")
          .append("title=").append(title).append(", ")
          .append("startDate=").append(startDate).append(", ")
          .append("endDate=").append(endDate).append(", ")
          .append("evleZaCount=").append(evleZaCount)
          .append("}")
        .toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EventType) {
        EventType that = (EventType) o;
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.title.equals(that.title)
         && this.startDate.equals(that.startDate)
         && this.endDate.equals(that.endDate)
         && this.evleZaCount == that.evleZaCount;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= startDate.hashCode();
        h *= 1000003;
        h ^= endDate.hashCode();
        h *= 1000003;
        // evleZaCount is XORed in directly, like the other int fields in this file.
        h ^= evleZaCount;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<EventType> {
      @Override
      public EventType map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) responseFields[1]);
        final String title = reader.readString(responseFields[2]);
        final d2.e.a.i startDate = reader.readCustomType((ResponseField.CustomTypeField) responseFields[3]);
        final d2.e.a.i endDate = reader.readCustomType((ResponseField.CustomTypeField) responseFields[4]);
        // As with the other int fields, unboxing means a missing evleZaCount fails here, before
        // the constructor is reached.
        final int evleZaCount = reader.readInt(responseFields[5]);
        return new EventType(__typename, id, title, startDate, endDate, evleZaCount);
      }
    }
  }

  /**
   * Seller summary: an optional firstname and avatar and a required successfullySoldCount.
   */
  public static class Seller {
    public static final ResponseField[] responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("firstname", "firstname", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("avatar", "avatar", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("successfullySoldCount", "successfullySoldCount", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final Optional<String> firstname;

    public final Optional<String> avatar;

    public final int successfullySoldCount;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Seller(String typename, String firstname, String avatar,
        int successfullySoldCount) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // firstname and avatar accept null, unlike typename, and are stored as Optional.
      this.firstname = Optional.fromNullable(firstname);
      this.avatar = Optional.fromNullable(avatar);
      this.successfullySoldCount = successfullySoldCount;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = new StringBuilder("Seller{")
          .append("__typename=").append(typename).append(", ")
          .append("firstname=").append(firstname).append(", ")
          .append("avatar=").append(avatar).append(", ")
          .append("successfullySoldCount=").append(successfullySoldCount)
          .append("}")
        .toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Seller) {
        Seller that = (Seller) o;
        // Absent Optionals compare equal to each other, so two sellers that both lack an avatar
        // can still be equal.
        return this.typename.equals(that.typename)
         && this.firstname.equals(that.firstname)
         && this.avatar.equals(that.avatar)
         && this.successfullySoldCount == that.successfullySoldCount;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= firstname.hashCode();
        h *= 1000003;
        h ^= avatar.hashCode();
        h *= 1000003;
        h ^= successfullySoldCount;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Seller> {
      @Override
      public Seller map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        // Both nullable strings come back as null when missing, and the constructor wraps them.
        final String firstname = reader.readString(responseFields[1]);
        final String avatar = reader.readString(responseFields[2]);
        final int successfullySoldCount = reader.readInt(responseFields[3]);
        return new Seller(__typename, firstname, avatar, successfullySoldCount);
      }
    }
  }

  /**
   * Two required amount objects with the same shape, kept as separate types.
   */
  public static class Price {
    public static final ResponseField[] responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("totalPriceWithTransactionFee", "totalPriceWithTransactionFee", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("originalPrice", "originalPrice", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final JoinRaffle.TotalPriceWithTransactionFee totalPriceWithTransactionFee;

    public final JoinRaffle.OriginalPrice originalPrice;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Price(String typename,
        JoinRaffle.TotalPriceWithTransactionFee totalPriceWithTransactionFee,
        JoinRaffle.OriginalPrice originalPrice) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Both nested amounts are required; Price has no Optional field.
      this.totalPriceWithTransactionFee = Utils.checkNotNull(totalPriceWithTransactionFee, "totalPriceWithTransactionFee == null");
      this.originalPrice = Utils.checkNotNull(originalPrice, "originalPrice == null");
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = new StringBuilder("Price{")
          .append("__typename=").append(typename).append(", ")
          .append("totalPriceWithTransactionFee=").append(totalPriceWithTransactionFee).append(", ")
          .append("originalPrice=").append(originalPrice)
          .append("}")
        .toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Price) {
        Price that = (Price) o;
        return this.typename.equals(that.typename)
         && this.totalPriceWithTransactionFee.equals(that.totalPriceWithTransactionFee)
         && this.originalPrice.equals(that.originalPrice);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= totalPriceWithTransactionFee.hashCode();
        h *= 1000003;
        h ^= originalPrice.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Price> {
      public final TotalPriceWithTransactionFee.Mapper totalPriceWithTransactionFeeFieldMapper = new TotalPriceWithTransactionFee.Mapper();

      public final OriginalPrice.Mapper originalPriceFieldMapper = new OriginalPrice.Mapper();

      @Override
      public Price map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        // Both nested objects are required; a null from readObject reaches checkNotNull in the
        // Price constructor.
        final TotalPriceWithTransactionFee totalPriceWithTransactionFee = reader.readObject(responseFields[1], new ResponseReader.ObjectReader<TotalPriceWithTransactionFee>() {
          @Override
          public TotalPriceWithTransactionFee read(ResponseReader reader) {
            return totalPriceWithTransactionFeeFieldMapper.map(reader);
          }
        });
        final OriginalPrice originalPrice = reader.readObject(responseFields[2], new ResponseReader.ObjectReader<OriginalPrice>() {
          @Override
          public OriginalPrice read(ResponseReader reader) {
            return originalPriceFieldMapper.map(reader);
          }
        });
        return new Price(__typename, totalPriceWithTransactionFee, originalPrice);
      }
    }
  }

  /**
   * An int amount and a string currency. This class and OriginalPrice have the same fields but are
   * distinct types, and since equals tests instanceof, instances of the two never compare equal.
   */
  public static class TotalPriceWithTransactionFee {
    public static final ResponseField[] responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("amount", "amount", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("currency", "currency", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final int amount;

    public final String currency;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * amount is stored without a range check; currency must not be null.
     */
    public TotalPriceWithTransactionFee(String typename, int amount, String currency) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.amount = amount;
      this.currency = Utils.checkNotNull(currency, "currency == null");
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = new StringBuilder("TotalPriceWithTransactionFee{")
          .append("__typename=").append(typename).append(", ")
          .append("amount=").append(amount).append(", ")
          .append("currency=").append(currency)
          .append("}")
        .toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TotalPriceWithTransactionFee) {
        TotalPriceWithTransactionFee that = (TotalPriceWithTransactionFee) o;
        return this.typename.equals(that.typename)
         && this.amount == that.amount
         && this.currency.equals(that.currency);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // amount goes into the hash directly; for an amount of 0 the XOR leaves h as it was after
        // the multiply.
        h ^= amount;
        h *= 1000003;
        h ^= currency.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<TotalPriceWithTransactionFee> {
      @Override
      public TotalPriceWithTransactionFee map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        // amount is unboxed from the reader's Integer, so it must be present in the response.
        final int amount = reader.readInt(responseFields[1]);
        final String currency = reader.readString(responseFields[2]);
        return new TotalPriceWithTransactionFee(__typename, amount, currency);
      }
    }
  }

  /**
   * Same layout as TotalPriceWithTransactionFee, read through its own Mapper and written by
   * JoinRaffle$OriginalPrice$1.
   */
  public static class OriginalPrice {
    public static final ResponseField[] responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("amount", "amount", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("currency", "currency", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final int amount;

    public final String currency;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public OriginalPrice(String typename, int amount, String currency) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.amount = amount;
      this.currency = Utils.checkNotNull(currency, "currency == null");
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = new StringBuilder("OriginalPrice{")
          .append("__typename=").append(typename).append(", ")
          .append("amount=").append(amount).append(", ")
          .append("currency=").append(currency)
          .append("}")
        .toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OriginalPrice) {
        OriginalPrice that = (OriginalPrice) o;
        // Compares the same three fields in the same order as TotalPriceWithTransactionFee.equals.
        return this.typename.equals(that.typename)
         && this.amount == that.amount
         && this.currency.equals(that.currency);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= amount;
        h *= 1000003;
        h ^= currency.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<OriginalPrice> {
      @Override
      public OriginalPrice map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        final int amount = reader.readInt(responseFields[1]);
        final String currency = reader.readString(responseFields[2]);
        return new OriginalPrice(__typename, amount, currency);
      }
    }
  }

  /**
   * One entry of the errors list: a required code and a required message.
   */
  public static class Error {
    /**
     * code is declared as a plain string field. The mapper turns it into a TicketRaffleCode, and
     * JoinRaffle$Error$1 turns it back with rawValue().
     */
    public static final ResponseField[] responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("code", "code", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("message", "message", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    /**
     * Never null once the object is built, which JoinRaffle$Error$1 relies on when it calls
     * rawValue().
     */
    public final TicketRaffleCode code;

    public final String message;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Error(String typename, TicketRaffleCode code, String message) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.code = Utils.checkNotNull(code, "code == null");
      this.message = Utils.checkNotNull(message, "message == null");
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = new StringBuilder("Error{")
          .append("__typename=").append(typename).append(", ")
          .append("code=").append(code).append(", ")
          .append("message=").append(message)
          .append("}")
        .toString();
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
        return this.typename.equals(that.typename)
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
        h ^= typename.hashCode();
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
        final String rawCode = reader.readString(responseFields[1]);
        // The string is converted only when it is non-null; a null rawCode leaves code null, and
        // the constructor then rejects it.
        final TicketRaffleCode code = rawCode != null ? TicketRaffleCode.safeValueOf(rawCode) : null;
        final String message = reader.readString(responseFields[2]);
        return new Error(__typename, code, message);
      }
    }
  }

  /**
   * Holds the operation's single variable, both as a field and as an entry in an insertion-ordered
   * map.
   */
  public static final class Variables extends Operation.Variables {
    public final String raffleId;

    /**
     * A LinkedHashMap keeps insertion order; here it holds one entry, raffleId mapped to its
     * value.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String raffleId) {
      // The value is stored as given; the JoinRaffle constructor is where null is rejected.
      this.raffleId = raffleId;
      this.valueMap.put("raffleId", raffleId);
    }

    public String raffleId() {
      return this.raffleId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of valueMap, so callers cannot change the map through the result.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes raffleId under the name that the document declares as $raffleId, which is how the
      // value gets into the request body.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("raffleId", raffleId);
        }
      };
    }
  }
}
