/*
 * Describes navigation to the bank account confirmation screen, carrying the entered
 * BankAccountInputForm. The arguments getter builds a fresh Bundle on every read and stores the
 * form under the key "bankAccountInputForm".
 */
package app.bankaccount

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.wallet.data.model.BankAccountInputForm
import java.io.Serializable

public data class ActionAddBankAccountToConfirmation(
    public val bankAccountInputForm: BankAccountInputForm
) : NavDirections {
    public override val actionId: Int = R.id.action_AddBankAccount_to_BankAccountConfirmationFragment

    @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // The storage method is picked by checking the form's class at runtime, and Parcelable
            // is tried before Serializable. A class that implements both is therefore always
            // stored as a Parcelable.
            if (Parcelable::class.java.isAssignableFrom(BankAccountInputForm::class.java)) {
                result.putParcelable("bankAccountInputForm", this.bankAccountInputForm as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BankAccountInputForm::class.java)) {
                result.putSerializable("bankAccountInputForm", this.bankAccountInputForm as
                        Serializable)
            } else {
                // This branch is reached only if the form class implements neither interface, and
                // then reading arguments throws.
                throw UnsupportedOperationException(BankAccountInputForm::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String =
        "ActionAddBankAccountToBankAccountConfirmationFragment(bankAccountInputForm=$bankAccountInputForm)"
}
