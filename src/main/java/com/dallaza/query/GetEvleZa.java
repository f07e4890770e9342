/*
 * Builds a GraphQL query for the logged-in user's activeEvleZa entries, filtered by the id
 * variable, and turns the response into a tree of immutable nested value classes. GetEvleZa holds
 * the query text, an operation id and the Variables; composeRequestBody builds the request body
 * through g_2.a, and every parse overload ends in o.b, with responseFieldMapper supplying
 * Data.Mapper for the root. Each nested class pairs a static responseFields array with a Mapper
 * that reads fields in array order and a marshaller that writes them back in that same order, so a
 * change to one of the three must be made to all.
 */
package com.dallaza.query;

import c2.j;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import fragment.LocationFields;
import fragment.Money;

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

/**
 * Query's type arguments tie this operation to Data as its result, to h<Data> as the wrapped form
 * that wrapData returns, and to GetEvleZa.Variables as its input.
 */
public final class GetEvleZa implements Query<GetEvleZa.Data, h<GetEvleZa.Data>, GetEvleZa.Variables> {
  /**
   * Returned unchanged by operationId(). No code here derives it from QUERY_DOCUMENT, so an edit
   * to the query text leaves this constant as it was.
   */
  public static final String OPERATION_ID = "acf029d9efa8df70643db1a9955a68ea3c3b1bc96bef1194fba4dc21ac5d1de8";
  /**
   * The text holds the operation plus five fragments: Money and LocationFields are spread
   * directly, CityFields is reached through LocationFields, and Country and Uri through CityFields
   * (Uri through LocationFields as well). Every selection here needs a matching ResponseField in
   * the nested classes, and the literal argument first: 99 and the variable argument filter: $id
   * must match the argument maps built in Event and LoggedInUser.
   */
  public static final String QUERY_DOCUMENT = i.a(
    "query GetEvleZa($id: ID) {\n"
        + "  loggedInUser {\n"
        + "    __typename\n"
        + "    activeEvleZa(filter: $id) {\n"
        + "      __typename\n"
        + "      id\n"
        + "      event {\n"
        + "        __typename\n"
        + "        id\n"
        + "        name\n"
        + "        location {\n"
        + "          __typename\n"
        + "          ...LocationFields\n"
        + "        }\n"
        + "        startDate\n"
        + "        types(first: 99) {\n"
        + "          __typename\n"
        + "          edges {\n"
        + "            __typename\n"
        + "            node {\n"
        + "              __typename\n"
        + "              id\n"
        + "            }\n"
        + "          }\n"
        + "        }\n"
        + "      }\n"
        + "      eventType {\n"
        + "        __typename\n"
        + "        id\n"
        + "        title\n"
        + "      }\n"
        + "      maximumPrice {\n"
        + "        __typename\n"
        + "        ...Money\n"
        + "      }\n"
        + "      dateRange {\n"
        + "        __typename\n"
        + "        startDate\n"
        + "        endDate\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment Money on Money {\n"
        + "  __typename\n"
        + "  amount\n"
        + "  currency\n"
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
        + "fragment Country on Country {\n"
        + "  __typename\n"
        + "  name\n"
        + "}\n"
        + "fragment Uri on Uri {\n"
        + "  __typename\n"
        + "  path\n"
        + "  trackingUrl\n"
        + "}"
  );

  /**
   * Carries the same name as the query declaration at the top of QUERY_DOCUMENT; name() returns
   * this one shared instance.
   */
  public static final f OPERATION_NAME = new f() {
    @Override public String name() {
      return "GetEvleZa";
    }
  };

  /**
   * Set once in the constructor and never replaced; variables() returns it, and composeRequestBody
   * reaches it through this.
   */
  public final GetEvleZa.Variables variables;

  /**
   * The id holder itself is checked by p.a with the message "id == null". Whether it carries a
   * value is a separate question, answered later in Variables through id.b.
   */
  public GetEvleZa(d<String> id) {
    p.a(id, "id == null");
    variables = new GetEvleZa.Variables(id);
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
  public GetEvleZa.Variables variables() {
    return variables;
  }

  @Override
  public g.d.a.i.g_2<h<Data>> parse(j byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The byte form is written into a new c2.f through S, and that buffer is then passed to the
    // c2.i overload, so both input forms end in the same call.
    c2.f buffer = new c2.f();
    buffer.S(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  @Override
  public g.d.a.i.g_2<h<Data>> parse(j byteString) throws IOException {
    // ScalarTypeAdapters.c_3 is the default whenever no adapters are given; composeRequestBody()
    // falls back to the same constant.
    return parse(byteString, ScalarTypeAdapters.c_3);
  }

  @Override
  public g.d.a.i.g_2<h<Data>> parse(c2.i source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here, passing the source, this operation and the adapters to o.b
    // together.
    return o.b(source, this, scalarTypeAdapters);
  }

  @Override
  public g.d.a.i.g_2<h<Data>> parse(c2.i source) throws IOException {
    return parse(source, ScalarTypeAdapters.c_3);
  }

  @Override
  public j composeRequestBody() {
    // The default body leaves persisted-query mode off and includes the full query text, using the
    // c_3 adapters.
    return g_2.a(this, /*autoPersistQueries=*/false, /*withQueryDocument=*/true, ScalarTypeAdapters.c_3);
  }

  @Override
  public j composeRequestBody(
      ScalarTypeAdapters scalarTypeAdapters) {
    // Same defaults as the no-argument form, except that the caller chooses the scalar adapters.
    return g_2.a(this, /*autoPersistQueries=*/false, /*withQueryDocument=*/true, scalarTypeAdapters);
  }

  @Override
  public j composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Both flags go to g_2.a exactly as given, so the caller decides whether the operation id, the
    // query text, or both are used.
    return g_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public h<Data> wrapData(Data data) {
    // Passes data through h.fromNullable, the same wrapping that every optional field below uses.
    return h.fromNullable(data);
  }

  @Override
  public k<Data> responseFieldMapper() {
    // Each call returns a fresh Data.Mapper, which builds its own chain of nested mappers through
    // its field initializers.
    return new Data.Mapper();
  }

  @Override
  public f name() {
    return OPERATION_NAME;
  }

  /**
   * Returns a Builder whose id already holds d.a(), so build() can be called without any further
   * setup.
   */
  public static GetEvleZa.Builder builder() {
    return new GetEvleZa.Builder();
  }

  public static final class Builder {
    /**
     * Public and mutable, so callers assign it directly before calling build(); if it is left
     * untouched, the query is built with d.a().
     */
    public d<String> id = d.a();

    public GetEvleZa build() {
      // Goes through the public constructor, so a null id is caught by p.a there rather than here.
      return new GetEvleZa(id);
    }
  }

  /**
   * Holds the single query variable in two forms: a map for valueMap() and a marshaller for the
   * request body.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, and transient leaves the map out of Java serialization.
     * It is filled only in the constructor, so it holds either nothing or the single "id" entry.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    public final d<String> id;

    public Variables(d<String> id) {
      this.id = id;
      // When id.b is false the key is left out entirely rather than mapped to null; for example, a
      // Variables built from d.a() through Builder yields an empty valueMap unless that holder
      // sets b.
      if (id.b) {
        this.valueMap.put("id", id.a_5);
      }
    }

    public d<String> id() {
      return id;
    }

    @Override
    public e marshaller() {
      // Each call builds a new marshaller that closes over the final id field.
      return new e() {
        @Override
        public void marshal(g.d.a.i.j.f writer) throws IOException {
          // Uses the same id.b test as the constructor, so the written variables and valueMap()
          // always agree on whether "id" is present; the value is written as CustomType.ID to
          // match the ID type of $id.
          if (id.b) {
            writer.writeCustom("id", CustomType.ID, id.a_5 != null ? id.a_5 : null);
          }
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // The caller gets a read-only view over the live map, so it cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Root of the result tree; its only child is loggedInUser, which may be absent.
   */
  public static class Data implements Operation.a {
    /**
     * The true flag marks loggedInUser as optional in Apollo's ResponseField, which is why Data
     * stores it through h.fromNullable.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("loggedInUser", "loggedInUser", null, true, Collections.emptyList())
    };

    /**
     * Kept wrapped even when a value is present, so equals and hashCode compare the wrappers, not
     * the raw objects.
     */
    public final h<LoggedInUser> loggedInUser;

    /**
     * Caches the string from toString. It is transient so it is not serialized, and volatile so a
     * value stored by one thread is seen by others; two threads racing can at worst build the
     * string twice.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a possible hash value; testing $hashCode == 0 instead
     * would recompute every time for objects whose hash is 0.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(LoggedInUser loggedInUser) {
      this.loggedInUser = h.fromNullable(loggedInUser);
    }

    public h<LoggedInUser> loggedInUser() {
      return this.loggedInUser;
    }

    @Override
    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          ResponseField field = $responseFields[0];
          // When loggedInUser is absent, null is written under the field instead of skipping it,
          // so the output still has the key.
          writer.writeObject(field, loggedInUser.isPresent() ? loggedInUser.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and then reused; the fields it reads are final references, so the
      // cached text keeps matching them.
      if ($toString == null) {
        $toString = "Data{"
          + "loggedInUser=" + loggedInUser
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // instanceof is also false for null, so equals(null) falls through to false without a
      // separate check.
      if (o instanceof GetEvleZa.Data) {
        GetEvleZa.Data that = (GetEvleZa.Data) o;
        return this.loggedInUser.equals(that.loggedInUser);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1, multiplies by 1000003, then XORs in the field's hash; with a field hash of 5
      // the result is 1000003 ^ 5 = 1000006. The flag is set only after $hashCode has been stored.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= loggedInUser.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One instance keeps a single LoggedInUser.Mapper and reuses it across map calls.
     */
    public static final class Mapper implements k<Data> {
      public final GetEvleZa.LoggedInUser.Mapper loggedInUserFieldMapper = new GetEvleZa.LoggedInUser.Mapper();

      @Override
      public GetEvleZa.Data map(m reader) {
        // The callback is invoked for the nested object, and the result is handed to the
        // constructor, where absence becomes an empty wrapper.
        final LoggedInUser loggedInUser = reader.readObject(Data.$responseFields[0], new m.c<LoggedInUser>() {
          @Override
          public LoggedInUser read(m reader) {
            return loggedInUserFieldMapper.map(reader);
          }
        });
        return new GetEvleZa.Data(loggedInUser);
      }
    }
  }

  /**
   * Holds the user's __typename and the optional list of active entries selected with the id
   * filter.
   */
  public static class LoggedInUser {
    public static final ResponseField[] responseFields;

    static {
      // These maps must describe the same call as activeEvleZa(filter: $id) in
      // QUERY_DOCUMENT. The "kind"/"variableName" pair makes Apollo take the filter value from the
      // "id" variable when the request runs, so a rename of $id has to be made here too. The
      // capacities 1 and 2 equal the number of entries put.
      Map<String, Object> arguments = new LinkedHashMap<String, Object>(1);
      Map<String, Object> filterVariable = new LinkedHashMap<String, Object>(2);
      filterVariable.put("kind", "Variable");
      filterVariable.put("variableName", "id");
      arguments.put("filter", Collections.unmodifiableMap(filterVariable));
      // __typename is required (false) while activeEvleZa is optional (true), and only
      // activeEvleZa carries the argument map described above.
      responseFields = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forList("activeEvleZa", "activeEvleZa", Collections.unmodifiableMap(arguments), true, Collections.emptyList())
      };
    }

    public final String typename;

    /**
     * Absent when the field was null; a present value keeps the list exactly as the mapper read
     * it.
     */
    public final h<List<ActiveEltaRio>> activeEvleZa;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public LoggedInUser(String typename, List<ActiveEltaRio> activeEvleZa) {
      // __typename is required, so p.a checks it here with the message "__typename == null".
      this.typename = p.a(typename, "__typename == null");
      this.activeEvleZa = h.fromNullable(activeEvleZa);
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          // Fields are written in responseFields order: __typename first, then the list.
          writer.writeString(responseFields[0], typename);
          // Elements are written in list order, and null is passed when the list is absent. The
          // cast is unchecked and assumes every item is an ActiveEltaRio.
          writer.writeList(responseFields[1], activeEvleZa.isPresent() ? activeEvleZa.get() : null, new n.b() {
            @Override
            public void write(List items, n.a listItemWriter) {
              // Each element supplies its own marshaller, so the nested fields are written by
              // ActiveEltaRio itself.
              for (GetEvleZa.ActiveEltaRio activeEvleZa : (List<GetEvleZa.ActiveEltaRio>) items) {
                listItemWriter.writeObject(activeEvleZa.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "LoggedInUser{"
          + "__typename=" + typename + ", "
          + "activeEvleZa=" + activeEvleZa
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetEvleZa.LoggedInUser) {
        GetEvleZa.LoggedInUser that = (GetEvleZa.LoggedInUser) o;
        return this.typename.equals(that.typename)
         && this.activeEvleZa.equals(that.activeEvleZa);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= typename.hashCode();
        h$ *= 1000003;
        h$ ^= activeEvleZa.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k<GetEvleZa.LoggedInUser> {
      public final GetEvleZa.ActiveEltaRio.Mapper activeEltaRioFieldMapper = new GetEvleZa.ActiveEltaRio.Mapper();

      @Override
      public GetEvleZa.LoggedInUser map(m reader) {
        // __typename is read first and the list second, the same order as in responseFields.
        final String typename = reader.readString(responseFields[0]);
        // Every element is read as an object through the one activeEltaRioFieldMapper, so each
        // alert goes through the same ActiveEltaRio constructor.
        final List<ActiveEltaRio> activeEvleZa = reader.readList(responseFields[1], new m.b<ActiveEltaRio>() {
          @Override
          public ActiveEltaRio read(m.a listItemReader) {
            return listItemReader.readObject(new m.c<ActiveEltaRio>() {
              @Override
              public ActiveEltaRio read(m reader) {
                return activeEltaRioFieldMapper.map(reader);
              }
            });
          }
        });
        // A null list from the reader becomes an absent activeEvleZa through the constructor.
        return new GetEvleZa.LoggedInUser(typename, activeEvleZa);
      }
    }
  }

  /**
   * One active entry: its id, the event it belongs to, and an optional event type, maximum price
   * and date range.
   */
  public static class ActiveEltaRio {
    /**
     * The false flags on __typename, id and event mark those as required, and the constructor
     * checks exactly those three with p.a; the other three are optional and go through
     * h.fromNullable.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forObject("event", "event", null, false, Collections.emptyList()),
      ResponseField.forObject("eventType", "eventType", null, true, Collections.emptyList()),
      ResponseField.forObject("maximumPrice", "maximumPrice", null, true, Collections.emptyList()),
      ResponseField.forObject("dateRange", "dateRange", null, true, Collections.emptyList())
    };

    public final String typename;

    public final String id;

    public final Event event;

    public final h<EventType> eventType;

    public final h<MaximumPrice> maximumPrice;

    public final h<DateRange> dateRange;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Required values are checked with p.a using messages named after the field; optional values
     * are stored through h.fromNullable, so a null there is accepted.
     */
    public ActiveEltaRio(String typename, String id, Event event,
        EventType eventType, MaximumPrice maximumPrice,
        DateRange dateRange) {
      this.typename = p.a(typename, "__typename == null");
      this.id = p.a(id, "id == null");
      this.event = p.a(event, "event == null");
      this.eventType = h.fromNullable(eventType);
      this.maximumPrice = h.fromNullable(maximumPrice);
      this.dateRange = h.fromNullable(dateRange);
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], typename);
          // The cast is needed because writeCustom takes a CustomTypeField; forCustomType created
          // this entry, so the cast matches what is stored at index 1.
          writer.writeCustom((ResponseField.CustomTypeField) responseFields[1], id);
          // event is required, so its marshaller is called directly with no presence check.
          writer.writeObject(responseFields[2], event.marshaller());
          // Optional objects are written as null when absent, so each key still appears in the
          // output.
          writer.writeObject(responseFields[3], eventType.isPresent() ? eventType.get().marshaller() : null);
          writer.writeObject(responseFields[4], maximumPrice.isPresent() ? maximumPrice.get().marshaller() : null);
          writer.writeObject(responseFields[5], dateRange.isPresent() ? dateRange.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ActiveEltaRio{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "event=" + event + ", "
          + "eventType=" + eventType + ", "
          + "maximumPrice=" + maximumPrice + ", "
          + "dateRange=" + dateRange
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetEvleZa.ActiveEltaRio) {
        GetEvleZa.ActiveEltaRio that = (GetEvleZa.ActiveEltaRio) o;
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.event.equals(that.event)
         && this.eventType.equals(that.eventType)
         && this.maximumPrice.equals(that.maximumPrice)
         && this.dateRange.equals(that.dateRange);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= typename.hashCode();
        h$ *= 1000003;
        h$ ^= id.hashCode();
        h$ *= 1000003;
        h$ ^= event.hashCode();
        h$ *= 1000003;
        h$ ^= eventType.hashCode();
        h$ *= 1000003;
        h$ ^= maximumPrice.hashCode();
        h$ *= 1000003;
        h$ ^= dateRange.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * All four nested mappers are created once per instance and reused for every entry in the
     * list.
     */
    public static final class Mapper implements k<ActiveEltaRio> {
      public final GetEvleZa.Event.Mapper eventFieldMapper = new GetEvleZa.Event.Mapper();

      public final GetEvleZa.EventType.Mapper eventTypeFieldMapper = new GetEvleZa.EventType.Mapper();

      public final GetEvleZa.MaximumPrice.Mapper maximumPriceFieldMapper = new GetEvleZa.MaximumPrice.Mapper();

      public final GetEvleZa.DateRange.Mapper dateRangeFieldMapper = new GetEvleZa.DateRange.Mapper();

      @Override
      public ActiveEltaRio map(m reader) {
        final String typename = reader.readString(ActiveEltaRio.responseFields[0]);
        // Reads through the ID custom type, so the scalar adapters decide how the raw value
        // becomes the String stored here.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) ActiveEltaRio.responseFields[1]);
        // Reads go in responseFields order, index 0 through 5, mirroring the order of the
        // marshaller.
        final Event event = reader.readObject(ActiveEltaRio.responseFields[2], new m.c<Event>() {
          @Override
          public Event read(m reader) {
            return eventFieldMapper.map(reader);
          }
        });
        final EventType eventType = reader.readObject(ActiveEltaRio.responseFields[3], new m.c<EventType>() {
          @Override
          public EventType read(m reader) {
            return eventTypeFieldMapper.map(reader);
          }
        });
        final MaximumPrice maximumPrice = reader.readObject(ActiveEltaRio.responseFields[4], new m.c<MaximumPrice>() {
          @Override
          public MaximumPrice read(m reader) {
            return maximumPriceFieldMapper.map(reader);
          }
        });
        final DateRange dateRange = reader.readObject(ActiveEltaRio.responseFields[5], new m.c<DateRange>() {
          @Override
          public DateRange read(m reader) {
            return dateRangeFieldMapper.map(reader);
          }
        });
        // A null event from the reader is caught by the constructor's check on event.
        return new GetEvleZa.ActiveEltaRio(typename, id, event, eventType, maximumPrice, dateRange);
      }
    }
  }

  /**
   * The event an entry belongs to: required id, name and start date, with an optional location and
   * an optional types connection.
   */
  public static class Event {
    public static final ResponseField[] responseFields;

    static {
      // Unlike the variable-based filter in LoggedInUser, this argument is a literal; the value 99
      // must equal types(first: 99) in QUERY_DOCUMENT.
      Map<String, Object> typesArguments = new LinkedHashMap<String, Object>(1);
      typesArguments.put("first", 99);
      // Only location and types carry true, so they are the only fields Event stores through
      // h.fromNullable.
      responseFields = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
        ResponseField.forString("name", "name", null, false, Collections.emptyList()),
        ResponseField.forObject("location", "location", null, true, Collections.emptyList()),
        ResponseField.forCustomType("startDate", "startDate", null, false, CustomType.DATETIME, Collections.emptyList()),
        ResponseField.forObject("types", "types", Collections.unmodifiableMap(typesArguments), true, Collections.emptyList())
      };
    }

    public final String typename;

    public final String id;

    public final String name;

    public final h<Location> location;

    /**
     * Its Java class comes from the DATETIME custom type, so it is read and written through the
     * adapter registered for DATETIME.
     */
    public final d2.e.a.i startDate;

    public final h<Types> types;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * id, name and startDate must be non-null alongside __typename; location and types may be
     * null.
     */
    public Event(String typename, String id, String name,
        Location location, d2.e.a.i startDate, Types types) {
      this.typename = p.a(typename, "__typename == null");
      this.id = p.a(id, "id == null");
      this.name = p.a(name, "name == null");
      this.location = h.fromNullable(location);
      this.startDate = p.a(startDate, "startDate == null");
      this.types = h.fromNullable(types);
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], typename);
          writer.writeCustom((ResponseField.CustomTypeField) responseFields[1], id);
          writer.writeString(responseFields[2], name);
          writer.writeObject(responseFields[3], location.isPresent() ? location.get().marshaller() : null);
          // startDate is required, so it is written directly with no presence check.
          writer.writeCustom((ResponseField.CustomTypeField) responseFields[4], startDate);
          writer.writeObject(responseFields[5], types.isPresent() ? types.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Event{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "location=" + location + ", "
          + "startDate=" + startDate + ", "
          + "types=" + types
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetEvleZa.Event) {
        GetEvleZa.Event that = (GetEvleZa.Event) o;
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name)
         && this.location.equals(that.location)
         && this.startDate.equals(that.startDate)
         && this.types.equals(that.types);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= typename.hashCode();
        h$ *= 1000003;
        h$ ^= id.hashCode();
        h$ *= 1000003;
        h$ ^= name.hashCode();
        h$ *= 1000003;
        h$ ^= location.hashCode();
        h$ *= 1000003;
        h$ ^= startDate.hashCode();
        h$ *= 1000003;
        h$ ^= types.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k<Event> {
      public final GetEvleZa.Location.Mapper locationFieldMapper = new GetEvleZa.Location.Mapper();

      public final GetEvleZa.Types.Mapper typesFieldMapper = new GetEvleZa.Types.Mapper();

      @Override
      public GetEvleZa.Event map(m reader) {
        final String typename = reader.readString(Event.responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) Event.responseFields[1]);
        final String name = reader.readString(Event.responseFields[2]);
        final Location location = reader.readObject(Event.responseFields[3], new m.c<Location>() {
          @Override
          public Location read(m reader) {
            return locationFieldMapper.map(reader);
          }
        });
        // The same DATETIME field is read back through readCustomType, so reading and writing go
        // through the same adapter.
        final d2.e.a.i startDate = reader.readCustomType((ResponseField.CustomTypeField) Event.responseFields[4]);
        final Types types = reader.readObject(Event.responseFields[5], new m.c<Types>() {
          @Override
          public Types read(m reader) {
            return typesFieldMapper.map(reader);
          }
        });
        // Nulls in id, name or startDate are stopped by the constructor's p.a checks.
        return new GetEvleZa.Event(typename, id, name, location, startDate, types);
      }
    }
  }

  /**
   * Wraps the location selection, whose fields all come from the LocationFields fragment.
   */
  public static class Location {
    /**
     * Only index 0 is used by the mapper and the marshaller; the fragment itself is read through
     * Fragments.Mapper's own $responseFields.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String typename;

    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Location(String typename, Fragments fragments) {
      this.typename = p.a(typename, "__typename == null");
      this.fragments = p.a(fragments, "fragments == null");
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], typename);
          final GetEvleZa.Location.Fragments $fragments = fragments;
          // The fragment writes into the same writer, so its fields sit beside __typename in the
          // location object rather than in a nested object.
          $fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Location{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetEvleZa.Location) {
        GetEvleZa.Location that = (GetEvleZa.Location) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= typename.hashCode();
        h$ *= 1000003;
        h$ ^= fragments.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k<Location> {
      public final GetEvleZa.Location.Fragments.Mapper fragmentsFieldMapper = new GetEvleZa.Location.Fragments.Mapper();

      @Override
      public GetEvleZa.Location map(m reader) {
        final String typename = reader.readString(Location.responseFields[0]);
        // Fragments reads from the same reader as __typename because ...LocationFields spreads its
        // fields into the location object itself.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new GetEvleZa.Location(typename, fragments);
      }
    }

    /**
     * Holder for the one fragment spread on Location; equality and hashing pass through to
     * locationFields.
     */
    public static class Fragments {
      public final LocationFields locationFields;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(LocationFields locationFields) {
        // A Location always carries its fragment, so a null locationFields is checked here with
        // p.a.
        this.locationFields = p.a(locationFields, "locationFields == null");
      }

      public l marshaller() {
        return new l() {
          @Override
          public void marshal(n writer) {
            // writeFragment takes the fragment's own marshaller, so LocationFields decides which
            // of its fields are written.
            writer.writeFragment(locationFields.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "locationFields=" + locationFields
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof GetEvleZa.Location.Fragments) {
          GetEvleZa.Location.Fragments that = (GetEvleZa.Location.Fragments) o;
          return this.locationFields.equals(that.locationFields);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h$ = 1;
          h$ *= 1000003;
          h$ ^= locationFields.hashCode();
          $hashCode = h$;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements k<Fragments> {
        /**
         * The fragment entry is keyed on "__typename" and built with forFragment, and readFragment
         * uses it when reading the fragment.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        public final LocationFields.Mapper locationFieldsFieldMapper = new LocationFields.Mapper();

        @Override
        public GetEvleZa.Location.Fragments map(m reader) {
          // The result goes straight into Fragments, where p.a checks it for null.
          final LocationFields locationFields = reader.readFragment($responseFields[0], new m.c<LocationFields>() {
            @Override
            public LocationFields read(m reader) {
              return locationFieldsFieldMapper.map(reader);
            }
          });
          return new GetEvleZa.Location.Fragments(locationFields);
        }
      }
    }
  }

  /**
   * Connection wrapper for the event's types: a __typename and an optional list of edges.
   */
  public static class Types {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("edges", "edges", null, true, Collections.emptyList())
    };

    public final String typename;

    public final h<List<Edge>> edges;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Types(String typename, List<Edge> edges) {
      this.typename = p.a(typename, "__typename == null");
      this.edges = h.fromNullable(edges);
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], typename);
          // Like the activeEvleZa list, a missing edges list is written as null, and items are
          // cast to Edge without a check.
          writer.writeList(responseFields[1], edges.isPresent() ? edges.get() : null, new n.b() {
            @Override
            public void write(List items, n.a listItemWriter) {
              for (GetEvleZa.Edge edges : (List<GetEvleZa.Edge>) items) {
                listItemWriter.writeObject(edges.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Types{"
          + "__typename=" + typename + ", "
          + "edges=" + edges
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetEvleZa.Types) {
        GetEvleZa.Types that = (GetEvleZa.Types) o;
        return this.typename.equals(that.typename)
         && this.edges.equals(that.edges);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= typename.hashCode();
        h$ *= 1000003;
        h$ ^= edges.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k<Types> {
      public final GetEvleZa.Edge.Mapper edgeFieldMapper = new GetEvleZa.Edge.Mapper();

      @Override
      public GetEvleZa.Types map(m reader) {
        final String typename = reader.readString(Types.responseFields[0]);
        // Each list element is read as an object through the one edgeFieldMapper.
        final List<Edge> edges = reader.readList(Types.responseFields[1], new m.b<Edge>() {
          @Override
          public Edge read(m.a listItemReader) {
            return listItemReader.readObject(new m.c<Edge>() {
              @Override
              public Edge read(m reader) {
                return edgeFieldMapper.map(reader);
              }
            });
          }
        });
        return new GetEvleZa.Types(typename, edges);
      }
    }
  }

  /**
   * One edge of the types connection; its node may be absent.
   */
  public static class Edge {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("node", "node", null, true, Collections.emptyList())
    };

    public final String typename;

    public final h<Node> node;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Edge(String typename, Node node) {
      this.typename = p.a(typename, "__typename == null");
      this.node = h.fromNullable(node);
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], typename);
          // An absent node is written as null under "node".
          writer.writeObject(responseFields[1], node.isPresent() ? node.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Edge{"
          + "__typename=" + typename + ", "
          + "node=" + node
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetEvleZa.Edge) {
        GetEvleZa.Edge that = (GetEvleZa.Edge) o;
        return this.typename.equals(that.typename)
         && this.node.equals(that.node);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= typename.hashCode();
        h$ *= 1000003;
        h$ ^= node.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k<Edge> {
      public final GetEvleZa.Node.Mapper nodeFieldMapper = new GetEvleZa.Node.Mapper();

      @Override
      public GetEvleZa.Edge map(m reader) {
        final String typename = reader.readString(Edge.responseFields[0]);
        // The node is read only through nodeFieldMapper; a null result becomes an empty wrapper in
        // the constructor.
        final Node node = reader.readObject(Edge.responseFields[1], new m.c<Node>() {
          @Override
          public Node read(m reader) {
            return nodeFieldMapper.map(reader);
          }
        });
        return new GetEvleZa.Edge(typename, node);
      }
    }
  }

  /**
   * Leaf of the types connection, holding only the required __typename and ID.
   */
  public static class Node {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList())
    };

    public final String typename;

    public final String id;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Node(String typename, String id) {
      this.typename = p.a(typename, "__typename == null");
      // Both values are required, so a node without an id is checked here with p.a.
      this.id = p.a(id, "id == null");
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], typename);
          writer.writeCustom((ResponseField.CustomTypeField) responseFields[1], id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node{"
          + "__typename=" + typename + ", "
          + "id=" + id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetEvleZa.Node) {
        GetEvleZa.Node that = (GetEvleZa.Node) o;
        return this.typename.equals(that.typename)
         && this.id.equals(that.id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= typename.hashCode();
        h$ *= 1000003;
        h$ ^= id.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k<Node> {
      @Override
      public GetEvleZa.Node map(m reader) {
        final String typename = reader.readString(Node.responseFields[0]);
        // The id goes through the ID custom type, as the other id fields in this query do.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) Node.responseFields[1]);
        return new GetEvleZa.Node(typename, id);
      }
    }
  }

  /**
   * The entry's event type; when present, its id and title are both required.
   */
  public static class EventType {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.emptyList())
    };

    public final String typename;

    public final String id;

    public final String title;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public EventType(String typename, String id, String title) {
      this.typename = p.a(typename, "__typename == null");
      this.id = p.a(id, "id == null");
      // title has no optional wrapper, so a present EventType must carry a non-null title.
      this.title = p.a(title, "title == null");
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], typename);
          writer.writeCustom((ResponseField.CustomTypeField) responseFields[1], id);
          writer.writeString(responseFields[2], title);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "EventType{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "title=" + title
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetEvleZa.EventType) {
        GetEvleZa.EventType that = (GetEvleZa.EventType) o;
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.title.equals(that.title);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= typename.hashCode();
        h$ *= 1000003;
        h$ ^= id.hashCode();
        h$ *= 1000003;
        h$ ^= title.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k<EventType> {
      @Override
      public GetEvleZa.EventType map(m reader) {
        final String typename = reader.readString(EventType.responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) EventType.responseFields[1]);
        // Fields are read in the same order they are written: __typename, id, title.
        final String title = reader.readString(EventType.responseFields[2]);
        return new GetEvleZa.EventType(typename, id, title);
      }
    }
  }

  /**
   * Wraps the maximum price, whose amount and currency come entirely from the Money fragment.
   */
  public static class MaximumPrice {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String typename;

    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public MaximumPrice(String typename, Fragments fragments) {
      this.typename = p.a(typename, "__typename == null");
      this.fragments = p.a(fragments, "fragments == null");
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], typename);
          final GetEvleZa.MaximumPrice.Fragments $fragments = fragments;
          // Money's fields are written into the same writer, so they sit beside __typename in
          // maximumPrice.
          $fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "MaximumPrice{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetEvleZa.MaximumPrice) {
        GetEvleZa.MaximumPrice that = (GetEvleZa.MaximumPrice) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= typename.hashCode();
        h$ *= 1000003;
        h$ ^= fragments.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k<MaximumPrice> {
      public final GetEvleZa.MaximumPrice.Fragments.Mapper fragmentsFieldMapper = new GetEvleZa.MaximumPrice.Fragments.Mapper();

      @Override
      public GetEvleZa.MaximumPrice map(m reader) {
        final String typename = reader.readString(MaximumPrice.responseFields[0]);
        // Fragments reads from the reader that is already inside the maximumPrice object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new GetEvleZa.MaximumPrice(typename, fragments);
      }
    }

    /**
     * Holder for the one Money fragment; a present MaximumPrice always has one.
     */
    public static class Fragments {
      public final Money money;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(Money money) {
        this.money = p.a(money, "money == null");
      }

      public l marshaller() {
        return new l() {
          @Override
          public void marshal(n writer) {
            writer.writeFragment(money.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "money=" + money
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof GetEvleZa.MaximumPrice.Fragments) {
          GetEvleZa.MaximumPrice.Fragments that = (GetEvleZa.MaximumPrice.Fragments) o;
          return this.money.equals(that.money);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h$ = 1;
          h$ *= 1000003;
          h$ ^= money.hashCode();
          $hashCode = h$;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements k<Fragments> {
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        public final Money.Mapper moneyFieldMapper = new Money.Mapper();

        @Override
        public GetEvleZa.MaximumPrice.Fragments map(m reader) {
          // readFragment uses the "__typename" entry above, and Money.Mapper reads the fragment's
          // fields.
          final Money money = reader.readFragment($responseFields[0], new m.c<Money>() {
            @Override
            public Money read(m reader) {
              return moneyFieldMapper.map(reader);
            }
          });
          return new GetEvleZa.MaximumPrice.Fragments(money);
        }
      }
    }
  }

  /**
   * The entry's date range: a required start and an optional end, both DATETIME values.
   */
  public static class DateRange {
    /**
     * The false flag on startDate and the true flag on endDate match the constructor: startDate
     * goes through p.a, endDate through h.fromNullable.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("startDate", "startDate", null, false, CustomType.DATETIME, Collections.emptyList()),
      ResponseField.forCustomType("endDate", "endDate", null, true, CustomType.DATETIME, Collections.emptyList())
    };

    public final String typename;

    public final d2.e.a.i startDate;

    /**
     * Absent when the range has no end, for example an open-ended range.
     */
    public final h<d2.e.a.i> endDate;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public DateRange(String typename, d2.e.a.i startDate,
        d2.e.a.i endDate) {
      this.typename = p.a(typename, "__typename == null");
      this.startDate = p.a(startDate, "startDate == null");
      this.endDate = h.fromNullable(endDate);
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], typename);
          writer.writeCustom((ResponseField.CustomTypeField) responseFields[1], startDate);
          // An absent endDate is written as null, while startDate above is always written
          // directly.
          writer.writeCustom((ResponseField.CustomTypeField) responseFields[2], endDate.isPresent() ? endDate.get() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DateRange{"
          + "__typename=" + typename + ", "
          + "startDate=" + startDate + ", "
          + "endDate=" + endDate
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetEvleZa.DateRange) {
        GetEvleZa.DateRange that = (GetEvleZa.DateRange) o;
        return this.typename.equals(that.typename)
         && this.startDate.equals(that.startDate)
         && this.endDate.equals(that.endDate);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= typename.hashCode();
        h$ *= 1000003;
        h$ ^= startDate.hashCode();
        h$ *= 1000003;
        h$ ^= endDate.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k<DateRange> {
      @Override
      public GetEvleZa.DateRange map(m reader) {
        final String typename = reader.readString(DateRange.responseFields[0]);
        final d2.e.a.i startDate = reader.readCustomType((ResponseField.CustomTypeField) DateRange.responseFields[1]);
        // A null endDate is accepted here and stored as absent, while a null startDate is caught
        // by p.a in the constructor.
        final d2.e.a.i endDate = reader.readCustomType((ResponseField.CustomTypeField) DateRange.responseFields[2]);
        return new GetEvleZa.DateRange(typename, startDate, endDate);
      }
    }
  }
}
