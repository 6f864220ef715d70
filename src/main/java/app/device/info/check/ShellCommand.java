/*
 * Starts sh or su and feeds it one command followed by exit. It reads standard output to the end,
 * then waits for the process and destroys it. Standard error is never read. Any failure is
 * printed, and the output read up to that point is kept.
 */
package app.device.info.check;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;

/**
 * Runs one shell command and keeps what it printed.
 */
public class ShellCommand {

    public static class ShellResult {
        /**
         * Standard output, lines joined by '\n' without a trailing one; empty when the command
         * printed nothing or could not run.
         */
        public String output;

        public ShellResult(String output) {
            this.output = output;
        }
    }

    /**
     * Runs command through sh, or through su when asRoot. Never returns null.
     */
    public static ShellResult execute(String command, boolean asRoot) {
        StringBuilder output = new StringBuilder();
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(asRoot ? "su" : "sh");
            DataOutputStream input = new DataOutputStream(process.getOutputStream());
            // The trailing exit and the closed stream let the shell finish, so readLine reaches
            // end of stream and does not block.
            input.write((command + "\nexit\n").getBytes());
            input.flush();
            input.close();
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                if (output.length() > 0) {
                    output.append('\n');
                }
                output.append(line);
            }
            process.waitFor();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (process != null) {
                // destroy runs even after an exception, so the process does not outlive the call.
                process.destroy();
            }
        }
        return new ShellResult(output.toString());
    }
}
