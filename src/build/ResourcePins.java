/*
 * Reads resource ids from R.java sources and, by the mode in args[0], writes Android resource XML
 * or compares two id sets. readR turns an R.java into a map from type/name to hex id, kept in file
 * order, and every mode builds that map from args[1]. The ids mode must run before public, because
 * only ids creates outDir/values.
 */
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Keeps the resource ids of the checked-in com/zallevex/R.java, which the code compiles against, in the apk
 * that aapt builds (run by the build, see pom.xml):
 * ids     R.java outDir             declares every R.id as an id item (outDir/values/ids.xml)
 * public  R.java dump.txt outDir    pins each resource that aapt's first pass defines (outDir/values/public.xml)
 * check   R.java aaptR.java         fails where aapt's second pass gave a resource another id than R.java
 */
public class ResourcePins {

    private static final Pattern CLASS = Pattern.compile("public static final class (\\w+)");
    private static final Pattern FIELD = Pattern.compile("public static final int (\\w+)\\s*=\\s*(0x[0-9a-fA-F]+);");
    /**
     * Group 1 is aapt's own id and goes unused; group 2 is the type and group 3 the name up to the
     * next colon, dots kept.
     */
    private static final Pattern SPEC = Pattern.compile("spec resource (0x[0-9a-fA-F]+) [\\w.]+:(\\w+)/([^:]+):");

    public static void main(String[] args) throws IOException {
        Map<String, String> r = readR(Path.of(args[1]));
        switch (args[0]) {
            case "ids": {
                StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
                for (String key : r.keySet()) {
                    if (key.startsWith("id/")) {
                        // substring(3) drops the "id/" prefix, so id/button_ok becomes the name
                        // button_ok.
                        xml.append("    <item type=\"id\" name=\"").append(key.substring(3)).append("\"/>\n");
                    }
                }
                Path values = Path.of(args[2], "values");
                Files.createDirectories(values);
                // Removes a public.xml left by an earlier public step, so its old pins are not in
                // this directory beside the new ids.xml.
                Files.deleteIfExists(values.resolve("public.xml"));
                Files.writeString(values.resolve("ids.xml"), xml.append("</resources>\n"), StandardCharsets.UTF_8);
                break;
            }
            case "public": {
                StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
                for (String line : Files.readAllLines(Path.of(args[2]), StandardCharsets.UTF_8)) {
                    Matcher m = SPEC.matcher(line);
                    if (!m.find()) {
                        continue;
                    }
                    // aapt names keep their dots while R.java field names use underscores, so the
                    // spec style/Theme.App looks up style/Theme_App, and the public entry keeps
                    // the dotted name.
                    String id = r.get(m.group(2) + "/" + m.group(3).replace('.', '_'));
                    // A resource that R.java does not declare gets no pin and keeps whatever id
                    // aapt gives it.
                    if (id != null) {
                        xml.append("    <public type=\"").append(m.group(2)).append("\" name=\"").append(m.group(3))
                                .append("\" id=\"").append(id).append("\"/>\n");
                    }
                }
                // args[3]/values must already exist, as the ids step creates it; writeString does
                // not make directories.
                Files.writeString(Path.of(args[3], "values", "public.xml"), xml.append("</resources>\n"),
                        StandardCharsets.UTF_8);
                break;
            }
            case "check": {
                Map<String, String> built = readR(Path.of(args[2]));
                int defined = 0;
                int wrong = 0;
                for (Map.Entry<String, String> e : built.entrySet()) {
                    // Only resources declared in both files are compared; those found only in
                    // aapt's R.java are skipped.
                    String id = r.get(e.getKey());
                    if (id == null) {
                        continue;
                    }
                    defined++;
                    // Compared as numbers, so 0x7F010000 and 0x7f010000 count as equal.
                    if (Integer.decode(id).intValue() != Integer.decode(e.getValue()).intValue()) {
                        System.out.println("resource " + e.getKey() + " is " + e.getValue() + " in the apk, " + id + " in R.java");
                        wrong++;
                    }
                }
                // defined counts the R.java resources also present in aapt's R.java; missing ones
                // lower the count but do not fail the check.
                System.out.println(defined + " of the " + r.size() + " resources of R.java are defined");
                if (wrong > 0) {
                    System.exit(1);
                }
                break;
            }
            default:
                throw new IllegalArgumentException(args[0]);
        }
    }

    /** type/name -> id of each int field of an R.java, styleable indexes left out */
    private static Map<String, String> readR(Path file) throws IOException {
        Map<String, String> ids = new LinkedHashMap<>();
        String type = "";
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            Matcher c = CLASS.matcher(line);
            if (c.find()) {
                type = c.group(1);
                continue;
            }
            Matcher f = FIELD.matcher(line);
            if (f.find() && !type.equals("styleable")) {
                // A repeated type/name keeps its first place in the map but takes the later id.
                ids.put(type + "/" + f.group(1), f.group(2));
            }
        }
        return ids;
    }
}
