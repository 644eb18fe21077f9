package com.google.protobuf;

/**
 * Added (not in the first commit): a protobuf byte string as app.delegate.DelegatingAdapter.size
 * reads it (R8-renamed ByteString; stand-in, protobuf is not in the build): size is its length.
 */
public abstract class h_2 {

    public abstract int size();
}
