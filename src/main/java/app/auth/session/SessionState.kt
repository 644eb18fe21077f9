package app.auth.session

/** The session state under the name the Kotlin callers use for it (see [ImageFile]). */
typealias SessionState = ImageFile
