/*
 * Defines a GraphQL query that fetches one shared ticket by a share link id, together with typed
 * holders for the reply and the hooks that build the request and read the response. A caller
 * constructs it with the link id, which is stored in Variables. The request composer reads
 * queryDocument, operationId and variables to build the body. parse hands the JSON to Data.Mapper,
 * which reads sharedTicket through SharedTicket.Mapper; that mapper delegates to the SharedBy,
 * AcceptedBy and EventType mappers, and EventType.Mapper delegates in turn to Event.Mapper. Each
 * response class keeps one FIELDS array that its mapper and its marshaller both index, so an index
 * must mean the same field in both.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import type.CustomType;
import type.SharedTicketStatus;

public final class GetSharedTicket implements Query<GetSharedTicket.Data, Optional<GetSharedTicket.Data>, GetSharedTicket.Variables> {
  /**
   * Returned by operationId() and so passed to OperationRequestBodyComposer with this object; the
   * composer uses it when autoPersistQueries is true.
   */
  public static final String OPERATION_ID = "49ebda6196b70af27b3f42c6b3a54ea3ef7262c6f02409900567b1e26659ed8e";

  /**
   * Minified once at class load, so every request sends the compact text. The selection here must
   * stay in step with the FIELDS arrays below, because each mapper reads only the fields listed
   * there. Every object selection asks for __typename, which is why each response class carries a
   * required typename.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetSharedTicket($shareLinkId: String!) {\n"
        + "  sharedTicket(shareLinkId: $shareLinkId) {\n"
        + "    __typename\n"
        + "    status\n"
        + "    sharedBy {\n"
        + "      __typename\n"
        + "      id\n"
        + "      firstname\n"
        + "    }\n"
        + "    acceptedBy {\n"
        + "      __typename\n"
        + "      id\n"
        + "      firstname\n"
        + "    }\n"
        + "    eventType {\n"
        + "      __typename\n"
        + "      title\n"
        + "      event {\n"
        + "        __typename\n"
        + "        name\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}");

  /**
   * Fixed name reported by name(); it matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetSharedTicket";
    }
  };

  /**
   * Built once in the constructor and never replaced; the request composer reaches it through
   * variables().
   */
  public final Variables variables;

  /**
   * The query declares $shareLinkId as String!, so a null is rejected here with a
   * NullPointerException before Variables is built; the Variables constructor itself does no such
   * check.
   */
  public GetSharedTicket(String shareLinkId) {
    Utils.checkNotNull(shareLinkId, "shareLinkId == null");
    variables = new Variables(shareLinkId);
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
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Default body: no automatic persisted query, full query document included, stock scalar
   * adapters.
   */
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Exposes both flags; the two shorter overloads are this call with false and true.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * A null Data becomes an absent Optional rather than a null reference.
   */
  @Override
  public Optional<Data> wrapData(Data data) {
    return Optional.fromNullable(data);
  }

  /**
   * Delegates with the default scalar adapters; custom scalars such as the id fields are decoded
   * by whichever adapters reach the two-argument overload.
   */
  @Override public Response<Optional<Data>> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The parser reads the response envelope and builds the data through responseFieldMapper(), so
   * Data.Mapper is where the tree of mappers starts.
   */
  @Override public Response<Optional<Data>> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<Data>> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Copies the bytes into an okio Buffer, which is a BufferedSource, so byte strings reuse the
   * streaming path above.
   */
  @Override
  public Response<Optional<Data>> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
  }

  /**
   * Holds the eventType selection: a required title and a required nested event. A null title or
   * event from the server makes the constructor throw.
   */
  public static class EventType {
    /**
     * Both marshaller and Mapper rely on this index order: 0 is typename, 1 is title, 2 is event.
     * The false flag marks each field as non-nullable.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("event", "event", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final String title;

    public final Event event;

    /**
     * Lazily filled caches for toString and hashCode; transient keeps them out of serialisation,
     * and volatile makes a value written by one thread visible to others.
     */
    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeMemoized;

    public EventType(String typename, String title, Event event) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.event = Utils.checkNotNull(event, "event == null");
    }

    /**
     * Writes fields in FIELDS order and recurses into Event's marshaller for the nested object;
     * event is never null here because the constructor rejects null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], title);
          writer.writeObject(FIELDS[2], event.marshaller());
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Only another EventType can be equal. Comparison is by value over all three fields, and
      // Event.equals compares its own fields in turn.
      if (o instanceof EventType) {
        EventType that = (EventType) o;
        return this.typename.equals(that.typename)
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
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= event.hashCode();
        // The hash is stored before the flag is set, so a thread that sees the flag also sees the
        // hash. Concurrent first calls may each compute it, but they compute the same value.
        hashCodeCache = h;
        hashCodeMemoized = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      // Built on the first call only; the fields are final, so the cached text cannot go stale.
      if (toStringCache == null) {
        toStringCache = "EventType{"
          + "__typename=" + typename + ", "
          + "title=" + title + ", "
          + "event=" + event
          + "}";
      }
      return toStringCache;
    }

    public static final class Mapper implements ResponseFieldMapper<EventType> {
      /**
       * One Event.Mapper per EventType.Mapper, reused for every nested event it reads.
       */
      public final Event.Mapper eventFieldMapper = new Event.Mapper();

      @Override
      public EventType map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String title = reader.readString(FIELDS[1]);
        // readObject passes the callback a reader positioned on the nested JSON object and returns
        // null when the value is null, which the EventType constructor then rejects.
        final Event event = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Event>() {
          @Override
          public Event read(ResponseReader reader) {
            return eventFieldMapper.map(reader);
          }
        });
        return new EventType(typename, title, event);
      }
    }
  }

  /**
   * Root of the response: a single sharedTicket that may be absent.
   */
  public static class Data implements Operation.Data {
    /**
     * Its only entry is sharedTicket, marked nullable and carrying the argument map built below.
     */
    public static final ResponseField[] $responseFields;

    static {
      // sharedTicket takes the query's shareLinkId variable as its argument
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      // The kind and variableName pair describes the argument as a reference to the shareLinkId
      // operation variable rather than a literal value; the map is sized for its two entries.
      Map<String, Object> variable = new LinkedHashMap<>(2);
      variable.put("kind", "Variable");
      variable.put("variableName", "shareLinkId");
      arguments.put("shareLinkId", Collections.unmodifiableMap(variable));
      $responseFields = new ResponseField[] {
        ResponseField.forObject("sharedTicket", "sharedTicket", Collections.unmodifiableMap(arguments), true,
          Collections.<ResponseField.Condition>emptyList())
      };
    }

    /**
     * Never null itself; a missing ticket is an empty Optional.
     */
    public final Optional<SharedTicket> sharedTicket;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(SharedTicket sharedTicket) {
      this.sharedTicket = Optional.fromNullable(sharedTicket);
    }

    public Optional<SharedTicket> sharedTicket() {
      return this.sharedTicket;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // An absent ticket is written as a null object value, matching the nullable flag on the
          // field.
          writer.writeObject($responseFields[0], sharedTicket.isPresent() ? sharedTicket.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "sharedTicket=" + sharedTicket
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
        return this.sharedTicket.equals(that.sharedTicket);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-xor scheme as the nested classes with only one field: the result is (1 *
      // 1000003) ^ sharedTicket.hashCode(), and Optional's own hash covers the absent case.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= sharedTicket.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Start of the mapper tree: one SharedTicket.Mapper is kept and reused for every read.
       */
      public final SharedTicket.Mapper sharedTicketFieldMapper = new SharedTicket.Mapper();

      @Override
      @SuppressWarnings({"unchecked", "rawtypes"})
      public Data map(ResponseReader reader) {
        // Yields null when the field is null; Data then turns that into an absent Optional instead
        // of failing.
        final SharedTicket sharedTicket = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SharedTicket>() {
          @Override
          public SharedTicket read(ResponseReader reader) {
            return sharedTicketFieldMapper.map(reader);
          }
        });
        return new Data(sharedTicket);
      }
    }
  }

  /**
   * Requires typename and id and allows a missing firstname. AcceptedBy is itself optional inside
   * SharedTicket, so a ticket without one maps to an absent Optional.
   */
  public static class AcceptedBy {
    /**
     * id is declared as the custom scalar CustomType.ID, so it is read and written through the
     * scalar adapters rather than as a plain string; firstname is flagged nullable.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("firstname", "firstname", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final String id;

    public final Optional<String> firstname;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeMemoized;

    public AcceptedBy(String typename, String id, String firstname) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.firstname = Optional.fromNullable(firstname);
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The cast is needed because writeCustom takes a CustomTypeField while FIELDS is typed
          // as ResponseField. It holds only because FIELDS[1] was created with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
          // An absent firstname is written as null, matching the nullable flag on FIELDS[2].
          writer.writeString(FIELDS[2], firstname.isPresent() ? firstname.get() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AcceptedBy) {
        AcceptedBy that = (AcceptedBy) o;
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.firstname.equals(that.firstname);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Hashes typename, id and the firstname Optional with the same multiply-xor steps used
      // elsewhere in this file, so two objects whose fields are equal, absent names included, hash
      // alike.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= firstname.hashCode();
        hashCodeCache = h;
        hashCodeMemoized = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "AcceptedBy{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "firstname=" + firstname
          + "}";
      }
      return toStringCache;
    }

    public static final class Mapper implements ResponseFieldMapper<AcceptedBy> {
      @Override
      public AcceptedBy map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Decoded through the scalar adapter for CustomType.ID; a null result makes the
        // constructor throw.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String firstname = reader.readString(FIELDS[2]);
        return new AcceptedBy(typename, id, firstname);
      }
    }
  }

  /**
   * Innermost object, reached only through EventType; name and typename are both required.
   */
  public static class Event {
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final String name;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeMemoized;

    public Event(String typename, String name) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], name);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Event) {
        Event that = (Event) o;
        return this.typename.equals(that.typename)
         && this.name.equals(that.name);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Multiply by 1000003, then xor in each field, with int overflow wrapping. With a typename
      // hash of 3 and a name hash of 5: h goes from 1 to 1000003, then 1000003 ^ 3 = 1000000. Then
      // 1000000 * 1000003 = 1000003000000, which wraps to -724379968, and xor 5 gives -724379963.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        hashCodeCache = h;
        hashCodeMemoized = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Event{"
          + "__typename=" + typename + ", "
          + "name=" + name
          + "}";
      }
      return toStringCache;
    }

    public static final class Mapper implements ResponseFieldMapper<Event> {
      @Override
      public Event map(ResponseReader reader) {
        // Both reads must be non-null, or the Event constructor throws.
        final String typename = reader.readString(FIELDS[0]);
        final String name = reader.readString(FIELDS[1]);
        return new Event(typename, name);
      }
    }
  }

  /**
   * Holds shareLinkId in two forms: as a field that marshaller writes into the request's variables
   * object, and in valueMap for lookup by name.
   */
  public static final class Variables extends Operation.Variables {
    public final String shareLinkId;

    /**
     * Transient keeps it out of serialisation, and LinkedHashMap preserves insertion order.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String shareLinkId) {
      this.shareLinkId = shareLinkId;
      this.valueMap.put("shareLinkId", shareLinkId);
    }

    public String shareLinkId() {
      return shareLinkId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returned as a read-only view, so callers cannot change the backing map through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written under the same name the query declares, $shareLinkId.
          writer.writeString("shareLinkId", shareLinkId);
        }
      };
    }
  }

  /**
   * Central object of the reply: status and sharedBy must be present, while acceptedBy and
   * eventType may be missing.
   */
  public static class SharedTicket {
    /**
     * Indexes 0 to 4 are shared by marshaller and Mapper. The nullable flag is true only for
     * acceptedBy and eventType, matching the two constructor arguments that are wrapped in
     * Optional.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("sharedBy", "sharedBy", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("acceptedBy", "acceptedBy", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("eventType", "eventType", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    /**
     * Decoded from its raw string in Mapper and written back with rawValue().
     */
    public final SharedTicketStatus status;

    public final SharedBy sharedBy;

    public final Optional<AcceptedBy> acceptedBy;

    public final Optional<EventType> eventType;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeMemoized;

    public SharedTicket(String typename, SharedTicketStatus status,
        SharedBy sharedBy, AcceptedBy acceptedBy,
        EventType eventType) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.status = Utils.checkNotNull(status, "status == null");
      this.sharedBy = Utils.checkNotNull(sharedBy, "sharedBy == null");
      this.acceptedBy = Optional.fromNullable(acceptedBy);
      this.eventType = Optional.fromNullable(eventType);
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Writes the enum's rawValue() string, the form Mapper passes to safeValueOf when
          // reading.
          writer.writeString(FIELDS[1], status.rawValue());
          writer.writeObject(FIELDS[2], sharedBy.marshaller());
          // Absent optionals are written as null object values.
          writer.writeObject(FIELDS[3], acceptedBy.isPresent() ? acceptedBy.get().marshaller() : null);
          writer.writeObject(FIELDS[4], eventType.isPresent() ? eventType.get().marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SharedTicket) {
        SharedTicket that = (SharedTicket) o;
        return this.typename.equals(that.typename)
         && this.status.equals(that.status)
         && this.sharedBy.equals(that.sharedBy)
         && this.acceptedBy.equals(that.acceptedBy)
         && this.eventType.equals(that.eventType);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Five-field hash in declared order. Optional fields contribute their Optional's hash, so an
      // absent acceptedBy and a present one give different inputs.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= sharedBy.hashCode();
        h *= 1000003;
        h ^= acceptedBy.hashCode();
        h *= 1000003;
        h ^= eventType.hashCode();
        hashCodeCache = h;
        hashCodeMemoized = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "SharedTicket{"
          + "__typename=" + typename + ", "
          + "status=" + status + ", "
          + "sharedBy=" + sharedBy + ", "
          + "acceptedBy=" + acceptedBy + ", "
          + "eventType=" + eventType
          + "}";
      }
      return toStringCache;
    }

    public static final class Mapper implements ResponseFieldMapper<SharedTicket> {
      /**
       * One mapper per nested object type, so every ticket this mapper reads reuses them.
       */
      public final SharedBy.Mapper sharedByFieldMapper = new SharedBy.Mapper();

      public final AcceptedBy.Mapper acceptedByFieldMapper = new AcceptedBy.Mapper();

      public final EventType.Mapper eventTypeFieldMapper = new EventType.Mapper();

      @Override
      public SharedTicket map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final SharedTicketStatus status;
        // The status arrives as a string and is converted here. A null string stays null and is
        // then rejected by the constructor's non-null check rather than passed to safeValueOf.
        String statusStr = reader.readString(FIELDS[1]);
        status = statusStr != null ? SharedTicketStatus.safeValueOf(statusStr) : null;
        final SharedBy sharedBy = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<SharedBy>() {
          @Override
          public SharedBy read(ResponseReader reader) {
            return sharedByFieldMapper.map(reader);
          }
        });
        // acceptedBy and eventType are nullable, so a null from readObject is accepted and wrapped
        // as absent; sharedBy above must not be null.
        final AcceptedBy acceptedBy = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<AcceptedBy>() {
          @Override
          public AcceptedBy read(ResponseReader reader) {
            return acceptedByFieldMapper.map(reader);
          }
        });
        final EventType eventType = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<EventType>() {
          @Override
          public EventType read(ResponseReader reader) {
            return eventTypeFieldMapper.map(reader);
          }
        });
        return new SharedTicket(typename, status, sharedBy, acceptedBy, eventType);
      }
    }
  }

  /**
   * Same fields and handling as AcceptedBy, but required inside SharedTicket, so a missing
   * sharedBy fails construction of the whole ticket.
   */
  public static class SharedBy {
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("firstname", "firstname", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final String id;

    public final Optional<String> firstname;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeMemoized;

    public SharedBy(String typename, String id, String firstname) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.firstname = Optional.fromNullable(firstname);
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Same cast as in AcceptedBy, valid because FIELDS[1] was built with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
          writer.writeString(FIELDS[2], firstname.isPresent() ? firstname.get() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SharedBy) {
        SharedBy that = (SharedBy) o;
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.firstname.equals(that.firstname);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three-field hash: typename, id and the firstname Optional are each xored in after a
      // multiply by 1000003.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= firstname.hashCode();
        hashCodeCache = h;
        hashCodeMemoized = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "SharedBy{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "firstname=" + firstname
          + "}";
      }
      return toStringCache;
    }

    public static final class Mapper implements ResponseFieldMapper<SharedBy> {
      @Override
      public SharedBy map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Decoded through the CustomType.ID scalar adapter; a null id makes the constructor throw,
        // while a null firstname becomes an absent Optional.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String firstname = reader.readString(FIELDS[2]);
        return new SharedBy(typename, id, firstname);
      }
    }
  }
}
