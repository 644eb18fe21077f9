package analytics

// The app-events logger a few screens inject under this package name: the same class as
// app.social.auth.AppEventLogger (one logger per context).
typealias AppEventLogger = app.social.auth.AppEventLogger
