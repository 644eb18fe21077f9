/*
 * Wraps each throwable in a DefaultConstantError, and INSTANCE is one stateless shared factory
 * exposed to Java as a static field.
 */
package wallet.error

import com.ralremex.passenger.wallet.data.error.ConstantError

class DefaultConstantErrorFactory : (Throwable) -> ConstantError.DefaultConstantError {

    override fun invoke(e: Throwable): ConstantError.DefaultConstantError {
        return ConstantError.DefaultConstantError(e)
    }

    companion object {
        @JvmField
        val INSTANCE = DefaultConstantErrorFactory()
    }
}
