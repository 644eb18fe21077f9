/*
 * Pairs an optional person beneficiary with a payout and tags the pair with the fixed operation
 * name "withdrawal".
 */
package app.forms;

import kotlin.jvm.internal.Intrinsics;

public final class BankBookForm {
    public final PersonBeneficiary beneficiary;
    public final Payout payout;
    public final String forOperation;

    public BankBookForm(PersonBeneficiary beneficiary, Payout payout) {
        this.beneficiary = beneficiary;
        this.payout = payout;
        // This is "withdrawal" for every instance, so it never makes two forms unequal and adds
        // the same constant to every hash.
        this.forOperation = "withdrawal";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BankBookForm)) {
            return false;
        }
        BankBookForm bankBookForm = (BankBookForm) other;
        return Intrinsics.areEqual(this.beneficiary, bankBookForm.beneficiary) && Intrinsics.areEqual(this.payout, bankBookForm.payout) && Intrinsics.areEqual(this.forOperation, bankBookForm.forOperation);
    }

    @Override
    public int hashCode() {
        PersonBeneficiary personBeneficiary = this.beneficiary;
        // A null beneficiary counts as 0, but payout is dereferenced directly, so hashCode needs a
        // non-null payout even though equals accepts null there.
        return ((((personBeneficiary == null ? 0 : personBeneficiary.hashCode()) * 31) + this.payout.hashCode()) * 31) + this.forOperation.hashCode();
    }

    @Override
    public String toString() {
        return "BankBookForm(beneficiary=" + this.beneficiary + ", payout=" + this.payout + ", forOperation=" + this.forOperation + ')';
    }
}
