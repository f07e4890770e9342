package com.dallaza.query;

import okio.ByteString;

import com.apollographql.apollo2.api.Operation;
import com.apollographql.apollo2.api.Query;
import com.apollographql.apollo2.api.ResponseField;
import com.apollographql.apollo2.api.ScalarTypeAdapters;

import com.apollographql.apollo2.api.OperationName;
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

import type.CountryCode;

/**
 * query GetPayoutCountry {
 *   loggedInUser {
 *     payoutMethodCountryCode
 *   }
 * }
 */
public final class GetPayoutCountry implements Query<GetPayoutCountry.Data, Optional<GetPayoutCountry.Data>, Operation.Variables> {
  public static final String OPERATION_ID = "063db5e366730c4f0299e63aa005e95da0ba9d1ae022b219cc231d394585ae72";

  /**
   * __typename is requested in addition to the selection shown above. LoggedInUser.FIELDS expects
   * it at index 0, so the two must stay in step.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetPayoutCountry {\n"
      + "  loggedInUser {\n"
      + "    __typename\n"
      + "    payoutMethodCountryCode\n"
      + "  }\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetPayoutCountry";
    }
  };

  /**
   * The query declares no variables, so there is no Variables class for it.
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
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetPayoutCountry.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public Optional<GetPayoutCountry.Data> wrapData(GetPayoutCountry.Data data) {
    return Optional.fromNullable(data);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // The body is built with automatic persisting off and the query document included, matching
    // the flag order of the three-argument overload.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo2.api.Response<Optional<Data>> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo2.api.Response<Optional<Data>> parse(okio.BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo2.api.Response<Optional<Data>> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Byte input goes through the source-based overload, so there is a single parse path.
    okio.Buffer buffer = new okio.Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo2.api.Response<Optional<Data>> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public static GetPayoutCountry.Builder builder() {
    return new GetPayoutCountry.Builder();
  }

  /** data class LoggedInUser */
  public static class LoggedInUser {
    /**
     * Index 0 is __typename and is required. Index 1 is marked optional, so the country code may
     * be absent. The marshaller and Mapper depend on this order.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("payoutMethodCountryCode", "payoutMethodCountryCode", null, true, Collections.emptyList())
    };

    public final String typeName;

    public final Optional<CountryCode> payoutMethodCountryCode;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeMemoized;

    public LoggedInUser(String typeName, CountryCode payoutMethodCountryCode) {
      Utils.checkNotNull(typeName, "__typename == null");
      this.typeName = typeName;
      this.payoutMethodCountryCode = Optional.fromNullable(payoutMethodCountryCode);
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typeName);
          // Writes the enum's raw value, or null when absent, which reverses the conversion done
          // in Mapper.
          writer.writeString(FIELDS[1], payoutMethodCountryCode.isPresent() ? payoutMethodCountryCode.get().rawValue() : null);
        }
      };
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof LoggedInUser) {
        LoggedInUser o2 = (LoggedInUser)obj;
        return (this.typeName.equals(o2.typeName)) && (this.payoutMethodCountryCode.equals(o2.payoutMethodCountryCode));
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
        h ^= payoutMethodCountryCode.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "LoggedInUser{"
          + "__typename=" + typeName + ", "
          + "payoutMethodCountryCode=" + payoutMethodCountryCode
          + "}";
      }
      return cachedToString;
    }

    public static final class Mapper implements ResponseFieldMapper<LoggedInUser> {
      @Override
      public LoggedInUser map(ResponseReader reader) {
        final String typeName = reader.readString(FIELDS[0]);
        final String payoutMethodCountryCodeStr = reader.readString(FIELDS[1]);
        // A missing code stays null and never reaches safeValueOf.
        return new LoggedInUser(
          typeName,
          payoutMethodCountryCodeStr != null ? CountryCode.safeValueOf(payoutMethodCountryCodeStr) : null
        );
      }
    }
  }

  /** data class Data */
  public static class Data implements Operation.Data {
    /**
     * There is no arguments map because loggedInUser takes none. The field is optional, so Data
     * may hold no user.
     */
    public static final ResponseField[] $responseFields = {ResponseField.forObject("loggedInUser", "loggedInUser", null, true, Collections.emptyList())
    };

    public final Optional<LoggedInUser> loggedInUser;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(LoggedInUser loggedInUser) {
      this.loggedInUser = Optional.fromNullable(loggedInUser);
    }

    /** data class LoggedInUser */
    public Optional<LoggedInUser> loggedInUser() {
      return this.loggedInUser;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], loggedInUser.isPresent() ? loggedInUser.get().marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof Data) {
        Data that = (Data)obj;
        return (this.loggedInUser.equals(that.loggedInUser));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The value is written before the flag, and both fields are volatile, so a reader that sees
      // the flag set also sees the value. Racing first calls agree because loggedInUser is final.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= loggedInUser.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      // Built lazily without locking. Duplicate work on a race yields equal strings.
      if ($toString == null) {
        $toString = "Data{"
          + "loggedInUser=" + loggedInUser
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for each nested read.
       */
      public final LoggedInUser.Mapper loggedInUserFieldMapper = new LoggedInUser.Mapper();

      @Override
      public Data map(ResponseReader reader) {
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

  /**
   * Left empty because the query has no variables to set.
   */
  public static final class Builder {
  }
}
