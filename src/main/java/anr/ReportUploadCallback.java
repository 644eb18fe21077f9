/*
 * Handles the Graph API response to a report upload. Only when the response has no error, has a
 * JSON body, and its "success" value is true does it pass each held report's fileName to f_2.b.
 * Both mode branches run the same steps.
 */
package anr;

import androidx.camera.core.impl.utils.executor.f_2;

import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import errorreport.ErrorReport;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;

public final class ReportUploadCallback implements GraphRequest.Callback {
    public final int mode;
    /**
     * Each item is cast to ErrorReport in onCompleted, so an item of any other type throws
     * ClassCastException there.
     */
    public final List reports;

    public ReportUploadCallback(int mode,
                                List reports) {
        this.mode = mode;
        this.reports = reports;
    }

    @Override
    public final void onCompleted(GraphResponse response) {
        org.json.JSONObject jsonObj = response.getJSONObject();
        FacebookRequestError error = response.getError();
        int mode_ = mode;
        List items = reports;
        switch (mode_) {
            case 0:
                try {
                    if (error == null && jsonObj != null) {
                        // getBoolean throws JSONException when "success" is missing or not a
                        // boolean. The empty catch below swallows it, so no file name is passed on
                        // for that response.
                        if (jsonObj.getBoolean("success")) {
                            Iterator iter = items.iterator();
                            while (iter.hasNext()) {
                                ErrorReport report = (ErrorReport) iter.next();
                                f_2.b(report.fileName);
                            }
                        }
                    }
                } catch (JSONException jsonException) {
                }
                break;
            // Every mode other than 0 lands here.
            default:
                try {
                    if (error == null && jsonObj != null) {
                        if (jsonObj.getBoolean("success")) {
                            Iterator iter = items.iterator();
                            while (iter.hasNext()) {
                                ErrorReport report = (ErrorReport) iter.next();
                                f_2.b(report.fileName);
                            }
                        }
                    }
                } catch (JSONException jsonException) {
                }
        }
    }
}
