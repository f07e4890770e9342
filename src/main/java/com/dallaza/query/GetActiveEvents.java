/*
 * Describes one paged GraphQL query for active events as an Apollo operation: it holds the query
 * text with its fragments, six request variables and the mapping of the response into nested value
 * classes. A caller builds the operation with six wrapped variables, which become a Variables
 * object whose value map and marshaller share one rule for which variables are sent. Request
 * bodies come from g_2.a, and responses go through the parse overloads to o.b. That call gets its
 * object tree from Data.Mapper, which hands off in turn to ActiveEvents.Mapper, Fragments.Mapper
 * and EventConnection.Mapper. The result classes are immutable and cache their toString and
 * hashCode.
 */
package com.dallaza.query;

import c2.j;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import fragment.EventConnection;

import g.d.a.i.d;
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
import type.EventFilter;
import type.EventSorting;
import type.Period;

public final class GetActiveEvents implements Query<GetActiveEvents.Data, h<GetActiveEvents.Data>, GetActiveEvents.Variables> {
  /**
   * Returned as is by operationId(); it and QUERY_DOCUMENT are separate constants, so editing the
   * query text leaves this value unchanged.
   */
  public static final String OPERATION_ID = "c279919994f17d817179ceb292c3884b4dd6f75f58b04ca01b64e2ebfaf1cdc1";

  /**
   * The header declares the six variables that Variables writes under the same names (first,
   * after, filter, period, date, orderBy), and the activeEvents call passes each one through.
   * Eight fragments follow, and every selection asks for __typename. The ...EventConnection spread
   * is what ActiveEvents.Fragments reads back through EventConnection.Mapper.
   */
  public static final String QUERY_DOCUMENT = i.a("query GetActiveEvents($first: Int, $after: String, $filter: EventFilter, $period: Period, $date: DateTime, $orderBy: [EventSorting]) {\n"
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
   * Returns the same name as the query declared in QUERY_DOCUMENT; name() hands out this one
   * shared instance.
   */
  public static final f OPERATION_NAME = new f() {
    @Override public String name() {
      return "GetActiveEvents";
    }
  };

  public final GetActiveEvents.Variables variables;

  /**
   * Every one of the six wrappers must be supplied even when a variable is to be left out. Leaving
   * a variable out is expressed by the wrapper's b flag, because Variables reads b on each
   * argument and a null one would fail there.
   */
  public GetActiveEvents(d<Integer> first, d<String> after,
      d<EventFilter> filter, d<Period> period, d<d2.e.a.i> date,
      d<List<EventSorting>> orderBy) {
    p.a(first, "first == null");
    p.a(after, "after == null");
    p.a(filter, "filter == null");
    p.a(period, "period == null");
    p.a(date, "date == null");
    p.a(orderBy, "orderBy == null");
    // Built once here and returned unchanged by variables(), so the request body and value map
    // always reflect the constructor arguments.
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
  public h<GetActiveEvents.Data> wrapData(GetActiveEvents.Data data) {
    return h.fromNullable(data);
  }

  @Override
  public GetActiveEvents.Variables variables() {
    return variables;
  }

  @Override
  public j composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Delegates to the three-argument overload's logic with autoPersistQueries false and
    // withQueryDocument true, so the full query text is included.
    return g_2.a(this, false, true, scalarTypeAdapters);
  }

  @Override
  public j composeRequestBody() {
    // Same flags as the overload above, using ScalarTypeAdapters.c_3 in place of caller-supplied
    // adapters.
    return g_2.a(this, false, true, ScalarTypeAdapters.c_3);
  }

  @Override
  public g.d.a.i.g_2<h<Data>> parse(c2.i source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All parse overloads end here. o.b receives this operation, which supplies
    // responseFieldMapper() for building Data.
    return o.b(source, this, scalarTypeAdapters);
  }

  @Override
  public g.d.a.i.g_2<h<Data>> parse(c2.i source)
      throws IOException {
    // Uses ScalarTypeAdapters.c_3, the same default as the no-argument composeRequestBody.
    return parse(source, ScalarTypeAdapters.c_3);
  }

  @Override
  public g.d.a.i.g_2<h<Data>> parse(j byteString) throws IOException {
    // Passes the default adapters on to the byte-string overload below, which turns the bytes into
    // a source.
    return parse(byteString, ScalarTypeAdapters.c_3);
  }

  /**
   * Returns a fresh Data.Mapper on each call; it is the root of the mapper chain that ends in
   * EventConnection.Mapper.
   */
  @Override public k<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public g.d.a.i.g_2<h<Data>> parse(j byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The bytes are placed in a new c2.f so this overload can reuse the source overload instead of
    // parsing separately.
    c2.f buffer = new c2.f();
    buffer.S(byteString);
    return parse(buffer, scalarTypeAdapters);

  }

  @Override
  public j composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Both flags pass straight through; the two shorter overloads fix them at false and true.
    return g_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public f name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  // Holds the operation variables, each one absent until set.
  public static final class Builder {
    public d<Integer> first = d.a();

    public d<String> after = d.a();

    public d<EventFilter> filter = d.a();

    public d<Period> period = d.a();

    public d<d2.e.a.i> date = d.a();

    public d<List<EventSorting>> orderBy = d.a();

    public Builder() {
    }
  }

  /**
   * Keeps the six wrappers, plus a name-to-value map of only those whose b flag is set. valueMap()
   * and the marshaller apply the same b test, so the map and the written request list the same
   * keys.
   */
  public static final class Variables extends Operation.Variables {
    public final d<Integer> first;

    public final d<String> after;

    public final d<EventFilter> filter;

    public final d<Period> period;

    public final d<d2.e.a.i> date;

    public final d<List<EventSorting>> orderBy;

    /**
     * LinkedHashMap keeps the insertion order first, after, filter, period, date, orderBy. The
     * field is transient, so it is not serialized with the object.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(d<Integer> first, d<String> after,
        d<EventFilter> filter, d<Period> period, d<d2.e.a.i> date,
        d<List<EventSorting>> orderBy) {
      this.first = first;
      this.after = after;
      this.filter = filter;
      this.period = period;
      this.date = date;
      this.orderBy = orderBy;
      // A variable whose b flag is set is stored even if its a_5 is null. For example, if only
      // first is set with a_5 of 20, valueMap is {first=20}.
      if (first.b) {
        this.valueMap.put("first", first.a_5);
      }
      if (after.b) {
        this.valueMap.put("after", after.a_5);
      }
      if (filter.b) {
        this.valueMap.put("filter", filter.a_5);
      }
      if (period.b) {
        this.valueMap.put("period", period.a_5);
      }
      if (date.b) {
        this.valueMap.put("date", date.a_5);
      }
      if (orderBy.b) {
        this.valueMap.put("orderBy", orderBy.a_5);
      }
    }

    public d<Integer> first() {
      return first;
    }

    public d<String> after() {
      return after;
    }

    public d<EventFilter> filter() {
      return filter;
    }

    public d<Period> period() {
      return period;
    }

    public d<d2.e.a.i> date() {
      return date;
    }

    public d<List<EventSorting>> orderBy() {
      return orderBy;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view; attempts to change it throw UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override public e marshaller() {
      return new e() {
        @Override
        public void marshal(g.d.a.i.j.f writer) throws IOException {
          // Each variable is written only when its b flag is set, matching the constructor. With
          // only first set to 20, this writes a single writeInt("first", 20).
          if (first.b) {
            writer.writeInt("first", first.a_5);
          }
          if (after.b) {
            writer.writeString("after", after.a_5);
          }
          if (filter.b) {
            // The filter is written as a nested object through its own marshaller; a set but null
            // filter is written as an explicit null.
            writer.writeObject("filter", filter.a_5 != null ? filter.a_5.marshaller() : null);
          }
          if (period.b) {
            // The enum is sent as its rawValue() string, not its Java name.
            writer.writeString("period", period.a_5 != null ? period.a_5.rawValue() : null);
          }
          if (date.b) {
            // The date is written through the DATETIME custom scalar, so its conversion depends on
            // the adapters passed to composeRequestBody.
            writer.writeCustom("date", CustomType.DATETIME, date.a_5 != null ? date.a_5 : null);
          }
          if (orderBy.b) {
            // Each EventSorting is written as a nested object in list order, and a null element is
            // written as null. A set but null list is written as null rather than as an empty
            // list.
            writer.writeList("orderBy", orderBy.a_5 != null ? new g.d.a.i.j.f.b() {
              @Override
              public void write(g.d.a.i.j.f.a listItemWriter) throws IOException {
                for (EventSorting $item : orderBy.a_5) {
                  listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                }
              }
            } : null);
          }
        }
      };
    }
  }

  /**
   * Root of the response: holds the single activeEvents field. Data is built by Mapper and turned
   * back into a response by marshaller().
   */
  public static class Data implements Operation.a {
    public static final ResponseField[] $responseFields;

    // Each argument of activeEvents is bound to the operation variable of the same name.
    static {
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
      // A single object field whose response name and field name are both activeEvents. The true
      // argument marks it optional, matching the nullable handling in the constructor and
      // marshaller.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("activeEvents", "activeEvents", Collections.unmodifiableMap(arguments), true, Collections.emptyList())
      };
    }

    public final h<GetActiveEvents.ActiveEvents> activeEvents;

    /**
     * The caches are filled lazily. Because activeEvents is final, a second thread that computes
     * the value again gets the same result.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(GetActiveEvents.ActiveEvents activeEvents) {
      this.activeEvents = h.fromNullable(activeEvents);
    }

    public h<GetActiveEvents.ActiveEvents> activeEvents() {
      return this.activeEvents;
    }

    @Override public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          // When activeEvents is not present, the field is written as null instead of calling a
          // marshaller.
          writer.writeObject($responseFields[0], activeEvents.isPresent() ? activeEvents.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The string is built on first use and reused afterwards.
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
      // Only another Data is equal, and the comparison covers the activeEvents field alone.
      if (o instanceof GetActiveEvents.Data) {
        GetActiveEvents.Data that = (GetActiveEvents.Data) o;
        return this.activeEvents.equals(that.activeEvents);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Uses a multiply-then-xor scheme with 1000003 and int overflow. If activeEvents hashes to
        // 0, the result is 1 * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= activeEvents.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k<Data> {
      /**
       * One child mapper is created per Data.Mapper and reused for every map call.
       */
      public final GetActiveEvents.ActiveEvents.Mapper activeEventsFieldMapper = new GetActiveEvents.ActiveEvents.Mapper();

      public Mapper() {
      }

      @Override
      public Data map(m reader) {
        // The nested object is read with this callback, which hands the sub-reader to
        // ActiveEvents.Mapper.
        final GetActiveEvents.ActiveEvents activeEvents = reader.readObject($responseFields[0], new m.c<GetActiveEvents.ActiveEvents>() {
          @Override
          public GetActiveEvents.ActiveEvents read(m reader) {
            return activeEventsFieldMapper.map(reader);
          }
        });

        return new Data(activeEvents);
      }
    }
  }

  /**
   * The activeEvents object, holding its __typename and the EventConnection fragment read from the
   * same object. The constructor rejects neither value being left out, because equals and hashCode
   * dereference both without null checks.
   */
  public static class ActiveEvents {
    /**
     * Index 0 is the only entry read and written: Mapper reads __typename through it and
     * marshaller writes through it.
     */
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
      this.typename = p.a(typename, "__typename == null");
      this.fragments = p.a(fragments, "fragments == null");
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          // __typename is written first, then the fragment marshaller writes into the same writer.
          // The fragment's fields therefore land in this object rather than in a nested one.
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
        h *= 1000003;
        // Two rounds of the same scheme. With both hashes 0, the result is 1000003 * 1000003 =
        // 1000006000009, which wraps to -721379959 as an int.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCodeCache = h;
        hashCodeMemoized = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements k<ActiveEvents> {
      /**
       * Reused across calls, like the mapper in Data.Mapper.
       */
      public final ActiveEvents.Fragments.Mapper fragmentsFieldMapper = new ActiveEvents.Fragments.Mapper();

      public Mapper() {
      }

      @Override
      public ActiveEvents map(m reader) {
        // __typename and the fragment come from the same reader, so the fragment mapper sees the
        // fields of this same activeEvents object.
        final String typename = reader.readString(responseFields[0]);
        final ActiveEvents.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new ActiveEvents(typename, fragments);
      }
    }

    /**
     * Wraps the EventConnection fragment data that is spread into activeEvents, with the same
     * caching and equality scheme as its parent.
     */
    public static class Fragments {
      public final EventConnection eventConnection;

      public transient volatile String toStringCache;

      public transient volatile int hashCodeCache;

      public transient volatile boolean hashCodeMemoized;

      public Fragments(EventConnection eventConnection) {
        this.eventConnection = p.a(eventConnection, "eventConnection == null");
      }

      public l marshaller() {
        return new l() {
          @Override
          public void marshal(n writer) {
            // writeFragment merges the fragment's fields into the enclosing object's writer,
            // mirroring how readFragment reads them from the parent.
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
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= eventConnection.hashCode();
          hashCodeCache = h;
          hashCodeMemoized = true;
        }
        return hashCodeCache;
      }

      public static final class Mapper implements k<Fragments> {
        /**
         * A fragment field keyed on __typename. readFragment uses it to decide what to read for
         * the EventConnection spread.
         */
        public final static ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        public final EventConnection.Mapper eventConnectionFieldMapper = new EventConnection.Mapper();

        public Mapper() {
        }

        @Override
        public ActiveEvents.Fragments map(m reader) {
          // The callback hands the reader to EventConnection.Mapper, whose result is passed to the
          // Fragments constructor.
          final EventConnection eventConnection = reader.readFragment($responseFields[0], new m.c<EventConnection>() {
            @Override
            public EventConnection read(m reader) {
              return eventConnectionFieldMapper.map(reader);
            }
          });

          return new ActiveEvents.Fragments(eventConnection);
        }
      }
    }
  }
}
