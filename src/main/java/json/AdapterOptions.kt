package json

/**
 * App-own option object: the callers build one (kind 2) and pass it to
 * org.bouncycastle.asn1.cms.a_2.c when they need a Moshi adapter for an error body.
 */
class AdapterOptions(val kind: Int)
