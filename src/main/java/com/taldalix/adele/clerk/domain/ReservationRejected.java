/*
 * Rejection outcome holding a code and a reason, built through the generated immutable builder,
 * which requires both values.
 */
package com.taldalix.adele.clerk.domain;

import com.taldalix.adele.clerk.domain.validator.ValidationResult;

import org.immutables.value.Value;

@Value.Immutable
public interface ReservationRejected extends ReservationResponse {

    /**
     * Needed because the generated builder's constructor throws unless the instance is this
     * subclass.
     */
    class Builder extends ImmutableReservationRejected.Builder {}

    String code();

    String reason();

    static ReservationRejected.Builder builder() {
        return new ReservationRejected.Builder();
    }

    /**
     * Copies the result's code and its message as the reason; a null in either makes the builder
     * throw NullPointerException.
     */
    static ReservationRejected fromValidationResult(ValidationResult result) {
        return ReservationRejected.builder()
                .code(result.code())
                .reason(result.message())
                .build();
    }
}
