/*
 * Middle link of the pre-authorization chain: it belongs to one PreAuthorizationDetail and owns
 * its OrderSetDate entries, with only field access.
 */
package gov.va.ccrs.entities.ccra;

import java.util.Set;

/**
 * An order set of a pre-authorization detail with its dates.
 */
public class OrderSet {

  private String code;
  /**
   * TypeAdaptersTest fills this from the JSON key Desc.
   */
  private String description;
  /**
   * Empty, not null, after reading JSON without OrderSetDates, per TypeAdaptersTest.
   */
  private Set<OrderSetDate> orderSetDates;
  /**
   * TypeAdaptersTest expects this to be the same detail object that lists this order set.
   */
  private PreAuthorizationDetail preAuthorizationDetail;

  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public Set<OrderSetDate> getOrderSetDates() {
    return orderSetDates;
  }

  public void setOrderSetDates(Set<OrderSetDate> orderSetDates) {
    this.orderSetDates = orderSetDates;
  }

  public PreAuthorizationDetail getPreAuthorizationDetail() {
    return preAuthorizationDetail;
  }

  public void setPreAuthorizationDetail(PreAuthorizationDetail preAuthorizationDetail) {
    this.preAuthorizationDetail = preAuthorizationDetail;
  }
}
