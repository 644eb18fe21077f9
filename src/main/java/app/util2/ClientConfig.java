/*
 * Immutable holder that copies ten values out of a ConfigBuilder, casting each to its field's
 * type. A null cast stays null, so any field may be null, including the boxed Boolean and Integer
 * ones.
 */
package app.util2;

import config.ConfigBuilder;

public final class ClientConfig {

    public final String id;
    public final String title;
    public final String subtitle;
    public final String summary;
    public final ClientSource source;
    public final String tag;
    public final Boolean enabled;
    public final Boolean visible;
    public final Boolean cached;
    public final Integer priority;

    /**
     * Nothing is validated or defaulted here. A builder value of the wrong type makes its cast
     * throw ClassCastException.
     */
    public ClientConfig(ConfigBuilder builder) {
        id = (String) builder.id;
        title = (String) builder.title;
        subtitle = (String) builder.subtitle;
        summary = (String) builder.summary;
        source = (ClientSource) builder.source;
        tag = (String) builder.tag;
        enabled = (Boolean) builder.enabled;
        visible = (Boolean) builder.visible;
        cached = (Boolean) builder.cached;
        priority = (Integer) builder.priority;
    }

}
