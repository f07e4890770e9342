/*
 * Defines a GraphQL query with no variables that fetches the logged-in user's payout method
 * country code and parses the reply into immutable value objects. Requests are built by passing
 * this operation to g_2.a, and parse hands the response to o.b, whose mapper comes from
 * responseFieldMapper. Data.Mapper reads the optional loggedInUser object and passes it to
 * LoggedInUser.Mapper, which converts the country string with CountryCode.safeValueOf. Both the
 * user object and its country code are optional, so each is kept in an h value made by
 * fromNullable and written back as null when absent.
 */
package com.dallaza.query;

import c2.j;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import g.d.a.i.f;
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

import type.CountryCode;

/**
 * query GetPayoutCountry {
 *   loggedInUser {
 *     payoutMethodCountryCode
 *   }
 * }
 */
public final class GetPayoutCountry implements Query<GetPayoutCountry.Data, h<GetPayoutCountry.Data>, Operation.Variables> {
  public static final String OPERATION_ID = "063db5e366730c4f0299e63aa005e95da0ba9d1ae022b219cc231d394585ae72";

  /**
   * __typename is added to the selection that the javadoc shows. LoggedInUser.FIELDS reads it as
   * its first entry, so this text and that array must stay in step.
   */
  public static final String QUERY_DOCUMENT = i.a(
    "query GetPayoutCountry {\n"
      + "  loggedInUser {\n"
      + "    __typename\n"
      + "    payoutMethodCountryCode\n"
      + "  }\n"
      + "}"
  );

  public static final f OPERATION_NAME = new f() {
    @Override
    public String name() {
      return "GetPayoutCountry";
    }
  };

  /**
   * The query takes no arguments, so every instance returns the shared Operation.a_5 value as its
   * variables.
   */
  public final Operation.Variables variables = Operation.a_5;

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public f name() {
    return OPERATION_NAME;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public k<GetPayoutCountry.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public h<GetPayoutCountry.Data> wrapData(GetPayoutCountry.Data data) {
    return h.fromNullable(data);
  }

  /**
   * The short overloads fix autoPersistQueries to false and withQueryDocument to true, using the
   * parameter names of the three-argument form.
   */
  @Override
  public j composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return g_2.a(this, false, true, scalarTypeAdapters);
  }

  @Override
  public j composeRequestBody() {
    return g_2.a(this, false, true, ScalarTypeAdapters.c_3);
  }

  @Override
  public j composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return g_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * All four parse overloads end here. Byte input is first copied into a new c2.f by the overload
   * below.
   */
  @Override
  public g.d.a.i.g_2<h<Data>> parse(c2.i source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return o.b(source, this, scalarTypeAdapters);
  }

  @Override
  public g.d.a.i.g_2<h<Data>> parse(c2.i source) throws IOException {
    return parse(source, ScalarTypeAdapters.c_3);
  }

  @Override
  public g.d.a.i.g_2<h<Data>> parse(j byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    c2.f buffer = new c2.f();
    buffer.S(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  @Override
  public g.d.a.i.g_2<h<Data>> parse(j byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.c_3);
  }

  public static GetPayoutCountry.Builder builder() {
    return new GetPayoutCountry.Builder();
  }

  /** data class LoggedInUser */
  public static class LoggedInUser {
    /**
     * Slot 0 holds the required __typename and slot 1 the optional country code. marshaller and
     * Mapper both index by these positions.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("payoutMethodCountryCode", "payoutMethodCountryCode", null, true, Collections.emptyList())
    };

    public final String typeName;

    /**
     * Kept wrapped because the field is declared optional; the constructor accepts null and wraps
     * it.
     */
    public final h<CountryCode> payoutMethodCountryCode;

    /**
     * Lazy caches for toString and hashCode, which stay valid because both data fields are final.
     */
    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeMemoized;

    public LoggedInUser(String typeName, CountryCode payoutMethodCountryCode) {
      p.a(typeName, "__typename == null");
      this.typeName = typeName;
      this.payoutMethodCountryCode = h.fromNullable(payoutMethodCountryCode);
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(FIELDS[0], typeName);
          // An absent code is written as null. A present code is written as its raw string, the
          // form that Mapper passes back to CountryCode.safeValueOf.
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
      // Computes ((1 * 1000003) ^ typeName.hashCode()) * 1000003 ^
      // payoutMethodCountryCode.hashCode(), letting int overflow wrap. The value is stored before
      // the volatile flag, so readers that see the flag also see the value.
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
      // A race may build the string twice, but both copies are equal.
      if (cachedToString == null) {
        cachedToString = "LoggedInUser{"
          + "__typename=" + typeName + ", "
          + "payoutMethodCountryCode=" + payoutMethodCountryCode
          + "}";
      }
      return cachedToString;
    }

    public static final class Mapper implements k<LoggedInUser> {
      @Override
      public LoggedInUser map(m reader) {
        final String typeName = reader.readString(FIELDS[0]);
        // A null string skips safeValueOf and becomes an absent code once the constructor wraps
        // it.
        final String payoutMethodCountryCodeStr = reader.readString(FIELDS[1]);
        return new LoggedInUser(
          typeName,
          payoutMethodCountryCodeStr != null ? CountryCode.safeValueOf(payoutMethodCountryCodeStr) : null
        );
      }
    }
  }

  /** data class Data */
  public static class Data implements Operation.a {
    /**
     * Has no arguments (null) and is marked optional. The response key and the server field share
     * the name loggedInUser.
     */
    public static final ResponseField[] $responseFields = {ResponseField.forObject("loggedInUser", "loggedInUser", null, true, Collections.emptyList())
    };

    public final h<LoggedInUser> loggedInUser;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(LoggedInUser loggedInUser) {
      // A null user from the reader becomes an absent value instead of failing.
      this.loggedInUser = h.fromNullable(loggedInUser);
    }

    /** data class LoggedInUser */
    public h<LoggedInUser> loggedInUser() {
      return this.loggedInUser;
    }

    @Override
    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          // When no user is present, null is written for the field instead of a nested marshaller.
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
      // With one field, the result is 1000003 ^ loggedInUser.hashCode(), cached after the first
      // call.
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
      if ($toString == null) {
        $toString = "Data{"
          + "loggedInUser=" + loggedInUser
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements k<Data> {
      /**
       * One child mapper is created per Data.Mapper and reused for each nested read.
       */
      public final LoggedInUser.Mapper loggedInUserFieldMapper = new LoggedInUser.Mapper();

      @Override
      public Data map(m reader) {
        // The callback passes the nested reader to the child mapper. A null result leaves
        // loggedInUser absent in the new Data.
        final LoggedInUser loggedInUser = reader.readObject($responseFields[0], new m.c<LoggedInUser>() {
          @Override
          public LoggedInUser read(m reader) {
            return loggedInUserFieldMapper.map(reader);
          }
        });
        return new Data(loggedInUser);
      }
    }
  }

  public static final class Builder {
  }
}
