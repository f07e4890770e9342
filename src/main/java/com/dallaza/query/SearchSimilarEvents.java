/*
 * Defines one GraphQL query that searches for events similar to a given title and returns up to
 * five matches, plus the types that carry its variables and its result. The caller builds it with
 * a required title and four optional inputs, and the Variables object turns those into a map and a
 * marshaller for the request body. On response, Data.Mapper reads the searchSimilarEvents list and
 * hands each item to SearchSimilarEvent.Mapper, which passes the nested country object to
 * Country.Mapper. Each result class keeps a ResponseField array whose indices its mapper and
 * marshaller share, so reading and writing walk the same fields in the same order.
 */
package com.dallaza.query;

import okio.ByteString;

import com.apollographql.apollo2.api.Operation;
import com.apollographql.apollo2.api.Query;
import com.apollographql.apollo2.api.ResponseField;
import com.apollographql.apollo2.api.ScalarTypeAdapters;

import com.apollographql.apollo2.api.Input;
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

/**
 * Ties together the query text, its variables and the Data mapper that the response parser uses to
 * build a typed result.
 */
public final class SearchSimilarEvents implements Query<SearchSimilarEvents.Data, Optional<SearchSimilarEvents.Data>, SearchSimilarEvents.Variables> {
  /**
   * Returned by operationId(), so a request can name this query by a fixed identifier instead of
   * sending the full document text.
   */
  public static final String OPERATION_ID = "856c91a68a98f270d267ff1d356d2a555c7952ce0fce0f7672c0296c0c065d80";

  /**
   * The literal first: 5 in the document caps results at five and is repeated as a plain argument
   * in Data's static block; changing one without the other makes the field's declared arguments
   * disagree with the query text.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query SearchSimilarEvents($title: String!, $locationId: ID, $startDate: DateTime, $facebookUrl: String, $country: String) {\n"
        + "  searchSimilarEvents(eventTitle: $title, locationId: $locationId, startDate: $startDate, facebookUrl: $facebookUrl, first: 5, country: $country) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    name\n"
        + "    locationName\n"
        + "    cityName\n"
        + "    country {\n"
        + "      __typename\n"
        + "      name\n"
        + "    }\n"
        + "    startDate\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SearchSimilarEvents";
    }
  };

  /**
   * Built once in the constructor and never replaced, so every request body composed from this
   * instance carries the same variable values.
   */
  public final SearchSimilarEvents.Variables variables;

  public SearchSimilarEvents(String title, Input<String> locationId,
      Input<org.threeten.bp.OffsetDateTime> startDate, Input<String> facebookUrl,
      Input<String> country) {
    // All five arguments must be non-null, including the Input wrappers for optional values; an
    // optional value that is left out is passed as an unset Input, not as null, and a null
    // argument fails here with the given message.
    Utils.checkNotNull(title, "title == null");
    Utils.checkNotNull(locationId, "locationId == null");
    Utils.checkNotNull(startDate, "startDate == null");
    Utils.checkNotNull(facebookUrl, "facebookUrl == null");
    Utils.checkNotNull(country, "country == null");
    variables = new SearchSimilarEvents.Variables(title, locationId, startDate, facebookUrl, country);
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
  public Optional<SearchSimilarEvents.Data> wrapData(SearchSimilarEvents.Data data) {
    // A response with no data becomes an absent Optional rather than a null.
    return Optional.fromNullable(data);
  }

  @Override
  public SearchSimilarEvents.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new mapper per call; Data.Mapper creates its own item mapper, which creates its own
    // Country mapper.
    return new Data.Mapper();
  }

  @Override
  public ByteString composeRequestBody() {
    // Uses the same flags as the overload below: withQueryDocument false and withVariables true,
    // with the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(boolean withQueryDocument, boolean withVariables,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Every composeRequestBody overload ends here, and this one lets the caller decide whether the
    // document text and the variables go into the body.
    return OperationRequestBodyComposer.compose(this, withQueryDocument, withVariables, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo2.api.Response<Optional<SearchSimilarEvents.Data>> parse(okio.BufferedSource source) throws IOException {
    // Both ByteString overloads and this one end in the two-argument BufferedSource parse below.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo2.api.Response<Optional<SearchSimilarEvents.Data>> parse(okio.BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser is given this operation and so reaches responseFieldMapper() and Data.Mapper to
    // turn the JSON into Data.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo2.api.Response<Optional<Data>> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo2.api.Response<Optional<Data>> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Copies the bytes into an in-memory okio buffer so the BufferedSource path can read them.
    okio.Buffer source = new okio.Buffer();
    source.write(byteString);
    return parse(source, scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static SearchSimilarEvents.Builder builder() {
    return new SearchSimilarEvents.Builder();
  }

  /**
   * Holds the request variables; title is a plain String because the query declares it required,
   * while the other four are Input wrappers that can be unset, set to a value, or set to null.
   */
  public static final class Variables extends Operation.Variables {
    public final String title;

    public final Input<String> locationId;

    public final Input<org.threeten.bp.OffsetDateTime> startDate;

    public final Input<String> facebookUrl;

    public final Input<String> country;

    /**
     * Insertion order is kept, so the map lists title first and then any defined optional values
     * in declaration order; transient leaves it out of Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String title, Input<String> locationId,
        Input<org.threeten.bp.OffsetDateTime> startDate, Input<String> facebookUrl,
        Input<String> country) {
      this.title = title;
      this.locationId = locationId;
      this.startDate = startDate;
      this.facebookUrl = facebookUrl;
      this.country = country;
      // title is always put. Each optional value is put only when its wrapper's defined flag is set, so
      // an unset one leaves its key out of the map. A set flag with a null value still puts the key,
      // with a null value.
      this.valueMap.put("title", title);
      if (locationId.defined) {
        this.valueMap.put("locationId", locationId.value);
      }
      if (startDate.defined) {
        this.valueMap.put("startDate", startDate.value);
      }
      if (facebookUrl.defined) {
        this.valueMap.put("facebookUrl", facebookUrl.value);
      }
      if (country.defined) {
        this.valueMap.put("country", country.value);
      }
    }

    public String title() {
      return title;
    }

    public Input<String> locationId() {
      return locationId;
    }

    public Input<org.threeten.bp.OffsetDateTime> startDate() {
      return startDate;
    }

    public Input<String> facebookUrl() {
      return facebookUrl;
    }

    public Input<String> country() {
      return country;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the same map, so callers can read it but cannot add or remove
      // variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same keys under the same defined-flag rules as valueMap. With locationId
      // defined as "42" and the other optionals unset, the body carries title and locationId only.
      // locationId and startDate go through the ID and DATETIME custom types, so the scalar
      // adapters passed to composeRequestBody decide how those values are encoded.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo2.api.internal.InputFieldWriter writer) throws IOException {
          writer.writeString("title", title);
          if (locationId.defined) {
            writer.writeCustom("locationId", CustomType.ID, locationId.value != null ? locationId.value : null);
          }
          if (startDate.defined) {
            writer.writeCustom("startDate", CustomType.DATETIME, startDate.value != null ? startDate.value : null);
          }
          if (facebookUrl.defined) {
            writer.writeString("facebookUrl", facebookUrl.value);
          }
          if (country.defined) {
            writer.writeString("country", country.value);
          }
        }
      };
    }
  }

  /**
   * Nested country object of one search result; __typename is required and name may be null.
   */
  public static class Country {
    /**
     * Index 0 is __typename and index 1 is name; the mapper and marshaller both use these
     * positions. The boolean passed to forString marks name as optional, which matches its
     * Optional field.
     */
    public static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList())
    };

    public final String typename;

    public final Optional<String> name;

    /**
     * Caches for toString and hashCode; all data fields are final, so a computed value stays
     * correct for the object's lifetime.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Country(String typename, String name) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.name = Optional.fromNullable(name);
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // An absent name is written back as null, mirroring how a null read became
          // Optional.absent in the constructor.
          writer.writeString(fields[1], name.isPresent() ? name.get() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call and reused. Two threads may both build it, but they produce equal
      // strings.
      if ($toString == null) {
        $toString = "Country{"
          + "__typename=" + typename + ", "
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
      if (o instanceof Country) {
        Country that = (Country) o;
        // Optional fields compare by content, so two absent names are equal, as are two names
        // holding the same string.
        return this.typename.equals(that.typename)
         && this.name.equals(that.name);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes each field into h by multiplying by 1000003 and then XOR-ing. Starting at 1, the
      // first step gives 1000003, which is then XOR-ed with the typename hash. $hashCode is stored
      // before the flag is set, so a caller that sees the flag as true also reads the stored
      // value.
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

    public static final class Mapper implements ResponseFieldMapper<Country> {
      @Override
      public Country map(ResponseReader reader) {
        // Reads fields in array order; a null __typename makes the constructor fail.
        final String typename = reader.readString(fields[0]);
        final String name = reader.readString(fields[1]);
        return new Country(typename, name);
      }
    }
  }

  /**
   * One search result as returned by the server, including its required country object.
   */
  public static class SearchSimilarEvent {
    /**
     * Positions 0 to 6 map to __typename, id, name, locationName, cityName, country and startDate.
     * Only locationName and cityName are flagged optional, and the constructor enforces the same
     * split.
     */
    public static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forString("locationName", "locationName", null, true, Collections.emptyList()),
      ResponseField.forString("cityName", "cityName", null, true, Collections.emptyList()),
      ResponseField.forObject("country", "country", null, false, Collections.emptyList()),
      ResponseField.forCustomType("startDate", "startDate", null, false, CustomType.DATETIME, Collections.emptyList())
    };

    public final String typename;

    public final String id;

    public final String name;

    public final Optional<String> locationName;

    public final Optional<String> cityName;

    public final Country country;

    public final org.threeten.bp.OffsetDateTime startDate;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public SearchSimilarEvent(String typename, String id, String name,
        String locationName, String cityName, Country country,
        org.threeten.bp.OffsetDateTime startDate) {
      // Every non-optional field is checked here, so a response missing id, name, country or
      // startDate fails while the object is built instead of leaving a half-filled result.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.locationName = Optional.fromNullable(locationName);
      this.cityName = Optional.fromNullable(cityName);
      this.country = Utils.checkNotNull(country, "country == null");
      this.startDate = Utils.checkNotNull(startDate, "startDate == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // The array is typed as ResponseField, so this cast reaches the custom-type overload
          // that routes id through the ID scalar adapter.
          writer.writeCustom((ResponseField.CustomTypeField) fields[1], id);
          writer.writeString(fields[2], name);
          writer.writeString(fields[3], locationName.isPresent() ? locationName.get() : null);
          writer.writeString(fields[4], cityName.isPresent() ? cityName.get() : null);
          // The nested object is written by Country's own marshaller, using Country's field array.
          writer.writeObject(fields[5], country.marshaller());
          writer.writeCustom((ResponseField.CustomTypeField) fields[6], startDate);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SearchSimilarEvent{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "locationName=" + locationName + ", "
          + "cityName=" + cityName + ", "
          + "country=" + country + ", "
          + "startDate=" + startDate
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SearchSimilarEvent) {
        SearchSimilarEvent that = (SearchSimilarEvent) o;
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name)
         && this.locationName.equals(that.locationName)
         && this.cityName.equals(that.cityName)
         && this.country.equals(that.country)
         && this.startDate.equals(that.startDate);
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
        h ^= locationName.hashCode();
        h *= 1000003;
        h ^= cityName.hashCode();
        h *= 1000003;
        h ^= country.hashCode();
        h *= 1000003;
        h ^= startDate.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SearchSimilarEvent> {
      /**
       * Created once per Mapper and reused for every result this mapper reads.
       */
      public final Country.Mapper countryFieldMapper = new Country.Mapper();

      @Override
      public SearchSimilarEvent map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
        final String name = reader.readString(fields[2]);
        final String locationName = reader.readString(fields[3]);
        final String cityName = reader.readString(fields[4]);
        // readObject opens the nested JSON object and hands a reader scoped to it to the Country
        // mapper.
        final Country country = reader.readObject(fields[5], new ResponseReader.ObjectReader<Country>() {
          @Override
          public Country read(ResponseReader reader) {
            return countryFieldMapper.map(reader);
          }
        });
        // The value comes from whatever adapter handles DATETIME; the cast expects an
        // OffsetDateTime, and any other type fails here with a ClassCastException.
        final org.threeten.bp.OffsetDateTime startDate = (org.threeten.bp.OffsetDateTime) reader.readCustomType((ResponseField.CustomTypeField) fields[6]);
        return new SearchSimilarEvent(typename, id, name, locationName, cityName, country, startDate);
      }
    }
  }

  /**
   * Root of the response; it holds the searchSimilarEvents list, which may be missing or null.
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    static {
      // Builds the argument map for the single root field. Each argument tied to a query variable
      // is stored as a small map of kind Variable plus the variable name. The server argument
      // eventTitle points to the variable named title.
      ResponseField[] responseFields = new ResponseField[1];
      Map<String, Object> arguments = new LinkedHashMap<>(6);
      Map<String, Object> titleArgument = new LinkedHashMap<>(2);
      titleArgument.put("kind", "Variable");
      titleArgument.put("variableName", "title");
      arguments.put("eventTitle", Collections.unmodifiableMap(titleArgument));
      Map<String, Object> locationIdArgument = new LinkedHashMap<>(2);
      locationIdArgument.put("kind", "Variable");
      locationIdArgument.put("variableName", "locationId");
      arguments.put("locationId", Collections.unmodifiableMap(locationIdArgument));
      Map<String, Object> startDateArgument = new LinkedHashMap<>(2);
      startDateArgument.put("kind", "Variable");
      startDateArgument.put("variableName", "startDate");
      arguments.put("startDate", Collections.unmodifiableMap(startDateArgument));
      Map<String, Object> facebookUrlArgument = new LinkedHashMap<>(2);
      facebookUrlArgument.put("kind", "Variable");
      facebookUrlArgument.put("variableName", "facebookUrl");
      arguments.put("facebookUrl", Collections.unmodifiableMap(facebookUrlArgument));
      // A literal, not a variable reference, and it must match first: 5 in QUERY_DOCUMENT.
      arguments.put("first", 5);
      Map<String, Object> countryArgument = new LinkedHashMap<>(2);
      countryArgument.put("kind", "Variable");
      countryArgument.put("variableName", "country");
      arguments.put("country", Collections.unmodifiableMap(countryArgument));
      // The true flag marks the list as nullable, matching the Optional that Data wraps it in.
      responseFields[0] = ResponseField.forList("searchSimilarEvents", "searchSimilarEvents",
          Collections.unmodifiableMap(arguments), true, Collections.emptyList());
      $responseFields = responseFields;
    }

    public final Optional<List<SearchSimilarEvents.SearchSimilarEvent>> searchSimilarEvents;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(List<SearchSimilarEvents.SearchSimilarEvent> searchSimilarEvents) {
      // A null list becomes Optional.absent, and equals and hashCode then treat it like any other
      // absent value.
      this.searchSimilarEvents = Optional.fromNullable(searchSimilarEvents);
    }

    public Optional<List<SearchSimilarEvents.SearchSimilarEvent>> searchSimilarEvents() {
      return this.searchSimilarEvents;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // An absent list is written as null. Otherwise each element is written by its own
          // marshaller, in list order.
          writer.writeList($responseFields[0], searchSimilarEvents.isPresent() ? searchSimilarEvents.get() : null, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              // Unchecked cast: the writer hands back the raw list it was given, which is this
              // object's list of results.
              for (SearchSimilarEvents.SearchSimilarEvent $item : (List<SearchSimilarEvents.SearchSimilarEvent>) list) {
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
        $toString = "Data{"
          + "searchSimilarEvents=" + searchSimilarEvents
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
        return this.searchSimilarEvents.equals(that.searchSimilarEvents);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= searchSimilarEvents.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SearchSimilarEvents.Data> {
      public final SearchSimilarEvents.SearchSimilarEvent.Mapper searchSimilarEventFieldMapper = new SearchSimilarEvent.Mapper();

      @Override
      public SearchSimilarEvents.Data map(ResponseReader reader) {
        // For each element, readList calls back, and readObject then opens that element and
        // delegates to the shared item mapper. A null list in the response reaches the Data
        // constructor as null.
        final List<SearchSimilarEvents.SearchSimilarEvent> searchSimilarEvents = reader.readList($responseFields[0], new ResponseReader.ListReader<SearchSimilarEvents.SearchSimilarEvent>() {
          @Override
          public SearchSimilarEvents.SearchSimilarEvent read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<SearchSimilarEvents.SearchSimilarEvent>() {
              @Override
              public SearchSimilarEvents.SearchSimilarEvent read(ResponseReader reader) {
                return searchSimilarEventFieldMapper.map(reader);
              }
            });
          }
        });
        return new SearchSimilarEvents.Data(searchSimilarEvents);
      }
    }
  }

  public static final class Builder {
    public Builder() {}
  }
}
