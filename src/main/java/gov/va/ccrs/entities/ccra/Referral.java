/*
 * Holds one referral as read from the list JSON: 27 text fields, three dates, the patient, three
 * single child records and two sets of child records. Each child keeps a reference back to this
 * referral, so a referral and its children form a cyclic graph. Getters return stored fields as
 * they are, including the child sets themselves, and setters replace fields without touching any
 * child's back-reference.
 */
package gov.va.ccrs.entities.ccra;

import java.util.Date;
import java.util.Set;

/**
 * A community-care referral with its patient and child records.
 */
public class Referral {

  /**
   * Each text field is null when its JSON value is null or missing; TypeAdaptersTest checks each
   * one against a JSON key that matches the field name except where noted below.
   */
  private String diagnosis;
  private String medicalNecessity;
  private String enrollmentStatus;
  private String payor;
  /**
   * Filled from the JSON key Plan.
   */
  private String mainPlan;
  private String treatingProvider;
  private String treatingProviderNpi;
  private String referralCategory;
  /**
   * Referral does not override equals, so a hash-based set keeps two referrals with the same
   * number as separate entries; TypeAdaptersTest relies on this when it nulls both numbers and
   * still finds two referrals.
   */
  private String referralNumber;
  private String referralConsultId;
  private String referralPeriod;
  private String referringFacility;
  private String referringProvider;
  private String referralReturnReason;
  private String referringSpecialty;
  private String sourceOfReferral;
  /**
   * Filled from the JSON key Status, not ReferralStatus.
   */
  private String referralStatus;
  private String serviceRequested;
  private String secondaryPayor;
  /**
   * Filled from the JSON key SecondaryPlan.
   */
  private String secondPlan;
  private String treatingFacility;
  private String treatingSpeciality;
  private String network;
  /**
   * clinCode and clinDesc come from the JSON keys CLINCode and CLINDesc.
   */
  private String clinCode;
  private String clinDesc;
  /**
   * Text even though TypeAdaptersTest sends it as the JSON number 12, which must read back as
   * "12".
   */
  private String paymentAuthorityCode;
  private String paymentAuthorityDesc;
  /**
   * The three dates are null when their JSON value is null, missing, empty or unparseable;
   * TypeAdaptersTest also expects an unparseable ReferralDate such as 05/03/2019 to add one line
   * to the log file.
   */
  private Date referralDate;
  private Date referralExpirationDate;
  private Date referralLastUpdateDate;
  /**
   * TypeAdaptersTest expects even an empty JSON object here to give a Patient whose back-reference
   * is this referral.
   */
  private Patient patient;
  private CoPaymentStatus coPaymentStatus;
  private MilitarySexualTraumaInfo militarySexualTraumaInfo;
  private NoseThroatRadiumInfo noseThroatRadiumInfo;
  private Set<PreAuthorization> preAuthorizations;
  /**
   * Filled from the JSON key TransactionHistory, in the singular. Both sets are empty rather than
   * null when their arrays are missing or JSON null, and null elements inside the arrays are
   * dropped.
   */
  private Set<TransactionHistory> transactionHistories;

  public String getDiagnosis() {
    return diagnosis;
  }

  public void setDiagnosis(String diagnosis) {
    this.diagnosis = diagnosis;
  }

  public String getMedicalNecessity() {
    return medicalNecessity;
  }

  public void setMedicalNecessity(String medicalNecessity) {
    this.medicalNecessity = medicalNecessity;
  }

  public String getEnrollmentStatus() {
    return enrollmentStatus;
  }

  public void setEnrollmentStatus(String enrollmentStatus) {
    this.enrollmentStatus = enrollmentStatus;
  }

  public String getPayor() {
    return payor;
  }

  public void setPayor(String payor) {
    this.payor = payor;
  }

  public String getMainPlan() {
    return mainPlan;
  }

  public void setMainPlan(String mainPlan) {
    this.mainPlan = mainPlan;
  }

  public String getTreatingProvider() {
    return treatingProvider;
  }

  public void setTreatingProvider(String treatingProvider) {
    this.treatingProvider = treatingProvider;
  }

  public String getTreatingProviderNpi() {
    return treatingProviderNpi;
  }

  public void setTreatingProviderNpi(String treatingProviderNpi) {
    this.treatingProviderNpi = treatingProviderNpi;
  }

  public String getReferralCategory() {
    return referralCategory;
  }

  public void setReferralCategory(String referralCategory) {
    this.referralCategory = referralCategory;
  }

  public String getReferralNumber() {
    return referralNumber;
  }

  public void setReferralNumber(String referralNumber) {
    this.referralNumber = referralNumber;
  }

  public String getReferralConsultId() {
    return referralConsultId;
  }

  public void setReferralConsultId(String referralConsultId) {
    this.referralConsultId = referralConsultId;
  }

  public String getReferralPeriod() {
    return referralPeriod;
  }

  public void setReferralPeriod(String referralPeriod) {
    this.referralPeriod = referralPeriod;
  }

  public String getReferringFacility() {
    return referringFacility;
  }

  public void setReferringFacility(String referringFacility) {
    this.referringFacility = referringFacility;
  }

  public String getReferringProvider() {
    return referringProvider;
  }

  public void setReferringProvider(String referringProvider) {
    this.referringProvider = referringProvider;
  }

  public String getReferralReturnReason() {
    return referralReturnReason;
  }

  public void setReferralReturnReason(String referralReturnReason) {
    this.referralReturnReason = referralReturnReason;
  }

  public String getReferringSpecialty() {
    return referringSpecialty;
  }

  public void setReferringSpecialty(String referringSpecialty) {
    this.referringSpecialty = referringSpecialty;
  }

  public String getSourceOfReferral() {
    return sourceOfReferral;
  }

  public void setSourceOfReferral(String sourceOfReferral) {
    this.sourceOfReferral = sourceOfReferral;
  }

  public String getReferralStatus() {
    return referralStatus;
  }

  public void setReferralStatus(String referralStatus) {
    this.referralStatus = referralStatus;
  }

  public String getServiceRequested() {
    return serviceRequested;
  }

  public void setServiceRequested(String serviceRequested) {
    this.serviceRequested = serviceRequested;
  }

  public String getSecondaryPayor() {
    return secondaryPayor;
  }

  public void setSecondaryPayor(String secondaryPayor) {
    this.secondaryPayor = secondaryPayor;
  }

  public String getSecondPlan() {
    return secondPlan;
  }

  public void setSecondPlan(String secondPlan) {
    this.secondPlan = secondPlan;
  }

  public String getTreatingFacility() {
    return treatingFacility;
  }

  public void setTreatingFacility(String treatingFacility) {
    this.treatingFacility = treatingFacility;
  }

  public String getTreatingSpeciality() {
    return treatingSpeciality;
  }

  public void setTreatingSpeciality(String treatingSpeciality) {
    this.treatingSpeciality = treatingSpeciality;
  }

  public String getNetwork() {
    return network;
  }

  public void setNetwork(String network) {
    this.network = network;
  }

  public String getClinCode() {
    return clinCode;
  }

  public void setClinCode(String clinCode) {
    this.clinCode = clinCode;
  }

  public String getClinDesc() {
    return clinDesc;
  }

  public void setClinDesc(String clinDesc) {
    this.clinDesc = clinDesc;
  }

  public String getPaymentAuthorityCode() {
    return paymentAuthorityCode;
  }

  public void setPaymentAuthorityCode(String paymentAuthorityCode) {
    this.paymentAuthorityCode = paymentAuthorityCode;
  }

  public String getPaymentAuthorityDesc() {
    return paymentAuthorityDesc;
  }

  public void setPaymentAuthorityDesc(String paymentAuthorityDesc) {
    this.paymentAuthorityDesc = paymentAuthorityDesc;
  }

  public Date getReferralDate() {
    return referralDate;
  }

  public void setReferralDate(Date referralDate) {
    this.referralDate = referralDate;
  }

  public Date getReferralExpirationDate() {
    return referralExpirationDate;
  }

  public void setReferralExpirationDate(Date referralExpirationDate) {
    this.referralExpirationDate = referralExpirationDate;
  }

  public Date getReferralLastUpdateDate() {
    return referralLastUpdateDate;
  }

  public void setReferralLastUpdateDate(Date referralLastUpdateDate) {
    this.referralLastUpdateDate = referralLastUpdateDate;
  }

  /**
   * Null until set; callers that read patient names, such as ReadReferrals, need it set.
   */
  public Patient getPatient() {
    return patient;
  }

  /**
   * Does not set the patient's referral field; code building a Referral by hand must set both
   * sides to match what TypeAdaptersTest expects from reading.
   */
  public void setPatient(Patient patient) {
    this.patient = patient;
  }

  public CoPaymentStatus getCoPaymentStatus() {
    return coPaymentStatus;
  }

  public void setCoPaymentStatus(CoPaymentStatus coPaymentStatus) {
    this.coPaymentStatus = coPaymentStatus;
  }

  public MilitarySexualTraumaInfo getMilitarySexualTraumaInfo() {
    return militarySexualTraumaInfo;
  }

  public void setMilitarySexualTraumaInfo(MilitarySexualTraumaInfo militarySexualTraumaInfo) {
    this.militarySexualTraumaInfo = militarySexualTraumaInfo;
  }

  public NoseThroatRadiumInfo getNoseThroatRadiumInfo() {
    return noseThroatRadiumInfo;
  }

  public void setNoseThroatRadiumInfo(NoseThroatRadiumInfo noseThroatRadiumInfo) {
    this.noseThroatRadiumInfo = noseThroatRadiumInfo;
  }

  /**
   * Returns the stored set; adding a PreAuthorization to it does not set that child's referral
   * field.
   */
  public Set<PreAuthorization> getPreAuthorizations() {
    return preAuthorizations;
  }

  public void setPreAuthorizations(Set<PreAuthorization> preAuthorizations) {
    this.preAuthorizations = preAuthorizations;
  }

  /**
   * Returns the stored set, with the same rule as getPreAuthorizations for back-references.
   */
  public Set<TransactionHistory> getTransactionHistories() {
    return transactionHistories;
  }

  public void setTransactionHistories(Set<TransactionHistory> transactionHistories) {
    this.transactionHistories = transactionHistories;
  }
}
