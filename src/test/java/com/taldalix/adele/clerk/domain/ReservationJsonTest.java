/*
 * Checks how the reservation value types map to and from JSON with a plain ObjectMapper, outside
 * Spring. It covers the request's ticket list, the rejection's code and reason fields, and the
 * requested id.
 */
package com.taldalix.adele.clerk.domain;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.taldalix.adele.clerk.domain.validator.ValidationResult;
import com.taldalix.adele.ticketmaster.model.TicketId;

import org.junit.jupiter.api.Test;

class ReservationJsonTest {

    private final ObjectMapper mapper = new ObjectMapper();

    @Test
    void readsRequestFromJson() throws Exception {
        ReservationRequest request =
                mapper.readValue("{\"tickets\":[\"T-2\",\"T-1\"]}", ReservationRequest.class);
        // Order is kept as given, T-2 before T-1, and each id is written back as a bare string.
        assertThat(request.tickets()).containsExactly(new TicketId("T-2"), new TicketId("T-1"));
        assertThat(mapper.writeValueAsString(request)).isEqualTo("{\"tickets\":[\"T-2\",\"T-1\"]}");

        // A missing tickets field reads as an empty list rather than failing, which is the case
        // the validator then rejects.
        assertThat(mapper.readValue("{}", ReservationRequest.class).tickets()).isEmpty();

        // The generated builder refuses a null list element with a NullPointerException, which
        // Jackson wraps in a JsonMappingException.
        assertThatThrownBy(() -> mapper.readValue("{\"tickets\":[\"T-1\",null]}", ReservationRequest.class))
                .isInstanceOf(JsonMappingException.class)
                .hasRootCauseInstanceOf(NullPointerException.class);
    }

    @Test
    void writesAndReadsRejection() throws Exception {
        ReservationRejected rejected =
                ReservationRejected.fromValidationResult(new ValidationResult("NO_TICKETS", "No tickets"));
        String json = mapper.writeValueAsString(rejected);
        // The validation message appears under the key reason, not message.
        assertThat(json).isEqualTo("{\"code\":\"NO_TICKETS\",\"reason\":\"No tickets\"}");
        assertThat(mapper.readValue(json, ImmutableReservationRejected.class)).isEqualTo(rejected);

        // Without reason, building fails with an IllegalStateException whose message ends with the
        // missing attribute's name in brackets.
        assertThatThrownBy(() -> mapper.readValue("{\"code\":\"NO_TICKETS\"}", ImmutableReservationRejected.class))
                .hasRootCauseInstanceOf(IllegalStateException.class)
                .rootCause()
                .hasMessageEndingWith("[reason]");
    }

    @Test
    void readsRequestedFromJson() throws Exception {
        ReservationRequested requested = ReservationRequested.builder().reservationId("r-1").build();
        String json = mapper.writeValueAsString(requested);
        assertThat(json).isEqualTo("{\"reservationId\":\"r-1\"}");
        assertThat(mapper.readValue(json, ImmutableReservationRequested.class)).isEqualTo(requested);

        // An empty object lacks reservationId, so reading it fails in the same way.
        assertThatThrownBy(() -> mapper.readValue("{}", ImmutableReservationRequested.class))
                .rootCause()
                .hasMessageEndingWith("[reservationId]");
    }
}
