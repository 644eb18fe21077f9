package com.bumptech.glide;

import android.content.Context;

import com.ralremex.passenger.R;
import com.ralremex.passenger.common.data.error.AppError;

import retrofit2.HttpException;

/**
 * The app's error helpers (R8 merged them into one class under this name; it is not part of
 * Glide): the text of an error for a toast, and the check for errors that end the session.
 */
public final class e_2 {

    private static final int HTTP_UNAUTHORIZED = 401;

    private e_2() {
    }

    /**
     * The text to show for an error: the readable message an app error carries, else its string
     * resource, else the generic error text.
     */
    public static String p(Context context, Throwable error) {
        if (error instanceof AppError) {
            AppError appError = (AppError) error;
            String readable = appError.getReadableMessage();
            if (readable != null && !readable.trim().isEmpty()) {
                return readable;
            }
            Integer res = appError.getReadableMessageRes();
            if (res != null && res != 0) {
                return context.getString(res);
            }
        }
        return context.getString(R.string.error_generic);
    }

    /**
     * Whether the error is the server's plain refusal of the session (an HTTP 401 as it came): the
     * streams that meet one wait instead of failing. An error the app has already mapped (a use
     * case's error mapper turns a refused PIN session into SessionInvalidAuthenticationError, whose
     * cause is the 401) is not one of them: the screens handle it (the PIN screen signs out and
     * opens the onboarding graph).
     */
    public static boolean h(Throwable error) {
        return error instanceof HttpException && ((HttpException) error).code() == HTTP_UNAUTHORIZED;
    }

    /** Whether the two values are equal, null equal only to null (Objects.equals). */
    public static boolean r(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    /** Closes the stream, ignoring a null stream and any IOException (closeQuietly). */
    public static void c(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (java.io.IOException e) {
                // ignored
            }
        }
    }

    /**
     * The consent responses as the consent screens' models, in the same order. Each clause
     * keeps its title and content under the agreement's identifier; whether the user accepted is
     * not known yet (null).
     */
    public static java.util.ArrayList<com.ralremex.passenger.common.data.model.uimodel.CyvoTraModel> o(java.util.List<?> consents) {
        java.util.ArrayList<com.ralremex.passenger.common.data.model.uimodel.CyvoTraModel> models = new java.util.ArrayList<>();
        for (Object item : consents) {
            com.ralremex.passenger.common.service.response.consent.ConsentResponse consent =
                    (com.ralremex.passenger.common.service.response.consent.ConsentResponse) item;
            com.ralremex.passenger.common.service.response.consent.ConsentResponse.AgreementResponse agreement = consent.getAgreement();
            java.util.ArrayList<com.ralremex.passenger.common.data.model.uimodel.ClauseUiModel> clauses = new java.util.ArrayList<>();
            if (agreement.getClauses() != null) {
                for (com.ralremex.passenger.common.service.response.consent.ConsentResponse.ClauseResponse clause : agreement.getClauses()) {
                    clauses.add(new com.ralremex.passenger.common.data.model.uimodel.ClauseUiModel(
                            clause.getTitle() != null ? clause.getTitle() : "",
                            clause.getContent() != null ? clause.getContent() : "",
                            agreement.getIdentifier(), false));
                }
            }
            models.add(new com.ralremex.passenger.common.data.model.uimodel.CyvoTraModel(
                    consent.getId(), consent.isAllowed(), clauses, agreement.getIdentifier(), agreement.isRequired(), null));
        }
        return models;
    }
}
