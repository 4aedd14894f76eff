/*
 * Exposes reservation requests over HTTP. A POST to /reservations has its JSON body read into a
 * ReservationRequest and handed to the service, and the service's answer, accepted or rejected, is
 * written back as the JSON response.
 */
package com.taldalix.adele.clerk;

import com.taldalix.adele.clerk.domain.ReservationRequest;
import com.taldalix.adele.clerk.domain.ReservationResponse;
import com.taldalix.adele.clerk.domain.ReservationService;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class ReservationController {

    private final ReservationService reservationService;

    /**
     * Spring supplies the service bean through this constructor.
     */
    public ReservationController(ReservationService reservationService) {
        this.reservationService = reservationService;
    }

    @PostMapping("/reservations")
    public ReservationResponse requestReservation(@RequestBody ReservationRequest request) {
        return reservationService.requestReservation(request);
    }
}
