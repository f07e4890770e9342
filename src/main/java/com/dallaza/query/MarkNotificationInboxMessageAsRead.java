/*
 * Defines one GraphQL mutation that marks a notification inbox message as read, and turns its JSON
 * response into immutable value objects. The outer class holds the query text, a fixed operation
 * id and the messageId variable, and it builds the request body or hands a response to the library
 * parser. The parser walks the nested mappers from Data down through
 * MarkNotificationInboxMessageAsRead1 and NotificationInboxMessage to CallToAction, each reading
 * from its own field table. Each marshaller writes the same fields back out in the same order.
 */
package com.dallaza.query;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import com.apollographql.apollo2.api.Mutation;
import com.apollographql.apollo2.api.Operation;
import com.apollographql.apollo2.api.OperationName;
import com.apollographql.apollo2.api.Response;
import com.apollographql.apollo2.api.ResponseField;
import com.apollographql.apollo2.api.ScalarTypeAdapters;

import com.apollographql.apollo2.api.internal.InputFieldMarshaller;
import com.apollographql.apollo2.api.internal.InputFieldWriter;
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

public final class MarkNotificationInboxMessageAsRead implements Mutation<MarkNotificationInboxMessageAsRead.Data, Optional<MarkNotificationInboxMessageAsRead.Data>, MarkNotificationInboxMessageAsRead.Variables> {
  public static final String OPERATION_ID = "8fa9e39b7fce028d7ee9ef59287aee2750cd7477e2f0919c1a15a6dad284bda6";

  /**
   * The query text is minified once, when the class loads. Its selection set must stay in step
   * with the FIELDS tables below, because the mappers only read the fields those tables name.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation MarkNotificationInboxMessageAsRead($messageId: String!) {\n  markNotificationInboxMessageAsRead(input: {notificationInboxMessageId: $messageId}) {\n    __typename\n    notificationInboxMessage {\n      __typename\n      id\n      title\n      message\n      receivedAt\n      isRead\n      callToAction {\n        __typename\n        url\n        text\n      }\n    }\n  }\n}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "MarkNotificationInboxMessageAsRead";
    }
  };

  /**
   * Built only by the constructor below, so it always holds a non-null messageId.
   */
  public final MarkNotificationInboxMessageAsRead.Variables variables;

  /**
   * Rejects a null messageId here, because Variables itself does not check it.
   */
  public MarkNotificationInboxMessageAsRead(String messageId) {
    Utils.checkNotNull(messageId, "messageId == null");
    variables = new MarkNotificationInboxMessageAsRead.Variables(messageId);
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
   * Lets a null result (for example a response with errors and no data) become an absent Optional
   * instead of a null.
   */
  @Override
  public Optional<MarkNotificationInboxMessageAsRead.Data> wrapData(MarkNotificationInboxMessageAsRead.Data data) {
    return Optional.fromNullable(data);
  }

  @Override
  public MarkNotificationInboxMessageAsRead.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new mapper is returned on each call; each mapper holds its own chain of child mappers, so
    // nothing is shared between parses.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<Optional<Data>> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All four parse overloads end here; the parser reads the JSON and calls responseFieldMapper()
    // to build Data.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<Data>> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload can do the parsing.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<Data>> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<Data>> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Both composeRequestBody overloads pass the same two flags, so they differ only in which
    // scalar adapters they use.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  public static MarkNotificationInboxMessageAsRead.Builder builder() {
    return new MarkNotificationInboxMessageAsRead.Builder();
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered and transient, so it is left out of Java serialization; it only ever holds
     * the single messageId entry.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public final String messageId;

    public Variables(String messageId) {
      this.messageId = messageId;
      // The map is filled in the constructor, so valueMap() and the marshaller both report the
      // same messageId.
      this.valueMap.put("messageId", messageId);
    }

    public String messageId() {
      return messageId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the one entry cannot be changed from outside.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The key must match the $messageId name declared in QUERY_DOCUMENT, or the server would
          // not bind the variable.
          writer.writeString("messageId", messageId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Has a single entry for the root mutation field; the marshaller and the mapper both index it
     * as element 0.
     */
    public static final ResponseField[] $responseFields;

    // Field arguments: input: {notificationInboxMessageId: $messageId}
    static {
      // Builds the argument as a variable reference, {kind: Variable, variableName: messageId},
      // not as a literal value. This ties the argument to whatever messageId the Variables hold
      // when a request is made. The inner maps are wrapped read-only before they are nested.
      ResponseField[] fields = new ResponseField[1];
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      Map<String, Object> input = new LinkedHashMap<>(1);
      Map<String, Object> messageIdVariable = new LinkedHashMap<>(2);
      messageIdVariable.put("kind", "Variable");
      messageIdVariable.put("variableName", "messageId");
      input.put("notificationInboxMessageId", Collections.unmodifiableMap(messageIdVariable));
      arguments.put("input", Collections.unmodifiableMap(input));
      // The false marks the field as non-optional, which matches the null check in the
      // constructor.
      fields[0] = ResponseField.forObject("markNotificationInboxMessageAsRead", "markNotificationInboxMessageAsRead", Collections.unmodifiableMap(arguments), false, Collections.emptyList());
      $responseFields = fields;
    }

    public final MarkNotificationInboxMessageAsRead1 markNotificationInboxMessageAsRead;

    /**
     * Caches for toString and hashCode, left out of serialization. A race between threads only
     * recomputes the same value.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(MarkNotificationInboxMessageAsRead1 markNotificationInboxMessageAsRead) {
      // A response whose root field is null fails here instead of producing a Data with a null
      // child.
      this.markNotificationInboxMessageAsRead = Utils.checkNotNull(markNotificationInboxMessageAsRead, "markNotificationInboxMessageAsRead == null");
    }

    public MarkNotificationInboxMessageAsRead1 markNotificationInboxMessageAsRead() {
      return this.markNotificationInboxMessageAsRead;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], markNotificationInboxMessageAsRead.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Builds the string once and reuses it; this is sound only because every field is final and
      // the child objects are immutable too.
      if ($toString == null) $toString = "Data{"
        + "markNotificationInboxMessageAsRead=" + markNotificationInboxMessageAsRead
        + "}";
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // The constructor's null check makes dereferencing the field here and in hashCode free of
        // null errors.
        return this.markNotificationInboxMessageAsRead.equals(that.markNotificationInboxMessageAsRead);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is written before the memoized flag, and both are volatile. So a thread that sees
      // the flag as true also sees the finished hash. Example: with h = 1, then h times 1000003
      // gives 1000003, and XOR with the child's hash gives the result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= markNotificationInboxMessageAsRead.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One child mapper is created per Data mapper and reused for each read of the nested object.
       */
      public final MarkNotificationInboxMessageAsRead1.Mapper markNotificationInboxMessageAsRead1FieldMapper = new MarkNotificationInboxMessageAsRead1.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject calls the nested reader only when the field is present; if the field is null
        // it returns null, and the Data constructor then rejects it.
        final MarkNotificationInboxMessageAsRead1 markNotificationInboxMessageAsRead = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<MarkNotificationInboxMessageAsRead1>() {
          @Override
          public MarkNotificationInboxMessageAsRead1 read(ResponseReader reader) {
            return markNotificationInboxMessageAsRead1FieldMapper.map(reader);
          }
        });
        return new Data(markNotificationInboxMessageAsRead);
      }
    }
  }

  public static class MarkNotificationInboxMessageAsRead1 {
    /**
     * Index 0 is __typename (required) and index 1 is notificationInboxMessage, which is marked
     * optional (true) and so may be null.
     */
    public static final ResponseField[] FIELDS = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("notificationInboxMessage", "notificationInboxMessage", null, true, Collections.emptyList()) };

    public final String typename;

    public final Optional<NotificationInboxMessage> notificationInboxMessage;

    public transient volatile String cachedToString;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    public MarkNotificationInboxMessageAsRead1(String typename, NotificationInboxMessage notificationInboxMessage) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // The nullable message is stored as an Optional, so equals, hashCode and toString never meet
      // a null field.
      this.notificationInboxMessage = Optional.fromNullable(notificationInboxMessage);
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // An absent message is written as a null object, so the field stays present in the
          // output as a JSON null.
          writer.writeObject(FIELDS[1], notificationInboxMessage.isPresent() ? notificationInboxMessage.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) cachedToString = "MarkNotificationInboxMessageAsRead1{"
        + "__typename=" + typename + ", "
        + "notificationInboxMessage=" + notificationInboxMessage
        + "}";
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MarkNotificationInboxMessageAsRead1) {
        MarkNotificationInboxMessageAsRead1 that = (MarkNotificationInboxMessageAsRead1) o;
        return this.typename.equals(that.typename)
         && this.notificationInboxMessage.equals(that.notificationInboxMessage);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash mixes the fields in order, multiplying by 1000003 before each XOR. int overflow
      // simply wraps around, so any field values give a defined result.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= notificationInboxMessage.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<MarkNotificationInboxMessageAsRead1> {
      public final NotificationInboxMessage.Mapper notificationInboxMessageFieldMapper = new NotificationInboxMessage.Mapper();

      @Override
      public MarkNotificationInboxMessageAsRead1 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // A null notificationInboxMessage in the response skips the nested mapper and arrives as
        // null, which the constructor turns into an absent Optional.
        final NotificationInboxMessage notificationInboxMessage = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<NotificationInboxMessage>() {
          @Override
          public NotificationInboxMessage read(ResponseReader reader) {
            return notificationInboxMessageFieldMapper.map(reader);
          }
        });
        return new MarkNotificationInboxMessageAsRead1(typename, notificationInboxMessage);
      }
    }
  }

  public static class NotificationInboxMessage {
    /**
     * The index order here (typename, id, title, message, receivedAt, isRead, callToAction) is the
     * order the marshaller and mapper use, so any change must move all three together. id and
     * receivedAt are custom scalars and go through the scalar adapters; only callToAction is
     * optional.
     */
    public static final ResponseField[] FIELDS = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("title", "title", null, false, Collections.emptyList()), ResponseField.forString("message", "message", null, false, Collections.emptyList()), ResponseField.forCustomType("receivedAt", "receivedAt", null, false, CustomType.DATETIME, Collections.emptyList()), ResponseField.forBoolean("isRead", "isRead", null, false, Collections.emptyList()), ResponseField.forObject("callToAction", "callToAction", null, true, Collections.emptyList()) };

    public final String typename;

    public final String id;

    public final String title;

    public final String message;

    /**
     * Holds a ThreeTen backport OffsetDateTime, which is what the DATETIME adapter must produce
     * for the cast in the mapper to succeed.
     */
    public final org.threeten.bp.OffsetDateTime receivedAt;

    public final boolean isRead;

    public final Optional<CallToAction> callToAction;

    public transient volatile String cachedToString;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    public NotificationInboxMessage(String typename, String id, String title,
        String message, org.threeten.bp.OffsetDateTime receivedAt, boolean isRead, CallToAction callToAction) {
      // Every field except callToAction is required, so a null in any of them throws here, and the
      // message fails to build.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.message = Utils.checkNotNull(message, "message == null");
      this.receivedAt = Utils.checkNotNull(receivedAt, "receivedAt == null");
      this.isRead = isRead;
      this.callToAction = Optional.fromNullable(callToAction);
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The cast is needed because writeCustom takes a CustomTypeField; it holds because
          // FIELDS[1] and FIELDS[4] are built with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
          writer.writeString(FIELDS[2], title);
          writer.writeString(FIELDS[3], message);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[4], receivedAt);
          writer.writeBoolean(FIELDS[5], isRead);
          writer.writeObject(FIELDS[6], callToAction.isPresent() ? callToAction.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) cachedToString = "NotificationInboxMessage{"
        + "__typename=" + typename + ", "
        + "id=" + id + ", "
        + "title=" + title + ", "
        + "message=" + message + ", "
        + "receivedAt=" + receivedAt + ", "
        + "isRead=" + isRead + ", "
        + "callToAction=" + callToAction
        + "}";
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof NotificationInboxMessage) {
        NotificationInboxMessage that = (NotificationInboxMessage) o;
        // receivedAt is compared with OffsetDateTime.equals, so two instants that are equal in
        // time but carry different offsets do not count as equal.
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.title.equals(that.title)
         && this.message.equals(that.message)
         && this.receivedAt.equals(that.receivedAt)
         && this.isRead == that.isRead
         && this.callToAction.equals(that.callToAction);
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
        h ^= id.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        h *= 1000003;
        h ^= receivedAt.hashCode();
        h *= 1000003;
        // The boolean is hashed through Boolean.hashCode, which gives 1231 for true and 1237 for
        // false.
        h ^= Boolean.valueOf(isRead).hashCode();
        h *= 1000003;
        h ^= callToAction.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<NotificationInboxMessage> {
      public final CallToAction.Mapper callToActionFieldMapper = new CallToAction.Mapper();

      @Override
      public NotificationInboxMessage map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The ID scalar is cast to String; this works only if the ID adapter in use yields a
        // String.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String title = reader.readString(FIELDS[2]);
        final String message = reader.readString(FIELDS[3]);
        // A ClassCastException results here if the DATETIME adapter produces anything other than
        // an OffsetDateTime.
        final org.threeten.bp.OffsetDateTime receivedAt = (org.threeten.bp.OffsetDateTime) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[4]);
        // The result is unboxed into a primitive boolean, so a null isRead would throw a
        // NullPointerException before the constructor runs.
        final boolean isRead = reader.readBoolean(FIELDS[5]);
        // Only this nested object may be absent; when it is null, the CallToAction mapper is not
        // called.
        final CallToAction callToAction = reader.readObject(FIELDS[6], new ResponseReader.ObjectReader<CallToAction>() {
          @Override
          public CallToAction read(ResponseReader reader) {
            return callToActionFieldMapper.map(reader);
          }
        });
        return new NotificationInboxMessage(typename, id, title, message, receivedAt, isRead, callToAction);
      }
    }
  }

  public static class CallToAction {
    /**
     * All three fields are required strings, so a CallToAction exists only when the response
     * supplies url and text together.
     */
    public static final ResponseField[] FIELDS = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("url", "url", null, false, Collections.emptyList()), ResponseField.forString("text", "text", null, false, Collections.emptyList()) };

    public final String typename;

    public final String url;

    public final String text;

    public transient volatile String cachedToString;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    /**
     * Unlike the parent objects, CallToAction has no optional parts, so every field goes through
     * checkNotNull.
     */
    public CallToAction(String typename, String url, String text) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.url = Utils.checkNotNull(url, "url == null");
      this.text = Utils.checkNotNull(text, "text == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], url);
          writer.writeString(FIELDS[2], text);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) cachedToString = "CallToAction{"
        + "__typename=" + typename + ", "
        + "url=" + url + ", "
        + "text=" + text
        + "}";
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CallToAction) {
        CallToAction that = (CallToAction) o;
        // All three strings take part in equality, so two actions with the same url but different
        // text count as different.
        return this.typename.equals(that.typename)
         && this.url.equals(that.url)
         && this.text.equals(that.text);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same memoized mixing as the other types, here over the three strings; the hash is computed
      // at most once per thread that sees the flag as false.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        h *= 1000003;
        h ^= text.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CallToAction> {
      @Override
      public CallToAction map(ResponseReader reader) {
        // These are plain string reads with no custom scalars, so no adapter is involved in
        // building a CallToAction.
        final String typename = reader.readString(FIELDS[0]);
        final String url = reader.readString(FIELDS[1]);
        final String text = reader.readString(FIELDS[2]);
        return new CallToAction(typename, url, text);
      }
    }
  }

  public static final class Builder {
  }
}
