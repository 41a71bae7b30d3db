import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Rewrites, in place, resource XML written for aapt2 (what AARs ship) into syntax that
 * Debian's aapt v1 accepts. Run with the JDK's single-file launcher:
 *   java tools/Aapt2To1.java res-dir [res-dir ...]
 *
 *  values:  <id name="x"/>                          -> <item type="id" name="x"/>
 *           ("Found tag id where item is expected")
 *  values:  <attr format="float" name="android:y"/> -> <attr name="android:y"/>
 *           ("Attribute "android:y" has already been defined")
 *  values:  <dimen name="x">30%</dimen>             -> <item name="x" type="dimen" format="fraction">30%</item>
 *           ("Fraction types not allowed")
 *  values:  <macro name="m">v</macro> removed, and every @macro/m (values and xml files) replaced by v
 *           ("Found tag macro where item is expected"; material >= 1.7)
 *  values:  <string name="x">%s of %s</string>      -> <string name="x" formatted="false">...
 *           ("Multiple substitutions specified in non-positional format")
 *  xml:     forward references "@id/x"              -> "@+id/x"
 *           ("No resource found that matches the given name (at 'checkedButton' with value '@id/x')")
 */
public class Aapt2To1 {
    static final Pattern MACRO = Pattern.compile("[ \\t]*<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>[ \\t]*\\r?\\n?", Pattern.DOTALL);
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
    static final Pattern ID_TAG2 = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>");
    static final Pattern ANDROID_ATTR_FMT1 = Pattern.compile("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"");
    static final Pattern ANDROID_ATTR_FMT2 = Pattern.compile("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"");
    /**
     * Only the bare %s or %d forms are matched, so positional %1$s strings and strings containing
     * markup are left alone.
     */
    static final Pattern MULTI_FORMAT = Pattern.compile("<string name=\"([^\"]+)\">([^<]*%[sd][^<]*%[sd][^<]*)</string>");
    static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>");

    public static void main(String[] args) throws IOException {
        List<Path> files = new ArrayList<>();
        for (String a : args) {
            Path root = Paths.get(a);
            if (!Files.isDirectory(root)) continue;
            try (Stream<Path> s = Files.walk(root)) {
                s.filter(p -> p.toString().endsWith(".xml")).forEach(files::add);
            }
        }
        Map<Path, String> text = new HashMap<>();
        Map<String, String> macros = new HashMap<>();
        for (Path p : files) {
            String t = Files.readString(p, StandardCharsets.UTF_8);
            text.put(p, t);
            if (isValues(p)) {
                Matcher m = MACRO.matcher(t);
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
        // macros may refer to other macros
        for (int i = 0; i < 10; i++) {
            // Passes stop after ten rounds even while values still change, so a cyclic macro chain
            // ends with some @macro/ text left in place instead of looping forever.
            boolean changed = false;
            for (Map.Entry<String, String> e : macros.entrySet()) {
                String v = expand(e.getValue(), macros);
                // Only values change here, not keys, so setValue while iterating is allowed; later
                // entries in the same pass already see the updated values.
                if (!v.equals(e.getValue())) { e.setValue(v); changed = true; }
            }
            if (!changed) break;
        }
        int changedFiles = 0;
        for (Path p : files) {
            String t = text.get(p), o = t;
            if (isValues(p)) {
                // Definitions were already collected from the unmodified text, so removing them
                // first loses nothing; the pattern also eats surrounding blanks and one line
                // break, so no empty line is left.
                t = MACRO.matcher(t).replaceAll("");
                t = ID_TAG.matcher(t).replaceAll("<item type=\"id\" name=\"$1\"/>");
                t = ID_TAG2.matcher(t).replaceAll("<item type=\"id\" name=\"$1\"/>");
                t = ANDROID_ATTR_FMT1.matcher(t).replaceAll("<attr name=\"$1\"");
                t = ANDROID_ATTR_FMT2.matcher(t).replaceAll("<attr name=\"$1\"");
                t = FRACTION_DIMEN.matcher(t).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                t = MULTI_FORMAT.matcher(t).replaceAll("<string name=\"$1\" formatted=\"false\">$2</string>");
            } else {
                // Only double-quoted references change, and "@+id/" never matches because "@+"
                // follows the quote.
                t = t.replace("\"@id/", "\"@+id/");
            }
            if (!macros.isEmpty() && t.contains("@macro/")) t = expand(t, macros);
            // Unchanged files are not rewritten.
            if (!t.equals(o)) { Files.writeString(p, t, StandardCharsets.UTF_8); changedFiles++; }
        }
        System.out.println("Aapt2To1: rewrote " + changedFiles + " of " + files.size() + " xml files, " + macros.size() + " macros");
    }

    static boolean isValues(Path p) {
        Path parent = p.getParent();
        // Any folder name starting with "values" counts, including qualified ones such as
        // values-v21.
        return parent != null && parent.getFileName().toString().startsWith("values");
    }

    static String expand(String s, Map<String, String> macros) {
        Matcher m = MACRO_REF.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String v = macros.get(m.group(1));
            // Macro values may hold $ or backslashes, which would otherwise be read as group
            // references; unknown names keep their original @macro/ text.
            m.appendReplacement(sb, Matcher.quoteReplacement(v != null ? v : m.group(0)));
        }
        m.appendTail(sb);
        return sb.toString();
    }
}
