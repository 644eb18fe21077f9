/*
 * Navigation arguments for the questionnaire result screen, carrying one
 * QuestionnaireResultParcel. fromBundle reads it from a Bundle under the key "questionnaireResult"
 * and rejects a missing key, an unsupported class or a null value by throwing. Equality, hashing
 * and the string form all follow the parcel alone.
 */
package app.questionnaire;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.o1_2;

import com.ralremex.passenger.data.model.parcelable.QuestionnaireResultParcel;

import androidx.navigation.NavArgs;

import java.io.Serializable;

public final class QuestionnairesResultFragmentArgs implements NavArgs {
    public final QuestionnaireResultParcel questionnaireResult;

    public QuestionnairesResultFragmentArgs(QuestionnaireResultParcel questionnaireResultParcel) {
        this.questionnaireResult = questionnaireResultParcel;
    }

    public static final QuestionnairesResultFragmentArgs fromBundle(Bundle bundle) {
        // o1_2.w is given the bundle and the key; a false result raises the required-argument
        // error, since no default value exists.
        if (!o1_2.w(bundle, "bundle", QuestionnairesResultFragmentArgs.class, "questionnaireResult")) {
            throw new IllegalArgumentException("Required argument \"questionnaireResult\" is missing and does not have an android:defaultValue");
        }
        // Checked before reading, so the cast below only happens for a Parcelable or Serializable
        // class; otherwise UnsupportedOperationException is thrown.
        if (!Parcelable.class.isAssignableFrom(QuestionnaireResultParcel.class) && !Serializable.class.isAssignableFrom(QuestionnaireResultParcel.class)) {
            throw new UnsupportedOperationException(QuestionnaireResultParcel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        QuestionnaireResultParcel questionnaireResultParcel = (QuestionnaireResultParcel) bundle.get("questionnaireResult");
        // A key present with a null value is refused, so every instance from fromBundle holds a
        // non-null parcel, which hashCode relies on.
        if (questionnaireResultParcel != null) {
            return new QuestionnairesResultFragmentArgs(questionnaireResultParcel);
        }
        throw new IllegalArgumentException("Argument \"questionnaireResult\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuestionnairesResultFragmentArgs)) {
            return false;
        }
        // Intrinsics.areEqual compares the two parcels with equals and treats two nulls as equal.
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.questionnaireResult, ((QuestionnairesResultFragmentArgs) obj).questionnaireResult)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.questionnaireResult.hashCode();
    }

    @Override
    public final String toString() {
        return "QuestionnairesResultFragmentArgs(questionnaireResult=" + this.questionnaireResult + ")";
    }
}
