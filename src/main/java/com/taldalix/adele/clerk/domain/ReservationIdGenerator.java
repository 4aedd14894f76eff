/*
 * Spring bean that gives each reservation a fresh random UUID string as its id, callable only from
 * this package.
 */
package com.taldalix.adele.clerk.domain;

import java.util.UUID;

import org.springframework.stereotype.Component;

@Component
public class ReservationIdGenerator {

    String generateReservationId() {
        return UUID.randomUUID().toString();
    }
}
