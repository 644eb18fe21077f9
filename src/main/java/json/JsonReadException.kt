package json

/** The reader's failure type under the name its callers use. */
typealias JsonReadException = java.io.IOException
