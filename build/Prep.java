/*
 * Turns the app's sources and its library archives into what host-side compilers, aapt v1 and
 * Robolectric can use. main fixes the order of the steps. base and target are set first, and every
 * other method resolves its paths against them. readFrameworkAttrs fills the shared frameworkAttrs
 * set, which dropUnknown and mergeManifest use to strip android attributes, so it has to run
 * before unpackAars and mergeManifest. The folders that unpackAars leaves under target/aar feed
 * mergeManifest, aapt and writeLibraryR, and aapt's R.txt becomes the one "type name" table that
 * writeLibraryR and checkAppR read ids from. Marker files and existence checks let a rerun skip
 * unpacking and compiling that are already done.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven before the compilers (see pom.xml):
 * 1. stages src/main/java and stubs/ into target/staged, less the pom's exclusion list (the Hilt component apart);
 * 2. unpacks every AAR of target/aars: classes into target/classes, res/ fixed for Debian's aapt v1;
 * 3. runs aapt over the app's res and the AARs' res into target/resources.ap_ and the app's R;
 * 4. writes each library's R class from its R.txt with the ids aapt gave;
 * 5. checks the app's R against the committed R.java (all types but attr, styleable, navigation);
 * 6. builds the empty native stand-in libraries and Robolectric's test_config.properties.
 */
public class Prep {
    /**
     * base is the project root from args[0] and target is its target folder; main sets both before
     * anything else, and every later path is resolved against them.
     */
    static Path base, target;
    /**
     * Holds each name that aapt's dump shows after android:attr/, without the prefix; dropUnknown
     * and mergeManifest keep an android attribute only if its name is here, so the set must be
     * filled before they run.
     */
    static Set<String> frameworkAttrs = new HashSet<>();

    /**
     * The arguments are the project root, the framework package that aapt dumps and includes, the
     * android-all jar for frameworkAttrIds, and then any number of exclusion lists.
     */
    public static void main(String[] args) throws Exception {
        base = Path.of(args[0]).toAbsolutePath().normalize();
        target = base.resolve("target");
        String frameworkRes = args[1];
        Set<String> excluded = new HashSet<>();
        // Each exclusion argument may hold several entries separated by whitespace or commas, so
        // "a/B.kt, c/D.java" adds a/B.kt and c/D.java, and blank pieces are dropped; entries are
        // paths relative to a source root, written with '/', as stage compares them.
        for (int i = 3; i < args.length; i++)
            for (String s : args[i].split("[\\s,]+")) if (!s.isBlank()) excluded.add(s.trim());
        stage(base.resolve("src/main/java"), target.resolve("staged/main"), excluded);
        stage(base.resolve("stubs"), target.resolve("staged/stubs"), excluded);
        // The Hilt component, the application base that names its Dagger class and the one factory that needs
        // that base: javac's second pass runs dagger-compiler over them alone (the rest of Dagger's output is committed).
        deleteTree(target.resolve("staged/hilt"));
        for (String hilt : List.of("com/evnerio/uglyface/Hilt_MyApplication.java", "com/evnerio/uglyface/MyApplication_HiltComponents.java",
                "com/evnerio/uglyface/di/AppModule_ProvideApplicationFactory.java")) {
            Path from = target.resolve("staged/main/" + hilt), to = target.resolve("staged/hilt/" + hilt);
            // A listed file that is absent, for instance because it was excluded, is skipped
            // instead of failing the move.
            if (!Files.exists(from)) continue;
            // Files.move does not create parent folders, so the package path under staged/hilt is
            // made first.
            Files.createDirectories(to.getParent());
            Files.move(from, to);
        }
        // This call has to come before unpackAars and mergeManifest, because with frameworkAttrs
        // still empty every android attribute they check would be removed.
        readFrameworkAttrs(frameworkRes);
        List<Path> libs = unpackAars();
        Path manifest = target.resolve("AndroidManifest.xml");
        // This runs after unpackAars because it merges the manifests that unpackAars leaves under
        // target/aar.
        mergeManifest(manifest);
        Path symbols = aapt(frameworkRes, manifest, libs);
        // One table, keyed "type name", serves both writeLibraryR and checkAppR.
        Map<String, String> table = readSymbols(symbols.resolve("R.txt"));
        // This has to follow aapt, which clears generated-sources/r-app, where one library's R is
        // also written.
        writeLibraryR(libs, table, frameworkAttrIds(args[2]));
        checkAppR(table);
        nativeLibs();
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // The properties hold absolute paths to aapt's package, the merged manifest and the assets
        // that unpackAars collected, one per line.
        Files.writeString(config, "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_merged_manifest=" + manifest + "\n"
                + "android_merged_assets=" + target.resolve("assets") + "\n"
                + "android_custom_package=com.evnerio.uglyface\n");
    }

    /**
     * Mirrors the .kt and .java files of one source root into a fresh copy; the destination is
     * deleted first so removed or newly excluded files do not linger, and a missing root leaves no
     * copy at all.
     */
    static void stage(Path from, Path to, Set<String> excluded) throws IOException {
        deleteTree(to);
        if (!Files.isDirectory(from)) return;
        try (Stream<Path> files = Files.walk(from)) {
            for (Path f : (Iterable<Path>) files::iterator) {
                // Separators become '/' so that rel matches the exclusion entries on any platform;
                // for example com\x\A.kt becomes com/x/A.kt.
                String rel = from.relativize(f).toString().replace('\\', '/');
                String name = f.getFileName().toString();
                if (!Files.isRegularFile(f) || !(name.endsWith(".kt") || name.endsWith(".java"))) continue;
                // Any R.java under the app package or its subpackages is also left out, and
                // checkAppR reads the committed one straight from src/main/java; since && binds
                // tighter than ||, the package test applies only to files named R.java.
                if (excluded.contains(rel) || name.equals("R.java") && rel.startsWith("com/evnerio/uglyface/")) continue;
                Path out = to.resolve(rel);
                Files.createDirectories(out.getParent());
                // No replace option is needed here because the destination tree was just emptied.
                Files.copy(f, out);
            }
        }
    }

    /** The framework's attribute ids as the android-all jar (API 35) gives them. */
    static Map<String, Integer> frameworkAttrIds(String androidAll) throws Exception {
        Map<String, Integer> ids = new HashMap<>();
        // A null parent keeps the host classpath out, so android.R$attr comes from the given jar
        // alone; each public field becomes a name -> id pair, read with getInt(null) because the
        // fields are static.
        try (java.net.URLClassLoader loader = new java.net.URLClassLoader(new java.net.URL[]{Path.of(androidAll).toUri().toURL()}, null)) {
            for (java.lang.reflect.Field f : loader.loadClass("android.R$attr").getFields()) ids.put(f.getName(), f.getInt(null));
        }
        return ids;
    }

    /**
     * Runs aapt's text dump of the framework package and adds the name after every android:attr/
     * it finds; repeated names collapse in the set.
     */
    static void readFrameworkAttrs(String apk) throws Exception {
        Process p = new ProcessBuilder("aapt", "dump", "resources", apk).redirectErrorStream(true).start();
        // The whole output is read before waitFor so that a full pipe cannot stall aapt; stderr is
        // merged into the same stream, and the bytes are decoded with the platform charset.
        Matcher m = Pattern.compile("android:attr/(\\w+)").matcher(new String(p.getInputStream().readAllBytes()));
        while (m.find()) frameworkAttrs.add(m.group(1));
        // A nonzero exit throws, but only after the names already read have been added.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt dump failed");
    }

    /** Unpacks each AAR once; returns the folders that hold a res/ and an R.txt. */
    static List<Path> unpackAars() throws IOException {
        List<Path> out = new ArrayList<>();
        Path classes = target.resolve("classes");
        // Class extraction is all or nothing: once .aar-classes exists no jar is unpacked again,
        // while a run that stops midway leaves no marker, so the next run copies every archive's
        // classes again.
        boolean extractClasses = !Files.exists(classes.resolve(".aar-classes"));
        Path assets = target.resolve("assets");
        Files.createDirectories(assets);
        List<Path> aars;
        // Archives are sorted by file name, so when two of them hold the same class or asset path
        // the later one's copy wins through REPLACE_EXISTING, the same way on every run.
        try (Stream<Path> s = Files.list(target.resolve("aars"))) { aars = s.sorted().collect(Collectors.toList()); }
        for (Path aar : aars) {
            // For example, foo.aar unpacks to target/aar/foo.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = target.resolve("aar/" + name);
            boolean unpack = !Files.exists(dir.resolve(".done"));
            // Without .done the folder may hold a partial unpack, so it is wiped and the archive's
            // res/, R.txt and manifest are extracted again.
            if (unpack) deleteTree(dir);
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    // Both classes.jar and any jar under libs/ go into target/classes, all into
                    // the same tree.
                    if (extractClasses && (n.equals("classes.jar") || n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(e))) {
                            for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
                                String cn = c.getName();
                                // Keeps .class files outside META-INF, plus .kotlin_module files
                                // wherever they sit (META-INF/x.kotlin_module included); the
                                // negation covers the whole or-expression.
                                if (c.isDirectory() || !(cn.endsWith(".class") && !cn.startsWith("META-INF") || cn.endsWith(".kotlin_module"))) continue;
                                Path outClass = classes.resolve(c.getName());
                                Files.createDirectories(outClass.getParent());
                                // This library's classes go through toAndroidx, so each entry is
                                // read fully first; other entries stream straight from the jar
                                // until the entry ends.
                                if (name.startsWith("refresh-layout-kernel") && cn.endsWith(".class"))
                                    Files.write(outClass, toAndroidx(jar.readAllBytes()));
                                else Files.copy(jar, outClass, StandardCopyOption.REPLACE_EXISTING);
                            }
                        }
                    } else if (n.startsWith("assets/")) {
                        // substring(7) strips "assets/", so assets/a/b.bin lands at
                        // target/assets/a/b.bin; assets are copied on every run, not only on the
                        // first unpack.
                        Path f = assets.resolve(n.substring(7));
                        Files.createDirectories(f.getParent());
                        try (InputStream in = zip.getInputStream(e)) { Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING); }
                    } else if (unpack && (n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml"))) {
                        // split("/")[1] is the resource folder, so res/values-v31/values.xml is
                        // skipped and res/values/values.xml is kept.
                        if (n.startsWith("res/") && !keepResFolder(n.split("/")[1])) continue;
                        Path f = dir.resolve(n);
                        Files.createDirectories(f.getParent());
                        // No replace option is needed: when unpack is true the folder has just
                        // been wiped.
                        try (InputStream in = zip.getInputStream(e)) { Files.copy(in, f); }
                    }
                }
            }
            if (unpack) {
                // fixRes runs only straight after extraction, so files that are already fixed are
                // never rewritten on later runs.
                if (Files.isDirectory(dir.resolve("res"))) fixRes(dir.resolve("res"));
                // The folder may not exist if the archive had nothing to extract, yet .done still
                // has to be written so the archive is not reopened on every run.
                Files.createDirectories(dir);
                Files.writeString(dir.resolve(".done"), "");
            }
            // support-compat 28 is there for SmartRefreshLayout's classes; androidx.core holds its resources.
            if (Files.isDirectory(dir.resolve("res")) && !name.startsWith("support-")) out.add(dir);
        }
        // The marker is written after the loop, so it appears only once every archive's classes
        // have been copied.
        if (extractClasses) Files.writeString(classes.resolve(".aar-classes"), "");
        return out;
    }

    /** aapt v1 knows the resource qualifiers up to API 29. */
    // refresh-layout-kernel 2.x names android.support classes: map them to their AndroidX names
    // in the class file's UTF8 constants (length-prefixed, so a new length is fine).
    static final String[][] ANDROIDX = {
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/", "androidx/core/widget/"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/annotation/", "androidx/annotation/"}};

    /**
     * Rewrites only the UTF8 entries of the class file's constant pool and copies the rest byte
     * for byte; the number and order of entries stay the same, so every pool index used later in
     * the file still points at the same constant.
     */
    static byte[] toAndroidx(byte[] b) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(b.length + 256);
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeLong(in.readLong()); // magic and version
        int count = in.readUnsignedShort();
        out.writeShort(count);
        // Pool indexes run from 1 to count-1, so a count of 10 means nine slots.
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            if (tag == 1) {
                // Tag 1 is a UTF8 constant; readUTF and writeUTF use the same two-byte length and
                // modified UTF-8 that class files use, so a string whose length changed gets its
                // new length written.
                String u = in.readUTF();
                // Mappings apply in array order: Landroid/support/v4/view/ViewPager; first becomes
                // Landroidx/viewpager/widget/ViewPager; and then no longer matches the general
                // android/support/v4/view/ prefix, which would have sent it to androidx/core/view.
                for (String[] m : ANDROIDX) u = u.replace(m[0], m[1]);
                out.writeUTF(u);
                continue;
            }
            // These are the bytes that follow the tag for each other constant kind: 2 for a single
            // index, 3 for a method handle's kind and index, 8 for a long or double, and 4 for the
            // rest.
            int size = switch (tag) {
                case 7, 8, 16, 19, 20 -> 2;
                case 15 -> 3;
                case 5, 6 -> 8;
                default -> 4; // 3, 4, 9, 10, 11, 12, 17, 18
            };
            byte[] rest = new byte[size];
            in.readFully(rest);
            out.write(rest);
            // A long or double takes two pool slots, and the second slot has no entry of its own,
            // so the loop skips it.
            if (tag == 5 || tag == 6) i++;
        }
        // Everything after the pool (flags, fields, methods and attributes) refers to constants by
        // index and is copied unchanged.
        in.transferTo(out);
        return bytes.toByteArray();
    }

    /**
     * Keeps a res folder unless the first -v<digits> in its name is above 29: drawable-v21 and
     * values pass, values-v31 does not, and a name without -v is always kept.
     */
    static boolean keepResFolder(String folder) {
        Matcher m = Pattern.compile("-v(\\d+)").matcher(folder);
        return !m.find() || Integer.parseInt(m.group(1)) <= 29;
    }

    /**
     * Matches a macro definition, with group 1 as the name and group 2 as the text that fixRes
     * trims and substitutes.
     */
    static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
    /**
     * Matches a dimen whose value ends in %, such as 50% or -12.5%; fixRes turns these into
     * fractions.
     */
    static final Pattern PERCENT = Pattern.compile("<dimen name=\"([^\"]+)\">([-\\d.]+%)</dimen>");
    /**
     * Takes the leading whitespace along with the attribute, so removing it leaves no stray
     * spaces; group 1 is the bare name that dropUnknown looks up.
     */
    static final Pattern ANDROID_ATTR = Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\"");
    /**
     * Matches a style item that names an android attribute, with a value or self-closing; the
     * whitespace before it, newline included, goes with it.
     */
    static final Pattern ANDROID_ITEM = Pattern.compile("\\s*<item name=\"android:(\\w+)\"(?:>[^<]*</item>|\\s*/>)");
    /**
     * Matches a self-closing attr that names an android attribute, as found inside
     * declare-styleable.
     */
    static final Pattern ANDROID_STYLEABLE_ATTR = Pattern.compile("\\s*<attr name=\"android:(\\w+)\"[^>]*/>");

    /** Rewrites an AAR's res/ into what aapt v1 accepts (see BUILD-NOTES.md). */
    static void fixRes(Path res) throws IOException {
        List<Path> files;
        // Only .xml files are read; images and other files are left as they are.
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList()); }
        Map<String, String> macros = new HashMap<>();
        Set<String> fractions = new HashSet<>();
        // The first pass reads every file, so a macro or percent dimen defined in one values file
        // is known when any other file, layouts included, refers to it.
        for (Path f : files) {
            String s = Files.readString(f);
            Matcher m = MACRO.matcher(s);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
            m = PERCENT.matcher(s);
            while (m.find()) fractions.add(m.group(1));
        }
        for (Path f : files) {
            String s = Files.readString(f), o = s;
            // Any folder whose name starts with values, such as values-night or values-v21, counts
            // as a values folder.
            boolean values = f.getParent().getFileName().toString().startsWith("values");
            if (values) {
                // Each step in this block turns a form that aapt v1 rejects into an equivalent one
                // or removes it: the id shorthand becomes an item, declarations of android attrs
                // lose their format in either attribute order, percent dimens become fraction
                // items, and overlayable blocks are dropped.
                s = MACRO.matcher(s).replaceAll("");
                s = s.replaceAll("<id name=", "<item type=\"id\" name=").replace("</id>", "</item>");
                s = s.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
                s = s.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
                s = PERCENT.matcher(s).replaceAll("<item name=\"$1\" type=\"fraction\">$2</item>");
                // (?s) lets . cross newlines and the lazy .*? stops at the nearest closing tag, so
                // two blocks are removed one by one and the text between them is kept.
                s = s.replaceAll("(?s)<overlayable.*?</overlayable>", "");
                // Items and styleable attrs that name an android attribute missing from
                // frameworkAttrs are removed whole.
                s = dropUnknown(s, ANDROID_ITEM);
                s = dropUnknown(s, ANDROID_STYLEABLE_ATTR);
            } else {
                // Outside values folders, unknown android: attributes are removed and each @id/
                // reference becomes @+id/, which creates the id when no other file declares it.
                s = dropUnknown(s, ANDROID_ATTR).replace("\"@id/", "\"@+id/");
            }
            // Up to three rounds run while any @macro/ remains, so a macro whose value names
            // another one still resolves: with a = @macro/b and b = 4dp, @macro/a reaches 4dp
            // within two rounds. A reference is replaced only when followed by < (element text) or
            // wrapped in quotes (an attribute); unknown macros stay as they are.
            for (int i = 0; i < 3 && s.contains("@macro/"); i++)
                for (Map.Entry<String, String> e : macros.entrySet()) s = s.replace("@macro/" + e.getKey() + "<", e.getValue() + "<")
                        .replace("\"@macro/" + e.getKey() + "\"", "\"" + e.getValue() + "\"");
            // References follow a percent dimen to its new type, so @dimen/n becomes @fraction/n
            // in element text and in attributes.
            for (String n : fractions) s = s.replace("@dimen/" + n + "<", "@fraction/" + n + "<").replace("\"@dimen/" + n + "\"", "\"@fraction/" + n + "\"");
            // Files are written back only when changed.
            if (!s.equals(o)) Files.writeString(f, s);
        }
    }

    /**
     * Removes each match of p whose group 1 is not in frameworkAttrs and keeps the others
     * verbatim; quoteReplacement stops a $ or \ in the kept text from being read as a group
     * reference, and with an empty set every match is removed.
     */
    static String dropUnknown(String s, Pattern p) {
        Matcher m = p.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, frameworkAttrs.contains(m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
        m.appendTail(sb);
        return sb.toString();
    }

    /** The app's manifest with the AARs' application components merged in, as Gradle's manifest merger does. */
    static void mergeManifest(Path out) throws Exception {
        javax.xml.parsers.DocumentBuilderFactory f = javax.xml.parsers.DocumentBuilderFactory.newInstance();
        // Namespace awareness is needed for getAttributeNS and getNamespaceURI to see android:name
        // and the android namespace.
        f.setNamespaceAware(true);
        org.w3c.dom.Document app = f.newDocumentBuilder().parse(base.resolve("src/main/AndroidManifest.xml").toFile());
        // Only the first application element of the app manifest receives the merged components.
        org.w3c.dom.Element application = (org.w3c.dom.Element) app.getElementsByTagName("application").item(0);
        String ns = "http://schemas.android.com/apk/res/android";
        Map<String, org.w3c.dom.Element> components = new HashMap<>();
        for (org.w3c.dom.Node n = application.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof org.w3c.dom.Element e) components.put(e.getTagName() + " " + e.getAttributeNS(ns, "name"), e);
        List<Path> manifests;
        try (Stream<Path> s = Files.list(target.resolve("aar"))) {
            // Reads the manifest of each unpacked archive under target/aar in sorted path order,
            // so the merge comes out the same on every run.
            manifests = s.map(d -> d.resolve("AndroidManifest.xml")).filter(Files::exists).sorted().collect(Collectors.toList());
        }
        for (Path m : manifests) {
            org.w3c.dom.NodeList apps = f.newDocumentBuilder().parse(m.toFile()).getElementsByTagName("application");
            // A library manifest without an application element adds nothing.
            if (apps.getLength() == 0) continue;
            for (org.w3c.dom.Node n = apps.item(0).getFirstChild(); n != null; n = n.getNextSibling()) {
                if (!(n instanceof org.w3c.dom.Element e)) continue;
                String key = e.getTagName() + " " + e.getAttributeNS(ns, "name");
                org.w3c.dom.Element have = components.get(key);
                // A new component is deep-copied into the app document, since nodes cannot be
                // appended across documents, and recorded so that a later archive merges into it.
                if (have == null) {
                    have = (org.w3c.dom.Element) app.importNode(e, true);
                    application.appendChild(have);
                    components.put(key, have);
                } else {
                    // For a component that is already present, only the library's child elements,
                    // such as meta-data or intent-filter, are appended; the library's attributes
                    // on the component are not merged.
                    for (org.w3c.dom.Node c = e.getFirstChild(); c != null; c = c.getNextSibling())
                        if (c instanceof org.w3c.dom.Element) have.appendChild(app.importNode(c, true));
                }
            }
        }
        // aapt v1 knows the attributes up to API 29 only (e.g. not dataExtractionRules).
        org.w3c.dom.NodeList all = app.getElementsByTagName("*");
        // Every element of the merged tree is checked, whether it came from the app or from a
        // library.
        for (int i = 0; i < all.getLength(); i++) {
            org.w3c.dom.Element e = (org.w3c.dom.Element) all.item(i);
            // Attributes are visited from last to first because removing one shifts the indexes of
            // those after it.
            for (int j = e.getAttributes().getLength() - 1; j >= 0; j--) {
                org.w3c.dom.Node a = e.getAttributes().item(j);
                // Only attributes in the android namespace are checked, so tools: and other
                // namespaces stay.
                if (ns.equals(a.getNamespaceURI()) && !frameworkAttrs.contains(a.getLocalName())) e.removeAttributeNode((org.w3c.dom.Attr) a);
            }
        }
        StringWriter text = new StringWriter();
        javax.xml.transform.TransformerFactory.newInstance().newTransformer()
                .transform(new javax.xml.transform.dom.DOMSource(app), new javax.xml.transform.stream.StreamResult(text));
        // Each ${applicationId} is replaced with the app package, so "${applicationId}.x" becomes
        // "com.evnerio.uglyface.x".
        Files.writeString(out, text.toString().replace("${applicationId}", "com.evnerio.uglyface"));
    }

    /**
     * Packages the app's res together with each library's res into resources.ap_, writes the app's
     * R.java under generated-sources/r-app and writes R.txt into r-symbols; -m puts R.java into
     * package folders and -I makes framework resources resolvable. The generated folder is cleared
     * first so that no stale R survives.
     */
    static Path aapt(String frameworkRes, Path manifest, List<Path> libs) throws Exception {
        Path gen = target.resolve("generated-sources/r-app"), symbols = target.resolve("r-symbols");
        deleteTree(gen);
        Files.createDirectories(gen);
        Files.createDirectories(symbols);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", manifest.toString(), "-S", base.resolve("src/main/res").toString()));
        for (Path lib : libs) { cmd.add("-S"); cmd.add(lib.resolve("res").toString()); }
        cmd.addAll(List.of("-I", frameworkRes, "-J", gen.toString(), "--output-text-symbols", symbols.toString(),
                "-F", target.resolve("resources.ap_").toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // inheritIO shows aapt's own messages, and a nonzero exit stops the build.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        return symbols;
    }

    /** "type name" -> the whole value (an id, or "{ ... }" for a styleable array) from an R.txt. */
    static Map<String, String> readSymbols(Path rtxt) throws IOException {
        // Splitting into at most four parts keeps a styleable array whole in the last part: "int[]
        // styleable Foo { 0x1, 0x2 }" gives the key "styleable Foo" and the value "int[] { 0x1,
        // 0x2 }"; shorter lines are skipped, and the LinkedHashMap keeps file order, which
        // writeLibraryR's fallback search walks.
        Map<String, String> table = new LinkedHashMap<>();
        for (String line : Files.readAllLines(rtxt)) {
            String[] p = line.split(" ", 4);
            if (p.length == 4) table.put(p[1] + " " + p[2], p[0] + " " + p[3]);
        }
        return table;
    }

    /**
     * Builds one R class per library package from that library's R.txt, with the ids replaced by
     * those aapt assigned in the table; archives that share a package merge into one class, and
     * TreeSets sort and de-duplicate the field lines.
     */
    static void writeLibraryR(List<Path> libs, Map<String, String> table, Map<String, Integer> android) throws IOException {
        Map<String, Map<String, TreeSet<String>>> byPackage = new TreeMap<>();
        for (Path lib : libs) {
            // The package comes from the first package="..." in the archive's manifest, and a
            // folder without one, or without an R.txt, contributes nothing.
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(lib.resolve("AndroidManifest.xml")));
            if (!m.find() || !Files.exists(lib.resolve("R.txt"))) continue;
            Map<String, TreeSet<String>> types = byPackage.computeIfAbsent(m.group(1), k -> new TreeMap<>());
            List<String[]> lines = Files.readAllLines(lib.resolve("R.txt")).stream().map(l -> l.split(" ", 4))
                    .filter(p -> p.length == 4).collect(Collectors.toList());
            for (String[] p : lines) {
                // Styleables are skipped here and rebuilt in the next loop.
                if (p[1].equals("styleable")) continue;
                // The kept value is the part after the first space, that is, the id; if the exact
                // type and name are missing, the first table entry of any type with the same name
                // is used instead, so a percent dimen that fixRes turned into a fraction gets the
                // fraction's id, and a name found nowhere gets 0.
                String value = table.containsKey(p[1] + " " + p[2]) ? table.get(p[1] + " " + p[2]).split(" ", 2)[1]
                        // resources that aapt v1 took under another type (percent dimens) or dropped (API 30+ folders)
                        : table.entrySet().stream().filter(t -> t.getKey().endsWith(" " + p[2])).map(t -> t.getValue().split(" ", 2)[1])
                                .findFirst().orElse("0");
                types.computeIfAbsent(p[1], k -> new TreeSet<>()).add("    public static final int " + p[2] + " = " + value + ";");
            }
            // Styleables are rebuilt from their attributes, the framework's ones (API 30+ too) from android-all's ids,
            // each array sorted by id as aapt sorts it.
            for (String[] p : lines) {
                if (!p[0].equals("int[]")) continue;
                TreeMap<Long, String> attrs = new TreeMap<>();
                for (String[] c : lines) {
                    // Collects this styleable's index fields, named <styleable>_<attr>, from the
                    // same R.txt.
                    if (!c[0].equals("int") || !c[1].equals("styleable") || !c[2].startsWith(p[2] + "_")) continue;
                    String attr = c[2].substring(p[2].length() + 1);
                    // An index field belongs to the longest styleable name that prefixes it: with
                    // styleables A and A_B, the field A_B_c is skipped for A and kept for A_B.
                    if (lines.stream().anyMatch(o -> o[0].equals("int[]") && o[2].length() > p[2].length() && c[2].startsWith(o[2] + "_"))) continue;
                    // The android_ prefix (8 characters) marks a framework attribute, looked up by
                    // its bare name among android-all's ids; other attributes take the id aapt
                    // gave them, and an attribute found in neither place is left out of the array.
                    Integer id = attr.startsWith("android_") ? android.get(attr.substring(8))
                            : table.containsKey("attr " + attr) ? Integer.decode(table.get("attr " + attr).split(" ", 2)[1]) : null;
                    // Masking to an unsigned long sorts the ids as unsigned numbers; if two names
                    // share one id, only the last one is kept.
                    if (id != null) attrs.put(id & 0xffffffffL, attr);
                }
                TreeSet<String> styleable = types.computeIfAbsent("styleable", k -> new TreeSet<>());
                styleable.add("    public static final int[] " + p[2] + " = { " + attrs.keySet().stream()
                        .map(id -> "0x" + Long.toHexString(id)).collect(Collectors.joining(", ")) + " };");
                // Each index constant is the attribute's position in the sorted array, so the
                // lowest id gets index 0.
                int i = 0;
                for (String attr : attrs.values()) styleable.add("    public static final int " + p[2] + "_" + attr + " = " + i++ + ";");
            }
        }
        Path gen = target.resolve("generated-sources/r-libs");
        // The library R folder is cleared first so that a package which no longer appears loses
        // its R.
        deleteTree(gen);
        for (Map.Entry<String, Map<String, TreeSet<String>>> e : byPackage.entrySet()) {
            // The app's own package is skipped because its R comes from aapt.
            if (e.getKey().equals("com.evnerio.uglyface")) continue;
            StringBuilder sb = new StringBuilder("package " + e.getKey() + ";\npublic final class R {\n");
            for (Map.Entry<String, TreeSet<String>> t : e.getValue().entrySet())
                sb.append("  public static final class ").append(t.getKey()).append(" {\n")
                        .append(String.join("\n", t.getValue())).append("\n  }\n");
            // The app's Kotlin code reads sdp's R, so that one goes where kotlinc sees it too.
            Path f = (e.getKey().equals("com.intuit.sdp") ? target.resolve("generated-sources/r-app") : gen)
                    .resolve(e.getKey().replace('.', '/') + "/R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, sb.append("}\n"));
        }
    }

    /** The app's own resources keep the ids that the committed R.java gives them. */
    static void checkAppR(Map<String, String> table) throws IOException {
        // Reads the committed R.java line by line: a nested class line sets the current type, and
        // each int field after it becomes "type name" -> its literal; int[] fields do not match,
        // because int is followed by [ rather than a space.
        Map<String, String> committed = new HashMap<>();
        String type = null;
        for (String line : Files.readAllLines(base.resolve("src/main/java/com/evnerio/uglyface/R.java"))) {
            Matcher t = Pattern.compile("public static final class (\\w+)").matcher(line);
            Matcher f = Pattern.compile("public static final int (\\w+)\\s*=\\s*(\\w+);").matcher(line);
            if (t.find()) type = t.group(1);
            else if (f.find()) committed.put(type + " " + f.group(1), f.group(2));
        }
        List<String> wrong = new ArrayList<>();
        for (String key : appResources()) {
            String type0 = key.split(" ")[0];
            // attr and styleable are not compared, and neither is any name that is missing on
            // either side.
            if (type0.equals("attr") || type0.equals("styleable") || !committed.containsKey(key) || !table.containsKey(key)) continue;
            String id = table.get(key).split(" ", 2)[1];
            // Comparing decoded values lets 0x1A, 0x1a and 26 count as equal; every mismatch is
            // collected so that one failure lists them all.
            if (Integer.decode(id).intValue() != Integer.decode(committed.get(key)).intValue()) wrong.add(key + " is " + id + ", R.java has " + committed.get(key));
        }
        if (!wrong.isEmpty()) throw new IllegalStateException("R ids differ from R.java:\n" + String.join("\n", wrong));
    }

    /** "type name" of every resource that src/main/res declares. */
    static Set<String> appResources() throws IOException {
        // Returns names sorted by the TreeSet, and an empty set when src/main/res is missing.
        Set<String> out = new TreeSet<>();
        Path res = base.resolve("src/main/res");
        if (!Files.isDirectory(res)) return out;
        // string-array and integer-array come before string and integer in the alternation because
        // \b also matches between g and -, so with string tried first, <string-array would be read
        // as string.
        Pattern value = Pattern.compile("<(string-array|integer-array|string|color|dimen|style|item|bool|integer|array|plurals|declare-styleable|attr|drawable|fraction)\\b([^>]*)>");
        Pattern nameAttr = Pattern.compile("\\bname=\"([^\"]+)\""), typeAttr = Pattern.compile("\\btype=\"([^\"]+)\"");
        Pattern idRef = Pattern.compile("@\\+id/(\\w+)");
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                // The type is the folder name before the first dash: drawable-hdpi gives drawable
                // and values-night gives values.
                String folder = f.getParent().getFileName().toString().split("-")[0];
                String file = f.getFileName().toString();
                // Each file outside values is a resource named by its file name up to the first
                // dot, so drawable/x.9.png gives "drawable x".
                if (!folder.equals("values")) out.add(folder + " " + file.substring(0, file.indexOf('.')));
                if (!file.endsWith(".xml")) continue;
                String text = Files.readString(f);
                Matcher ids = idRef.matcher(text);
                while (ids.find()) out.add("id " + ids.group(1));
                // Outside values folders, and in public.xml, only the ids above are collected.
                if (!folder.equals("values") || file.equals("public.xml")) continue;
                Matcher m = value.matcher(text);
                while (m.find()) {
                    Matcher n = nameAttr.matcher(m.group(2)), t = typeAttr.matcher(m.group(2));
                    if (!n.find()) continue;
                    String kind = m.group(1);
                    // An item counts only when it has a type attribute, which becomes its kind;
                    // both array variants map to array.
                    if (kind.equals("item")) kind = t.find() ? t.group(1) : null;
                    else if (kind.endsWith("array")) kind = "array";
                    // Dots in names become underscores, as in R field names, so style Theme.A
                    // gives "style Theme_A".
                    if (kind != null) out.add(kind + " " + n.group(1).replace('.', '_'));
                }
            }
        }
        return out;
    }

    /** MainActivity loads mediapipe_jni and opencv_java3: empty libraries stand in for them on the host. */
    static void nativeLibs() throws Exception {
        // Writes one C source holding a single int and compiles it into each listed library under
        // target/native; the source is rewritten on every run.
        Path dir = target.resolve("native"), src = target.resolve("native/empty.c");
        Files.createDirectories(dir);
        Files.writeString(src, "/* empty stand-in for MediaPipe's native libraries */\nint stand_in;\n");
        for (String lib : List.of("mediapipe_jni", "opencv_java3")) {
            // mapLibraryName gives the platform's file name, for example libopencv_java3.so on
            // Linux.
            Path so = dir.resolve(System.mapLibraryName(lib));
            // An existing library is kept, so gcc runs only for libraries that are missing.
            if (Files.exists(so)) continue;
            Process p = new ProcessBuilder("gcc", "-shared", "-fPIC", "-o", so.toString(), src.toString()).inheritIO().start();
            if (p.waitFor() != 0) throw new IllegalStateException("gcc failed for " + lib);
        }
    }

    /**
     * Deletes a file or a whole tree, and does nothing when the path is absent.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Paths sort with each parent before its children, so the reversed order deletes every
            // child first and each folder is empty when its turn comes.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
