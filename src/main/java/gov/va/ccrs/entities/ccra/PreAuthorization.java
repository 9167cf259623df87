/*
 * Holds one pre-authorization of a referral: its text fields, a date range, a duration, the set of
 * details under it and a link back to the referral. It tops the chain PreAuthorizationDetail,
 * OrderSet, OrderSetDate, OrderSetDateItem, where each level keeps a set of the next and a
 * reference to its parent.
 */
package gov.va.ccrs.entities.ccra;

import java.util.Date;
import java.util.Set;

/**
 * A pre-authorization of a referral with its details.
 */
public class PreAuthorization {

  private String preAuthorizationNumber;
  private String preAuthorizationReason;
  private String preAuthorizationStatus;
  private String comments;
  /**
   * Filled from the JSON key Description in TypeAdaptersTest.
   */
  private String descriptionText;
  /**
   * dateFrom and dateTo are stored as given; nothing here relates one to the other.
   */
  private Date dateFrom;
  private Date dateTo;
  /**
   * A primitive int, so JSON null or a missing value leaves 0, which cannot be told from an unset
   * duration; TypeAdaptersTest reads the text "30" as 30.
   */
  private int duration;
  /**
   * Empty rather than null when the JSON has no Details array.
   */
  private Set<PreAuthorizationDetail> preAuthorizationDetails;
  /**
   * Back-reference to the owning Referral, making the graph cyclic.
   */
  private Referral referral;

  public String getPreAuthorizationNumber() {
    return preAuthorizationNumber;
  }

  public void setPreAuthorizationNumber(String preAuthorizationNumber) {
    this.preAuthorizationNumber = preAuthorizationNumber;
  }

  public String getPreAuthorizationReason() {
    return preAuthorizationReason;
  }

  public void setPreAuthorizationReason(String preAuthorizationReason) {
    this.preAuthorizationReason = preAuthorizationReason;
  }

  public String getPreAuthorizationStatus() {
    return preAuthorizationStatus;
  }

  public void setPreAuthorizationStatus(String preAuthorizationStatus) {
    this.preAuthorizationStatus = preAuthorizationStatus;
  }

  public String getComments() {
    return comments;
  }

  public void setComments(String comments) {
    this.comments = comments;
  }

  public String getDescriptionText() {
    return descriptionText;
  }

  public void setDescriptionText(String descriptionText) {
    this.descriptionText = descriptionText;
  }

  public Date getDateFrom() {
    return dateFrom;
  }

  public void setDateFrom(Date dateFrom) {
    this.dateFrom = dateFrom;
  }

  public Date getDateTo() {
    return dateTo;
  }

  public void setDateTo(Date dateTo) {
    this.dateTo = dateTo;
  }

  public int getDuration() {
    return duration;
  }

  public void setDuration(int duration) {
    this.duration = duration;
  }

  public Set<PreAuthorizationDetail> getPreAuthorizationDetails() {
    return preAuthorizationDetails;
  }

  public void setPreAuthorizationDetails(Set<PreAuthorizationDetail> preAuthorizationDetails) {
    this.preAuthorizationDetails = preAuthorizationDetails;
  }

  public Referral getReferral() {
    return referral;
  }

  public void setReferral(Referral referral) {
    this.referral = referral;
  }
}
