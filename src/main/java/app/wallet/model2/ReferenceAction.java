/*
 * Wraps one reference for allMatch to test with DocumentCheck.nonBlankStringValue.
 */
package app.wallet.model2;

import app.profile.DocumentCheck;

public final class ReferenceAction
extends PredicateAction {
    public ReferenceAction(String reference) {
        super(DocumentCheck.nonBlankStringValue, new Object[]{reference});
    }
}
