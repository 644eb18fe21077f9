package com.ralremex.passenger.common.service.exception;

import com.google.android.material.slider.a_2;

import retrofit2.Response;

/**
 * Equality and the hash depend only on the response, so two instances wrapping equal responses
 * compare equal.
 */
public final class CredentialNotFoundException extends ApiHttpException {

   /**
    * This field hides the inherited one; both hold the same response object.
    */
   public final Response response;

   public CredentialNotFoundException(Response response) {
      // The cause is always null for this type.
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
      return a_2.c(response, that.response);
   }

   @Override
   public int hashCode() {
      // Kept consistent with equals, which also compares only the response.
      return response.hashCode();
   }

   @Override
   public String toString() {
      return "CredentialNotFoundException(" +
         "response=" + response +
         ')';
   }
}
