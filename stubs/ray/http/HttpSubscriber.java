/* Stand-in for the ray http library's subscriber: parses a response body with Gson into a given
 * type and reports success or an HttpException. For an HttpResp envelope only code 200 is a
 * success and its data is handed on; any other type is handed on whole. */
package ray.http;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import ray.http.resp.HttpResp;

public abstract class HttpSubscriber<T> implements Observer<String> {

    /** Reads a JSON object or array where a String is wanted as its JSON text instead of failing. */
    private static final TypeAdapter<String> LENIENT_STRING = new TypeAdapter<String>() {
        @Override
        public void write(JsonWriter out, String value) throws IOException {
            out.value(value);
        }

        @Override
        public String read(JsonReader in) throws IOException {
            JsonToken token = in.peek();
            if (token == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            if (token == JsonToken.BEGIN_OBJECT || token == JsonToken.BEGIN_ARRAY) {
                return JsonParser.parseReader(in).toString();
            }
            if (token == JsonToken.BOOLEAN) {
                return Boolean.toString(in.nextBoolean());
            }
            return in.nextString();
        }
    };

    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(String.class, LENIENT_STRING.nullSafe())
            .create();

    private final Type type;
    /** Whether the caller wanted a loading indicator; the caller shows it. */
    protected final boolean loading;

    public HttpSubscriber(Type type, boolean loading) {
        this.type = type;
        this.loading = loading;
    }

    public abstract void onSuccess(T result);

    public abstract void onFailed(HttpException ex);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onNext(String body) {
        Object result;
        try {
            JsonElement root = JsonParser.parseString(body == null ? "" : body);
            if (isEnvelope() && root.isJsonObject()) {
                // The code is read first, so a failure is reported with the server's code and
                // message even when its data would not parse into the wanted type.
                JsonObject object = root.getAsJsonObject();
                int code = object.has("code") && !object.get("code").isJsonNull()
                        ? object.get("code").getAsInt() : -1;
                if (code != 200) {
                    String msg = object.has("msg") && !object.get("msg").isJsonNull()
                            ? object.get("msg").getAsString() : "";
                    onFailed(new HttpException(code, msg));
                    return;
                }
                result = ((HttpResp<?>) GSON.fromJson(root, type)).data;
            } else if (root.isJsonNull()) {
                onFailed(new HttpException(-1, "empty response"));
                return;
            } else {
                result = GSON.fromJson(root, type);
            }
        } catch (RuntimeException e) {
            onFailed(new HttpException(-1, messageOf(e)));
            return;
        }
        onSuccess((T) result);
    }

    @Override
    public void onError(Throwable e) {
        onFailed(new HttpException(-1, messageOf(e)));
    }

    @Override
    public void onComplete() {
    }

    private boolean isEnvelope() {
        Type raw = type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type;
        return raw instanceof Class && HttpResp.class.isAssignableFrom((Class<?>) raw);
    }

    private static String messageOf(Throwable e) {
        return e.getMessage() != null ? e.getMessage() : e.toString();
    }
}
