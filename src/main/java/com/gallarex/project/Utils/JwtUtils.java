/*
 * Builds a signed HS256 JWT carrying the given claims, issued at the given timestamp and expiring
 * 90 seconds later.
 */
package com.gallarex.project.Utils;

import android.util.Base64;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.util.Date;
import java.util.Map;

public class JwtUtils {
    public static String createToken(Map<String, Object> claims, Long timeStamp) {
        // The key text ends with the timestamp in whole seconds; for example, 12345 ms gives 12.
        // jjwt's signWith(algorithm, String) treats the string as Base64, which is why it is
        // encoded. A null timeStamp throws on unboxing.
        String b64key = encodeBase64("YOUR_JWT_SECRET_KEY-" + (timeStamp / 1000));
        // Token validity 90 seconds
        return Jwts.builder()
                .addClaims(claims)
                .setExpiration(new Date(timeStamp + 90000L))
                .setIssuedAt(new Date(timeStamp))
                .signWith(SignatureAlgorithm.HS256, b64key)
                .compact();
    }

    public static String encodeBase64(String text) {
        // Base64.DEFAULT wraps long output and appends a newline.
        return Base64.encodeToString(text.getBytes(), Base64.DEFAULT);
    }
}
