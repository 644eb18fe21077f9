/*
 * Represents a session-not-found HTTP failure with no cause, whose equality, hashing and string
 * form depend only on the Response.
 */
package com.ralremex.passenger.common.service.exception;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;

public final class SessionNotFoundException extends ApiHttpException {

  public final Response response;

  public SessionNotFoundException(Response response) {
    super(null, response);
    // Repeats the superclass's null check, so a null response has already thrown in super before
    // this line runs.
    Intrinsics.checkNotNullParameter(response, "response");
    this.response = response;
  }

  @Override public Response httpResponse() {
    return response;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SessionNotFoundException)) {
      return false;
    }
    SessionNotFoundException that = (SessionNotFoundException) o;
    // The message and stack trace play no part in equality.
    return Intrinsics.areEqual(response, that.response);
  }

  @Override
  public final int hashCode() {
    return response.hashCode();
  }

  @Override
  public final String toString() {
    return "SessionNotFoundException(" +
      "response=" + response +
      ')';
  }
}
