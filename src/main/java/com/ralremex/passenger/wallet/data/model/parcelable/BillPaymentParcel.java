/*
 * Immutable Parcelable value that carries one bill payment's details between Android components.
 * The constructor rejects null for most arguments, while amount, currentValue and updatedAt may be
 * null. It stores each argument as given and derives summary from the descriptor title and the
 * account. equals, hashCode and toString cover all twenty-two constructor fields but not summary,
 * which needs no separate comparison because it follows from two of them. writeToParcel lays the
 * fields out in a fixed order, writing each map as an entry count followed by key and value
 * strings, and the CREATOR must read them back in exactly that order.
 */
package com.ralremex.passenger.wallet.data.model.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import app.profile.DocumentCheck;
import app.text.StringUtils;

import com.ralremex.passenger.common.data.model.uimodel.CountryUiModel;
import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

/**
 * Model wrapper containing bill payment detail.
 * @property summary [String] service descriptor: account
 */
public final class BillPaymentParcel implements Parcelable {

  /**
   * The Android framework finds this static field by name when it rebuilds an instance from a
   * Parcel. Whatever the creator builds must consume values in the same order that writeToParcel
   * emits them.
   */
  public static final Parcelable.Creator<BillPaymentParcel> CREATOR =
          new android.support.v4.media.MediaParcelCreator(26);
  public final String contractId;

  public final String serviceTitle;

  public final String serviceName;

  public final String serviceDescriptorTitle;

  public final String account;

  /**
   * The constructor does not null-check this field, so it may be null; hashCode counts a null
   * amount as 0 and writeToParcel writes it as a null string.
   */
  public final String amount;

  public final String name;

  public final String prn;

  /**
   * Written to the parcel as the int 1 or 0, and it adds the same 1 or 0 to hashCode.
   */
  public final boolean isValid;

  public final String sssNumber;

  public final String transactionDate;

  /**
   * Unlike the other fields, this one is written with writeParcelable, so its own class decides
   * how its contents are laid out.
   */
  public final CountryUiModel country;

  public final String currency;

  public final String identifier;

  public final String depositMethod;

  /**
   * Nullable, like amount and updatedAt; hashCode counts a null value as 0.
   */
  public final String currentValue;

  public final String updatedAt;

  /**
   * Parcelled as its entry count followed by alternating key and value strings, in the map's
   * iteration order.
   */
  public final Map<String, String> listVendorSpecification;

  public final Map<String, String> encodedVendorValidation;

  public final String quotation;

  /**
   * Written with writeStringList, which records the element count ahead of the strings.
   */
  public final List<String> reason;

  public final String maximumAmountPerTransactionAmount;

  /**
   * Derived only in the constructor; equals, hashCode, toString and writeToParcel leave it out.
   */
  public final String summary;

  /**
   * Each check throws as soon as it meets a null argument, before any field is assigned. The
   * parameter order is the order the fields take in equals, hashCode, toString and the parcel.
   */
  public BillPaymentParcel(String contractId, String serviceTitle, String serviceName, String serviceDescriptorTitle, String account,
                           String amount, String name, String prn, boolean isValid, String sssNumber, String transactionDate,
                           CountryUiModel country, String currency, String identifier, String depositMethod, String currentValue,
                           String updatedAt, Map<String, String> listVendorSpecification, Map<String, String> encodedVendorValidation, String quotation, List<String> reason,
                           String maximumAmountPerTransactionAmount) {
    Intrinsics.checkNotNullParameter(contractId, "contractId");
    Intrinsics.checkNotNullParameter(serviceTitle, "serviceTitle");
    Intrinsics.checkNotNullParameter(serviceName, "serviceName");
    Intrinsics.checkNotNullParameter(serviceDescriptorTitle, "serviceDescriptorTitle");
    Intrinsics.checkNotNullParameter(account, "account");
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(prn, "prn");
    Intrinsics.checkNotNullParameter(sssNumber, "sssNumber");
    Intrinsics.checkNotNullParameter(transactionDate, "transactionDate");
    Intrinsics.checkNotNullParameter(country, "country");
    Intrinsics.checkNotNullParameter(currency, "currency");
    Intrinsics.checkNotNullParameter(identifier, "identifier");
    Intrinsics.checkNotNullParameter(depositMethod, "depositMethod");
    Intrinsics.checkNotNullParameter(quotation, "quotation");
    Intrinsics.checkNotNullParameter(reason, "reason");
    Intrinsics.checkNotNullParameter(maximumAmountPerTransactionAmount, "maximumAmountPerTransactionAmount");
    this.contractId = contractId;
    this.serviceTitle = serviceTitle;
    this.serviceName = serviceName;
    this.serviceDescriptorTitle = serviceDescriptorTitle;
    this.account = account;
    this.amount = amount;
    this.name = name;
    this.prn = prn;
    this.isValid = isValid;
    this.sssNumber = sssNumber;
    this.transactionDate = transactionDate;
    this.country = country;
    this.currency = currency;
    this.identifier = identifier;
    this.depositMethod = depositMethod;
    this.currentValue = currentValue;
    this.updatedAt = updatedAt;
    this.listVendorSpecification = listVendorSpecification;
    this.encodedVendorValidation = encodedVendorValidation;
    this.quotation = quotation;
    this.reason = reason;
    this.maximumAmountPerTransactionAmount = maximumAmountPerTransactionAmount;
    // For example, serviceDescriptorTitle "Account No" and account "12345" give the summary
    // "Account No: 12345".
    this.summary = serviceDescriptorTitle + ": " + account;
    // Joins the words of the service title; the result is not used.
    String[] delimiters = new String[] {" "};
    CollectionsKt.joinToString(StringUtils.split(serviceTitle, delimiters, 0, 6), ", ", "", "", -1, "...", (kotlin.jvm.functions.Function1) DocumentCheck.booleanTextConverter);
  }

  @Override
  public final int describeContents() {
    // Returns 0 because no file descriptors are written, so the CONTENTS_FILE_DESCRIPTOR bit is
    // never set.
    return 0;
  }

  @Override
  public final String toString() {
    // Lists every constructor field in declaration order, but not summary, so the text matches
    // what equals compares.
    StringBuilder builder = new StringBuilder();
    builder.append("BillPaymentParcel(contractId=");
    builder.append(this.contractId);
    builder.append(", serviceTitle=");
    builder.append(this.serviceTitle);
    builder.append(", serviceName=");
    builder.append(this.serviceName);
    builder.append(", serviceDescriptorTitle=");
    builder.append(this.serviceDescriptorTitle);
    builder.append(", account=");
    builder.append(this.account);
    builder.append(", amount=");
    builder.append(this.amount);
    builder.append(", name=");
    builder.append(this.name);
    builder.append(", prn=");
    builder.append(this.prn);
    builder.append(", isValid=");
    builder.append(this.isValid);
    builder.append(", sssNumber=");
    builder.append(this.sssNumber);
    builder.append(", transactionDate=");
    builder.append(this.transactionDate);
    builder.append(", country=");
    builder.append(this.country);
    builder.append(", currency=");
    builder.append(this.currency);
    builder.append(", identifier=");
    builder.append(this.identifier);
    builder.append(", depositMethod=");
    builder.append(this.depositMethod);
    builder.append(", currentValue=");
    builder.append(this.currentValue);
    builder.append(", updatedAt=");
    builder.append(this.updatedAt);
    builder.append(", listVendorSpecification=");
    builder.append(this.listVendorSpecification);
    builder.append(", encodedVendorValidation=");
    builder.append(this.encodedVendorValidation);
    builder.append(", quotation=");
    builder.append(this.quotation);
    builder.append(", reason=");
    builder.append(this.reason);
    builder.append(", maximumAmountPerTransactionAmount=");
    builder.append(this.maximumAmountPerTransactionAmount);
    builder.append(')');
    return builder.toString();
  }

  @Override
  public final int hashCode() {
    // Combines the field hashes in constructor order with the usual multiply-by-31 step; a
    // nullable field adds 0 when it is null, and isValid adds 1 or 0. Reordering these lines
    // changes the hash values but keeps them consistent with equals.
    int result = this.contractId.hashCode();
    result = result * 31 + this.serviceTitle.hashCode();
    result = result * 31 + this.serviceName.hashCode();
    result = result * 31 + this.serviceDescriptorTitle.hashCode();
    result = result * 31 + this.account.hashCode();
    result = result * 31 + (this.amount == null ? 0 : this.amount.hashCode());
    result = result * 31 + this.name.hashCode();
    result = result * 31 + this.prn.hashCode();
    result = result * 31 + (this.isValid ? 1 : 0);
    result = result * 31 + this.sssNumber.hashCode();
    result = result * 31 + this.transactionDate.hashCode();
    result = result * 31 + this.country.hashCode();
    result = result * 31 + this.currency.hashCode();
    result = result * 31 + this.identifier.hashCode();
    result = result * 31 + this.depositMethod.hashCode();
    result = result * 31 + (this.currentValue == null ? 0 : this.currentValue.hashCode());
    result = result * 31 + (this.updatedAt == null ? 0 : this.updatedAt.hashCode());
    result = result * 31 + this.listVendorSpecification.hashCode();
    result = result * 31 + this.encodedVendorValidation.hashCode();
    result = result * 31 + this.quotation.hashCode();
    result = result * 31 + this.reason.hashCode();
    return result * 31 + this.maximumAmountPerTransactionAmount.hashCode();
  }

  @Override
  public final boolean equals(Object o) {
    // A same-reference check comes first as a shortcut. After it, the fields are compared in
    // constructor order, and the method returns at the first one that differs.
    if (this == o) {
      return true;
    } else if (!(o instanceof BillPaymentParcel)) {
      return false;
    } else {
      BillPaymentParcel other = (BillPaymentParcel)o;
      // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so nullable
      // fields compare without throwing.
      if (!Intrinsics.areEqual(this.contractId, other.contractId)) {
        return false;
      } else if (!Intrinsics.areEqual(this.serviceTitle, other.serviceTitle)) {
        return false;
      } else if (!Intrinsics.areEqual(this.serviceName, other.serviceName)) {
        return false;
      } else if (!Intrinsics.areEqual(this.serviceDescriptorTitle, other.serviceDescriptorTitle)) {
        return false;
      } else if (!Intrinsics.areEqual(this.account, other.account)) {
        return false;
      } else if (!Intrinsics.areEqual(this.amount, other.amount)) {
        return false;
      } else if (!Intrinsics.areEqual(this.name, other.name)) {
        return false;
      } else if (!Intrinsics.areEqual(this.prn, other.prn)) {
        return false;
      } else if (this.isValid != other.isValid) {
        return false;
      } else if (!Intrinsics.areEqual(this.sssNumber, other.sssNumber)) {
        return false;
      } else if (!Intrinsics.areEqual(this.transactionDate, other.transactionDate)) {
        return false;
      } else if (!Intrinsics.areEqual(this.country, other.country)) {
        return false;
      } else if (!Intrinsics.areEqual(this.currency, other.currency)) {
        return false;
      } else if (!Intrinsics.areEqual(this.identifier, other.identifier)) {
        return false;
      } else if (!Intrinsics.areEqual(this.depositMethod, other.depositMethod)) {
        return false;
      } else if (!Intrinsics.areEqual(this.currentValue, other.currentValue)) {
        return false;
      } else if (!Intrinsics.areEqual(this.updatedAt, other.updatedAt)) {
        return false;
      } else if (!Intrinsics.areEqual(this.listVendorSpecification, other.listVendorSpecification)) {
        return false;
      } else if (!Intrinsics.areEqual(this.encodedVendorValidation, other.encodedVendorValidation)) {
        return false;
      } else if (!Intrinsics.areEqual(this.quotation, other.quotation)) {
        return false;
      } else if (!Intrinsics.areEqual(this.reason, other.reason)) {
        return false;
      } else if (!Intrinsics.areEqual(this.maximumAmountPerTransactionAmount, other.maximumAmountPerTransactionAmount)) {
        return false;
      } else {
        return true;
      }
    }
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    // Writes the values in this exact sequence. Adding, removing or reordering a write here needs
    // the same change in the creator, or every later value will be read into the wrong field.
    Intrinsics.checkNotNullParameter(out, "out");
    out.writeString(this.contractId);
    out.writeString(this.serviceTitle);
    out.writeString(this.serviceName);
    out.writeString(this.serviceDescriptorTitle);
    out.writeString(this.account);
    // Parcel.writeString accepts null, so this nullable value needs no marker of its own.
    out.writeString(this.amount);
    out.writeString(this.name);
    out.writeString(this.prn);
    // A boolean goes into the parcel as an int, 1 for true and 0 for false.
    out.writeInt(this.isValid ? 1 : 0);
    out.writeString(this.sssNumber);
    out.writeString(this.transactionDate);
    out.writeParcelable(this.country, flags);
    out.writeString(this.currency);
    out.writeString(this.identifier);
    out.writeString(this.depositMethod);
    out.writeString(this.currentValue);
    out.writeString(this.updatedAt);
    Map specification = this.listVendorSpecification;
    // The size goes first so the reader knows how many key and value pairs follow. For example, a
    // map of two entries writes 2 and then four strings.
    out.writeInt(specification.size());
    Iterator specificationEntries = specification.entrySet().iterator();

    while(specificationEntries.hasNext()) {
      Map.Entry entry = (Map.Entry)specificationEntries.next();
      // The key is written before its value, and the reader must pair them in that order.
      out.writeString((String)entry.getKey());
      out.writeString((String)entry.getValue());
    }

    Map validation = this.encodedVendorValidation;
    // The second map uses the same count-then-pairs layout as the first.
    out.writeInt(validation.size());
    Iterator validationEntries = validation.entrySet().iterator();

    while(validationEntries.hasNext()) {
      Map.Entry entry = (Map.Entry)validationEntries.next();
      out.writeString((String)entry.getKey());
      out.writeString((String)entry.getValue());
    }

    out.writeString(this.quotation);
    // writeStringList writes the list's count and then each string.
    out.writeStringList(this.reason);
    // The last value written; the reader finishes once it has read this field.
    out.writeString(this.maximumAmountPerTransactionAmount);
  }
}
