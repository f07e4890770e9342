/*
 * Defines a GraphQL query that fetches one raffle by its id, and the immutable value classes its
 * response is read into. The query object holds the raffle id in Variables and exposes the query
 * text, a fixed operation id and a name. It builds request bodies through
 * OperationRequestBodyComposer and parses responses through SimpleOperationResponseParser. Parsing
 * goes through Data.Mapper: each mapper reads its object's fields by index from its own
 * $responseFields table and hands nested objects to child mappers, from Raffle through Listing,
 * Event, Location and City down to the price types. Each value class checks its required fields in
 * the constructor, wraps nullable ones in Optional, can write itself back through marshaller() in
 * the same field order, and caches its toString and hashCode on first use.
 */
package com.dallaza.query;

import okio.ByteString;

import com.apollographql.apollo2.api.Operation;
import com.apollographql.apollo2.api.Query;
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
import java.util.Map;

import type.CustomType;

/**
 * The three type arguments tie the query to its root Data class, to the Optional that wrapData
 * puts around it, and to the Variables that carry the single raffleId argument.
 */
public final class GetCurrentRaffle implements Query<GetCurrentRaffle.Data, Optional<GetCurrentRaffle.Data>, GetCurrentRaffle.Variables> {

  /**
   * operationId() returns this constant as it stands. It is not computed from QUERY_DOCUMENT, so
   * editing the query text leaves this value unchanged.
   */
  public static final String OPERATION_ID = "ff8d80a846b85106b24daf547e3a09e2abbdc55a491ca6400d48056fd1761d42";

  /**
   * Minified once, when the class is initialized. Every selection block here must line up with the
   * $responseFields table of the class that reads it. For example, the viewerScore block selects
   * __typename, current, receivedWhenLost and totalWhenLost, which are exactly the four entries of
   * ViewerScore's table. Adding a field here without adding a table entry, a Java field and a
   * mapper read means the value is fetched but never stored.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetCurrentRaffle($raffleId: ID!) {\n"
      + "  raffle(raffleId: $raffleId) {\n"
      + "    __typename\n"
      + "    stateUrl\n"
      + "    viewerScore {\n"
      + "      __typename\n"
      + "      current\n"
      + "      receivedWhenLost\n"
      + "      totalWhenLost\n"
      + "    }\n"
      + "    serverTime\n"
      + "    endTime\n"
      + "    openedTime\n"
      + "    gracePeriodTime\n"
      + "    listing {\n"
      + "      __typename\n"
      + "      id\n"
      + "      event {\n"
      + "        __typename\n"
      + "        id\n"
      + "        name\n"
      + "        startDate\n"
      + "        endDate\n"
      + "        location {\n"
      + "          __typename\n"
      + "          id\n"
      + "          name\n"
      + "          city {\n"
      + "            __typename\n"
      + "            name\n"
      + "          }\n"
      + "        }\n"
      + "      }\n"
      + "      eventType {\n"
      + "        __typename\n"
      + "        id\n"
      + "        title\n"
      + "        startDate\n"
      + "        endDate\n"
      + "        evleZaCount\n"
      + "      }\n"
      + "      seller {\n"
      + "        __typename\n"
      + "        firstname\n"
      + "        avatar\n"
      + "        successfullySoldCount\n"
      + "      }\n"
      + "      price {\n"
      + "        __typename\n"
      + "        totalPriceWithTransactionFee {\n"
      + "          __typename\n"
      + "          amount\n"
      + "          currency\n"
      + "        }\n"
      + "        originalPrice {\n"
      + "          __typename\n"
      + "          amount\n"
      + "          currency\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * One shared anonymous instance, returned by name() for every query object; its name matches the
   * operation name in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetCurrentRaffle";
    }
  };

  /**
   * Built once in the constructor and never replaced, so each query object always sends the same
   * raffle id.
   */
  public final GetCurrentRaffle.Variables variables;

  /**
   * The null check runs before Variables is built, so a query made through this constructor never
   * carries a null raffle id. A null argument fails here with the message "raffleId == null".
   */
  public GetCurrentRaffle(String raffleId) {
    Utils.checkNotNull(raffleId, "raffleId == null");
    variables = new GetCurrentRaffle.Variables(raffleId);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data may be null, for example when a response carries no data. Optional.fromNullable turns
   * that into an absent Optional instead of a null reference.
   */
  @Override
  public Optional<Data> wrapData(Data data) {
    return Optional.fromNullable(data);
  }

  @Override
  public GetCurrentRaffle.Variables variables() {
    return variables;
  }

  /**
   * Each call returns a fresh Data.Mapper, which in turn creates its whole chain of child mappers,
   * down to the price mappers.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Passes false for auto-persisted queries and true for including the query document, so this
   * overload always sends the full query text with the given adapters.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters adapters) {
    return OperationRequestBodyComposer.compose(this, false, true, adapters);
  }

  /**
   * Same as the overload above, but with the default scalar adapters.
   */
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Lets the caller choose whether the body uses persisted-query form and whether it includes the
   * query document.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters adapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, adapters);
  }

  /**
   * Every other parse overload ends up here. The parser reads the response and uses
   * responseFieldMapper() to build Data, which it wraps through wrapData.
   */
  @Override
  public com.apollographql.apollo2.api.Response<Optional<Data>> parse(okio.BufferedSource source, ScalarTypeAdapters adapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, adapters);
  }

  @Override
  public com.apollographql.apollo2.api.Response<Optional<Data>> parse(ByteString byteString, ScalarTypeAdapters adapters) throws IOException {
    // Copy the bytes into a buffer so they can be read as a source
    okio.Buffer buffer = new okio.Buffer();
    // Once the bytes are written, the buffer is read as a BufferedSource by the overload that
    // takes a source.
    buffer.write(byteString);
    return parse(buffer, adapters);
  }

  /**
   * Uses the default adapters, so the ID and DATETIME custom scalars are converted by whatever
   * ScalarTypeAdapters.DEFAULT supplies for them.
   */
  @Override
  public com.apollographql.apollo2.api.Response<Optional<Data>> parse(okio.BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Takes the same path as the byte-string overload with adapters, but with the defaults.
   */
  @Override
  public com.apollographql.apollo2.api.Response<Optional<Data>> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public static final class Builder {
  }

  /**
   * Holds the query's only argument, both as a typed field and as an entry in valueMap. The
   * marshaller writes it into the request body.
   */
  public static final class Variables extends Operation.Variables {
    public final String raffleId;

    /**
     * Marked transient, so it is left out of Java serialization. A LinkedHashMap keeps its entries
     * in insertion order. The constructor fills it, and nothing in this class changes it
     * afterwards.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String raffleId) {
      this.raffleId = raffleId;
      // The key must match the $raffleId variable in QUERY_DOCUMENT and the variableName recorded
      // in Data's argument map, or the argument would not resolve.
      this.valueMap.put("raffleId", raffleId);
    }

    public String raffleId() {
      return raffleId;
    }

    /**
     * Callers get a read-only view and cannot add or remove variables through it.
     */
    @Override public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Returns a new marshaller on each call. It reads the final raffleId field, so it always
     * writes the value given to the constructor.
     */
    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo2.api.internal.InputFieldWriter writer) throws IOException {
          // Written as the ID custom scalar rather than as a plain string, so the ID adapter in
          // use decides how the value appears in the request.
          writer.writeCustom("raffleId", CustomType.ID, raffleId);
        }
      };
    }
  }

  /**
   * Root of the response. It holds only the nullable raffle field; all the other data hangs below
   * Raffle.
   */
  public static class Data implements Operation.Data {
    /**
     * Filled in the static block below because its argument map has to be built first. The single
     * entry at index 0 is used by both the marshaller and the Mapper.
     */
    public static final ResponseField[] $responseFields;

    static {
      // Capacity 1 because the field takes only one argument.
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      Map<String, Object> raffleIdVariable = new LinkedHashMap<>(2);
      // The argument is stored as a reference to an operation variable, not as a literal, so its
      // value comes from the query's Variables when the field is resolved.
      raffleIdVariable.put("kind", "Variable");
      raffleIdVariable.put("variableName", "raffleId");
      // Both maps are wrapped as unmodifiable before they go into the ResponseField, so the shared
      // static table cannot be changed through them.
      arguments.put("raffleId", Collections.unmodifiableMap(raffleIdVariable));
      $responseFields = new ResponseField[] {
        ResponseField.forObject("raffle", "raffle", Collections.unmodifiableMap(arguments), true, Collections.emptyList())
      };
    }

    /**
     * Absent when the response has no raffle for the given id, or when the constructor is given
     * null.
     */
    public final Optional<Raffle> raffle;

    /**
     * Cache for toString. It is null until the first call; volatile makes a value written by one
     * thread visible to others.
     */
    public transient volatile String $toString;

    /**
     * Cached hash, valid only once $hashCodeMemoized is true. Until then it stays 0, which the
     * flag keeps apart from a real hash that happens to be 0.
     */
    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Unlike the nested classes, this constructor accepts null and has no required fields to
     * check.
     */
    public Data(Raffle raffle) {
      this.raffle = Optional.fromNullable(raffle);
    }

    public Optional<Raffle> raffle() {
      return this.raffle;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null for an absent raffle; otherwise it hands over the raffle's own marshaller,
          // which writes the nested fields.
          writer.writeObject($responseFields[0], raffle.isPresent() ? raffle.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built once and then reused. That is only valid because every field is final. If two
      // threads race, both build the same string, so either write is correct.
      if ($toString == null) {
        $toString = "Data{"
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
      // A null argument fails the instanceof test and returns false. Raffles are compared through
      // their Optional wrappers, so presence is part of equality.
      if (o instanceof GetCurrentRaffle.Data) {
        GetCurrentRaffle.Data that = (GetCurrentRaffle.Data) o;
        return this.raffle.equals(that.raffle);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is a 1000003 multiply-and-xor chain over the fields, with int overflow wrapping
      // silently. For example, 1000003 * 1000003 is 1000006000009, which wraps to -721379959.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= raffle.hashCode();
        // $hashCode is written before the flag. Both are volatile, so a thread that sees
        // $hashCodeMemoized as true also sees the finished hash. Swapping these two lines would
        // let a reader return the stale 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Turns the root of the response into Data. The parser drives it through
     * responseFieldMapper().
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once for each Data.Mapper and reused for every raffle object this mapper reads.
       */
      public final GetCurrentRaffle.Raffle.Mapper raffleFieldMapper = new GetCurrentRaffle.Raffle.Mapper();

      @Override
      public Data map(ResponseReader responseReader) {
        // The reader calls the ObjectReader only when the raffle field holds an object. The
        // resulting Raffle, or null, goes straight into the Data constructor.
        final GetCurrentRaffle.Raffle raffle = responseReader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetCurrentRaffle.Raffle>() {
          @Override
          public GetCurrentRaffle.Raffle read(ResponseReader reader) {
            return raffleFieldMapper.map(reader);
          }
        });
        return new Data(raffle);
      }
    }
  }

  /**
   * One raffle with its viewer's score, four timestamps and the listing on offer. Only viewerScore
   * may be absent.
   */
  public static class Raffle {
    /**
     * The index of each entry is fixed by its position. The marshaller and the Mapper both address
     * fields as $responseFields[0] to [7], so reordering this table means updating both. Entries 3
     * to 6 must stay CustomTypeField entries, because they are cast to that type.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("stateUrl", "stateUrl", null, false, Collections.emptyList()),
      ResponseField.forObject("viewerScore", "viewerScore", null, true, Collections.emptyList()),
      ResponseField.forCustomType("serverTime", "serverTime", null, false, CustomType.DATETIME, Collections.emptyList()),
      ResponseField.forCustomType("endTime", "endTime", null, false, CustomType.DATETIME, Collections.emptyList()),
      ResponseField.forCustomType("openedTime", "openedTime", null, false, CustomType.DATETIME, Collections.emptyList()),
      ResponseField.forCustomType("gracePeriodTime", "gracePeriodTime", null, false, CustomType.DATETIME, Collections.emptyList()),
      ResponseField.forObject("listing", "listing", null, false, Collections.emptyList())
    };

    /**
     * Holds the GraphQL type name the server returned for this object; it is required, as in every
     * nested class.
     */
    public final String __typename;

    public final String stateUrl;

    /**
     * Absent when the server sends no viewerScore, which matches the nullable flag on table entry
     * 2.
     */
    public final Optional<ViewerScore> viewerScore;

    /**
     * The DATETIME scalar is decoded into this type by the adapter, so every timestamp here is an
     * OffsetDateTime, not a string.
     */
    public final org.threeten.bp.OffsetDateTime serverTime;

    public final org.threeten.bp.OffsetDateTime endTime;

    public final org.threeten.bp.OffsetDateTime openedTime;

    public final org.threeten.bp.OffsetDateTime gracePeriodTime;

    public final Listing listing;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * The checks run in field order and stop at the first null, throwing with that field's
     * message. Only viewerScore is allowed to be null.
     */
    public Raffle(String __typename, String stateUrl, ViewerScore viewerScore, org.threeten.bp.OffsetDateTime serverTime, org.threeten.bp.OffsetDateTime endTime, org.threeten.bp.OffsetDateTime openedTime, org.threeten.bp.OffsetDateTime gracePeriodTime, Listing listing) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(stateUrl, "stateUrl == null");
      this.stateUrl = stateUrl;
      // A null viewerScore is stored as an absent Optional instead of failing the constructor.
      this.viewerScore = Optional.fromNullable(viewerScore);
      Utils.checkNotNull(serverTime, "serverTime == null");
      this.serverTime = serverTime;
      Utils.checkNotNull(endTime, "endTime == null");
      this.endTime = endTime;
      Utils.checkNotNull(openedTime, "openedTime == null");
      this.openedTime = openedTime;
      Utils.checkNotNull(gracePeriodTime, "gracePeriodTime == null");
      this.gracePeriodTime = gracePeriodTime;
      Utils.checkNotNull(listing, "listing == null");
      this.listing = listing;
    }

    /**
     * Returns a new marshaller on each call. It writes the fields in table order and recurses into
     * the nested objects through their own marshallers.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], stateUrl);
          // Turns the Optional back into null for the writer, because writeObject takes a
          // marshaller or null.
          writer.writeObject($responseFields[2], viewerScore.isPresent() ? viewerScore.get().marshaller() : null);
          // The cast holds because forCustomType builds this entry; it would fail if entry 3 were
          // changed to a plain field kind.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], serverTime);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], endTime);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], openedTime);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], gracePeriodTime);
          // listing is required, so its marshaller is called directly without a presence check.
          writer.writeObject($responseFields[7], listing.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Raffle{"
          + "__typename=" + __typename + ", "
          + "stateUrl=" + stateUrl + ", "
          + "viewerScore=" + viewerScore + ", "
          + "serverTime=" + serverTime + ", "
          + "endTime=" + endTime + ", "
          + "openedTime=" + openedTime + ", "
          + "gracePeriodTime=" + gracePeriodTime + ", "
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
      if (o instanceof GetCurrentRaffle.Raffle) {
        GetCurrentRaffle.Raffle that = (GetCurrentRaffle.Raffle) o;
        // Stops at the first field that differs. The timestamps are compared with
        // OffsetDateTime.equals, and nested objects are compared through their own equals methods.
        return this.__typename.equals(that.__typename)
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
      // Folds all eight fields in declaration order, multiplying by 1000003 before each xor.
      // Swapping two fields in this chain changes the hash, while equality stays the same.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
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
       * Child mappers are created once with this Raffle.Mapper and shared by every raffle it
       * reads.
       */
      public final GetCurrentRaffle.ViewerScore.Mapper viewerScoreFieldMapper = new GetCurrentRaffle.ViewerScore.Mapper();

      public final GetCurrentRaffle.Listing.Mapper listingFieldMapper = new GetCurrentRaffle.Listing.Mapper();

      @Override
      public Raffle map(ResponseReader responseReader) {
        // Reads follow the table order, from index 0 to 7, and their results feed the constructor
        // in the same order.
        final String __typename = responseReader.readString($responseFields[0]);
        final String stateUrl = responseReader.readString($responseFields[1]);
        // Yields null when viewerScore is absent; the constructor turns that null into an absent
        // Optional.
        final GetCurrentRaffle.ViewerScore viewerScore = responseReader.readObject($responseFields[2], new ResponseReader.ObjectReader<GetCurrentRaffle.ViewerScore>() {
          @Override
          public GetCurrentRaffle.ViewerScore read(ResponseReader reader) {
            return viewerScoreFieldMapper.map(reader);
          }
        });
        // The DATETIME adapter in use must return an OffsetDateTime, because any other type fails
        // at this cast with a ClassCastException.
        final org.threeten.bp.OffsetDateTime serverTime = (org.threeten.bp.OffsetDateTime) responseReader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final org.threeten.bp.OffsetDateTime endTime = (org.threeten.bp.OffsetDateTime) responseReader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final org.threeten.bp.OffsetDateTime openedTime = (org.threeten.bp.OffsetDateTime) responseReader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        final org.threeten.bp.OffsetDateTime gracePeriodTime = (org.threeten.bp.OffsetDateTime) responseReader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        final GetCurrentRaffle.Listing listing = responseReader.readObject($responseFields[7], new ResponseReader.ObjectReader<GetCurrentRaffle.Listing>() {
          @Override
          public GetCurrentRaffle.Listing read(ResponseReader reader) {
            return listingFieldMapper.map(reader);
          }
        });
        // The constructor enforces the non-null rules, so a response missing a required field
        // fails here rather than producing a half-filled Raffle.
        return new Raffle(__typename, stateUrl, viewerScore, serverTime, endTime, openedTime, gracePeriodTime, listing);
      }
    }
  }

  /**
   * The viewer's score within the raffle. It holds three required ints next to the type name.
   */
  public static class ViewerScore {
    /**
     * All four entries are non-nullable, and every int is stored as a primitive, so no score field
     * has an absent state.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("current", "current", null, false, Collections.emptyList()),
      ResponseField.forInt("receivedWhenLost", "receivedWhenLost", null, false, Collections.emptyList()),
      ResponseField.forInt("totalWhenLost", "totalWhenLost", null, false, Collections.emptyList())
    };

    public final String __typename;

    /**
     * Plain int with no range check; any int the reader returns is accepted, negative values
     * included.
     */
    public final int current;

    public final int receivedWhenLost;

    public final int totalWhenLost;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; the int parameters cannot be null.
     */
    public ViewerScore(String __typename, int current, int receivedWhenLost, int totalWhenLost) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.current = current;
      this.receivedWhenLost = receivedWhenLost;
      this.totalWhenLost = totalWhenLost;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], current);
          writer.writeInt($responseFields[2], receivedWhenLost);
          writer.writeInt($responseFields[3], totalWhenLost);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ViewerScore{"
          + "__typename=" + __typename + ", "
          + "current=" + current + ", "
          + "receivedWhenLost=" + receivedWhenLost + ", "
          + "totalWhenLost=" + totalWhenLost
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetCurrentRaffle.ViewerScore) {
        GetCurrentRaffle.ViewerScore that = (GetCurrentRaffle.ViewerScore) o;
        // Ints are compared with ==, and the type name with String.equals.
        return this.__typename.equals(that.__typename)
         && this.current == that.current
         && this.receivedWhenLost == that.receivedWhenLost
         && this.totalWhenLost == that.totalWhenLost;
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
        // An int field is xored in directly, without hashCode(). For example, 1000003 ^ 5 is
        // 1000006, because the low bits 011 xor 101 give 110.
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

    /**
     * Holds no child mappers, because every field of ViewerScore is a scalar.
     */
    public static final class Mapper implements ResponseFieldMapper<ViewerScore> {
      @Override
      public ViewerScore map(ResponseReader responseReader) {
        final String __typename = responseReader.readString($responseFields[0]);
        // The result is stored in a primitive int, so the value is unboxed here.
        final int current = responseReader.readInt($responseFields[1]);
        final int receivedWhenLost = responseReader.readInt($responseFields[2]);
        final int totalWhenLost = responseReader.readInt($responseFields[3]);
        return new ViewerScore(__typename, current, receivedWhenLost, totalWhenLost);
      }
    }
  }

  /**
   * What the raffle offers: its event, optional event type and seller, and the price. The nested
   * fields event and price are required.
   */
  public static class Listing {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forObject("event", "event", null, false, Collections.emptyList()),
      ResponseField.forObject("eventType", "eventType", null, true, Collections.emptyList()),
      ResponseField.forObject("seller", "seller", null, true, Collections.emptyList()),
      ResponseField.forObject("price", "price", null, false, Collections.emptyList())
    };

    public final String __typename;

    public final String id;

    public final Event event;

    /**
     * Absent when the server sends no eventType; equals and hashCode treat absent as a value of
     * its own.
     */
    public final Optional<EventType> eventType;

    public final Optional<Seller> seller;

    public final Price price;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * The checks for required fields run in declaration order; a null eventType or seller is
     * accepted and stored as absent.
     */
    public Listing(String __typename, String id, Event event, EventType eventType,
        Seller seller, Price price) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(id, "id == null");
      this.id = id;
      Utils.checkNotNull(event, "event == null");
      this.event = event;
      this.eventType = Optional.fromNullable(eventType);
      this.seller = Optional.fromNullable(seller);
      Utils.checkNotNull(price, "price == null");
      this.price = price;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The id is written back through the ID adapter, in the same way it was read.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeObject($responseFields[2], event.marshaller());
          // Absent Optionals become null for the writer; present ones hand over their nested
          // marshaller.
          writer.writeObject($responseFields[3], eventType.isPresent() ? eventType.get().marshaller() : null);
          writer.writeObject($responseFields[4], seller.isPresent() ? seller.get().marshaller() : null);
          writer.writeObject($responseFields[5], price.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Listing{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "event=" + event + ", "
          + "eventType=" + eventType + ", "
          + "seller=" + seller + ", "
          + "price=" + price
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetCurrentRaffle.Listing) {
        GetCurrentRaffle.Listing that = (GetCurrentRaffle.Listing) o;
        // Compares every field, Optionals included, so a listing with a seller never equals one
        // without a seller.
        return this.__typename.equals(that.__typename)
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
        h ^= __typename.hashCode();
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
       * Four child mappers, one for each nested object field, all created once per Listing.Mapper.
       */
      public final GetCurrentRaffle.Event.Mapper eventFieldMapper = new GetCurrentRaffle.Event.Mapper();

      public final GetCurrentRaffle.EventType.Mapper eventTypeFieldMapper = new GetCurrentRaffle.EventType.Mapper();

      public final GetCurrentRaffle.Seller.Mapper sellerFieldMapper = new GetCurrentRaffle.Seller.Mapper();

      public final GetCurrentRaffle.Price.Mapper priceFieldMapper = new GetCurrentRaffle.Price.Mapper();

      @Override
      public Listing map(ResponseReader responseReader) {
        final String __typename = responseReader.readString($responseFields[0]);
        // The ID adapter in use must return a String here, or this cast fails.
        final String id = (String) responseReader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // event is read through its mapper; a missing event comes back as null and is rejected by
        // the Listing constructor.
        final GetCurrentRaffle.Event event = responseReader.readObject($responseFields[2], new ResponseReader.ObjectReader<GetCurrentRaffle.Event>() {
          @Override
          public GetCurrentRaffle.Event read(ResponseReader reader) {
            return eventFieldMapper.map(reader);
          }
        });
        final GetCurrentRaffle.EventType eventType = responseReader.readObject($responseFields[3], new ResponseReader.ObjectReader<GetCurrentRaffle.EventType>() {
          @Override
          public GetCurrentRaffle.EventType read(ResponseReader reader) {
            return eventTypeFieldMapper.map(reader);
          }
        });
        final GetCurrentRaffle.Seller seller = responseReader.readObject($responseFields[4], new ResponseReader.ObjectReader<GetCurrentRaffle.Seller>() {
          @Override
          public GetCurrentRaffle.Seller read(ResponseReader reader) {
            return sellerFieldMapper.map(reader);
          }
        });
        final GetCurrentRaffle.Price price = responseReader.readObject($responseFields[5], new ResponseReader.ObjectReader<GetCurrentRaffle.Price>() {
          @Override
          public GetCurrentRaffle.Price read(ResponseReader reader) {
            return priceFieldMapper.map(reader);
          }
        });
        // The arguments follow the table order, which matches the constructor parameters.
        return new Listing(__typename, id, event, eventType, seller, price);
      }
    }
  }

  /**
   * The event a listing belongs to, with an optional end date and an optional location.
   */
  public static class Event {
    /**
     * endDate (index 4) and location (index 5) are the nullable entries. The marshaller and the
     * mapper rely on these index positions.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forCustomType("startDate", "startDate", null, false, CustomType.DATETIME, Collections.emptyList()),
      ResponseField.forCustomType("endDate", "endDate", null, true, CustomType.DATETIME, Collections.emptyList()),
      ResponseField.forObject("location", "location", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String id;

    public final String name;

    public final org.threeten.bp.OffsetDateTime startDate;

    /**
     * The Optional holds the decoded timestamp when the server sends an endDate, and is absent
     * otherwise.
     */
    public final Optional<org.threeten.bp.OffsetDateTime> endDate;

    public final Optional<Location> location;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * name and startDate must be present, while endDate and location may be null.
     */
    public Event(String __typename, String id, String name, org.threeten.bp.OffsetDateTime startDate,
        org.threeten.bp.OffsetDateTime endDate, Location location) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(id, "id == null");
      this.id = id;
      Utils.checkNotNull(name, "name == null");
      this.name = name;
      Utils.checkNotNull(startDate, "startDate == null");
      this.startDate = startDate;
      // A null endDate becomes an absent Optional here rather than failing.
      this.endDate = Optional.fromNullable(endDate);
      this.location = Optional.fromNullable(location);
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], startDate);
          // An absent endDate is written as null through writeCustom; a present one goes back
          // through the DATETIME adapter.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], endDate.isPresent() ? endDate.get() : null);
          writer.writeObject($responseFields[5], location.isPresent() ? location.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Event{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "startDate=" + startDate + ", "
          + "endDate=" + endDate + ", "
          + "location=" + location
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetCurrentRaffle.Event) {
        GetCurrentRaffle.Event that = (GetCurrentRaffle.Event) o;
        return this.__typename.equals(that.__typename)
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
        h *= 1000003;
        h ^= __typename.hashCode();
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
      /**
       * Only location is a nested object, so Location's mapper is the only child mapper this one
       * needs.
       */
      public final GetCurrentRaffle.Location.Mapper locationFieldMapper = new GetCurrentRaffle.Location.Mapper();

      @Override
      public Event map(ResponseReader responseReader) {
        final String __typename = responseReader.readString($responseFields[0]);
        final String id = (String) responseReader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = responseReader.readString($responseFields[2]);
        final org.threeten.bp.OffsetDateTime startDate = (org.threeten.bp.OffsetDateTime) responseReader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        // When endDate is missing the reader returns null, and casting null is legal in Java, so
        // it passes straight to the constructor's fromNullable.
        final org.threeten.bp.OffsetDateTime endDate = (org.threeten.bp.OffsetDateTime) responseReader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final GetCurrentRaffle.Location location = responseReader.readObject($responseFields[5], new ResponseReader.ObjectReader<GetCurrentRaffle.Location>() {
          @Override
          public GetCurrentRaffle.Location read(ResponseReader reader) {
            return locationFieldMapper.map(reader);
          }
        });
        // The constructor rejects a missing name, id or startDate here.
        return new Event(__typename, id, name, startDate, endDate, location);
      }
    }
  }

  /**
   * The event's venue. It carries an optional city.
   */
  public static class Location {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forObject("city", "city", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String id;

    public final String name;

    public final Optional<City> city;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * city may be null and becomes an absent Optional; __typename, id and name must not be null.
     */
    public Location(String __typename, String id, String name, City city) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(id, "id == null");
      this.id = id;
      Utils.checkNotNull(name, "name == null");
      this.name = name;
      this.city = Optional.fromNullable(city);
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
          // The same Optional-to-null step used for every nullable object field in this class
          // tree.
          writer.writeObject($responseFields[3], city.isPresent() ? city.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Location{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "city=" + city
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetCurrentRaffle.Location) {
        GetCurrentRaffle.Location that = (GetCurrentRaffle.Location) o;
        // Compares the id as a String, together with the name and city, so two venues are equal
        // only if all four fields match.
        return this.__typename.equals(that.__typename)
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
        h ^= __typename.hashCode();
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
      /**
       * Created once for each Location.Mapper and reused for every city it reads.
       */
      public final GetCurrentRaffle.City.Mapper cityFieldMapper = new GetCurrentRaffle.City.Mapper();

      @Override
      public Location map(ResponseReader responseReader) {
        final String __typename = responseReader.readString($responseFields[0]);
        // The ID adapter must return a String for this cast to succeed.
        final String id = (String) responseReader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = responseReader.readString($responseFields[2]);
        final GetCurrentRaffle.City city = responseReader.readObject($responseFields[3], new ResponseReader.ObjectReader<GetCurrentRaffle.City>() {
          @Override
          public GetCurrentRaffle.City read(ResponseReader reader) {
            return cityFieldMapper.map(reader);
          }
        });
        // A null city from the reader is accepted and becomes absent.
        return new Location(__typename, id, name, city);
      }
    }
  }

  /**
   * The city of a location; it holds only a name besides the type name.
   */
  public static class City {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList())
    };

    public final String __typename;

    public final String name;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Both parameters are required, so a City always has a name.
     */
    public City(String __typename, String name) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(name, "name == null");
      this.name = name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "City{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof GetCurrentRaffle.City) {
        GetCurrentRaffle.City that = (GetCurrentRaffle.City) o;
        return this.__typename.equals(that.__typename)
         && this.name.equals(that.name);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With two string fields the hash is ((1 * 1000003) ^ typenameHash) * 1000003 ^ nameHash,
      // all in wrapping int arithmetic.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * A leaf mapper: it reads two strings in table order and builds the City.
     */
    public static final class Mapper implements ResponseFieldMapper<City> {
      @Override
      public City map(ResponseReader responseReader) {
        final String __typename = responseReader.readString($responseFields[0]);
        final String name = responseReader.readString($responseFields[1]);
        return new City(__typename, name);
      }
    }
  }

  /**
   * evleZaCount is a required int and endDate is optional. This class's table order differs
   * from Event's, so indexes are not interchangeable between the two.
   */
  public static class EventType {
    /**
     * Index 5 holds evleZaCount, an int field, so the marshaller uses writeInt at that index,
     * where Event writes an object.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.emptyList()),
      ResponseField.forCustomType("startDate", "startDate", null, false, CustomType.DATETIME, Collections.emptyList()),
      ResponseField.forCustomType("endDate", "endDate", null, true, CustomType.DATETIME, Collections.emptyList()),
      ResponseField.forInt("evleZaCount", "evleZaCount", null, false, Collections.emptyList())
    };

    public final String __typename;

    public final String id;

    public final String title;

    public final org.threeten.bp.OffsetDateTime startDate;

    public final Optional<org.threeten.bp.OffsetDateTime> endDate;

    /**
     * Stored as a primitive, so it has no absent state and is never checked for null.
     */
    public final int evleZaCount;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * __typename, id, title and startDate must not be null; endDate may be.
     */
    public EventType(String __typename, String id, String title, org.threeten.bp.OffsetDateTime startDate,
        org.threeten.bp.OffsetDateTime endDate, int evleZaCount) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(id, "id == null");
      this.id = id;
      Utils.checkNotNull(title, "title == null");
      this.title = title;
      Utils.checkNotNull(startDate, "startDate == null");
      this.startDate = startDate;
      this.endDate = Optional.fromNullable(endDate);
      this.evleZaCount = evleZaCount;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], title);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], startDate);
          // An absent endDate goes out as null, and a present one goes back through the DATETIME
          // adapter.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], endDate.isPresent() ? endDate.get() : null);
          writer.writeInt($responseFields[5], evleZaCount);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "EventType{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "title=" + title + ", "
          + "startDate=" + startDate + ", "
          + "endDate=" + endDate + ", "
          + "evleZaCount=" + evleZaCount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetCurrentRaffle.EventType) {
        GetCurrentRaffle.EventType that = (GetCurrentRaffle.EventType) o;
        // evleZaCount is compared with == because it is a primitive.
        return this.__typename.equals(that.__typename)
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
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= startDate.hashCode();
        h *= 1000003;
        h ^= endDate.hashCode();
        h *= 1000003;
        // evleZaCount is folded in as a raw int, like the other int fields in this file.
        h ^= evleZaCount;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Every field of EventType is a scalar, so this mapper holds no child mappers.
     */
    public static final class Mapper implements ResponseFieldMapper<EventType> {
      @Override
      public EventType map(ResponseReader responseReader) {
        final String __typename = responseReader.readString($responseFields[0]);
        final String id = (String) responseReader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String title = responseReader.readString($responseFields[2]);
        final org.threeten.bp.OffsetDateTime startDate = (org.threeten.bp.OffsetDateTime) responseReader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        // Yields null when the date is missing; the cast accepts null and the constructor makes it
        // absent.
        final org.threeten.bp.OffsetDateTime endDate = (org.threeten.bp.OffsetDateTime) responseReader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final int evleZaCount = responseReader.readInt($responseFields[5]);
        return new EventType(__typename, id, title, startDate, endDate, evleZaCount);
      }
    }
  }

  /**
   * The seller on a listing. Their first name and avatar may be absent, but the sold count is
   * always set.
   */
  public static class Seller {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("firstname", "firstname", null, true, Collections.emptyList()),
      ResponseField.forString("avatar", "avatar", null, true, Collections.emptyList()),
      ResponseField.forInt("successfullySoldCount", "successfullySoldCount", null, false, Collections.emptyList())
    };

    public final String __typename;

    /**
     * Absent when the server sends no first name; toString prints the Optional wrapper, not the
     * bare string.
     */
    public final Optional<String> firstname;

    public final Optional<String> avatar;

    public final int successfullySoldCount;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked. A null firstname or avatar becomes an absent Optional.
     */
    public Seller(String __typename, String firstname, String avatar, int successfullySoldCount) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.firstname = Optional.fromNullable(firstname);
      this.avatar = Optional.fromNullable(avatar);
      this.successfullySoldCount = successfullySoldCount;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // An absent Optional is written as null, and a present one as its string.
          writer.writeString($responseFields[1], firstname.isPresent() ? firstname.get() : null);
          writer.writeString($responseFields[2], avatar.isPresent() ? avatar.get() : null);
          writer.writeInt($responseFields[3], successfullySoldCount);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Seller{"
          + "__typename=" + __typename + ", "
          + "firstname=" + firstname + ", "
          + "avatar=" + avatar + ", "
          + "successfullySoldCount=" + successfullySoldCount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetCurrentRaffle.Seller) {
        GetCurrentRaffle.Seller that = (GetCurrentRaffle.Seller) o;
        // Compares Optional wrappers for the two nullable strings, so an absent avatar differs
        // from a present one of any value.
        return this.__typename.equals(that.__typename)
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
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= firstname.hashCode();
        h *= 1000003;
        h ^= avatar.hashCode();
        h *= 1000003;
        // The count is xored in as a raw int, like the other int fields.
        h ^= successfullySoldCount;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Seller> {
      @Override
      public Seller map(ResponseReader responseReader) {
        final String __typename = responseReader.readString($responseFields[0]);
        // Returns null when firstname is missing, which the constructor accepts.
        final String firstname = responseReader.readString($responseFields[1]);
        final String avatar = responseReader.readString($responseFields[2]);
        final int successfullySoldCount = responseReader.readInt($responseFields[3]);
        return new Seller(__typename, firstname, avatar, successfullySoldCount);
      }
    }
  }

  /**
   * A listing's price, as two amount-and-currency objects: the total including the transaction
   * fee, and the original price.
   */
  public static class Price {
    /**
     * Both nested price entries are required, so both are stored as plain fields, not Optionals.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("totalPriceWithTransactionFee", "totalPriceWithTransactionFee", null, false, Collections.emptyList()),
      ResponseField.forObject("originalPrice", "originalPrice", null, false, Collections.emptyList())
    };

    public final String __typename;

    public final TotalPriceWithTransactionFee totalPriceWithTransactionFee;

    public final OriginalPrice originalPrice;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Both nested objects must be present; a null for either fails here with its field name.
     */
    public Price(String __typename, TotalPriceWithTransactionFee totalPriceWithTransactionFee, OriginalPrice originalPrice) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(totalPriceWithTransactionFee, "totalPriceWithTransactionFee == null");
      this.totalPriceWithTransactionFee = totalPriceWithTransactionFee;
      Utils.checkNotNull(originalPrice, "originalPrice == null");
      this.originalPrice = originalPrice;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each nested price writes itself through its own marshaller, in table order.
          writer.writeObject($responseFields[1], totalPriceWithTransactionFee.marshaller());
          writer.writeObject($responseFields[2], originalPrice.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Price{"
          + "__typename=" + __typename + ", "
          + "totalPriceWithTransactionFee=" + totalPriceWithTransactionFee + ", "
          + "originalPrice=" + originalPrice
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetCurrentRaffle.Price) {
        GetCurrentRaffle.Price that = (GetCurrentRaffle.Price) o;
        // Delegates to the equals of each price class, each of which compares type name, amount
        // and currency.
        return this.__typename.equals(that.__typename)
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
        h ^= __typename.hashCode();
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
      /**
       * Separate mappers for the two price objects, because each builds its own class even though
       * the fields are the same.
       */
      public final GetCurrentRaffle.TotalPriceWithTransactionFee.Mapper totalPriceWithTransactionFeeFieldMapper = new GetCurrentRaffle.TotalPriceWithTransactionFee.Mapper();

      public final GetCurrentRaffle.OriginalPrice.Mapper originalPriceFieldMapper = new GetCurrentRaffle.OriginalPrice.Mapper();

      @Override
      public Price map(ResponseReader responseReader) {
        final String __typename = responseReader.readString($responseFields[0]);
        // A missing object yields null here and makes the Price constructor fail.
        final GetCurrentRaffle.TotalPriceWithTransactionFee totalPriceWithTransactionFee = responseReader.readObject($responseFields[1], new ResponseReader.ObjectReader<GetCurrentRaffle.TotalPriceWithTransactionFee>() {
          @Override
          public GetCurrentRaffle.TotalPriceWithTransactionFee read(ResponseReader reader) {
            return totalPriceWithTransactionFeeFieldMapper.map(reader);
          }
        });
        final GetCurrentRaffle.OriginalPrice originalPrice = responseReader.readObject($responseFields[2], new ResponseReader.ObjectReader<GetCurrentRaffle.OriginalPrice>() {
          @Override
          public GetCurrentRaffle.OriginalPrice read(ResponseReader reader) {
            return originalPriceFieldMapper.map(reader);
          }
        });
        return new Price(__typename, totalPriceWithTransactionFee, originalPrice);
      }
    }
  }

  /**
   * Amount and currency of the total price including the transaction fee.
   */
  public static class TotalPriceWithTransactionFee {
    /**
     * The same table layout as OriginalPrice: __typename, amount as an int, currency as a string,
     * all required.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("amount", "amount", null, false, Collections.emptyList()),
      ResponseField.forString("currency", "currency", null, false, Collections.emptyList())
    };

    public final String __typename;

    /**
     * A plain int with no unit or scale applied in this class; it holds whatever integer the
     * server sends.
     */
    public final int amount;

    public final String currency;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * The amount needs no null check because it is primitive; __typename and currency are checked.
     */
    public TotalPriceWithTransactionFee(String __typename, int amount, String currency) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.amount = amount;
      Utils.checkNotNull(currency, "currency == null");
      this.currency = currency;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], amount);
          writer.writeString($responseFields[2], currency);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "TotalPriceWithTransactionFee{"
          + "__typename=" + __typename + ", "
          + "amount=" + amount + ", "
          + "currency=" + currency
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // The instanceof test is against this class, so an OriginalPrice with identical values is
      // never equal to a TotalPriceWithTransactionFee.
      if (o instanceof GetCurrentRaffle.TotalPriceWithTransactionFee) {
        GetCurrentRaffle.TotalPriceWithTransactionFee that = (GetCurrentRaffle.TotalPriceWithTransactionFee) o;
        return this.__typename.equals(that.__typename)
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
        h ^= __typename.hashCode();
        h *= 1000003;
        // Amount is xored in directly; for example, an amount of 5 flips the lowest bits of the
        // running value by 101.
        h ^= amount;
        h *= 1000003;
        h ^= currency.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * A leaf mapper that reads the three fields in table order.
     */
    public static final class Mapper implements ResponseFieldMapper<TotalPriceWithTransactionFee> {
      @Override
      public TotalPriceWithTransactionFee map(ResponseReader responseReader) {
        final String __typename = responseReader.readString($responseFields[0]);
        final int amount = responseReader.readInt($responseFields[1]);
        final String currency = responseReader.readString($responseFields[2]);
        return new TotalPriceWithTransactionFee(__typename, amount, currency);
      }
    }
  }

  /**
   * Amount and currency of the original price. It has the same layout as
   * TotalPriceWithTransactionFee but is a separate class.
   */
  public static class OriginalPrice {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("amount", "amount", null, false, Collections.emptyList()),
      ResponseField.forString("currency", "currency", null, false, Collections.emptyList())
    };

    public final String __typename;

    public final int amount;

    public final String currency;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * __typename and currency must not be null; amount is a primitive int.
     */
    public OriginalPrice(String __typename, int amount, String currency) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.amount = amount;
      Utils.checkNotNull(currency, "currency == null");
      this.currency = currency;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], amount);
          writer.writeString($responseFields[2], currency);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "OriginalPrice{"
          + "__typename=" + __typename + ", "
          + "amount=" + amount + ", "
          + "currency=" + currency
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Only another OriginalPrice can be equal, so swapping the two price fields in Price changes
      // equality.
      if (o instanceof GetCurrentRaffle.OriginalPrice) {
        GetCurrentRaffle.OriginalPrice that = (GetCurrentRaffle.OriginalPrice) o;
        return this.__typename.equals(that.__typename)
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
        h ^= __typename.hashCode();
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
      public OriginalPrice map(ResponseReader responseReader) {
        final String __typename = responseReader.readString($responseFields[0]);
        // Stored as a primitive int, as in the other amount field.
        final int amount = responseReader.readInt($responseFields[1]);
        final String currency = responseReader.readString($responseFields[2]);
        return new OriginalPrice(__typename, amount, currency);
      }
    }
  }
}
