/*
 * Models the GraphQL mutation that authenticates a user with a Facebook input, returning an API
 * access token, a refresh token and an isNew flag. The operation object carries the Variables
 * holding the input and hands out the mutation text, its id and name, request bodies and parsers.
 * On parsing, Data.Mapper walks the response through nested mappers: AuthenticateUserWithFacebook,
 * then ApiAccessToken and RefreshToken, then their Fragments, which read the shared Token
 * fragment. Each response type can write itself back out through a marshaller whose field order
 * matches its reader, and caches its toString and hashCode because all of its fields are final.
 */
package com.dallaza.query;

import c2.j;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import fragment.Token;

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

import type.AuthenticateFacebookUserInput;

public final class AuthFacebook implements Mutation<AuthFacebook.Data, h<AuthFacebook.Data>, AuthFacebook.Variables> {
  public static final String OPERATION_ID = "ae02a35280f2b2dfd5f18d2ceb06a9c6331741625d718119bdfa28f0c453cd61";

  /**
   * The selection includes __typename on every object and spreads the Token fragment into both
   * token objects, so the mappers below expect __typename beside the tokenString and expiresAt
   * fields of each token.
   */
  public static final String QUERY_DOCUMENT = i.a(
    "mutation AuthFacebook($facebook:AuthenticateFacebookUserInput!) {\n"
    + "  authenticateUserWithFacebook(input:$facebook) {\n"
    + "    __typename\n"
    + "    apiAccessToken {\n"
    + "      __typename\n"
    + "      ...Token\n"
    + "    }\n"
    + "    isNew\n"
    + "    refreshToken {\n"
    + "      __typename\n"
    + "      ...Token\n"
    + "    }\n"
    + "  }\n"
    + "}\n"
    + "fragment Token on Token {\n"
    + "  __typename\n"
    + "  tokenString\n"
    + "  expiresAt\n"
    + "}"
  );

  /**
   * Its name() matches the mutation name declared in QUERY_DOCUMENT.
   */
  public static final f OPERATION_NAME = new f() {
    @Override
    public String name() {
      return "AuthFacebook";
    }
  };

  public final AuthFacebook.Variables variables;

  /**
   * The input is passed through p.a with a message naming it before Variables is built, so the
   * check runs before any variable state exists.
   */
  public AuthFacebook(AuthenticateFacebookUserInput facebook) {
    p.a(facebook, "facebook == null");
    variables = new AuthFacebook.Variables(facebook);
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
  public AuthFacebook.Variables variables() {
    return variables;
  }

  /**
   * A fresh mapper tree is built on each call, and each mapper holds its own child mappers.
   */
  @Override
  public k<AuthFacebook.Data> responseFieldMapper() {
    return new AuthFacebook.Data.Mapper();
  }

  @Override
  public h<AuthFacebook.Data> wrapData(AuthFacebook.Data data) {
    return h.fromNullable(data);
  }

  @Override
  public f name() {
    return OPERATION_NAME;
  }

  /**
   * Both request-body overloads end in the same g_2.a call on this operation; the no-argument form
   * differs only in supplying ScalarTypeAdapters.c_3.
   */
  @Override
  public j composeRequestBody(ScalarTypeAdapters adapters) {
    return g_2.a(this, false, true, adapters);
  }

  @Override
  public j composeRequestBody() {
    return g_2.a(this, false, true, ScalarTypeAdapters.c_3);
  }

  /**
   * Every parse overload ends here, so o.b is the single place where a response stream is turned
   * into a result for this operation.
   */
  @Override
  public g.d.a.i.g_2<h<Data>> parse(c2.i source, ScalarTypeAdapters adapters) throws IOException {
    return o.b(source, this, adapters);
  }

  @Override
  public g.d.a.i.g_2<h<Data>> parse(j body, ScalarTypeAdapters adapters) throws IOException {
    // The body is first written into a new c2.f via S, and that buffer is then handed to the
    // stream overload above.
    c2.f buffer = new c2.f();
    buffer.S(body);
    return parse(buffer, adapters);
  }

  /**
   * Like the body overload below, this supplies ScalarTypeAdapters.c_3 when no adapters are given.
   */
  @Override
  public g.d.a.i.g_2<h<Data>> parse(c2.i source) throws IOException {
    return parse(source, ScalarTypeAdapters.c_3);
  }

  @Override
  public g.d.a.i.g_2<h<Data>> parse(j body) throws IOException {
    return parse(body, ScalarTypeAdapters.c_3);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public Builder() {
    }
  }

  /**
   * Holds the single $facebook argument in two forms: the typed field, used by the marshaller, and
   * valueMap, used for the map view.
   */
  public static final class Variables extends Operation.Variables {
    public final AuthenticateFacebookUserInput facebook;
    /**
     * A LinkedHashMap keeps entries in insertion order, so with one entry the map view is just
     * {facebook=...}.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(AuthenticateFacebookUserInput facebook) {
      this.facebook = facebook;
      // The key must match the $facebook variable name in QUERY_DOCUMENT and the variableName
      // recorded in Data's field arguments.
      this.valueMap.put("facebook", facebook);
    }

    public AuthenticateFacebookUserInput facebook() {
      return facebook;
    }

    @Override
    public e marshaller() {
      return new e() {
        @Override
        public void marshal(g.d.a.i.j.f writer) throws IOException {
          // The input object writes its own fields through its marshaller, nested under the same
          // "facebook" key.
          writer.writeObject("facebook", facebook.marshaller());
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot add or remove variables behind the
      // marshaller's back.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Root of the response; it holds the one top-level field, which may be absent.
   */
  public static class Data implements Operation.a {
    public static final ResponseField[] $responseFields;

    static {
      // These maps encode the argument input:$facebook as a reference to the operation variable
      // named facebook, not as a literal value.
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      Map<String, Object> input = new LinkedHashMap<>(2);
      input.put("kind", "Variable");
      input.put("variableName", "facebook");
      arguments.put("input", Collections.unmodifiableMap(input));
      // The true passed here marks the field as optional, unlike the nested fields below, which
      // pass false and are checked in their constructors.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("authenticateUserWithFacebook", "authenticateUserWithFacebook",
          Collections.unmodifiableMap(arguments), true, Collections.emptyList())
      };
    }

    /**
     * These three fields back lazy caching in hashCode and toString; being volatile, a write by
     * one thread is seen by others, and a race at worst computes the same value twice.
     */
    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public transient volatile String $toString;

    public final h<AuthenticateUserWithFacebook> authenticateUserWithFacebook;

    /**
     * A null argument is accepted here and stored via h.fromNullable, so a response with no
     * authenticateUserWithFacebook object still yields a Data.
     */
    public Data(AuthenticateUserWithFacebook authenticateUserWithFacebook) {
      this.authenticateUserWithFacebook = h.fromNullable(authenticateUserWithFacebook);
    }

    public h<AuthenticateUserWithFacebook> authenticateUserWithFacebook() {
      return this.authenticateUserWithFacebook;
    }

    @Override
    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          // When isPresent reports no value, null is written for the field instead of calling a
          // nested marshaller.
          writer.writeObject($responseFields[0], authenticateUserWithFacebook.isPresent() ? authenticateUserWithFacebook.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Caching is valid because the only field is final, so the text can never go stale.
      if ($toString == null) {
        $toString = "Data{"
          + "authenticateUserWithFacebook=" + authenticateUserWithFacebook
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
        return this.authenticateUserWithFacebook.equals(that.authenticateUserWithFacebook);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: h$ starts at 1, becomes 1000003 after the multiply, then is XORed with the
      // wrapped field's hash; equal objects thus get equal codes, as equals compares only that
      // field.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= authenticateUserWithFacebook.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k<Data> {
      public final AuthenticateUserWithFacebook.Mapper authenticateUserWithFacebookFieldMapper = new AuthenticateUserWithFacebook.Mapper();

      @Override
      public Data map(m reader) {
        // readObject runs the callback on a reader positioned on the nested object and passes the
        // result to the Data constructor, which accepts null.
        final AuthenticateUserWithFacebook authenticateUserWithFacebook = reader.readObject($responseFields[0], new m.c<AuthenticateUserWithFacebook>() {
          @Override
          public AuthenticateUserWithFacebook read(m reader) {
            return authenticateUserWithFacebookFieldMapper.map(reader);
          }
        });
        return new Data(authenticateUserWithFacebook);
      }
    }
  }

  /**
   * Payload of the authentication call; apart from isNew, every field here is a required reference
   * checked on construction.
   */
  public static class AuthenticateUserWithFacebook {
    /**
     * Array order is the contract: index 0 is __typename, 1 apiAccessToken, 2 isNew, 3
     * refreshToken, and the marshaller and Mapper both address fields by these indexes.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("apiAccessToken", "apiAccessToken", null, false, Collections.emptyList()),
      ResponseField.forBoolean("isNew", "isNew", null, false, Collections.emptyList()),
      ResponseField.forObject("refreshToken", "refreshToken", null, false, Collections.emptyList())
    };

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public final String typename;

    public final ApiAccessToken apiAccessToken;

    public final boolean isNew;

    public final RefreshToken refreshToken;

    /**
     * The three reference arguments are stored from p.a's return value with messages naming each
     * field; isNew is a primitive and needs no such check.
     */
    public AuthenticateUserWithFacebook(String typename, ApiAccessToken apiAccessToken,
        boolean isNew, RefreshToken refreshToken) {
      this.typename = p.a(typename, "__typename == null");
      this.apiAccessToken = p.a(apiAccessToken, "apiAccessToken == null");
      this.isNew = isNew;
      this.refreshToken = p.a(refreshToken, "refreshToken == null");
    }

    /**
     * Writes fields in the same index order the Mapper reads them, so output written here can be
     * mapped back into an equal object.
     */
    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString($responseFields[0], typename);
          writer.writeObject($responseFields[1], apiAccessToken.marshaller());
          writer.writeBoolean($responseFields[2], isNew);
          writer.writeObject($responseFields[3], refreshToken.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AuthenticateUserWithFacebook{"
          + "__typename=" + typename + ", "
          + "apiAccessToken=" + apiAccessToken + ", "
          + "isNew=" + isNew + ", "
          + "refreshToken=" + refreshToken
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AuthenticateUserWithFacebook) {
        AuthenticateUserWithFacebook that = (AuthenticateUserWithFacebook) o;
        return this.typename.equals(that.typename)
         && this.apiAccessToken.equals(that.apiAccessToken)
         && this.isNew == that.isNew
         && this.refreshToken.equals(that.refreshToken);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003 and XORs the next field, wrapping on int overflow; isNew
      // contributes Boolean's hash, 1231 for true and 1237 for false, so the flag alone changes
      // the code.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= typename.hashCode();
        h$ *= 1000003;
        h$ ^= apiAccessToken.hashCode();
        h$ *= 1000003;
        h$ ^= Boolean.valueOf(isNew).hashCode();
        h$ *= 1000003;
        h$ ^= refreshToken.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Mappers for both token objects are built once per instance and reused for every map call.
     */
    public static final class Mapper implements k<AuthenticateUserWithFacebook> {
      public final ApiAccessToken.Mapper apiAccessTokenFieldMapper = new ApiAccessToken.Mapper();

      public final RefreshToken.Mapper refreshTokenFieldMapper = new RefreshToken.Mapper();

      @Override
      public AuthenticateUserWithFacebook map(m reader) {
        // Fields are read in array order, and each nested object is mapped through its callback
        // before the constructor runs its checks.
        final String typename = reader.readString($responseFields[0]);
        final ApiAccessToken apiAccessToken = reader.readObject($responseFields[1], new m.c<ApiAccessToken>() {
          @Override
          public ApiAccessToken read(m reader) {
            return apiAccessTokenFieldMapper.map(reader);
          }
        });
        final boolean isNew = reader.readBoolean($responseFields[2]);
        final RefreshToken refreshToken = reader.readObject($responseFields[3], new m.c<RefreshToken>() {
          @Override
          public RefreshToken read(m reader) {
            return refreshTokenFieldMapper.map(reader);
          }
        });
        return new AuthenticateUserWithFacebook(typename, apiAccessToken, isNew, refreshToken);
      }
    }
  }

  /**
   * An access-token object: its own __typename plus the Token fragment's fields, which sit in the
   * same response object.
   */
  public static class ApiAccessToken {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public final String typename;

    public final ApiAccessToken.Fragments fragments;

    /**
     * Both arguments go through p.a with messages naming them before they are stored.
     */
    public ApiAccessToken(String typename, ApiAccessToken.Fragments fragments) {
      this.typename = p.a(typename, "__typename == null");
      this.fragments = p.a(fragments, "fragments == null");
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString($responseFields[0], typename);
          // The fragment fields are written into the same writer rather than a nested object,
          // which mirrors the ...Token spread in QUERY_DOCUMENT.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ApiAccessToken{"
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
      if (o instanceof ApiAccessToken) {
        ApiAccessToken that = (ApiAccessToken) o;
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

    public static final class Mapper implements k<ApiAccessToken> {
      public final ApiAccessToken.Fragments.Mapper fragmentsFieldMapper = new ApiAccessToken.Fragments.Mapper();

      @Override
      public ApiAccessToken map(m reader) {
        final String typename = reader.readString($responseFields[0]);
        // The fragments mapper reads from the same reader, not a child one, because the Token
        // fields share this object with __typename.
        final ApiAccessToken.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new ApiAccessToken(typename, fragments);
      }
    }

    /**
     * Wraps the one fragment spread into this object; equality and hashing depend only on the
     * token.
     */
    public static class Fragments {
      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public final Token token;

      public Fragments(Token token) {
        this.token = p.a(token, "token == null");
      }

      /**
       * The outer writer is passed straight to an inner writer, which calls writeFragment with the
       * token's own marshaller, so token fields join the enclosing object.
       */
      public l marshaller() {
        return new l() {
          @Override
          public void marshal(n writer) {
            new l() {
              @Override
              public void marshal(n writer) {
                writer.writeFragment(token.marshaller());
              }
            }.marshal(writer);
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "token=" + token
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.token.equals(that.token);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h$ = 1;
          h$ *= 1000003;
          h$ ^= token.hashCode();
          $hashCode = h$;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements k<Fragments> {
        /**
         * The fragment entry is keyed on __typename, the field readFragment uses when it reads the
         * Token fragment.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        public final Token.Mapper tokenFieldMapper = new Token.Mapper();

        @Override
        public Fragments map(m reader) {
          // The callback maps the Token fields from the reader given to readFragment; the result
          // is then checked in the Fragments constructor.
          final Token token = reader.readFragment($responseFields[0], new m.c<Token>() {
            @Override
            public Token read(m reader) {
              return tokenFieldMapper.map(reader);
            }
          });
          return new Fragments(token);
        }
      }
    }
  }

  /**
   * Same shape and rules as ApiAccessToken, kept as a separate type so the two tokens cannot be
   * mixed up in equals or in the Mapper wiring.
   */
  public static class RefreshToken {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public final String typename;

    public final RefreshToken.Fragments fragments;

    public RefreshToken(String typename, RefreshToken.Fragments fragments) {
      this.typename = p.a(typename, "__typename == null");
      this.fragments = p.a(fragments, "fragments == null");
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          // As in ApiAccessToken, __typename is written first and the Token fragment fields are
          // then merged into the same writer.
          writer.writeString($responseFields[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RefreshToken{"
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
      if (o instanceof RefreshToken) {
        RefreshToken that = (RefreshToken) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example with fields a and b: ((1 * 1000003) ^ a) * 1000003 ^ b, computed once and then
      // returned from the cache.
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

    public static final class Mapper implements k<RefreshToken> {
      public final RefreshToken.Fragments.Mapper fragmentsFieldMapper = new RefreshToken.Fragments.Mapper();

      @Override
      public RefreshToken map(m reader) {
        // As with the access token, the fragments mapper shares this reader, so tokenString and
        // expiresAt are read from the refreshToken object itself.
        final String typename = reader.readString($responseFields[0]);
        final RefreshToken.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new RefreshToken(typename, fragments);
      }
    }

    /**
     * Holds the Token fragment for the refresh token; it is built only by its Mapper or by callers
     * with a non-null token.
     */
    public static class Fragments {
      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public final Token token;

      public Fragments(Token token) {
        this.token = p.a(token, "token == null");
      }

      /**
       * The same two-level writer pattern as ApiAccessToken.Fragments; the token's marshaller ends
       * up writing into the caller's writer.
       */
      public l marshaller() {
        return new l() {
          @Override
          public void marshal(n writer) {
            new l() {
              @Override
              public void marshal(n writer) {
                writer.writeFragment(token.marshaller());
              }
            }.marshal(writer);
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "token=" + token
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.token.equals(that.token);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h$ = 1;
          h$ *= 1000003;
          h$ ^= token.hashCode();
          $hashCode = h$;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements k<Fragments> {
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        public final Token.Mapper tokenFieldMapper = new Token.Mapper();

        @Override
        public Fragments map(m reader) {
          // readFragment supplies the reader to this callback, and the mapped Token must be
          // non-null to pass the Fragments constructor.
          final Token token = reader.readFragment($responseFields[0], new m.c<Token>() {
            @Override
            public Token read(m reader) {
              return tokenFieldMapper.map(reader);
            }
          });
          return new Fragments(token);
        }
      }
    }
  }
}
