package graph;

import com.facebook.FacebookException;

import org.json.JSONObject;

/** Told the result of the "me" profile request, or its error. */
public interface GraphMeCallback {
    void onSuccess(JSONObject json);

    void logError(FacebookException error);
}
