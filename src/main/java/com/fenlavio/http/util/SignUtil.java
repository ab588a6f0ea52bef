/*
 * Signs request maps: the service name and optionally the cached token are added, then an MD5 is
 * taken over all values in sorted key order plus a fixed suffix.
 */
package com.fenlavio.http.util;

import com.fenlavio.AppCache;
import com.fenlavio.http.Api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import ray.util.EncryptUtil;

public class SignUtil {

    public static Map<String, Object> sign(Api api, Map<String, Object> body) {
        // service must be put before getSign so the digest covers it; sign itself is added
        // afterwards and so is not covered.
        body.put("service", api.toString());
        body.put("sign", getSign(body));
        return body;
    }

    public static Map<String, Object> token(Api api, Map<String, Object> body) {
        body.put("token", AppCache.getInstance().getString("token"));
        return sign(api, body);
    }

    public static String getSign(Map<String, Object> map) {
        ArrayList<String> keys = new ArrayList<>(map.keySet());
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            // Only values are joined, with no keys or separators; a null value appends "null".
            // Example: {a=1, service=X, token=t} gives "1Xt" followed by the suffix.
            sb.append(map.get(key));
        }
        sb.append("SIGN_SALT_PLACEHOLDER");
        return EncryptUtil.md5(sb.toString());
    }
}
