/*
 * Holds an activity id and an action id as an immutable pair with field-by-field equality.
 * WalletActionUseCase uses it as the input of its action-polling branch.
 */
package app.error.mapping;

import androidx.fragment.app.o1_2;

import kotlin.jvm.internal.Intrinsics;

public final class ActionInput {
   public final String activityId;
   public final String actionId;

   public ActionInput(String activityId, String actionId) {
      Intrinsics.checkNotNullParameter(actionId, "actionId");
      this.activityId = activityId;
      this.actionId = actionId;
   }

   public final boolean equals(Object other) {
      return this == other?true:(!(other instanceof ActionInput)?false:(!Intrinsics.areEqual(this.activityId, ((ActionInput)other).activityId)?false:Intrinsics.areEqual(this.actionId, ((ActionInput)other).actionId)));
   }

   public final int hashCode() {
      // Combines the two hashes as 31 × activityId hash + actionId hash, which agrees with equals
      // comparing both fields.
      return this.activityId.hashCode() * 31 + this.actionId.hashCode();
   }

   public final String toString() {
      return o1_2.l((new StringBuilder("Input(activityId=")).append(this.activityId).append(", actionId="), this.actionId, ')');
   }
}
