// Stand-in for the app's backend (three remote services that cannot be reached here): an error
// answer of the local server, written as {"errors": {...}} with its HTTP status.
package backend;

import java.util.Map;

final class HttpError extends RuntimeException {
    final int status;
    final Map<String, Object> body;

    HttpError(int status, String detail) {
        this(status, Json.obj("errors", Json.obj("detail", detail)));
    }

    HttpError(int status, Map<String, Object> body) {
        super(Json.write(body));
        this.status = status;
        this.body = body;
    }

    static HttpError invalid(String field, String message) {
        return new HttpError(422, Json.obj("errors", Json.obj(field, Json.list(message), "detail", field + " " + message)));
    }

    static HttpError notFound(String what) {
        return new HttpError(404, what + " not found");
    }
}
