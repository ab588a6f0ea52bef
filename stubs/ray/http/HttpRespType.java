/* Stand-in for the ray http library's response type: a ParameterizedType built at run time
 * (raw class plus type arguments) for Gson to parse into. */
package ray.http;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;

public class HttpRespType implements ParameterizedType {

    private final Class<?> raw;
    private final Type[] args;

    public HttpRespType(Class<?> raw, Type[] args) {
        this.raw = raw;
        this.args = args == null ? new Type[0] : args.clone();
    }

    @Override
    public Type[] getActualTypeArguments() {
        return args.clone();
    }

    @Override
    public Type getRawType() {
        return raw;
    }

    @Override
    public Type getOwnerType() {
        // Gives null even when raw is a member class; Java's own parameterized types give the
        // enclosing type there.
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ParameterizedType)) {
            return false;
        }
        ParameterizedType other = (ParameterizedType) o;
        return raw.equals(other.getRawType()) && other.getOwnerType() == null
                && Arrays.equals(args, other.getActualTypeArguments());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(args) ^ raw.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(raw.getName()).append('<');
        for (int i = 0; i < args.length; i++) {
            sb.append(i == 0 ? "" : ", ").append(args[i].getTypeName());
        }
        return sb.append('>').toString();
    }
}
