package web;

/**
 * Added (missing from the first commit): the input PinChainFunction hands to the view model's
 * help-links use case; it carries only the Unit the caller passes.
 */
public final class WebHelpLinks {
    public final Object input;

    public WebHelpLinks(Object input) {
        this.input = input;
    }
}
