/*
 * Holds the one required navigation argument of an instruction screen, a ResumeDestination, and
 * rebuilds it from a Bundle. fromBundle runs three checks in order: the key is present, the type
 * can be stored in a bundle, and the stored value is not null. It throws on the first check that
 * fails. Equality, hash and string form all depend on that single field.
 */
package alrolio;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.o1_2;

import app.ui.dispatch.NavArgs;

import com.ralremex.passenger.data.model.parcelable.ResumeDestination;

import java.io.Serializable;

public final class AlroLioInstructionFragmentArgs implements NavArgs {

    public final ResumeDestination resumeDestination;

    public AlroLioInstructionFragmentArgs(ResumeDestination resumeDestination) {
        this.resumeDestination = resumeDestination;
    }

    /**
     * If the check on the "resumeDestination" key fails, IllegalArgumentException is thrown before
     * any value is read.
     */
    public static final AlroLioInstructionFragmentArgs fromBundle(Bundle bundle) {
        if (!o1_2.w(bundle, "bundle", AlroLioInstructionFragmentArgs.class, "resumeDestination")) {
            throw new IllegalArgumentException("Required argument \"resumeDestination\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(ResumeDestination.class) && !Serializable.class.isAssignableFrom(ResumeDestination.class)) {
            throw new UnsupportedOperationException(ResumeDestination.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // A key stored with a null value passes the presence check, so null has to be rejected
        // separately right after the read.
        ResumeDestination value = (ResumeDestination) bundle.get("resumeDestination");
        if (value == null) {
            throw new IllegalArgumentException("Argument \"resumeDestination\" is marked as non-null but was passed a null value.");
        }
        return new AlroLioInstructionFragmentArgs(value);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlroLioInstructionFragmentArgs)) {
            return false;
        }
        AlroLioInstructionFragmentArgs that = (AlroLioInstructionFragmentArgs) other;
        // Compares by reference, so two instances are equal only when they hold the very same
        // ResumeDestination object.
        return this.resumeDestination == that.resumeDestination;
    }

    @Override
    public final int hashCode() {
        // Relies on resumeDestination being non-null, which fromBundle guarantees for the
        // instances it builds.
        return this.resumeDestination.hashCode();
    }

    @Override
    public final String toString() {
        return o1_2.k(new StringBuilder("AlroLioInstructionFragmentArgs(resumeDestination="), this.resumeDestination, ')');
    }
}
