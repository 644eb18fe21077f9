/*
 * Immutable pairing of a numeric contact id with a required email, with value equality, hashing
 * and a printable form.
 */
package app.profile;

public final class ContactInput {
   public final int contactId;

   public final String email;

   public ContactInput(int contactId, String email) {
      super();
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(email, "email");
      this.contactId = contactId;
      this.email = email;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ContactInput)) {
         return false;
      } else {
         ContactInput that = (ContactInput)other;
         if (this.contactId != that.contactId) {
            return false;
         } else {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.email, that.email);
         }
      }
   }

   /**
    * The hash is contactId*31 plus the email's hash; for id 5 and email "a" (hash 97) that is
    * 5*31+97 = 252.
    */
   public int hashCode() {
      int result = this.contactId;
      return result * 31 + this.email.hashCode();
   }

   public String toString() {
      StringBuilder builder = (new StringBuilder()).append("Input(contactId=");
      return builder.append(this.contactId).append(", email=").append(this.email).append(')').toString();
   }
}
