/* Stand-in for the ray http library's page of items ({"items": [...]}); apps subclass it to read
 * more fields of the same object. */
package ray.http.resp;

import java.util.List;

public class ListItems<T> {
    public List<T> items;
}
