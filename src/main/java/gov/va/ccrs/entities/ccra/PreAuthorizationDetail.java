/*
 * Holds the quantity limit of one pre-authorization detail, its order sets and a link up to the
 * pre-authorization.
 */
package gov.va.ccrs.entities.ccra;

import java.util.Set;

/**
 * One detail of a pre-authorization with its order sets.
 */
public class PreAuthorizationDetail {

  /**
   * An Integer so it can be null: TypeAdaptersTest expects null for JSON null or non-numeric text
   * such as abc, and 5 for both 5 and "5".
   */
  private Integer quantity;
  /**
   * Holds every OrderSet of the detail; empty rather than null when the JSON lacks OrderSets.
   */
  private Set<OrderSet> orderSet;
  private PreAuthorization preAuthorization;

  public Integer getQuantity() {
    return quantity;
  }

  public void setQuantity(Integer quantity) {
    this.quantity = quantity;
  }

  public Set<OrderSet> getOrderSet() {
    return orderSet;
  }

  public void setOrderSet(Set<OrderSet> orderSet) {
    this.orderSet = orderSet;
  }

  public PreAuthorization getPreAuthorization() {
    return preAuthorization;
  }

  public void setPreAuthorization(PreAuthorization preAuthorization) {
    this.preAuthorization = preAuthorization;
  }
}
