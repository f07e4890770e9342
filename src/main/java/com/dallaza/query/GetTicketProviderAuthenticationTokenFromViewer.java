/*
 * Defines a GraphQL query that asks, for one ticket provider tag, whether the logged-in user holds
 * an authentication token and for the provider's remote authentication URL. The constructor wraps
 * the tag in Variables. The composeRequestBody overloads hand this operation to
 * OperationRequestBodyComposer, and the parse overloads hand it to SimpleOperationResponseParser.
 * On parsing, responseFieldMapper starts a chain of Data.Mapper, then LoggedInUser.Mapper, then
 * TicketProviderAuthenticationToken.Mapper, each reading fields in the order of its
 * $responseFields array. The nested result classes are immutable and cache their toString and
 * hashCode results in transient volatile fields.
 */
package com.dallaza.query;

import com.apollographql.apollo2.api.Operation;
import com.apollographql.apollo2.api.OperationName;
import com.apollographql.apollo2.api.Query;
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

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class GetTicketProviderAuthenticationTokenFromViewer implements Query<GetTicketProviderAuthenticationTokenFromViewer.Data, Optional<GetTicketProviderAuthenticationTokenFromViewer.Data>, GetTicketProviderAuthenticationTokenFromViewer.Variables> {
  /**
   * Opaque identifier returned by operationId(); it is treated as a fixed string and not derived
   * here from QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "56b0781e015faa6c13bd834484911296c7b241cc15dd42d9963e5b7707a1b1e4";

  /**
   * Minified once at class load. The field names and nesting in this text must match the
   * $responseFields arrays below, because the mappers read the response by those names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query GetTicketProviderAuthenticationTokenFromViewer($ticketProvider: String!) {\n"
          + "  loggedInUser {\n"
          + "    __typename\n"
          + "    ticketProviderAuthenticationToken(ticketProviderTag: $ticketProvider) {\n"
          + "      __typename\n"
          + "      hasToken\n"
          + "      remoteAuthenticationUrl\n"
          + "    }\n"
          + "  }\n"
          + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetTicketProviderAuthenticationTokenFromViewer";
    }
  };

  public final GetTicketProviderAuthenticationTokenFromViewer.Variables variables;

  /**
   * A null tag is rejected here, because Variables performs no null check of its own.
   */
  public GetTicketProviderAuthenticationTokenFromViewer(String ticketProvider) {
    Utils.checkNotNull(ticketProvider, "ticketProvider == null");
    this.variables = new GetTicketProviderAuthenticationTokenFromViewer.Variables(ticketProvider);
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
  public Optional<GetTicketProviderAuthenticationTokenFromViewer.Data> wrapData(GetTicketProviderAuthenticationTokenFromViewer.Data data) {
    // A null data object, as in a response carrying only errors, becomes an absent Optional rather
    // than null.
    return Optional.fromNullable(data);
  }

  @Override
  public GetTicketProviderAuthenticationTokenFromViewer.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetTicketProviderAuthenticationTokenFromViewer.Data> responseFieldMapper() {
    return new GetTicketProviderAuthenticationTokenFromViewer.Data.Mapper();
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQuery,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQuery, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(
      ScalarTypeAdapters scalarTypeAdapters) {
    // Default request: no automatic query persistence, and the full query document is included.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Uses the library's default scalar adapters, since this query declares only String and
    // Boolean fields.
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<GetTicketProviderAuthenticationTokenFromViewer.Data>> parse(
      BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<GetTicketProviderAuthenticationTokenFromViewer.Data>> parse(
      BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<GetTicketProviderAuthenticationTokenFromViewer.Data>> parse(
      ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Copies the bytes into an okio Buffer, which is a BufferedSource, so parsing goes through the
    // single source-based path.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return this.parse(buffer, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<GetTicketProviderAuthenticationTokenFromViewer.Data>> parse(
      ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static class TicketProviderAuthenticationToken {
    /**
     * Position matters: marshaller and Mapper address these fields by index 0, 1 and 2. Only
     * remoteAuthenticationUrl is marked optional (true); __typename and hasToken are required.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("hasToken", "hasToken", null, false, Collections.emptyList()),
      ResponseField.forString("remoteAuthenticationUrl", "remoteAuthenticationUrl", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final boolean hasToken;

    public final Optional<String> remoteAuthenticationUrl;

    /**
     * Caches for toString and hashCode. They are transient so they are not serialized, and
     * volatile so a value cached by one thread is visible to others; two threads racing compute
     * the same value.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public TicketProviderAuthenticationToken(String __typename, boolean hasToken,
        String remoteAuthenticationUrl) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.hasToken = hasToken;
      // A null URL is stored as an absent Optional, so equals, hashCode and toString never meet a
      // null field.
      this.remoteAuthenticationUrl = Optional.fromNullable(remoteAuthenticationUrl);
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], hasToken);
          // Unwraps the Optional back to null so that an absent URL is written as a JSON null.
          writer.writeString($responseFields[2], remoteAuthenticationUrl.isPresent() ? remoteAuthenticationUrl.get() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "TicketProviderAuthenticationToken{"
          + "__typename=" + __typename + ", "
          + "hasToken=" + hasToken + ", "
          + "remoteAuthenticationUrl=" + remoteAuthenticationUrl
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TicketProviderAuthenticationToken) {
        TicketProviderAuthenticationToken that = (TicketProviderAuthenticationToken) o;
        return this.__typename.equals(that.__typename)
         && this.hasToken == that.hasToken
         && this.remoteAuthenticationUrl.equals(that.remoteAuthenticationUrl);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // $hashCode is written before the volatile flag is set, so any thread that sees the flag as
      // true also sees the stored hash.
      if (!$hashCodeMemoized) {
        // Multiply-then-xor mixing with the prime 1000003, for example h = 1, then 1000003, then
        // 1000003 ^ __typename.hashCode(), and so on for each field in declaration order.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so hasToken changes the hash.
        h ^= Boolean.valueOf(hasToken).hashCode();
        h *= 1000003;
        h ^= remoteAuthenticationUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<TicketProviderAuthenticationToken> {
      @Override
      public TicketProviderAuthenticationToken map(ResponseReader reader) {
        // Reads in the same order as $responseFields. hasToken is read into a primitive, which
        // relies on the field being marked non-null.
        final String __typename = reader.readString($responseFields[0]);
        final boolean hasToken = reader.readBoolean($responseFields[1]);
        final String remoteAuthenticationUrl = reader.readString($responseFields[2]);
        return new TicketProviderAuthenticationToken(__typename, hasToken, remoteAuthenticationUrl);
      }
    }
  }

  public static class LoggedInUser {
    public static final ResponseField[] $responseFields;

    static {
      // Built in a static block because the second field carries an argument map that cannot be
      // written inline.
      ResponseField[] fields = new ResponseField[2];
      fields[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
      // ticketProviderTag argument bound to the ticketProvider query variable
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      Map<String, Object> ticketProviderTag = new LinkedHashMap<>(2);
      // Marks the argument value as a variable reference rather than a literal string.
      ticketProviderTag.put("kind", "Variable");
      // Must equal the key Variables puts into valueMap, or the argument cannot be resolved
      // against the supplied tag.
      ticketProviderTag.put("variableName", "ticketProvider");
      arguments.put("ticketProviderTag", Collections.unmodifiableMap(ticketProviderTag));
      // Declared non-optional (false), matching the constructor, which refuses a null token
      // object.
      fields[1] = ResponseField.forObject("ticketProviderAuthenticationToken", "ticketProviderAuthenticationToken",
          Collections.unmodifiableMap(arguments), false, Collections.emptyList());
      $responseFields = fields;
    }

    public final String __typename;

    public final TicketProviderAuthenticationToken ticketProviderAuthenticationToken;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public LoggedInUser(String __typename,
        TicketProviderAuthenticationToken ticketProviderAuthenticationToken) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // If the reader yields null for the token, mapping fails here with a NullPointerException
      // instead of producing a partial LoggedInUser.
      this.ticketProviderAuthenticationToken = Utils.checkNotNull(ticketProviderAuthenticationToken, "ticketProviderAuthenticationToken == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Delegates to the nested object's own marshaller, so that object writes its three
          // fields under this field.
          writer.writeObject($responseFields[1], ticketProviderAuthenticationToken.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "LoggedInUser{"
          + "__typename=" + __typename + ", "
          + "ticketProviderAuthenticationToken=" + ticketProviderAuthenticationToken
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LoggedInUser) {
        LoggedInUser that = (LoggedInUser) o;
        return this.__typename.equals(that.__typename)
         && this.ticketProviderAuthenticationToken.equals(that.ticketProviderAuthenticationToken);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same memoized multiply-xor scheme as the token class. It folds in the nested object's
      // hash, which is itself memoized.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= ticketProviderAuthenticationToken.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<LoggedInUser> {
      /**
       * Created once per LoggedInUser.Mapper and reused for every nested read.
       */
      public final TicketProviderAuthenticationToken.Mapper ticketProviderAuthenticationTokenFieldMapper = new TicketProviderAuthenticationToken.Mapper();

      @Override
      public LoggedInUser map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readObject gives the callback a reader scoped to the nested JSON object, so the child
        // mapper's field indexes refer to the token's own $responseFields.
        final TicketProviderAuthenticationToken ticketProviderAuthenticationToken = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<TicketProviderAuthenticationToken>() {
          @Override
          public TicketProviderAuthenticationToken read(ResponseReader reader) {
            return ticketProviderAuthenticationTokenFieldMapper.map(reader);
          }
        });
        return new LoggedInUser(__typename, ticketProviderAuthenticationToken);
      }
    }
  }

  public static class Data implements Operation.Data {
    /**
     * loggedInUser is marked optional (true), which is why it is held as an Optional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("loggedInUser", "loggedInUser", null, true, Collections.emptyList())
    };

    public final Optional<LoggedInUser> loggedInUser;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(LoggedInUser loggedInUser) {
      // A missing user, for example when no one is logged in, is stored as an absent Optional
      // rather than null.
      this.loggedInUser = Optional.fromNullable(loggedInUser);
    }

    public Optional<LoggedInUser> loggedInUser() {
      return this.loggedInUser;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null for an absent user instead of calling a marshaller.
          writer.writeObject($responseFields[0], loggedInUser.isPresent() ? loggedInUser.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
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
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.loggedInUser.equals(that.loggedInUser);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= loggedInUser.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * The child mapper is held in a field so each Data.Mapper builds the mapper chain only once.
       */
      public final LoggedInUser.Mapper loggedInUserFieldMapper = new LoggedInUser.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Passes null to the constructor when the response has no user, and the constructor turns
        // it into an absent Optional.
        final LoggedInUser loggedInUser = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<LoggedInUser>() {
          @Override
          public LoggedInUser read(ResponseReader reader) {
            return loggedInUserFieldMapper.map(reader);
          }
        });
        return new Data(loggedInUser);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    public final String ticketProvider;

    /**
     * Insertion-ordered map of variable values. It is marked transient, so only ticketProvider
     * takes part in Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String ticketProvider) {
      // Performs no null check; the enclosing query's constructor guards this value.
      this.ticketProvider = ticketProvider;
      this.valueMap.put("ticketProvider", ticketProvider);
    }

    public String ticketProvider() {
      return ticketProvider;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the live map, not a copy.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written under the same key as in valueMap and as the $ticketProvider variable in
          // QUERY_DOCUMENT, so the request body and the argument lookup agree.
          writer.writeString("ticketProvider", ticketProvider);
        }
      };
    }
  }

  public static final class Builder {
    private Builder() {
    }
  }
}
