package app.wallet.model2;

import app.profile.DocumentCheck;

/**
 * Same shape as ReferenceAction, but the identifier is checked with nonBlankStringValueCopy.
 */
public final class IdentifierAction
extends PredicateAction {
    public IdentifierAction(String identifier) {
        super(DocumentCheck.nonBlankStringValueCopy, new Object[]{identifier});
    }
}
