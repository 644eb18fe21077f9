/*
 * Extends Retrofit's HttpException to keep an optional cause and the failed Response, which
 * httpResponse returns and subclasses override.
 */
package com.ralremex.passenger.common.service.exception;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.HttpException;
import retrofit2.Response;

public class ApiHttpException extends HttpException {
   public final Throwable cause;
   public final Response response;

   public ApiHttpException(Throwable cause, Response response) {
      super(response);
      // A null response throws here, after super has already received it.
      Intrinsics.checkNotNullParameter(response, "response");
      this.cause = cause;
      this.response = response;
   }

   public Response httpResponse() {
      return response;
   }
}
