package com.dallaza.query;

import okio.ByteString;

import com.apollographql.apollo2.api.Operation;
import com.apollographql.apollo2.api.Query;
import com.apollographql.apollo2.api.ResponseField;
import com.apollographql.apollo2.api.ScalarTypeAdapters;

import fragment.EventConnection;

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
import type.EventFilter;
import type.EventSorting;
import type.Period;

public final class GetActiveEvents implements Query<GetActiveEvents.Data, Optional<GetActiveEvents.Data>, GetActiveEvents.Variables> {
  public static final String OPERATION_ID = "c279919994f17d817179ceb292c3884b4dd6f75f58b04ca01b64e2ebfaf1cdc1";

  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetActiveEvents($first: Int, $after: String, $filter: EventFilter, $period: Period, $date: DateTime, $orderBy: [EventSorting]) {\n"
      + "  activeEvents(first: $first, after: $after, filter: $filter, orderBy: $orderBy, period: $period, date: $date) {\n"
      + "    __typename\n"
      + "    ...EventConnection\n"
      + "  }\n"
      + "}\n"
      + "fragment EventConnection on EventConnection {\n"
      + "  __typename\n"
      + "  period\n"
      + "  date\n"
      + "  edges {\n"
      + "    __typename\n"
      + "    node {\n"
      + "      __typename\n"
      + "      ...EventItemFields\n"
      + "    }\n"
      + "  }\n"
      + "  pageInfo {\n"
      + "    __typename\n"
      + "    ...PageInfo\n"
      + "  }\n"
      + "}\n"
      + "fragment PageInfo on PageInfo {\n"
      + "  __typename\n"
      + "  hasNextPage\n"
      + "  endCursor\n"
      + "}\n"
      + "fragment EventItemFields on Event {\n"
      + "  __typename\n"
      + "  id\n"
      + "  name\n"
      + "  description\n"
      + "  country {\n"
      + "    __typename\n"
      + "    ...Country\n"
      + "  }\n"
      + "  location {\n"
      + "    __typename\n"
      + "    ...LocationFields\n"
      + "  }\n"
      + "  imageUrl\n"
      + "  startDate\n"
      + "  endDate\n"
      + "  category\n"
      + "  availableTicketsCount\n"
      + "  lowestPrice {\n"
      + "    __typename\n"
      + "    ...Money\n"
      + "  }\n"
      + "  maximumPercentage\n"
      + "  status\n"
      + "  warning {\n"
      + "    __typename\n"
      + "    title\n"
      + "    message\n"
      + "    url {\n"
      + "      __typename\n"
      + "      text\n"
      + "      url\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment Country on Country {\n"
      + "  __typename\n"
      + "  name\n"
      + "}\n"
      + "fragment LocationFields on Location {\n"
      + "  __typename\n"
      + "  id\n"
      + "  name\n"
      + "  city {\n"
      + "    __typename\n"
      + "    ...CityFields\n"
      + "  }\n"
      + "  image\n"
      + "  uri {\n"
      + "    __typename\n"
      + "    ...Uri\n"
      + "  }\n"
      + "  geoInfo {\n"
      + "    __typename\n"
      + "    latitude\n"
      + "    longitude\n"
      + "  }\n"
      + "  supportsAttachments\n"
      + "  amountOfActiveUpcomingEvents\n"
      + "}\n"
      + "fragment CityFields on City {\n"
      + "  __typename\n"
      + "  id\n"
      + "  name\n"
      + "  country {\n"
      + "    __typename\n"
      + "    ...Country\n"
      + "  }\n"
      + "  imageUrl\n"
      + "  uri {\n"
      + "    __typename\n"
      + "    ...Uri\n"
      + "  }\n"
      + "  geoInfo {\n"
      + "    __typename\n"
      + "    latitude\n"
      + "    longitude\n"
      + "  }\n"
      + "}\n"
      + "fragment Uri on Uri {\n"
      + "  __typename\n"
      + "  path\n"
      + "  trackingUrl\n"
      + "}\n"
      + "fragment Money on Money {\n"
      + "  __typename\n"
      + "  amount\n"
      + "  currency\n"
      + "}");

  /**
   * This name matches the operation declared in QUERY_DOCUMENT. Keep the two the same if either
   * one changes.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "GetActiveEvents";
    }
  };

  public final GetActiveEvents.Variables variables;

  public GetActiveEvents(Input<Integer> first, Input<String> after,
      Input<EventFilter> filter, Input<Period> period, Input<org.threeten.bp.OffsetDateTime> date,
      Input<List<EventSorting>> orderBy) {
    // These checks reject a null wrapper, not a missing value. To leave a variable out, pass
    // d.a(), as the Builder defaults do.
    Utils.checkNotNull(first, "first == null");
    Utils.checkNotNull(after, "after == null");
    Utils.checkNotNull(filter, "filter == null");
    Utils.checkNotNull(period, "period == null");
    Utils.checkNotNull(date, "date == null");
    Utils.checkNotNull(orderBy, "orderBy == null");
    variables = new GetActiveEvents.Variables(first, after, filter, period, date, orderBy);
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
  public Optional<GetActiveEvents.Data> wrapData(GetActiveEvents.Data data) {
    // A null data object becomes an absent h, so callers never receive a raw null here.
    return Optional.fromNullable(data);
  }

  @Override
  public GetActiveEvents.Variables variables() {
    return variables;
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes false and true for the two flags that the overload at 236 names autoPersistQueries
    // and withQueryDocument. The call without an adapter argument uses ScalarTypeAdapters.c_3 in
    // the same way.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo2.api.Response<Optional<Data>> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo2.api.Response<Optional<Data>> parse(okio.BufferedSource source)
      throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo2.api.Response<Optional<Data>> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public com.apollographql.apollo2.api.Response<Optional<Data>> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a c2.f buffer so that parsing from a byte string and parsing from a
    // stream share the one source-based path.
    okio.Buffer buffer = new okio.Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);

  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  // Holds the operation variables, each one absent until set.
  public static final class Builder {
    public Input<Integer> first = Input.absent();

    public Input<String> after = Input.absent();

    public Input<EventFilter> filter = Input.absent();

    public Input<Period> period = Input.absent();

    public Input<org.threeten.bp.OffsetDateTime> date = Input.absent();

    public Input<List<EventSorting>> orderBy = Input.absent();

    public Builder() {
    }
  }

  public static final class Variables extends Operation.Variables {
    public final Input<Integer> first;

    public final Input<String> after;

    public final Input<EventFilter> filter;

    public final Input<Period> period;

    public final Input<org.threeten.bp.OffsetDateTime> date;

    public final Input<List<EventSorting>> orderBy;

    /**
     * A LinkedHashMap keeps the entries in declaration order: first, after, filter, period, date,
     * orderBy. The map is filled only in the constructor.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<Integer> first, Input<String> after,
        Input<EventFilter> filter, Input<Period> period, Input<org.threeten.bp.OffsetDateTime> date,
        Input<List<EventSorting>> orderBy) {
      this.first = first;
      this.after = after;
      this.filter = filter;
      this.period = period;
      this.date = date;
      this.orderBy = orderBy;
      // A variable goes into valueMap only when its b flag is set, so an unset variable is left
      // out entirely. A set variable whose a_5 is null is still entered, with null as its value.
      if (first.defined) {
        this.valueMap.put("first", first.value);
      }
      if (after.defined) {
        this.valueMap.put("after", after.value);
      }
      if (filter.defined) {
        this.valueMap.put("filter", filter.value);
      }
      if (period.defined) {
        this.valueMap.put("period", period.value);
      }
      if (date.defined) {
        this.valueMap.put("date", date.value);
      }
      if (orderBy.defined) {
        this.valueMap.put("orderBy", orderBy.value);
      }
    }

    public Input<Integer> first() {
      return first;
    }

    public Input<String> after() {
      return after;
    }

    public Input<EventFilter> filter() {
      return filter;
    }

    public Input<Period> period() {
      return period;
    }

    public Input<org.threeten.bp.OffsetDateTime> date() {
      return date;
    }

    public Input<List<EventSorting>> orderBy() {
      return orderBy;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo2.api.internal.InputFieldWriter writer) throws IOException {
          // Uses the same b checks as valueMap, so the variables that are written always match the
          // keys in valueMap.
          if (first.defined) {
            writer.writeInt("first", first.value);
          }
          if (after.defined) {
            writer.writeString("after", after.value);
          }
          if (filter.defined) {
            // The filter is written as a nested object through its own marshaller. A set but null
            // filter is written as an explicit null.
            writer.writeObject("filter", filter.value != null ? filter.value.marshaller() : null);
          }
          if (period.defined) {
            // The period enum is sent as its raw string value rather than its Java name.
            writer.writeString("period", period.value != null ? period.value.rawValue() : null);
          }
          if (date.defined) {
            writer.writeCustom("date", CustomType.DATETIME, date.value != null ? date.value : null);
          }
          if (orderBy.defined) {
            // Each sort entry is written as an object, and null entries stay null in the list. A
            // null list is written as null, not as an empty list.
            writer.writeList("orderBy", orderBy.value != null ? new com.apollographql.apollo2.api.internal.InputFieldWriter.ListWriter() {
              @Override
              public void write(com.apollographql.apollo2.api.internal.InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (EventSorting $item : orderBy.value) {
                  listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                }
              }
            } : null);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    // Each argument of activeEvents is bound to the operation variable of the same name.
    static {
      // The argument order here follows the order in the activeEvents call of QUERY_DOCUMENT,
      // which differs from the order of the variable declarations.
      Map<String, Object> arguments = new LinkedHashMap<>(6);
      Map<String, Object> firstArgument = new LinkedHashMap<>(2);
      firstArgument.put("kind", "Variable");
      firstArgument.put("variableName", "first");
      arguments.put("first", Collections.unmodifiableMap(firstArgument));
      Map<String, Object> afterArgument = new LinkedHashMap<>(2);
      afterArgument.put("kind", "Variable");
      afterArgument.put("variableName", "after");
      arguments.put("after", Collections.unmodifiableMap(afterArgument));
      Map<String, Object> filterArgument = new LinkedHashMap<>(2);
      filterArgument.put("kind", "Variable");
      filterArgument.put("variableName", "filter");
      arguments.put("filter", Collections.unmodifiableMap(filterArgument));
      Map<String, Object> orderByArgument = new LinkedHashMap<>(2);
      orderByArgument.put("kind", "Variable");
      orderByArgument.put("variableName", "orderBy");
      arguments.put("orderBy", Collections.unmodifiableMap(orderByArgument));
      Map<String, Object> periodArgument = new LinkedHashMap<>(2);
      periodArgument.put("kind", "Variable");
      periodArgument.put("variableName", "period");
      arguments.put("period", Collections.unmodifiableMap(periodArgument));
      Map<String, Object> dateArgument = new LinkedHashMap<>(2);
      dateArgument.put("kind", "Variable");
      dateArgument.put("variableName", "date");
      arguments.put("date", Collections.unmodifiableMap(dateArgument));
      // The true flag marks activeEvents as nullable. A null result is kept as an absent h in Data
      // rather than rejected.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("activeEvents", "activeEvents", Collections.unmodifiableMap(arguments), true, Collections.emptyList())
      };
    }

    public final Optional<GetActiveEvents.ActiveEvents> activeEvents;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(GetActiveEvents.ActiveEvents activeEvents) {
      this.activeEvents = Optional.fromNullable(activeEvents);
    }

    public Optional<GetActiveEvents.ActiveEvents> activeEvents() {
      return this.activeEvents;
    }

    @Override public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // An absent activeEvents is written as null, which mirrors how a null field is read.
          writer.writeObject($responseFields[0], activeEvents.isPresent() ? activeEvents.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The string is built once and then reused. This holds because the only field it uses is
      // final.
      if ($toString == null) {
        $toString = "Data{"
            + "activeEvents=" + activeEvents
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetActiveEvents.Data) {
        GetActiveEvents.Data that = (GetActiveEvents.Data) o;
        return this.activeEvents.equals(that.activeEvents);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // hashCodeMemoized is a volatile field written after $hashCode. A thread that sees it set to
      // true therefore also sees the stored hash. Two threads can both compute the hash at the
      // same time, but they get the same value, because activeEvents is final.
      if (!$hashCodeMemoized) {
        int h = 1;
        // Starts from 1 * 1000003 = 1000003, so the result is 1000003 ^ activeEvents.hashCode().
        h *= 1000003;
        h ^= activeEvents.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final GetActiveEvents.ActiveEvents.Mapper activeEventsFieldMapper = new GetActiveEvents.ActiveEvents.Mapper();

      public Mapper() {
      }

      @Override
      public Data map(ResponseReader reader) {
        final GetActiveEvents.ActiveEvents activeEvents = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetActiveEvents.ActiveEvents>() {
          @Override
          public GetActiveEvents.ActiveEvents read(ResponseReader reader) {
            return activeEventsFieldMapper.map(reader);
          }
        });

        return new Data(activeEvents);
      }
    }
  }

  public static class ActiveEvents {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String typename;

    public final ActiveEvents.Fragments fragments;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeMemoized;

    public ActiveEvents(String typename,
        ActiveEvents.Fragments fragments) {
      // Both values are required. A response without __typename or without fragment data fails
      // here instead of producing a partial object.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes __typename first, then lets the fragment write its fields into the same writer.
          // The fragment's fields are written inline, with no nested object.
          writer.writeString(responseFields[0], typename);
          final ActiveEvents.Fragments $fragments = fragments;
          $fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "ActiveEvents{"
            + "__typename=" + typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetActiveEvents.ActiveEvents) {
        GetActiveEvents.ActiveEvents that = (GetActiveEvents.ActiveEvents) o;
        return this.typename.equals(that.typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        // Gives ((1000003 ^ t) * 1000003) ^ f, where t is the typename hash and f is the fragments
        // hash. Multiplying between the two fields makes the result depend on their order.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCodeCache = h;
        hashCodeMemoized = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements ResponseFieldMapper<ActiveEvents> {
      public final ActiveEvents.Fragments.Mapper fragmentsFieldMapper = new ActiveEvents.Fragments.Mapper();

      public Mapper() {
      }

      @Override
      public ActiveEvents map(ResponseReader reader) {
        // The fragment fields sit on the same JSON object as __typename, so the same reader is
        // handed on to the fragments mapper instead of a nested one.
        final String typename = reader.readString(responseFields[0]);
        final ActiveEvents.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new ActiveEvents(typename, fragments);
      }
    }

    public static class Fragments {
      public final EventConnection eventConnection;

      public transient volatile String toStringCache;

      public transient volatile int hashCodeCache;

      public transient volatile boolean hashCodeMemoized;

      public Fragments(EventConnection eventConnection) {
        // eventConnection is required, so every ActiveEvents always carries its connection data.
        this.eventConnection = Utils.checkNotNull(eventConnection, "eventConnection == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the EventConnection fields into the enclosing object. This
            // matches how map reads them from the parent reader.
            writer.writeFragment(eventConnection.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (toStringCache == null) {
          toStringCache = "Fragments{"
              + "eventConnection=" + eventConnection
              + "}";
        }
        return toStringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof GetActiveEvents.ActiveEvents.Fragments) {
          GetActiveEvents.ActiveEvents.Fragments that = (GetActiveEvents.ActiveEvents.Fragments) o;
          return this.eventConnection.equals(that.eventConnection);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Uses the same publish order as Data.hashCode: the hash is stored before the flag. The
        // result is 1000003 ^ eventConnection.hashCode().
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= eventConnection.hashCode();
          hashCodeCache = h;
          hashCodeMemoized = true;
        }
        return hashCodeCache;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Built with an empty condition list, so the EventConnection fragment is read for every
         * activeEvents object whatever its __typename.
         */
        public final static ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        public final EventConnection.Mapper eventConnectionFieldMapper = new EventConnection.Mapper();

        public Mapper() {
        }

        @Override
        public ActiveEvents.Fragments map(ResponseReader reader) {
          final EventConnection eventConnection = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<EventConnection>() {
            @Override
            public EventConnection read(ResponseReader reader) {
              return eventConnectionFieldMapper.map(reader);
            }
          });

          return new ActiveEvents.Fragments(eventConnection);
        }
      }
    }
  }
}
