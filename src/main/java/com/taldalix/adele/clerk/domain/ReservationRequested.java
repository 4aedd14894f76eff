/*
 * Successful outcome holding just the reservation id; the generated builder refuses to build
 * without that id.
 */
package com.taldalix.adele.clerk.domain;

import org.immutables.value.Value;

@Value.Immutable
public interface ReservationRequested extends ReservationResponse {

    class Builder extends ImmutableReservationRequested.Builder {}

    String reservationId();

    static ReservationRequested.Builder builder() {
        return new ReservationRequested.Builder();
    }
}
