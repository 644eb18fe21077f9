package json

/**
 * App-own option object: the quotation error mapper builds one (kind 2)
 * and passes it to org.bouncycastle.asn1.cms.a_2.c when it needs a Moshi adapter for an error body.
 */
class EnvelopeOption(val kind: Int)
