package app.membership.errors

import com.ralremex.passenger.data.error.membership.MembershipError

/**
 * Wraps any throwable in a DefaultMembershipError, keeping it as the cause.
 */
class DefaultMembershipErrorFactory :
    (Throwable) -> MembershipError.DefaultMembershipError {

    override fun invoke(e: Throwable): MembershipError.DefaultMembershipError {
        return MembershipError.DefaultMembershipError(e)
    }

    companion object {
        /**
         * Returns an instance of [DefaultMembershipErrorFactory]
         */
        @JvmField
        val instance = DefaultMembershipErrorFactory()

        /** The same instance under the name the Java use cases read (InputSubmitter). */
        @JvmField
        val INSTANCE = instance
    }
}
