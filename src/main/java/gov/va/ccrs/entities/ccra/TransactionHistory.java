/*
 * Holds one transaction history entry of a referral: two dates, reason and status text, and a link
 * back to the referral.
 */
package gov.va.ccrs.entities.ccra;

import java.util.Date;

/**
 * One entry of a referral's transaction history.
 */
public class TransactionHistory {

  /**
   * Both dates are null when their JSON value is null or missing.
   */
  private Date transactionDate;
  private Date effectiveDate;
  private String reason;
  private String status;
  /**
   * Back-reference to the owning Referral; entries arrive through the Referral's
   * TransactionHistory array, where null elements are dropped.
   */
  private Referral referral;

  public Date getTransactionDate() {
    return transactionDate;
  }

  public void setTransactionDate(Date transactionDate) {
    this.transactionDate = transactionDate;
  }

  public Date getEffectiveDate() {
    return effectiveDate;
  }

  public void setEffectiveDate(Date effectiveDate) {
    this.effectiveDate = effectiveDate;
  }

  public String getReason() {
    return reason;
  }

  public void setReason(String reason) {
    this.reason = reason;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public Referral getReferral() {
    return referral;
  }

  public void setReferral(Referral referral) {
    this.referral = referral;
  }
}
