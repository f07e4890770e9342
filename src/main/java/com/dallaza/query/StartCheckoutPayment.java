/*
 * Defines the StartCheckoutPayment GraphQL mutation, which takes no variables, for Apollo's
 * Mutation interface, together with its query text, a fixed operation id and the nested response
 * types Data, StartCheckoutPayment1, Error and Error.Fragments. Reading a response starts at
 * responseFieldMapper(): Data.Mapper reads the single startCheckoutPayment object through
 * StartCheckoutPayment1.Mapper, which reads each errors item through Error.Mapper, which reads the
 * PaymentError fragment through Fragments.Mapper. Writing runs the same tree top down, with each
 * type's marshaller writing its own fields and then calling the marshallers of its children. Each
 * response type caches its toString and hashCode in transient volatile fields after the first
 * call.
 */
package com.dallaza.query;

import c2.j;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import fragment.PaymentError;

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

public final class StartCheckoutPayment implements Mutation<StartCheckoutPayment.Data, h<StartCheckoutPayment.Data>, Operation.Variables> {
  /**
   * Fixed identifier string returned by operationId(), kept alongside the query text it belongs
   * to.
   */
  public static final String OPERATION_ID = "fd65b7c90aae9f96000f7c37ec7e9ee747f8a51f4a6966ef199607538a60235c";
  /**
   * The query selects __typename, redirectPaymentUrl, hash and the errors list, and appends the
   * PaymentError fragment definition so that the document holds everything the spread refers to.
   * The joined text is passed through i.a before it is stored.
   */
  public static final String QUERY_DOCUMENT = i.a("mutation StartCheckoutPayment {\n"
      + "  startCheckoutPayment {\n"
      + "    __typename\n"
      + "    redirectPaymentUrl\n"
      + "    hash\n"
      + "    errors {\n"
      + "      __typename\n"
      + "      ...PaymentError\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment PaymentError on PaymentError {\n"
      + "  __typename\n"
      + "  code\n"
      + "  message\n"
      + "}");
  
  /**
   * Anonymous f whose name() gives the operation name; name() below returns this shared instance.
   */
  public static final f OPERATION_NAME = new f() {
    public String name() {
      return "StartCheckoutPayment";
    }
  };
  
  
  /**
   * The mutation declares no arguments, so the shared Operation.EMPTY_VARIABLES instance is stored
   * here and returned by variables().
   */
  public final Operation.Variables variables = Operation.EMPTY_VARIABLES;
  
  
  public String operationId() {
    return OPERATION_ID;
  }
  
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }
  
  public Operation.Variables variables() {
    return variables;
  }
  
  /**
   * A new Data.Mapper is created for each call; it is the root from which every nested mapper
   * below is reached.
   */
  public k<Data> responseFieldMapper() {
    return new Data.Mapper();
  }
  
  /**
   * Passes the source, this operation and the adapters to o.b and returns its result unchanged.
   */
  public g.d.a.i.g_2<h<Data>> parse(c2.i source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return o.b(source, this, scalarTypeAdapters);
  }
  
  public g.d.a.i.g_2<h<Data>> parse(j byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // The byte string is copied into a fresh c2.f buffer with S, and the c2.i overload then reads
    // it, so both input forms share one parsing path.
    c2.f buffer = new c2.f();
    buffer.S(byteString);
    return parse(buffer, scalarTypeAdapters);
  }
  
  public j composeRequestBody() {
    // Same as the overload below with ScalarTypeAdapters.DEFAULT; both pass the flags false and
    // true to g_2.a unchanged.
    return g_2.a(this, false, true, ScalarTypeAdapters.DEFAULT);
  }
  
  public j composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return g_2.a(this, false, true, scalarTypeAdapters);
  }
  
  public h<Data> wrapData(Data data) {
    // Wraps data with h.fromNullable, the same wrapping used for the optional response fields
    // below.
    return h.fromNullable(data);
  }
  
  /**
   * This overload and the next one fix the scalar adapters to ScalarTypeAdapters.DEFAULT.
   */
  public g.d.a.i.g_2<h<Data>> parse(c2.i source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }
  
  public g.d.a.i.g_2<h<Data>> parse(j byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }
  
  public f name() {
    return OPERATION_NAME;
  }
  
  public static Builder builder() {
    return new Builder();
  }
  
  /**
   * Top-level response holder with the single startCheckoutPayment field. Its one ResponseField
   * entry is declared optional by the true flag and is shared by Mapper and marshaller.
   */
  public static   class Data implements Operation.Data {
    public final h<StartCheckoutPayment1> startCheckoutPayment;
    
    /**
     * $toString, $hashCode and $hashCodeMemoized are filled lazily. Transient keeps them out of
     * serialized form, and volatile makes a value written by one thread visible to others.
     */
    public transient volatile String $toString;
    
    public transient volatile int $hashCode;
    
    public transient volatile boolean $hashCodeMemoized;
    
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("startCheckoutPayment", "startCheckoutPayment", null, true, Collections.emptyList())};
    
    public Data(StartCheckoutPayment1 startCheckoutPayment) {
      // Whatever the mapper read, null included, is stored wrapped; marshaller checks isPresent
      // before calling get.
      this.startCheckoutPayment = h.fromNullable(startCheckoutPayment);
    }
    
    public h<StartCheckoutPayment1> startCheckoutPayment() {
      return startCheckoutPayment;
    }
    
    public l marshaller() {
      return new l() {
        public void marshal(n writer) {
          // An absent field is written as null; otherwise the child's own marshaller writes the
          // nested object.
          writer.writeObject($responseFields[0], startCheckoutPayment.isPresent() ? ((StartCheckoutPayment1)startCheckoutPayment.get()).marshaller() : null);
        }
      };
    }
    
    public String toString() {
      // Built once and then reused; every field it reads is final, so the cached text cannot go
      // stale.
      if ($toString == null) {
        $toString = "Data{"
          + "startCheckoutPayment=" + startCheckoutPayment
          + "}";
      }
      return $toString;
    }
    
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.startCheckoutPayment.equals(that.startCheckoutPayment);
      }
      return false;
    }
    
    /**
     * Every type here uses the same scheme: start at 1, then for each field multiply by 1000003
     * and XOR in the field's hash. With one field the result is 1000003 ^
     * startCheckoutPayment.hashCode(). The flag is written after the value, so a thread that sees
     * the flag true also sees the value.
     */
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= startCheckoutPayment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    public static final class Mapper implements k<Data> {
      /**
       * One child mapper is created per Data.Mapper and reused on every map call.
       */
      public final StartCheckoutPayment.StartCheckoutPayment1.Mapper startCheckoutPayment1FieldMapper = new StartCheckoutPayment.StartCheckoutPayment1.Mapper();
      
      public Data map(m responseReader) {
        // readObject gets a callback that hands the nested reader to the child mapper, and its
        // result goes straight to the Data constructor.
        final StartCheckoutPayment1 startCheckoutPayment = responseReader.readObject($responseFields[0], new m.c<StartCheckoutPayment1>() {
          public StartCheckoutPayment1 read(m reader) {
            return startCheckoutPayment1FieldMapper.map(reader);
          }
        });
        return new Data(startCheckoutPayment);
      }
    }
  }
  
  /**
   * Result object of the mutation. __typename is required and passed through p.a at construction,
   * while redirectPaymentUrl, hash and errors are optional and are held wrapped.
   */
  public static class StartCheckoutPayment1 {
    public final String typename;
    
    public final h<String> redirectPaymentUrl;
    
    public final h<String> hash;
    
    public final h<List<Error>> errors;
    
    public transient volatile String toStringCache;
    
    public transient volatile int hashCodeCache;
    
    public transient volatile boolean hashCodeMemoized;
    
    /**
     * The array order fixes the indices used by marshaller and Mapper: 0 is __typename, 1 is
     * redirectPaymentUrl, 2 is hash and 3 is errors. Reordering it without updating both would
     * read and write the wrong fields.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("redirectPaymentUrl", "redirectPaymentUrl", null, true, Collections.emptyList()),
      ResponseField.forString("hash", "hash", null, true, Collections.emptyList()),
      ResponseField.forList("errors", "errors", null, true, Collections.emptyList())
    };
    
    public StartCheckoutPayment1(String typename, String redirectPaymentUrl, String hash, List<Error> errors) {
      this.typename = p.a(typename, "__typename == null");
      this.redirectPaymentUrl = h.fromNullable(redirectPaymentUrl);
      this.hash = h.fromNullable(hash);
      this.errors = h.fromNullable(errors);
    }
    
    public l marshaller() {
      return new l() {
        public void marshal(n writer) {
          writer.writeString(responseFields[0], typename);
          writer.writeString(responseFields[1], redirectPaymentUrl.isPresent() ? (String) redirectPaymentUrl.get() : null);
          writer.writeString(responseFields[2], hash.isPresent() ? (String) hash.get() : null);
          // An absent list is written as null; otherwise the n.b callback writes each Error
          // through its own marshaller, in list order.
          writer.writeList(responseFields[3], errors.isPresent() ? errors.get() : null, new n.b() {
            public void write(List value, n.a listWriter) {
              // The cast is needed because the callback receives a raw List.
              for (com.dallaza.query.StartCheckoutPayment.Error item : (List<com.dallaza.query.StartCheckoutPayment.Error>) value) {
                listWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }
    
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "StartCheckoutPayment1{"
          + "__typename=" + typename + ", "
          + "redirectPaymentUrl=" + redirectPaymentUrl + ", "
          + "hash=" + hash + ", "
          + "errors=" + errors
          + "}";
      }
      return toStringCache;
    }
    
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof StartCheckoutPayment1) {
        StartCheckoutPayment1 that = (StartCheckoutPayment1) o;
        // Two instances are equal only if all four fields match; the wrapped fields compare
        // through their wrapper's equals.
        return this.typename.equals(that.typename)
          && this.redirectPaymentUrl.equals(that.redirectPaymentUrl)
          && this.hash.equals(that.hash)
          && this.errors.equals(that.errors);
      }
      return false;
    }
    
    /**
     * Worked form for four fields: ((((1*1000003 ^ typename)*1000003 ^ redirectPaymentUrl)*1000003
     * ^ hash)*1000003 ^ errors), where every multiplication wraps on int overflow.
     */
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= redirectPaymentUrl.hashCode();
        h *= 1000003;
        h ^= hash.hashCode();
        h *= 1000003;
        h ^= errors.hashCode();
        hashCodeCache = h;
        hashCodeMemoized = true;
      }
      return hashCodeCache;
    }
    
    public static final class Mapper implements k<StartCheckoutPayment1> {
      public final StartCheckoutPayment.Error.Mapper errorFieldMapper = new StartCheckoutPayment.Error.Mapper();
      
      public StartCheckoutPayment1 map(m responseReader) {
        // Fields are read in the index order of responseFields. Each errors item is read as an
        // object and handed to errorFieldMapper, so the list holds one Error.Mapper result per
        // item.
        final String typename = responseReader.readString(responseFields[0]);
        final String redirectPaymentUrl = responseReader.readString(responseFields[1]);
        final String hash = responseReader.readString(responseFields[2]);
        final List<Error> errors = responseReader.readList(responseFields[3], new m.b<Error>() {
          public Error read(m.a listItemReader) {
            return listItemReader.readObject(new m.c<Error>() {
              public Error read(m reader) {
                return errorFieldMapper.map(reader);
              }
            });
          }
        });
        return new StartCheckoutPayment1(typename, redirectPaymentUrl, hash, errors);
      }
    }
  }
  
  /**
   * One entry of the errors list: its own __typename plus the PaymentError fragment data grouped
   * in Fragments. Both are passed through p.a when the entry is constructed.
   */
  public static class Error {
    public final String typename;
    
    public final Fragments fragments;
    
    public transient volatile String toStringCache;
    
    public transient volatile int hashCodeCache;
    
    public transient volatile boolean hashCodeMemoized;
    
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };
    
    public Error(String typename, Fragments fragments) {
      this.typename = p.a(typename, "__typename == null");
      this.fragments = p.a(fragments, "fragments == null");
    }
    
    public l marshaller() {
      return new l() {
        public void marshal(n writer) {
          writer.writeString(responseFields[0], typename);
          // The fragment's marshaller writes into the same writer right after __typename, not into
          // a nested object.
          fragments.marshaller().marshal(writer);
        }
      };
    }
    
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Error{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return toStringCache;
    }
    
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Error) {
        Error that = (Error) o;
        return this.typename.equals(that.typename)
          && this.fragments.equals(that.fragments);
      }
      return false;
    }
    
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
    
    public static final class Mapper implements k<Error> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();
      
      public Error map(m responseReader) {
        final String typename = responseReader.readString(responseFields[0]);
        // Fragments.Mapper is given the same responseReader rather than a nested one, because the
        // fields of a GraphQL fragment spread sit beside __typename in the error object.
        final Fragments fragments = fragmentsFieldMapper.map(responseReader);
        return new Error(typename, fragments);
      }
    }
    
    /**
     * Holds the data of the PaymentError fragment spread inside the errors selection; the
     * constructor passes it through p.a with the message paymentError == null.
     */
    public static class Fragments {
      public final PaymentError paymentError;
      
      public transient volatile String toStringCache;
      
      public transient volatile int hashCodeCache;
      
      public transient volatile boolean hashCodeMemoized;
      
      public Fragments(PaymentError paymentError) {
        this.paymentError = p.a(paymentError, "paymentError == null");
      }
      
      public l marshaller() {
        return new l() {
          public void marshal(n writer) {
            // The whole fragment is handed to writeFragment through its own marshaller, instead of
            // being written field by field here.
            writer.writeFragment(paymentError.marshaller());
          }
        };
      }
      
      public String toString() {
        if (toStringCache == null) {
          toStringCache = "Fragments{"
            + "paymentError=" + paymentError
            + "}";
        }
        return toStringCache;
      }
      
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.paymentError.equals(that.paymentError);
        }
        return false;
      }
      
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= paymentError.hashCode();
          hashCodeCache = h;
          hashCodeMemoized = true;
        }
        return hashCodeCache;
      }
      
      public static final class Mapper implements k<Fragments> {
        /**
         * A single fragment entry keyed on __typename with no conditions, passed to readFragment
         * in map.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
        
        public final PaymentError.Mapper paymentErrorFieldMapper = new PaymentError.Mapper();
        
        public Fragments map(m responseReader) {
          // The callback passes the reader to the shared PaymentError.Mapper, and its result goes
          // to the Fragments constructor.
          final PaymentError paymentError = responseReader.readFragment($responseFields[0], new m.c<PaymentError>() {
            public PaymentError read(m reader) {
              return paymentErrorFieldMapper.map(reader);
            }
          });
          return new Fragments(paymentError);
        }
      }
    }
  }
  
  public static final class Builder {}
}
