package app.wallet.model2;

import app.profile.DocumentCheck;

/**
 * Wraps one text argument (the last name) that allMatch checks with DocumentCheck.nonBlankStringValueCopy.
 */
public final class TextArgAction
extends PredicateAction {
    public TextArgAction(String text) {
        super(DocumentCheck.nonBlankStringValueCopy, new Object[]{text});
    }
}
