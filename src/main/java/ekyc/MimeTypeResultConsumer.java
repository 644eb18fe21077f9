/*
 * Forwards a runtime permission result to the document-instruction fragment, together with the
 * MIME types the pick should accept. The fragment and the MIME type array are captured at
 * construction. accept hands both to onPermissionResult, along with the Permission it receives.
 */
package ekyc;

import com.ralremex.passenger.ui.signup.ekyc.instruction.BaseInstructionFragment;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Consumer;
import com.tbruyelle.rxpermissions3.Permission;

public final class MimeTypeResultConsumer implements Consumer {
    // Selects which subscription this consumer was created for.
    public final int caseIndex;
    public final BaseInstructionFragment fragment;
    public final String[] mimeTypes;

    public MimeTypeResultConsumer(BaseInstructionFragment fragment, String[] mimeTypes, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
        this.mimeTypes = mimeTypes;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.caseIndex;
        String[] strArr = this.mimeTypes;
        BaseInstructionFragment baseInstructionFragment = this.fragment;
        // Both branches do the same work, so caseIndex only tells which subscription created the
        // consumer, not what happens.
        switch (i) {
            case 0:
                Permission it = (Permission) obj;
                int i2 = BaseInstructionFragment.requestCode;
                Intrinsics.checkNotNullParameter(baseInstructionFragment, "this$0");
                // These Kotlin checks throw if the fragment, the array or the emitted Permission
                // is null, before anything reaches the fragment.
                Intrinsics.checkNotNullParameter(strArr, "$mimeTypes");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                baseInstructionFragment.onPermissionResult(it, strArr);
                return;
            default:
                Permission it2 = (Permission) obj;
                int i3 = BaseInstructionFragment.requestCode;
                Intrinsics.checkNotNullParameter(baseInstructionFragment, "this$0");
                Intrinsics.checkNotNullParameter(strArr, "$mimeTypes");
                Intrinsics.checkNotNullExpressionValue(it2, "it");
                baseInstructionFragment.onPermissionResult(it2, strArr);
                return;
        }
    }
}
