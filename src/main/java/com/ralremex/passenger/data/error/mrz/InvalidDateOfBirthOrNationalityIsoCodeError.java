/*
 * Keeps one shared AppError instance that wraps an IllegalArgumentException with a fixed message;
 * the private constructor means no other instance can be made.
 */
package com.ralremex.passenger.data.error.mrz;

import com.ralremex.passenger.common.data.error.AppError;

public final class InvalidDateOfBirthOrNationalityIsoCodeError extends AppError {
    public static final InvalidDateOfBirthOrNationalityIsoCodeError INSTANCE = new InvalidDateOfBirthOrNationalityIsoCodeError();

    private InvalidDateOfBirthOrNationalityIsoCodeError() {
        super(new IllegalArgumentException("Invalid date of birth or nationality ISO code"), null, 6);
    }
}
