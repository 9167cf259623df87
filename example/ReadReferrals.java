/*
 * Builds a Gson that reads CCRAJSon through CCRAJSonTypeAdapter. It then parses the file named by
 * the first argument into the list envelope and prints the list date, followed by one summary line
 * per referral.
 */
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import gov.va.ccrs.entities.ccra.Referral;
import gov.va.ccrs.entities.custom.CCRAJSon;
import gov.va.ccrs.typeAdapters.CCRAJSonTypeAdapter;

import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Reads the referral list in the JSON file named on the command line and prints each referral.
 */
public class ReadReferrals {

  public static void main(String[] args) throws Exception {
    // Without this registration Gson would match JSON keys to field names, and keys such as
    // ListDate or Referrals would not fill listDate or referrals.
    Gson gson = new GsonBuilder()
        .registerTypeAdapter(CCRAJSon.class, new CCRAJSonTypeAdapter())
        .create();
    // args[0] must name a readable file; with no argument this throws
    // ArrayIndexOutOfBoundsException. The reader is closed even when parsing throws.
    try (Reader in = Files.newBufferedReader(Paths.get(args[0]))) {
      CCRAJSon list = gson.fromJson(in, CCRAJSon.class);
      System.out.println("List date: " + list.getListDate());
      // The line below calls size() on both child sets and reads names through getPatient(), so
      // each referral needs a patient; TypeAdaptersTest expects the sets to be empty, not null,
      // when their arrays are absent.
      for (Referral referral : list.getReferrals()) {
        System.out.println(referral.getReferralNumber() + " " + referral.getReferralStatus()
            + " " + referral.getPatient().getFirstName() + " " + referral.getPatient().getLastName()
            + " " + referral.getReferralDate()
            + ", pre-authorizations: " + referral.getPreAuthorizations().size()
            + ", transaction history entries: " + referral.getTransactionHistories().size());
      }
    }
  }
}
