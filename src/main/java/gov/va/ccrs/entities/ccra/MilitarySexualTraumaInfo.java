/*
 * Plain holder for the military sexual trauma fields of one referral plus a link back to it;
 * getters and setters only read and replace fields.
 */
package gov.va.ccrs.entities.ccra;

import java.util.Date;

/**
 * Military sexual trauma information of a referral.
 */
public class MilitarySexualTraumaInfo {

  private String determinationFacility;
  private String status;
  /**
   * Null when the JSON value is null or missing, per TypeAdaptersTest.
   */
  private Date statusChangeDate;
  /**
   * TypeAdaptersTest expects this to be the same Referral object that holds this info.
   */
  private Referral referral;

  public String getDeterminationFacility() {
    return determinationFacility;
  }

  public void setDeterminationFacility(String determinationFacility) {
    this.determinationFacility = determinationFacility;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public Date getStatusChangeDate() {
    return statusChangeDate;
  }

  public void setStatusChangeDate(Date statusChangeDate) {
    this.statusChangeDate = statusChangeDate;
  }

  public Referral getReferral() {
    return referral;
  }

  public void setReferral(Referral referral) {
    this.referral = referral;
  }
}
