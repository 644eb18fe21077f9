package settings;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Added (not in the first commit): the JSON helper its callers use: toList turns a JSON array into
 * a list of its string values.
 */
public final class JsonUtils {
    private JsonUtils() {
    }

    public static List<String> toList(JSONArray array) {
        List<String> result = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            result.add(array.optString(i));
        }
        return result;
    }
}
