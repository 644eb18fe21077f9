package core

/** Added: the analytics dependency the registration form view model is built with. */
interface Analytics
