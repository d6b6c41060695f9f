/*
 * Builds the per-call nonce, and the SHA-1 signature over the configured app secret, that nonce
 * and a timestamp.
 */
package net.evtenia.icourse163.sdk.util;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ThreadLocalRandom;

import net.evtenia.icourse163.sdk.config.SdkConfiguration;
import net.evtenia.icourse163.sdk.exceptions.SdkException;

public class SignatureUtil {

    /**
     * 由时间戳和随机数生成 nonce
     */
    public static long getNonce(long timestamp) {
        // For timestamp 5002345, the last six digits give (2345 + 1) * 1000 = 2346000, plus a
        // random 0 to 999.
        return (timestamp % 1000000L + 1) * 1000 + ThreadLocalRandom.current().nextInt(1000);
    }

    /**
     * 签名：sha1(appSecret + nonce + timestamp)
     */
    public static String signature(long nonce, long timestamp) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1")
                    .digest((SdkConfiguration.getAppSecret() + nonce + timestamp).getBytes(StandardCharsets.UTF_8));
            // The numbers enter as decimal text with no separator; 40 digits keep the leading
            // zeros of the 20-byte digest.
            return String.format("%040x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new SdkException(e.toString());
        }
    }
}
