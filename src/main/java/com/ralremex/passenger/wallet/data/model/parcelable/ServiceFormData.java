/*
 * Parcelable description of a service form: a required name, an optional label, a list of field
 * descriptors and a list of vendor option lists. FormDescriptor describes one input field,
 * including its rank, mapping, pattern, masking, default value, validation settings and allowed
 * letter case. FormVendor holds a named list of option strings. writeToParcel writes each list as
 * a count followed by each element's own inline fields, so the CREATOR must read the counts and
 * the elements back in the same order.
 */
package com.ralremex.passenger.wallet.data.model.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ServiceFormData implements Parcelable {

  /**
   * The Android framework finds this static field by name to rebuild a ServiceFormData from a
   * Parcel.
   */
  public static final Creator<ServiceFormData> CREATOR =
      new android.support.v4.media.MediaParcelCreator(28);
  public final String name;

  public final String label;

  /**
   * Written to the parcel as a count followed by each descriptor's fields, so element order is
   * kept across parcelling.
   */
  public final List<FormDescriptor> formDescriptors;

  public final List<FormVendor> formVendors;

  /**
   * The parameter order (name, formDescriptors, label, formVendors) differs from the field order,
   * so callers must pass label third. Only name is null-checked, and label may be null.
   */
  public ServiceFormData(String name, ArrayList<FormDescriptor> formDescriptors, String label,
                         ArrayList<FormVendor> formVendors) {
    Intrinsics.checkNotNullParameter(name, "name");
    this.name = name;
    this.label = label;
    this.formDescriptors = formDescriptors;
    this.formVendors = formVendors;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("ServiceFormData(name=");
    builder.append(this.name);
    builder.append(", label=");
    builder.append(this.label);
    builder.append(", formDescriptors=");
    builder.append(this.formDescriptors);
    builder.append(", formVendor=");
    builder.append(this.formVendors);
    builder.append(')');
    return builder.toString();
  }

  @Override
  public final int hashCode() {
    // A null label adds 0. For example, a name hash of h and a null label give (h*31)*31 plus the
    // descriptors hash, and that total is multiplied by 31 again before the vendors hash is added.
    int nameHash = this.name.hashCode();
    int result = nameHash * 31;
    int labelHash = this.label == null ? 0 : this.label.hashCode();
    result = (result + labelHash) * 31 + this.formDescriptors.hashCode();
    return result * 31 + this.formVendors.hashCode();
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof ServiceFormData)) {
      return false;
    } else {
      ServiceFormData other = (ServiceFormData) o;
      // Fields are compared in the same order in which hashCode folds them, so equal objects
      // always hash the same.
      if (!Intrinsics.areEqual(this.name, other.name)) {
        return false;
      } else if (!Intrinsics.areEqual(this.label, other.label)) {
        return false;
      } else if (!Intrinsics.areEqual(this.formDescriptors, other.formDescriptors)) {
        return false;
      } else if (!Intrinsics.areEqual(this.formVendors, other.formVendors)) {
        return false;
      } else {
        return true;
      }
    }
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    Intrinsics.checkNotNullParameter(out, "out");
    // The two strings come first, and the label may be written as null.
    out.writeString(this.name);
    out.writeString(this.label);
    List descriptors = this.formDescriptors;
    // The count is written ahead of the descriptors so the reader knows how many to rebuild; an
    // empty list writes only 0.
    out.writeInt(descriptors.size());
    Iterator descriptorIterator = descriptors.iterator();

    // Each descriptor writes its own fields in place, with no class name in front of them.
    while (descriptorIterator.hasNext()) {
      ((FormDescriptor) descriptorIterator.next()).writeToParcel(out, flags);
    }

    List vendors = this.formVendors;
    // The vendor list uses the same count-then-elements layout and comes after all the
    // descriptors.
    out.writeInt(vendors.size());
    Iterator vendorIterator = vendors.iterator();

    // Each vendor's name, label and options are written in the order that FormVendorCreator reads
    // them.
    while (vendorIterator.hasNext()) {
      ((FormVendor) vendorIterator.next()).writeToParcel(out, flags);
    }
  }

  /**
   * One input field of the form. condition and required copy defaultValue and validatable under
   * other names, and getValidateRemotely and getFinId expose validatable and name.
   */
  public static final class FormDescriptor implements Parcelable {

    public static final Creator<FormDescriptor> CREATOR =
        new FormDescriptorCreator();
    /**
     * Written first to the parcel and used as the starting value of hashCode.
     */
    public final int rank;

    public final String name;

    public final String label;

    public final String mapping;

    public final String pattern;

    public final String masking;

    public final String defaultValue;

    /**
     * Parcelled as the int 1 or 0, and returned as is by getValidateRemotely and required.
     */
    public final boolean validatable;

    public final List<String> validateOn;

    /**
     * Compared with != in equals, which works because each enum constant has a single instance.
     */
    public final AllowCase allowCase;

    // defaultValue and validatable under the names the bill payment form reads (a field with
    // a default value is not shown as a text input; validatable marks it as checked).
    public final String condition;

    public final boolean required;


    /**
     * name, mapping, validateOn and allowCase must be non-null. label, pattern, masking and
     * defaultValue may be null, and hashCode counts each of those as 0 when null.
     */
    public FormDescriptor(int rank, String name, String label, String mapping, String pattern,
                          String masking, String defaultValue, boolean validatable, List<String> validateOn,
                          AllowCase allowCase) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(mapping, "mapping");
      Intrinsics.checkNotNullParameter(validateOn, "validateOn");
      Intrinsics.checkNotNullParameter(allowCase, "allowCase");
      this.rank = rank;
      this.name = name;
      this.label = label;
      this.mapping = mapping;
      this.pattern = pattern;
      this.masking = masking;
      this.defaultValue = defaultValue;
      this.validatable = validatable;
      this.validateOn = validateOn;
      this.allowCase = allowCase;
      // Both aliases are set here from their sources. They are not parcelled, hashed or compared,
      // so rebuilding a descriptor from its other fields restores them.
      this.condition = defaultValue;
      this.required = validatable;
    }

    /** Whether the field is checked remotely, under the name the bill payment form reads. */
    public final boolean getValidateRemotely() {
      return validatable;
    }

    /** The FIN type the remote check sends for this field (its name). */
    public final String getFinId() {
      return name;
    }

    @Override
    public final int describeContents() {
      return 0;
    }

    @Override
    public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("FormDescriptor(rank=");
      builder.append(this.rank);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", label=");
      builder.append(this.label);
      builder.append(", mapping=");
      builder.append(this.mapping);
      builder.append(", pattern=");
      builder.append(this.pattern);
      builder.append(", masking=");
      builder.append(this.masking);
      builder.append(", defaultValue=");
      builder.append(this.defaultValue);
      builder.append(", validatable=");
      builder.append(this.validatable);
      builder.append(", validateOn=");
      builder.append(this.validateOn);
      builder.append(", allowCase=");
      builder.append(this.allowCase);
      builder.append(')');
      return builder.toString();
    }

    @Override
    public final int hashCode() {
      // Starts from rank rather than from a field hash. For example, rank 2 with a name hash of h
      // gives 62 + h before the remaining fields are folded in.
      int result = this.rank * 31 + this.name.hashCode();
      result = result * 31 + (this.label == null ? 0 : this.label.hashCode());
      result = result * 31 + this.mapping.hashCode();
      result = result * 31 + (this.pattern == null ? 0 : this.pattern.hashCode());
      result = result * 31 + (this.masking == null ? 0 : this.masking.hashCode());
      result = result * 31 + (this.defaultValue == null ? 0 : this.defaultValue.hashCode());
      result = result * 31 + (this.validatable ? 1 : 0);
      result = result * 31 + this.validateOn.hashCode();
      return result * 31 + this.allowCase.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
      if(this == o) {
        return true;
      } else if(!(o instanceof FormDescriptor)) {
        return false;
      } else {
        FormDescriptor other = (FormDescriptor)o;
        // rank and validatable are primitives, so they are compared with != rather than areEqual.
        if(this.rank != other.rank) {
          return false;
        } else if(!Intrinsics.areEqual(this.name, other.name)) {
          return false;
        } else if(!Intrinsics.areEqual(this.label, other.label)) {
          return false;
        } else if(!Intrinsics.areEqual(this.mapping, other.mapping)) {
          return false;
        } else if(!Intrinsics.areEqual(this.pattern, other.pattern)) {
          return false;
        } else if(!Intrinsics.areEqual(this.masking, other.masking)) {
          return false;
        } else if(!Intrinsics.areEqual(this.defaultValue, other.defaultValue)) {
          return false;
        } else if(this.validatable != other.validatable) {
          return false;
        } else if(!Intrinsics.areEqual(this.validateOn, other.validateOn)) {
          return false;
        } else if(this.allowCase != other.allowCase) {
          return false;
        } else {
          return true;
        }
      }
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // The write order is rank, name, label, mapping, pattern, masking, defaultValue,
      // validatable, validateOn and allowCase, and the descriptor's creator must read them in this
      // order.
      out.writeInt(this.rank);
      out.writeString(this.name);
      out.writeString(this.label);
      out.writeString(this.mapping);
      out.writeString(this.pattern);
      out.writeString(this.masking);
      out.writeString(this.defaultValue);
      // The boolean is written as 1 or 0.
      out.writeInt(this.validatable ? 1 : 0);
      out.writeStringList(this.validateOn);
      // Writes the constant name, such as "UPPER", not its lowercase value, so the reader has to
      // look the constant up by name.
      out.writeString(this.allowCase.name());
    }

    /**
     * The letter case a field allows. Each constant carries a lowercase string from getValue, and
     * parcelling does not use that string.
     */
    public static enum AllowCase {
      UPPER("upper"),
      LOWER("lower"),
      MIX("mix");

      private final String value;

      /**
       * A single shared instance of the memberless AllowCaseCompanion class.
       */
      public static final AllowCaseCompanion Companion = new AllowCaseCompanion();

      private AllowCase(String value) {
        this.value = value;
      }

      public final String getValue() {
        return this.value;
      }
    }
  }

  /**
   * A named option list for the form. FormVendorCreator reads its three fields back in the order
   * that writeToParcel writes them.
   */
  public static final class FormVendor implements Parcelable {

    public static final Creator<FormVendor> CREATOR =
        new FormVendorCreator();
    public final String name;

    public final String label;

    public final List<String> options;

    /**
     * name and options must be non-null, while label may be null. Taking an ArrayList matches what
     * createStringArrayList returns in FormVendorCreator.
     */
    public FormVendor(String name, String label, ArrayList<String> options) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(options, "options");
      this.name = name;
      this.label = label;
      this.options = options;
    }

    @Override
    public final int describeContents() {
      return 0;
    }

    @Override
    public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("FormVendor(name=");
      builder.append(this.name);
      builder.append(", label=");
      builder.append(this.label);
      builder.append(", options=");
      builder.append(this.options);
      builder.append(')');
      return builder.toString();
    }

    @Override
    public final int hashCode() {
      // A null label adds 0, so the result is (nameHash*31 + labelHash)*31 + optionsHash.
      int nameHash = this.name.hashCode();
      int result = nameHash * 31;
      int labelHash = this.label == null?0:this.label.hashCode();
      return (result + labelHash) * 31 + this.options.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
      if(this == o) {
        return true;
      } else if(!(o instanceof FormVendor)) {
        return false;
      } else {
        FormVendor other = (FormVendor)o;
        // Fields are compared in the order used by hashCode, and areEqual lets two null labels
        // match.
        if(!Intrinsics.areEqual(this.name, other.name)) {
          return false;
        } else if(!Intrinsics.areEqual(this.label, other.label)) {
          return false;
        } else if(!Intrinsics.areEqual(this.options, other.options)) {
          return false;
        } else {
          return true;
        }
      }
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // The order name, label, options must match FormVendorCreator, which reads two strings and
      // then a string list.
      out.writeString(this.name);
      out.writeString(this.label);
      out.writeStringList(this.options);
    }
  }
}
