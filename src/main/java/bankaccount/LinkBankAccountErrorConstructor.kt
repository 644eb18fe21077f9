/*
 * Function object wrapping any Throwable in a DefaultLinkBankAccountError, passable wherever a
 * Throwable mapper is expected.
 */
package bankaccount

import com.ralremex.passenger.wallet.data.error.bankaccount.LinkBankAccountError

object LinkBankAccountErrorConstructor : (Throwable) -> LinkBankAccountError.DefaultLinkBankAccountError {

  override fun invoke(t: Throwable) =
    LinkBankAccountError.DefaultLinkBankAccountError(t)
}
