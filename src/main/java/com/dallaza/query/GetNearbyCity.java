/*
 * Builds a GraphQL query that asks for the city nearest to a latitude and longitude pair, and maps
 * the answer into immutable nested value objects. The constructor packs the two coordinate holders
 * into Variables, whose valueMap and marshaller both include only the holders whose flag b is set.
 * Every composeRequestBody overload hands this operation to g_2.a. Every parse overload ends in
 * the one that passes a source to o.b. Responses are read through Data.Mapper, which chains
 * Nearby.Mapper, NearestCity.Mapper and Fragments.Mapper down to CityGeo.Mapper. Writing goes the
 * other way, through Data.marshaller, NearbyMarshaller, NearestCityMarshaller and
 * NearestCityFragmentsMarshaller.
 */
package com.dallaza.query;

import c2.j;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import fragment.CityGeo;

import g.d.a.i.d;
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

public final class GetNearbyCity implements Query<GetNearbyCity.Data, h<GetNearbyCity.Data>, GetNearbyCity.Variables> {
  /**
   * Returned by operationId() and carried with this operation into g_2.a when a request body is
   * composed.
   */
  public static final String OPERATION_ID = "92b4325075e1a9ec5b4774a27830afa2fa902d4dd02497555e75eb7bcd5617e2";

  /**
   * The query selects nearby.nearestCity and spreads the CityGeo fragment, whose text is appended
   * to the same document so that the id, name and geoInfo coordinates can be resolved from it. The
   * $responseFields arrays of Data, Nearby and NearestCity mirror this selection, so a change to
   * the selection must be made in both places.
   */
  public static final String QUERY_DOCUMENT = i.a(
      "query GetNearbyCity($userLat: Float, $userLng: Float) {\n"
          + "  nearby(latitude:$userLat, longitude:$userLng) {\n"
          + "    __typename\n"
          + "    nearestCity {\n"
          + "      __typename\n"
          + "      ...CityGeo\n"
          + "    }\n"
          + "  }\n"
          + "}\n"
          + "fragment CityGeo on City {\n"
          + "  __typename\n"
          + "  id\n"
          + "  name\n"
          + "  geoInfo {\n"
          + "    __typename\n"
          + "    latitude\n"
          + "    longitude\n"
          + "  }\n"
          + "}"
  );

  /**
   * A single shared instance, returned by name() on every call.
   */
  public static final f OPERATION_NAME = new f() {
    @Override
    public String name() {
      return "GetNearbyCity";
    }
  };

  public final Variables variables;

  public GetNearbyCity(d<Double> userLat,
      d<Double> userLng) {
    p.a(userLat, "userLat == null");
    p.a(userLng, "userLng == null");
    // Variables captures both holders once, so the coordinates are fixed for the life of this
    // query object.
    variables = new Variables(userLat, userLng);
  }

  public static Builder builder() {
    return new Builder();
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
  public j composeRequestBody() {
    // Uses the same defaults as the other short overload: autoPersistQueries false,
    // withQueryDocument true and the c_3 scalar adapters.
    return g_2.a(this, false, true, ScalarTypeAdapters.c_3);
  }

  @Override
  public j composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return g_2.a(this, false, true, scalarTypeAdapters);
  }

  @Override
  public f name() {
    return OPERATION_NAME;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public g.d.a.i.g_2<h<Data>> parse(j byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The bytes are copied into a fresh c2.f buffer through S, so that they can take the
    // source-based path, the only overload that reaches o.b.
    c2.f buffer = new c2.f();
    buffer.S(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  @Override
  public g.d.a.i.g_2<h<Data>> parse(j byteString) throws IOException {
    // Falls back to the default c_3 scalar adapters.
    return parse(byteString, ScalarTypeAdapters.c_3);
  }

  @Override
  public g.d.a.i.g_2<h<Data>> parse(c2.i source) throws IOException {
    // Falls back to the default c_3 scalar adapters.
    return parse(source, ScalarTypeAdapters.c_3);
  }

  @Override
  public g.d.a.i.g_2<h<Data>> parse(c2.i source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return o.b(source, this, scalarTypeAdapters);
  }

  @Override
  public j composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Both flags are passed through unchanged; the two shorter overloads fix them at false and
    // true.
    return g_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public h<Data> wrapData(Data data) {
    return h.fromNullable(data);
  }

  @Override
  public k<Data> responseFieldMapper() {
    // A new Data.Mapper is built on each call, and it creates its own nested mappers, so no mapper
    // instance is shared between calls.
    return new Data.Mapper();
  }

  public static final class Variables extends Operation.Variables {
    public final d<Double> userLat;

    public final d<Double> userLng;

    /**
     * Insertion-ordered, so userLat comes before userLng when both are present. It is transient,
     * so Java serialization skips it.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(d<Double> userLat, d<Double> userLng) {
      this.userLat = userLat;
      this.userLng = userLng;
      // Only a holder whose b flag is true adds an entry. For example, if only userLat has b set,
      // the map holds the single key userLat with that holder's a_5 value, and userLng is absent
      // rather than mapped to null.
      if (userLat.b) {
        this.valueMap.put("userLat", userLat.a_5);
      }
      if (userLng.b) {
        this.valueMap.put("userLng", userLng.a_5);
      }
    }

    public d<Double> userLat() {
      return userLat;
    }

    public d<Double> userLng() {
      return userLng;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view over the same backing map, not a copy.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public e marshaller() {
      return new e() {
        @Override
        public void marshal(g.d.a.i.j.f writer) throws IOException {
          // Uses the same b checks as the constructor, so the written variables match valueMap key
          // for key.
          if (Variables.this.userLat.b) {
            writer.writeDouble("userLat", Variables.this.userLat.a_5);
          }
          if (Variables.this.userLng.b) {
            writer.writeDouble("userLng", Variables.this.userLng.a_5);
          }
        }
      };
    }
  }

  public static final class Builder {
  }

  /**
   * The root of the response. It holds the single required nearby object, and its marshaller
   * writes that object back through NearbyMarshaller.
   */
  public static class Data implements Operation.a {
    public static final ResponseField[] $responseFields;

    static {
      // arguments of nearby(latitude: $userLat, longitude: $userLng)
      Map<String, Object> arguments = new LinkedHashMap<>(2);
      // Each argument is recorded as a reference to a variable by name, not as a literal value, so
      // the field definition stays the same whatever coordinates are sent.
      Map<String, Object> latitude = new LinkedHashMap<>(2);
      latitude.put("kind", "Variable");
      latitude.put("variableName", "userLat");
      arguments.put("latitude", Collections.unmodifiableMap(latitude));
      Map<String, Object> longitude = new LinkedHashMap<>(2);
      longitude.put("kind", "Variable");
      longitude.put("variableName", "userLng");
      arguments.put("longitude", Collections.unmodifiableMap(longitude));
      // The false passed to forObject marks nearby as not optional, which matches the p.a check in
      // the Data constructor.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("nearby", "nearby", Collections.unmodifiableMap(arguments), false, Collections.<ResponseField.Condition>emptyList())
      };
    }

    public final Nearby nearby;

    /**
     * $toString, $hashCode and $hashCodeMemoized cache values derived from final fields. They are
     * volatile, so a value computed on one thread is visible to the others, and a race only
     * computes the same result twice.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(Nearby nearby) {
      p.a(nearby, "nearby == null");
      this.nearby = nearby;
    }

    public Nearby nearby() {
      return this.nearby;
    }

    @Override
    public l marshaller() {
      return new l() {
        @Override
        public void marshal(final n writer) {
          writer.writeObject($responseFields[0], new NearbyMarshaller(nearby));
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and then reused. Because nearby is final, the cached string cannot
      // go stale.
      if ($toString == null) {
        $toString = "Data{"
          + "nearby=" + nearby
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
        // Equality covers only nearby; the cached fields play no part in it.
        return this.nearby.equals(that.nearby);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once: start at 1, multiply by 1000003, then XOR in nearby's hash. The flag is
      // written after $hashCode, so a thread that sees the flag set also sees the stored value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= nearby.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k<Data> {
      public final Nearby.Mapper nearbyFieldMapper = new Nearby.Mapper();

      @Override
      public Data map(m reader) {
        // The nested reader given to the callback is mapped by this Mapper's own Nearby.Mapper,
        // which is reused on each call of map.
        final Nearby nearby = reader.readObject($responseFields[0], new m.c<Nearby>() {
          @Override
          public Nearby read(m reader) {
            return nearbyFieldMapper.map(reader);
          }
        });
        return new Data(nearby);
      }
    }
  }

  public static class Nearby {
    /**
     * __typename is required, and nearestCity is marked optional by the true flag, so a nearby
     * object that has no nearest city still maps.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("nearestCity", "nearestCity", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final h<NearestCity> nearestCity;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Nearby(String typename, NearestCity nearestCity) {
      p.a(typename, "__typename == null");
      this.typename = typename;
      // Unlike typename, a null nearestCity is not checked here; it is wrapped through
      // h.fromNullable.
      this.nearestCity = h.fromNullable(nearestCity);
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Nearby{"
          + "__typename=" + typename + ", "
          + "nearestCity=" + nearestCity
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Nearby) {
        Nearby that = (Nearby) o;
        return this.typename.equals(that.typename)
         && this.nearestCity.equals(that.nearestCity);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // Same scheme as Data, with two fields: ((1 * 1000003) ^ typename hash) * 1000003 ^
        // nearestCity hash, in int arithmetic that wraps on overflow.
        h ^= nearestCity.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k<Nearby> {
      public final NearestCity.Mapper nearestCityFieldMapper = new NearestCity.Mapper();

      @Override
      public Nearby map(m reader) {
        // __typename is read before nearestCity, in the order the fields appear in
        // $responseFields.
        final String typename = reader.readString($responseFields[0]);
        final NearestCity nearestCity = reader.readObject($responseFields[1], new m.c<NearestCity>() {
          @Override
          public NearestCity read(m reader) {
            return nearestCityFieldMapper.map(reader);
          }
        });
        return new Nearby(typename, nearestCity);
      }
    }
  }

  public static class NearestCity {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public NearestCity(String typename, Fragments fragments) {
      p.a(typename, "__typename == null");
      this.typename = typename;
      p.a(fragments, "fragments == null");
      this.fragments = fragments;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "NearestCity{"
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
      if (o instanceof NearestCity) {
        NearestCity that = (NearestCity) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Same two-field scheme as Nearby, with fragments in place of nearestCity.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k<NearestCity> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public NearestCity map(m reader) {
        final String typename = reader.readString($responseFields[0]);
        // The fragments mapper gets the same reader rather than a nested one, so the CityGeo
        // fields are read from the nearestCity object itself.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new NearestCity(typename, fragments);
      }
    }

    /**
     * Holds the CityGeo fragment data, the only fragment that this selection spreads.
     */
    public static class Fragments {
      public final CityGeo cityGeo;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(CityGeo cityGeo) {
        p.a(cityGeo, "cityGeo == null");
        this.cityGeo = cityGeo;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "cityGeo=" + cityGeo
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
          return this.cityGeo.equals(that.cityGeo);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= cityGeo.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements k<Fragments> {
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        public final CityGeo.Mapper cityGeoFieldMapper = new CityGeo.Mapper();

        @Override
        public Fragments map(m reader) {
          // readFragment returns whatever the callback maps. That result then goes to p.a in the
          // Fragments constructor with a "cityGeo == null" message.
          final CityGeo cityGeo = reader.readFragment($responseFields[0], new m.c<CityGeo>() {
            @Override
            public CityGeo read(m reader) {
              return cityGeoFieldMapper.map(reader);
            }
          });
          return new Fragments(cityGeo);
        }
      }
    }
  }
}
