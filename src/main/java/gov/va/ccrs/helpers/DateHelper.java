package gov.va.ccrs.helpers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Turns the date text of the JSON into dates.
 */
public class DateHelper {

  /** The date of text read with the pattern, or null for null, empty or unparseable text. */
  public static Date toDate(String text, String pattern) {
    if (text == null || text.isEmpty()) {
      return null;
    }
    try {
      return new SimpleDateFormat(pattern).parse(text);
    } catch (ParseException ex) {
      return null;
    }
  }
}
