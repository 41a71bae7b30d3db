/*
 * Checks that a token from JwtUtils.createToken keeps its claims and verifies only with the key
 * made from the fixed prefix plus its issue time in whole seconds.
 */
package com.gallarex.project.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureException;
import java.util.Collections;
import org.junit.Test;

public class JwtUtilsTest {
    @Test
    public void tokenIsSignedWithTheKeyOfItsIssuedSecond() {
        long issued = 1700000000123L;
        String token = JwtUtils.createToken(Collections.singletonMap("userid", (Object) "7"), issued);

        // 1700000000123 ms gives second 1700000000, which ends the key; the parser clock is pinned
        // to the issue time so the library's time checks see a fresh token.
        Claims claims = Jwts.parser().setSigningKey(JwtUtils.encodeBase64("YOUR_JWT_SECRET_KEY-" + issued / 1000))
                .setClock(() -> new java.util.Date(issued)).parseClaimsJws(token).getBody();
        assertEquals("7", claims.get("userid"));
        try {
            // The following second, 1700000001, must give a key that fails with
            // SignatureException.
            Jwts.parser().setSigningKey(JwtUtils.encodeBase64("YOUR_JWT_SECRET_KEY-" + (issued / 1000 + 1)))
                    .setClock(() -> new java.util.Date(issued)).parseClaimsJws(token);
            fail("a key of another second must not verify the token");
        } catch (SignatureException expected) {
        }
    }
}
