/*
 * Holds one starting date of an order set and the procedure items for it, with a link up to its
 * OrderSet.
 */
package gov.va.ccrs.entities.ccra;

import java.util.Date;
import java.util.Set;

/**
 * One date of an order set with its items.
 */
public class OrderSetDate {

  /**
   * Null when the JSON DateFrom is null or missing.
   */
  private Date dateFrom;
  /**
   * Empty rather than null when the JSON has no OrderSetDateItems array.
   */
  private Set<OrderSetDateItem> orderSetDateItems;
  private OrderSet orderSet;

  public Date getDateFrom() {
    return dateFrom;
  }

  public void setDateFrom(Date dateFrom) {
    this.dateFrom = dateFrom;
  }

  public Set<OrderSetDateItem> getOrderSetDateItems() {
    return orderSetDateItems;
  }

  public void setOrderSetDateItems(Set<OrderSetDateItem> orderSetDateItems) {
    this.orderSetDateItems = orderSetDateItems;
  }

  public OrderSet getOrderSet() {
    return orderSet;
  }

  public void setOrderSet(OrderSet orderSet) {
    this.orderSet = orderSet;
  }
}
