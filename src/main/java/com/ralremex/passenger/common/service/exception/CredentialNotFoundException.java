/*
 * Represents a credential-not-found HTTP failure with no cause, whose equality, hashing and text
 * depend only on the stored Response.
 */
package com.ralremex.passenger.common.service.exception;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;

public final class CredentialNotFoundException extends ApiHttpException {

   public final Response response;

   public CredentialNotFoundException(Response response) {
      // The superclass constructor rejects a null response, which is why hashCode can dereference
      // it without its own check.
      super(null, response);
      this.response = response;
   }

   @Override public Response httpResponse() {
      return response;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof CredentialNotFoundException)) {
         return false;
      }
      CredentialNotFoundException that = (CredentialNotFoundException) o;
      // Intrinsics.areEqual compares with equals, so distinct instances over equal responses count
      // as equal.
      return Intrinsics.areEqual(response, that.response);
   }

   @Override
   public int hashCode() {
      return response.hashCode();
   }

   @Override
   public String toString() {
      return "CredentialNotFoundException(" +
         "response=" + response +
         ')';
   }
}
