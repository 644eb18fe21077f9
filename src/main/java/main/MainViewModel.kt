package main

/**
 * The country/flag lookup the add-recipient screen reads as its "main view model" (the fragment's
 * WorldWrapper); it asks it for a country's flag through getFlagResource.
 */
typealias MainViewModel = worldimpl.WorldWrapperImpl
