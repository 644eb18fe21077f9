package app.wallet.model2;

import app.profile.DocumentCheck;

/**
 * Same shape as ReferenceAction, but the identifier (the account number) is checked with digitsOnly.
 */
public final class IdentifierAction
extends PredicateAction {
    public IdentifierAction(String identifier) {
        super(DocumentCheck.digitsOnly, new Object[]{identifier});
    }
}
