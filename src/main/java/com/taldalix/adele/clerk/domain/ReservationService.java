/*
 * Decides the response to a reservation request. The validator runs first. Any failure it reports
 * becomes a ReservationRejected, and a passing request gets a ReservationRequested carrying a
 * newly generated id.
 */
package com.taldalix.adele.clerk.domain;

import com.taldalix.adele.clerk.domain.validator.ReservationRequestValidator;

import org.springframework.stereotype.Component;

@Component
public class ReservationService {

    private final ReservationRequestValidator validator;
    private final ReservationIdGenerator reservationIdGenerator;

    public ReservationService(
            ReservationRequestValidator validator, ReservationIdGenerator reservationIdGenerator) {
        this.validator = validator;
        this.reservationIdGenerator = reservationIdGenerator;
    }

    /**
     * A request that fails validation is rejected; one that passes gets a new reservation id.
     */
    public ReservationResponse requestReservation(ReservationRequest request) {
        // The type witness makes map yield ReservationResponse, so orElseGet can supply the other
        // subtype. The id generator is called only when validation passes.
        return validator.validate(request)
                .<ReservationResponse>map(ReservationRejected::fromValidationResult)
                .orElseGet(() -> ReservationRequested.builder()
                        .reservationId(reservationIdGenerator.generateReservationId())
                        .build());
    }
}
