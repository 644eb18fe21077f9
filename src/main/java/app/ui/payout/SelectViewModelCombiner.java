/*
 * RxJava BiFunction that combines two stream values for one of several view models, chosen by the
 * type given at construction. Type 0 filters and groups countries for SelectCountryViewModel, and
 * 1 builds the consent list for ConsentViewModel. Type 2 turns a payout method and check-rate
 * model into a navigation event for HomeViewModel, and any other value rebuilds the language list
 * for SelectLanguageViewModel. Each branch casts owner to its view model, so type and owner must
 * agree or apply throws ClassCastException.
 */
package app.ui.payout;

import com.ralremex.passenger.common.data.model.uimodel.CyvoTraModel;
import com.ralremex.passenger.common.service.request.profile.enum_.ConsentType;
import com.ralremex.passenger.common.service.response.consent.ConsentResponse;
import com.ralremex.passenger.common.service.response.destination.DestinationResponse;
import com.ralremex.passenger.data.model.parcelable.PayoutMethodParcel;
import com.ralremex.passenger.data.model.parcelable.PayoutMethodParcelKt;
import com.ralremex.passenger.ui.checkrate.advanced.AdvancedCheckRateViewModel;
import com.ralremex.passenger.ui.checkrate.advanced.uimodel.AdvancedCheckRateUiModel;
import com.ralremex.passenger.ui.checkrate.select.payout.SelectCountryViewModel;
import com.ralremex.passenger.ui.checkrate.select.payout.uimodel.PayoutMethodUiModel;
import com.ralremex.passenger.ui.consent.ConsentViewModel;
import com.ralremex.passenger.ui.main.home.HomeViewModel;
import com.ralremex.passenger.ui.main.more.selectlanguage.SelectLanguageViewModel;

import app.auth.session.ExpiredOrRevoked;
import app.auth.session.ImageFile;
import app.auth.session.LoggedInNonVerified;
import app.auth.session.LoggedInVerified;
import app.base.BaseViewModel;
import app.campaign.recipient.CheckRateEvent;
import app.campaign.recipient.NoRecipientType;
import app.campaign.recipient.SignUpEvent;
import app.campaign.recipient.ToSelectRecipientType;
import app.consent.ConsentStateHandler;
import app.language.LanguageEntity;
import app.ui.util.UiUtils;
import app.world.WorldWrapper;
import alertdialog.AlertDialogs;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;


public final class SelectViewModelCombiner implements io.reactivex.rxjava3.functions.BiFunction {
    public final int type;
    public final BaseViewModel owner;

    public SelectViewModelCombiner(BaseViewModel baseViewModel, int i) {
        this.type = i;
        this.owner = baseViewModel;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        int i2 = this.type;
        BaseViewModel baseViewModel = this.owner;
        switch (i2) {
            case 0: {
                SelectCountryViewModel selectCountryViewModel = (SelectCountryViewModel) baseViewModel;
                List list = (List) obj;
                String str = (String) obj2;
                List result;
                // A blank query, either empty or whitespace only, skips filtering and passes the
                // full list with an empty query to buildCountryGroups.
                if (!kotlin.text.StringsKt.isBlank(str)) {
                    // The query and the compared fields are all lower-cased with Locale.ROOT, so
                    // matching ignores case and the device locale; for example, query "EU" becomes
                    // "eu" and matches currency "EUR".
                    String lowerCase = str.toLowerCase(Locale.ROOT);
                    Iterable list_20 = (Iterable) list;
                    ArrayList arrayList = new ArrayList();
                    for (Object obj3 : list_20) {
                        DestinationResponse destinationResponse = (DestinationResponse) obj3;
                        String countryName = ((worldimpl.WorldWrapperImpl) selectCountryViewModel.formatter).getCountryName(destinationResponse.getCountry()).toLowerCase(Locale.ROOT);
                        boolean z;
                        // A destination is kept if its formatted country name contains the query;
                        // only when the name misses is its currency string checked.
                        if (!kotlin.text.StringsKt.contains(countryName, lowerCase, false)) {
                            String lowerCase2 = destinationResponse.getCurrency().toLowerCase(Locale.ROOT);
                            z = kotlin.text.StringsKt.contains(lowerCase2, lowerCase, false);
                        } else {
                            z = true;
                        }
                        if (z) {
                            arrayList.add(obj3);
                        }
                    }
                    // The lower-cased query, not the raw input, is passed on with the filtered
                    // list.
                    result = selectCountryViewModel.buildCountryGroups(lowerCase, arrayList);
                } else {
                    result = selectCountryViewModel.buildCountryGroups("", list);
                }
                return result;
            }

            case 1: {
                ConsentViewModel consentViewModel = (ConsentViewModel) baseViewModel;
                List list2 = (List) obj;
                List list3 = (List) obj2;
                // The loop only looks for an item whose identifier is READ_TERMS_AND_CONDITIONS;
                // on the first such item the result is built and returned from inside the loop, so
                // the body runs at most once.
                for (CyvoTraModel cyvoTraModel : (ArrayList<CyvoTraModel>) com.bumptech.glide.e_2.o(list2)) {
                    if (kotlin.jvm.internal.Intrinsics.areEqual(cyvoTraModel.identifier, ConsentType.READ_TERMS_AND_CONDITIONS.getConsentName())) {
                        kotlin.sequences.Sequence agreements = kotlin.collections.CollectionsKt.asSequence((Iterable) list2);
                        // ConsentStateHandler, built from list3 and 1, serves as the predicate
                        // that filters list2.
                        ConsentStateHandler predicate = new ConsentStateHandler(list3, 1);
                        List filteredAgreements = kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.filter(agreements, (kotlin.jvm.functions.Function1) predicate));
                        Iterable list_23 = (Iterable) list3;
                        ArrayList arrayList2 = new ArrayList();
                        for (Object obj4 : list_23) {
                            ConsentResponse consentResponse = (ConsentResponse) obj4;
                            // Required consents not yet allowed, or expired ones, unless deleted
                            if ((consentResponse.getAgreement().isRequired() && !consentResponse.isCurrentStateAllowed()
                                    || consentResponse.isCurrentStateExpire())
                                    && !kotlin.jvm.internal.Intrinsics.areEqual(consentResponse.getAgreement().getCurrentState(), "deleted")) {
                                arrayList2.add(obj4);
                            }
                        }
                        List list4 = kotlin.collections.CollectionsKt.toList(arrayList2);
                        // The filtered agreements are copied into a mutable list and merged with
                        // the pending consents by UiUtils.mergeLists. The merged list is then
                        // sorted with the given comparator, and the sorted list is returned.
                        return kotlin.collections.CollectionsKt.sortedWith(UiUtils.mergeLists((ArrayList) kotlin.collections.CollectionsKt.toMutableList((Collection) filteredAgreements), list4), new k0.g_2(3));
                    }
                }
                // Reached when no item carries the terms-and-conditions identifier, including when
                // there are no items at all.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }

            case 2: {
                // The cast is to HomeViewModel, and the assignment shows HomeViewModel is a
                // subtype of AdvancedCheckRateViewModel; only the base type's members, such as
                // userState, are used.
                AdvancedCheckRateViewModel advancedCheckRateViewModel = (HomeViewModel) baseViewModel;
                PayoutMethodUiModel payoutMethodUiModel = (PayoutMethodUiModel) obj;
                AdvancedCheckRateUiModel advancedCheckRateUiModel = (AdvancedCheckRateUiModel) obj2;
                ImageFile imageFile = advancedCheckRateViewModel.userState;
                CheckRateEvent event;
                // Only a verified login leads to recipient selection, carrying a
                // PayoutMethodParcel built from both inputs and the model's promo code. Expired or
                // revoked and non-verified logins get NoRecipientType, and any other state,
                // including null, gets SignUpEvent.
                if (imageFile instanceof LoggedInVerified) {
                    PayoutMethodParcel payoutMethodParcel = PayoutMethodParcelKt.toPayoutMethodParcel(payoutMethodUiModel, advancedCheckRateUiModel, advancedCheckRateUiModel.promoCode);
                    event = new ToSelectRecipientType(payoutMethodParcel, advancedCheckRateUiModel);
                } else {
                    event = (imageFile instanceof ExpiredOrRevoked || imageFile instanceof LoggedInNonVerified) ? NoRecipientType.INSTANCE : SignUpEvent.INSTANCE;
                }
                return event;
            }

            default: {
                SelectLanguageViewModel selectLanguageViewModel = (SelectLanguageViewModel) baseViewModel;
                List list6 = (List) obj;
                LanguageEntity languageEntity = (LanguageEntity) obj2;
                // Side effect: the selected language is stored on the view model before the list
                // is rebuilt.
                selectLanguageViewModel.selectedLanguage = languageEntity;
                // Finds the index of the first entity whose locale equals the selected one, using
                // Intrinsics.areEqual; i ends as -1 when none matches. For example, locales [en,
                // fr] with fr selected give 1.
                Iterator it2 = list6.iterator();
                int i = 0;
                while (true) {
                    if (!it2.hasNext()) {
                        i = -1;
                        break;
                    }
                    if (kotlin.jvm.internal.Intrinsics.areEqual(((LanguageEntity) it2.next()).locale, languageEntity.locale)) {
                        break;
                    }
                    i++;
                }
                Object worldWrapper = selectLanguageViewModel.preferenceStore;
                Iterable iterable = (Iterable) list6;
                // Pre-sized to the list size when the input is a Collection, else 10, then filled
                // with one mapped item per entity in the same order, so positions line up with i.
                ArrayList arrayList3 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (LanguageEntity entity : (Iterable<LanguageEntity>) iterable) {
                    arrayList3.add(com.google.android.play.core.appupdate.m_2.x(entity, worldWrapper));
                }
                ArrayList mutableList = (ArrayList) kotlin.collections.CollectionsKt.toMutableList(arrayList3);
                // updateSelected receives the index found above, which may be -1, together with
                // the mutable copy, and that same list is returned.
                SelectLanguageViewModel.updateSelected(i, mutableList, true);
                return mutableList;
            }
        }
    }
}
