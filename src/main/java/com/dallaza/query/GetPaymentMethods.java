/*
 * Defines a GraphQL query with no inputs that fetches viewer.checkout.supportedPaymentMethods,
 * expanding each entry through the PaymentMethod fragment, together with the immutable classes its
 * response is read into. Request bodies are built by handing this operation and two flags to
 * g_2.a. Responses enter through parse, where byte-string input is routed to the source overload
 * and then to o.b. Reading descends a fixed chain of mappers, Data to Viewer to Checkout to
 * SupportedPaymentMethod to Fragments to PaymentMethod, each pulling fields by index from its
 * class's ResponseField array. Each response class also has a marshaller that writes those fields
 * back in the same order, plus toString and hashCode values cached on first use.
 */
package com.dallaza.query;

import c2.j;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import fragment.PaymentMethod;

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
import java.util.List;

public final class GetPaymentMethods implements Query<GetPaymentMethods.Data, h<GetPaymentMethods.Data>, Operation.Variables> {
  /**
   * Returned as-is by operationId() and handed to g_2.a along with the operation whenever a
   * request body is composed.
   */
  public static final String OPERATION_ID = "3114a54d1de9bc9b2787aa40d690de71ac6b6746496a95393466b86e13b9586d";

  /**
   * Query text followed by the PaymentMethod fragment definition. Every name selected here
   * (viewer, checkout, supportedPaymentMethods, __typename) must match an entry in one of the
   * ResponseField arrays below, since the mappers read fields only through those entries.
   */
  public static final String QUERY_DOCUMENT = i.a(
    "query GetPaymentMethods {\n"
      + "  viewer {\n"
      + "    __typename\n"
      + "    checkout {\n"
      + "      __typename\n"
      + "      supportedPaymentMethods {\n"
      + "        __typename\n"
      + "        ...PaymentMethod\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment PaymentMethod on PaymentMethod {\n"
      + "  __typename\n"
      + "  name\n"
      + "  label\n"
      + "  fields {\n"
      + "    __typename\n"
      + "    name\n"
      + "    label\n"
      + "    options {\n"
      + "      __typename\n"
      + "      name\n"
      + "      label\n"
      + "      value\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * One shared instance serves every name() call; its own name() returns the literal operation
   * name.
   */
  public static final f OPERATION_NAME = new f() {
    @Override public String name() {
      return "GetPaymentMethods";
    }
  };

  /**
   * The query text declares no variables, so variables() hands back this same object on every
   * call.
   */
  public final Operation.Variables variables = Operation.a_5;

  @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override public f name() {
    return OPERATION_NAME;
  }

  @Override public String operationId() {
    return OPERATION_ID;
  }

  @Override public Operation.Variables variables() {
    return variables;
  }

  /**
   * A fresh Data.Mapper is built on each call, and it creates its whole chain of nested mappers
   * with it.
   */
  @Override public k<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Both shorter overloads pass false for autoPersistQueries and true for withQueryDocument,
   * following the argument order of the three-argument overload below. The no-argument form also
   * falls back to ScalarTypeAdapters.c_3.
   */
  @Override public j composeRequestBody() {
    return g_2.a(this, false, true, ScalarTypeAdapters.c_3);
  }

  @Override public j composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return g_2.a(this, false, true, scalarTypeAdapters);
  }

  @Override public j composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return g_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override public h<Data> wrapData(Data data) {
    return h.fromNullable(data);
  }

  /**
   * The builder needs no setters because the query takes no input.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Overloads without an adapters argument fall back to ScalarTypeAdapters.c_3, the same default
   * that composeRequestBody() uses.
   */
  @Override public g.d.a.i.g_2<h<Data>> parse(c2.i source)
      throws IOException {
    return parse(source, ScalarTypeAdapters.c_3);
  }

  @Override public g.d.a.i.g_2<h<Data>> parse(c2.i source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return o.b(source, this, scalarTypeAdapters);
  }

  @Override public g.d.a.i.g_2<h<Data>> parse(j byteString)
      throws IOException {
    return parse(byteString, ScalarTypeAdapters.c_3);
  }

  /**
   * The bytes are placed in a new c2.f instance so that this path ends in the same source-based
   * overload, and therefore the same o.b call, as stream input.
   */
  @Override public g.d.a.i.g_2<h<Data>> parse(j byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    c2.f buffer = new c2.f();
    buffer.S(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  public static final class Builder {
  }

  /**
   * Root of the response tree. Its single entry, viewer, is passed false for optional, while
   * Viewer's checkout entry below is passed true.
   */
  public static class Data implements Operation.a {
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("viewer", "viewer", null, false, Collections.emptyList())
    };

    @Deprecated
    public final GetPaymentMethods.Viewer viewer;

    /**
     * The three cache fields are per instance. Being transient keeps them out of Java
     * serialization, and being volatile makes a value written by one thread visible to the others.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(@Deprecated GetPaymentMethods.Viewer viewer) {
      this.viewer = p.a(viewer, "viewer == null");
    }

    @Deprecated
    public GetPaymentMethods.Viewer viewer() {
      return this.viewer;
    }

    @Override
    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          // The marshaller writes viewer under $responseFields[0], the same entry Mapper reads
          // from, so written and read field names always agree.
          writer.writeObject($responseFields[0], viewer.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // The string is built once and then reused. Since every field is final, the cached text
      // cannot go stale.
      if (this.$toString == null) {
        this.$toString = "Data{"
            + "viewer=" + viewer
            + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetPaymentMethods.Data) {
        GetPaymentMethods.Data that = (GetPaymentMethods.Data) o;
        // Equality is delegated down the tree, so two Data values are equal only when their whole
        // viewer, checkout and payment-method subtrees are equal.
        return this.viewer.equals(that.viewer);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // The hash starts at 1, is multiplied by 1000003, then XORed with the viewer's hash. For
        // example, a viewer hash of 5 gives 1000003 ^ 5 = 1000006.
        int h = 1;
        h *= 1000003;
        h ^= viewer.hashCode();
        // The value is stored before the flag is set. Because both fields are volatile, a thread
        // that sees the flag as true also sees the finished hash. Concurrent first calls just
        // compute the same number from the same final fields.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k<GetPaymentMethods.Data> {
      public final GetPaymentMethods.Viewer.Mapper viewerFieldMapper = new GetPaymentMethods.Viewer.Mapper();

      @Override
      public GetPaymentMethods.Data map(m reader) {
        // The callback hands the nested reader to viewerFieldMapper. That mapper is created once
        // per Data.Mapper and reused for every map call.
        final GetPaymentMethods.Viewer viewer = reader.readObject($responseFields[0], new m.c<GetPaymentMethods.Viewer>() {
          @Override
          public GetPaymentMethods.Viewer read(m reader) {
            return viewerFieldMapper.map(reader);
          }
        });
        return new GetPaymentMethods.Data(viewer);
      }
    }
  }

  public static class Viewer {
    /**
     * Indices are shared by marshaller and Mapper: 0 is the required __typename and 1 is checkout,
     * which is flagged optional (true).
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("checkout", "checkout", null, true, Collections.emptyList())
    };

    public final String typename;

    public final h<GetPaymentMethods.Checkout> checkout;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeMemoized;

    public Viewer(String typename, GetPaymentMethods.Checkout checkout) {
      this.typename = p.a(typename, "__typename == null");
      this.checkout = h.fromNullable(checkout);
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], typename);
          // When checkout is not present, null is written for field 1 and no marshaller is called.
          writer.writeObject(responseFields[1], checkout.isPresent() ? checkout.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (this.toStringCache == null) {
        this.toStringCache = "Viewer{"
            + "__typename=" + this.typename + ", "
            + "checkout=" + checkout
            + "}";
      }
      return this.toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetPaymentMethods.Viewer) {
        GetPaymentMethods.Viewer that = (GetPaymentMethods.Viewer) o;
        return this.typename.equals(that.typename)
         && this.checkout.equals(that.checkout);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Each further field repeats the multiply-then-XOR step. The Viewer hash is therefore
        // ((1000003 ^ typenameHash) * 1000003) ^ checkoutHash, and int overflow in the
        // multiplication wraps silently.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= checkout.hashCode();
        hashCodeCache = h;
        hashCodeMemoized = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements k<GetPaymentMethods.Viewer> {
      public final GetPaymentMethods.Checkout.Mapper checkoutFieldMapper = new GetPaymentMethods.Checkout.Mapper();

      @Override
      public GetPaymentMethods.Viewer map(m reader) {
        // Fields are read in array order, typename first and then checkout, matching the order the
        // marshaller writes them.
        final String typename = reader.readString(responseFields[0]);
        final GetPaymentMethods.Checkout checkout = reader.readObject(responseFields[1], new m.c<GetPaymentMethods.Checkout>() {
          @Override
          public GetPaymentMethods.Checkout read(m reader) {
            return checkoutFieldMapper.map(reader);
          }
        });
        return new GetPaymentMethods.Viewer(typename, checkout);
      }
    }
  }

  public static class Checkout {
    /**
     * Entry 1 is a list field flagged optional (true). Its absence is handled separately in the
     * marshaller, where null is written when no list is present.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("supportedPaymentMethods", "supportedPaymentMethods", null, true, Collections.emptyList())
    };

    public final String typename;

    public final h<List<GetPaymentMethods.SupportedPaymentMethod>> supportedPaymentMethods;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeMemoized;

    public Checkout(String typename, List<GetPaymentMethods.SupportedPaymentMethod> supportedPaymentMethods) {
      this.typename = p.a(typename, "__typename == null");
      this.supportedPaymentMethods = h.fromNullable(supportedPaymentMethods);
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], typename);
          // The list writer receives a raw List, so each item is cast back to
          // SupportedPaymentMethod before its own marshaller is written as one list element.
          writer.writeList(responseFields[1], supportedPaymentMethods.isPresent() ? supportedPaymentMethods.get() : null, new n.b() {
            @Override
            public void write(List items, n.a listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((GetPaymentMethods.SupportedPaymentMethod) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (this.toStringCache == null) {
        this.toStringCache = "Checkout{"
            + "__typename=" + this.typename + ", "
            + "supportedPaymentMethods=" + supportedPaymentMethods
            + "}";
      }
      return this.toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetPaymentMethods.Checkout) {
        GetPaymentMethods.Checkout that = (GetPaymentMethods.Checkout) o;
        return this.typename.equals(that.typename)
         && this.supportedPaymentMethods.equals(that.supportedPaymentMethods);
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
        h ^= supportedPaymentMethods.hashCode();
        hashCodeCache = h;
        hashCodeMemoized = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements k<GetPaymentMethods.Checkout> {
      public final GetPaymentMethods.SupportedPaymentMethod.Mapper supportedPaymentMethodFieldMapper = new GetPaymentMethods.SupportedPaymentMethod.Mapper();

      @Override
      public GetPaymentMethods.Checkout map(m reader) {
        final String typename = reader.readString(responseFields[0]);
        // Reading takes two levels: readList supplies one m.a per element, and readObject turns
        // each element into a SupportedPaymentMethod through the single shared
        // supportedPaymentMethodFieldMapper.
        final List<GetPaymentMethods.SupportedPaymentMethod> supportedPaymentMethods = reader.readList(responseFields[1], new m.b<GetPaymentMethods.SupportedPaymentMethod>() {
          @Override
          public GetPaymentMethods.SupportedPaymentMethod read(m.a reader) {
            return reader.readObject(new m.c<GetPaymentMethods.SupportedPaymentMethod>() {
              @Override
              public GetPaymentMethods.SupportedPaymentMethod read(m reader) {
                return supportedPaymentMethodFieldMapper.map(reader);
              }
            });
          }
        });
        return new GetPaymentMethods.Checkout(typename, supportedPaymentMethods);
      }
    }
  }

  public static class SupportedPaymentMethod {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String typename;

    public final GetPaymentMethods.SupportedPaymentMethod.Fragments fragments;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeMemoized;

    /**
     * A payment method always carries its fragment data. Both typename and fragments are passed
     * through p.a with their own messages before being stored.
     */
    public SupportedPaymentMethod(String typename,
        GetPaymentMethods.SupportedPaymentMethod.Fragments fragments) {
      this.typename = p.a(typename, "__typename == null");
      this.fragments = p.a(fragments, "fragments == null");
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], typename);
          // The fragment marshaller writes into this same writer, so PaymentMethod's fields land
          // beside __typename in one object rather than in a nested one.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.toStringCache == null) {
        this.toStringCache = "SupportedPaymentMethod{"
            + "__typename=" + this.typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return this.toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetPaymentMethods.SupportedPaymentMethod) {
        GetPaymentMethods.SupportedPaymentMethod that = (GetPaymentMethods.SupportedPaymentMethod) o;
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
        // Same scheme as the other classes, for example ((1000003 ^ typenameHash) * 1000003) ^
        // fragmentsHash, computed once and then cached.
        h ^= fragments.hashCode();
        hashCodeCache = h;
        hashCodeMemoized = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements k<GetPaymentMethods.SupportedPaymentMethod> {
      public final GetPaymentMethods.SupportedPaymentMethod.Fragments.Mapper fragmentsFieldMapper = new GetPaymentMethods.SupportedPaymentMethod.Fragments.Mapper();

      @Override
      public GetPaymentMethods.SupportedPaymentMethod map(m reader) {
        final String typename = reader.readString(responseFields[0]);
        // The same reader is passed straight to the fragments mapper, so the fragment fields are
        // read from the current list element rather than from a child object.
        final GetPaymentMethods.SupportedPaymentMethod.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new GetPaymentMethods.SupportedPaymentMethod(typename, fragments);
      }
    }

    /**
     * Holds the one fragment spread in the query, PaymentMethod. Its equality and hash depend only
     * on that object.
     */
    public static class Fragments {
      public final PaymentMethod paymentMethod;

      public transient volatile String toStringCache;

      public transient volatile int hashCodeCache;

      public transient volatile boolean hashCodeMemoized;

      public Fragments(PaymentMethod paymentMethod) {
        this.paymentMethod = p.a(paymentMethod, "paymentMethod == null");
      }

      public l marshaller() {
        return new l() {
          @Override
          public void marshal(n writer) {
            // The fragment's own marshaller is written through writeFragment, merging its fields
            // into the enclosing object.
            writer.writeFragment(paymentMethod.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (this.toStringCache == null) {
          this.toStringCache = "Fragments{"
              + "paymentMethod=" + paymentMethod
              + "}";
        }
        return this.toStringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof GetPaymentMethods.SupportedPaymentMethod.Fragments) {
          GetPaymentMethods.SupportedPaymentMethod.Fragments that = (GetPaymentMethods.SupportedPaymentMethod.Fragments) o;
          // Equality rests entirely on PaymentMethod.equals, so two Fragments are equal exactly
          // when their payment methods are.
          return this.paymentMethod.equals(that.paymentMethod);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= paymentMethod.hashCode();
          hashCodeCache = h;
          hashCodeMemoized = true;
        }
        return hashCodeCache;
      }

      public static final class Mapper implements k<GetPaymentMethods.SupportedPaymentMethod.Fragments> {
        /**
         * A single fragment entry keyed on __typename with no conditions. readFragment uses it to
         * reach PaymentMethod's fields.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        public final PaymentMethod.Mapper paymentMethodFieldMapper = new PaymentMethod.Mapper();

        @Override
        public GetPaymentMethods.SupportedPaymentMethod.Fragments map(m reader) {
          // The callback delegates to paymentMethodFieldMapper, which is built once with this
          // mapper and reused for every element in the list.
          final PaymentMethod paymentMethod = reader.readFragment($responseFields[0], new m.c<PaymentMethod>() {
            @Override
            public PaymentMethod read(m reader) {
              return paymentMethodFieldMapper.map(reader);
            }
          });
          return new GetPaymentMethods.SupportedPaymentMethod.Fragments(paymentMethod);
        }
      }
    }
  }
}
