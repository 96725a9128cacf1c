/*
 * Tags each input line as Fraud. The first token goes into the output key after a Fraud prefix and
 * a tab, and the other tokens are joined into the value.
 */
package tag;

import java.io.IOException;

import org.apache.hadoop.io.LongWritable;
import org.apache.hadoop.io.Text;
import org.apache.hadoop.mapreduce.Mapper;

public class TagMapperPos extends Mapper<LongWritable,Text,Text,Text> {


    @Override
    public void map(LongWritable key, Text value, Mapper.Context context) throws InterruptedException, IOException {

        // Leading whitespace makes words[0] an empty string, so the key then ends in a bare tab.
        String[] words = value.toString().split("\\s+");
        String label = words[0];

        int n = words.length;
        String[] text = new String[n-1];

        // every word after the label
        for (int j=1; j<n; j++) {
            text[j-1] = words[j];
        }

        label = "Fraud\t" + label;
        StringBuilder text_sb = new StringBuilder();
        // Appending a comma after every token turns "x y" into "x,y,".
        for (String word : text) text_sb.append(String.format("%s,",word));

        context.write(new Text(label),new Text(text_sb.toString()));
    }
}
