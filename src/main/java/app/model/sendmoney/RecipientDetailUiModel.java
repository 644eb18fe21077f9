/*
 * Holds display data for one payout recipient as an immutable value: a name, an acronym, an
 * identifier label, a payout method resource id and a payout country code. flagResource turns the
 * country code into a drawable id: AU maps to a bundled drawable and every other code goes through
 * World.getFlagOf. equals, hashCode and toString each read all five fields in the same declaration
 * order.
 */
package app.model.sendmoney;

import androidx.fragment.app.o1_2;


import com.blongho.country_data.World;
import com.ralremex.passenger.R;

public final class RecipientDetailUiModel
{

  public final String recipientName;

  public final String nameAcronym;

  public final String identifierName;

  /**
   * Android resource id for the payout method. equals compares it with ==, and hashCode adds it as
   * a plain int.
   */
  public final int payoutMethodRes;

  /**
   * Read by flagResource. Letter case matters only for the AU test; any other code goes to
   * World.getFlagOf exactly as stored.
   */
  public final String payoutCountryCode;

  public RecipientDetailUiModel(int payoutMethodRes, String recipientName, String nameAcronym, String identifierName,
      String payoutCountryCode)
  {
    // Only nameAcronym and identifierName are checked for null here; recipientName and
    // payoutCountryCode are stored as given.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nameAcronym, "nameAcronym");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(identifierName, "identifierName");
    this.recipientName = recipientName;
    this.nameAcronym = nameAcronym;
    this.identifierName = identifierName;
    this.payoutMethodRes = payoutMethodRes;
    this.payoutCountryCode = payoutCountryCode;
  }

  /**
   * Returns a drawable resource id for the payout country's flag.
   */
  public final int flagResource()
  {
    String countryCode = payoutCountryCode;
    // A null country code throws here, before any lookup happens.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(countryCode, "countryCode");
    // The upper-cased copy is used only for the AU comparison. For example, "au" and "Au" both
    // become "AU" and pick R.drawable.ic_au.
    String upperCountryCode = countryCode.toUpperCase();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(upperCountryCode,
        "this as java.lang.String).toUpperCase()");
    int flag;
    if (kotlin.jvm.internal.Intrinsics.areEqual(upperCountryCode, "AU"))
    {
      flag = R.drawable.ic_au;
    }
    else
    {
      // Every code other than AU, in any letter case, is looked up here with its original casing.
      flag = World.getFlagOf(countryCode);
    }
    return flag;
  }

  /**
   * Compares the fields in declaration order and stops at the first mismatch. Strings go through
   * Intrinsics.areEqual, so two null names count as equal; the resource ids are compared with ==.
   */
  @Override
  public final boolean equals(Object other)
  {
    boolean result = true;
    if (this != other)
    {
      if (other instanceof RecipientDetailUiModel)
      {
        RecipientDetailUiModel model = (RecipientDetailUiModel) other;
        String otherRecipientName = model.recipientName;
        boolean recipientNameEqual = kotlin.jvm.internal.Intrinsics.areEqual(recipientName, otherRecipientName);
        if (recipientNameEqual)
        {
          String otherNameAcronym = model.nameAcronym;
          boolean nameAcronymEqual = kotlin.jvm.internal.Intrinsics.areEqual(nameAcronym, otherNameAcronym);
          if (nameAcronymEqual)
          {
            String otherIdentifierName = model.identifierName;
            boolean identifierNameEqual = kotlin.jvm.internal.Intrinsics.areEqual(identifierName, otherIdentifierName);
            if (identifierNameEqual)
            {
              int ownPayoutMethodRes = payoutMethodRes;
              int otherPayoutMethodRes = model.payoutMethodRes;
              if (ownPayoutMethodRes == otherPayoutMethodRes)
              {
                String otherPayoutCountryCode = model.payoutCountryCode;
                boolean countryCodeEqual = kotlin.jvm.internal.Intrinsics.areEqual(payoutCountryCode, otherPayoutCountryCode);
                if (countryCodeEqual)
                {
                  return result;
                }
              }
            }
          }
        }
        // Reached when the other object is a RecipientDetailUiModel but one of its fields differs.
        return false;
      }
      // Reached when other is null or of another type.
      return false;
    }
    return result;
  }

  @Override
  public final int hashCode()
  {
    // Seeds the chain with recipientName's hash times 31. nameAcronym and identifierName then pass
    // through o1_2.b together with the running value and 31.
    int nameHash = recipientName.hashCode() * 31;
    String acronym = nameAcronym;
    int acronymHash = o1_2.b(acronym, nameHash, 31);
    String identifier = identifierName;
    int identifierHash = o1_2.b(identifier, acronymHash, 31);
    int methodRes = payoutMethodRes;
    // The int resource id is added as is and the sum multiplied by 31. For example, a running
    // value of 10 and an id of 5 give (10 + 5) * 31 = 465; overflow wraps as int arithmetic does.
    int methodHash = (identifierHash + methodRes) * 31;
    String countryCode = payoutCountryCode;
    // The country code is the last term and is added without a further multiply.
    int countryHash = countryCode.hashCode();
    return methodHash + countryHash;
  }

  /**
   * Produces RecipientDetailUiModel(recipientName=..., ..., payoutCountryCode=...) with the fields
   * in declaration order. The country code and the closing ')' are appended through o1_2.l, whose
   * result is returned.
   */
  @Override
  public final String toString()
  {
    String name = recipientName;
    String acronym = nameAcronym;
    String identifier = identifierName;
    int methodRes = payoutMethodRes;
    StringBuilder builder = new StringBuilder(
        "RecipientDetailUiModel(recipientName=");
    builder.append(name);
    builder.append(", nameAcronym=");
    builder.append(acronym);
    builder.append(", identifierName=");
    builder.append(identifier);
    builder.append(", payoutMethodRes=");
    builder.append(methodRes);
    builder.append(", payoutCountryCode=");
    String countryCode = payoutCountryCode;
    return o1_2.l(builder, countryCode, ')');
  }
}
