/*
 * Holds seven string fields that describe one Thai ID document as an immutable value: ID number,
 * Thai name and surname, laser number, expiry date, and the front and back image URLs. Every
 * value, the expiry date included, stays a plain string, so nothing here parses or reformats it.
 * equals, hashCode and toString each cover all seven fields in declaration order.
 */
package app.model.thaiid;

import androidx.fragment.app.o1_2;


public final class ThaiIdInformationUiModel
{

  public final String idNumber;

  public final String thaiName;

  public final String thaiSurname;

  public final String laserNumber;

  /**
   * A plain string, compared and hashed as text. The same day written in two formats therefore
   * makes two unequal models.
   */
  public final String dateOfExpiry;

  public final String documentFrontImageUrl;

  public final String documentBackImageUrl;

  public ThaiIdInformationUiModel(String idNumber, String thaiName, String thaiSurname,
      String laserNumber, String dateOfExpiry, String documentFrontImageUrl, String documentBackImageUrl)
  {
    // idNumber, laserNumber and dateOfExpiry are passed to org.bouncycastle.asn1.cms.a_2.w with
    // their parameter names before any field is set. The other four arguments go straight into
    // their fields.
    org.bouncycastle.asn1.cms.a_2.w(idNumber, "idNumber", laserNumber, "laserNumber", dateOfExpiry, "dateOfExpiry");
    this.idNumber = idNumber;
    this.thaiName = thaiName;
    this.thaiSurname = thaiSurname;
    this.laserNumber = laserNumber;
    this.dateOfExpiry = dateOfExpiry;
    this.documentFrontImageUrl = documentFrontImageUrl;
    this.documentBackImageUrl = documentBackImageUrl;
  }

  /**
   * Compares the fields in declaration order, idNumber first, and returns false at the first
   * difference. Intrinsics.areEqual lets two null names or null URLs match.
   */
  @Override
  public final boolean equals(Object other)
  {
    boolean result = true;
    if (this != other)
    {
      if (other instanceof ThaiIdInformationUiModel)
      {
        ThaiIdInformationUiModel model = (ThaiIdInformationUiModel) other;
        String otherIdNumber = model.idNumber;
        boolean idNumberEqual = kotlin.jvm.internal.Intrinsics.areEqual(idNumber, otherIdNumber);
        if (idNumberEqual)
        {
          String ownName = thaiName;
          String otherName = model.thaiName;
          boolean nameEqual = kotlin.jvm.internal.Intrinsics.areEqual(ownName, otherName);
          if (nameEqual)
          {
            String ownSurname = thaiSurname;
            String otherSurname = model.thaiSurname;
            boolean surnameEqual = kotlin.jvm.internal.Intrinsics.areEqual(ownSurname, otherSurname);
            if (surnameEqual)
            {
              String ownLaserNumber = laserNumber;
              String otherLaserNumber = model.laserNumber;
              boolean laserNumberEqual = kotlin.jvm.internal.Intrinsics.areEqual(ownLaserNumber, otherLaserNumber);
              if (laserNumberEqual)
              {
                String ownExpiry = dateOfExpiry;
                String otherExpiry = model.dateOfExpiry;
                boolean expiryEqual = kotlin.jvm.internal.Intrinsics.areEqual(ownExpiry, otherExpiry);
                if (expiryEqual)
                {
                  String ownFrontUrl = documentFrontImageUrl;
                  String otherFrontUrl = model.documentFrontImageUrl;
                  boolean frontUrlEqual = kotlin.jvm.internal.Intrinsics.areEqual(ownFrontUrl, otherFrontUrl);
                  if (frontUrlEqual)
                  {
                    String ownBackUrl = documentBackImageUrl;
                    String otherBackUrlValue = model.documentBackImageUrl;
                    String otherBackUrl = otherBackUrlValue;
                    boolean backUrlEqual = kotlin.jvm.internal.Intrinsics.areEqual(ownBackUrl, otherBackUrl);
                    if (backUrlEqual)
                    {
                      return result;
                    }
                  }
                }
              }
            }
          }
        }
        // The other object is a ThaiIdInformationUiModel, but some field differed.
        return false;
      }
      // other is null or of another type.
      return false;
    }
    return result;
  }

  @Override
  public final int hashCode()
  {
    // Seeds the hash with idNumber's hash times 31. Each later field except the last passes
    // through o1_2.b together with the running value and 31.
    int idHash = idNumber.hashCode() * 31;
    int nameHash = o1_2.b(thaiName, idHash, 31);
    String surname = thaiSurname;
    int surnameHash = o1_2.b(surname, nameHash, 31);
    String laser = laserNumber;
    int laserHash = o1_2.b(laser, surnameHash, 31);
    String expiry = dateOfExpiry;
    int expiryHash = o1_2.b(expiry, laserHash, 31);
    String frontUrl = documentFrontImageUrl;
    int frontUrlHash = o1_2.b(frontUrl, expiryHash, 31);
    String backUrl = documentBackImageUrl;
    // The back URL is added last with no multiply. For example, a running value of 100 and a
    // back-URL hash of 7 give 107.
    return frontUrlHash + backUrl.hashCode();
  }

  /**
   * Builds ThaiIdInformationUiModel(idNumber=..., ..., documentBackImageUrl=...) in field order,
   * with the ID and laser numbers written out in full. The back URL and ')' are appended through
   * o1_2.l, whose result is returned.
   */
  @Override
  public final String toString()
  {
    String id = idNumber;
    String name = thaiName;
    String surname = thaiSurname;
    String laser = laserNumber;
    String expiry = dateOfExpiry;
    String frontUrl = documentFrontImageUrl;
    StringBuilder builder = new StringBuilder(
        "ThaiIdInformationUiModel(idNumber=");
    builder.append(id);
    builder.append(", thaiName=");
    builder.append(name);
    builder.append(", thaiSurname=");
    builder.append(surname);
    builder.append(", laserNumber=");
    builder.append(laser);
    builder.append(", dateOfExpiry=");
    builder.append(expiry);
    builder.append(", documentFrontImageUrl=");
    builder.append(frontUrl);
    builder.append(", documentBackImageUrl=");
    String backUrl = documentBackImageUrl;
    return o1_2.l(builder, backUrl, ')');
  }
}
