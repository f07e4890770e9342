/*
 * Defines a GraphQL query that fetches, for one ticket provider tag and one ticket container
 * identifier, the groups of tickets the query names as sellable together, and the immutable model
 * that the response is read into. A caller builds the query with both strings. Requests are built
 * by composeRequestBody, which delegates to g_2.a, and replies are read by parse, which delegates
 * to o.b. The result comes from Data.Mapper, which descends closedLoop, the provider result, its
 * groups, and then price, event type, event, location, city and tickets, with each mapper creating
 * the mapper of its children. Every model class can write itself back out through a marshaller
 * that uses the same ResponseField arrays, and caches its string form and hash code after the
 * first call.
 */
package com.dallaza.query;

import c2.j;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import fragment.Money;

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
import java.util.Map;

import type.CustomType;

/**
 * Instances differ only in their Variables. The query text, operation id and operation name are
 * static constants shared by every instance.
 */
public final class GetClosedLoopTicketsFromTicketProvider implements Query<GetClosedLoopTicketsFromTicketProvider.Data, h<GetClosedLoopTicketsFromTicketProvider.Data>, GetClosedLoopTicketsFromTicketProvider.Variables> {
  /**
   * Constant returned by operationId(). Nothing in this class derives it from QUERY_DOCUMENT, so
   * editing the query text leaves this value unchanged.
   */
  public static final String OPERATION_ID = "8fcf53691a9b956b32a963e300917d4d2650abf3ad102831129873e310059e77";

  /**
   * Passed to i.a once, at class load, and returned by queryDocument(). Each selection asks for
   * __typename, and each model class reads that as its fields[0]. The Money fragment declared at
   * the end is spread into ticketPrice and read through TicketPrice.Fragments.
   */
  public static final String QUERY_DOCUMENT = i.a(
    "query GetClosedLoopTicketsFromTicketProvider($ticketProviderTag: String!, $ticketContainerIdentifier: String!) {\n"
      + "  closedLoop {\n"
      + "    __typename\n"
      + "    closedLoopTicketsFromTicketProvider(ticketProviderTag: $ticketProviderTag, ticketContainerIdentifier: $ticketContainerIdentifier) {\n"
      + "      __typename\n"
      + "      groupsOfTicketsThatAreSellableTogether {\n"
      + "        __typename\n"
      + "        ticketPrice {\n"
      + "          __typename\n"
      + "          ...Money\n"
      + "        }\n"
      + "        additionalTicketInformation\n"
      + "        eventType {\n"
      + "          __typename\n"
      + "          id\n"
      + "          title\n"
      + "          event {\n"
      + "            __typename\n"
      + "            id\n"
      + "            name\n"
      + "            startDate\n"
      + "            location {\n"
      + "              __typename\n"
      + "              name\n"
      + "              city {\n"
      + "                __typename\n"
      + "                name\n"
      + "              }\n"
      + "            }\n"
      + "          }\n"
      + "        }\n"
      + "        tickets {\n"
      + "          __typename\n"
      + "          externalTicketId\n"
      + "          ticketDisplayName\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment Money on Money {\n"
      + "  __typename\n"
      + "  amount\n"
      + "  currency\n"
      + "}");

  /**
   * Anonymous f whose name() gives the same operation name that follows the query keyword in
   * QUERY_DOCUMENT.
   */
  public static final f OPERATION_NAME = new f() {
    @Override
    public String name() {
      return "GetClosedLoopTicketsFromTicketProvider";
    }
  };

  /**
   * Set once in the constructor; variables() returns this same instance on every call.
   */
  public final GetClosedLoopTicketsFromTicketProvider.Variables variables;

  /**
   * Each argument is passed to p.a together with a message naming it, and then both are stored in
   * a new Variables in the order the query declares them.
   */
  public GetClosedLoopTicketsFromTicketProvider(String ticketProviderTag, String ticketContainerIdentifier) {
    p.a(ticketProviderTag, "ticketProviderTag == null");
    p.a(ticketContainerIdentifier, "ticketContainerIdentifier == null");
    this.variables = new Variables(ticketProviderTag, ticketContainerIdentifier);
  }

  /**
   * operationId, queryDocument and name all return static values, so every instance of this query
   * reports the same three results.
   */
  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetClosedLoopTicketsFromTicketProvider.Variables variables() {
    return variables;
  }

  @Override
  public f name() {
    return OPERATION_NAME;
  }

  /**
   * Every composeRequestBody overload ends in g_2.a with this query. This form passes the caller's
   * two flags and adapters through unchanged.
   */
  @Override public j composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
                                                           ScalarTypeAdapters scalarTypeAdapters) {
    return g_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Fills in defaults for the flags: autoPersistQueries is false and withQueryDocument is true.
   * The caller's adapters are kept.
   */
  @Override
  public j composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return g_2.a(this, false, true, scalarTypeAdapters);
  }

  /**
   * Uses the same flag defaults as the overload above, with ScalarTypeAdapters.c_3 as the
   * adapters.
   */
  @Override public j composeRequestBody() {
    return g_2.a(this, false, true, ScalarTypeAdapters.c_3);
  }

  /**
   * Wraps the parsed Data through h.fromNullable, the same call the model classes use for fields
   * that their ResponseField arrays mark optional.
   */
  @Override public h<GetClosedLoopTicketsFromTicketProvider.Data> wrapData(GetClosedLoopTicketsFromTicketProvider.Data data) {
    return h.fromNullable(data);
  }

  /**
   * Returns a fresh Data.Mapper on each call. That mapper builds its own ClosedLoop.Mapper, and so
   * on down the tree, so two calls share no mapper instances.
   */
  @Override
  public k<GetClosedLoopTicketsFromTicketProvider.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * All four parse overloads converge here. They hand the source, this query and the adapters to
   * o.b.
   */
  @Override
  public g.d.a.i.g_2<h<GetClosedLoopTicketsFromTicketProvider.Data>> parse(c2.i source,
                                                                     ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return o.b(source, this, scalarTypeAdapters);
  }

  /**
   * Uses ScalarTypeAdapters.c_3 when the caller gives no adapters.
   */
  @Override public g.d.a.i.g_2<h<GetClosedLoopTicketsFromTicketProvider.Data>> parse(c2.i source) throws IOException {
    return parse(source, ScalarTypeAdapters.c_3);
  }

  /**
   * Passes byteString to S on a new c2.f, then parses that object through the c2.i overload, so
   * byte input ends on the same path as a source.
   */
  @Override public g.d.a.i.g_2<h<GetClosedLoopTicketsFromTicketProvider.Data>> parse(j byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    c2.f buffer = new c2.f();
    buffer.S(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  /**
   * Byte input without adapters: defaults to ScalarTypeAdapters.c_3 and then goes through the
   * overload above.
   */
  @Override public g.d.a.i.g_2<h<GetClosedLoopTicketsFromTicketProvider.Data>> parse(j byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.c_3);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
  }

  /**
   * Holds the two query arguments in two forms: final fields for typed access, and valueMap keyed
   * by the GraphQL variable names. Those keys must stay equal to the $-names in QUERY_DOCUMENT and
   * to the variableName entries in ClosedLoop's argument maps.
   */
  public static final class Variables extends Operation.Variables {
    public final String ticketProviderTag;

    public final String ticketContainerIdentifier;

    /**
     * Insertion-ordered, so valueMap() lists ticketProviderTag before ticketContainerIdentifier.
     * Because it is transient, Java serialization would skip it.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Makes no null check of its own; the outer query constructor checks both values before
     * calling it. Filling valueMap here keeps it in step with the final fields.
     */
    public Variables(String ticketProviderTag, String ticketContainerIdentifier) {
      this.ticketProviderTag = ticketProviderTag;
      this.ticketContainerIdentifier = ticketContainerIdentifier;
      this.valueMap.put("ticketProviderTag", ticketProviderTag);
      this.valueMap.put("ticketContainerIdentifier", ticketContainerIdentifier);
    }

    public String ticketProviderTag() {
      return ticketProviderTag;
    }

    public String ticketContainerIdentifier() {
      return ticketContainerIdentifier;
    }

    /**
     * Returns an unmodifiable view rather than the field itself, so callers of valueMap() cannot
     * add, replace or remove variables through it.
     */
    @Override public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes both variables as strings, under the same names and in the same order as valueMap.
     */
    @Override
    public e marshaller() {
      return new e() {
        @Override public void marshal(g.d.a.i.j.f writer) throws IOException {
          writer.writeString("ticketProviderTag", ticketProviderTag);
          writer.writeString("ticketContainerIdentifier", ticketContainerIdentifier);
        }
      };
    }
  }

  /**
   * Root of the response and the type that responseFieldMapper() produces. It holds only the
   * closedLoop object, which may be absent.
   */
  public static class Data implements Operation.a {
    /**
     * Holds one entry, with no arguments and optional set to true. That flag is why closedLoop is
     * wrapped through h.fromNullable instead of going through p.a.
     */
    public static final ResponseField[] $responseFields = new ResponseField[] {
      ResponseField.forObject("closedLoop", "closedLoop", null, true, Collections.emptyList())
    };

    public final h<ClosedLoop> closedLoop;

    /**
     * The cached fields $toString, $hashCode and $hashCodeMemoized are filled on first use.
     * Transient keeps them out of serialized form, and volatile lets a value written by one thread
     * be seen by others.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a possible hash value, so it cannot serve as a "not
     * yet computed" marker.
     */
    public transient volatile boolean $hashCodeMemoized;

    /**
     * closedLoop may be passed as null. It is wrapped through h.fromNullable, and equals, hashCode
     * and toString all work on that wrapper.
     */
    public Data(ClosedLoop closedLoop) {
      this.closedLoop = h.fromNullable(closedLoop);
    }

    public h<ClosedLoop> closedLoop() {
      return this.closedLoop;
    }

    @Override
    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          // Writes closedLoop's own marshaller when the wrapper reports a value, and null
          // otherwise, under the single response field.
          writer.writeObject($responseFields[0], closedLoop.isPresent() ? closedLoop.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and returned unchanged afterwards. Two threads that race here may
      // both build the string before the cache is seen.
      if ($toString == null) {
        $toString = "Data{"
          + "closedLoop=" + closedLoop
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
        // Compares the wrappers, so two Data objects that both lack closedLoop are equal only if
        // their wrappers compare equal.
        return this.closedLoop.equals(that.closedLoop);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // h starts at 1 and becomes 1000003 after the multiply; it is then XORed with closedLoop's
      // hash. For example, a hash of 5 gives 1000003 ^ 5 = 1000006.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= closedLoop.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k<Data> {
      /**
       * One ClosedLoop.Mapper per Data.Mapper, reused each time map runs.
       */
      public final ClosedLoop.Mapper closedLoopFieldMapper = new ClosedLoop.Mapper();

      @Override
      public Data map(m reader) {
        // The anonymous m.c hands the nested reader to the field mapper, so parsing continues down
        // the same chain of mappers.
        final ClosedLoop closedLoop = reader.readObject(Data.$responseFields[0], new m.c<ClosedLoop>() {
          @Override
          public ClosedLoop read(m reader) {
            return Mapper.this.closedLoopFieldMapper.map(reader);
          }
        });
        return new Data(closedLoop);
      }
    }
  }

  /**
   * Object under the root. It carries its __typename and the provider result, which may be absent;
   * only the provider field takes the two query variables as arguments.
   */
  public static class ClosedLoop {
    public static final ResponseField[] fields;

    static {
      // both query variables are passed through as field arguments
      Map<String, Object> arguments = new LinkedHashMap<>(2);
      // Each argument is described by name, not by value: kind is Variable, and variableName
      // equals a key of Variables.valueMap. Renaming a variable on one side without the other
      // breaks that link.
      Map<String, Object> ticketProviderTagArgument = new LinkedHashMap<>(2);
      ticketProviderTagArgument.put("kind", "Variable");
      ticketProviderTagArgument.put("variableName", "ticketProviderTag");
      // Each inner argument map is made read-only before insertion, and the outer map is made
      // read-only when it goes into the ResponseField below.
      arguments.put("ticketProviderTag", Collections.unmodifiableMap(ticketProviderTagArgument));
      Map<String, Object> ticketContainerIdentifierArgument = new LinkedHashMap<>(2);
      ticketContainerIdentifierArgument.put("kind", "Variable");
      ticketContainerIdentifierArgument.put("variableName", "ticketContainerIdentifier");
      arguments.put("ticketContainerIdentifier", Collections.unmodifiableMap(ticketContainerIdentifierArgument));
      // Built inside the static block because the argument maps must exist first. Index 0 is
      // __typename and index 1 is the provider result; the mapper and the marshaller both refer to
      // the entries by these indexes.
      fields = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forObject("closedLoopTicketsFromTicketProvider", "closedLoopTicketsFromTicketProvider",
          Collections.unmodifiableMap(arguments), true, Collections.emptyList())
      };
    }

    /**
     * Stored unwrapped because fields[0] is declared not optional, unlike the provider entry.
     */
    public final String typeName;

    /**
     * Named provider in Java but read and written under the response name
     * closedLoopTicketsFromTicketProvider. Its entry is optional, so it is wrapped.
     */
    public final h<ClosedLoopTicketsFromTicketProvider> provider;

    public transient volatile String stringCache;

    public transient volatile int hashCodeValue;

    public transient volatile boolean hashCodeMemoized;

    public ClosedLoop(String typeName, ClosedLoopTicketsFromTicketProvider provider) {
      this.typeName = p.a(typeName, "__typename == null");
      this.provider = h.fromNullable(provider);
    }

    /**
     * Writes in array order: __typename first, then the provider's marshaller, or null when the
     * wrapper holds no value.
     */
    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(fields[0], typeName);
          writer.writeObject(fields[1], provider.isPresent() ? provider.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        // The label uses the GraphQL response name rather than the Java field name provider.
        stringCache = "ClosedLoop{"
          + "__typename=" + typeName + ", "
          + "closedLoopTicketsFromTicketProvider=" + provider
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ClosedLoop) {
        ClosedLoop that = (ClosedLoop) o;
        return this.typeName.equals(that.typeName)
         && this.provider.equals(that.provider);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Works out to ((1 * 1000003) ^ hash(typeName)) * 1000003 ^ hash(provider). Int overflow
      // wraps silently, and the flag stops these steps from running again.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typeName.hashCode();
        h *= 1000003;
        h ^= provider.hashCode();
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements k<ClosedLoop> {
      /**
       * One child mapper per ClosedLoop.Mapper, reused for every provider object this mapper
       * reads.
       */
      public final ClosedLoopTicketsFromTicketProvider.Mapper closedLoopTicketsFromTicketProviderFieldMapper = new ClosedLoopTicketsFromTicketProvider.Mapper();

      @Override
      public ClosedLoop map(m reader) {
        // Reads __typename before the provider object, following the order of fields.
        final String typeName = reader.readString(ClosedLoop.fields[0]);
        final ClosedLoopTicketsFromTicketProvider provider = reader.readObject(ClosedLoop.fields[1], new m.c<ClosedLoopTicketsFromTicketProvider>() {
          @Override
          public ClosedLoopTicketsFromTicketProvider read(m reader) {
            return Mapper.this.closedLoopTicketsFromTicketProviderFieldMapper.map(reader);
          }
        });
        return new ClosedLoop(typeName, provider);
      }
    }
  }

  /**
   * Result of the provider field: a __typename and a required list of groups. The code makes no
   * check on the list's size, so an empty list is kept as it is.
   */
  public static class ClosedLoopTicketsFromTicketProvider {
    /**
     * The groups list is declared not optional, which matches the constructor passing it through
     * p.a rather than wrapping it.
     */
    public static final ResponseField[] fields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("groupsOfTicketsThatAreSellableTogether", "groupsOfTicketsThatAreSellableTogether", null, false, Collections.emptyList())
    };

    public final String typeName;

    public final java.util.List<GroupsOfTicketsThatAreSellableTogether> groups;

    public transient volatile String stringCache;

    public transient volatile int hashCodeValue;

    public transient volatile boolean hashCodeMemoized;

    public ClosedLoopTicketsFromTicketProvider(String typeName,
        java.util.List<GroupsOfTicketsThatAreSellableTogether> groups) {
      this.typeName = p.a(typeName, "__typename == null");
      this.groups = p.a(groups, "groupsOfTicketsThatAreSellableTogether == null");
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(fields[0], typeName);
          // writeList hands the list back as items. The callback casts the list and writes each
          // group's marshaller as one list item, in list order.
          writer.writeList(fields[1], groups, new n.b() {
            @Override
            public void write(java.util.List items, n.a listItemWriter) {
              // The loop variable groups shadows the field of the same name; inside the loop it is
              // one element.
              for (final GroupsOfTicketsThatAreSellableTogether groups : (java.util.List<GroupsOfTicketsThatAreSellableTogether>) items) {
                listItemWriter.writeObject(groups.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "ClosedLoopTicketsFromTicketProvider{"
          + "__typename=" + typeName + ", "
          + "groupsOfTicketsThatAreSellableTogether=" + groups
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ClosedLoopTicketsFromTicketProvider) {
        ClosedLoopTicketsFromTicketProvider that = (ClosedLoopTicketsFromTicketProvider) o;
        // List equality is element by element in order, so the same groups in a different order
        // compare unequal and, in general, hash differently.
        return this.typeName.equals(that.typeName)
         && this.groups.equals(that.groups);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typeName.hashCode();
        h *= 1000003;
        h ^= groups.hashCode();
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements k<ClosedLoopTicketsFromTicketProvider> {
      /**
       * One group mapper per instance, shared by every element of the groups list.
       */
      public final GroupsOfTicketsThatAreSellableTogether.Mapper groupsOfTicketsThatAreSellableTogetherFieldMapper = new GroupsOfTicketsThatAreSellableTogether.Mapper();

      @Override
      public ClosedLoopTicketsFromTicketProvider map(m reader) {
        final String typeName = reader.readString(ClosedLoopTicketsFromTicketProvider.fields[0]);
        // The m.b callback reads one list element as an object and passes its reader to the shared
        // group mapper. The result is the groups list passed to the constructor.
        final java.util.List<GroupsOfTicketsThatAreSellableTogether> groups = reader.readList(ClosedLoopTicketsFromTicketProvider.fields[1], new m.b<GroupsOfTicketsThatAreSellableTogether>() {
          @Override
          public GroupsOfTicketsThatAreSellableTogether read(m.a reader) {
            return reader.readObject(new m.c<GroupsOfTicketsThatAreSellableTogether>() {
              @Override
              public GroupsOfTicketsThatAreSellableTogether read(m reader) {
                return Mapper.this.groupsOfTicketsThatAreSellableTogetherFieldMapper.map(reader);
              }
            });
          }
        });
        return new ClosedLoopTicketsFromTicketProvider(typeName, groups);
      }
    }
  }

  /**
   * One group of tickets: __typename and the tickets list are required, while the price, the extra
   * information string and the event type are optional.
   */
  public static class GroupsOfTicketsThatAreSellableTogether {
    /**
     * Index order here drives both the mapper and the marshaller. Entries 1 to 3 are optional and
     * wrapped in the model; entries 0 and 4 are required.
     */
    public static final ResponseField[] fields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("ticketPrice", "ticketPrice", null, true, Collections.emptyList()),
      ResponseField.forString("additionalTicketInformation", "additionalTicketInformation", null, true, Collections.emptyList()),
      ResponseField.forObject("eventType", "eventType", null, true, Collections.emptyList()),
      ResponseField.forList("tickets", "tickets", null, false, Collections.emptyList())
    };

    public final String typeName;

    public final h<TicketPrice> ticketPrice;

    public final h<String> additionalTicketInformation;

    public final h<EventType> eventType;

    public final java.util.List<Ticket> tickets;

    public transient volatile String stringCache;

    public transient volatile int hashCodeValue;

    public transient volatile boolean hashCodeMemoized;

    /**
     * The nullable arguments are ticketPrice, additionalTicketInformation and eventType, each
     * wrapped through h.fromNullable. typeName and tickets go through p.a instead.
     */
    public GroupsOfTicketsThatAreSellableTogether(String typeName, TicketPrice ticketPrice,
        String additionalTicketInformation, EventType eventType, java.util.List<Ticket> tickets) {
      this.typeName = p.a(typeName, "__typename == null");
      this.ticketPrice = h.fromNullable(ticketPrice);
      this.additionalTicketInformation = h.fromNullable(additionalTicketInformation);
      this.eventType = h.fromNullable(eventType);
      this.tickets = p.a(tickets, "tickets == null");
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(fields[0], typeName);
          writer.writeObject(fields[1], ticketPrice.isPresent() ? ticketPrice.get().marshaller() : null);
          // additionalTicketInformation is a plain scalar, so the string itself is written rather
          // than a marshaller, or null when the wrapper holds no value.
          writer.writeString(fields[2], additionalTicketInformation.isPresent() ? additionalTicketInformation.get() : null);
          writer.writeObject(fields[3], eventType.isPresent() ? eventType.get().marshaller() : null);
          // Uses the same list pattern as the groups list: each ticket's marshaller becomes one
          // list item, in list order.
          writer.writeList(fields[4], tickets, new n.b() {
            @Override
            public void write(java.util.List items, n.a listItemWriter) {
              // The loop variable tickets shadows the field of the same name and holds a single
              // Ticket.
              for (final Ticket tickets : (java.util.List<Ticket>) items) {
                listItemWriter.writeObject(tickets.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "GroupsOfTicketsThatAreSellableTogether{"
          + "__typename=" + typeName + ", "
          + "ticketPrice=" + ticketPrice + ", "
          + "additionalTicketInformation=" + additionalTicketInformation + ", "
          + "eventType=" + eventType + ", "
          + "tickets=" + tickets
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GroupsOfTicketsThatAreSellableTogether) {
        GroupsOfTicketsThatAreSellableTogether that = (GroupsOfTicketsThatAreSellableTogether) o;
        // Compares the five fields in declared order and stops at the first mismatch. The three
        // wrapped fields are compared as wrappers.
        return this.typeName.equals(that.typeName)
         && this.ticketPrice.equals(that.ticketPrice)
         && this.additionalTicketInformation.equals(that.additionalTicketInformation)
         && this.eventType.equals(that.eventType)
         && this.tickets.equals(that.tickets);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field adds one multiply and one XOR, so the order of these steps is part of the
      // result; reordering them changes the hash of every group.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typeName.hashCode();
        h *= 1000003;
        h ^= ticketPrice.hashCode();
        h *= 1000003;
        h ^= additionalTicketInformation.hashCode();
        h *= 1000003;
        h ^= eventType.hashCode();
        h *= 1000003;
        h ^= tickets.hashCode();
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements k<GroupsOfTicketsThatAreSellableTogether> {
      /**
       * The three child mappers are created with this mapper and reused for each group it reads.
       * The ticket mapper serves every element of the tickets list.
       */
      public final TicketPrice.Mapper ticketPriceFieldMapper = new TicketPrice.Mapper();

      public final EventType.Mapper eventTypeFieldMapper = new EventType.Mapper();

      public final Ticket.Mapper ticketFieldMapper = new Ticket.Mapper();

      @Override
      public GroupsOfTicketsThatAreSellableTogether map(m reader) {
        // Reads fields in index order, 0 to 4. Index 2 is read with readString because
        // additionalTicketInformation is a scalar, not an object.
        final String typeName = reader.readString(GroupsOfTicketsThatAreSellableTogether.fields[0]);
        final TicketPrice ticketPrice = reader.readObject(GroupsOfTicketsThatAreSellableTogether.fields[1], new m.c<TicketPrice>() {
          @Override
          public TicketPrice read(m reader) {
            return Mapper.this.ticketPriceFieldMapper.map(reader);
          }
        });
        final String additionalTicketInformation = reader.readString(GroupsOfTicketsThatAreSellableTogether.fields[2]);
        final EventType eventType = reader.readObject(GroupsOfTicketsThatAreSellableTogether.fields[3], new m.c<EventType>() {
          @Override
          public EventType read(m reader) {
            return Mapper.this.eventTypeFieldMapper.map(reader);
          }
        });
        // Each list element is read as an object and built by the shared Ticket mapper, keeping
        // response order.
        final java.util.List<Ticket> tickets = reader.readList(GroupsOfTicketsThatAreSellableTogether.fields[4], new m.b<Ticket>() {
          @Override
          public Ticket read(m.a reader) {
            return reader.readObject(new m.c<Ticket>() {
              @Override
              public Ticket read(m reader) {
                return Mapper.this.ticketFieldMapper.map(reader);
              }
            });
          }
        });
        return new GroupsOfTicketsThatAreSellableTogether(typeName, ticketPrice, additionalTicketInformation, eventType, tickets);
      }
    }
  }

  /**
   * Price object whose content comes from the Money fragment. Only __typename is a direct field;
   * the amount and currency the fragment selects live inside Fragments.money.
   */
  public static class TicketPrice {
    public static final ResponseField[] fields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String typeName;

    public final Fragments fragments;

    public transient volatile String stringCache;

    public transient volatile int hashCodeValue;

    public transient volatile boolean hashCodeMemoized;

    public TicketPrice(String typeName, Fragments fragments) {
      this.typeName = p.a(typeName, "__typename == null");
      this.fragments = p.a(fragments, "fragments == null");
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(fields[0], typeName);
          // Hands this same writer to the fragment's marshaller rather than opening a nested
          // object, so the fragment's output goes into the price object itself.
          final Fragments $ = fragments;
          $.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "TicketPrice{"
          + "__typename=" + typeName + ", "
          + "fragments=" + fragments
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TicketPrice) {
        TicketPrice that = (TicketPrice) o;
        return this.typeName.equals(that.typeName)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typeName.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements k<TicketPrice> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public TicketPrice map(m reader) {
        final String typeName = reader.readString(TicketPrice.fields[0]);
        // Passes the same reader on to Fragments.Mapper after __typename, so the fragment is read
        // from the price object itself and not from a child field.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new TicketPrice(typeName, fragments);
      }
    }

    /**
     * Groups the fragments spread into ticketPrice. The query spreads only Money, so money is the
     * one field.
     */
    public static class Fragments {
      public final Money money;

      public transient volatile String stringCache;

      public transient volatile int hashCodeValue;

      public transient volatile boolean hashCodeMemoized;

      public Fragments(Money money) {
        this.money = p.a(money, "money == null");
      }

      public l marshaller() {
        return new l() {
          @Override
          public void marshal(n writer) {
            // Writes Money through writeFragment on the writer it is given, which is the price
            // object's writer passed down from TicketPrice.
            writer.writeFragment(money.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (stringCache == null) {
          stringCache = "Fragments{"
            + "money=" + money
            + "}";
        }
        return stringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.money.equals(that.money);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= money.hashCode();
          hashCodeValue = h;
          hashCodeMemoized = true;
        }
        return hashCodeValue;
      }

      public static final class Mapper implements k<Fragments> {
        /**
         * Single fragment entry under the __typename key. readFragment uses it to read Money from
         * the object that the reader is already on.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        public final Money.Mapper moneyFieldMapper = new Money.Mapper();

        @Override
        public Fragments map(m reader) {
          final Money money = reader.readFragment($responseFields[0], new m.c<Money>() {
            @Override
            public Money read(m reader) {
              return Mapper.this.moneyFieldMapper.map(reader);
            }
          });
          return new Fragments(money);
        }
      }
    }
  }

  /**
   * Event reached from an event type. __typename, id, name and startDate are required; location
   * may be absent.
   */
  public static class Event {
    /**
     * Entries 1 and 3 are built with forCustomType, using the ID and DATETIME scalar types. The
     * mapper and the marshaller cast them to CustomTypeField, so changing either to another
     * factory would make those casts fail at run time.
     */
    public static final ResponseField[] fields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forCustomType("startDate", "startDate", null, false, CustomType.DATETIME, Collections.emptyList()),
      ResponseField.forObject("location", "location", null, true, Collections.emptyList())
    };

    public final String typeName;

    /**
     * ID of the event
     */
    public final String id;

    /**
     * Name of the event
     */
    public final String name;

    /**
     * Starting date of the event
     */
    public final d2.e.a.i startDate;

    public final h<Location> location;

    public transient volatile String stringCache;

    public transient volatile int hashCodeValue;

    public transient volatile boolean hashCodeMemoized;

    /**
     * Every argument except location goes through p.a; location is wrapped, matching its optional
     * entry at index 4.
     */
    public Event(String typeName, String id, String name, d2.e.a.i startDate, Location location) {
      this.typeName = p.a(typeName, "__typename == null");
      this.id = p.a(id, "id == null");
      this.name = p.a(name, "name == null");
      this.startDate = p.a(startDate, "startDate == null");
      this.location = h.fromNullable(location);
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(fields[0], typeName);
          // id and startDate go through writeCustom, while name goes through writeString,
          // following the factory used for each entry.
          writer.writeCustom((ResponseField.CustomTypeField) fields[1], id);
          writer.writeString(fields[2], name);
          writer.writeCustom((ResponseField.CustomTypeField) fields[3], startDate);
          writer.writeObject(fields[4], location.isPresent() ? location.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Event{"
          + "__typename=" + typeName + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "startDate=" + startDate + ", "
          + "location=" + location
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Event) {
        Event that = (Event) o;
        return this.typeName.equals(that.typeName)
         && this.id.equals(that.id)
         && this.name.equals(that.name)
         && this.startDate.equals(that.startDate)
         && this.location.equals(that.location);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typeName.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= startDate.hashCode();
        h *= 1000003;
        h ^= location.hashCode();
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements k<Event> {
      public final Location.Mapper locationFieldMapper = new Location.Mapper();

      @Override
      public Event map(m reader) {
        final String typeName = reader.readString(Event.fields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) Event.fields[1]);
        final String name = reader.readString(Event.fields[2]);
        // readCustomType's result is cast to d2.e.a.i for startDate, whereas id is assigned to
        // String directly.
        final d2.e.a.i startDate = (d2.e.a.i) reader.readCustomType((ResponseField.CustomTypeField) Event.fields[3]);
        final Location location = reader.readObject(Event.fields[4], new m.c<Location>() {
          @Override
          public Location read(m reader) {
            return Mapper.this.locationFieldMapper.map(reader);
          }
        });
        return new Event(typeName, id, name, startDate, location);
      }
    }
  }

  /**
   * Event type of a group. All four fields, including the nested event, are declared not optional
   * and none is wrapped.
   */
  public static class EventType {
    public static final ResponseField[] fields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.emptyList()),
      ResponseField.forObject("event", "event", null, false, Collections.emptyList())
    };

    public final String typeName;

    public final String id;

    public final String title;

    public final Event event;

    public transient volatile String stringCache;

    public transient volatile int hashCodeValue;

    public transient volatile boolean hashCodeMemoized;

    public EventType(String typeName, String id, String title, Event event) {
      this.typeName = p.a(typeName, "__typename == null");
      this.id = p.a(id, "id == null");
      this.title = p.a(title, "title == null");
      this.event = p.a(event, "event == null");
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(fields[0], typeName);
          writer.writeCustom((ResponseField.CustomTypeField) fields[1], id);
          writer.writeString(fields[2], title);
          // Because event is required, its marshaller is called directly, with no null branch like
          // the one used for optional objects elsewhere.
          writer.writeObject(fields[3], event.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "EventType{"
          + "__typename=" + typeName + ", "
          + "id=" + id + ", "
          + "title=" + title + ", "
          + "event=" + event
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EventType) {
        EventType that = (EventType) o;
        return this.typeName.equals(that.typeName)
         && this.id.equals(that.id)
         && this.title.equals(that.title)
         && this.event.equals(that.event);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typeName.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= event.hashCode();
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements k<EventType> {
      /**
       * Reused for the event of every event type this mapper reads.
       */
      public final Event.Mapper eventFieldMapper = new Event.Mapper();

      @Override
      public EventType map(m reader) {
        final String typeName = reader.readString(EventType.fields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) EventType.fields[1]);
        final String title = reader.readString(EventType.fields[2]);
        final Event event = reader.readObject(EventType.fields[3], new m.c<Event>() {
          @Override
          public Event read(m reader) {
            return Mapper.this.eventFieldMapper.map(reader);
          }
        });
        // Fields are read in index order before construction, so the nested event is fully built
        // first.
        return new EventType(typeName, id, title, event);
      }
    }
  }

  /**
   * A single ticket, made of three required strings: __typename, externalTicketId and
   * ticketDisplayName.
   */
  public static class Ticket {
    public static final ResponseField[] fields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("externalTicketId", "externalTicketId", null, false, Collections.emptyList()),
      ResponseField.forString("ticketDisplayName", "ticketDisplayName", null, false, Collections.emptyList())
    };

    public final String typeName;

    public final String externalTicketId;

    public final String ticketDisplayName;

    public transient volatile String stringCache;

    public transient volatile int hashCodeValue;

    public transient volatile boolean hashCodeMemoized;

    public Ticket(String typeName, String externalTicketId, String ticketDisplayName) {
      this.typeName = p.a(typeName, "__typename == null");
      this.externalTicketId = p.a(externalTicketId, "externalTicketId == null");
      this.ticketDisplayName = p.a(ticketDisplayName, "ticketDisplayName == null");
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(fields[0], typeName);
          writer.writeString(fields[1], externalTicketId);
          writer.writeString(fields[2], ticketDisplayName);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Ticket{"
          + "__typename=" + typeName + ", "
          + "externalTicketId=" + externalTicketId + ", "
          + "ticketDisplayName=" + ticketDisplayName
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Ticket) {
        Ticket that = (Ticket) o;
        return this.typeName.equals(that.typeName)
         && this.externalTicketId.equals(that.externalTicketId)
         && this.ticketDisplayName.equals(that.ticketDisplayName);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typeName.hashCode();
        h *= 1000003;
        h ^= externalTicketId.hashCode();
        h *= 1000003;
        h ^= ticketDisplayName.hashCode();
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    /**
     * Leaf mapper: a ticket has no nested objects, so this mapper holds no child mappers and only
     * reads three strings in index order.
     */
    public static final class Mapper implements k<Ticket> {
      @Override
      public Ticket map(m reader) {
        final String typeName = reader.readString(Ticket.fields[0]);
        final String externalTicketId = reader.readString(Ticket.fields[1]);
        final String ticketDisplayName = reader.readString(Ticket.fields[2]);
        return new Ticket(typeName, externalTicketId, ticketDisplayName);
      }
    }
  }

  /**
   * Venue of an event: __typename and name are required, and city may be absent.
   */
  public static class Location {
    public static final ResponseField[] fields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forObject("city", "city", null, true, Collections.emptyList())
    };

    public final String typeName;

    /**
     * Name of the location
     */
    public final String name;

    public final h<City> city;

    public transient volatile String stringCache;

    public transient volatile int hashCodeValue;

    public transient volatile boolean hashCodeMemoized;

    public Location(String typeName, String name, City city) {
      this.typeName = p.a(typeName, "__typename == null");
      this.name = p.a(name, "name == null");
      this.city = h.fromNullable(city);
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(fields[0], typeName);
          writer.writeString(fields[1], name);
          // Writes city's marshaller when the wrapper holds a value, and null otherwise, after the
          // two string fields.
          writer.writeObject(fields[2], city.isPresent() ? city.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Location{"
          + "__typename=" + typeName + ", "
          + "name=" + name + ", "
          + "city=" + city
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Location) {
        Location that = (Location) o;
        return this.typeName.equals(that.typeName)
         && this.name.equals(that.name)
         && this.city.equals(that.city);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typeName.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= city.hashCode();
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements k<Location> {
      /**
       * Reused for the city of every location this mapper reads.
       */
      public final City.Mapper cityFieldMapper = new City.Mapper();

      @Override
      public Location map(m reader) {
        final String typeName = reader.readString(Location.fields[0]);
        final String name = reader.readString(Location.fields[1]);
        final City city = reader.readObject(Location.fields[2], new m.c<City>() {
          @Override
          public City read(m reader) {
            return Mapper.this.cityFieldMapper.map(reader);
          }
        });
        return new Location(typeName, name, city);
      }
    }
  }

  /**
   * City of a location, holding two required strings. It is the deepest object in the response
   * tree.
   */
  public static class City {
    public static final ResponseField[] fields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList())
    };

    public final String typeName;

    /**
     * Name of the city
     */
    public final String name;

    public transient volatile String stringCache;

    public transient volatile int hashCodeValue;

    public transient volatile boolean hashCodeMemoized;

    public City(String typeName, String name) {
      this.typeName = p.a(typeName, "__typename == null");
      this.name = p.a(name, "name == null");
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(fields[0], typeName);
          writer.writeString(fields[1], name);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "City{"
          + "__typename=" + typeName + ", "
          + "name=" + name
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof City) {
        City that = (City) o;
        return this.typeName.equals(that.typeName)
         && this.name.equals(that.name);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With two fields this works out to ((1 * 1000003) ^ hash(typeName)) * 1000003 ^ hash(name),
      // computed once and then served from hashCodeValue.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typeName.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    /**
     * Leaf mapper: reads __typename and then name by index, and builds a City from the two
     * strings.
     */
    public static final class Mapper implements k<City> {
      @Override
      public City map(m reader) {
        final String typeName = reader.readString(City.fields[0]);
        final String name = reader.readString(City.fields[1]);
        return new City(typeName, name);
      }
    }
  }
}
