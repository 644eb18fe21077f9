package com.ralremex.passenger.ui.signup.address.workplace

/** The error of an address form left empty (the workplace step only logs it). */
class EmptyFormError : Throwable()
