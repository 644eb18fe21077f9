package app.util2;

/* The person or organisation part of a beneficiary form (PersonBeneficiaryDetail, OrganizationBeneficiaryDetail). */
public abstract class BeneficiaryDetail {
}
