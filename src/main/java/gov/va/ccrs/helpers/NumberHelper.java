package gov.va.ccrs.helpers;

import java.math.BigDecimal;

/**
 * Turns the number text of the JSON into numbers.
 */
public class NumberHelper {

  /** The integer of text, or null for null, empty or non-numeric text. */
  public static Integer stringToInteger(String text) {
    if (text == null || text.isEmpty()) {
      return null;
    }
    try {
      return Integer.valueOf(text);
    } catch (NumberFormatException ex) {
      return null;
    }
  }

  /** The decimal of text, or null for null, empty or non-numeric text. */
  public static BigDecimal stringToBigDecimal(String text) {
    if (text == null || text.isEmpty()) {
      return null;
    }
    try {
      return new BigDecimal(text);
    } catch (NumberFormatException ex) {
      return null;
    }
  }
}
