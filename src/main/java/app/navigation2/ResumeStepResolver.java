/*
 * Bundles several onboarding steps into one class whose kind, fixed at construction, selects the
 * behavior. The constructor hands SingleAction an error factory for that kind. createSingle routes
 * the input to the matching builder, and each builder returns a Single that subscribes on the
 * provider's io scheduler and is observed on the Android main thread. resolveDestination
 * separately reads a profile's addresses and documents to pick the next resume step. Kinds 5 and 6
 * check addresses before documents there, and any other kind checks identity documents only.
 */
package app.navigation2;

import com.ralremex.passenger.common.data.error.address.AddressError;
import com.ralremex.passenger.common.service.response.address.AddressResponse;
import com.ralremex.passenger.common.service.response.profile.ContactResponse;
import com.ralremex.passenger.data.error.contact.ContactError;
import com.ralremex.passenger.data.model.parcelable.ResumeDestination;
import kotlin.jvm.internal.Intrinsics;

import app.auth.session.ImageFile;
import app.document.input.DocumentsErrorMaker;
import app.document.input.KycCallable;
import app.errors2.AddressErrorFactory;
import app.errors2.ContactErrorFactory;
import app.kyc.SelfieDocuments;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.payment.UserProfile;
import app.profile.DefaultEKycIndicatorErrorFactory;
import app.profile.DefaultResumeDestinationErrorFactory;
import app.profile.DocumentCheck;
import app.profile.ImageFileErrorFactory;
import app.profile.ProfileInputErrorFactory;
import app.profile.UserProfileInput;
import app.rx.errors.SingleAction;
import app.schedulers.SchedulersProvider;
import kotlin.text.StringsKt;
import app.ui.util.UiUtils;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

public final class ResumeStepResolver extends SingleAction implements session.UserSession {

  /**
   * Supplies the io scheduler that every Single built here subscribes on.
   */
  public final SchedulersProvider scheduler;
  /**
   * Picks the error factory, the createSingle branch, the handleInput branch and the
   * resolveDestination branch.
   */
  public final int kind;

  public ResumeStepResolver(final SchedulersProvider schedulersProvider, final int kind) {
    // Maps kind to an error factory: 0 ExternalUrls, 1 DocumentsErrorMaker, 2 Address, 3 Contact,
    // 4 DefaultEKycIndicator, 5 DefaultResumeDestination, 6 ProfileInput and 7 ImageFile; any
    // other value falls back to ExternalUrls.
    super(kind != 0 ?
            (kind != 1 ?
                    (kind != 2 ?
                            (kind != 3 ?
                                    (kind != 4 ?
                                            (kind != 5 ?
                                                    (kind != 6 ?
                                                            (kind != 7 ?
                                                                    ExternalUrlsErrorFactory.INSTANCE :
                                                                    ImageFileErrorFactory.INSTANCE) :
                                                            ProfileInputErrorFactory.INSTANCE) :
                                                    DefaultResumeDestinationErrorFactory.INSTANCE) :
                                            DefaultEKycIndicatorErrorFactory.INSTANCE) :
                                    ContactErrorFactory.INSTANCE) :
                            AddressErrorFactory.INSTANCE) :
                    DocumentsErrorMaker.INSTANCE) :
            ExternalUrlsErrorFactory.INSTANCE);

    this.kind = kind;
    this.scheduler = schedulersProvider;
  }

  @Override
  public Single createSingle(final Object obj) {
    // Kinds 1, 4, 5, 7 and any value outside 0 to 7 go to handleInput with an ImageFile, kinds 2
    // and 3 go to findAddressOrContact with a UserProfile, and kinds 0 and 6 are built inline;
    // input of another type fails with ClassCastException at the cast.
    switch (kind) {
      default:
        return handleInput((ImageFile) obj);
      case 1:
        return handleInput((ImageFile) obj);
      case 2:
        return findAddressOrContact((UserProfile) obj);
      case 3:
        return findAddressOrContact((UserProfile) obj);
      case 5:
        return handleInput((ImageFile) obj);
      case 0: {
        // The input is only null-checked. Single.just takes an OutputExternalUrls built here on
        // the calling thread, so subscribeOn moves only the emission to io, not the construction.
        Intrinsics.checkNotNullParameter(obj, "input");
        return Single.just(new OutputExternalUrls())
                .subscribeOn(scheduler.io())
                .observeOn(AndroidSchedulers.mainThread());
      }
      case 4:
        return handleInput((ImageFile) obj);
      case 7:
        return handleInput((ImageFile) obj);
      case 6: {
        UserProfileInput input = (UserProfileInput) obj;
        Intrinsics.checkNotNullParameter(input, "input");
        // Unlike Single.just, fromCallable defers the work until subscription, so the callable
        // runs on the io scheduler.
        com.airbnb.lottie.f_2 check = new com.airbnb.lottie.f_2(
                input, 7, this);
        return Single.fromCallable(check)
                .subscribeOn(scheduler.io())
                .observeOn(AndroidSchedulers.mainThread());
      }
    }
  }

  public Single handleInput(ImageFile input) {
    // Kinds 1 and 4 use KycCallable with flags 0 and 1, kind 5 uses f_2 with 6, and every other
    // kind, including 7 and out-of-range values, uses f_2 with 8; each callable runs lazily on io.
    switch (kind) {
      default: {
        Intrinsics.checkNotNullParameter(input, "input");
        com.airbnb.lottie.f_2 resolve = new com.airbnb.lottie.f_2(
                input, 8, this);
        return Single.fromCallable(resolve)
                .subscribeOn(scheduler.io())
                .observeOn(AndroidSchedulers.mainThread());
      }
      case 5: {
        Intrinsics.checkNotNullParameter(input, "input");
        com.airbnb.lottie.f_2 resolve = new com.airbnb.lottie.f_2(
                input, 6, this);
        return Single.fromCallable(resolve)
                .subscribeOn(scheduler.io())
                .observeOn(AndroidSchedulers.mainThread());
      }
      case 1: {
        Intrinsics.checkNotNullParameter(input, "input");
        KycCallable hasPeriod = new KycCallable(
                input, 0);
        return Single.fromCallable(hasPeriod)
                .subscribeOn(scheduler.io())
                .observeOn(AndroidSchedulers.mainThread());
      }
      case 4: {
        Intrinsics.checkNotNullParameter(input, "input");
        KycCallable hasYear = new KycCallable(
                input, 1);
        return Single.fromCallable(hasYear)
                .subscribeOn(scheduler.io())
                .observeOn(AndroidSchedulers.mainThread());
      }
    }
  }

  /**
   * Both searches run on the calling thread as soon as this method is called; the schedulers only
   * move the emission of the found value or the error.
   */
  public Single findAddressOrContact(UserProfile input) {
    switch (kind) {
      case 2: {
        Intrinsics.checkNotNullParameter(input, "input");
        // first address with the "current" purpose
        AddressResponse addressResponse = null;
        for (Object item : input.addresses) {
          // areEqual matches exactly, so a purpose of "Current" or null does not count; no match
          // produces NotFoundAddressError rather than an empty value.
          if (Intrinsics.areEqual(((AddressResponse) item).getPurpose(), "current")) {
            addressResponse = (AddressResponse) item;
            break;
          }
        }
        Single single;
        if (addressResponse != null) {
          single = Single.just(addressResponse);
        } else {
          single = Single.error(AddressError.NotFoundAddressError.INSTANCE);
        }
        return single.subscribeOn(scheduler.io())
                .observeOn(AndroidSchedulers.mainThread());
      }
      default: {
        Intrinsics.checkNotNullParameter(input, "input");
        // first contact of the mobile type
        ContactResponse contact = null;
        for (Object item : input.contacts) {
          if (((ContactResponse) item).isMobileType()) {
            contact = (ContactResponse) item;
            break;
          }
        }
        String endpoint;
        Single single;
        // Only the first mobile contact is examined; if its endpoint is null the result is
        // MobileNotFoundContactError, even when a later mobile contact has an endpoint.
        if (contact != null && (endpoint = contact.getEndpoint()) != null) {
          single = Single.just(endpoint);
        } else {
          single = Single.error(ContactError.MobileNotFoundContactError.INSTANCE);
        }
        return single.subscribeOn(scheduler.io())
                .observeOn(AndroidSchedulers.mainThread());
      }
    }
  }

  public final ResumeDestination resolveDestination(UserProfile input) {
    List documents = input.documents;
    List addresses = input.addresses;
    ResumeDestination destination;
    // Kinds 5 and 6 check addresses first; every other kind, including 0 to 4 and 7, checks only
    // document copies.
    switch (kind) {
      default:
        // Thai users need both a front and a back copy; a Thai profile with only a front copy
        // fails the second test and gets UPLOAD_THAI_ID.
        if (
            (input.isThaiNationality() && UiUtils.noneMatch(
                    documents,
                    DocumentCheck.frontThaiIdAllowedCopy
            )) ||
            (input.isThaiNationality() && UiUtils.noneMatch(
                    documents,
                    DocumentCheck.backThaiIdAllowedCopy
            ))
            ) {
          return ResumeDestination.UPLOAD_THAI_ID;
        } else if (input.isMyanmarNationality() && UiUtils.noneMatch(
                documents, DocumentCheck.passportOrIdentityCertAllowedCopy
        )) {
          return ResumeDestination.MYANMAR_PRIMARY_DOCUMENT_SELECTION;
        } else if (!input.isThaiNationality() && !input.isMyanmarNationality() && UiUtils.noneMatch(
                documents,
                DocumentCheck.passportAllowedCopy
        )) {
          // A passport copy is required only when neither nationality flag is set; a Thai user
          // holding both ID copies passes every test and gets SUBMIT_PROFILE.
          return ResumeDestination.UPLOAD_PASSPORT;
        } else {
          return ResumeDestination.SUBMIT_PROFILE;
        }
      case 6: {
        // An empty list gives ADDRESS at once; otherwise permanent, then workplace, then selfie
        // are required in that order, so addresses that only carry "current" give
        // PERMANENT_ADDRESS.
        if (addresses.isEmpty()) {
          destination = ResumeDestination.ADDRESS;
        } else {
          // true while no address has the "permanent" purpose
          boolean missingPermanent = true;
          for (Object address : addresses) {
            // ignoreCase is false, so the purpose must match exactly, and a null purpose never
            // matches.
            if (StringsKt.equals(((AddressResponse) address).getPurpose(), "permanent", false)) {
              missingPermanent = false;
              break;
            }
          }
          if (missingPermanent) {
            destination = ResumeDestination.PERMANENT_ADDRESS;
          } else {
            // true while no address has the "workplace" purpose
            boolean missingWorkplace = true;
            for (Object address : addresses) {
              if (StringsKt.equals(((AddressResponse) address).getPurpose(), "workplace", false)) {
                missingWorkplace = false;
                break;
              }
            }
            if (missingWorkplace) {
              destination = ResumeDestination.WORKPLACE_ADDRESS;
            } else if (UiUtils.noneMatch(
                    documents, DocumentCheck.selfieAllowed
            )) {
              destination = ResumeDestination.UPLOAD_SELFIE;
            } else {
              destination = ResumeDestination.SUBMIT_PROFILE;
            }
          }
        }
        return destination;
      }
      // Follows the same address steps as kind 6, but the selfie test uses
      // SelfieDocuments.allowed, and passing it leads on to nationality checks that use the
      // non-copy document predicates.
      case 5: {
        if (addresses.isEmpty()) {
          destination = ResumeDestination.ADDRESS;
        } else {
          // true while no address has the "permanent" purpose
          boolean missingPermanent = true;
          for (Object address : addresses) {
            if (StringsKt.equals(((AddressResponse) address).getPurpose(), "permanent", false)) {
              missingPermanent = false;
              break;
            }
          }
          if (missingPermanent) {
            destination = ResumeDestination.PERMANENT_ADDRESS;
          } else {
            // true while no address has the "workplace" purpose
            boolean missingWorkplace = true;
            for (Object address : addresses) {
              if (StringsKt.equals(((AddressResponse) address).getPurpose(), "workplace", false)) {
                missingWorkplace = false;
                break;
              }
            }
            if (missingWorkplace) {
              destination = ResumeDestination.WORKPLACE_ADDRESS;
            } else if (UiUtils.noneMatch(
                    documents,
                    SelfieDocuments.allowed
            )) {
              destination = ResumeDestination.UPLOAD_SELFIE;
            } else if (input.isThaiNationality() && UiUtils.noneMatch(
                    documents, DocumentCheck.frontThaiIdAllowed
            )
                    || input.isThaiNationality() && UiUtils.noneMatch(
                    documents, DocumentCheck.backThaiIdAllowed
            )) {
              // A Thai user who passes this check reaches the final SUBMIT_PROFILE, because the
              // later passport and secondary tests both require a non-Thai user.
              destination = ResumeDestination.UPLOAD_THAI_ID;
            } else if (input.isMyanmarNationality()) {
              boolean hasMyanmarSecondary = UiUtils.anyMatch(
                      documents,
                      DocumentCheck.myanmarSecondaryAllowed
              );
              boolean hasMyanmarThird = UiUtils.anyMatch(
                      documents, DocumentCheck.myanmarThirdAllowed
              );

              // True only when no document matches the secondary or the third predicate; it is
              // consulted after the primary check, so a Myanmar user lacking a primary document
              // gets MYANMAR_PRIMARY_DOCUMENT_SELECTION whatever secondaries exist.
              boolean missingSecondary = hasMyanmarSecondary || hasMyanmarThird ? false : true;
              if (UiUtils.noneMatch(
                      documents, DocumentCheck.passportOrIdentityCertAllowed
              )) {
                destination = ResumeDestination.MYANMAR_PRIMARY_DOCUMENT_SELECTION;
              } else if (missingSecondary) {
                destination = ResumeDestination.FOREIGNER_DOCUMENT_TYPE_SELECTION;
              } else {
                destination = ResumeDestination.SUBMIT_PROFILE;
              }
            } else if (!input.isThaiNationality() && !input.isMyanmarNationality() && UiUtils.noneMatch(
                    documents,
                    DocumentCheck.passportAllowed
            )) {
              // A user with neither nationality flag who has a passport but no secondaryAllowed
              // match goes on to FOREIGNER_DOCUMENT_TYPE_SELECTION below.
              destination = ResumeDestination.UPLOAD_PASSPORT;
            } else if (!input.isThaiNationality() && UiUtils.noneMatch(
                    documents,
                    DocumentCheck.secondaryAllowed
            )) {
              destination = ResumeDestination.FOREIGNER_DOCUMENT_TYPE_SELECTION;
            } else {
              destination = ResumeDestination.SUBMIT_PROFILE;
            }
          }
        }
        return destination;
      }
    }
  }

  /**
   * The step for a user state under the name MultiActionUseCase (variant 5) calls it: this
   * resolver's Single for that state (executeSingle, errors through its factory).
   */
  public final Single submitImage(ImageFile imageFile) {
    return executeSingle(imageFile);
  }
}
