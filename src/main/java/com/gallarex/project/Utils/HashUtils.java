/*
 * Hashes the concatenation of two strings with SHA-512 and returns the digest as lower-case hex.
 */
package com.gallarex.project.Utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtils {

    private static String hashWithAlgorithm(String algorithm, String material) {
        try {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            // getBytes() uses the platform default charset, so non-ASCII input hashes differently
            // wherever that charset differs.
            digest.update(material.getBytes());
            byte[] hash = digest.digest();
            return toHexString(hash);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only when the algorithm is unavailable; callers then get null.
        return null;
    }

    private static String toHexString(byte[] data) {
        StringBuilder buffer = new StringBuilder();
        for (byte b : data) {
            // Masking with 0xFF stops sign extension, so byte -1 becomes "ff" rather than
            // "ffffffff". Byte 10 becomes "a", which the loop below pads to "0a".
            String hexString = Integer.toHexString(b & 0xFF);
            while (hexString.length() < 2) {
                hexString = "0" + hexString;
            }
            buffer.append(hexString);
        }
        return buffer.toString();
    }

    public static String sha512(String material1, String material2) {
        // The two strings are joined with no separator, and a null argument becomes the text
        // "null".
        String combinedMaterial = material1 + material2;
        // The 64-byte SHA-512 digest yields 128 hex characters.
        return hashWithAlgorithm("SHA-512", combinedMaterial);
    }
}
