package app.ui3;

import app.api.ApiResponse;

public final class ResponseWrapper {

    public final ApiResponse response;

    public ResponseWrapper(ApiResponse response) {
        this.response = response;
    }

    // The wrapped value under the name app.ui3.ValueHolder reads.
    public final ApiResponse getDelegate() {
        return response;
    }
}
