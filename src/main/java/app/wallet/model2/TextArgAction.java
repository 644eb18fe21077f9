package app.wallet.model2;

import app.profile.DocumentCheck;

/**
 * Wraps one text argument that allMatch checks with DocumentCheck.digitsOnly.
 */
public final class TextArgAction
extends PredicateAction {
    public TextArgAction(String text) {
        super(DocumentCheck.digitsOnly, new Object[]{text});
    }
}
