/*
 * Navigation arguments for the workplace address screen: a resume destination and an EKycIndicator
 * flow indicator. fromBundle rebuilds them from a Bundle. It checks resumeDestination first and
 * then flowIndicator, each for presence, for Parcelable or Serializable support of its class, and
 * for non-null. Any failure throws with a message naming the argument. equals compares both fields
 * by reference, and hashCode and toString cover the same two fields.
 */
package app.signup.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.o1_2;

import com.ralremex.passenger.data.model.parcelable.EKycIndicator;
import com.ralremex.passenger.data.model.parcelable.ResumeDestination;

import java.io.Serializable;

/**
 * Instances come from fromBundle or from the public constructor, which itself checks nothing.
 */
public final class WorkPlaceAddressFragmentArgs implements androidx.navigation.NavArgs {

    public final ResumeDestination resumeDestination;

    public final EKycIndicator flowIndicator;

    public WorkPlaceAddressFragmentArgs(
            ResumeDestination resumeDestination,
            EKycIndicator flowIndicator) {
        this.resumeDestination = resumeDestination;
        this.flowIndicator = flowIndicator;
    }

    /**
     * Both arguments are required and neither has a default, so a missing or null value throws
     * instead of producing a partial object.
     */
    public static final WorkPlaceAddressFragmentArgs fromBundle(Bundle bundle) {

        // The resumeDestination branch is taken only when o1_2.w returns true; otherwise the
        // missing-argument exception at the bottom is thrown.
        if (o1_2.w(bundle, "bundle", WorkPlaceAddressFragmentArgs.class, "resumeDestination")) {
            // The test looks at the class, not the stored value, so it gives the same result on
            // every call. It guards the cast that follows.
            if (Parcelable.class.isAssignableFrom(ResumeDestination.class) || Serializable.class.isAssignableFrom(ResumeDestination.class)) {
                // A stored value of another type would fail this cast with a ClassCastException.
                ResumeDestination resumeDestination = (ResumeDestination) bundle.get("resumeDestination");
                if (resumeDestination == null) {
                    throw new IllegalArgumentException("Argument \"resumeDestination\" is marked as non-null but was passed a null value.");
                } else if (bundle.containsKey("flowIndicator")) {
                    if (Parcelable.class.isAssignableFrom(EKycIndicator.class) || Serializable.class.isAssignableFrom(EKycIndicator.class)) {
                        EKycIndicator flowIndicator = (EKycIndicator) bundle.get("flowIndicator");
                        if (flowIndicator == null) {
                            throw new IllegalArgumentException("Argument \"flowIndicator\" is marked as non-null but was passed a null value.");
                        } else {
                            return new WorkPlaceAddressFragmentArgs(resumeDestination, flowIndicator);
                        }
                    } else {
                        throw new UnsupportedOperationException(EKycIndicator.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                } else {
                    throw new IllegalArgumentException("Required argument \"flowIndicator\" is missing and does not have an android:defaultValue");
                }
            } else {
                throw new UnsupportedOperationException(ResumeDestination.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"resumeDestination\" is missing and does not have an android:defaultValue");
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WorkPlaceAddressFragmentArgs)) return false;
        WorkPlaceAddressFragmentArgs that = (WorkPlaceAddressFragmentArgs) other;
        // Compares by reference. EKycIndicator is an enum, so for it reference equality matches
        // value equality.
        if (this.resumeDestination != that.resumeDestination) return false;
        return this.flowIndicator == that.flowIndicator;
    }

    @Override
    public int hashCode() {
        // Dereferences both fields, so it needs them non-null, as fromBundle ensures. The result
        // is 31 * hash(resumeDestination) + hash(flowIndicator).
        return 31 * this.resumeDestination.hashCode() + this.flowIndicator.hashCode();
    }

    @Override
    public String toString() {
        return "WorkPlaceAddressFragmentArgs(resumeDestination=" + this.resumeDestination + ", flowIndicator=" + this.flowIndicator + ')';
    }
}
