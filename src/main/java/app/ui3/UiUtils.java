/*
 * Holds stateless static helpers for the UI layer: camera crop geometry, view-model creation
 * extras, date and string formatting, range-checked JSON reads, and mapping recipients and
 * destination maps into UI models. Apart from adapter instances created once at class load there
 * is no shared state, so the methods can be called in any order. Several public methods only
 * forward their arguments unchanged to another helper here.
 */
package app.ui3;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Rational;
import android.util.Size;
import android.view.ViewGroup;

import androidx.camera.core.UseCase;
import androidx.core.util.Preconditions;
import androidx.fragment.app.o1_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.json.IndexedJsonAdapter;
import app.json.JsonFactory;
import com.squareup.moshi.JsonReader;

import com.ralremex.passenger.common.data.model.uimodel.CountryUiModel;
import com.ralremex.passenger.common.service.response.destination.DestinationResponse;
import com.ralremex.passenger.data.model.data.Recipient;
import com.ralremex.passenger.data.model.parcelable.PayoutFormData;
import com.ralremex.passenger.ui.checkrate.select.payout.uimodel.PayoutMethodUiModel;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.play.core.appupdate.m_2;
import com.squareup.moshi.JsonDataException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.Pair;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.IntIterator;
import kotlin.collections.CollectionsKt;

import app.forms.OrganizationBeneficiaryDetail;
import app.forms.PersonBeneficiaryDetail;

import app.compat.CompatUtils;

import kotlin.ranges.IntRange;
import kotlin.ranges.IntProgressionIterator;

import app.text.StringUtils;

import app.util2.BeneficiaryDetail;

import app.util.reflect.NationalityTextFormatter;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.world.WorldWrapper;

import alertdialog.AlertDialogs;

public abstract class UiUtils {
    /**
     * Built once when the class loads and shared by every caller; the IndexedJsonAdapter fields
     * below each get a distinct index from 0 to 8.
     */
    public static final JsonFactory ADAPTER_4 = new JsonFactory(4);
    public static final IndexedJsonAdapter TYPE_1 = new IndexedJsonAdapter(1);
    public static final IndexedJsonAdapter TYPE_2 = new IndexedJsonAdapter(2);
    public static final IndexedJsonAdapter TYPE_3 = new IndexedJsonAdapter(3);
    public static final IndexedJsonAdapter TYPE_4 = new IndexedJsonAdapter(4);
    public static final IndexedJsonAdapter TYPE_5 = new IndexedJsonAdapter(5);
    public static final IndexedJsonAdapter TYPE_6 = new IndexedJsonAdapter(6);
    public static final IndexedJsonAdapter TYPE_7 = new IndexedJsonAdapter(7);
    public static final IndexedJsonAdapter TYPE_8 = new IndexedJsonAdapter(8);
    public static final IndexedJsonAdapter TYPE_0 = new IndexedJsonAdapter(0);

    /**
     * Returns, for each use case in sizes, the rectangle of its own output matching one common
     * crop region on the sensor. Each output size is center-fitted into the sensor and the covered
     * areas are intersected; unless scaleType is 3, a rect of the rotated aspect ratio is fitted
     * inside and mirrored as needed; finally each use case's inverse matrix maps that crop back
     * into its output coordinates.
     */
    public static HashMap computeCropRects(Rect sensorRect, boolean flipped, Rational aspectRatio, int rotationDegrees, int scaleType, int direction, HashMap sizes) {
        // A sensor rect whose width or height is not positive is rejected with
        // IllegalArgumentException.
        Preconditions.checkArgument(sensorRect.width() > 0 && sensorRect.height() > 0, "Cannot compute viewport crop rects zero sized sensor rect.");
        RectF sensorRectF = new RectF(sensorRect);
        HashMap matrices = new HashMap();
        RectF cropRect = new RectF(sensorRect);
        // Intersect the areas that every output size covers on the sensor.
        for (Map.Entry entry : (Set<Map.Entry>) sizes.entrySet()) {
            Matrix matrix = new Matrix();
            RectF sizeRect = new RectF(0.0F, 0.0F, ((Size) entry.getValue()).getWidth(), ((Size) entry.getValue()).getHeight());
            // CENTER scales uniformly until one side fills the sensor. Example: sensor 4000x3000
            // and output 1920x1080 give scale min(4000/1920, 3000/1080) = 2.083, so the mapped
            // rect is 4000x2250 at top 375, i.e. (0, 375, 4000, 2625).
            matrix.setRectToRect(sizeRect, sensorRectF, Matrix.ScaleToFit.CENTER);
            matrices.put((UseCase) entry.getKey(), matrix);
            RectF mappedRect = new RectF();
            matrix.mapRect(mappedRect, sizeRect);
            // Every mapped rect is centered on the sensor center, so the intersection is never
            // empty; adding a 640x480 output, which maps to the full 4000x3000, leaves the crop at
            // (0, 375, 4000, 2625).
            cropRect.intersect(mappedRect);
        }
        Rational rotatedRatio = androidx.camera.core.internal.utils.ImageUtil.getRotatedAspectRatio(rotationDegrees, aspectRatio);
        // Scale type 3 keeps the intersected crop as is; 0, 1 and 2 align the ratio rect to the
        // start, center or end of the crop, and any other value throws IllegalStateException.
        if (scaleType != 3) {
            Matrix viewPortMatrix = new Matrix();
            RectF ratioRect = new RectF(0.0F, 0.0F, (float) rotatedRatio.getNumerator(), (float) rotatedRatio.getDenominator());
            if (scaleType == 0) {
                viewPortMatrix.setRectToRect(ratioRect, cropRect, Matrix.ScaleToFit.START);
            } else if (scaleType == 1) {
                viewPortMatrix.setRectToRect(ratioRect, cropRect, Matrix.ScaleToFit.CENTER);
            } else if (scaleType == 2) {
                viewPortMatrix.setRectToRect(ratioRect, cropRect, Matrix.ScaleToFit.END);
            } else {
                throw new IllegalStateException(o1_2.h("Unexpected scale type: ", scaleType));
            }
            RectF fittedRect = new RectF();
            viewPortMatrix.mapRect(fittedRect, ratioRect);
            // Direction 1 inverts the flipped flag, so direction 1 with flipped false gives
            // mirrored true; any other direction keeps flipped.
            boolean mirrored = direction == 1 ? !flipped : flipped;
            // Flip the fitted rect around the crop center depending on rotation and mirroring.
            if ((rotationDegrees == 0 && !mirrored) || (rotationDegrees == 90 && mirrored)) {
                cropRect = fittedRect;
            } else if ((rotationDegrees == 0 && mirrored) || (rotationDegrees == 270 && !mirrored)) {
                float centerX = cropRect.centerX();
                // Reflects horizontally about the crop center x. Example: center x 2000 with
                // fitted left 100 and right 1900 gives left 2100 and right 3900.
                cropRect = new RectF((centerX + centerX) - fittedRect.right, fittedRect.top, (centerX + centerX) - fittedRect.left, fittedRect.bottom);
            } else if ((rotationDegrees == 90 && !mirrored) || (rotationDegrees == 180 && mirrored)) {
                float centerY = cropRect.centerY();
                // Reflects vertically about the crop center y, swapping top and bottom the same
                // way.
                cropRect = new RectF(fittedRect.left, (centerY + centerY) - fittedRect.bottom, fittedRect.right, (centerY + centerY) - fittedRect.top);
            } else if ((rotationDegrees == 180 && !mirrored) || (rotationDegrees == 270 && mirrored)) {
                float centerY = cropRect.centerY();
                RectF verticalFlip = new RectF(fittedRect.left, (centerY + centerY) - fittedRect.bottom, fittedRect.right, (centerY + centerY) - fittedRect.top);
                float centerX = cropRect.centerX();
                // Applies the vertical and then the horizontal reflection, a point reflection
                // through the crop center.
                cropRect = new RectF((centerX + centerX) - verticalFlip.right, verticalFlip.top, (centerX + centerX) - verticalFlip.left, verticalFlip.bottom);
            } else {
                // Reached for any rotation other than 0, 90, 180 or 270 degrees.
                throw new IllegalArgumentException("Invalid argument: mirrored " + mirrored + " rotation " + rotationDegrees);
            }
        }
        HashMap cropRects = new HashMap();
        RectF mappedCrop = new RectF();
        Matrix inverse = new Matrix();
        // The inverse matrix and mappedCrop are reused across entries; each iteration overwrites
        // both before reading them and copies the result into a fresh Rect, so nothing carries
        // over between use cases.
        for (Map.Entry entry : (Set<Map.Entry>) matrices.entrySet()) {
            ((Matrix) entry.getValue()).invert(inverse);
            inverse.mapRect(mappedCrop, cropRect);
            Rect rect = new Rect();
            // Rounds each edge to the nearest integer in the use case's own pixels; continuing the
            // example with scale type 3, the 1920x1080 output maps back to (0, 0, 1920, 1080).
            mappedCrop.round(rect);
            cropRects.put((UseCase) entry.getKey(), rect);
        }
        return cropRects;
    }

    /**
     * Owners that implement HasDefaultViewModelProviderFactory supply their own default extras;
     * any other owner gets the shared CreationExtras.Empty instance.
     */
    public static final CreationExtras getDefaultCreationExtras(ViewModelStoreOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            CreationExtras defaultViewModelCreationExtras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "{\n        owner.defaultV\u2026ModelCreationExtras\n    }");
            return defaultViewModelCreationExtras;
        }
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * Multiplies by 1000 because Date takes milliseconds, so 90 becomes 90000; values beyond about
     * 9.2e15 seconds overflow the long product. The pattern and Date are passed to
     * NationalityTextFormatter.format.
     */
    public static final String formatEpochSeconds(String pattern, long seconds) {
        return NationalityTextFormatter.format(pattern, new Date(seconds * 1000));
    }

    /**
     * Alternates characters, starting with first; first must be as long as second or exactly one
     * longer, otherwise IllegalArgumentException. Example: "ace" and "bd" give "abcde", and two
     * empty strings give "".
     */
    public static String interleave(String first, String second) {
        int length = first.length() - second.length();
        if (length < 0 || length > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        StringBuilder builder = new StringBuilder(second.length() + first.length());
        for (int index = 0; index < first.length(); index++) {
            builder.append(first.charAt(index));
            if (second.length() > index) {
                builder.append(second.charAt(index));
            }
        }
        return builder.toString();
    }

    /**
     * Reads one int and requires min <= value <= max, both bounds inclusive. Example: bounds 0 and
     * 23 with 24 read throws JsonDataException "Expected <expected> but was 24 at path <path>",
     * where expected is the caller's description.
     */
    public static int readIntInRange(JsonReader reader, String expected, int min, int max) throws java.io.IOException {
        int value = reader.nextInt();
        if (value < min || value > max) {
            throw new JsonDataException(String.format("Expected %s but was %s at path %s", new Object[]{expected, Integer.valueOf(value), reader.getPath()}));
        }
        return value;
    }

    /**
     * Returns the runtime class's simple name, so a subclass instance reports the subclass;
     * anonymous classes yield an empty string.
     */
    public static final String tag(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "$this$tag");
        return obj.getClass().getSimpleName();
    }

    /**
     * Individuals become a PersonBeneficiaryDetail from first, middle and last names; companies
     * become an OrganizationBeneficiaryDetail whose constructor takes the registration date first,
     * then legal name and registration number. Any other Recipient subtype throws
     * NoWhenBranchMatchedException.
     */
    public static final BeneficiaryDetail toRecipientDetails(Recipient recipient) {
        BeneficiaryDetail beneficiaryDetail;
        Intrinsics.checkNotNullParameter(recipient, "<this>");
        if (recipient instanceof Recipient.IndividualRecipient) {
            Recipient.IndividualRecipient individualRecipient = (Recipient.IndividualRecipient) recipient;
            String firstName = individualRecipient.getFirstName();
            String middleName = individualRecipient.getMiddleName();
            beneficiaryDetail = new PersonBeneficiaryDetail(firstName, middleName, individualRecipient.getLastName());
        } else if (!(recipient instanceof Recipient.CompanyRecipient)) {
            throw new NoWhenBranchMatchedException();
        } else {
            Recipient.CompanyRecipient companyRecipient = (Recipient.CompanyRecipient) recipient;
            String legalName = companyRecipient.getLegalName();
            String registrationNumber = companyRecipient.getRegistrationNumber();
            beneficiaryDetail = new OrganizationBeneficiaryDetail(companyRecipient.getRegistrationDate(), legalName, registrationNumber);
        }
        return beneficiaryDetail;
    }

    /**
     * An individual maps to its nickname and a company to its company name. Anything else throws.
     */
    // The nickname and country-list builders under the names the use cases and view models call.
    public static final String getRecipientNickname(Recipient recipient) {
        return toRecipientNickname(recipient);
    }

    public static ArrayList buildCountryList(SortedMap sortedMap, WorldWrapper worldWrapper, String labelArg, String filterArg, int defaults) {
        // Passes all five arguments through unchanged, so the defaults bit mask applies exactly as
        // in toUiModels.
        return toUiModels(sortedMap, worldWrapper, labelArg, filterArg, defaults);
    }

    /** toUiModels under the name the home view model's payout-method mapping calls (HomeViewModelFunction). */
    public static ArrayList toCountryPayoutPairs$default(SortedMap sortedMap, world.WorldWrapper worldWrapper, String labelArg, String filterArg, int defaults) {
        // The cast succeeds only when the passed object also implements app.world.WorldWrapper;
        // otherwise ClassCastException is thrown before any mapping.
        return toUiModels(sortedMap, (WorldWrapper) worldWrapper, labelArg, filterArg, defaults);
    }

    public static final String toRecipientNickname(Recipient recipient) {
        Intrinsics.checkNotNullParameter(recipient, "<this>");
        if (recipient instanceof Recipient.IndividualRecipient) {
            return ((Recipient.IndividualRecipient) recipient).getNickname();
        }
        if (recipient instanceof Recipient.CompanyRecipient) {
            return ((Recipient.CompanyRecipient) recipient).getCompanyName();
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Builds one pair per map key in the SortedMap's key order: a CountryUiModel for the country
     * code and the list of PayoutMethodUiModels made from its destinations. The country is flagged
     * as matching when any destination's currency matches the filter.
     */
    public static ArrayList toUiModels(SortedMap sortedMap, WorldWrapper worldWrapper, String labelArg, String filterArg, int defaults) {
        // Bits of "defaults" select the default label and filter values.
        String label = (defaults & 2) != 0 ? null : labelArg;
        String filter;
        // Example: defaults 6 sets both bits, giving a null label and an empty filter; defaults 0
        // keeps labelArg and filterArg.
        if ((defaults & 4) != 0) {
            filter = "";
        } else {
            filter = filterArg;
        }
        Intrinsics.checkNotNullParameter(sortedMap, "<this>");
        Intrinsics.checkNotNullParameter(worldWrapper, "worldWrapper");
        Intrinsics.checkNotNullParameter(filter, "filter");
        ArrayList result = new ArrayList(sortedMap.size());
        for (Map.Entry entry : (Set<Map.Entry>) sortedMap.entrySet()) {
            String country = (String) entry.getKey();
            List destinations = (List) entry.getValue();
            Intrinsics.checkNotNullExpressionValue(destinations, "destinations");
            Iterable iterable = (Iterable) destinations;
            boolean hasMatch = false;
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    String lowerCase = ((DestinationResponse) iterator.next()).getCurrency().toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                    // Because of the isBlank check, an empty or blank filter never marks a country
                    // as matching, whatever the currencies; the scan stops at the first match.
                    if (StringUtils.containsText(lowerCase, filter, false) && !StringUtils.isBlank(filter)) {
                        hasMatch = true;
                        break;
                    }
                }
            }
            Intrinsics.checkNotNullExpressionValue(country, "country");
            // The country name comes from worldimpl.WorldWrapperImpl, so any other WorldWrapper
            // implementation makes this cast throw ClassCastException.
            CountryUiModel countryUiModel = new CountryUiModel(country, ((worldimpl.WorldWrapperImpl) worldWrapper).getCountryName(country), hasMatch);
            // Presizes the list to the destination count, or 10 when the iterable is not a
            // Collection.
            ArrayList payoutMethods = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (DestinationResponse destination : (Iterable<DestinationResponse>) iterable) {
                Intrinsics.checkNotNullParameter(destination, "<this>");
                // Every payout model shares the same countryUiModel instance and gets the resolved
                // label; form data, field lists and one text value start empty, while id,
                // currency, payout method and time-to-money fields come from the destination.
                payoutMethods.add(new PayoutMethodUiModel(destination.getId(), destination.getCurrency(), countryUiModel, "", destination.getPayoutMethod(), m_2.h(destination.getPayoutMethod()), CollectionsKt.emptyList(), new PayoutFormData("", false, CollectionsKt.emptyList()), CollectionsKt.emptyList(), label, destination.getTimeToMoney(), destination.getTimeToMoneyUnit()));
            }
            result.add(new Pair(countryUiModel, payoutMethods));
        }
        return result;
    }

    public static final ArrayList views(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "$this$views");
        // One list entry per index this range yields, read with getChildAt in ascending order.
        IntRange range = CompatUtils.createIntRange(0, viewGroup.getChildCount());
        ArrayList children = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator iterator = range.iterator();
        while (((IntProgressionIterator) iterator).hasNext()) {
            children.add(viewGroup.getChildAt(((IntIterator) iterator).nextInt()));
        }
        return children;
    }

    /**
     * Replaces each %s in template with the next argument in order; leftover arguments are
     * appended as " [a, b]" and surplus placeholders stay literal. Example: "x=%s" with 1, 2, 3
     * gives "x=1 [2, 3]", and "a=%s b=%s" with 1 gives "a=1 b=%s".
     */
    public static String lenientFormat(String template, Object... args) {
        int count;
        String text;
        for (int index = 0; index < args.length; index++) {
            Object arg = args[index];
            // Null arguments become the text null instead of throwing.
            if (arg == null) {
                text = "null";
            } else {
                try {
                    text = arg.toString();
                } catch (Exception exception) {
                    String name = arg.getClass().getName();
                    String hexString = Integer.toHexString(System.identityHashCode(arg));
                    StringBuilder identityBuilder = new StringBuilder(name.length() + 1 + String.valueOf(hexString).length());
                    identityBuilder.append(name);
                    identityBuilder.append('@');
                    identityBuilder.append(hexString);
                    String identity = identityBuilder.toString();
                    Logger logger = Logger.getLogger("com.google.common.base.Strings");
                    Level level = Level.WARNING;
                    String identityText = String.valueOf(identity);
                    logger.logp(level, "com.google.common.base.Strings", "lenientToString", identityText.length() != 0 ? "Exception during lenientFormat for ".concat(identityText) : new String("Exception during lenientFormat for "), exception);
                    String exceptionName = exception.getClass().getName();
                    StringBuilder messageBuilder = new StringBuilder(String.valueOf(identity).length() + 9 + exceptionName.length());
                    messageBuilder.append("<");
                    messageBuilder.append(identity);
                    messageBuilder.append(" threw ");
                    messageBuilder.append(exceptionName);
                    messageBuilder.append(">");
                    text = messageBuilder.toString();
                }
            }
            // Writes the string back into args, so a caller that passes its own Object[] sees its
            // elements replaced.
            args[index] = text;
        }
        StringBuilder builder = new StringBuilder(args.length * 16 + template.length());
        int argIndex = 0;
        int start = 0;
        while (true) {
            count = args.length;
            if (argIndex >= count) {
                break;
            }
            // Only the exact two-character sequence %s counts as a placeholder; other % sequences
            // are copied literally.
            int placeholder = template.indexOf("%s", start);
            if (placeholder == -1) {
                break;
            }
            builder.append(template, start, placeholder);
            builder.append(args[argIndex]);
            start = placeholder + 2;
            argIndex++;
        }
        // Appends the template tail after the last used placeholder, including any placeholders
        // left unfilled.
        builder.append(template, start, template.length());
        // Arguments without a placeholder are appended in brackets.
        if (argIndex < count) {
            builder.append(" [");
            int next = argIndex + 1;
            builder.append(args[argIndex]);
            while (next < args.length) {
                builder.append(", ");
                builder.append(args[next]);
                next++;
            }
            builder.append(']');
        }
        return builder.toString();
    }
}
