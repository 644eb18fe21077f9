/*
 * Wraps one UserProfile that may be null, with value equality, hashing and a printable form.
 */
package app.profile;

import app.payment.UserProfile;

public final class UserProfileInput {
   public final UserProfile userProfile;

   public UserProfileInput(UserProfile userProfile) {
      super();
      this.userProfile = userProfile;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UserProfileInput)) {
         return false;
      } else {
         UserProfileInput that = (UserProfileInput)other;
         return kotlin.jvm.internal.Intrinsics.areEqual(this.userProfile, that.userProfile);
      }
   }

   public int hashCode() {
      // A null profile hashes to 0, matching equals, where two null profiles compare equal.
      return this.userProfile == null ? 0 : this.userProfile.hashCode();
   }

   public String toString() {
      return "Input(userProfile=" + this.userProfile + ")";
   }
}
