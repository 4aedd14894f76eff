package com.taldalix.adele.clerk.domain;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

/**
 * Immutable implementation of {@link ReservationRejected}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code new ReservationRejected.Builder()}.
 */
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@Immutable
public final class ImmutableReservationRejected implements ReservationRejected {
  // Both fields are non-null in every instance, because the builder and the with-methods reject
  // null before this constructor runs.
  private final String code;
  private final String reason;

  private ImmutableReservationRejected(String code, String reason) {
    this.code = code;
    this.reason = reason;
  }

  /**
   * @return The value of the {@code code} attribute
   */
  @JsonProperty("code")
  @Override
  public String code() {
    return code;
  }

  /**
   * @return The value of the {@code reason} attribute
   */
  @JsonProperty("reason")
  @Override
  public String reason() {
    return reason;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ReservationRejected#code() code} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for code
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableReservationRejected withCode(String value) {
    // A null value fails this equals check and then throws NullPointerException on the next line.
    // An equal value returns this unchanged, so no copy is made.
    if (this.code.equals(value)) return this;
    return new ImmutableReservationRejected(Preconditions.checkNotNull(value, "code"), this.reason);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ReservationRejected#reason() reason} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for reason
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableReservationRejected withReason(String value) {
    if (this.reason.equals(value)) return this;
    return new ImmutableReservationRejected(this.code, Preconditions.checkNotNull(value, "reason"));
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableReservationRejected
        && equalTo((ImmutableReservationRejected) another);
  }

  private boolean equalTo(ImmutableReservationRejected another) {
    return code.equals(another.code)
        && reason.equals(another.reason);
  }

  /**
   * Computes a hash code from attributes: {@code code}, {@code reason}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = 33 * h + hash and wraps on int overflow. Example: if code.hashCode()
    // is 1, h becomes 5381 * 33 + 1 = 177574 before reason is mixed in.
    int h = 5381;
    h += (h << 5) + code.hashCode();
    h += (h << 5) + reason.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ReservationRejected} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // The fields are never null here, so omitting null values does not change the output.
    return MoreObjects.toStringHelper("ReservationRejected")
        .omitNullValues()
        .add("code", code)
        .add("reason", reason)
        .toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  static final class Json implements ReservationRejected {
    /**
     * Field auto-detection is off, so only the setters bind. A field absent from the JSON stays
     * null.
     */
    @Nullable String code;
    @Nullable String reason;
    @JsonProperty("code")
    public void setCode(String code) {
      this.code = code;
    }
    @JsonProperty("reason")
    public void setReason(String reason) {
      this.reason = reason;
    }
    /**
     * These accessors only satisfy the interface. fromJson reads this holder through its fields.
     */
    @Override
    public String code() { throw new UnsupportedOperationException(); }
    @Override
    public String reason() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableReservationRejected fromJson(Json json) {
    // A field missing from the JSON leaves its init bit set, so build() throws
    // IllegalStateException naming it. The cast holds because build() always returns this class.
    ReservationRejected.Builder builder = new ReservationRejected.Builder();
    if (json.code != null) {
      builder.code(json.code);
    }
    if (json.reason != null) {
      builder.reason(json.reason);
    }
    return (ImmutableReservationRejected) builder.build();
  }

  /**
   * Creates an immutable copy of a {@link ReservationRejected} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ReservationRejected instance
   */
  public static ReservationRejected copyOf(ReservationRejected instance) {
    // An instance of this class is returned as is. Any other goes through the builder, which
    // throws NullPointerException if the instance or one of its accessor values is null.
    if (instance instanceof ImmutableReservationRejected) {
      return instance;
    }
    return new ReservationRejected.Builder()
        .from(instance)
        .build();
  }

  /**
   * Builds instances of type {@link ReservationRejected ReservationRejected}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @NotThreadSafe
  public static class Builder {
    private static final long INIT_BIT_CODE = 0x1L;
    private static final long INIT_BIT_REASON = 0x2L;
    /**
     * There is one bit per required attribute: 0x1 for code and 0x2 for reason. Each setter clears
     * its bit, and build() succeeds only when all bits are clear.
     */
    private long initBits = 0x3L;

    private @Nullable String code;
    private @Nullable String reason;

    /**
     * Creates a builder for {@link ReservationRejected ReservationRejected} instances.
     * <pre>
     * new ReservationRejected.Builder()
     *    .code(String) // required {@link ReservationRejected#code() code}
     *    .reason(String) // required {@link ReservationRejected#reason() reason}
     *    .build();
     * </pre>
     */
    public Builder() {
      // This passes only when the object is a ReservationRejected.Builder. The casts of this in
      // the setters rely on that.
      if (!(this instanceof ReservationRejected.Builder)) {
        throw new UnsupportedOperationException("Use: new ReservationRejected.Builder()");
      }
    }

    /**
     * Fill a builder with attribute values from the provided {@code instance}.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ReservationRejected.Builder from(ReservationRejected instance) {
      Preconditions.checkNotNull(instance, "instance");
      // Values go through the setters, so the init bits are cleared just as for direct calls.
      code(instance.code());
      reason(instance.reason());
      return (ReservationRejected.Builder) this;
    }

    /**
     * Initializes the value for the {@link ReservationRejected#code() code} attribute.
     * @param code The value for code 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("code")
    public final ReservationRejected.Builder code(String code) {
      // A second call is allowed; the last value wins and the bit stays clear.
      this.code = Preconditions.checkNotNull(code, "code");
      initBits &= ~INIT_BIT_CODE;
      return (ReservationRejected.Builder) this;
    }

    /**
     * Initializes the value for the {@link ReservationRejected#reason() reason} attribute.
     * @param reason The value for reason 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("reason")
    public final ReservationRejected.Builder reason(String reason) {
      this.reason = Preconditions.checkNotNull(reason, "reason");
      initBits &= ~INIT_BIT_REASON;
      return (ReservationRejected.Builder) this;
    }

    /**
     * Builds a new {@link ImmutableReservationRejected ImmutableReservationRejected}.
     * @return An immutable instance of ReservationRejected
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ReservationRejected build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableReservationRejected(code, reason);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      // Example: with only code set, initBits is 0x2 and the message ends with [reason].
      if ((initBits & INIT_BIT_CODE) != 0) attributes.add("code");
      if ((initBits & INIT_BIT_REASON) != 0) attributes.add("reason");
      return "Cannot build ReservationRejected, some of required attributes are not set " + attributes;
    }
  }
}
