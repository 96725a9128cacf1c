package tag;

import org.apache.hadoop.conf.Configured;
import org.apache.hadoop.fs.Path;
import org.apache.hadoop.io.Text;
import org.apache.hadoop.mapreduce.Job;
import org.apache.hadoop.mapreduce.lib.input.MultipleInputs;
import org.apache.hadoop.mapreduce.lib.input.TextInputFormat;
import org.apache.hadoop.mapreduce.lib.output.FileOutputFormat;
import org.apache.hadoop.util.Tool;
import org.apache.hadoop.util.ToolRunner;

/**
 * Map-only job that tags the fraud records in args[0] with TagMapperPos and the non-fraud
 * records in args[1] with TagMapperNeg, writing both to the output folder args[2].
 */
public class TagDriver extends Configured implements Tool {

    @Override
    public int run(String[] args) throws Exception {
        Job job = Job.getInstance(getConf());
        job.setJarByClass(TagDriver.class);
        // args needs at least three paths. A shorter array throws before the job is submitted.
        MultipleInputs.addInputPath(job, new Path(args[0]), TextInputFormat.class, TagMapperPos.class);
        MultipleInputs.addInputPath(job, new Path(args[1]), TextInputFormat.class, TagMapperNeg.class);
        // With no reducers, each map task writes its own unsorted, ungrouped part-m file.
        job.setNumReduceTasks(0);
        job.setOutputKeyClass(Text.class);
        job.setOutputValueClass(Text.class);
        // The job fails if this folder already exists.
        FileOutputFormat.setOutputPath(job, new Path(args[2]));
        return job.waitForCompletion(true) ? 0 : 1;
    }

    public static void main(String[] args) throws Exception {
        System.exit(ToolRunner.run(new TagDriver(), args));
    }
}
