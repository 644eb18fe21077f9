/*
 * Holds an optional value, either empty or a non-null AddressUiModel, with value-based equality.
 * Two instances are equal when both are empty or their held values are equal. The hash code and
 * text both come from the held value.
 */
package app.optional;

import com.ralremex.passenger.data.model.uimodel.AddressUiModel;

import java.util.Objects;

public final class OptionalValue {

   /**
    * A shared empty instance. The no-argument constructor creates further empty instances that are
    * equal to it.
    */
   public static final OptionalValue empty = new OptionalValue();
   public final Object value;

   public OptionalValue() {
      this.value = null;
   }

   public OptionalValue(AddressUiModel value) {
      Objects.requireNonNull(value);
      this.value = value;
   }

   public final boolean equals(Object other) {
      boolean result = true;
      if(this != other) {
         if(!(other instanceof OptionalValue)) {
            return false;
         }

         Object otherValue = ((OptionalValue)other).value;
         Object ownValue = this.value;
         if(ownValue != otherValue) {
            // An empty side never equals a filled one, and two filled sides are compared with the
            // held value's own equals.
            if(ownValue != null && ownValue.equals(otherValue)) {
               return result;
            }

            result = false;
         }
      }

      return result;
   }

   public final int hashCode() {
      Object current = this.value;
      int hash;
      if(current != null) {
         hash = current.hashCode();
      } else {
         hash = 0;
      }

      return hash;
   }

   public final String toString() {
      Object current = this.value;
      String text;
      if(current != null) {
         Object[] formatArgs = new Object[]{current};
         // For example, a held value whose toString is 'X' is printed as 'Optional[X]'.
         text = String.format("Optional[%s]", formatArgs);
      } else {
         text = "Optional.empty";
      }

      return text;
   }
}
