/*
 * Describes a GraphQL mutation with no variables that asks the server to request a user data
 * export, and turns the reply into Java objects. The request side is fixed: variables are
 * Operation.EMPTY_VARIABLES, and composeRequestBody hands this operation to Apollo's
 * OperationRequestBodyComposer. Replies go through SimpleOperationResponseParser. That parser
 * relies on Data.Mapper to read the requestUserDataExport object, and on
 * RequestUserDataExport1.Mapper to read its __typename and successfullyRequested flag. Each
 * response class can write itself back through a marshaller that uses the same field indices, and
 * each caches its toString and hashCode.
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
import com.apollographql.apollo2.api.internal.Optional;
import com.apollographql.apollo2.api.internal.ResponseFieldMapper;
import com.apollographql.apollo2.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo2.api.internal.ResponseReader;
import com.apollographql.apollo2.api.internal.ResponseWriter;

import com.apollographql.apollo2.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo2.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo2.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo2.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;

public final class RequestUserDataExport implements Mutation<RequestUserDataExport.Data, Optional<RequestUserDataExport.Data>, Operation.Variables> {
  /**
   * QueryDocumentMinifier.minify compacts the whitespace. The spaced-out text here is the form
   * maintainers edit, and the compact result is what queryDocument() returns.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation RequestUserDataExport {\n"
          + "  requestUserDataExport {\n"
          + "    __typename\n"
          + "    successfullyRequested\n"
          + "  }\n"
          + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RequestUserDataExport";
    }
  };

  /**
   * Constant returned by operationId(). Nothing in this class derives it from QUERY_DOCUMENT, so
   * an edit to the document text leaves it unchanged.
   */
  public static final String OPERATION_ID = "05a8354c233673e1714948e52aabd53f9d99e20cc79601c09b9e143a2d7ba289";

  /**
   * The mutation declares no arguments, so the shared empty Variables is used and no Variables
   * class is needed.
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
  public ResponseFieldMapper<RequestUserDataExport.Data> responseFieldMapper() {
    return new RequestUserDataExport.Data.Mapper();
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Uses the same two flags as the no-argument overload. Only the scalar adapters differ.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<RequestUserDataExport.Data>> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<RequestUserDataExport.Data>> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer, which is a BufferedSource, so this overload can reuse
    // the stream-based parse.
    final Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<RequestUserDataExport.Data>> parse(BufferedSource source) throws
      IOException {
    // The overloads without adapters fall back to ScalarTypeAdapters.DEFAULT and end in the
    // two-argument stream overload.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<RequestUserDataExport.Data>> parse(ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Optional<Data> wrapData(Data data) {
    // A null Data becomes an absent Optional rather than null.
    return Optional.fromNullable(data);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static RequestUserDataExport.Builder builder() {
    return new RequestUserDataExport.Builder();
  }

  public static final class Builder {
  }

  public static class Data implements Operation.Data {
    /**
     * A single optional object field that takes no arguments, hence the null arguments map. Index
     * 0 is what the marshaller and the Mapper both use.
     */
    public static final ResponseField[] $responseFields = new ResponseField[] {
      ResponseField.forObject("requestUserDataExport", "requestUserDataExport", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final Optional<RequestUserDataExport1> requestUserDataExport;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * A separate flag, so that a hash which happens to come out as 0 still counts as cached and is
     * not recomputed.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(RequestUserDataExport1 requestUserDataExport) {
      this.requestUserDataExport = Optional.fromNullable(requestUserDataExport);
    }

    public Optional<RequestUserDataExport1> requestUserDataExport() {
      return this.requestUserDataExport;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // An absent requestUserDataExport is passed to the writer as a null marshaller instead
          // of being skipped.
          writer.writeObject($responseFields[0], requestUserDataExport.isPresent() ? requestUserDataExport.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Data{"
          + "requestUserDataExport=" + this.requestUserDataExport
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RequestUserDataExport.Data)  {
        RequestUserDataExport.Data that = (RequestUserDataExport.Data) o;
        // Equality is delegated to Optional, so two absent values compare equal.
        return this.requestUserDataExport.equals(that.requestUserDataExport);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Worked example: 1 becomes 1000003 after the multiply, then it is XORed with the
        // Optional's hash.
        h *= 1000003;
        h ^= requestUserDataExport.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RequestUserDataExport.Data> {
      /**
       * Created once per Data.Mapper and reused for each nested object that mapper reads.
       */
      public final RequestUserDataExport1.Mapper requestUserDataExport1FieldMapper = new RequestUserDataExport1.Mapper();

      @Override
      public RequestUserDataExport.Data map(ResponseReader reader) {
        // If readObject yields null, the Data constructor stores it as absent.
        final RequestUserDataExport1 requestUserDataExport = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<RequestUserDataExport1>() {
          @Override
          public RequestUserDataExport1 read(ResponseReader reader) {
            return requestUserDataExport1FieldMapper.map(reader);
          }
        });
        return new RequestUserDataExport.Data(requestUserDataExport);
      }
    }
  }

  public static class RequestUserDataExport1 {
    /**
     * __typename is required and successfullyRequested is an optional boolean. Indices 0 and 1 are
     * shared by the marshaller and the Mapper.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("successfullyRequested", "successfullyRequested", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typeName;

    /**
     * Absent when the reply leaves the flag null, so callers can tell a missing answer apart from
     * false.
     */
    public final Optional<Boolean> successfullyRequested;

    public transient volatile String toString;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    public RequestUserDataExport1(String typeName, Boolean successfullyRequested) {
      // Utils.checkNotNull throws a NullPointerException with this message when typeName is null,
      // so a constructed object always has a type name.
      Utils.checkNotNull(typeName, "__typename == null");
      this.typeName = typeName;
      this.successfullyRequested = Optional.fromNullable(successfullyRequested);
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typeName);
          // An absent flag is written as null, not as false.
          writer.writeBoolean(FIELDS[1], successfullyRequested.isPresent() ? successfullyRequested.get() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (this.toString == null) {
        this.toString = "RequestUserDataExport1{"
          + "__typename=" + this.typeName + ", "
          + "successfullyRequested=" + this.successfullyRequested
          + "}";
      }
      return this.toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RequestUserDataExport.RequestUserDataExport1)  {
        RequestUserDataExport.RequestUserDataExport1 that = (RequestUserDataExport.RequestUserDataExport1) o;
        // typeName must match exactly, and the flag is compared as an Optional, so absent equals
        // absent but never equals false.
        return this.typeName.equals(that.typeName)
         && this.successfullyRequested.equals(that.successfullyRequested);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        // Two rounds from 1: multiply by 1000003 and XOR typeName's hash, then multiply again and
        // XOR the flag Optional's hash.
        int h = 1;
        h *= 1000003;
        h ^= this.typeName.hashCode();
        h *= 1000003;
        h ^= successfullyRequested.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RequestUserDataExport1> {
      @Override
      public RequestUserDataExport1 map(ResponseReader reader) {
        // Fields are read in FIELDS order. A null flag from readBoolean becomes an absent Optional
        // in the constructor.
        final String typeName = reader.readString(FIELDS[0]);
        final Boolean successfullyRequested = reader.readBoolean(FIELDS[1]);
        return new RequestUserDataExport1(typeName, successfullyRequested);
      }
    }
  }
}
