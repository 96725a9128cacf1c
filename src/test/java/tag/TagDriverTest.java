/*
 * Runs TagDriver end to end in local mode on one small fraud file and one non-fraud file, then
 * checks the tagged lines it writes.
 */
package tag;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.hadoop.util.ToolRunner;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs the whole job in local mode on a fraud and a non-fraud file.
 */
public class TagDriverTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void tagsBothInputs() throws Exception {
        File pos = tmp.newFile("fraud.txt");
        File neg = tmp.newFile("nonfraud.txt");
        // The blank line and the line with leading spaces are edge cases, and each must still
        // produce a Fraud record.
        Files.write(pos.toPath(), Arrays.asList("7 x y", "", "  z"));
        Files.write(neg.toPath(), Arrays.asList("42 a b"));
        // Left uncreated because FileOutputFormat rejects an output path that already exists.
        File out = new File(tmp.getRoot(), "out");

        String[] args = {pos.getPath(), neg.getPath(), out.getPath()};
        assertEquals(0, ToolRunner.run(new TagDriver(), args));

        List<String> lines = new ArrayList<>();
        // With no reducers, each map task writes its own part file.
        for (File part : out.listFiles((dir, name) -> name.startsWith("part-"))) {
            lines.addAll(Files.readAllLines(part.toPath()));
        }
        // Sorting removes any dependence on the order of part files.
        Collections.sort(lines);
        // Each line holds the tag, the first token, and the remaining tokens each followed by a
        // comma, separated by tabs.
        assertEquals(Arrays.asList("Fraud\t\t", "Fraud\t\tz,", "Fraud\t7\tx,y,", "Non-Fraud\t42\ta,b,"), lines);
    }
}
