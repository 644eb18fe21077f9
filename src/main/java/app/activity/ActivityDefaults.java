package app.activity;

/**
 * The stateless Hilt module the view-model graph reads before building a document-submit use case;
 * it provides nothing itself, so one shared instance serves.
 */
public final class ActivityDefaults {

    public static final ActivityDefaults INSTANCE = new ActivityDefaults();

    private ActivityDefaults() {
    }
}
