package core

/** The person store the registration form view model is built with. */
interface PersonRepository
