package com.facebook;

/* Under an R8 name: the callback of a Graph request (GraphRequest.Callback), onCompleted under its renamed name a. */
public interface o_2 {

    void a(w_2 response);
}
