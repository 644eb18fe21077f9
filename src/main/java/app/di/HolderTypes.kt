package app.di

/*
 * Added (not in the first commit): the two types of MultiValueHolder's (request, callback)
 * constructor under the names it uses. Its only caller (DelegatingViewModelFactory.createFactory)
 * passes the application component and the application module, which HiltViewModelFactory reads
 * back from first and second.
 */

typealias Request = AppComponent

typealias Callback = AppModule
