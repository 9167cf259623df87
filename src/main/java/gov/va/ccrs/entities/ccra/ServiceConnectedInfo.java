/*
 * Holds one service-connected condition of a co-payment status: a percentage, a flag, a condition
 * text and a link up to the CoPaymentStatus.
 */
package gov.va.ccrs.entities.ccra;

import java.math.BigDecimal;

/**
 * One service-connected condition of a co-payment status.
 */
public class ServiceConnectedInfo {

  /**
   * BigDecimal equality includes scale, so the text "30" gives a value equal to new BigDecimal(30)
   * while "30.0" would not; TypeAdaptersTest relies on the first.
   */
  private BigDecimal serviceConnectedPercentage;
  /**
   * Defaults to false for JSON null; TypeAdaptersTest expects the quoted text "true" to throw
   * IllegalStateException rather than be read as true.
   */
  private boolean serviceConnected;
  private String serviceConnectedCondition;
  /**
   * TypeAdaptersTest expects this to be the same CoPaymentStatus that holds this entry.
   */
  private CoPaymentStatus coPaymentStatus;

  public BigDecimal getServiceConnectedPercentage() {
    return serviceConnectedPercentage;
  }

  public void setServiceConnectedPercentage(BigDecimal serviceConnectedPercentage) {
    this.serviceConnectedPercentage = serviceConnectedPercentage;
  }

  public boolean isServiceConnected() {
    return serviceConnected;
  }

  public void setServiceConnected(boolean serviceConnected) {
    this.serviceConnected = serviceConnected;
  }

  public String getServiceConnectedCondition() {
    return serviceConnectedCondition;
  }

  public void setServiceConnectedCondition(String serviceConnectedCondition) {
    this.serviceConnectedCondition = serviceConnectedCondition;
  }

  public CoPaymentStatus getCoPaymentStatus() {
    return coPaymentStatus;
  }

  public void setCoPaymentStatus(CoPaymentStatus coPaymentStatus) {
    this.coPaymentStatus = coPaymentStatus;
  }
}
