/*
 * Tags each input line as Non-Fraud. The first whitespace-separated token goes into the output key
 * after a Non-Fraud prefix and a tab, and the remaining tokens become the value.
 */
package tag;

import java.io.IOException;

import org.apache.hadoop.io.LongWritable;
import org.apache.hadoop.io.Text;
import org.apache.hadoop.mapreduce.Mapper;

public class TagMapperNeg extends Mapper<LongWritable,Text,Text,Text> {


    @Override
    public void map(LongWritable key, Text value, Mapper.Context context) throws InterruptedException, IOException {

        String[] words = value.toString().split("\\s+");
        String label = words[0];

        int n = words.length;
        String[] text = new String[n-1];

        // every word after the label
        for (int i=0;i < n-1;i++) {
            text[i] = words[i+1];
        }

        label = "Non-Fraud\t" + label;
        StringBuilder text_sb = new StringBuilder();
        // Each token is followed by a comma, so "x y" becomes "x,y," with a trailing comma, and a
        // one-token line gives an empty value.
        for (String word : text) text_sb.append(String.format("%s,",word));

        context.write(new Text(label),new Text(text_sb.toString()));
    }
}
