/*
 * Plain holder for the nose and throat radium details of one referral: four text fields, three
 * flags, two dates and a link back to the referral, each read and replaced by its own getter and
 * setter.
 */
package gov.va.ccrs.entities.ccra;

import java.util.Date;

/**
 * Nose and throat radium information of a referral.
 */
public class NoseThroatRadiumInfo {

  private String determinationFacility;
  /**
   * Kept as text rather than a flag, so a value such as Yes passes through unchanged.
   */
  private String receivingTreatment;
  private String verificationFacility;
  private String verificationMethod;
  /**
   * The three flags default to false, so JSON null or a missing key reads as false, as
   * TypeAdaptersTest checks for DiagnosedWithCancer.
   */
  private boolean diagnosedWithCancer;
  private boolean fromAviatorServiceBefore1955;
  private boolean fromSubmarinerServiceBefore1965;
  /**
   * Both dates are null when their JSON value is null or missing.
   */
  private Date diagnosisVerifiedDate;
  private Date verificationDate;
  /**
   * Points back to the Referral holding this object, which makes the graph cyclic; recursive
   * walkers must not follow it.
   */
  private Referral referral;

  public String getDeterminationFacility() {
    return determinationFacility;
  }

  public void setDeterminationFacility(String determinationFacility) {
    this.determinationFacility = determinationFacility;
  }

  public String getReceivingTreatment() {
    return receivingTreatment;
  }

  public void setReceivingTreatment(String receivingTreatment) {
    this.receivingTreatment = receivingTreatment;
  }

  public String getVerificationFacility() {
    return verificationFacility;
  }

  public void setVerificationFacility(String verificationFacility) {
    this.verificationFacility = verificationFacility;
  }

  public String getVerificationMethod() {
    return verificationMethod;
  }

  public void setVerificationMethod(String verificationMethod) {
    this.verificationMethod = verificationMethod;
  }

  /**
   * Returns false both when the JSON said false and when it gave nothing.
   */
  public boolean isDiagnosedWithCancer() {
    return diagnosedWithCancer;
  }

  public void setDiagnosedWithCancer(boolean diagnosedWithCancer) {
    this.diagnosedWithCancer = diagnosedWithCancer;
  }

  public boolean isFromAviatorServiceBefore1955() {
    return fromAviatorServiceBefore1955;
  }

  public void setFromAviatorServiceBefore1955(boolean fromAviatorServiceBefore1955) {
    this.fromAviatorServiceBefore1955 = fromAviatorServiceBefore1955;
  }

  public boolean isFromSubmarinerServiceBefore1965() {
    return fromSubmarinerServiceBefore1965;
  }

  public void setFromSubmarinerServiceBefore1965(boolean fromSubmarinerServiceBefore1965) {
    this.fromSubmarinerServiceBefore1965 = fromSubmarinerServiceBefore1965;
  }

  public Date getDiagnosisVerifiedDate() {
    return diagnosisVerifiedDate;
  }

  public void setDiagnosisVerifiedDate(Date diagnosisVerifiedDate) {
    this.diagnosisVerifiedDate = diagnosisVerifiedDate;
  }

  public Date getVerificationDate() {
    return verificationDate;
  }

  public void setVerificationDate(Date verificationDate) {
    this.verificationDate = verificationDate;
  }

  public Referral getReferral() {
    return referral;
  }

  public void setReferral(Referral referral) {
    this.referral = referral;
  }
}
