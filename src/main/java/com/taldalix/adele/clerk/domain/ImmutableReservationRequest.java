package com.taldalix.adele.clerk.domain;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.taldalix.adele.ticketmaster.model.TicketId;

import java.util.List;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

/**
 * Immutable implementation of {@link ReservationRequest}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code new ReservationRequest.Builder()}.
 */
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@Immutable
public final class ImmutableReservationRequest implements ReservationRequest {
  // The tickets keep their given order. The list may be empty but is never null and holds no null
  // elements.
  private final ImmutableList<TicketId> tickets;

  private ImmutableReservationRequest(ImmutableList<TicketId> tickets) {
    this.tickets = tickets;
  }

  /**
   * @return The value of the {@code tickets} attribute
   */
  @JsonProperty("tickets")
  @Override
  public ImmutableList<TicketId> tickets() {
    return tickets;
  }

  /**
   * Copy the current immutable object by replacing the {@link ReservationRequest#tickets() tickets} attribute with the specified elements.
   * @param elements the non-null elements for the tickets.
   * @return A modified copy of {@code this} object
   */
  public final ImmutableReservationRequest withTickets(TicketId... elements) {
    // There is no equality shortcut here, so a new instance is always returned.
    // ImmutableList.copyOf throws NullPointerException on a null element.
    return new ImmutableReservationRequest(ImmutableList.copyOf(elements));
  }

  /**
  * Copy the current immutable object by replacing the {@link ReservationRequest#tickets() tickets} attribute with the specified elements.
  * An equals check used to prevent copying of the same value by returning {@code this}.
  * @param elements An iterable of tickets elements to set
  * @return A modified copy of {@code this} object
  */
  public final ImmutableReservationRequest withTickets(Iterable<? extends TicketId> elements) {
    // Only the same list reference short-circuits. An equal but distinct iterable still produces a
    // copy.
    if (this.tickets == elements) return this;
    return new ImmutableReservationRequest(ImmutableList.copyOf(elements));
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableReservationRequest
        && equalTo((ImmutableReservationRequest) another);
  }

  private boolean equalTo(ImmutableReservationRequest another) {
    // This is list equality, so order and duplicates both matter.
    return tickets.equals(another.tickets);
  }

  /**
   * Computes a hash code from attributes: {@code tickets}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    // This gives h = 5381 * 33 + tickets.hashCode(), which is 177573 plus the list hash, wrapping
    // on overflow.
    h += (h << 5) + tickets.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ReservationRequest} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("ReservationRequest")
        .omitNullValues()
        .add("tickets", tickets)
        .toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  static final class Json implements ReservationRequest {
    /**
     * The empty default means JSON without "tickets" yields an empty request. An explicit null
     * replaces the default and is skipped in fromJson.
     */
    List<TicketId> tickets = ImmutableList.of();
    @JsonProperty("tickets")
    public void setTickets(List<TicketId> tickets) {
      this.tickets = tickets;
    }
    @Override
    public List<TicketId> tickets() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableReservationRequest fromJson(Json json) {
    // No attribute is required, so a missing list never makes build() throw. A null element in the
    // JSON list does throw, because ImmutableList rejects nulls.
    ReservationRequest.Builder builder = new ReservationRequest.Builder();
    if (json.tickets != null) {
      builder.addAllTickets(json.tickets);
    }
    return (ImmutableReservationRequest) builder.build();
  }

  /**
   * Creates an immutable copy of a {@link ReservationRequest} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ReservationRequest instance
   */
  public static ReservationRequest copyOf(ReservationRequest instance) {
    if (instance instanceof ImmutableReservationRequest) {
      return instance;
    }
    return new ReservationRequest.Builder()
        .from(instance)
        .build();
  }

  /**
   * Builds instances of type {@link ReservationRequest ReservationRequest}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @NotThreadSafe
  public static class Builder {
    /**
     * There are no init bits because tickets is optional, so build() always succeeds.
     */
    private ImmutableList.Builder<TicketId> tickets = ImmutableList.builder();

    /**
     * Creates a builder for {@link ReservationRequest ReservationRequest} instances.
     * <pre>
     * new ReservationRequest.Builder()
     *    .addTickets|addAllTickets(com.taldalix.adele.ticketmaster.model.TicketId) // {@link ReservationRequest#tickets() tickets} elements
     *    .build();
     * </pre>
     */
    public Builder() {
      // This passes only when the object is a ReservationRequest.Builder. The casts of this in the
      // methods below rely on that.
      if (!(this instanceof ReservationRequest.Builder)) {
        throw new UnsupportedOperationException("Use: new ReservationRequest.Builder()");
      }
    }

    /**
     * Fill a builder with attribute values from the provided {@code instance}.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ReservationRequest.Builder from(ReservationRequest instance) {
      Preconditions.checkNotNull(instance, "instance");
      addAllTickets(instance.tickets());
      return (ReservationRequest.Builder) this;
    }

    /**
     * Adds one element to {@link ReservationRequest#tickets() tickets} list.
     * @param element A tickets element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ReservationRequest.Builder addTickets(TicketId element) {
      // The ImmutableList builder rejects a null element with NullPointerException.
      tickets.add(element);
      return (ReservationRequest.Builder) this;
    }

    /**
     * Adds elements to {@link ReservationRequest#tickets() tickets} list.
     * @param elements An array of tickets elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ReservationRequest.Builder addTickets(TicketId... elements) {
      tickets.add(elements);
      return (ReservationRequest.Builder) this;
    }

    /**
     * Sets or replaces all elements for {@link ReservationRequest#tickets() tickets} list.
     * @param elements An iterable of tickets elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("tickets")
    public final ReservationRequest.Builder tickets(Iterable<? extends TicketId> elements) {
      // This discards tickets added earlier, so it replaces the list, whereas addAllTickets
      // appends.
      tickets = ImmutableList.builder();
      return addAllTickets(elements);
    }

    /**
     * Adds elements to {@link ReservationRequest#tickets() tickets} list.
     * @param elements An iterable of tickets elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ReservationRequest.Builder addAllTickets(Iterable<? extends TicketId> elements) {
      tickets.addAll(elements);
      return (ReservationRequest.Builder) this;
    }

    /**
     * Builds a new {@link ImmutableReservationRequest ImmutableReservationRequest}.
     * @return An immutable instance of ReservationRequest
     */
    public ReservationRequest build() {
      // Each call takes a snapshot. Tickets added to the builder later do not change instances
      // already built.
      return new ImmutableReservationRequest(tickets.build());
    }
  }
}
