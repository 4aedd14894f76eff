package com.taldalix.adele.ticketmaster.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * The id of one ticket. In JSON it is a plain string, such as "T-1".
 */
public record TicketId(@JsonValue String value) {

    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public TicketId {}
}
