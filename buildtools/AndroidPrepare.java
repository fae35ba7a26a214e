import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build step run by Maven before compiling: takes classes.jar (and libs/*.jar) out of each AAR
 * into the class output, makes the AAR resources readable by Debian's aapt (v1, framework API 29),
 * packages all resources into target/resources.ap_, writes R for the app, the commons package and
 * each library, and tells Robolectric where the resources are.
 *
 * Arguments: project basedir, the file listing the AAR paths (Maven's build-classpath output).
 */
public class AndroidPrepare {
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static final int FRAMEWORK_API = 29;
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        String list = Files.readString(Paths.get(args[1])).trim();
        Path classes = target.resolve("classes"), aarDir = target.resolve("aar");
        Files.createDirectories(classes);
        List<Path> resDirs = new ArrayList<>();
        Map<String, List<Path>> symbolFiles = new TreeMap<>();
        // An empty list file means no AARs; otherwise the paths are split on the platform path
        // separator, as Maven writes them.
        for (String aar : list.isEmpty() ? new String[0] : list.split(File.pathSeparator)) {
            String name = Paths.get(aar).getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = aarDir.resolve(name);
            // An AAR is unpacked and its resources rewritten only when its folder under target/aar
            // is missing. A folder left from an earlier run is reused as it is, so changes to
            // fixResources take effect only once that folder is removed.
            if (!Files.isDirectory(dir)) {
                unzip(Paths.get(aar), dir);
                fixResources(dir.resolve("res"));
            }
            // The marker records that this AAR's classes are already in the class output. Later
            // runs skip copying them again, even if the class output was changed in between.
            Path jar = dir.resolve("classes.jar"), marker = classes.resolve("META-INF/aar/" + name);
            if (!Files.exists(marker) && Files.exists(jar)) unzip(jar, classes);
            Path libs = dir.resolve("libs");
            if (!Files.exists(marker) && Files.isDirectory(libs)) {
                try (DirectoryStream<Path> jars = Files.newDirectoryStream(libs, "*.jar")) {
                    for (Path j : jars) unzip(j, classes);
                }
            }
            // The marker is written even when the AAR has no classes.jar and no libs, so it is not
            // looked at again.
            Files.createDirectories(marker.getParent());
            Files.writeString(marker, aar);
            Path res = dir.resolve("res");
            // Empty res folders are left out of the -S list.
            if (Files.isDirectory(res) && Files.list(res).findAny().isPresent()) resDirs.add(res);
            Path rTxt = dir.resolve("R.txt");
            // Every AAR must carry an AndroidManifest.xml: reading a missing one throws and stops
            // the build.
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
            // Only AARs with a non-empty R.txt and a package name get an R of their own. Several
            // AARs with the same package add to one list and share one R.
            if (Files.exists(rTxt) && Files.size(rTxt) > 0 && m.find()) {
                symbolFiles.computeIfAbsent(m.group(1), k -> new ArrayList<>()).add(rTxt);
            }
        }
        Path gen = target.resolve("generated-sources/r");
        Files.createDirectories(gen);
        // -m with -J writes R under package folders in gen. --output-text-symbols writes
        // target/R.txt, which writeLibraryR reads. --extra-packages also writes an R for the
        // commons package. The app's own res comes before the AAR folders.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK,
                "-J", gen.toString(), "--output-text-symbols", target.toString(),
                "--extra-packages", "com.simpleapp.commons", "-F", target.resolve("resources.ap_").toString(),
                "-S", base.resolve("src/main/res").toString()));
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A non-zero exit stops the build before any library R is written.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        // Must run after aapt, because it reads the target/R.txt that aapt has just written.
        writeLibraryR(gen, symbolFiles);
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // The assets path is written even when src/main/assets does not exist.
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml")
                + "\nandroid_resource_apk=" + target.resolve("resources.ap_")
                + "\nandroid_merged_assets=" + assets + "\nandroid_custom_package=com.simpleapp.gallery\n");
    }

    static void unzip(Path zip, Path dest) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = dest.resolve(e.getName()).normalize();
                // Entries whose normalized path falls outside dest are skipped.
                if (!out.startsWith(dest)) continue;
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                // A later entry or jar with the same name replaces the earlier file.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** Rewrites what aapt v1 and the API 29 framework cannot read, and drops newer-API folders. */
    static void fixResources(Path res) throws IOException {
        if (!Files.isDirectory(res)) return;
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>");
        List<Path> dirs = new ArrayList<>();
        // The folder list is taken first, because the loop below deletes folders while going
        // through it.
        try (DirectoryStream<Path> s = Files.newDirectoryStream(res)) { s.forEach(dirs::add); }
        for (Path d : dirs) {
            Matcher v = Pattern.compile("-v(\\d+)$").matcher(d.getFileName().toString());
            // For example, values-v31 is removed while values-v29 is kept. A folder with no -vN
            // suffix is always kept.
            if (v.find() && Integer.parseInt(v.group(1)) > FRAMEWORK_API) { deleteTree(d); continue; }
            // All macros of this AAR are gathered before any file is rewritten, so a @macro
            // reference in any folder can be resolved.
            if (d.getFileName().toString().startsWith("values")) {
                for (Path f : xmlFiles(d)) {
                    Matcher m = macro.matcher(Files.readString(f));
                    while (m.find()) macros.put(m.group(1), m.group(2));
                }
            }
        }
        for (Path d : dirs) {
            // Skips the folders deleted above and plain files in res.
            if (!Files.isDirectory(d)) continue;
            boolean layout = d.getFileName().toString().startsWith("layout");
            for (Path f : xmlFiles(d)) {
                String s = Files.readString(f, StandardCharsets.UTF_8), o = s;
                s = s.replace("<id name=", "<item type=\"id\" name=");
                s = macro.matcher(s).replaceAll("");
                Matcher m = Pattern.compile("@macro/([A-Za-z0-9_]+)").matcher(s);
                StringBuilder sb = new StringBuilder();
                while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.get(m.group(1))));
                m.appendTail(sb);
                s = sb.toString();
                s = s.replaceAll("<attr format=\"[^\"]*\" name=\"android:", "<attr name=\"android:");
                // For example, <dimen name="w">50%</dimen> becomes a fraction item holding 50%.
                s = s.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                s = s.replaceAll("\\s*<attr name=\"android:lStar\"/>", "");
                // In layouts, every @id reference also declares the id, so an id first named there
                // still resolves.
                if (layout) s = s.replace("\"@id/", "\"@+id/");
                // Only files that changed are written back.
                if (!s.equals(o)) Files.writeString(f, s, StandardCharsets.UTF_8);
            }
        }
    }

    static List<Path> xmlFiles(Path d) throws IOException {
        List<Path> out = new ArrayList<>();
        try (DirectoryStream<Path> s = Files.newDirectoryStream(d, "*.xml")) { s.forEach(out::add); }
        return out;
    }

    static void deleteTree(Path d) throws IOException {
        try (var w = Files.walk(d)) {
            // Reverse order deletes children before their parents. A failed delete is ignored,
            // since File.delete only returns false.
            w.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        }
    }

    /** Each library's R holds the symbols of its R.txt, with the ids aapt gave the app. */
    static void writeLibraryR(Path gen, Map<String, List<Path>> symbolFiles) throws IOException {
        Map<String, String> ids = new HashMap<>();
        // A line such as "int id title 0x7f0a0001" maps "id/title" to "int 0x7f0a0001". The limit
        // of 4 keeps an int[] value "{ 0x..., 0x... }" whole.
        for (String line : Files.readAllLines(target.resolve("R.txt"))) {
            String[] t = line.split(" ", 4);
            if (t.length == 4) ids.put(t[1] + "/" + t[2], t[0] + " " + t[3]);
        }
        for (Map.Entry<String, List<Path>> e : symbolFiles.entrySet()) {
            // The app's and the commons package's R come from aapt itself (-J and
            // --extra-packages).
            if (e.getKey().equals("com.simpleapp.gallery") || e.getKey().equals("com.simpleapp.commons")) continue;
            Map<String, Set<String>> byType = new TreeMap<>();
            for (Path rTxt : e.getValue()) {
                for (String line : Files.readAllLines(rTxt)) {
                    String[] t = line.split(" ", 4);
                    // Lines with fewer than three fields are skipped.
                    if (t.length < 3) continue;
                    String value = ids.get(t[1] + "/" + t[2]);
                    // android: attributes newer than the framework given to aapt are dropped from
                    // styleables; their index falls back to the library's attribute of that name.
                    if (value == null) value = ids.get(t[1] + "/" + t[2].replace("_android_", "_"));
                    // Symbols the app's R.txt does not know are left out of the library's R.
                    if (value == null) continue;
                    String[] v = value.split(" ", 2);
                    String decl = v[0].equals("int[]")
                            ? "public static final int[] " + t[2] + " = " + v[1] + ";"
                            : "public static final int " + t[2] + " = " + v[1] + ";";
                    // The sorted set orders the declarations and drops duplicates that come from
                    // several R.txt files of one package.
                    byType.computeIfAbsent(t[1], k -> new TreeSet<>()).add(decl);
                }
            }
            StringBuilder sb = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, Set<String>> t : byType.entrySet()) {
                sb.append("  public static final class ").append(t.getKey()).append(" {\n");
                for (String d : t.getValue()) sb.append("    ").append(d).append('\n');
                sb.append("  }\n");
            }
            Path out = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            // Each run writes the file again from scratch.
            Files.writeString(out, sb.append("}\n").toString());
        }
    }
}
