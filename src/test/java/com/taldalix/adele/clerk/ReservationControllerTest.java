/*
 * Exercises the reservation endpoint through the full Spring context with MockMvc. Two valid
 * requests must get distinct UUID ids, an empty ticket list must come back as a NO_TICKETS
 * rejection, and a null ticket must be refused with status 400.
 */
package com.taldalix.adele.clerk;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.util.UUID;

import com.jayway.jsonpath.JsonPath;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

@SpringBootTest
@AutoConfigureMockMvc
class ReservationControllerTest {

    @Autowired
    private MockMvc mockMvc;

    private ResultActions postReservation(String body) throws Exception {
        return mockMvc.perform(post("/reservations").contentType(MediaType.APPLICATION_JSON).content(body));
    }

    /**
     * Posts a valid two-ticket request and returns its id. UUID.fromString throws if the id is not
     * a UUID, so this also checks the id's format.
     */
    private String reservationId() throws Exception {
        String json = postReservation("{\"tickets\":[\"T-1\",\"T-2\"]}")
                .andExpect(status().isOk())
                .andReturn().getResponse().getContentAsString();
        return UUID.fromString(JsonPath.read(json, "$.reservationId")).toString();
    }

    @Test
    void requestsReservation() throws Exception {
        assertThat(reservationId()).isNotEqualTo(reservationId());

        // A rejection still has status 200, and only the body's code and reason fields mark it as
        // a failure.
        postReservation("{\"tickets\":[]}")
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.code").value("NO_TICKETS"))
                .andExpect(jsonPath("$.reason").value("A reservation request needs at least one ticket"));

        // A null element in the tickets array makes reading the body fail, and Spring answers 400.
        postReservation("{\"tickets\":[null]}").andExpect(status().isBadRequest());
    }
}
