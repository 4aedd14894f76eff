package com.taldalix.adele.clerk.domain.validator;

import java.util.Optional;

import com.taldalix.adele.clerk.domain.ReservationRequest;

import org.springframework.stereotype.Component;

@Component
public class ReservationRequestValidator {

    /**
     * This returns the reason the request fails, or empty when it passes.
     */
    public Optional<ValidationResult> validate(ReservationRequest request) {
        if (request.tickets().isEmpty()) {
            return Optional.of(new ValidationResult(
                    "NO_TICKETS", "A reservation request needs at least one ticket"));
        }
        return Optional.empty();
    }
}
