/*
 * Describes a reservation request as an Immutables value, whose generated class Jackson builds
 * when reading JSON. It holds only the requested ticket ids.
 */
package com.taldalix.adele.clerk.domain;

import java.util.List;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.taldalix.adele.ticketmaster.model.TicketId;

import org.immutables.value.Value;

@Value.Immutable
@JsonDeserialize(as = ImmutableReservationRequest.class)
public interface ReservationRequest {

    /**
     * Subclassing here makes the parent builder's constructor check pass.
     */
    class Builder extends ImmutableReservationRequest.Builder {}

    List<TicketId> tickets();
}
