package json

/** Added (not in the first commit): the reader's failure type under the name its callers use. */
typealias JsonReadException = java.io.IOException
