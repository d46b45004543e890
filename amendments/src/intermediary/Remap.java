/*
 * Rewrites every .java file under the input tree into the same relative path under the output
 * tree, replacing intermediary names through the mapping file; each mapping line needs a key and
 * value split by a tab.
 */
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;

// Rewrites intermediary names into Mojang's: java Remap.java <mappings.tsv> <in dir> <out dir>
public class Remap {
    public static void main(String[] args) throws Exception {
        Map<String, String> names = new HashMap<>();
        for (String line : Files.readAllLines(Path.of(args[0]))) names.put(line.split("\t")[0], line.split("\t")[1]);
        Pattern pattern = Pattern.compile("net([./])minecraft[./](class_\\d+)|(class|method|field)_\\d+");
        Path in = Path.of(args[1]), out = Path.of(args[2]);
        for (Path source : Files.walk(in).filter(p -> p.toString().endsWith(".java")).toList()) {
            String text = pattern.matcher(Files.readString(source)).replaceAll(m -> {
                // A name missing from the mappings throws, with the matched text as the message,
                // and stops the whole run.
                String name = Objects.requireNonNull(names.get(m.group(2) != null ? m.group(2) : m.group()), m.group());
                // Qualified names after net/ keep slash form, otherwise a/b/C$D becomes a.b.C.D.
                if (m.group(2) != null) return m.group(1).equals("/") ? name : name.replace('/', '.').replace('$', '.');
                // A bare class name becomes its simple name, so a/b/C$D gives D; method and field
                // names are swapped whole.
                return m.group(3).equals("class") ? name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('$')) + 1) : name;
            });
            Files.createDirectories(out.resolve(in.relativize(source)).getParent());
            Files.writeString(out.resolve(in.relativize(source)), text);
        }
    }
}
