/* Stand-in for the ray http library's response envelope: {code, msg, data}; code 200 is success. */
package ray.http.resp;

public class HttpResp<T> {
    public int code;
    public String msg;
    public T data;
}
