/* Stand-in for the ray http library's failure: a server code (or -1 for network and parse errors)
 * with its message. */
package ray.http;

public class HttpException extends RuntimeException {

    private final int code;

    public HttpException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
