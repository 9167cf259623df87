/*
 * Leaf of the order set chain: one procedure code and a link up to its OrderSetDate.
 */
package gov.va.ccrs.entities.ccra;

/**
 * One procedure of an order set date.
 */
public class OrderSetDateItem {

  /**
   * Held as text; TypeAdaptersTest expects the JSON number 12345 to arrive as "12345".
   */
  private String procedureCode;
  private OrderSetDate orderSetDate;

  public String getProcedureCode() {
    return procedureCode;
  }

  public void setProcedureCode(String procedureCode) {
    this.procedureCode = procedureCode;
  }

  public OrderSetDate getOrderSetDate() {
    return orderSetDate;
  }

  public void setOrderSetDate(OrderSetDate orderSetDate) {
    this.orderSetDate = orderSetDate;
  }
}
