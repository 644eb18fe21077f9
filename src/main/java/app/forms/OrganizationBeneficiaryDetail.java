/*
 * BeneficiaryDetail subtype that describes an organization by legal name, registration number and
 * registration date, all optional. Value equality comes from comparing the three fields with
 * null-safe equality and hashing them in the same order.
 */
package app.forms;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

import app.util2.BeneficiaryDetail;

public final class OrganizationBeneficiaryDetail extends BeneficiaryDetail {
    public final String legalName;
    public final String registrationNumber;
    public final Date registrationDate;

    /**
     * The date comes first in the parameter list but last in the field order used by equals,
     * hashCode and toString. Callers passing arguments by position must follow the parameter
     * order, not the field order.
     */
    public OrganizationBeneficiaryDetail(Date registrationDate, String legalName, String registrationNumber) {
        this.legalName = legalName;
        this.registrationNumber = registrationNumber;
        this.registrationDate = registrationDate;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrganizationBeneficiaryDetail)) {
            return false;
        }
        OrganizationBeneficiaryDetail organizationBeneficiaryDetail = (OrganizationBeneficiaryDetail) other;
        // Date.equals compares millisecond times, so two separate Date objects for the same
        // instant match.
        return Intrinsics.areEqual(this.legalName, organizationBeneficiaryDetail.legalName) && Intrinsics.areEqual(this.registrationNumber, organizationBeneficiaryDetail.registrationNumber) && Intrinsics.areEqual(this.registrationDate, organizationBeneficiaryDetail.registrationDate);
    }

    @Override
    public int hashCode() {
        String str = this.legalName;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.registrationNumber;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        Date date = this.registrationDate;
        // A null date adds 0, consistent with areEqual treating two null dates as equal.
        return hashCode2 + (date != null ? date.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "OrganizationBeneficiaryDetail(legalName=" + this.legalName + ", registrationNumber=" + this.registrationNumber + ", registrationDate=" + this.registrationDate + ')';
    }
}
