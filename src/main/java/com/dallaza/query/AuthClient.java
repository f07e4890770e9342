/*
 * Sends the AuthClient GraphQL mutation. It passes a TokenForAuthenticationInput variable as the
 * input of authenticateClientForToken and reads back a token string and an integer expiresAt. The
 * outer class carries the id, minified query text and name, composes request bodies from
 * Variables, and parses responses into Data. Variables holds the single input and exposes it two
 * ways: as a name-to-value map, and through a marshaller that writes it as an object field.
 * Parsing descends from Data.Mapper into AuthenticateClientForToken.Mapper, and both result types
 * cache toString and hashCode after first use.
 */
package com.dallaza.query;

import c2.BufferedSource;
import c2.Buffer;
import c2.ByteString;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import g.d.a.i.OperationName;
import g.d.a.i.Response;
import g.d.a.i.j.InputFieldMarshaller;
import g.d.a.i.j.InputFieldWriter;
import g.d.a.i.j.OperationRequestBodyComposer;
import g.d.a.i.j.Optional;
import g.d.a.i.j.QueryDocumentMinifier;
import g.d.a.i.j.ResponseFieldMapper;
import g.d.a.i.j.ResponseFieldMarshaller;
import g.d.a.i.j.ResponseReader;
import g.d.a.i.j.ResponseWriter;
import g.d.a.i.j.SimpleOperationResponseParser;
import g.d.a.i.j.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import type.TokenForAuthenticationInput;

/**
 * <pre>
 * mutation AuthClient($clientToken: TokenForAuthenticationInput!) {
 *   authenticateClientForToken(input: $clientToken) {
 *     __typename
 *     token
 *     expiresAt
 *   }
 * }
 * </pre>
 */
public final class AuthClient implements Mutation<AuthClient.Data, Optional<AuthClient.Data>, AuthClient.Variables> {
  public static final String OPERATION_ID = "b22409ed2117aa88031969eea22c03e8c539328d84f89f46927cf068b5418ae5";

  /**
   * The variable name and type here must agree with the "clientToken" key used in Variables and
   * with the argument map built in Data.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation AuthClient($clientToken:TokenForAuthenticationInput!) {\n"
      + "  authenticateClientForToken(input:$clientToken) {\n"
      + "    __typename\n"
      + "    token\n"
      + "    expiresAt\n"
      + "  }\n"
      + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AuthClient";
    }
  };

  public final AuthClient.Variables variables;

  /**
   * The null check is done here. That lets Variables' marshaller call clientToken.marshaller()
   * later without testing for null.
   */
  public AuthClient(TokenForAuthenticationInput clientToken) {
    Utils.checkNotNull(clientToken, "clientToken == null");
    variables = new Variables(clientToken);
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
  public AuthClient.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new mapper is built per call, and it holds its nested mapper as a field.
    return new Data.Mapper();
  }

  @Override
  public Optional<Data> wrapData(Data data) {
    // A null Data becomes an absent Optional rather than a null reference.
    return Optional.fromNullable(data);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody() {
    // In Apollo's composer, false turns off automatic persisted queries and true includes the
    // query text. The body therefore carries the document plus the clientToken variable from
    // variables().
    return OperationRequestBodyComposer.compose(this, false, true,
        ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true,
        scalarTypeAdapters);
  }

  @Override
  public Response<Optional<Data>> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<Data>> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a Buffer and hands off to the BufferedSource overload, where every
    // parse path ends.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<Data>> parse(BufferedSource bufferedSource) throws IOException {
    return parse(bufferedSource, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<Data>> parse(BufferedSource bufferedSource,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser receives this operation, which lets it reach responseFieldMapper() to build Data.
    return SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
  }

  public static final class Variables extends Operation.Variables {
    public final TokenForAuthenticationInput clientToken;

    /**
     * LinkedHashMap keeps variables in insertion order. Transient leaves this derived copy out of
     * Java serialization, since clientToken holds the same value.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(TokenForAuthenticationInput clientToken) {
      this.clientToken = clientToken;
      // The key must match $clientToken in QUERY_DOCUMENT, without the dollar sign.
      this.valueMap.put("clientToken", clientToken);
    }

    public TokenForAuthenticationInput clientToken() {
      return clientToken;
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the input as a nested object, using the input type's own marshaller.
          writer.writeObject("clientToken", clientToken.marshaller());
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so nothing can change the variables through the returned
      // map.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    static {
      // Builds {input: {kind: Variable, variableName: clientToken}}, which describes the input
      // argument as bound to the operation's clientToken variable rather than a literal. The
      // capacities 1 and 2 match the entries added.
      Map<String, Object> authenticateClientForTokenArguments = new LinkedHashMap<>(1);
      Map<String, Object> authenticateClientForTokenInputArguments = new LinkedHashMap<>(2);
      authenticateClientForTokenInputArguments.put("kind", "Variable");
      authenticateClientForTokenInputArguments.put("variableName", "clientToken");
      authenticateClientForTokenArguments.put("input", Collections.unmodifiableMap(authenticateClientForTokenInputArguments));
      // The true flag marks the field optional, matching the Optional that Data stores it in.
      $responseFields = new ResponseField[]{
        ResponseField.forObject("authenticateClientForToken", "authenticateClientForToken", Collections.unmodifiableMap(authenticateClientForTokenArguments), true, Collections.emptyList())
      };
    }

    public final Optional<AuthenticateClientForToken> authenticateClientForToken;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(AuthenticateClientForToken authenticateClientForToken) {
      // A null argument is stored as an absent Optional, so the field itself is never null.
      this.authenticateClientForToken = Optional.fromNullable(authenticateClientForToken);
    }

    public Optional<AuthenticateClientForToken> authenticateClientForToken() {
      return this.authenticateClientForToken;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // An absent result is written as null. A present one delegates to its own marshaller.
          writer.writeObject($responseFields[0], authenticateClientForToken.isPresent() ? authenticateClientForToken.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Data{"
          + "authenticateClientForToken=" + authenticateClientForToken
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.authenticateClientForToken.equals(that.authenticateClientForToken));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The result is 1000003 XOR the field's hash; for example, a field hash of 0 gives 1000003.
      // The flag is set after $hashCode, so a reader that sees true also sees the value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= authenticateClientForToken.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final AuthenticateClientForToken.Mapper authenticateClientForTokenFieldMapper = new AuthenticateClientForToken.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Whatever readObject returns, null included, is wrapped in an Optional by the Data
        // constructor.
        final AuthenticateClientForToken authenticateClientForToken = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<AuthenticateClientForToken>() {
          @Override
          public AuthenticateClientForToken read(ResponseReader reader) {
            return authenticateClientForTokenFieldMapper.map(reader);
          }
        });
        return new Data(authenticateClientForToken);
      }
    }
  }

  /**
   * One authentication result. All three fields are declared non-optional in responseFields.
   */
  public static class AuthenticateClientForToken {
    /**
     * The mapper and the marshaller both use indexes 0, 1 and 2, so reordering these entries means
     * changing both.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("token", "token", null, false, Collections.emptyList()),
      ResponseField.forInt("expiresAt", "expiresAt", null, false, Collections.emptyList())
    };

    public final String typename;

    public final String token;

    /**
     * Held as a primitive, so it cannot be null and is compared with == in equals.
     */
    public final int expiresAt;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeMemoized;

    public AuthenticateClientForToken(String typename, String token, int expiresAt) {
      // typename and token must be non-null. expiresAt needs no check because it is a primitive.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.token = Utils.checkNotNull(token, "token == null");
      this.expiresAt = expiresAt;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Fields are written in the order of responseFields: __typename, then token, then
          // expiresAt.
          writer.writeString(responseFields[0], typename);
          writer.writeString(responseFields[1], token);
          writer.writeInt(responseFields[2], expiresAt);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "AuthenticateClientForToken{"
          + "__typename=" + typename + ", "
          + "token=" + token + ", "
          + "expiresAt=" + expiresAt
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AuthenticateClientForToken) {
        AuthenticateClientForToken that = (AuthenticateClientForToken) o;
        return (this.typename.equals(that.typename))
         && (this.token.equals(that.token))
         && (this.expiresAt == that.expiresAt);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three rounds of multiply by 1000003 then XOR. In the last round the raw int is XORed in,
      // so for example expiresAt 1 flips only the lowest bit of the value after the second
      // multiply. Overflow wraps silently.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= token.hashCode();
        h *= 1000003;
        h ^= expiresAt;
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AuthenticateClientForToken> {
      @Override
      public AuthenticateClientForToken map(ResponseReader reader) {
        // Reads follow the order of responseFields, and each value goes to the constructor, which
        // rejects a null typename or token.
        final String typename = reader.readString(responseFields[0]);
        final String token = reader.readString(responseFields[1]);
        final int expiresAt = reader.readInt(responseFields[2]);
        return new AuthenticateClientForToken(typename, token, expiresAt);
      }
    }
  }
}
