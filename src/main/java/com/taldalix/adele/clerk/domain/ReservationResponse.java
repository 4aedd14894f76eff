/*
 * Common supertype for the rejected and requested reservation outcomes.
 */
package com.taldalix.adele.clerk.domain;

public interface ReservationResponse {}
