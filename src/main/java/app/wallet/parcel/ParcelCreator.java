/*
 * Rebuilds Parcelable objects from a Parcel and allocates typed arrays for them, with each creator
 * instance bound to one model by the integer passed at construction. createFromParcel and newArray
 * switch on the same type field with the same numbering, so one creator always produces both the
 * object and the array of a single class. Types 0 to 6 are wallet models read field by field here,
 * 7 to 13 hand the parcel to constructors or CREATORs of com.facebook SDK types, and 14 to 28 go
 * to share model constructors. Any number outside 0 to 28, negatives included, falls through to
 * ShareMessengerURLActionButton.
 */
package app.wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralremex.passenger.common.data.model.uimodel.CountryUiModel;
import com.ralremex.passenger.common.service.response.beneficiary.BeneficiaryType;
import com.ralremex.passenger.wallet.data.model.parcelable.ServiceFormData;
import com.ralremex.passenger.wallet.model.data.parcelable.WalletPaymentParcel;
import com.ralremex.passenger.wallet.ui.bankaccount.uimodel.BankAccountUiModel;
import com.ralremex.passenger.wallet.ui.billpayment.uimodel.CheckRateBillPaymentUiModel;
import com.ralremex.passenger.wallet.ui.billpayment.uimodel.CurrentRateUiModel;
import com.ralremex.passenger.wallet.ui.custom.PromotionCode;
import com.ralremex.passenger.wallet.ui.payout.uimodel.QuaviDexMethodUiModel;
import com.ralremex.passenger.wallet.ui.topup.uimodel.TopUpUiModel;
import com.ralremex.passenger.wallet.ui.withdraw.uimodel.WithdrawUiModel;
import com.facebook.AccessToken;
import com.facebook.AuthenticationToken;
import com.facebook.AuthenticationTokenClaims;
import com.facebook.AuthenticationTokenHeader;
import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest;
import com.facebook.Profile;
import com.facebook.share.internal.LikeContent;
import com.facebook.share.internal.ShareFeedContent;
import com.facebook.share.model.AppGroupCreationContent;
import com.facebook.share.model.AppInviteContent;
import com.facebook.share.model.CameraEffectArguments;
import com.facebook.share.model.CameraEffectTextures;
import com.facebook.share.model.GameRequestContent;
import com.facebook.share.model.ShareCameraEffectContent;
import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.ShareMediaContent;
import com.facebook.share.model.ShareMessengerGenericTemplateContent;
import com.facebook.share.model.ShareMessengerGenericTemplateElement;
import com.facebook.share.model.ShareMessengerMediaTemplateContent;
import com.facebook.share.model.ShareMessengerOpenGraphMusicTemplateContent;
import com.facebook.share.model.ShareMessengerURLActionButton;

import java.util.ArrayList;

/** Shared Parcelable creator; {@code type} selects which model is read. */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Fixed for the creator's lifetime; every call dispatches on it.
     */
    public final int type;

    public ParcelCreator(int type) {
        // The switch has only a default branch, so every int is stored unchanged and no range
        // check happens.
        switch (type){
            default:
                this.type = type;
                return;
        }

    }



    @Override
        public final Object createFromParcel(Parcel parcel) {
        // Each case must read fields in the exact order the model wrote them, because a Parcel
        // carries no field names; one misplaced read shifts every value after it.
        switch (type) {
            case 0:{
                // Fails fast with a null-parameter exception before any read; the string only
                // labels the message.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates constructor arguments left to right, so these inline reads follow
                // parameter order: one int, then a run of strings.
                return new WalletPaymentParcel(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            }
            case 1: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The last string becomes a State constant by name; Enum.valueOf throws
                // IllegalArgumentException for an unknown name and NullPointerException for null.
                return new BankAccountUiModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), BankAccountUiModel.State.valueOf(parcel.readString()));
            }
            case 2: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Booleans travel as ints: any non-zero value reads as true, zero as false.
                boolean flag = parcel.readInt() != 0;
                String readString = parcel.readString();
                String readString2 = parcel.readString();
                String readString3 = parcel.readString();
                String readString4 = parcel.readString();
                String readString5 = parcel.readString();
                String readString6 = parcel.readString();
                String readString7 = parcel.readString();
                String readString8 = parcel.readString();
                String readString9 = parcel.readString();
                String readString10 = parcel.readString();
                String readString11 = parcel.readString();
                String readString12 = parcel.readString();
                String readString13 = parcel.readString();
                String readString14 = parcel.readString();
                String readString15 = parcel.readString();
                // Enum read by constant name, so an unknown or null name throws just as in the
                // bank-account case.
                BeneficiaryType valueOf = BeneficiaryType.valueOf(parcel.readString());
                String readString17 = parcel.readString();
                String readString18 = parcel.readString();
                // Length prefix for the list that follows; zero yields an empty list with no
                // further reads, and a negative count makes the ArrayList constructor throw
                // IllegalArgumentException.
                int readInt = parcel.readInt();
                ArrayList arrayList = new ArrayList(readInt);
                // For a count of 2 the loop reads exactly two parcelables; the != test depends on
                // the count not being negative, which the ArrayList constructor has already
                // enforced.
                for (int i = 0; i != readInt; i++) {
                    // The model's own class loader is passed so readParcelable can resolve the
                    // class named in the stream.
                    arrayList.add(parcel.readParcelable(CheckRateBillPaymentUiModel.class.getClassLoader()));
                }
                // The trailing arguments still read in argument order: a PromotionCode.State, a
                // string, then a CountryUiModel; the casts throw ClassCastException if the stored
                // object is of another class.
                return new CheckRateBillPaymentUiModel(flag, readString, readString2, readString3, readString4, readString5, readString6, readString7, readString8, readString9, readString10, readString11, readString12, readString13, readString14, readString15, valueOf, readString17, readString18, arrayList, (PromotionCode.State) parcel.readParcelable(CheckRateBillPaymentUiModel.class.getClassLoader()), parcel.readString(), (CountryUiModel) parcel.readParcelable(CheckRateBillPaymentUiModel.class.getClassLoader()));
            }
            case 3: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
                String readString19 = parcel.readString();
                String readString20 = parcel.readString();
                // The boolean comes after the two leading strings and before the list count.
                boolean flag = parcel.readInt() != 0;
                int readInt = parcel.readInt();
                ArrayList arrayList = new ArrayList(readInt);
                for (int i = 0; i != readInt; i++) {
                    arrayList.add(parcel.readParcelable(CurrentRateUiModel.class.getClassLoader()));
                }
                return new CurrentRateUiModel(readString19, readString20, flag, arrayList);
            }
            case 4: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
                String readString21 = parcel.readString();
                String readString22 = parcel.readString();
                // The nested country object sits third in the stream, between the first two
                // strings and the next run of strings.
                CountryUiModel countryUiModel = (CountryUiModel) parcel.readParcelable(QuaviDexMethodUiModel.class.getClassLoader());
                String readString23 = parcel.readString();
                String readString24 = parcel.readString();
                String readString25 = parcel.readString();
                String readString26 = parcel.readString();
                String readString27 = parcel.readString();
                String readString28 = parcel.readString();
                String readString29 = parcel.readString();
                // Two string lists come before the count of form entries, and
                // createStringArrayList reads its own length prefix for each.
                ArrayList<String> createStringArrayList = parcel.createStringArrayList();
                ArrayList<String> createStringArrayList2 = parcel.createStringArrayList();
                int readInt = parcel.readInt();
                ArrayList arrayList = new ArrayList(readInt);
                for (int i = 0; i != readInt; i++) {
                    // Entries go through ServiceFormData.CREATOR directly, so no class name is
                    // read per element, unlike the readParcelable loops above.
                    arrayList.add(ServiceFormData.CREATOR.createFromParcel(parcel));
                }
                // After the form entries come one more string list and two strings, all read
                // inline in argument order.
                return new QuaviDexMethodUiModel(readString21, readString22, countryUiModel, readString23, readString24, readString25, readString26, readString27, readString28, readString29, createStringArrayList, createStringArrayList2, arrayList, parcel.createStringArrayList(), parcel.readString(), parcel.readString());
            }
            case 5: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Five strings, consumed in parameter order.
                return new TopUpUiModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            }
            case 6: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Ten strings, consumed in parameter order.
                return new WithdrawUiModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            }
            case 7: {
                // Same early null check, though its message names the parameter source; the SDK
                // type reads its own fields from the parcel.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "source");
                return new AccessToken(parcel);
            }
            case 8: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "source");
                // The whole parcel layout is defined by the AuthenticationToken constructor.
                return new AuthenticationToken(parcel);
            }
            case 9: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "source");
                return new AuthenticationTokenClaims(parcel);
            }
            case 10: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "source");
                return new AuthenticationTokenHeader(parcel);
            }
            case 11: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Delegates to the type's own CREATOR rather than a constructor, so that CREATOR
                // alone decides the read layout.
                return FacebookRequestError.CREATOR.createFromParcel(parcel);
            }
            case 12: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "source");
                // The nested type's CREATOR does the work; this case only forwards the parcel.
                return GraphRequest.ParcelableResourceWithMimeType.CREATOR.createFromParcel(parcel);
            }
            case 13: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "source");
                return Profile.CREATOR.createFromParcel(parcel);
            }
            case 14: {
                // From here on the parcel goes straight to each share model constructor with none
                // of the explicit null checks used above.
                return new LikeContent(parcel);
            }
            case 15: {
                return new ShareFeedContent(parcel);
            }
            case 16: {
                return new AppGroupCreationContent(parcel);
            }
            case 17: {
                return new AppInviteContent(parcel);
            }
            case 18: {
                // Each remaining case forwards the parcel unchanged; these constructors own their
                // field order.
                return new CameraEffectArguments(parcel);
            }
            case 19: {
                return new CameraEffectTextures(parcel);
            }
            case 20: {
                return new GameRequestContent(parcel);
            }
            case 21: {
                return new ShareCameraEffectContent(parcel);
            }
            case 22: {
                return new ShareHashtag(parcel);
            }
            case 23: {
                return new ShareLinkContent(parcel);
            }
            case 24: {
                return new ShareMediaContent(parcel);
            }
            case 25: {
                return new ShareMessengerGenericTemplateContent(parcel);
            }
            case 26: {
                return new ShareMessengerGenericTemplateElement(parcel);
            }
            case 27: {
                return new ShareMessengerMediaTemplateContent(parcel);
            }
            case 28: {
                return new ShareMessengerOpenGraphMusicTemplateContent(parcel);
            }
            // Every type not matched above lands here, 29 or otherwise, so an out-of-range type
            // still builds a ShareMessengerURLActionButton.
            default: {
                return new ShareMessengerURLActionButton(parcel);
            }
        }
        }

        @Override
        public final Object[] newArray(int size) {
            // Must mirror createFromParcel's numbering exactly, or the array's element type would
            // not match the objects this creator returns.
            switch (type) {
                case 0:
                    // Elements start as null; a negative size throws NegativeArraySizeException.
                    return new WalletPaymentParcel[size];
                case 1:
                    return new BankAccountUiModel[size];
                case 2:
                    return new CheckRateBillPaymentUiModel[size];
                case 3:
                    return new CurrentRateUiModel[size];
                case 4:
                    return new QuaviDexMethodUiModel[size];
                case 5:
                    return new TopUpUiModel[size];
                case 6:
                    return new WithdrawUiModel[size];
                case 7:
                    return new AccessToken[size];
                case 8:
                    return new AuthenticationToken[size];
                case 9:
                    return new AuthenticationTokenClaims[size];
                case 10:
                    return new AuthenticationTokenHeader[size];
                case 11:
                    return new FacebookRequestError[size];
                case 12:
                    return new GraphRequest.ParcelableResourceWithMimeType[size];
                case 13:
                    return new Profile[size];
                case 14:
                    return new LikeContent[size];
                case 15:
                    return new ShareFeedContent[size];
                case 16:
                    return new AppGroupCreationContent[size];
                case 17:
                    return new AppInviteContent[size];
                case 18:
                    return new CameraEffectArguments[size];
                case 19:
                    return new CameraEffectTextures[size];
                case 20:
                    return new GameRequestContent[size];
                case 21:
                    return new ShareCameraEffectContent[size];
                case 22:
                    return new ShareHashtag[size];
                case 23:
                    return new ShareLinkContent[size];
                case 24:
                    return new ShareMediaContent[size];
                case 25:
                    return new ShareMessengerGenericTemplateContent[size];
                case 26:
                    return new ShareMessengerGenericTemplateElement[size];
                case 27:
                    return new ShareMessengerMediaTemplateContent[size];
                case 28:
                    return new ShareMessengerOpenGraphMusicTemplateContent[size];
                // The same catch-all as in createFromParcel, which keeps both methods on one class
                // for any unmatched type.
                default:
                    return new ShareMessengerURLActionButton[size];
            }
        }
    }
