/*
 * Carries the two navigation arguments of the document-requirement screen and rebuilds them from a
 * Bundle. fromBundle requires onboardingFlowIndicator: it throws when the o1_2.w check fails or
 * the stored value is null. It falls back to ConsentFlowIndicator.DEFAULT only when
 * consentFlowIndicator is absent. equals compares both values by reference, and hashCode combines
 * their hashes with the multiplier 31.
 */
package app.ui.documentrequire;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.o1_2;

import com.ralremex.passenger.data.model.parcelable.OnboardingFlowIndicator;
import com.ralremex.passenger.ui.consent.ConsentFlowIndicator;

import java.io.Serializable;

public final class DocumentRequireFragmentArgs
    implements androidx.navigation.NavArgs
{

  public final OnboardingFlowIndicator onboardingFlowIndicator;

  public final ConsentFlowIndicator consentFlowIndicator;

  /**
   * Only consentFlowIndicator is null-checked here; fromBundle rejects a null
   * onboardingFlowIndicator before calling this constructor.
   */
  public DocumentRequireFragmentArgs(OnboardingFlowIndicator onboardingFlowIndicator,
      ConsentFlowIndicator consentFlowIndicator)
  {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(consentFlowIndicator, "consentFlowIndicator"
    );
    this.onboardingFlowIndicator = onboardingFlowIndicator;
    this.consentFlowIndicator = consentFlowIndicator;
  }

  /**
   * Reads the keys by their literal names, so the bundle must use exactly the strings
   * onboardingFlowIndicator and consentFlowIndicator.
   */
  public static final DocumentRequireFragmentArgs fromBundle(Bundle bundle)
  {
    if (!o1_2.w(bundle, "bundle", DocumentRequireFragmentArgs.class, "onboardingFlowIndicator"))
    {
      throw new IllegalArgumentException(
          "Required argument \"onboardingFlowIndicator\" is missing and does not have an android:defaultValue");
    }
    // The type must be Parcelable or Serializable before it is read. Otherwise
    // UnsupportedOperationException is thrown before the bundle is touched.
    if (!Parcelable.class.isAssignableFrom(OnboardingFlowIndicator.class)
        && !Serializable.class.isAssignableFrom(OnboardingFlowIndicator.class))
    {
      throw new UnsupportedOperationException(OnboardingFlowIndicator.class.getName()
          .concat(" must implement Parcelable or Serializable or must be an Enum."));
    }
    // Bundle.get returns whatever object is stored under the key. The cast throws
    // ClassCastException if a different type was put there.
    OnboardingFlowIndicator onboarding = (OnboardingFlowIndicator) bundle.get("onboardingFlowIndicator");
    if (onboarding == null)
    {
      throw new IllegalArgumentException(
          "Argument \"onboardingFlowIndicator\" is marked as non-null but was passed a null value.");
    }
    ConsentFlowIndicator consent;
    // A missing key falls back to DEFAULT, but a key that is present with a null value throws, so
    // callers cannot pass null to mean "use the default".
    if (bundle.containsKey("consentFlowIndicator"))
    {
      if (!Parcelable.class.isAssignableFrom(ConsentFlowIndicator.class)
          && !Serializable.class.isAssignableFrom(ConsentFlowIndicator.class))
      {
        throw new UnsupportedOperationException(ConsentFlowIndicator.class.getName()
            .concat(" must implement Parcelable or Serializable or must be an Enum."));
      }
      consent = (ConsentFlowIndicator) bundle.get("consentFlowIndicator");
      if (consent == null)
      {
        throw new IllegalArgumentException(
            "Argument \"consentFlowIndicator\" is marked as non-null but was passed a null value.");
      }
    }
    else
    {
      consent = ConsentFlowIndicator.DEFAULT;
    }
    return new DocumentRequireFragmentArgs(onboarding, consent);
  }

  @Override
  public final boolean equals(Object other)
  {
    boolean result = true;
    if (this != other)
    {
      if (other instanceof DocumentRequireFragmentArgs)
      {
        DocumentRequireFragmentArgs args = (DocumentRequireFragmentArgs) other;
        OnboardingFlowIndicator ownOnboarding = onboardingFlowIndicator;
        OnboardingFlowIndicator otherOnboarding = args.onboardingFlowIndicator;
        // Both indicators are compared with ==, i.e. by reference.
        if (ownOnboarding == otherOnboarding)
        {
          ConsentFlowIndicator ownConsent = consentFlowIndicator;
          ConsentFlowIndicator otherConsent = args.consentFlowIndicator;
          if (ownConsent == otherConsent)
          {
            return result;
          }
        }
        return false;
      }
      return false;
    }
    return result;
  }

  @Override
  public final int hashCode()
  {
    // Worked example: an onboarding hash of 3 and a consent hash of 4 give 3 * 31 + 4 = 97.
    int onboardingHash = onboardingFlowIndicator.hashCode();
    int shiftedHash = onboardingHash * 31;
    int consentHash = consentFlowIndicator.hashCode();
    return shiftedHash + consentHash;
  }

  @Override
  public final String toString()
  {
    StringBuilder builder = new StringBuilder(
        "DocumentRequireFragmentArgs(onboardingFlowIndicator=");
    builder.append(onboardingFlowIndicator);
    builder.append(", consentFlowIndicator=");
    builder.append(consentFlowIndicator);
    builder.append(')');
    return builder.toString();
  }
}
