/*
 * Wraps one Person so Moshi writes it under the JSON key "person"; the field is final, so the
 * wrapper never changes after construction.
 */
package com.ralremex.passenger.common.service.request.person;

import com.squareup.moshi.Json;

import com.ralremex.passenger.common.service.request.person.model.Person;
import kotlin.jvm.internal.Intrinsics;

public final class UpdatePersonRequest {

    @Json(name = "person")
    private final Person person;

    public UpdatePersonRequest(Person person) {
        Intrinsics.checkNotNullParameter(person, "person");
        this.person = person;
    }

    public final Person getPerson() {
        return this.person;
    }
}
