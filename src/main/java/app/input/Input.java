/*
 * Value holder pairing a required id with a list of question UI models, with equality, hashing and
 * text form built from both fields.
 */
package app.input;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class Input {
   public final String id;
   public final List questionUiModels;

   /**
    * Only id is checked: a null id throws at construction. The list reference is stored as passed.
    */
   public Input(String id, List questionUiModels) {
      Intrinsics.checkNotNullParameter(id, "id");
      this.id = id;
      this.questionUiModels = questionUiModels;
   }

   @Override
   public final String toString() {
      return "Input(id=" + this.id + ", questionUiModels=" + this.questionUiModels + ')';
   }

   @Override
   public final int hashCode() {
      // Standard 31-multiplier combination of both fields, matching the two fields that equals
      // compares.
      int result = this.id.hashCode();
      result = result * 31 + this.questionUiModels.hashCode();
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Input)) {
         return false;
      } else {
         Input input = (Input)other;
         if (!Intrinsics.areEqual(this.id, input.id)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.questionUiModels, input.questionUiModels);
         }
      }
   }
}
