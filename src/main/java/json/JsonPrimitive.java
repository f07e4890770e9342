/*
 * Wraps one JSON scalar, a Boolean, Number or String, and converts it between these forms on
 * demand. Each getter picks its path by the runtime type of value; strings become numbers through
 * StringNumber or NumberStrings. equals compares numbers by magnitude, not class: integral kinds
 * by long or BigInteger value, BigDecimal pairs by compareTo, and any other pair of numbers as
 * doubles. hashCode uses the long value for integral kinds and the double bit pattern for other
 * numbers.
 */
package json;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Objects;
import jsonutil.NumberStrings;
import jsonutil.StringNumber;

public final class JsonPrimitive extends JsonElement {
  /**
   * Each constructor passes its argument through requireNonNull; equals and hashCode still test
   * for null.
   */
  public final Serializable value;

  /**
   * A null argument throws NullPointerException from Objects.requireNonNull; the other two
   * constructors do the same.
   */
  public JsonPrimitive(Boolean bool) {
    this.value = Objects.requireNonNull(bool);
  }

  public JsonPrimitive(Number number) {
    this.value = Objects.requireNonNull(number);
  }

  public JsonPrimitive(String string) {
    this.value = Objects.requireNonNull(string);
  }

  /**
   * True only for BigInteger, Long, Integer, Short and Byte. BigDecimal, Double and Float are
   * non-integral, and so is a string of digits such as "42".
   */
  public static boolean isIntegral(JsonPrimitive jsonPrimitive) {
    Serializable serializable = jsonPrimitive.value;
    if (!(serializable instanceof Number)) {
      return false;
    }
    Number number = (Number) serializable;
    if (!(number instanceof BigInteger)) {
      if (!(number instanceof Long)) {
        if (!(number instanceof Integer)) {
          if (!(number instanceof Short) && !(number instanceof Byte)) {
            return false;
          }
        }
      }
    }
    return true;
  }

  /**
   * A BigInteger is returned as is, and other integral kinds widen through longValue. Anything
   * else is rendered with getAsString, checked by NumberStrings and parsed. A Double 3.0 therefore
   * becomes "3.0", which new BigInteger rejects with NumberFormatException.
   */
  public BigInteger getAsBigInteger() {
    Serializable serializable = this.value;
    if (serializable instanceof BigInteger) {
      return (BigInteger) serializable;
    }
    if (isIntegral(this)) {
      return BigInteger.valueOf(getAsNumber().longValue());
    }
    String string = getAsString();
    NumberStrings.validate(string);
    return new BigInteger(string);
  }

  /**
   * Numbers convert directly. A string goes through Double.parseDouble, and a Boolean reaches it
   * as "true" or "false", which throws NumberFormatException.
   */
  public double getAsDouble() {
    return this.value instanceof Number
        ? getAsNumber().doubleValue()
        : Double.parseDouble(getAsString());
  }

  /**
   * A String comes back wrapped in a new StringNumber; a Boolean throws
   * UnsupportedOperationException.
   */
  public Number getAsNumber() {
    Serializable serializable = this.value;
    if (serializable instanceof Number) {
      return (Number) serializable;
    }
    if (!(serializable instanceof String)) {
      throw new UnsupportedOperationException("Primitive is neither a number nor a string");
    }
    return new StringNumber((String) serializable);
  }

  /**
   * Numbers use their own toString, so Integer 7 gives "7" and Double 7.0 gives "7.0". The
   * AssertionError is reached only if value holds some other type.
   */
  public String getAsString() {
    Serializable serializable = this.value;
    if (serializable instanceof Number) {
      return getAsNumber().toString();
    }
    if (serializable instanceof String) {
      return (String) serializable;
    }
    if (serializable instanceof Boolean) {
      return ((Boolean) serializable).toString();
    }
    throw new AssertionError("Unexpected value type: " + serializable.getClass());
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj != null) {
        if (JsonPrimitive.class == obj.getClass()) {
          JsonPrimitive jsonPrimitive = (JsonPrimitive) obj;
          Serializable serializable = this.value;
          Serializable serializable2 = jsonPrimitive.value;
          if (serializable == null) {
            return serializable2 == null;
          }
          // For two integral values, Integer 5 equals Long 5 by the long comparison. If either
          // side is a BigInteger, or the longs differ, the BigInteger forms decide.
          if (isIntegral(this) && isIntegral(jsonPrimitive)) {
            if (!(serializable instanceof BigInteger) && !(serializable2 instanceof BigInteger)) {
              if (getAsNumber().longValue() == jsonPrimitive.getAsNumber().longValue()) {
                return true;
              }
            }
            return getAsBigInteger().equals(jsonPrimitive.getAsBigInteger());
          }
          // If either side is not a number, the wrapped objects use their own equals, so the
          // string "5" does not equal the number 5.
          if (!(serializable instanceof Number) || !(serializable2 instanceof Number)) {
            return serializable.equals(serializable2);
          }
          // Two BigDecimals compare with compareTo, which ignores scale, so 1.0 equals 1.00.
          if ((serializable instanceof BigDecimal) && (serializable2 instanceof BigDecimal)) {
            if ((serializable instanceof BigDecimal
                    ? (BigDecimal) serializable
                    : NumberStrings.parseBigDecimal(getAsString()))
                .compareTo(
                    serializable2 instanceof BigDecimal
                        ? (BigDecimal) serializable2
                        : NumberStrings.parseBigDecimal(jsonPrimitive.getAsString()))
                == 0) {
              return true;
            }
            return false;
          }
          // Every other numeric pair, such as Integer 1 and Double 1.0, is compared as doubles,
          // which can round very large longs. Two NaNs count as equal here, although == alone
          // would say otherwise.
          double asDouble = getAsDouble();
          double asDouble2 = jsonPrimitive.getAsDouble();
          if (asDouble != asDouble2) {
            if (!Double.isNaN(asDouble) || !Double.isNaN(asDouble2)) {
              return false;
            }
          }
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    long doubleToLongBits;
    Serializable serializable = this.value;
    if (serializable == null) {
      // A null value hashes to the fixed number 31.
      return 31;
    }
    // Integral values hash their long value, so Integer 5 and Long 5 get the same hash; a
    // BigInteger beyond the long range is truncated by longValue first.
    if (isIntegral(this)) {
      doubleToLongBits = getAsNumber().longValue();
    } else {
      if (!(serializable instanceof Number)) {
        // Strings and Booleans use their own hashCode.
        return serializable.hashCode();
      }
      // Non-integral numbers hash the bit pattern of their double value.
      doubleToLongBits = Double.doubleToLongBits(getAsNumber().doubleValue());
    }
    // Folds 64 bits into 32 by XORing the high half into the low half, as Long.hashCode does; for
    // 5 the high half is 0, so the result is 5.
    return (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));
  }
}
