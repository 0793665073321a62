package com.mobile.auth.y;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The key of one request and the decoding of its response's data: hex text, then AES-128-CBC with
 * that key. Each key serves one request only, so the fixed IV is never reused under a key.
 */
public class AesUtils {
    private static final SecureRandom RANDOM = new SecureRandom();

    /** A fresh random AES key as hex text. */
    public static String newKey() {
        byte[] key = new byte[16];
        RANDOM.nextBytes(key);
        StringBuilder hex = new StringBuilder();
        for (byte b : key) {
            hex.append(String.format("%02X", b));
        }
        return hex.toString();
    }

    public static String decrypt(String data, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(HexUtils.hexToBytes(key), "AES"),
                new IvParameterSpec(new byte[16]));
        return new String(cipher.doFinal(HexUtils.hexToBytes(data)), "UTF-8");
    }
}
