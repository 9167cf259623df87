/*
 * Checks each type adapter by feeding it small JSON strings and asserting on the entity objects it
 * returns. Most tests read one JSON text twice. The second pass runs after nullValues turns every
 * scalar into JSON null, to check that null scalars give null fields, false flags or zero while
 * objects and arrays still appear. The adapters are called directly through read, except in
 * readsReferralList, which goes through Gson as ReadReferrals does. Child links are checked with
 * assertSame, so a copy of the parent would fail.
 */
package gov.va.ccrs.typeAdapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import gov.va.ccrs.entities.ccra.CoPaymentStatus;
import gov.va.ccrs.entities.ccra.MilitarySexualTraumaInfo;
import gov.va.ccrs.entities.ccra.NoseThroatRadiumInfo;
import gov.va.ccrs.entities.ccra.OrderSet;
import gov.va.ccrs.entities.ccra.OrderSetDate;
import gov.va.ccrs.entities.ccra.OrderSetDateItem;
import gov.va.ccrs.entities.ccra.Patient;
import gov.va.ccrs.entities.ccra.PreAuthorization;
import gov.va.ccrs.entities.ccra.PreAuthorizationDetail;
import gov.va.ccrs.entities.ccra.Referral;
import gov.va.ccrs.entities.ccra.ServiceConnectedInfo;
import gov.va.ccrs.entities.ccra.TransactionHistory;
import gov.va.ccrs.entities.custom.CCRAJSon;
import gov.va.ccrs.helpers.TextFileHelper;

import java.io.IOException;
import java.io.StringReader;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.Test;

/**
 * Reads short JSON through the adapters as a caller does.
 */
public class TypeAdaptersTest {

  /**
   * Calls the adapter directly on a JsonReader, so Gson adds no null handling of its own; each
   * adapter must cope with JSON null itself, which jsonNullGivesNullAndIsConsumed checks.
   */
  private static <T> T read(TypeAdapter<T> adapter, String json) throws IOException {
    return adapter.read(new JsonReader(new StringReader(json)));
  }

  /**
   * Parses with the pattern yyyy-MM-dd in the default time zone, giving local midnight; equality
   * with adapter dates holds only when the adapter parses the same way.
   */
  private static Date date(String text) throws Exception {
    return new SimpleDateFormat("yyyy-MM-dd").parse(text);
  }

  /** The same JSON with each string, number and boolean value made a JSON null. */
  private static String nullValues(String json) {
    // The pattern matches a colon and optional spaces, then either a quoted string without inner
    // quotes, a run of digits and dots, true or false. For example {"Duration": "30", "Details":
    // [{"LimitQty": 5}]} becomes {"Duration": null, "Details": [{"LimitQty": null}]}. Keys stay
    // because none follows a colon, and objects, arrays and bare array elements such as [1, 2]
    // stay too.
    return json.replaceAll(":\\s*(\"[^\"]*\"|[\\d.]+|true|false)", ": null");
  }

  /**
   * Asserts exactly one element before returning it, so the tests need no iteration order from the
   * set.
   */
  private static <T> T only(Set<T> set) {
    assertEquals(1, set.size());
    return set.iterator().next();
  }

  @Test
  public void readsReferralList() {
    // Builds Gson the same way ReadReferrals does, so this test covers the path the program uses.
    Gson gson = new GsonBuilder().registerTypeAdapter(CCRAJSon.class, new CCRAJSonTypeAdapter()).create();
    // The Unknown key holds nested objects and an array; the read must skip that whole value and
    // still find Referrals after it.
    String json = """
        {"ListDate": "2019-03-05", "Unknown": {"Inner": {"Deep": [1, 2]}},
         "Referrals": [{"ReferralNumber": "R1"}, {"ReferralNumber": "R2"}]}""";
    CCRAJSon list = gson.fromJson(json, CCRAJSon.class);
    assertEquals("2019-03-05", list.getListDate());
    assertEquals(Set.of("R1", "R2"),
        list.getReferrals().stream().map(Referral::getReferralNumber).collect(Collectors.toSet()));

    // After nullValues both referral numbers are null, yet two referrals remain because Referral
    // compares by identity in the set.
    CCRAJSon nulls = gson.fromJson(nullValues(json), CCRAJSon.class);
    assertNull(nulls.getListDate());
    assertEquals(2, nulls.getReferrals().size());
    // A JSON null Referrals array gives an empty set, not null.
    assertTrue(gson.fromJson("{\"Referrals\": null}", CCRAJSon.class).getReferrals().isEmpty());
  }

  @Test
  public void readsReferral() throws Exception {
    // LinkedHashMap keeps insertion order, so the built JSON text is the same on every run.
    Map<String, Function<Referral, String>> strings = new LinkedHashMap<>();
    strings.put("Diagnosis", Referral::getDiagnosis);
    strings.put("MedicalNecessity", Referral::getMedicalNecessity);
    strings.put("EnrollmentStatus", Referral::getEnrollmentStatus);
    strings.put("Payor", Referral::getPayor);
    // Plan, SecondaryPlan, Status, TreatingProviderNPI, CLINCode and CLINDesc are keys whose names
    // differ from their getters.
    strings.put("Plan", Referral::getMainPlan);
    strings.put("TreatingProvider", Referral::getTreatingProvider);
    strings.put("TreatingProviderNPI", Referral::getTreatingProviderNpi);
    strings.put("ReferralCategory", Referral::getReferralCategory);
    strings.put("ReferralNumber", Referral::getReferralNumber);
    strings.put("ReferralConsultId", Referral::getReferralConsultId);
    strings.put("ReferralPeriod", Referral::getReferralPeriod);
    strings.put("ReferringFacility", Referral::getReferringFacility);
    strings.put("ReferringProvider", Referral::getReferringProvider);
    strings.put("ReferralReturnReason", Referral::getReferralReturnReason);
    strings.put("ReferringSpecialty", Referral::getReferringSpecialty);
    strings.put("SourceOfReferral", Referral::getSourceOfReferral);
    strings.put("Status", Referral::getReferralStatus);
    strings.put("ServiceRequested", Referral::getServiceRequested);
    strings.put("SecondaryPayor", Referral::getSecondaryPayor);
    strings.put("SecondaryPlan", Referral::getSecondPlan);
    strings.put("TreatingFacility", Referral::getTreatingFacility);
    strings.put("TreatingSpeciality", Referral::getTreatingSpeciality);
    strings.put("Network", Referral::getNetwork);
    strings.put("CLINCode", Referral::getClinCode);
    strings.put("CLINDesc", Referral::getClinDesc);
    strings.put("PaymentAuthorityDesc", Referral::getPaymentAuthorityDesc);
    StringBuilder json = new StringBuilder("{");
    // Each string key gets itself as its value, for example "Plan": "Plan", so a key wired to the
    // wrong field fails with a message naming both keys.
    strings.keySet().forEach(key -> json.append('"').append(key).append("\": \"").append(key).append("\", "));
    // The tail adds dates, a numeric PaymentAuthorityCode, empty child objects and one-element
    // child arrays; the key TransactionHistory is singular.
    json.append("""
        "ReferralDate": "2019-03-01", "ReferralExpirationDate": "2019-09-01",
        "ReferralLastUpdateDate": "2019-03-02", "PaymentAuthorityCode": 12,
        "Patient": {}, "CoPaymentStatus": {}, "PreAuthorizations": [{}], "MilitarySexualTraumaInfo": {},
        "NoseThroatRadiumInfo": {}, "TransactionHistory": [{}]}""");

    Referral referral = read(new ReferralTypeAdapter(), json.toString());

    strings.forEach((key, getter) -> assertEquals(key, getter.apply(referral)));
    assertEquals(date("2019-03-01"), referral.getReferralDate());
    assertEquals(date("2019-09-01"), referral.getReferralExpirationDate());
    assertEquals(date("2019-03-02"), referral.getReferralLastUpdateDate());
    // The JSON number 12 must come back as the string "12".
    assertEquals("12", referral.getPaymentAuthorityCode());
    // Each assertSame checks that a child built from an empty object points back at this very
    // referral.
    assertSame(referral, referral.getPatient().getReferral());
    assertSame(referral, referral.getCoPaymentStatus().getReferral());
    assertSame(referral, only(referral.getPreAuthorizations()).getReferral());
    assertSame(referral, referral.getMilitarySexualTraumaInfo().getReferral());
    assertSame(referral, referral.getNoseThroatRadiumInfo().getReferral());
    assertSame(referral, only(referral.getTransactionHistories()).getReferral());

    // nullValues leaves the child objects and arrays in place, so the nulled text still yields a
    // patient linked back to the new referral.
    Referral nulls = read(new ReferralTypeAdapter(), nullValues(json.toString()));
    strings.forEach((key, getter) -> assertNull(getter.apply(nulls)));
    assertNull(nulls.getReferralDate());
    assertNull(nulls.getPaymentAuthorityCode());
    assertSame(nulls, nulls.getPatient().getReferral());
    // Explicit JSON null for the two child arrays must give empty sets, the same as absent arrays.
    Referral nullArrays = read(new ReferralTypeAdapter(), "{\"PreAuthorizations\": null, \"TransactionHistory\": null}");
    assertTrue(nullArrays.getPreAuthorizations().isEmpty());
    assertTrue(nullArrays.getTransactionHistories().isEmpty());
  }

  @Test
  public void readsPatient() throws Exception {
    // Six scalar keys, with DOB the only date.
    String json = """
        {"ICN": "1012345678V123456", "LastName": "Doe", "FirstName": "Jane", "Gender": "F",
         "DOB": "1950-06-30", "SSN": "000000001"}""";
    Patient patient = read(new ReferralPatientTypeAdapter(), json);
    assertEquals("1012345678V123456", patient.getIcn());
    assertEquals("Doe", patient.getLastName());
    assertEquals("Jane", patient.getFirstName());
    assertEquals("F", patient.getGender());
    assertEquals(date("1950-06-30"), patient.getDateOfBirth());
    assertEquals("000000001", patient.getSsn());

    // Nulling every value must give null text and a null date rather than an exception.
    Patient nulls = read(new ReferralPatientTypeAdapter(), nullValues(json));
    assertNull(nulls.getIcn());
    assertNull(nulls.getDateOfBirth());
  }

  @Test
  public void readsCoPaymentStatus() throws Exception {
    // All six flags are true and ServiceConnectedInfo has two entries, the second without a
    // condition.
    String json = """
        {"PriorityEnrollmentGroup": "GROUP 1", "CurrentMeansTest": "MT COPAY EXEMPT",
         "AgentOrangeExposureIndicator": true, "CombatVeteranEligibilityIndicator": true,
         "CombatVeteranEndDate": "2021-01-01", "Project112SHADIndicator": true,
         "SouthwestAsiaIndicator": true, "IonizingRadiationIndicator": true, "CampLejeuneIndicator": true,
         "ServiceConnectedInfo": [
           {"ServiceConnectedPercentage": "30", "ServiceConnected": true, "ServiceConnectedCondition": "KNEE"},
           {"ServiceConnectedPercentage": "10", "ServiceConnected": false}]}""";
    CoPaymentStatus status = read(new CoPaymentStatusTypeAdapter(), json);
    assertEquals("GROUP 1", status.getPriorityEnrollmentGroup());
    assertEquals("MT COPAY EXEMPT", status.getCurrentMeansTest());
    assertTrue(status.isAgentOrangeExposureIndicator());
    assertTrue(status.isCombatVeteranEligibilityIndicator());
    assertEquals(date("2021-01-01"), status.getCombatVeteranEndDate());
    assertTrue(status.isProject112shadindicator());
    assertTrue(status.isSouthwestAsiaIndicator());
    assertTrue(status.isIonizingRadiationIndicator());
    assertTrue(status.isCampLejeuneIndicator());
    assertEquals(2, status.getServiceConnectedInfos().size());
    // Set order is not fixed, so only the entry whose flag is true is checked for values; "30"
    // must equal new BigDecimal(30), which needs scale 0.
    for (ServiceConnectedInfo info : status.getServiceConnectedInfos()) {
      assertSame(status, info.getCoPaymentStatus());
      if (info.isServiceConnected()) {
        assertEquals(new BigDecimal(30), info.getServiceConnectedPercentage());
        assertEquals("KNEE", info.getServiceConnectedCondition());
      }
    }

    // With every value nulled, the date is null, the flags fall back to false and both entries are
    // still read.
    CoPaymentStatus nulls = read(new CoPaymentStatusTypeAdapter(), nullValues(json));
    assertNull(nulls.getCombatVeteranEndDate());
    assertFalse(nulls.isCampLejeuneIndicator());
    assertEquals(2, nulls.getServiceConnectedInfos().size());
  }

  @Test
  public void readsMilitarySexualTraumaInfo() throws Exception {
    String json = """
        {"DeterminationFacility": "528", "Status": "Yes", "StatusChangeDate": "2020-11-30"}""";
    MilitarySexualTraumaInfo info = read(new MilitarySexualTraumaInfoTypeAdapter(), json);
    assertEquals("528", info.getDeterminationFacility());
    assertEquals("Yes", info.getStatus());
    assertEquals(date("2020-11-30"), info.getStatusChangeDate());

    // Null text and a null date are expected rather than a parse error.
    MilitarySexualTraumaInfo nulls = read(new MilitarySexualTraumaInfoTypeAdapter(), nullValues(json));
    assertNull(nulls.getStatus());
    assertNull(nulls.getStatusChangeDate());
  }

  @Test
  public void readsNoseThroatRadiumInfo() throws Exception {
    // Dates, flags and text are mixed so each kind of value is read at least once.
    String json = """
        {"DeterminationFacility": "528", "DiagnosedWithCancer": true, "DiagnosisVerifiedDate": "2018-07-01",
         "FromAviatorServiceBefore1955": true, "FromSubmarinerServiceBefore1965": true,
         "ReceivingTreatment": "Yes", "VerificationDate": "2018-07-02", "VerificationFacility": "529",
         "VerificationMethod": "Records"}""";
    NoseThroatRadiumInfo info = read(new NoseThroatRadiumInfoTypeAdapter(), json);
    assertEquals("528", info.getDeterminationFacility());
    assertTrue(info.isDiagnosedWithCancer());
    assertEquals(date("2018-07-01"), info.getDiagnosisVerifiedDate());
    assertTrue(info.isFromAviatorServiceBefore1955());
    assertTrue(info.isFromSubmarinerServiceBefore1965());
    assertEquals("Yes", info.getReceivingTreatment());
    assertEquals(date("2018-07-02"), info.getVerificationDate());
    assertEquals("529", info.getVerificationFacility());
    assertEquals("Records", info.getVerificationMethod());

    // The nulled flag reads as false and the nulled date as null.
    NoseThroatRadiumInfo nulls = read(new NoseThroatRadiumInfoTypeAdapter(), nullValues(json));
    assertNull(nulls.getDiagnosisVerifiedDate());
    assertFalse(nulls.isDiagnosedWithCancer());
  }

  @Test
  public void readsPreAuthorizationDownToItems() throws Exception {
    // One element at each level from PreAuthorization down to OrderSetDateItem; Duration and
    // LimitQty are quoted numbers and ProcedureCode is a bare number.
    String json = """
        {"PreAuthorizationNumber": "PA1", "PreAuthorizationReason": "Therapy",
         "PreAuthorizationStatus": "Approved", "DateFrom": "2019-04-01", "DateTo": "2019-06-30",
         "Duration": "30", "Comments": "None", "Description": "Physical therapy",
         "Details": [{"LimitQty": "5", "OrderSets": [{"Code": "OS1", "Desc": "Knee",
           "OrderSetDates": [{"DateFrom": "2019-04-02", "OrderSetDateItems": [{"ProcedureCode": 12345}]}]}]}]}""";
    PreAuthorization auth = read(new PreAuthorizationTypeAdapter(), json);
    assertEquals("PA1", auth.getPreAuthorizationNumber());
    assertEquals("Therapy", auth.getPreAuthorizationReason());
    assertEquals("Approved", auth.getPreAuthorizationStatus());
    assertEquals(date("2019-04-01"), auth.getDateFrom());
    assertEquals(date("2019-06-30"), auth.getDateTo());
    // The quoted "30" becomes the int 30.
    assertEquals(30, auth.getDuration());
    assertEquals("None", auth.getComments());
    assertEquals("Physical therapy", auth.getDescriptionText());
    // Each level's back-reference is checked with assertSame against the object one level up.
    PreAuthorizationDetail detail = only(auth.getPreAuthorizationDetails());
    assertSame(auth, detail.getPreAuthorization());
    assertEquals(Integer.valueOf(5), detail.getQuantity());
    OrderSet orderSet = only(detail.getOrderSet());
    assertSame(detail, orderSet.getPreAuthorizationDetail());
    assertEquals("OS1", orderSet.getCode());
    assertEquals("Knee", orderSet.getDescription());
    OrderSetDate orderSetDate = only(orderSet.getOrderSetDates());
    assertSame(orderSet, orderSetDate.getOrderSet());
    assertEquals(date("2019-04-02"), orderSetDate.getDateFrom());
    OrderSetDateItem item = only(orderSetDate.getOrderSetDateItems());
    assertSame(orderSetDate, item.getOrderSetDate());
    assertEquals("12345", item.getProcedureCode());

    // nullValues works on the whole text, so it nulls every nested scalar, yet each level must
    // still hold exactly one child.
    PreAuthorization nulls = read(new PreAuthorizationTypeAdapter(), nullValues(json));
    assertNull(nulls.getComments());
    // A JSON null Duration leaves the int at 0.
    assertEquals(0, nulls.getDuration());
    PreAuthorizationDetail nullDetail = only(nulls.getPreAuthorizationDetails());
    assertNull(nullDetail.getQuantity());
    OrderSet nullOrderSet = only(nullDetail.getOrderSet());
    assertNull(nullOrderSet.getCode());
    OrderSetDate nullOrderSetDate = only(nullOrderSet.getOrderSetDates());
    assertNull(nullOrderSetDate.getDateFrom());
    assertNull(only(nullOrderSetDate.getOrderSetDateItems()).getProcedureCode());
  }

  @Test
  public void readsTransactionHistory() throws Exception {
    String json = """
        {"TransactionDate": "2019-03-01", "EffectiveDate": "2019-03-02", "Reason": "New",
         "Status": "Accepted"}""";
    TransactionHistory history = read(new TransactionHistoryTypeAdapter(), json);
    assertEquals(date("2019-03-01"), history.getTransactionDate());
    assertEquals(date("2019-03-02"), history.getEffectiveDate());
    assertEquals("New", history.getReason());
    assertEquals("Accepted", history.getStatus());

    // Null text and a null date are expected for nulled values.
    TransactionHistory nulls = read(new TransactionHistoryTypeAdapter(), nullValues(json));
    assertNull(nulls.getReason());
    assertNull(nulls.getTransactionDate());
  }

  @Test
  public void jsonNullGivesNullAndIsConsumed() throws IOException {
    // One instance of each of the thirteen adapters.
    List<TypeAdapter<?>> adapters = List.of(new CCRAJSonTypeAdapter(), new ReferralTypeAdapter(),
        new ReferralPatientTypeAdapter(), new CoPaymentStatusTypeAdapter(),
        new ServiceConnectedInfoTypeAdapter(), new MilitarySexualTraumaInfoTypeAdapter(),
        new NoseThroatRadiumInfoTypeAdapter(), new PreAuthorizationTypeAdapter(),
        new PreAuthorizationDetailTypeAdapter(), new OrderSetTypeAdapter(), new OrderSetDateTypeAdapter(),
        new OrderSetDateItemTypeAdapter(), new TransactionHistoryTypeAdapter());
    for (TypeAdapter<?> adapter : adapters) {
      // The null sits inside an array so the reader can go on after it. nextInt must then see 1,
      // which works only if the adapter consumed the null token; a null left unread would make
      // nextInt throw IllegalStateException.
      JsonReader reader = new JsonReader(new StringReader("[null, 1]"));
      reader.beginArray();
      // The adapter's simple class name is the failure message, so a failure names the adapter.
      assertNull(adapter.getClass().getSimpleName(), adapter.read(reader));
      assertEquals(1, reader.nextInt());
    }

    // A null element inside a child array is skipped rather than stored, so one pre-authorization
    // remains and the history set is empty.
    Referral referral = read(new ReferralTypeAdapter(), """
        {"PreAuthorizations": [null, {"PreAuthorizationNumber": "PA2"}], "TransactionHistory": [null]}""");
    assertEquals("PA2", only(referral.getPreAuthorizations()).getPreAuthorizationNumber());
    assertTrue(referral.getTransactionHistories().isEmpty());
  }

  @Test
  public void logsReferralDateThatDoesNotParse() throws IOException {
    // The log file lives in the working directory; deleting it first makes the line count below
    // belong to this test alone.
    Path log = Paths.get(TextFileHelper.LOG_FILE);
    Files.deleteIfExists(log);

    // 05/03/2019 does not fit the date pattern, so the date is null and one logged line must quote
    // the text in brackets.
    assertNull(read(new ReferralTypeAdapter(), "{\"ReferralDate\": \"05/03/2019\"}").getReferralDate());
    // readAllLines throws if no log was written, so this also checks that the file was created.
    List<String> lines = Files.readAllLines(log);
    assertEquals(1, lines.size());
    assertTrue(lines.get(0).contains("[05/03/2019]"));

    // Empty text also gives null but must log nothing, so the file keeps its single line.
    assertNull(read(new ReferralTypeAdapter(), "{\"ReferralDate\": \"\"}").getReferralDate());
    assertEquals(lines, Files.readAllLines(log));
  }

  @Test
  public void quotedFlagThrows() {
    // A flag given as the string "true" must fail with IllegalStateException rather than be turned
    // into a boolean.
    assertThrows(IllegalStateException.class,
        () -> read(new ServiceConnectedInfoTypeAdapter(), "{\"ServiceConnected\": \"true\"}"));
  }

  @Test
  public void limitQuantityTakesNumberOrTextAndSkipsNonNumeric() throws IOException {
    PreAuthorizationDetailTypeAdapter adapter = new PreAuthorizationDetailTypeAdapter();
    // LimitQty may be a JSON number or numeric text; "abc" gives null instead of an exception.
    assertEquals(Integer.valueOf(5), read(adapter, "{\"LimitQty\": 5}").getQuantity());
    assertNull(read(adapter, "{\"LimitQty\": \"abc\"}").getQuantity());
  }

  @Test
  public void missingChildArraysLeaveEmptySets() throws IOException {
    // An empty object at each level must still give empty child sets, so callers such as
    // ReadReferrals can call size() without a null check.
    assertTrue(read(new CCRAJSonTypeAdapter(), "{}").getReferrals().isEmpty());
    Referral referral = read(new ReferralTypeAdapter(), "{}");
    assertTrue(referral.getPreAuthorizations().isEmpty());
    assertTrue(referral.getTransactionHistories().isEmpty());
    assertTrue(read(new CoPaymentStatusTypeAdapter(), "{}").getServiceConnectedInfos().isEmpty());
    assertTrue(read(new PreAuthorizationTypeAdapter(), "{}").getPreAuthorizationDetails().isEmpty());
    assertTrue(read(new PreAuthorizationDetailTypeAdapter(), "{}").getOrderSet().isEmpty());
    assertTrue(read(new OrderSetTypeAdapter(), "{}").getOrderSetDates().isEmpty());
    assertTrue(read(new OrderSetDateTypeAdapter(), "{}").getOrderSetDateItems().isEmpty());
  }
}
