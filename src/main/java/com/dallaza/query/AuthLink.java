/*
 * Defines one GraphQL mutation for the Apollo API, named AuthLink: it carries the query text, a
 * fixed operation id and name, and a single `link` input variable. It also turns responses into a
 * tree of typed objects with final fields. Every parse overload ends in o.b with this operation.
 * responseFieldMapper supplies Data.Mapper, which reads authenticateUserWithLoginLink and then the
 * ApiAccessToken, RefreshToken and RedirectTo mappers; each of those reads __typename and then a
 * Token or Uri fragment. Each response class has a marshaller that writes fields in the same order
 * they are read. Equality, hash codes and string forms are value-based and cached on first use in
 * volatile fields.
 */
package com.dallaza.query;

import c2.j;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import fragment.Token;
import fragment.Uri;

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

import type.AuthenticateLoginLinkInput;

/**
 * The three type arguments tie this mutation to its response root Data, to the h type that
 * wrapData returns, and to its Variables holder.
 */
public final class AuthLink implements Mutation<AuthLink.Data, h<AuthLink.Data>, AuthLink.Variables> {
  /**
   * Returned unchanged by operationId(); it is a literal, so it does not follow edits to
   * QUERY_DOCUMENT on its own.
   */
  public static final String OPERATION_ID = "45d609a74de7940fa54d27399e7ba3511711ec5cd532c0ed01bbedf58242492e";

  /**
   * The text goes through i.a once, at class load. The selection set names apiAccessToken,
   * refreshToken and redirectTo, and the responseFields arrays and mappers below read those same
   * fields in the same order. A field added here therefore needs a matching descriptor and read
   * step in AuthenticateUserWithLoginLink.
   */
  public static final String QUERY_DOCUMENT = i.a(
    "mutation AuthLink($link:AuthenticateLoginLinkInput!) {\n"
    + "  authenticateUserWithLoginLink(input:$link) {\n"
    + "    __typename\n"
    + "    apiAccessToken {\n"
    + "      __typename\n"
    + "      ...Token\n"
    + "    }\n"
    + "    refreshToken {\n"
    + "      __typename\n"
    + "      ...Token\n"
    + "    }\n"
    + "    redirectTo {\n"
    + "      __typename\n"
    + "      ...Uri\n"
    + "    }\n"
    + "  }\n"
    + "}\n"
    + "fragment Token on Token {\n"
    + "  __typename\n"
    + "  tokenString\n"
    + "  expiresAt\n"
    + "}\n"
    + "fragment Uri on Uri {\n"
    + "  __typename\n"
    + "  path\n"
    + "  trackingUrl\n"
    + "}"
  );

  /**
   * Anonymous f whose name() is the constant "AuthLink", the same name the query text gives the
   * mutation; name() hands back this one shared instance.
   */
  public static final f OPERATION_NAME = new f() {
    @Override
    public String name() {
      return "AuthLink";
    }
  };

  /**
   * Built once in the constructor and returned as is by variables(), so every request composed
   * from this instance carries the same link input.
   */
  public final AuthLink.Variables variables;

  public AuthLink(AuthenticateLoginLinkInput link) {
    // The link argument goes through p.a with a message naming it before Variables is built, the
    // same pattern used for every required value in this file.
    p.a(link, "link == null");
    variables = new AuthLink.Variables(link);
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
  public h<AuthLink.Data> wrapData(AuthLink.Data data) {
    // The parsed root is passed straight to h.fromNullable with no other processing.
    return h.fromNullable(data);
  }

  @Override
  public AuthLink.Variables variables() {
    return variables;
  }

  @Override
  public g.d.a.i.g_2<h<Data>> parse(c2.i source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here, handing the source, this operation and the chosen adapters
    // to o.b.
    return o.b(source, this, scalarTypeAdapters);
  }

  @Override
  public j composeRequestBody() {
    // Same call as the adapter-taking overload below, but with ScalarTypeAdapters.c_3 in place of
    // caller-supplied adapters; the two boolean arguments are identical in both.
    return g_2.a(this, false, true, ScalarTypeAdapters.c_3);
  }

  @Override
  public j composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return g_2.a(this, false, true, scalarTypeAdapters);
  }

  @Override
  public g.d.a.i.g_2<h<Data>> parse(j byteString, ScalarTypeAdapters scalarTypeAdapters) throws
  IOException {
    // Byte input is written into a new c2.f via S and then parsed by the source overload, so both
    // input forms share one path. A fresh buffer per call keeps no state between parses.
    c2.f buffer = new c2.f();
    buffer.S(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  @Override
  public g.d.a.i.g_2<h<Data>> parse(c2.i source) throws IOException {
    // Overloads without an adapters argument fill in ScalarTypeAdapters.c_3 and delegate, so only
    // the adapter-taking forms hold the real work.
    return parse(source, ScalarTypeAdapters.c_3);
  }

  @Override
  public g.d.a.i.g_2<h<Data>> parse(j byteString)
      throws IOException {
    return parse(byteString, ScalarTypeAdapters.c_3);
  }

  @Override
  public f name() {
    return OPERATION_NAME;
  }

  /**
   * Returns a new Builder on each call; Builder has no fields, so construction with a link goes
   * through the public constructor.
   */
  public static AuthLink.Builder builder() {
    return new AuthLink.Builder();
  }

  @Override
  public k<AuthLink.Data> responseFieldMapper() {
    // A new Data.Mapper per call. Each mapper creates its child mappers once, in field
    // initializers, and reuses them for every map call.
    return new Data.Mapper();
  }

  public static final class Builder {
  }

  /**
   * Holds the mutation's only variable twice: as a typed field for link() and the marshaller, and
   * as an entry in valueMap for map-based access.
   */
  public static final class Variables extends Operation.Variables {
    public final AuthenticateLoginLinkInput link;

    /**
     * Insertion-ordered and transient. valueMap() exposes it only through an unmodifiable view, so
     * callers cannot add or remove entries.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    public Variables(AuthenticateLoginLinkInput link) {
      this.link = link;
      // The key "link" matches the $link variable in QUERY_DOCUMENT and the variableName in Data's
      // argument map.
      this.valueMap.put("link", link);
    }

    public AuthenticateLoginLinkInput link() {
      return link;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public e marshaller() {
      // A new marshaller object on each call; it reads the link field when marshal runs.
      return new e() {
        @Override
        public void marshal(g.d.a.i.j.f writer) throws IOException {
          // The same "link" key is written when marshalling. The nested fields come from the input
          // object's own marshaller, so this class does not depend on their layout.
          writer.writeObject("link", link.marshaller());
        }
      };
    }
  }

  /**
   * Response object for refreshToken: its own __typename plus a Fragments holder for the Token
   * fragment. ApiAccessToken has the same shape but is a separate class.
   */
  public static class RefreshToken {
    /**
     * Only index 0 is read or written by this class; the fragment is read through
     * Fragments.Mapper's own field list.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String typename;

    public final Fragments fragments;

    /**
     * These three transient volatile fields cache toString and hashCode. They take no part in
     * equality and are filled on first use.
     */
    public transient volatile String stringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeMemoized;

    public RefreshToken(String typename, Fragments fragments) {
      p.a(typename, "__typename == null");
      this.typename = typename;
      p.a(fragments, "fragments == null");
      this.fragments = fragments;
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], typename);
          // After the typename, the fragment's fields go into the same writer rather than a nested
          // object, mirroring how map reads them from the same reader.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // The instanceof check is against RefreshToken only, so an ApiAccessToken or RedirectTo with
      // identical contents is never equal, because the classes are unrelated.
      if (o instanceof RefreshToken) {
        RefreshToken that = (RefreshToken)o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once as ((1 * 1000003) ^ typename.hashCode()) * 1000003 ^ fragments.hashCode(),
      // with int overflow wrapping. The cache is written before the volatile flag, so a thread
      // that sees the flag set also sees the value. A race only makes two threads run the
      // computation.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCodeCache = h;
        hashCodeMemoized = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      // Built lazily and stored without a lock; two racing threads each build a string, and the
      // later write wins.
      if (stringCache == null) {
        stringCache = "RefreshToken{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return stringCache;
    }

    public static final class Mapper implements k<RefreshToken> {
      /**
       * One child mapper, shared by every map call on this Mapper.
       */
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      public Mapper() {
      }

      @Override
      public RefreshToken map(m reader) {
        // Reads __typename first, then passes the same reader, at the same object level, to
        // Fragments.Mapper. This matches the ...Token spread written directly inside refreshToken
        // in the query text.
        final String __typename = reader.readString(responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new RefreshToken(__typename, fragments);
      }
    }

    /**
     * Holder for the Token fragment spread inside refreshToken; the constructor passes token to
     * p.a before storing it.
     */
    public static class Fragments {
      public final Token token;

      public transient volatile String stringCache;

      public transient volatile int hashCodeCache;

      public transient volatile boolean hashCodeMemoized;

      public Fragments(Token token) {
        p.a(token, "token == null");
        this.token = token;
      }

      public l marshaller() {
        return new l() {
          @Override
          public void marshal(n writer) {
            // writeFragment receives Token's own marshaller, so the fragment's field layout stays
            // inside Token.
            writer.writeFragment(token.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments)o;
          return this.token.equals(that.token);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Worked example: if token.hashCode() is 0, the result is 1 * 1000003 ^ 0 = 1000003; any
        // other token hash is XORed into 1000003.
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= token.hashCode();
          hashCodeCache = h;
          hashCodeMemoized = true;
        }
        return hashCodeCache;
      }

      @Override
      public String toString() {
        if (stringCache == null) {
          stringCache = "Fragments{"
            + "token=" + token
            + "}";
        }
        return stringCache;
      }

      public static final class Mapper implements k<Fragments> {
        /**
         * A single fragment descriptor keyed on __typename, handed to readFragment for the Token
         * spread.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        public final Token.Mapper tokenFieldMapper = new Token.Mapper();

        public Mapper() {
        }

        @Override
        public Fragments map(m reader) {
          // The callback delegates to tokenFieldMapper; the result goes to the constructor, which
          // passes it to p.a.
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
   * Root of the parsed response; its only field is the authenticateUserWithLoginLink selection.
   */
  public static class Data implements Operation.a {
    public static final ResponseField[] $responseFields;

    static {
      // Builds the field's argument map once, at class load: input -> {kind: Variable,
      // variableName: link}, the map form of input:$link in the query text. Both maps are wrapped
      // unmodifiable and sized for their one and two entries.
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      Map<String, Object> input = new LinkedHashMap<>(2);
      input.put("kind", "Variable");
      input.put("variableName", "link");
      arguments.put("input", Collections.unmodifiableMap(input));
      // The fourth argument, true, marks the field optional. This matches the constructor below,
      // which wraps the value with h.fromNullable instead of passing it to p.a.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("authenticateUserWithLoginLink", "authenticateUserWithLoginLink",
          Collections.unmodifiableMap(arguments), true, Collections.emptyList())
      };
    }

    public final h<AuthenticateUserWithLoginLink> authenticateUserWithLoginLink;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(AuthenticateUserWithLoginLink authenticateUserWithLoginLink) {
      this.authenticateUserWithLoginLink = h.fromNullable(authenticateUserWithLoginLink);
    }

    public h<AuthenticateUserWithLoginLink> authenticateUserWithLoginLink() {
      return this.authenticateUserWithLoginLink;
    }

    @Override
    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          // When the wrapped value is absent, null is written for the field instead of a nested
          // marshaller.
          writer.writeObject($responseFields[0], authenticateUserWithLoginLink.isPresent() ? authenticateUserWithLoginLink.get().marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data)o;
        return this.authenticateUserWithLoginLink.equals(that.authenticateUserWithLoginLink);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Single-field hash: 1000003 ^ the wrapped value's hash, memoized the same way as in the
      // other response classes.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= authenticateUserWithLoginLink.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "authenticateUserWithLoginLink=" + authenticateUserWithLoginLink
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements k<Data> {
      public final AuthenticateUserWithLoginLink.Mapper authenticateUserWithLoginLinkFieldMapper = new AuthenticateUserWithLoginLink.Mapper();

      public Mapper() {
      }

      @Override
      public Data map(m reader) {
        // The child mapper runs only inside the readObject callback, on the reader handed in for
        // that object; whatever readObject returns goes to the constructor.
        final AuthenticateUserWithLoginLink authenticateUserWithLoginLink = reader.readObject($responseFields[0], new m.c<AuthenticateUserWithLoginLink>() {
          @Override
          public AuthenticateUserWithLoginLink read(m reader) {
            return authenticateUserWithLoginLinkFieldMapper.map(reader);
          }
        });
        return new Data(authenticateUserWithLoginLink);
      }
    }
  }

  /**
   * The mutation's payload: a typename, two tokens checked with p.a, and a redirect that is
   * wrapped instead.
   */
  public static class AuthenticateUserWithLoginLink {
    /**
     * Index order here is the order used by both map and marshal: 0 __typename, 1 apiAccessToken,
     * 2 refreshToken, 3 redirectTo. Only redirectTo has true in the optional position.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("apiAccessToken", "apiAccessToken", null, false, Collections.emptyList()),
      ResponseField.forObject("refreshToken", "refreshToken", null, false, Collections.emptyList()),
      ResponseField.forObject("redirectTo", "redirectTo", null, true, Collections.emptyList())
    };

    public final String typename;

    public final ApiAccessToken apiAccessToken;

    public final RefreshToken refreshToken;

    public final h<RedirectTo> redirectTo;

    public transient volatile String stringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeMemoized;

    public AuthenticateUserWithLoginLink(String typename, ApiAccessToken apiAccessToken,
        RefreshToken refreshToken, RedirectTo redirectTo) {
      // Fields marked false for optional in responseFields go through p.a; redirectTo, the only
      // one marked true, is wrapped instead.
      p.a(typename, "__typename == null");
      this.typename = typename;
      p.a(apiAccessToken, "apiAccessToken == null");
      this.apiAccessToken = apiAccessToken;
      p.a(refreshToken, "refreshToken == null");
      this.refreshToken = refreshToken;
      this.redirectTo = h.fromNullable(redirectTo);
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], typename);
          writer.writeObject(responseFields[1], apiAccessToken.marshaller());
          writer.writeObject(responseFields[2], refreshToken.marshaller());
          // An absent redirectTo is written as null, so marshal always makes four write calls.
          writer.writeObject(responseFields[3], redirectTo.isPresent() ? redirectTo.get().marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AuthenticateUserWithLoginLink) {
        AuthenticateUserWithLoginLink that = (AuthenticateUserWithLoginLink)o;
        // Every field takes part, including the wrapped redirectTo.
        return this.typename.equals(that.typename)
         && this.apiAccessToken.equals(that.apiAccessToken)
         && this.refreshToken.equals(that.refreshToken)
         && this.redirectTo.equals(that.redirectTo);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Four rounds of multiplying by 1000003 and then XORing, one per field in responseFields
      // order; reordering the rounds changes hash values but not equality.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= apiAccessToken.hashCode();
        h *= 1000003;
        h ^= refreshToken.hashCode();
        h *= 1000003;
        h ^= redirectTo.hashCode();
        hashCodeCache = h;
        hashCodeMemoized = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "AuthenticateUserWithLoginLink{"
          + "__typename=" + typename + ", "
          + "apiAccessToken=" + apiAccessToken + ", "
          + "refreshToken=" + refreshToken + ", "
          + "redirectTo=" + redirectTo
          + "}";
      }
      return stringCache;
    }

    /**
     * One child mapper per object field, created with this Mapper and reused.
     */
    public static final class Mapper implements k<AuthenticateUserWithLoginLink> {
      public final ApiAccessToken.Mapper apiAccessTokenFieldMapper = new ApiAccessToken.Mapper();

      public final RefreshToken.Mapper refreshTokenFieldMapper = new RefreshToken.Mapper();

      public final RedirectTo.Mapper redirectToFieldMapper = new RedirectTo.Mapper();

      public Mapper() {
      }

      @Override
      public AuthenticateUserWithLoginLink map(m reader) {
        // Reads follow responseFields order, and each object field's callback runs its child
        // mapper on the nested reader.
        final String __typename = reader.readString(responseFields[0]);
        final ApiAccessToken apiAccessToken = reader.readObject(responseFields[1], new m.c<ApiAccessToken>() {
          @Override
          public ApiAccessToken read(m reader) {
            return apiAccessTokenFieldMapper.map(reader);
          }
        });
        final RefreshToken refreshToken = reader.readObject(responseFields[2], new m.c<RefreshToken>() {
          @Override
          public RefreshToken read(m reader) {
            return refreshTokenFieldMapper.map(reader);
          }
        });
        // Read the same way as the two tokens above, but the constructor wraps this result rather
        // than checking it with p.a.
        final RedirectTo redirectTo = reader.readObject(responseFields[3], new m.c<RedirectTo>() {
          @Override
          public RedirectTo read(m reader) {
            return redirectToFieldMapper.map(reader);
          }
        });
        return new AuthenticateUserWithLoginLink(__typename, apiAccessToken, refreshToken, redirectTo);
      }
    }
  }

  /**
   * Response object for apiAccessToken. It has the same layout and caching as RefreshToken, with
   * its own Fragments class, so the two never compare equal.
   */
  public static class ApiAccessToken {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String typename;

    public final Fragments fragments;

    public transient volatile String stringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeMemoized;

    public ApiAccessToken(String typename, Fragments fragments) {
      p.a(typename, "__typename == null");
      this.typename = typename;
      p.a(fragments, "fragments == null");
      this.fragments = fragments;
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          // Writes the typename first, then the Token fragment's fields into the same writer.
          writer.writeString(responseFields[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ApiAccessToken) {
        ApiAccessToken that = (ApiAccessToken)o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        hashCodeCache = h;
        hashCodeMemoized = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "ApiAccessToken{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return stringCache;
    }

    public static final class Mapper implements k<ApiAccessToken> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      public Mapper() {
      }

      @Override
      public ApiAccessToken map(m reader) {
        final String __typename = reader.readString(responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new ApiAccessToken(__typename, fragments);
      }
    }

    /**
     * Holder for the Token fragment spread inside apiAccessToken.
     */
    public static class Fragments {
      public final Token token;

      public transient volatile String stringCache;

      public transient volatile int hashCodeCache;

      public transient volatile boolean hashCodeMemoized;

      public Fragments(Token token) {
        p.a(token, "token == null");
        this.token = token;
      }

      public l marshaller() {
        return new l() {
          @Override
          public void marshal(n writer) {
            writer.writeFragment(token.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        // Here instanceof refers to ApiAccessToken.Fragments, so a RefreshToken.Fragments holding
        // the same token is not equal.
        if (o instanceof Fragments) {
          Fragments that = (Fragments)o;
          return this.token.equals(that.token);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= token.hashCode();
          hashCodeCache = h;
          hashCodeMemoized = true;
        }
        return hashCodeCache;
      }

      @Override
      public String toString() {
        if (stringCache == null) {
          stringCache = "Fragments{"
            + "token=" + token
            + "}";
        }
        return stringCache;
      }

      public static final class Mapper implements k<Fragments> {
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        public final Token.Mapper tokenFieldMapper = new Token.Mapper();

        public Mapper() {
        }

        @Override
        public Fragments map(m reader) {
          // Same fragment read as in RefreshToken.Fragments.Mapper, but through this class's own
          // $responseFields and Token.Mapper.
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
   * Response object for the optional redirectTo field; unlike the token classes, its fragment is
   * Uri.
   */
  public static class RedirectTo {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String typename;

    public final Fragments fragments;

    public transient volatile String stringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeMemoized;

    /**
     * Both typename and fragments go through p.a, even though the parent treats the RedirectTo
     * object itself as optional.
     */
    public RedirectTo(String typename, Fragments fragments) {
      p.a(typename, "__typename == null");
      this.typename = typename;
      p.a(fragments, "fragments == null");
      this.fragments = fragments;
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RedirectTo) {
        RedirectTo that = (RedirectTo)o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        hashCodeCache = h;
        hashCodeMemoized = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "RedirectTo{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return stringCache;
    }

    /**
     * Reads __typename and then the Uri fragment from the same object level.
     */
    public static final class Mapper implements k<RedirectTo> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      public Mapper() {
      }

      @Override
      public RedirectTo map(m reader) {
        final String __typename = reader.readString(responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new RedirectTo(__typename, fragments);
      }
    }

    public static class Fragments {
      public final Uri uri;

      public transient volatile String stringCache;

      public transient volatile int hashCodeCache;

      public transient volatile boolean hashCodeMemoized;

      /**
       * The Uri fragment goes through p.a, so a RedirectTo cannot be built without one.
       */
      public Fragments(Uri uri) {
        p.a(uri, "uri == null");
        this.uri = uri;
      }

      public l marshaller() {
        return new l() {
          @Override
          public void marshal(n writer) {
            // The fragment's fields are written by Uri's own marshaller.
            writer.writeFragment(uri.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments)o;
          return this.uri.equals(that.uri);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Example: if uri.hashCode() is 5, the result is 1000003 ^ 5 = 1000006.
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= uri.hashCode();
          hashCodeCache = h;
          hashCodeMemoized = true;
        }
        return hashCodeCache;
      }

      @Override
      public String toString() {
        if (stringCache == null) {
          stringCache = "Fragments{"
            + "uri=" + uri
            + "}";
        }
        return stringCache;
      }

      public static final class Mapper implements k<Fragments> {
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        public final Uri.Mapper uriFieldMapper = new Uri.Mapper();

        public Mapper() {
        }

        @Override
        public Fragments map(m reader) {
          // Uses this class's own fragment descriptor, separate from the Token ones, paired with
          // Uri.Mapper.
          final Uri uri = reader.readFragment($responseFields[0], new m.c<Uri>() {
            @Override
            public Uri read(m reader) {
              return uriFieldMapper.map(reader);
            }
          });
          return new Fragments(uri);
        }
      }
    }
  }
}
