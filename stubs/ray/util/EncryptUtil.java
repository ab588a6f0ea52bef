/* Stand-in for the ray UI library's crypto helpers: MD5 hex digests and AES/ECB/PKCS5Padding with a
 * 16-character key, Base64 (NO_WRAP) encoded. */
package ray.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class EncryptUtil {

    private static final String AES = "AES/ECB/PKCS5Padding";

    private EncryptUtil() {
    }

    /** Lowercase hex MD5 of the UTF-8 bytes. */
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** AES of the UTF-8 text with the key, Base64 without line breaks; the text itself on failure. */
    public static String encrypt(String text, String key16) {
        if (text == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance(AES);
            cipher.init(Cipher.ENCRYPT_MODE, key(key16));
            return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            return text;
        }
    }

    /** The inverse of encrypt; the input unchanged when it cannot be decoded. */
    public static String decrypt(String cipherText, String key16) {
        if (cipherText == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance(AES);
            cipher.init(Cipher.DECRYPT_MODE, key(key16));
            return new String(cipher.doFinal(Base64.decode(cipherText, Base64.NO_WRAP)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return cipherText;
        }
    }

    private static SecretKeySpec key(String key16) {
        return new SecretKeySpec(key16.getBytes(StandardCharsets.UTF_8), "AES");
    }
}
