/*
 * Holds the single questionnaire argument a questionnaire screen needs and rebuilds it from a
 * Bundle under the key "questionnaire". fromBundle runs three checks in order before building an
 * instance: the bundle check, the type check and the null check. Equality, hashing and text all
 * depend on that one value.
 */
package app.awareness.questionnaire;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.o1_2;

import app.ui.dispatch.NavArgs;

import com.ralremex.passenger.data.model.uimodel.QuestionnaireUiModel;

import java.io.Serializable;

public final class AwarenessQuestionnairesFragmentArgs implements NavArgs {
    /**
     * hashCode calls hashCode on this field without a null check, so it must be non-null.
     * fromBundle guarantees this; direct constructor callers must as well.
     */
    public final QuestionnaireUiModel questionnaire;

    public AwarenessQuestionnairesFragmentArgs(QuestionnaireUiModel questionnaireUiModel) {
        this.questionnaire = questionnaireUiModel;
    }

    public static final AwarenessQuestionnairesFragmentArgs fromBundle(Bundle bundle) {
        // Throws IllegalArgumentException as soon as the check on the bundle and the key
        // "questionnaire" returns false. No read from the bundle happens before this check.
        if (!o1_2.w(bundle, "bundle", AwarenessQuestionnairesFragmentArgs.class, "questionnaire")) {
            throw new IllegalArgumentException("Required argument \"questionnaire\" is missing and does not have an android:defaultValue");
        }
        // This checks classes, not the stored value, so it gives the same answer on every call. It
        // throws only if QuestionnaireUiModel implements neither Parcelable nor Serializable.
        if (!Parcelable.class.isAssignableFrom(QuestionnaireUiModel.class)
                && !Serializable.class.isAssignableFrom(QuestionnaireUiModel.class)) {
            throw new UnsupportedOperationException(QuestionnaireUiModel.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // Bundle.get returns null both for a missing key and for a key stored as null, and the
        // next check rejects both. A stored value of another type fails on the cast with
        // ClassCastException.
        QuestionnaireUiModel questionnaireUiModel = (QuestionnaireUiModel) bundle.get("questionnaire");
        if (questionnaireUiModel == null) {
            throw new IllegalArgumentException("Argument \"questionnaire\" is marked as non-null but was passed a null value.");
        }
        return new AwarenessQuestionnairesFragmentArgs(questionnaireUiModel);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AwarenessQuestionnairesFragmentArgs)) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal; otherwise it uses the questionnaire's own
        // equals.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.questionnaire, ((AwarenessQuestionnairesFragmentArgs) obj).questionnaire);
    }

    @Override
    public int hashCode() {
        return this.questionnaire.hashCode();
    }

    @Override
    public String toString() {
        return "AwarenessQuestionnairesFragmentArgs(questionnaire=" + this.questionnaire + ')';
    }
}
