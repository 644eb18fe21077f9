package repository

import io.reactivex.rxjava3.core.Single

/** Loads the address types the recipient form offers. */
interface GetAddressTypesUseCase {
    fun execute(input: Unit): Single<Any>
}
