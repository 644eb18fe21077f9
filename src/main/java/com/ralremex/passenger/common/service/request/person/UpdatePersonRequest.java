package com.ralremex.passenger.common.service.request.person;

import com.squareup.moshi.Json;

import com.ralremex.passenger.common.service.request.person.model.Person;
import com.google.android.material.slider.a_2;

public final class UpdatePersonRequest {

    @Json(name = "person")
    private final Person person;

    /**
     * The field is final, so a request always carries the Person it was built with.
     */
    public UpdatePersonRequest(Person person) {
        a_2.o(person, "person");
        this.person = person;
    }

    public final Person getPerson() {
        return this.person;
    }
}
