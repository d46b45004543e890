import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// Rewrites part 001's intermediary names into Mojang's: java Remap.java <mappings.tsv> <in dir> <out dir>
public class Remap {
    private static final Pattern NAME = Pattern.compile("net([./])minecraft[./](class_\\d+)|(class|method|field)_\\d+");

    public static void main(String[] args) throws Exception {
        Map<String, String> names = new HashMap<>();
        for (String line : Files.readAllLines(Path.of(args[0]))) {
            String[] columns = line.split("\t");
            names.put(columns[0], columns[1]);
        }
        Path in = Path.of(args[1]), out = Path.of(args[2]);
        List<Path> sources;
        try (var files = Files.walk(in)) {
            sources = files.filter(p -> p.toString().endsWith(".java")).toList();
        }
        for (Path source : sources) {
            String text = NAME.matcher(Files.readString(source)).replaceAll(m -> Matcher.quoteReplacement(rename(names, m)));
            Path target = out.resolve(in.relativize(source));
            Files.createDirectories(target.getParent());
            Files.writeString(target, text);
        }
    }

    private static String rename(Map<String, String> names, MatchResult match) {
        String key = match.group(2) != null ? match.group(2) : match.group();
        String name = names.get(key);
        if (name == null) throw new IllegalStateException("no mapping for " + key);
        if (match.group(2) != null) return match.group(1).equals("/") ? name : name.replace('/', '.').replace('$', '.');
        return key.startsWith("class_") ? name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('$')) + 1) : name;
    }
}
