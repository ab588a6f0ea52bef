/* Stand-in for the ray http library's list response: an envelope whose data holds a page of items. */
package ray.http.resp;

public class HttpListResp<T> extends HttpResp<ListItems<T>> {
}
