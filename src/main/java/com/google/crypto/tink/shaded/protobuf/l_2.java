package com.google.crypto.tink.shaded.protobuf;

/**
 * Added (not in the first commit): Tink's shaded protobuf byte string as
 * app.delegate.DelegatingAdapter.size reads it for kind 18 (R8-renamed ByteString; stand-in, Tink is
 * not in the build): size is its length.
 */
public abstract class l_2 {

    public abstract int size();
}
