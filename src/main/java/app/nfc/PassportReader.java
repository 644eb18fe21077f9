/*
 * Reads an ePassport chip over NFC inside an RxJava Single. It builds a BACKey from the scanned
 * MRZ's document number, birth date and expiry date, authenticates, then reads the data groups
 * into a PassportInfo that is emitted through onSuccess. The first try holds the required steps:
 * opening the channel, authenticating, reading the DG1 MRZ data and collecting the DG2 face list.
 * Any failure there closes the card service and emits onError. Each later group (fingerprints,
 * portrait, signature, extra person and document details, public key) is read in its own try, so a
 * missing or unreadable group is logged and skipped. The passport service is closed in the finally
 * block after emitting.
 */
package app.nfc;

import android.content.Context;
import android.graphics.Bitmap;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;

import app.device.EnvironmentHelper;
import app.util2.ImageConverter;

import logging.ErrorLogger;

import com.ralremex.passenger.data.model.data.nfc.AdditionalDocumentDetails;
import com.ralremex.passenger.data.model.data.nfc.AdditionalPersonDetails;
import com.ralremex.passenger.data.model.data.nfc.DocumentType;
import com.ralremex.passenger.data.model.data.nfc.PassportInfo;
import com.ralremex.passenger.data.model.data.nfc.PersonDetails;
import com.ralremex.passenger.lib.util.mlkit.MrzInfo;

import io.reactivex.rxjava3.core.SingleOnSubscribe;

import java.util.ArrayList;
import java.util.List;

import net.sf.scuba.smartcards.CardFileInputStream;
import net.sf.scuba.smartcards.CardService;

import org.jmrtd.BACKey;
import org.jmrtd.PassportService;
import org.jmrtd.lds.CardSecurityFile;
import org.jmrtd.lds.DisplayedImageInfo;
import org.jmrtd.lds.PACEInfo;
import org.jmrtd.lds.SecurityInfo;
import org.jmrtd.lds.icao.DG11File;
import org.jmrtd.lds.icao.DG12File;
import org.jmrtd.lds.icao.DG15File;
import org.jmrtd.lds.icao.DG1File;
import org.jmrtd.lds.icao.DG2File;
import org.jmrtd.lds.icao.DG3File;
import org.jmrtd.lds.icao.DG5File;
import org.jmrtd.lds.icao.DG7File;
import org.jmrtd.lds.icao.MRZInfo;
import org.jmrtd.lds.iso19794.FaceImageInfo;
import org.jmrtd.lds.iso19794.FaceInfo;
import org.jmrtd.lds.iso19794.FingerImageInfo;
import org.jmrtd.lds.iso19794.FingerInfo;

import kotlin.text.StringsKt;

public final class PassportReader implements SingleOnSubscribe {
   public final MrzInfo mrzInfo;
   public final Tag tag;
   public final int timeout;
   public final EnvironmentHelper owner;

   public PassportReader(MrzInfo mrzInfo, Tag tag, int timeout, EnvironmentHelper owner) {
      this.mrzInfo = mrzInfo;
      this.tag = tag;
      this.timeout = timeout;
      this.owner = owner;
   }

   @Override
   public final void subscribe(io.reactivex.rxjava3.core.SingleEmitter emitter) {
      final int timeout = this.timeout;
      final Tag tag = this.tag;
      final MrzInfo mrzInfo = this.mrzInfo;
      EnvironmentHelper owner = this.owner;
      // These are declared outside the first try because the second phase uses the open service,
      // the partly filled result and the face list.
      PassportService service;
      PassportInfo info;
      PersonDetails details;
      ArrayList<FaceImageInfo> faceImages;
      boolean noFaceImage;
      // Stays null until CardService.getInstance returns, so the catch closes only a service that
      // was actually created.
      CardService cardService = null;
      try {
         BACKey key = new BACKey(mrzInfo.documentNumber, mrzInfo.dateOfBirth, mrzInfo.dateOfExpiry);
         IsoDep isoDep = IsoDep.get(tag);
         // IsoDep.get returns null for a tag without ISO-DEP support, and in that case no timeout
         // is set.
         if (isoDep != null) {
            isoDep.setTimeout(timeout);
         }
         cardService = CardService.getInstance(isoDep);
         cardService.open();
         service = new PassportService(cardService, 256, 224, true, false);
         service.open();
         // PACE when the card offers it; otherwise BAC if EF.COM cannot be read.
         boolean paceDone = false;
         // The stream parsed as a CardSecurityFile is scanned for PACEInfo entries, and doPACE
         // runs for each one with that entry's protocol and parameters. Any failure, including a
         // chip with no such file, is only logged. paceDone stays false unless a PACE call has
         // already succeeded.
         try {
            CardFileInputStream securityStream = service.getInputStream((short) 285);
            for (SecurityInfo securityInfo : new CardSecurityFile(securityStream).getSecurityInfos()) {
               if (securityInfo instanceof PACEInfo) {
                  PACEInfo paceInfo = (PACEInfo) securityInfo;
                  service.doPACE(key, paceInfo.getObjectIdentifier(), PACEInfo.toParameterSpec(paceInfo.getParameterId()));
                  paceDone = true;
               }
            }
         } catch (Exception e4) {
            ErrorLogger.log();
         }
         // The select call is told whether PACE succeeded. It comes after the PACE attempt and
         // before any data-group read.
         service.sendSelectApplet(paceDone);
         if (!paceDone) {
            try {
               // A one-byte read serves as a probe. If it succeeds, reading continues without BAC.
               // If it throws, BAC runs with the same key, and a BAC failure aborts the whole read
               // through the outer catch.
               service.getInputStream((short) 286).read();
            } catch (Exception e) {
               service.doBAC(key);
            }
         }
         info = new PassportInfo();
         details = new PersonDetails();
         CardFileInputStream inputStream = service.getInputStream((short) 257);
         MRZInfo dg1MrzInfo = new DG1File(inputStream).getMRZInfo();
         String secondaryIdentifier = dg1MrzInfo.getSecondaryIdentifier();
         // MRZ names use '<' as filler, so each one becomes a space and the ends are trimmed; for
         // example 'ANNA<MARIA<<' becomes 'ANNA MARIA'.
         String name = StringsKt.replace(secondaryIdentifier, "<", " ", false).trim();
         details.setName(name);
         String primaryIdentifier = dg1MrzInfo.getPrimaryIdentifier();
         String surname = StringsKt.replace(primaryIdentifier, "<", " ", false).trim();
         details.setSurname(surname);
         String personalNumber = dg1MrzInfo.getPersonalNumber();
         details.setPersonalNumber(personalNumber);
         String gender = dg1MrzInfo.getGender().toString();
         details.setGender(gender);
         String birthDate = dg1MrzInfo.getDateOfBirth();
         details.setBirthDate(birthDate);
         String expiryDate = dg1MrzInfo.getDateOfExpiry();
         details.setExpiryDate(expiryDate);
         String documentNumber = dg1MrzInfo.getDocumentNumber();
         details.setDocumentNumber(documentNumber);
         String nationality = dg1MrzInfo.getNationality();
         details.setNationality(nationality);
         String issuingState = dg1MrzInfo.getIssuingState();
         details.setIssuingState(issuingState);
         DocumentType.Companion companion = DocumentType.Companion;
         String documentCode = dg1MrzInfo.getDocumentCode();
         info.setDocumentType(companion.from(documentCode));
         CardFileInputStream faceStream = service.getInputStream((short) 258);
         List<FaceInfo> faceInfos = new DG2File(faceStream).getFaceInfos();
         faceImages = new ArrayList<>();
         // The images of every face record are gathered into one list. Only the first is converted
         // later, and only when the list is not empty.
         for (FaceInfo faceInfo : faceInfos) {
            faceImages.addAll(faceInfo.getFaceImageInfos());
         }
         noFaceImage = faceImages.isEmpty();
      } catch (Exception e2) {
         if (cardService != null) {
            cardService.close();
         }
         // A disposed subscriber gets no error; the exception is dropped once the card service is
         // closed.
         if (emitter.isDisposed()) {
            return;
         }
         emitter.onError(e2);
         return;
      }
      Context context = owner.context;
      // Images are converted outside the first try, so a conversion error is reported by the catch
      // below and the service is still closed in finally.
      try {
         if (!noFaceImage) {
            details.setFaceImage(ImageConverter.convert(context, faceImages.iterator().next()));
         }

         try {
            CardFileInputStream fingerStream = service.getInputStream((short) 259);
            List<FingerInfo> fingerInfos = new DG3File(fingerStream).getFingerInfos();
            ArrayList<FingerImageInfo> fingerImages = new ArrayList<>();
            for (FingerInfo fingerInfo : fingerInfos) {
               fingerImages.addAll(fingerInfo.getFingerImageInfos());
            }
            ArrayList<Bitmap> fingerprints = new ArrayList<>();
            // Fingerprints are set only when DG3 yields at least one image. A failure converting
            // any one image drops all fingerprints, because the setter is never reached.
            if (!fingerImages.isEmpty()) {
               for (FingerImageInfo fingerImage : fingerImages) {
                  Bitmap bitmap = ImageConverter.convert(context, fingerImage);
                  fingerprints.add(bitmap);
               }
               details.setFingerprints(fingerprints);
            }
         } catch (Exception e3) {
            ErrorLogger.log();
         }
         try {
            CardFileInputStream inputStream = service.getInputStream((short) 261);
            DG5File dG5File = new DG5File(inputStream);
            List<DisplayedImageInfo> portraitImages = dG5File.getImages();
            // Only the first displayed image is used, here and for the signature below.
            if (!portraitImages.isEmpty()) {
               details.setPortraitImage(ImageConverter.convert(context, portraitImages.iterator().next()));
            }
         } catch (Exception e5) {
            ErrorLogger.log();
         }
         try {
            DG7File dG7File = new DG7File(service.getInputStream((short) 263));
            List<DisplayedImageInfo> signatureImages = dG7File.getImages();
            if (!signatureImages.isEmpty()) {
               details.setSignature(ImageConverter.convert(context, signatureImages.iterator().next()));
            }
         } catch (Exception e7) {
            ErrorLogger.log();
         }
         info.setPersonDetails(details);
         final AdditionalPersonDetails additionalPersonDetails = new AdditionalPersonDetails();
         try {
            CardFileInputStream inputStream = service.getInputStream((short) 267);
            DG11File dG11 = new DG11File(inputStream);
            // For an empty DG11 none of these setters run, yet the object is still attached to the
            // result.
            if (dG11.getLength() > 0) {
               additionalPersonDetails.setCustodyInformation(dG11.getCustodyInformation());
               additionalPersonDetails.setNameOfHolder(dG11.getNameOfHolder());
               additionalPersonDetails.setFullDateOfBirth(dG11.getFullDateOfBirth());
               additionalPersonDetails.setOtherNames(dG11.getOtherNames());
               additionalPersonDetails.setOtherValidTDNumbers(dG11.getOtherValidTDNumbers());
               additionalPersonDetails.setPermanentAddressConstituents(dG11.getPermanentAddress());
               additionalPersonDetails.setPersonalNumber(dG11.getPersonalNumber());
               additionalPersonDetails.setPersonalSummary(dG11.getPersonalSummary());
               additionalPersonDetails.setPlaceOfBirthConstituents(dG11.getPlaceOfBirth());
               additionalPersonDetails.setProfession(dG11.getProfession());
               additionalPersonDetails.setProofOfCitizenship(dG11.getProofOfCitizenship());
               additionalPersonDetails.setTag(dG11.getTag());
               additionalPersonDetails.setTagPresenceList(dG11.getTagPresenceList());
               additionalPersonDetails.setTelephone(dG11.getTelephone());
               additionalPersonDetails.setTitle(dG11.getTitle());
            }
         } catch (Exception e8) {
            ErrorLogger.log();
         }
         info.setAdditionalPersonDetails(additionalPersonDetails);
         final AdditionalDocumentDetails additionalDocumentDetails = new AdditionalDocumentDetails();
         try {
            CardFileInputStream inputStream = service.getInputStream((short) 268);
            DG12File dG12File = new DG12File(inputStream);
            if (dG12File.getLength() > 0) {
               additionalDocumentDetails.setDateOfIssue(dG12File.getDateOfIssue());
               additionalDocumentDetails.setIssuingAuthority(dG12File.getIssuingAuthority());
            }
         } catch (Exception e9) {
            ErrorLogger.log();
         }
         info.setAdditionalDocumentDetails(additionalDocumentDetails);
         try {
            CardFileInputStream inputStream = service.getInputStream((short) 271);
            DG15File dG15File = new DG15File(inputStream);
            // A chip without a readable DG15 just leaves the public key unset.
            info.setDocumentPublicKey(dG15File.getPublicKey());
         } catch (Exception e10) {
            ErrorLogger.log();
         }
         // Success reaches only a live subscriber, but the service is still closed in finally
         // either way.
         boolean b2 = emitter.isDisposed();
         if (!b2) {
            emitter.onSuccess(info);
         }
      } catch (Exception e) {
         // Any exception that escapes the second phase, such as a failed face conversion, becomes
         // onError unless the subscriber is disposed.
         if (!emitter.isDisposed()) {
            emitter.onError(e);
         }
      } finally {
         service.close();
      }
   }
}
