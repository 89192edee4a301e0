/*
 * Reads the lists of main and test AARs written under target, unpacks each AAR into target/aar
 * (patching resource files aapt would refuse), and copies their jars' classes into the main or
 * test class output. It then runs aapt once over the app's and the main AARs' resources. From
 * aapt's R.txt it writes one R class per library package, plus the extra packages, each holding
 * only that package's symbols but with aapt's final values. The static paths are set at the top of
 * main and read by unpack, so main must run first. Unpacking must come before aapt, and aapt
 * before R generation, which reads its R.txt.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build helper run by exec-maven-plugin (generate-sources): unpacks the AARs Maven resolved, puts
 * their classes on the class path, runs Debian's aapt over the app's and the AARs' resources, and
 * writes the R classes and Robolectric's test_config.properties.
 * Arguments: base=DIR package=APP_PACKAGE extraPackages=A,B verbose=true|false
 */
public class AndroidBuild {
    /**
     * Set once by main; unpack and rewriteResources resolve everything under aarDir (target/aar).
     */
    static Path base, target, aarDir;
    /**
     * Only decides whether the aapt command line is printed.
     */
    static boolean verbose;

    public static void main(String[] args) throws Exception {
        Map<String, String> opts = new HashMap<>();
        // Each argument is split at its first '=', so a value may itself contain '='; an argument
        // with no '=' makes substring throw.
        for (String a : args) opts.put(a.substring(0, a.indexOf('=')), a.substring(a.indexOf('=') + 1));
        base = Paths.get(opts.get("base"));
        target = base.resolve("target");
        aarDir = target.resolve("aar");
        verbose = "true".equals(opts.get("verbose"));
        String appPackage = opts.get("package");

        List<Path> mainAars = readList(target.resolve("aars-main.txt"));
        List<Path> testAars = readList(target.resolve("aars-test.txt"));
        // An AAR on both lists is handled only as a main AAR, so its classes land in
        // target/classes only. readList returns a mutable list, which this call needs.
        testAars.removeAll(mainAars);

        List<Path> unpacked = new ArrayList<>();
        // Only main AARs keep their unpacked directory, because only their res folders, R.txt and
        // manifests feed aapt and the R classes; test AARs contribute classes only.
        for (Path aar : mainAars) unpacked.add(unpack(aar, target.resolve("classes")));
        for (Path aar : testAars) unpack(aar, target.resolve("test-classes"));

        Path gen = target.resolve("generated-sources/aapt");
        Path symbols = aarDir.resolve("symbols");
        Files.createDirectories(gen);
        Files.createDirectories(symbols);
        Path apk = target.resolve("app.ap_");
        // -m with -J writes R.java under package folders in gen, -F writes the packaged resources
        // that Robolectric is later pointed at, and --output-text-symbols writes R.txt into
        // symbols. The app's own res is the first -S, so with aapt's left-to-right precedence it
        // wins over any library resource of the same name.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-J", gen.toString(), "-F", apk.toString(), "--output-text-symbols", symbols.toString(),
                "-S", base.resolve("src/main/res").toString()));
        for (Path dir : unpacked) {
            if (Files.isDirectory(dir.resolve("res"))) { cmd.add("-S"); cmd.add(dir.resolve("res").toString()); }
        }
        if (Files.isDirectory(base.resolve("src/main/assets"))) { cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString()); }
        if (verbose) System.out.println(String.join(" ", cmd));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // inheritIO sends aapt's messages to the build console; any non-zero exit stops the build
        // before R.txt is read.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // Merged symbol table: "type name" -> line of R.txt
        Map<String, String[]> merged = readSymbols(symbols.resolve("R.txt"));
        // Keyed by manifest package and sorted; two AARs declaring the same package pool their
        // symbols into one R class.
        Map<String, Set<String>> libraries = new TreeMap<>();
        Set<String> librarySymbols = new HashSet<>();
        for (Path dir : unpacked) {
            Path rtxt = dir.resolve("R.txt");
            // An AAR with no resources has no R.txt or an empty one and gets no R class.
            if (!Files.exists(rtxt) || Files.size(rtxt) == 0) continue;
            String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
            Set<String> keys = readSymbols(rtxt).keySet();
            libraries.computeIfAbsent(pkg, k -> new TreeSet<>()).addAll(keys);
            librarySymbols.addAll(keys);
        }
        // No separate R class is written for the app's own package; gen already holds aapt's R
        // output for the manifest's package.
        libraries.remove(appPackage);
        // Each library's R lists its own symbol names but takes values from the merged table,
        // because aapt renumbers everything when it packages the resources together. For example,
        // a library line "int drawable foo 0x7f020001" is written with whatever value merged holds
        // for "drawable foo".
        for (Map.Entry<String, Set<String>> lib : libraries.entrySet()) writeR(gen, lib.getKey(), lib.getValue(), merged);
        Set<String> own = new TreeSet<>(merged.keySet());
        // What remains are the symbols that no main AAR's R.txt declares, that is, the app's own
        // resources.
        own.removeAll(librarySymbols);
        String extra = opts.getOrDefault("extraPackages", "");
        // With no extraPackages, "" splits to one blank entry and nothing is written; "a.b, c.d"
        // gives R classes for a.b and c.d.
        for (String pkg : extra.split(",")) if (!pkg.isBlank()) writeR(gen, pkg.trim(), own, merged);

        // Robolectric reads this file from the test class path; it is written after the test AARs'
        // classes are copied into test-classes.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + apk + "\n" + "android_custom_package=" + appPackage + "\n");
    }

    /**
     * A missing list file counts as no AARs.
     */
    static List<Path> readList(Path file) throws IOException {
        if (!Files.exists(file)) return new ArrayList<>();
        // Entries are separated by the platform path separator, and blank entries such as a
        // trailing separator are dropped. The result is collected into an ArrayList so that main
        // can call removeAll on it.
        return Arrays.stream(Files.readString(file).trim().split(File.pathSeparator))
                .filter(s -> !s.isBlank()).map(Paths::get).collect(Collectors.toCollection(ArrayList::new));
    }

    /** Unzips an AAR once (again when it changes), rewrites what aapt 1 rejects, copies its classes. */
    static Path unpack(Path aar, Path classesOut) throws IOException {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = aarDir.resolve(name);
        Path stamp = dir.resolve(".stamp");
        // The stamp records the AAR's size and modification time; any change to either causes a
        // fresh unzip.
        String mark = Files.size(aar) + ":" + Files.getLastModifiedTime(aar).toMillis();
        if (!Files.exists(stamp) || !Files.readString(stamp).equals(mark)) {
            // Clears the old tree first so files removed in a newer AAR do not linger.
            deleteTree(dir);
            unzip(aar, dir, e -> true);
            rewriteResources(dir.resolve("res"));
            // The stamp is written last, so if unzip or the rewrite throws, the next run redoes
            // the whole folder.
            Files.writeString(stamp, mark);
        }
        // The classes are copied on every run, not only when the stamp changes: classes.jar first,
        // then the jars in libs.
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs"))) {
            try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.filter(f -> f.toString().endsWith(".jar")).forEach(jars::add); }
        }
        for (Path jar : jars) {
            // Skips module descriptors, multi-release version folders and the jar manifest, so
            // only plain class and resource entries reach the class output.
            unzip(jar, classesOut, e -> !e.endsWith("module-info.class") && !e.startsWith("META-INF/versions")
                    && !e.equals("META-INF/MANIFEST.MF"));
        }
        return dir;
    }

    /**
     * Decides by entry name whether unzip extracts an entry.
     */
    interface Filter { boolean keep(String entry); }

    static void unzip(Path zip, Path out, Filter filter) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Directory entries are skipped; the folders are made from each file's parent
                // instead.
                if (e.isDirectory() || !filter.keep(e.getName())) continue;
                Path f = out.resolve(e.getName()).normalize();
                // An entry whose normalized path falls outside out, such as one named ../x, is not
                // written.
                if (!f.startsWith(out)) continue;
                Files.createDirectories(f.getParent());
                // Copies the current entry up to its end; a later jar's file with the same name
                // replaces an earlier one.
                Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Does nothing if the folder is missing.
     */
    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse path order puts children before their parents, so each folder is already
            // empty when it is deleted. The walk is collected first, so nothing is deleted while
            // the walk is still open.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }

    /**
     * Matches resource folders with a -vN qualifier at the end or followed by more qualifiers;
     * "values-v31" gives 31 and "layout-v21-land" gives 21.
     */
    static final Pattern VERSIONED = Pattern.compile(".*-v(\\d+)(-.*)?$");

    /** The five constructs of newer AARs that aapt 10 rejects. */
    static void rewriteResources(Path res) throws IOException {
        // An AAR without a res folder needs no rewrite.
        if (!Files.isDirectory(res)) return;
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) { dirs = s.collect(Collectors.toList()); }
        for (Path d : dirs) {
            Matcher m = VERSIONED.matcher(d.getFileName().toString());
            // Folders for API levels above 29 are dropped whole: "values-v31" goes, while
            // "values-v29" stays.
            if (m.matches() && Integer.parseInt(m.group(1)) > 29) { deleteTree(d); continue; }
            // "values", "values-night" and "values-v21" all count as values folders; every other
            // folder is treated as layouts and the like.
            boolean values = d.getFileName().toString().startsWith("values");
            List<Path> files;
            // Only the XML files directly in each folder are read; images and other files are left
            // as they are.
            try (Stream<Path> s = Files.list(d)) { files = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList()); }
            for (Path f : files) {
                String x = Files.readString(f), y = x;
                if (values) {
                    // <id name="x"/> becomes <item type="id" name="x"/>, and any </id> becomes
                    // </item>.
                    y = y.replaceAll("<id\\s+name=", "<item type=\"id\" name=").replace("</id>", "</item>");
                    // Drops the format of a redeclared android: attribute in either attribute
                    // order, so <attr name="android:textColor" format="color"/> becomes <attr
                    // name="android:textColor"/>.
                    y = y.replaceAll("(<attr\\s+name=\"android:[^\"]*\")\\s+format=\"[^\"]*\"", "$1")
                            .replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:)", "<attr $1");
                    // A dimen whose text ends in % becomes a fraction item: <dimen
                    // name="w">50%</dimen> becomes <item type="dimen" name="w"
                    // format="fraction">50%</item>.
                    y = y.replaceAll("<dimen\\s+name=\"([^\"]*)\">([^<]*%)</dimen>", "<item type=\"dimen\" name=\"$1\" format=\"fraction\">$2</item>");
                } else {
                    // Id references in layouts and other non-values files are rewritten to the
                    // creating form, so "@id/x" becomes "@+id/x".
                    y = y.replace("\"@id/", "\"@+id/");
                }
                // Unchanged files are not written again.
                if (!y.equals(x)) Files.writeString(f, y);
            }
        }
    }

    /** R.txt lines keyed by "type name": value {int|int[], type, name, value}. */
    static Map<String, String[]> readSymbols(Path rtxt) throws IOException {
        // Keeps the order of the file; a repeated "type name" keeps its last line.
        Map<String, String[]> map = new LinkedHashMap<>();
        for (String line : Files.readAllLines(rtxt)) {
            // A limit of four keeps an array value with spaces whole: "int[] styleable Foo { 0x1,
            // 0x2 }" yields parts[3] = "{ 0x1, 0x2 }", keyed "styleable Foo". Lines with fewer
            // than four fields are skipped.
            String[] parts = line.split(" ", 4);
            if (parts.length < 4) continue;
            map.put(parts[1] + " " + parts[2], parts);
        }
        return map;
    }

    static String manifestPackage(Path manifest) throws IOException {
        // Takes the first package="..." anywhere in the raw manifest text; a manifest without one
        // yields "".
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : "";
    }

    /** An R class with the given symbols, valued from the merged table (0 where aapt dropped one). */
    static void writeR(Path gen, String pkg, Set<String> keys, Map<String, String[]> merged) throws IOException {
        // Sorted, so the nested classes appear in type-name order; names within a type follow the
        // order of keys, which is sorted for the TreeSets passed in from main.
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String key : keys) {
            String[] sym = merged.get(key);
            String type = key.substring(0, key.indexOf(' ')), name = key.substring(key.indexOf(' ') + 1);
            // A symbol missing from merged is written as int 0.
            boolean array = sym != null ? sym[0].equals("int[]") : false;
            String value = sym != null ? sym[3] : "0";
            // A styleable missing from merged is left out rather than written as 0, since a
            // styleable can be an int[] as well as an int.
            if (sym == null && type.equals("styleable")) continue;
            StringBuilder b = types.computeIfAbsent(type, t -> new StringBuilder());
            // An array value "{ 0x1, 0x2 }" is written as "new int[] { 0x1, 0x2 }".
            b.append("    public static final ").append(array ? "int[] " : "int ").append(name).append(" = ")
                    .append(array ? value.replace("{", "new int[] {") : value).append(";\n");
        }
        StringBuilder out = new StringBuilder("package " + pkg + ";\n\n/** Generated by AndroidBuild from aapt's symbols. */\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
            out.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
        }
        out.append("}\n");
        // Package "a.b" is written to gen/a/b/R.java, next to aapt's own output.
        Path file = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, out);
    }
}
