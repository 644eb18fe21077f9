package configstore;

import org.json.JSONObject;

/** A set of configs; its text (toString) is the JSON written to storage. */
public final class ConfigContainer {
    private final JSONObject json;

    public ConfigContainer(JSONObject json) {
        this.json = json;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
