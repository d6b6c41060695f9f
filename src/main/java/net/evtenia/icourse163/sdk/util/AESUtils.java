/*
 * Encrypts text for the CheckEncrypt call and returns the ciphertext as lowercase hex.
 */
package net.evtenia.icourse163.sdk.util;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.evtenia.icourse163.sdk.exceptions.SdkException;

public class AESUtils {

    /**
     * AES/ECB/PKCS5Padding 加密，key 与结果均为十六进制字符串
     */
    public static String encrypt2Str(String content, String key) {
        try {
            // Two hex digits make one key byte, so 32 digits give a 16-byte key. Bad digits, or a
            // key length other than 16, 24 or 32 bytes, end in SdkException.
            byte[] keyBytes = new byte[key.length() / 2];
            for (int i = 0; i < keyBytes.length; i++) {
                keyBytes[i] = (byte) Integer.parseInt(key.substring(2 * i, 2 * i + 2), 16);
            }
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, "AES"));
            byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            // A width of two digits per byte keeps leading zeros; eleven UTF-8 bytes pad to one
            // 16-byte block and give 32 characters.
            return String.format("%0" + encrypted.length * 2 + "x", new BigInteger(1, encrypted));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new SdkException(e.toString());
        }
    }
}
