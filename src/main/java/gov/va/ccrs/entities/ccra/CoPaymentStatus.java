/*
 * Holds the co-payment data of one referral as plain fields: two text values, six flags, one date,
 * the set of service-connected conditions and a link back to the owning Referral. Each getter
 * returns its field as stored and each setter replaces it.
 */
package gov.va.ccrs.entities.ccra;

import java.util.Date;
import java.util.Set;

/**
 * The co-payment status of a referral's patient.
 */
public class CoPaymentStatus {

  private String priorityEnrollmentGroup;
  private String currentMeansTest;
  /**
   * The six flags default to false, so a flag absent from the JSON or given as JSON null reads as
   * false, as TypeAdaptersTest checks for CampLejeuneIndicator; false cannot be told apart from
   * unknown.
   */
  private boolean agentOrangeExposureIndicator;
  private boolean combatVeteranEligibilityIndicator;
  /**
   * TypeAdaptersTest fills this from the JSON key Project112SHADIndicator; the getter and setter
   * follow the lower-case field name.
   */
  private boolean project112shadindicator;
  private boolean southwestAsiaIndicator;
  private boolean ionizingRadiationIndicator;
  private boolean campLejeuneIndicator;
  /**
   * Null when the date is missing or given as JSON null.
   */
  private Date combatVeteranEndDate;
  /**
   * TypeAdaptersTest expects an empty set, not null, when the JSON has no ServiceConnectedInfo
   * array, and expects each element to point back here. ServiceConnectedInfo does not override
   * equals, so a hash-based set keeps two equal-looking conditions as separate entries.
   */
  private Set<ServiceConnectedInfo> serviceConnectedInfos;
  /**
   * Back-reference to the owning Referral, which also points here, so the object graph is cyclic;
   * code that walks fields recursively, such as reflective serialization, must not follow this
   * field.
   */
  private Referral referral;

  public String getPriorityEnrollmentGroup() {
    return priorityEnrollmentGroup;
  }

  public void setPriorityEnrollmentGroup(String priorityEnrollmentGroup) {
    this.priorityEnrollmentGroup = priorityEnrollmentGroup;
  }

  public String getCurrentMeansTest() {
    return currentMeansTest;
  }

  public void setCurrentMeansTest(String currentMeansTest) {
    this.currentMeansTest = currentMeansTest;
  }

  public boolean isAgentOrangeExposureIndicator() {
    return agentOrangeExposureIndicator;
  }

  public void setAgentOrangeExposureIndicator(boolean agentOrangeExposureIndicator) {
    this.agentOrangeExposureIndicator = agentOrangeExposureIndicator;
  }

  public boolean isCombatVeteranEligibilityIndicator() {
    return combatVeteranEligibilityIndicator;
  }

  public void setCombatVeteranEligibilityIndicator(boolean combatVeteranEligibilityIndicator) {
    this.combatVeteranEligibilityIndicator = combatVeteranEligibilityIndicator;
  }

  public boolean isProject112shadindicator() {
    return project112shadindicator;
  }

  public void setProject112shadindicator(boolean project112shadindicator) {
    this.project112shadindicator = project112shadindicator;
  }

  public boolean isSouthwestAsiaIndicator() {
    return southwestAsiaIndicator;
  }

  public void setSouthwestAsiaIndicator(boolean southwestAsiaIndicator) {
    this.southwestAsiaIndicator = southwestAsiaIndicator;
  }

  public boolean isIonizingRadiationIndicator() {
    return ionizingRadiationIndicator;
  }

  public void setIonizingRadiationIndicator(boolean ionizingRadiationIndicator) {
    this.ionizingRadiationIndicator = ionizingRadiationIndicator;
  }

  public boolean isCampLejeuneIndicator() {
    return campLejeuneIndicator;
  }

  public void setCampLejeuneIndicator(boolean campLejeuneIndicator) {
    this.campLejeuneIndicator = campLejeuneIndicator;
  }

  public Date getCombatVeteranEndDate() {
    return combatVeteranEndDate;
  }

  public void setCombatVeteranEndDate(Date combatVeteranEndDate) {
    this.combatVeteranEndDate = combatVeteranEndDate;
  }

  /**
   * Returns the stored set itself, so changes made through it alter this object.
   */
  public Set<ServiceConnectedInfo> getServiceConnectedInfos() {
    return serviceConnectedInfos;
  }

  public void setServiceConnectedInfos(Set<ServiceConnectedInfo> serviceConnectedInfos) {
    this.serviceConnectedInfos = serviceConnectedInfos;
  }

  public Referral getReferral() {
    return referral;
  }

  public void setReferral(Referral referral) {
    this.referral = referral;
  }
}
