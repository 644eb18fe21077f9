package com.journeyapps.barcodescanner;

import java.util.List;

/**
 * Added (not in the first commit): the barcode scanner's result callback as
 * app.delegate.DelegatingAdapter implements it (R8 renamed): c gets a decoded result, h the
 * possible result points. Stand-in: the embedded barcode scanner library is not served.
 */
public interface a_2 {

    void c(b_2 result);

    void h(List<?> resultPoints);
}
