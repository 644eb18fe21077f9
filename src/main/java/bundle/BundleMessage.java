/*
 * Passes 1 as the superclass's second argument when mode is 1, and 2 for any other mode, and also
 * keeps mode itself.
 */
package bundle;

import android.os.Bundle;

public final class BundleMessage extends BundleMessageBase {
    public final int mode;

    public BundleMessage(int pendingIntentWrapper,
                         Bundle bundleReceiverForRunOnCommit,
                         int mode) {
        super(pendingIntentWrapper,
                mode != 1 ? 2 : 1,
                bundleReceiverForRunOnCommit);
        this.mode = mode;
    }
}
