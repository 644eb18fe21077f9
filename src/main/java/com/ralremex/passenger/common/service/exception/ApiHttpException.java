package com.ralremex.passenger.common.service.exception;

import com.google.android.material.slider.a_2;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Carries the Retrofit response plus an optional cause for an HTTP failure.
 */
public class ApiHttpException extends HttpException {
   /**
    * Stored only as this field; HttpException is built from the response alone.
    */
   public final Throwable cause;
   public final Response response;

   public ApiHttpException(Throwable cause, Response response) {
      super(response);
      a_2.o(response, "response");
      this.cause = cause;
      this.response = response;
   }

   public Response httpResponse() {
      return response;
   }
}
