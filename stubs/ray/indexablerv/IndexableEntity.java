/* Stand-in for the ray indexable list's entity: the text its index letter is taken from. */
package ray.indexablerv;

public interface IndexableEntity {
    String getFieldIndexBy();
}
