/*
 * Top-level envelope of a referral list: the list date kept as unparsed text and the set of
 * referrals.
 */
package gov.va.ccrs.entities.custom;

import gov.va.ccrs.entities.ccra.Referral;

import java.util.Set;

/**
 * The referral list envelope: the list date and its referrals.
 */
public class CCRAJSon {

  /**
   * Kept as text, so "2019-03-05" reads back unchanged and prints as given.
   */
  private String listDate;
  /**
   * Empty rather than null for a missing or JSON null Referrals array.
   */
  private Set<Referral> referrals;

  public String getListDate() {
    return listDate;
  }

  public void setListDate(String listDate) {
    this.listDate = listDate;
  }

  public Set<Referral> getReferrals() {
    return referrals;
  }

  public void setReferrals(Set<Referral> referrals) {
    this.referrals = referrals;
  }
}
