package gov.va.ccrs.helpers;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.Collections;

/**
 * Writes messages to the plain text log file in the working directory.
 */
public class TextFileHelper {

  public static final String LOG_FILE = "ccrs.log";

  /** Appends text as one line to the log file, creating the file when absent. */
  public static void WriteText(String text) throws IOException {
    Files.write(Paths.get(LOG_FILE), Collections.singletonList(text), StandardCharsets.UTF_8,
        StandardOpenOption.CREATE, StandardOpenOption.APPEND);
  }
}
