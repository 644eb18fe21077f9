/*
 * Turns ML Kit text recognition results into MRZ data for the listener of MrzScanner. onSuccess
 * appends the text of every element, block by block and line by line, to scanner.text, and after
 * each append it searches the whole accumulated text for a passport first-line pattern and a
 * second-line pattern. When both are found, it cuts the document number and the birth and expiry
 * dates out of the second-line match and emits an MrzInfo. Otherwise it ends with a not-found or
 * no-text error, and onFailure reports that text was not recognized.
 */
package app.mrz;

import app.wallet.rx.MlKitSingleErrorBridge;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.vision.text.Text;

import com.ralremex.passenger.lib.util.mlkit.MlKitWrapperException;
import com.ralremex.passenger.lib.util.mlkit.MrzInfo;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.SingleEmitter;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;

import kotlin.text.StringsKt;

public final class MrzTextCallback implements OnSuccessListener, OnFailureListener {
   public final MrzScanner scanner;

   public MrzTextCallback(MrzScanner scanner) {
      this.scanner = scanner;
   }

   /**
    * The underlying exception is not passed on, so the listener always gets the same
    * TextNotRecognized instance.
    */
   public final void onFailure(Exception e) {
      Intrinsics.checkNotNullParameter(this.scanner, "this$0");
      this.scanner.reportError(MlKitWrapperException.TextNotRecognizedMlKitWrapperException.instance);
   }

   public final void onSuccess(Object result) {

      MrzScanner scanner = this.scanner;
      Text results = (Text) result;
      Intrinsics.checkNotNullParameter(scanner, "this$0");
      Intrinsics.checkNotNullExpressionValue(results, "results");

      // Clears text left by an earlier result, since this call rebuilds it from scratch.
      scanner.text = "";

      List blocks = Collections.unmodifiableList(results.getTextBlocks());
      Intrinsics.checkNotNullExpressionValue(blocks, "results.textBlocks");
      Collection collection = (Collection) blocks;
      // Count the indices of the text blocks
      IntRange indices = new IntRange(0, collection.size() - 1);
      int count;
      if ((Object) indices instanceof Collection) {
         count = ((Collection) (Object) indices).size();
      } else {
         Iterator iterator = indices.iterator();
         count = 0;
         while (((IntProgressionIterator) iterator).hasNext()) {
            iterator.next();
            if (++count < 0) {
               throw new ArithmeticException("Count overflow has happened.");
            }
         }
      }
      int blockSize;
      if(count > 0) {
         for(blockSize = 0; blockSize < blocks.size(); ++blockSize) {

            Text.TextBlock block = (Text.TextBlock)blocks.get(blockSize);
            List lines;
            synchronized (block) {
               lines = block.getLines();
            }
            Intrinsics.checkNotNullExpressionValue(lines, "blocks[i].lines");
            int lineSize = 0;

            for(int j = lines.size(); lineSize < j; ++lineSize) {
               List elements = ((Text.Line)lines.get(lineSize)).getElements();
               Intrinsics.checkNotNullExpressionValue(elements, "lines[j].elements");
               int k = 0;

               for(int elementCount = elements.size(); k < elementCount; ++k) {
                  Object item = elements.get(k);
                  Intrinsics.checkNotNullExpressionValue(item, "elements[k]");
                  Text.Element element = (Text.Element)item;

                  // Elements are joined with no separator, so spaces and line breaks disappear and
                  // an MRZ line split over several elements can still match as one run of
                  // characters.
                  StringBuilder builder = (new StringBuilder()).append(scanner.text);
                  String elementText = element.getText();
                  if (elementText == null) {
                     elementText = "";
                  }
                  scanner.text = builder.append(elementText).toString();

                  // Both patterns are recompiled and rerun over the whole text after every
                  // element. Because the text only grows, once both match they keep matching for
                  // every later element.
                  Matcher matcher1 = Pattern.compile("(P[A-Z0-9<]{1})([A-Z]{3})([A-Z0-9<]{39})").matcher((CharSequence)scanner.text);
                  Matcher matcher2 = Pattern.compile("([A-Z0-9<]{9})([0-9]{1})([A-Z]{3})([0-9]{6})([0-9]{1})([M|F|X|<]{1})([0-9]{6})([0-9]{1})([A-Z0-9<]{14})([0-9]{1})([0-9]{1})").matcher((CharSequence)scanner.text);
                  // The second pattern matches exactly 44 characters: 9 document-number
                  // characters, a digit, 3 letters, 6 birth-date digits, a digit, a sex character,
                  // 6 expiry digits, a digit, 14 more characters and two final digits.
                  if(matcher1.find() && matcher2.find()) {

                     String mrzLine = matcher2.group(0);
                     String documentNumber = null;

                     if (mrzLine != null) {
                        // The offsets follow that layout: 0 to 9 is the document number, 13 to 19
                        // the birth date and 21 to 27 the expiry date, each taken as raw text from
                        // the match.
                        documentNumber = mrzLine.substring(0, 9);
                        Intrinsics.checkNotNullExpressionValue(documentNumber, "this as java.lang.String…ing(startIndex, endIndex)");
                     }

                     String documentNumber_clean = null;
                     if (documentNumber != null) {
                        // Every letter O in the number becomes the digit 0, and all other
                        // characters are left unchanged.
                        documentNumber_clean = StringsKt.replace(documentNumber, "O", "0", false);
                     }

                     String birthDateRaw = null;
                     if (mrzLine != null) {
                        birthDateRaw = mrzLine.substring(13, 19);
                        Intrinsics.checkNotNullExpressionValue(birthDateRaw, "this as java.lang.String…ing(startIndex, endIndex)");
                     }

                     String expiryDateRaw = null;
                     if (mrzLine != null) {
                        expiryDateRaw = mrzLine.substring(21, 27);
                        Intrinsics.checkNotNullExpressionValue(expiryDateRaw, "this as java.lang.String…ing(startIndex, endIndex)");
                     }

                     timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                     Object[] args = new Object[0];
                     logger.getClass();
                     logger.d((String) null, args);

                     MrzInfo mrzInfo = null;
                     if (documentNumber_clean != null && birthDateRaw != null && expiryDateRaw != null) {
                        mrzInfo = new MrzInfo(documentNumber_clean, birthDateRaw, expiryDateRaw);
                     }

                     if (mrzInfo != null) {
                        // Requires at least 8 characters in the number and exactly 6 in each date
                        // before the MrzInfo is emitted.
                        boolean valid = (mrzInfo.documentNumber.length() >= 8) &&
                                (mrzInfo.dateOfBirth.length() == 6) &&
                                (mrzInfo.dateOfExpiry.length() == 6);
                        if (valid) {
                           // Setting found prevents the MrzNotFound error after the loops, but the
                           // loops keep running over the remaining elements.
                           scanner.found = true;
                           MlKitSingleErrorBridge listener = scanner.resultListener;
                           if (listener == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("resultListener");
                              throw null;
                           }
                           SingleEmitter emitter = listener.emitter;
                           // Because matching repeats for later elements, emission can be
                           // attempted more than once. The isDisposed check skips it once the
                           // Single has ended or been cancelled.
                           if (!emitter.isDisposed()) {
                              emitter.onSuccess(mrzInfo);
                           }
                        } else {
                           MlKitSingleErrorBridge listener = scanner.resultListener;
                           if (listener == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("resultListener");
                              throw null;
                           }
                           listener.emitError(MlKitWrapperException.InvalidMrzMlKitWrapperException.instance);
                        }
                     } else {
                        MlKitSingleErrorBridge listener = scanner.resultListener;
                        if (listener == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("resultListener");
                           throw null;
                        }
                        listener.emitError(MlKitWrapperException.InvalidMrzMlKitWrapperException.instance);
                     }
                  }
               }
            }
         }

         // Reached after scanning when at least one block was present. If no element produced both
         // matches, the listener gets MrzNotFound.
         if (!scanner.found) {
            timber.log.Timber.Forest logger = timber.log.Timber.Forest;
            Object[] args = new Object[0];
            logger.getClass();
            logger.d((String) null, args);
            MlKitSingleErrorBridge listener = scanner.resultListener;
            if (listener == null) {
               Intrinsics.throwUninitializedPropertyAccessException("resultListener");
               throw null;
            }
            listener.emitError(MlKitWrapperException.MrzNotFoundMlKitWrapperException.instance);
         }

      } else {
         // No text blocks at all gives TextNotFound instead.
         timber.log.Timber.Forest logger = timber.log.Timber.Forest;
         Object[] args = new Object[0];
         logger.getClass();
         logger.d((String) null, args);
         MlKitSingleErrorBridge listener = scanner.resultListener;
         if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resultListener");
            throw null;
         }
         listener.emitError(MlKitWrapperException.TextNotFoundMlKitWrapperException.instance);
      }

   }
}
