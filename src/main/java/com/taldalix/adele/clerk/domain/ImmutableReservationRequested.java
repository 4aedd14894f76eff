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
 * Immutable implementation of {@link ReservationRequested}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code new ReservationRequested.Builder()}.
 */
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@Immutable
public final class ImmutableReservationRequested implements ReservationRequested {
  // This field is non-null in every instance, because the builder and withReservationId reject
  // null.
  private final String reservationId;

  private ImmutableReservationRequested(String reservationId) {
    this.reservationId = reservationId;
  }

  /**
   * @return The value of the {@code reservationId} attribute
   */
  @JsonProperty("reservationId")
  @Override
  public String reservationId() {
    return reservationId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ReservationRequested#reservationId() reservationId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for reservationId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableReservationRequested withReservationId(String value) {
    // A null value fails this check and then throws NullPointerException. An equal value returns
    // this without copying.
    if (this.reservationId.equals(value)) return this;
    return new ImmutableReservationRequested(Preconditions.checkNotNull(value, "reservationId"));
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableReservationRequested
        && equalTo((ImmutableReservationRequested) another);
  }

  private boolean equalTo(ImmutableReservationRequested another) {
    return reservationId.equals(another.reservationId);
  }

  /**
   * Computes a hash code from attributes: {@code reservationId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    // This gives h = 5381 * 33 + reservationId.hashCode(). Example: a hash of 1 gives 177574. The
    // result wraps on overflow.
    h += (h << 5) + reservationId.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ReservationRequested} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("ReservationRequested")
        .omitNullValues()
        .add("reservationId", reservationId)
        .toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  static final class Json implements ReservationRequested {
    /**
     * This stays null when the JSON lacks "reservationId". fromJson then skips the setter, so
     * build() throws IllegalStateException.
     */
    @Nullable String reservationId;
    @JsonProperty("reservationId")
    public void setReservationId(String reservationId) {
      this.reservationId = reservationId;
    }
    /**
     * This accessor only satisfies the interface. fromJson reads the field directly.
     */
    @Override
    public String reservationId() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableReservationRequested fromJson(Json json) {
    // The cast holds because build() always returns this class.
    ReservationRequested.Builder builder = new ReservationRequested.Builder();
    if (json.reservationId != null) {
      builder.reservationId(json.reservationId);
    }
    return (ImmutableReservationRequested) builder.build();
  }

  /**
   * Creates an immutable copy of a {@link ReservationRequested} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ReservationRequested instance
   */
  public static ReservationRequested copyOf(ReservationRequested instance) {
    // An instance of this class is returned as is. Any other is read through its accessor, and a
    // null id throws NullPointerException.
    if (instance instanceof ImmutableReservationRequested) {
      return instance;
    }
    return new ReservationRequested.Builder()
        .from(instance)
        .build();
  }

  /**
   * Builds instances of type {@link ReservationRequested ReservationRequested}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @NotThreadSafe
  public static class Builder {
    private static final long INIT_BIT_RESERVATION_ID = 0x1L;
    /**
     * The single bit 0x1 stands for reservationId and is cleared by its setter. build() requires
     * it clear.
     */
    private long initBits = 0x1L;

    private @Nullable String reservationId;

    /**
     * Creates a builder for {@link ReservationRequested ReservationRequested} instances.
     * <pre>
     * new ReservationRequested.Builder()
     *    .reservationId(String) // required {@link ReservationRequested#reservationId() reservationId}
     *    .build();
     * </pre>
     */
    public Builder() {
      // This passes only when the object is a ReservationRequested.Builder. The casts of this in
      // the setters rely on that.
      if (!(this instanceof ReservationRequested.Builder)) {
        throw new UnsupportedOperationException("Use: new ReservationRequested.Builder()");
      }
    }

    /**
     * Fill a builder with attribute values from the provided {@code instance}.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ReservationRequested.Builder from(ReservationRequested instance) {
      Preconditions.checkNotNull(instance, "instance");
      reservationId(instance.reservationId());
      return (ReservationRequested.Builder) this;
    }

    /**
     * Initializes the value for the {@link ReservationRequested#reservationId() reservationId} attribute.
     * @param reservationId The value for reservationId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("reservationId")
    public final ReservationRequested.Builder reservationId(String reservationId) {
      // A second call is allowed; the last value wins and the bit stays clear.
      this.reservationId = Preconditions.checkNotNull(reservationId, "reservationId");
      initBits &= ~INIT_BIT_RESERVATION_ID;
      return (ReservationRequested.Builder) this;
    }

    /**
     * Builds a new {@link ImmutableReservationRequested ImmutableReservationRequested}.
     * @return An immutable instance of ReservationRequested
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ReservationRequested build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableReservationRequested(reservationId);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      // Example: if the id was never set, the message ends with [reservationId].
      if ((initBits & INIT_BIT_RESERVATION_ID) != 0) attributes.add("reservationId");
      return "Cannot build ReservationRequested, some of required attributes are not set " + attributes;
    }
  }
}
