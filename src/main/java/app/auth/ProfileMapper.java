/*
 * Acts as one RxJava Function whose behaviour is picked by kind, each case pairing the stream
 * value with the fixed argument string. Kinds 0 to 4 look up a contract by identifier, build
 * sign-up or sign-in OTP navigation targets, pack an AuthenticationOutput into AuthTokens plus the
 * profile, or turn Thai subdivisions into UI models. Any other kind compares two dotted
 * version-like strings, the argument and the incoming value. It returns a Boolean that is true
 * when the argument sorts first.
 */
package app.auth;

import com.ralremex.passenger.common.service.response.address.ThailandSubdivision;
import com.ralremex.passenger.common.service.response.contract.ContractTransformerKt;
import com.ralremex.passenger.common.service.response.profile.ProfileResponse;
import com.ralremex.passenger.data.model.uimodel.ThailandSubdivisionUiModelKt;

import app.auth.session2.AuthTokens;
import app.auth.usecase.AuthenticationOutput;
import kotlin.Pair;
import io.reactivex.rxjava3.functions.Function;
import app.navigation.SignInOtpNavigation;
import app.navigation.SignUpOtpNavigation;
import app.util2.CoreUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ProfileMapper implements Function {

    /**
     * Selects the case in apply; every value other than 0 to 4 falls to the version comparison.
     */
    public final int kind;
    /**
     * Context captured when the mapper is built; every case checks it non-null through Intrinsics
     * before use.
     */
    public final String argument;

    public ProfileMapper(String argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object apply(Object o) {
        int kind = this.kind;
        String argument = this.argument;
        switch (kind) {
            case 0:
                List contracts = (List) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(argument, "$identifier");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(contracts, "it");
                // The argument is the identifier searched for in the incoming contract list.
                return ContractTransformerKt.getContractByIdentifier(contracts, argument);
            case 1:
                String registrationId = (String) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(argument, "$mobileNumber");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(registrationId, "it");
                // Cases 1 and 2 differ only in the target type: the incoming id goes first and the
                // captured mobile number second.
                return new SignUpOtpNavigation(registrationId, argument);
            case 2:
                String identificationId = (String) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(argument, "$mobileNumber");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(identificationId, "it");
                return new SignInOtpNavigation(identificationId, argument);
            case 3:
                AuthenticationOutput output = (AuthenticationOutput) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(argument, "$identificationId");
                String ticketBoothToken = output.ticketBoothAuthenticationToken;
                String grandCentralToken = output.grandCentralAuthenticationToken;
                String refreshToken = output.ticketBoothRefreshToken;
                long tokensExpireAt = output.tokensExpiresAt;
                // The argument fills the identification-id slot; expiry comes first and the
                // refresh token last, following the AuthTokens constructor order.
                AuthTokens authTokens = new AuthTokens(tokensExpireAt, ticketBoothToken, grandCentralToken, argument, refreshToken);
                ProfileResponse profile = output.profileResponse;
                return new Pair(authTokens, profile);
            case 4:
                List subdivisions = (List) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(argument, "$input");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(subdivisions, "thailandSubdivisions");
                Iterable iterable = (Iterable) subdivisions;
                // Kotlin's collectionSizeOrDefault gives the exact size for a Collection and 10
                // otherwise, used only as the initial capacity.
                int size = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                ArrayList mapped = new ArrayList(size);
                for (Object item : iterable) {
                    mapped.add(ThailandSubdivisionUiModelKt.toThailandSubdivisionUiModel((ThailandSubdivision) item, argument));
                }
                return mapped;
            default:
                // The incoming string may be null; it is then handled like a string that does not
                // start with a digit, with no numeric parts and an empty suffix.
                String other = (String) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(argument, "$input");
                ArrayList argumentNumbers = new ArrayList();
                ArrayList argumentParts = new ArrayList();
                // An argument that fails startsWithDigit gets no numeric parts and an empty
                // suffix.
                boolean startsWithDigit = CoreUtils.startsWithDigit(argument);
                String otherSuffix = "";
                String argumentSuffix;
                if (startsWithDigit) {
                    // Whitespace is stripped before splitting on dots, so "1 .2" parses like
                    // "1.2".
                    String[] argumentSegments = argument.replaceAll("\\s", "").split("\\.");
                    int suffixFound = 0;
                    StringBuilder suffixBuilder = null;
                    for (String segment : argumentSegments) {
                        // Once a suffix has started, every later segment is appended verbatim
                        // behind a dot instead of being parsed.
                        if (suffixFound != 0) {
                            suffixBuilder.append(".");
                            suffixBuilder.append(segment);
                        } else {
                            int segmentLength = segment.length();
                            int allDigits;
                            // The labelled block sets allDigits to 1 only for a non-empty segment
                            // made entirely of digits. An empty segment, as from "1..2", gets 0
                            // and then adds neither a number nor a suffix, so it is skipped.
                            digitCheck: {
                                if (segmentLength > 0) {
                                    int charIndex = 0;
                                    for (;;) {
                                        if (charIndex >= segmentLength) {
                                            allDigits = 1;
                                            break digitCheck;
                                        }
                                        if (!Character.isDigit(segment.charAt(charIndex))) {
                                            break;
                                        }
                                        charIndex++;
                                    }
                                }
                                allDigits = 0;
                            }
                            if (allDigits == 0) {
                                // The first non-digit splits the segment: its digit prefix, if
                                // any, becomes the last number and the rest opens the suffix. For
                                // "3beta" that adds 3 and starts the suffix at "beta"; for "rc1"
                                // the whole segment is the suffix.
                                for (int charIndex = 0; charIndex < segment.length(); charIndex++) {
                                    if (!Character.isDigit(segment.charAt(charIndex))) {
                                        suffixBuilder = new StringBuilder();
                                        if (charIndex > 0) {
                                            // parseLeadingNumber receives only the digit prefix
                                            // here, never the suffix part.
                                            argumentNumbers.add(Integer.valueOf(CoreUtils.parseLeadingNumber(segment.substring(0, charIndex))));
                                            suffixBuilder.append(segment.substring(charIndex));
                                        } else {
                                            suffixBuilder.append(segment);
                                        }
                                        suffixFound = 1;
                                        break;
                                    }
                                }
                            } else {
                                argumentNumbers.add(Integer.valueOf(CoreUtils.parseLeadingNumber(segment)));
                            }
                        }
                    }
                    argumentParts.addAll(argumentNumbers);
                    while (!argumentParts.isEmpty() && argumentParts.lastIndexOf(Integer.valueOf(0)) == argumentParts.size() - 1) {
                        argumentParts.remove(argumentParts.lastIndexOf(Integer.valueOf(0)));
                    }
                    if (suffixBuilder != null) {
                        argumentSuffix = suffixBuilder.toString();
                    } else {
                        argumentSuffix = "";
                    }
                } else {
                    argumentSuffix = "";
                }
                ArrayList otherNumbers = new ArrayList();
                ArrayList otherParts = new ArrayList();
                // The incoming string goes through the same parsing as the argument, into its own
                // lists and suffix.
                if (other != null && CoreUtils.startsWithDigit(other)) {
                    String[] otherSegments = other.replaceAll("\\s", "").split("\\.");
                    StringBuilder suffixBuilder = null;
                    int suffixFound = 0;
                    for (String segment : otherSegments) {
                        if (suffixFound != 0) {
                            suffixBuilder.append(".");
                            suffixBuilder.append(segment);
                        } else {
                            int segmentLength = segment.length();
                            int allDigits;
                            digitCheck: {
                                if (segmentLength > 0) {
                                    int charIndex = 0;
                                    for (;;) {
                                        if (charIndex >= segmentLength) {
                                            allDigits = 1;
                                            break digitCheck;
                                        }
                                        if (!Character.isDigit(segment.charAt(charIndex))) {
                                            break;
                                        }
                                        charIndex++;
                                    }
                                }
                                allDigits = 0;
                            }
                            if (allDigits == 0) {
                                for (int charIndex = 0; charIndex < segment.length(); charIndex++) {
                                    if (!Character.isDigit(segment.charAt(charIndex))) {
                                        suffixBuilder = new StringBuilder();
                                        if (charIndex > 0) {
                                            otherNumbers.add(Integer.valueOf(CoreUtils.parseLeadingNumber(segment.substring(0, charIndex))));
                                            suffixBuilder.append(segment.substring(charIndex));
                                        } else {
                                            suffixBuilder.append(segment);
                                        }
                                        suffixFound = 1;
                                        break;
                                    }
                                }
                            } else {
                                otherNumbers.add(Integer.valueOf(CoreUtils.parseLeadingNumber(segment)));
                            }
                        }
                    }
                    otherParts.addAll(otherNumbers);
                    while (!otherParts.isEmpty() && otherParts.lastIndexOf(Integer.valueOf(0)) == otherParts.size() - 1) {
                        otherParts.remove(otherParts.lastIndexOf(Integer.valueOf(0)));
                    }
                    if (suffixBuilder != null) {
                        otherSuffix = suffixBuilder.toString();
                    }
                }
                // The numeric lists decide first; only when compareIntLists reports a tie do the
                // suffixes decide, through compareVersions.
                int comparison = CoreUtils.compareIntLists(argumentParts, otherParts);
                // Example: argument "1.0a" and value "1.0b" both reduce to [1], since "0a" yields
                // 0 (then stripped) and suffix "a". The result is therefore compareVersions("a",
                // "b") < 0.
                return comparison != 0 ? comparison < 0 : CoreUtils.compareVersions(argumentSuffix, otherSuffix) < 0;
        }
    }
}
