/*
 * Receives activity results for a document-instruction fragment and picks one of two behaviours by
 * caseIndex. Index 0 ignores the result and reopens the fragment's PDF-or-image picker. Any other
 * index handles a picked document. It reads the content URI from the result and takes a display
 * name from the content resolver. It wraps both in a DocumentConfirmationParcel.Document and then
 * either warns that the PDF needs a password or passes the document to the fragment.
 */
package ekyc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.ralremex.passenger.R;
import com.ralremex.passenger.data.model.parcelable.DocumentConfirmationParcel;
import com.ralremex.passenger.data.model.parcelable.DocumentConfirmationParcelKt;
import com.ralremex.passenger.ui.signup.ekyc.instruction.BaseInstructionFragment;
import kotlin.jvm.internal.Intrinsics;

import alertdialog.AlertDialogs;

public final class ActivityResultHandler implements ActivityResultCallback {
    // Selects which launcher this callback was registered for.
    public final int caseIndex;
    public final BaseInstructionFragment fragment;

    public ActivityResultHandler(BaseInstructionFragment baseInstructionFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = baseInstructionFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i;
        String str;
        int i2 = this.caseIndex;
        BaseInstructionFragment baseInstructionFragment = this.fragment;
        // caseIndex is fixed at construction, so one instance always takes the same branch.
        switch (i2) {
            case 0:
                ActivityResult activityResult = (ActivityResult) obj;
                i = BaseInstructionFragment.requestCode;
                Intrinsics.checkNotNullParameter(baseInstructionFragment, "this$0");
                BaseInstructionFragment.pickPdfOrImage(baseInstructionFragment);
                return;
            default:
                ActivityResult activityResult2 = (ActivityResult) obj;
                i = BaseInstructionFragment.requestCode;
                Intrinsics.checkNotNullParameter(baseInstructionFragment, "this$0");
                // A cancelled result, a missing intent or a missing URI ends the call with no
                // effect.
                if (activityResult2.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = activityResult2.getData();
                    if (intent != null) {
                        Uri uri = intent.getData();
                        if (uri != null) {
                            // A null projection asks for every column of the rows the URI resolves
                            // to; only the first row is read below.
                            Cursor query = baseInstructionFragment.requireActivity().getContentResolver().query(uri, null, null, null, null);
                            if (query == null) {
                                // With no cursor the URI path becomes the name; String.valueOf
                                // turns a null path into the text "null".
                                str = String.valueOf(uri.getPath());
                            } else {
                                try {
                                    // An empty cursor also falls back to the URI path.
                                    if (query.moveToFirst()) {
                                        // _display_name is the column content providers use for a
                                        // document's user-visible file name.
                                        String string = query.getString(query.getColumnIndex("_display_name"));
                                        Intrinsics.checkNotNullExpressionValue(string, "cursor.getString(idx)");
                                        str = string;
                                    } else {
                                        str = String.valueOf(uri.getPath());
                                    }
                                } finally {
                                    // finally closes the cursor even if reading the name throws.
                                    query.close();
                                }
                            }
                            // The document carries the URI together with the name found above,
                            // whichever way it was obtained.
                            DocumentConfirmationParcel.Document document2 = new DocumentConfirmationParcel.Document(null, uri, str);
                            Context requireContext = baseInstructionFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                            // A document that needs a password never reaches onDocumentSelected.
                            // The user only sees an alert with the password error text and an OK
                            // button.
                            if (DocumentConfirmationParcelKt.checkRequirePasswordDocument(document2, requireContext)) {
                                Context requireContext2 = baseInstructionFragment.requireContext();
                                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                                String string2 = baseInstructionFragment.getString(R.string.error_pdf_require_password);
                                String string3 = baseInstructionFragment.getString(R.string.action_ok);
                                Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.action_ok)");
                                AlertDialogs.showAlertDialog$default(requireContext2, null, string2, string3, null, null, null, false, 242);
                            } else {
                                baseInstructionFragment.onDocumentSelected(document2);
                            }
                        }
                    }
                }
                return;
        }
    }
}
