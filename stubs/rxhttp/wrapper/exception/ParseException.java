/* Stand-in for RxHttp's rxhttp.wrapper.exception.ParseException: a parse failure carrying the server's message. */
package rxhttp.wrapper.exception;

import java.io.IOException;

import okhttp3.Response;

public class ParseException extends IOException {

    public ParseException(String code, String message, Response response) {
        super(message);
    }
}
