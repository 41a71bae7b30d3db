package com.gallarex.stubserver;

// Stands in for the shop's server (not part of the app): reads the request bodies the app sends,
// multipart/form-data (Retrofit @Multipart @Part) and x-www-form-urlencoded (@FormUrlEncoded @Field),
// and the query string of a GET.

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

final class Forms {
    private Forms() {
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Fields of a body by its content type; an empty map for any other type. */
    static Map<String, String> parse(String contentType, byte[] body) {
        Map<String, String> fields = new LinkedHashMap<>();
        if (contentType == null || body.length == 0) {
            return fields;
        }
        String type = contentType.toLowerCase();
        if (type.startsWith("multipart/")) {
            String boundary = param(contentType, "boundary");
            if (boundary != null) {
                multipart(body, boundary, fields);
            }
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            urlEncoded(new String(body, StandardCharsets.UTF_8), fields);
        }
        return fields;
    }

    static void urlEncoded(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(decode(key), decode(value));
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static String param(String header, String name) {
        for (String piece : header.split(";")) {
            String p = piece.trim();
            if (p.toLowerCase().startsWith(name + "=")) {
                String v = p.substring(name.length() + 1).trim();
                if (v.length() > 1 && v.startsWith("\"") && v.endsWith("\"")) {
                    v = v.substring(1, v.length() - 1);
                }
                return v;
            }
        }
        return null;
    }

    /** Splits on "--boundary"; each part is headers, a blank line, then the value up to CRLF--boundary. */
    private static void multipart(byte[] body, String boundary, Map<String, String> into) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start = skipCrlf(body, start);
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int end = next;
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') {
                end -= 2;
            }
            part(body, start, end, into);
            pos = next;
        }
    }

    private static void part(byte[] body, int start, int end, Map<String, String> into) {
        byte[] sep = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int split = indexOf(body, sep, start);
        if (split < 0 || split > end) {
            return;
        }
        String headers = new String(body, start, split - start, StandardCharsets.UTF_8);
        String name = null;
        for (String line : headers.split("\r\n")) {
            if (line.toLowerCase().startsWith("content-disposition:")) {
                name = param(line.substring(line.indexOf(':') + 1), "name");
            }
        }
        if (name != null) {
            int valueStart = split + sep.length;
            into.put(name, new String(body, valueStart, Math.max(0, end - valueStart), StandardCharsets.UTF_8));
        }
    }

    private static int skipCrlf(byte[] b, int i) {
        if (i + 1 < b.length && b[i] == '\r' && b[i + 1] == '\n') {
            return i + 2;
        }
        return i;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
