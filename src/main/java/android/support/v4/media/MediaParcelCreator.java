/*
 * Unparcels one of many media, navigation and app model types, picking the type by the integer
 * fixed at construction, so one creator class can act as the CREATOR for each of them.
 * createFromParcel switches on that integer and either hands the parcel to the type's own creator
 * or constructor, or reads the fields itself in a fixed order. newArray switches on the same
 * integer, so the array element type matches what createFromParcel returns. Values 0 to 28 map to
 * specific types, and any other value, negatives included, falls to the withdraw case. Each case
 * reads from the parcel's current position and must consume exactly what the writing side wrote,
 * in the same order.
 */
package android.support.v4.media;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.ResultReceiverWrapperCreator;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v4.os.ResultReceiver;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.navigation.NavBackStackEntryState;
import androidx.versionedparcelable.ParcelImpl;

import com.ralremex.passenger.common.data.model.data.ModifierUiModel;
import com.ralremex.passenger.common.data.model.parcelable.QrPaymentParcel;
import com.ralremex.passenger.common.data.model.uimodel.ClauseUiModel;
import com.ralremex.passenger.common.data.model.uimodel.CyvoTraModel;
import com.ralremex.passenger.common.data.model.uimodel.CountryUiModel;
import com.ralremex.passenger.common.ui.custom.checkrate.uimodel.AmountCurrencyUiModel;
import com.ralremex.passenger.data.model.parcelable.PayoutFormData;
import com.ralremex.passenger.data.model.parcelable.RecipientType;
import com.ralremex.passenger.lib.util.mlkit.MrzInfo;
import com.ralremex.passenger.ui.checkrate.advanced.uimodel.AdvancedCheckRateUiModel;
import com.ralremex.passenger.ui.checkrate.select.payout.uimodel.CurrencyUiModel;
import com.ralremex.passenger.ui.checkrate.select.payout.uimodel.PayoutMethodUiModel;
import com.ralremex.passenger.ui.custom.PromoCodeView;
import com.ralremex.passenger.wallet.data.model.BankAccountInputForm;
import com.ralremex.passenger.wallet.data.model.BillPaymentFormInput;
import com.ralremex.passenger.wallet.data.model.parcelable.BillPaymentParcel;
import com.ralremex.passenger.wallet.data.model.parcelable.CheckRateBillPaymentParcel;
import com.ralremex.passenger.wallet.data.model.parcelable.ServiceFormData;
import com.ralremex.passenger.wallet.data.model.parcelable.withdraw.WithdrawParcel;
import com.ralremex.passenger.wallet.ui.bankaccount.uimodel.BankAccountUiModel;
import com.ralremex.passenger.wallet.ui.billpayment.uimodel.CheckRateBillPaymentUiModel;
import com.ralremex.passenger.wallet.ui.billpayment.uimodel.CurrentRateUiModel;
import com.ralremex.passenger.wallet.ui.withdraw.uimodel.WithdrawUiModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Holds no state besides the final type, so one instance stands for exactly one parcelable type
 * for its whole life.
 */
public final class MediaParcelCreator implements Parcelable.Creator {
   /**
    * Picks the switch branch in both createFromParcel and newArray. Keeping one value for both
    * keeps created objects and created arrays of the same type.
    */
   public final int type;

   public MediaParcelCreator(int type) {
      this.type = type;
   }

   /**
    * Each read advances the parcel, and nested values are read inline with no length prefix. A
    * case that reads too few or too many values shifts every later read. Case 1 returns null when
    * the framework description comes back null.
    */
   @Override
   public final Object createFromParcel(Parcel parcel) {
      Object result = null;
      // Starts true and is cleared only in case 17. A present nullable boolean there therefore
      // becomes true unless its value int is 0.
      boolean optionalFlag = true;
      boolean accepted;
      boolean mandatory;
      switch (this.type) {
         case 0:
            return new MediaBrowserCompat.MediaItem(parcel);
         case 1: {
            // The framework MediaDescription reads the parcel first, and its fields are then
            // copied into the compat form.
            MediaDescription description = MediaDescription.CREATOR.createFromParcel(parcel);
            if (description != null) {
               String mediaId = description.getMediaId();
               CharSequence title = description.getTitle();
               CharSequence subtitle = description.getSubtitle();
               CharSequence descriptionText = description.getDescription();
               Bitmap iconBitmap = description.getIconBitmap();
               Uri iconUri = description.getIconUri();
               Bundle extras = description.getExtras();
               Uri mediaUri;
               if (extras != null) {
                  // Sets the class loader so parcelables inside the bundle can be unparceled
                  // before the URI is looked up.
                  extras.setClassLoader(MediaParcelCreator.class.getClassLoader());
                  mediaUri = (Uri)extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
               } else {
                  mediaUri = null;
               }

               // The media URI may have been stored in the extras; strip the helper keys again
               if (mediaUri != null) {
                  // Here extras is never null, because mediaUri can only be non-null when extras
                  // exists. For example, extras holding only the URI key and the flag key (size 2)
                  // become null. Extras holding the URI key and one other key keep just that other
                  // key.
                  if (extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") && extras.size() == 2) {
                     extras = null;
                  } else {
                     extras.remove("android.support.v4.media.description.MEDIA_URI");
                     extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                  }
               }

               // A URI found in the extras takes precedence over the description's own media URI.
               Uri uri = mediaUri != null ? mediaUri : description.getMediaUri();
               MediaDescriptionCompat compat = new MediaDescriptionCompat(mediaId, title, subtitle, descriptionText, iconBitmap, iconUri, extras, uri);
               result = compat;
               result = MediaDescriptionCompat.fromMediaDescription(description);
            }

            return result;
         }
         case 2:
            return new MediaMetadataCompat(parcel);
         case 3: {
            // Style is read before value, the order the constructor takes them.
            int ratingStyle = parcel.readInt();
            float ratingValue = parcel.readFloat();
            return new RatingCompat(ratingStyle, ratingValue);
         }
         case 4:
            return MediaSessionCompat.QueueItem.CREATOR.createFromParcel(parcel);
         case 5:
            return ResultReceiverWrapperCreator.createFromParcel(parcel);
         case 6:
            return MediaSessionCompat.Token.CREATOR.createFromParcel(parcel);
         case 7:
            return new ParcelableVolumeInfo(parcel);
         case 8:
            return PlaybackStateCompat.CREATOR.createFromParcel(parcel);
         case 9:
            return ResultReceiver.CREATOR.createFromParcel(parcel);
         case 10:
            return ActivityResult.CREATOR.createFromParcel(parcel);
         case 11:
            return new IntentSenderRequest(parcel);
         case 12:
            Intrinsics.checkNotNullParameter(parcel, "inParcel");
            return new NavBackStackEntryState(parcel);
         case 13:
            return ParcelImpl.CREATOR.createFromParcel(parcel);
         case 14:
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so reading inside the call keeps the parcel
            // order: enum name first, then two strings. A null name makes valueOf throw
            // NullPointerException, and an unknown name makes it throw IllegalArgumentException.
            return new ModifierUiModel(ModifierUiModel.ModifierType.valueOf(parcel.readString()), parcel.readString(), parcel.readString());
         case 15: {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The ticket info is read before the string even though it is passed as the second
            // argument. The read order follows the parcel, not the constructor.
            QrPaymentParcel.TicketInfoParcel ticketInfo = (QrPaymentParcel.TicketInfoParcel)QrPaymentParcel.TicketInfoParcel.CREATOR.createFromParcel(parcel);
            return new QrPaymentParcel(parcel.readString(), ticketInfo);
         }
         case 16:
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Booleans are stored as ints, where any non-zero value means true.
            return new ClauseUiModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
         case 17: {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int id = parcel.readInt();
            if (parcel.readInt() != 0) {
               accepted = true;
            } else {
               accepted = false;
            }

            // Zero gives an empty list and the loop body never runs. A negative count makes the
            // ArrayList constructor throw IllegalArgumentException before any clause is read.
            int clauseCount = parcel.readInt();
            ArrayList clauses = new ArrayList(clauseCount);

            for (int i = 0; i != clauseCount; i++) {
               clauses.add(ClauseUiModel.CREATOR.createFromParcel(parcel));
            }

            String text = parcel.readString();
            if (parcel.readInt() != 0) {
               mandatory = true;
            } else {
               mandatory = false;
            }

            // Nullable boolean: a presence marker followed by the value
            Boolean answer;
            // For example, ints 1 then 0 give false, and ints 1 then 5 give true. A single 0 gives
            // null, and no second int is read in that case.
            if (parcel.readInt() != 0) {
               if (parcel.readInt() == 0) {
                  optionalFlag = false;
               }

               answer = optionalFlag;
            } else {
               answer = null;
            }

            return new CyvoTraModel(id, accepted, clauses, text, mandatory, answer);
         }
         case 18:
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new CountryUiModel(parcel.readString(), parcel.readString(), parcel.readInt() != 0);
         case 19:
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new AmountCurrencyUiModel(parcel.readString(), parcel.readString());
         case 20:
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new MrzInfo(parcel.readString(), parcel.readString(), parcel.readString());
         case 21: {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String first = parcel.readString();
            String second = parcel.readString();
            String third = parcel.readString();
            String fourth = parcel.readString();
            String fifth = parcel.readString();
            String sixth = parcel.readString();
            String seventh = parcel.readString();
            String eighth = parcel.readString();
            String ninth = parcel.readString();
            String tenth = parcel.readString();
            // The recipient type sits between the tenth and eleventh strings. The same valueOf
            // rules apply to a null or unknown name.
            RecipientType recipientType = RecipientType.valueOf(parcel.readString());
            String eleventh = parcel.readString();
            int itemCount = parcel.readInt();
            ArrayList items = new ArrayList(itemCount);

            for (int i = 0; i != itemCount; i++) {
               // readParcelable also reads the item's class name and resolves it with this model's
               // class loader, so app classes can be found. It can yield null elements if null was
               // written.
               items.add(parcel.readParcelable(AdvancedCheckRateUiModel.class.getClassLoader()));
            }

            // These nested parcelables use the same loader and carry their own class info, unlike
            // those read through CREATOR directly.
            PromoCodeView.State promoState = (PromoCodeView.State)parcel.readParcelable(AdvancedCheckRateUiModel.class.getClassLoader());
            String twelfth = parcel.readString();
            CountryUiModel country = (CountryUiModel)parcel.readParcelable(AdvancedCheckRateUiModel.class.getClassLoader());
            String thirteenth = parcel.readString();
            String fourteenth = parcel.readString();
            int intValue = parcel.readInt();
            String fifteenth = parcel.readString();
            return new AdvancedCheckRateUiModel(first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth, recipientType, eleventh, items, promoState, twelfth, country, thirteenth, fourteenth, intValue, fifteenth);
         }
         case 22:
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new CurrencyUiModel(parcel.readString(), parcel.readString());
         case 23: {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String first = parcel.readString();
            String second = parcel.readString();
            CountryUiModel country = (CountryUiModel)parcel.readParcelable(PayoutMethodUiModel.class.getClassLoader());
            String third = parcel.readString();
            String fourth = parcel.readString();
            String fifth = parcel.readString();
            int intValue = parcel.readInt();
            int typeCount = parcel.readInt();
            ArrayList recipientTypes = new ArrayList(typeCount);

            for (int i = 0; i != typeCount; i++) {
               recipientTypes.add(RecipientType.valueOf(parcel.readString()));
            }

            // Read through its CREATOR with no class name or null marker, so the writer must have
            // written the object body directly. The remaining constructor arguments are then read
            // left to right: two string lists, two strings, an int, a string, and a boolean int.
            PayoutFormData formData = (PayoutFormData)PayoutFormData.CREATOR.createFromParcel(parcel);
            return new PayoutMethodUiModel(first, second, country, third, fourth, fifth, intValue, recipientTypes, formData, parcel.createStringArrayList(), parcel.createStringArrayList(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readInt() != 0);
         }
         case 24:
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new BankAccountInputForm(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
         case 25: {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            CountryUiModel country = (CountryUiModel)parcel.readParcelable(BillPaymentFormInput.class.getClassLoader());
            String first = parcel.readString();
            String second = parcel.readString();
            String third = parcel.readString();
            String fourth = parcel.readString();
            String fifth = parcel.readString();
            String sixth = parcel.readString();
            int firstCount = parcel.readInt();
            // Each entry is read as a key string followed by a value string. The LinkedHashMap
            // keeps parcel order. A repeated key overwrites the earlier value but keeps its first
            // position, and a negative count throws before any entry is read.
            AbstractMap firstMap = new LinkedHashMap(firstCount);

            for (int i = 0; i != firstCount; i++) {
               firstMap.put(parcel.readString(), parcel.readString());
            }

            int secondCount = parcel.readInt();
            AbstractMap secondMap = new LinkedHashMap(secondCount);

            for (int i = 0; i != secondCount; i++) {
               secondMap.put(parcel.readString(), parcel.readString());
            }

            int thirdCount = parcel.readInt();
            AbstractMap thirdMap = new LinkedHashMap(thirdCount);

            for (int i = 0; i != thirdCount; i++) {
               thirdMap.put(parcel.readString(), parcel.readString());
            }

            // The three maps are read in sequence, each with its own count prefix.
            return new BillPaymentFormInput(country, first, second, third, fourth, fifth, sixth, firstMap, secondMap, thirdMap);
         }
         case 26: {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String first = parcel.readString();
            String second = parcel.readString();
            String third = parcel.readString();
            String fourth = parcel.readString();
            String fifth = parcel.readString();
            String sixth = parcel.readString();
            String seventh = parcel.readString();
            String eighth = parcel.readString();
            boolean flag;
            // This boolean sits between the eighth and ninth strings.
            if (parcel.readInt() != 0) {
               flag = true;
            } else {
               flag = false;
            }

            String ninth = parcel.readString();
            String tenth = parcel.readString();
            CountryUiModel country = (CountryUiModel)parcel.readParcelable(BillPaymentParcel.class.getClassLoader());
            String eleventh = parcel.readString();
            String twelfth = parcel.readString();
            String thirteenth = parcel.readString();
            String fourteenth = parcel.readString();
            String fifteenth = parcel.readString();
            int firstCount = parcel.readInt();
            AbstractMap firstMap = new LinkedHashMap(firstCount);

            for (int i = 0; i != firstCount; i++) {
               firstMap.put(parcel.readString(), parcel.readString());
            }

            int secondCount = parcel.readInt();
            AbstractMap secondMap = new LinkedHashMap(secondCount);

            for (int i = 0; i != secondCount; i++) {
               secondMap.put(parcel.readString(), parcel.readString());
            }

            // After the two maps, the last three arguments are read in call order: a string, a
            // string list, then a string.
            return new BillPaymentParcel(first, second, third, fourth, fifth, sixth, seventh, eighth, flag, ninth, tenth, country, eleventh, twelfth, thirteenth, fourteenth, fifteenth, firstMap, secondMap, parcel.readString(), parcel.createStringArrayList(), parcel.readString());
         }
         case 27: {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The three nested models are read back to back with no null markers, so the writer
            // must have written all three.
            BillPaymentParcel billPayment = (BillPaymentParcel)BillPaymentParcel.CREATOR.createFromParcel(parcel);
            CheckRateBillPaymentUiModel checkRate = (CheckRateBillPaymentUiModel)CheckRateBillPaymentUiModel.CREATOR.createFromParcel(parcel);
            CurrentRateUiModel currentRate = (CurrentRateUiModel)CurrentRateUiModel.CREATOR.createFromParcel(parcel);
            return new CheckRateBillPaymentParcel(billPayment, checkRate, currentRate);
         }
         case 28: {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String first = parcel.readString();
            String second = parcel.readString();
            int count = parcel.readInt();
            ArrayList descriptors = new ArrayList(count);

            int index;
            for (index = 0; index != count; index++) {
               descriptors.add(ServiceFormData.FormDescriptor.CREATOR.createFromParcel(parcel));
            }

            // The first count and index are reused for the vendor list, which is prefixed by its
            // own count.
            count = parcel.readInt();
            ArrayList vendors = new ArrayList(count);

            for (index = 0; index != count; index++) {
               vendors.add(ServiceFormData.FormVendor.CREATOR.createFromParcel(parcel));
            }

            return new ServiceFormData(first, descriptors, second, vendors);
         }
         default:
            // Catches every type value outside 0 to 28. The withdraw model is read first, then the
            // bank account.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new WithdrawParcel((WithdrawUiModel)WithdrawUiModel.CREATOR.createFromParcel(parcel), (BankAccountUiModel)BankAccountUiModel.CREATOR.createFromParcel(parcel));
      }
   }

   /**
    * Returns a typed array of the requested size whose element class matches the same type branch.
    * The default branch again covers every value outside 0 to 28.
    */
   @Override
   public final Object[] newArray(int size) {
      switch (this.type) {
         case 0:
            return new MediaBrowserCompat.MediaItem[size];
         case 1:
            return new MediaDescriptionCompat[size];
         case 2:
            return new MediaMetadataCompat[size];
         case 3:
            return new RatingCompat[size];
         case 4:
            return new MediaSessionCompat.QueueItem[size];
         case 5:
            // Delegates like createFromParcel does for this type, so the two stay consistent.
            return ResultReceiverWrapperCreator.newArray(size);
         case 6:
            return new MediaSessionCompat.Token[size];
         case 7:
            return new ParcelableVolumeInfo[size];
         case 8:
            return new PlaybackStateCompat[size];
         case 9:
            return new ResultReceiver[size];
         case 10:
            return new ActivityResult[size];
         case 11:
            return new IntentSenderRequest[size];
         case 12:
            return new NavBackStackEntryState[size];
         case 13:
            return new ParcelImpl[size];
         case 14:
            return new ModifierUiModel[size];
         case 15:
            return new QrPaymentParcel[size];
         case 16:
            return new ClauseUiModel[size];
         case 17:
            return new CyvoTraModel[size];
         case 18:
            return new CountryUiModel[size];
         case 19:
            return new AmountCurrencyUiModel[size];
         case 20:
            return new MrzInfo[size];
         case 21:
            return new AdvancedCheckRateUiModel[size];
         case 22:
            return new CurrencyUiModel[size];
         case 23:
            return new PayoutMethodUiModel[size];
         case 24:
            return new BankAccountInputForm[size];
         case 25:
            return new BillPaymentFormInput[size];
         case 26:
            return new BillPaymentParcel[size];
         case 27:
            return new CheckRateBillPaymentParcel[size];
         case 28:
            return new ServiceFormData[size];
         default:
            return new WithdrawParcel[size];
      }
   }
}
