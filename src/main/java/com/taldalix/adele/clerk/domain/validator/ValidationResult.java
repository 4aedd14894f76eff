package com.taldalix.adele.clerk.domain.validator;

/**
 * Why a request failed validation: a short code and a message for the caller.
 */
public record ValidationResult(String code, String message) {}
