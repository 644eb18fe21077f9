package core

/** The contact store the registration form view model is built with. */
interface ContactRepository
