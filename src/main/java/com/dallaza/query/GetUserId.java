/*
 * Describes a GraphQL query that asks for the logged-in user's type name and id, and converts
 * between that query and its wire form. Request bodies come from the library's body composer,
 * which is handed this object and so reads the minified document, the fixed operation id and the
 * empty variables. Responses go the other way: every parse overload ends in the BufferedSource
 * one. The models come from the mapper that responseFieldMapper() returns, which builds Data and
 * hands the nested object to LoggedInUser.Mapper. Each model writes itself back out through its
 * marshaller, in the field order set by its field array.
 */
package com.dallaza.query;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import com.apollographql.apollo2.api.Operation;
import com.apollographql.apollo2.api.Query;
import com.apollographql.apollo2.api.ResponseField;
import com.apollographql.apollo2.api.ScalarTypeAdapters;

import com.apollographql.apollo2.api.OperationName;
import com.apollographql.apollo2.api.Response;
import com.apollographql.apollo2.api.internal.Optional;
import com.apollographql.apollo2.api.internal.ResponseReader;
import com.apollographql.apollo2.api.internal.QueryDocumentMinifier;

import java.io.IOException;
import java.util.Collections;

import type.CustomType;

public final class GetUserId implements Query<GetUserId.Data, Optional<GetUserId.Data>, Operation.Variables> {
  /**
   * Constant returned by operationId(); the body composer can read it along with the document when
   * building a request.
   */
  public static final String OPERATION_ID = "9d67690abe332360b5767ad187841f4b8c0044fc4ae5b60297d12c2ae5744f48";

  /**
   * Minified once at class load, so every request built from this query carries the same compacted
   * text rather than the indented source below.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetUserId {\n"
      + "  loggedInUser {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    public String name() {
      return "GetUserId";
    }
  };

  /**
   * The query takes no arguments, so it uses the library's shared empty variables instance and
   * never replaces it.
   */
  public final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ByteString composeRequestBody() {
    // Defaults to no automatic persisted-query flag, with the document included and the default
    // scalar adapters. This is the same as the three-argument overload called with (false, true,
    // ScalarTypeAdapters.DEFAULT).
    return com.apollographql.apollo2.api.internal.OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return com.apollographql.apollo2.api.internal.OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return com.apollographql.apollo2.api.internal.OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<Data>> parse(BufferedSource source) throws IOException {
    // Both single-argument parse overloads fill in the default scalar adapters and end in the
    // BufferedSource overload.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<Data>> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<Data>> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The library parser is given this operation and the adapters; the typed models it returns are
    // built by the mapper from responseFieldMapper().
    return com.apollographql.apollo2.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<Data>> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copying the bytes into an okio Buffer, which is a BufferedSource, lets one parse path serve
    // both kinds of input.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  @Override
  public Optional<Data> wrapData(GetUserId.Data data) {
    // A null Data becomes an absent Optional, so callers never receive a bare null here.
    return Optional.fromNullable(data);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

    @Override
  public com.apollographql.apollo2.api.internal.ResponseFieldMapper<Data> responseFieldMapper() {
    // Entry point for reading a response: this mapper reads loggedInUser and passes the inner
    // object to LoggedInUser.Mapper.
    return new Data.Mapper();
  }

  public static final class Builder {
  }

  public static class Data implements Operation.Data {
    /**
     * The true flag marks loggedInUser as optional, which is why the model holds it in an
     * Optional. Both the mapper and the marshaller address it by index 0.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("loggedInUser", "loggedInUser", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final Optional<LoggedInUser> loggedInUser;

    /**
     * Lazily filled caches for toString and hashCode. Transient keeps them out of serialized form,
     * and volatile makes a value written by one thread visible to the others.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(LoggedInUser loggedInUser) {
      // A null user is stored as an absent Optional, so the field itself is never null and equals
      // and hashCode can call it directly.
      this.loggedInUser = Optional.fromNullable(loggedInUser);
    }

    public Optional<LoggedInUser> loggedInUser() {
      return this.loggedInUser;
    }

    public com.apollographql.apollo2.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo2.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo2.api.internal.ResponseWriter writer) {
          // An absent user is written as a null object for the field.
          writer.writeObject($responseFields[0], loggedInUser.isPresent() ? loggedInUser.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both build the string, but the field is final, so both produce the same
      // text.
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
      // Example: h = 1 * 1000003 = 1000003; if loggedInUser.hashCode() were 5, the result is
      // 1000003 ^ 5 = 1000006.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= loggedInUser.hashCode();
        // The hash is stored before the flag is set. Because both are volatile, a thread that sees
        // the flag as true also sees the stored hash, so this order must stay.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements com.apollographql.apollo2.api.internal.ResponseFieldMapper<Data> {
      public final LoggedInUser.Mapper loggedInUserFieldMapper = new LoggedInUser.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested object is parsed by the single LoggedInUser.Mapper held in this mapper's
        // field.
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

  public static class LoggedInUser {
    /**
     * Both fields are non-optional (false), matching the null checks in the constructor. The id
     * uses the ID custom scalar, so it goes through the scalar adapters when read and written.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final String id;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public LoggedInUser(String typename, String id) {
      // A missing __typename or id fails here instead of producing a half-filled user.
      com.apollographql.apollo2.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      com.apollographql.apollo2.api.internal.Utils.checkNotNull(id, "id == null");
      this.id = id;
    }

    public com.apollographql.apollo2.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo2.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo2.api.internal.ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
          // The cast is needed because the array is typed as plain ResponseField, while
          // writeCustom takes the custom-type subtype that forCustomType created.
          writer.writeCustom((ResponseField.CustomTypeField) responseFields[1], id);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "LoggedInUser{"
          + "__typename=" + typename + ", "
          + "id=" + id
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LoggedInUser) {
        LoggedInUser that = (LoggedInUser) o;
        return this.typename.equals(that.typename)
         && this.id.equals(that.id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // Each field gets its own multiply-then-XOR round; the products wrap on int overflow,
        // which is harmless for a hash.
        h ^= id.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements com.apollographql.apollo2.api.internal.ResponseFieldMapper<LoggedInUser> {
      @Override
      public LoggedInUser map(ResponseReader reader) {
        // Reads follow the array order: index 0 is __typename and index 1 is id.
        final String __typename = reader.readString(responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) responseFields[1]);
        return new LoggedInUser(__typename, id);
      }
    }
  }
}
